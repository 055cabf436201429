/*
 * Renders each PackageInfoBean of a confirm-order list as a card, choosing labels, amounts and
 * units from the bean's billingWay, packageCode and goodType. onBindViewHolder first fills
 * defaults (name, a days or times label, and the total price), then overrides fields in nested
 * branches. A final goodType 3 pass replaces the content with the name and plain price. setData
 * swaps the list and rebinds every row; moneyLine is read once from resources in the constructor.
 */
package com.valmelia.module.order.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.PackageInfoBean;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ItemConfirmOrderLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ConfirmOrderViewHolder> {

    /**
     * 上下文
     */
    public Context context;
    /**
     * Null until setData runs; getItemCount then reports 0, so no row is bound.
     */
    public List<PackageInfoBean> items;
    public String moneyLine;
    public double amount;

    public ConfirmOrderAdapter(Context context) {
        this.context = context;
        // Reading a resource here means the context must be non-null at construction.
        this.moneyLine = context.getResources().getString(R.string.money_line);
    }

    @NonNull
    @NotNull
    @Override
    public ConfirmOrderViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while the text set later comes from the stored
        // context.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_layout, parent, false);
        return new ConfirmOrderViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull ConfirmOrderViewHolder holder, int position) {
        PackageInfoBean bean = items.get(position);
        // Only non-empty beans are bound; for an empty one no view in the row is changed.
        if (!EmptyUtil.isEmpty(bean)) {
            ConfirmOrderViewHolder.getBinding(holder).tvContent1.setText(bean.getName());
            // Default label: billingWay 1 picks order_buy_days and any other value picks
            // order_buy_times; later branches may replace it.
            ConfirmOrderViewHolder.getBinding(holder).tvTitle2.setText(bean.getBillingWay() == 1 ? context.getResources().getString(R.string.order_buy_days) : context.getResources().getString(R.string.order_buy_times));
            // Default amount is totalPrice formatted by NumberUtils.getDoubleTwo after the money
            // string and a space; several branches below overwrite it.
            ConfirmOrderViewHolder.getBinding(holder).tvSetMealMoney.setText(context.getString(R.string.money) + " " + NumberUtils.getDoubleTwo(bean.getTotalPrice()));
            // billingWay 3 fills both days and quantity, then for packageCode 6 or 7 narrows the
            // row to one of them with its own price.
            if (bean.getBillingWay() == 3) {
                ConfirmOrderViewHolder.getBinding(holder).tvContent3.setText(bean.getDays() + context.getString(R.string.unit_day));
                ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(bean.getQuantity() + context.getString(R.string.unit_tims));
                if (items.get(position).getPackageCode() == 6 || items.get(position).getPackageCode() == 7) {
                    // Example: packageCode 6 with days 30 shows 30 plus unit_day and daysPrice,
                    // while 7 shows quantity plus unit_tims and timesPrice instead.
                    if (items.get(position).getPackageCode() == 6) {
                        ConfirmOrderViewHolder.getBinding(holder).tvTitle2.setText(context.getResources().getString(R.string.order_buy_setmeal_date_text));
                        ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(bean.getDays() + context.getString(R.string.unit_day));
                        ConfirmOrderViewHolder.getBinding(holder).tvSetMealMoney.setText(context.getString(R.string.money) + " " + NumberUtils.getDoubleTwo(bean.getDaysPrice()));
                    } else {
                        ConfirmOrderViewHolder.getBinding(holder).tvTitle2.setText(context.getResources().getString(R.string.order_buy_setmeal_times_text));
                        ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(bean.getQuantity() + context.getString(R.string.unit_tims));
                        ConfirmOrderViewHolder.getBinding(holder).tvSetMealMoney.setText(context.getString(R.string.money) + " " + NumberUtils.getDoubleTwo(bean.getTimesPrice()));
                    }

                }

            } else {
                // Outside billingWay 3, packageCode 1 and 8 are tested before billingWay, so for
                // those codes the billingWay branches are skipped.
                if (bean.getPackageCode() == 1) {
                    ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(context.getResources().getString(R.string.order_my_order_service_package_text));
                } else if (bean.getPackageCode() == 8) {
                    ConfirmOrderViewHolder.getBinding(holder).tvSetMealMoney.setText(context.getString(R.string.money) + " " + NumberUtils.getDoubleTwo(bean.getPrice()));
                    // ll3 is made visible only here; in this method only the goodType 3 block
                    // below hides it.
                    if (bean.getConstraint() > 0) {
                        ConfirmOrderViewHolder.getBinding(holder).ll3.setVisibility(View.VISIBLE);
                        ConfirmOrderViewHolder.getBinding(holder).tvTitle3.setText(context.getString(R.string.order_buy_days));
                        ConfirmOrderViewHolder.getBinding(holder).tvContent3.setText(bean.getConstraint() + context.getResources().getString(R.string.unit_day));
                    }

                    // A quantity of 0 or less leaves tvTitle2 and tvContent2 as set earlier in
                    // this bind.
                    if (bean.getQuantity() > 0) {
                        ConfirmOrderViewHolder.getBinding(holder).tvTitle2.setText(context.getString(R.string.order_buy_times));
                        ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(bean.getQuantity() + context.getResources().getString(R.string.unit_tims));
                    }

                } else if (bean.getBillingWay() == 1) {
                    if (bean.getPackageCode() == 4) {
                        ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(bean.getQuantity() + context.getResources().getString(R.string.unit_day));

                    } else if (bean.getPackageCode() == 2) {
                        ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(bean.getChoiceText());

                    }

                } else if (bean.getBillingWay() == 2) {
                    if (bean.getConstraint() > 0) {
                        ConfirmOrderViewHolder.getBinding(holder).tvTitle2.setText(context.getResources().getString(R.string.order_buy_days));
                        // Shows constraint days, then numb, falling back to quantity when numb is
                        // 0 or less; for example constraint 7, numb 0 and quantity 3 give 7 plus
                        // unit_day, a slash, then 3 plus unit_tims.
                        ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(bean.getConstraint() + context.getResources().getString(R.string.unit_day) + "/" + (bean.getNumb() > 0 ? bean.getNumb() : bean.getQuantity()) + context.getResources().getString(R.string.unit_tims));

                    } else {
                        ConfirmOrderViewHolder.getBinding(holder).tvTitle2.setText(context.getResources().getString(R.string.order_buy_times));
                        // Only packageCode 5 and 3 set content here; other codes leave tvContent2
                        // unchanged.
                        if (bean.getPackageCode() == 5) {
                            ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(bean.getQuantity() + context.getResources().getString(R.string.unit_tims));
                        } else if (bean.getPackageCode() == 3) {
                            ConfirmOrderViewHolder.getBinding(holder).tvContent2.setText(bean.getChoiceText());
                        }
                    }
                }
            }

            // Runs after all branches, so goodType 3 wins: it hides ll3 and layout4 and puts price
            // into both tvContent1 and the amount field.
            if (bean.getGoodType() == 3) {
                ConfirmOrderViewHolder.getBinding(holder).tvName.setText(bean.getName());
                ConfirmOrderViewHolder.getBinding(holder).ll3.setVisibility(View.GONE);
                ConfirmOrderViewHolder.getBinding(holder).layout4.setVisibility(View.GONE);
                ConfirmOrderViewHolder.getBinding(holder).tvContent1.setText(context.getString(R.string.money) + " " + NumberUtils.getDoubleTwo(bean.getPrice()));
                ConfirmOrderViewHolder.getBinding(holder).tvSetMealMoney.setText(context.getString(R.string.money) + " " + NumberUtils.getDoubleTwo(bean.getPrice()));
            }

            // Made visible for every non-empty bean, after all fields are set.
            ConfirmOrderViewHolder.getBinding(holder).rootLayout.setVisibility(View.VISIBLE);

        }

    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ConfirmOrderViewHolder extends RecyclerView.ViewHolder {
        public ItemConfirmOrderLayoutBinding binding;

        public ConfirmOrderViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemConfirmOrderLayoutBinding getBinding(ConfirmOrderViewHolder holder) {
            return holder.binding;
        }
    }

    public void setData(List<PackageInfoBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
