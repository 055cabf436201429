/*
 * Shows a list of PackageInfoBean packages as selectable rows in a RecyclerView, one bean per row.
 * setData replaces the backing list and rebinds everything. onBindViewHolder then picks each row's
 * day or quantity text, money text, trailing pink arrow and extra price block from the bean's
 * package code, billing way and constraint. Taps go to an optional SetMealClickListener. A tap on
 * the row reports onItemClick. A tap on the money text reports onChoiceClick only for package
 * codes 2, 3, 6 and 7, which are the same codes whose money text gets the arrow.
 */
package com.valmelia.module.order.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.PackageInfoBean;
import com.valmelia.module.order.R;

import java.util.ArrayList;
import java.util.List;

public class SetMealAdapter extends RecyclerView.Adapter<SetMealAdapter.SetMealViewHolder> {

    private Context context;
    private SetMealClickListener listener;
    /**
     * Starts as an empty list so the adapter can be attached before setData is called. setData
     * later swaps in the caller's list reference.
     */
    private List<PackageInfoBean> packageInfos = new ArrayList<>();

    public SetMealAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SetMealViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are recycled, so the row and the price block are reset on every bind. Only codes
        // 6 and 7 turn layoutPrice back on further down.
        holder.getLayout().setVisibility(View.VISIBLE);
        holder.getLayoutPrice().setVisibility(View.GONE);
        holder.getIcon().setImageResource(packageInfos.get(position).isChoice() ? R.mipmap.icon_choice_yes : R.mipmap.icon_choice_no);
        holder.getTitle().setText(packageInfos.get(position).getName());
        // The default money text is the unit price formatted by NumberUtils.getDoubleTwo. Codes 6
        // and 7 overwrite it with the total price.
        holder.getMoney().setText(context.getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(packageInfos.get(position).getPrice()));
        // Billing way 1 selects the date text and any other value selects the times text. Codes 6
        // and 7 choose this text by their own code instead.
        holder.getContent().setText(packageInfos.get(position).getBillingWay() == 1 ? context.getResources().getString(R.string.order_buy_setmeal_date_text) : context.getResources().getString(R.string.order_buy_setmeal_times_text));
        holder.getMoney().setCompoundDrawablesWithIntrinsicBounds(0, 0, packageInfos.get(position).getConstraint() == 0 ? 0 : R.mipmap.icon_arrow_bottom_pink, 0);

        // Codes 2 and 3 always show a single unit. A non-empty choice text from the bean wins;
        // otherwise a literal 1 is followed by the unit.
        if (packageInfos.get(position).getPackageCode() == 2 || packageInfos.get(position).getPackageCode() == 3) {

            if (!TextUtils.isEmpty(packageInfos.get(position).getChoiceText())) {
                holder.getDay().setText(packageInfos.get(position).getChoiceText());
            } else {
                // With a positive constraint and billing way 2, the text reads one time per
                // constraint days. For example, constraint 7 gives "1" + times + "/7" + day unit.
                if (packageInfos.get(position).getConstraint() > 0 && packageInfos.get(position).getBillingWay() == 2) {
                    holder.getDay().setText(1 + context.getResources().getString(R.string.times) + "/" + packageInfos.get(position).getConstraint() + context.getResources().getString(R.string.unit_day));
                } else {
                    holder.getDay().setText(1 + (packageInfos.get(position).getBillingWay() == 1 ? context.getResources().getString(R.string.unit_day) : context.getResources().getString(R.string.times)));
                }
            }
            holder.getMoney().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_bottom_pink, 0);

        } else if (packageInfos.get(position).getPackageCode() == 1) {
            // Code 1 shows the fixed service package string, and its money text has no arrow.
            holder.getDay().setText(context.getResources().getString(R.string.order_my_order_service_package_text));
            holder.getMoney().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (packageInfos.get(position).getPackageCode() == 6 || packageInfos.get(position).getPackageCode() == 7) {
            // Codes 6 and 7 show the total price, show the bean's price content in the now visible
            // price block, and show days per quantity. For example, days 30 and quantity 10 give
            // "30" + day unit + "/10" + times.
            holder.getMoney().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_bottom_pink, 0);
            holder.getMoney().setText(context.getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(packageInfos.get(position).getTotalPrice()));
            holder.getPrice().setText(packageInfos.get(position).getPriceContent());
            holder.getLayoutPrice().setVisibility(View.VISIBLE);
            // Here the content text follows the package code (6 or 7), not the billing way.
            if (packageInfos.get(position).getPackageCode() == 6){
                holder.getContent().setText(context.getResources().getString(R.string.order_buy_setmeal_date_text));
            }else {
                holder.getContent().setText(context.getResources().getString(R.string.order_buy_setmeal_times_text));
            }
            holder.getDay().setText(packageInfos.get(position).getDays() + context.getResources().getString(R.string.unit_day) + "/" + packageInfos.get(position).getQuantity() + context.getResources().getString(R.string.times));
        } else if (packageInfos.get(position).getPackageCode() == 8) {
            holder.getMoney().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Code 8 shows the bean's own content text verbatim.
            holder.getDay().setText(packageInfos.get(position).getContent());
        } else {
            // Every other code uses the same layout as codes 2 and 3, but with the bean's quantity
            // in place of the fixed 1. For example, quantity 5 with billing way 1 gives "5" + day
            // unit.
            if (packageInfos.get(position).getConstraint() > 0 && packageInfos.get(position).getBillingWay() == 2) {
                holder.getDay().setText(packageInfos.get(position).getQuantity() + context.getResources().getString(R.string.times) + "/" + packageInfos.get(position).getConstraint()
                        + context.getResources().getString(R.string.unit_day));
            } else {
                holder.getDay().setText(packageInfos.get(position).getQuantity() + (packageInfos.get(position).getBillingWay() == 1 ?
                        context.getResources().getString(R.string.unit_day) : context.getResources().getString(R.string.times)));
            }
            holder.getMoney().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The listener is read at click time, so setListener may be called after rows are bound.
        // The reported index is the position passed to this bind.
        holder.getLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        holder.getMoney().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package code is re-read from the list when the tap happens. Taps on the
                // money text of any other code do nothing.
                if (listener != null && (packageInfos.get(position).getPackageCode() == 2 || packageInfos.get(position).getPackageCode() == 3 ||
                        packageInfos.get(position).getPackageCode() == 6 || packageInfos.get(position).getPackageCode() == 7)) {
                    listener.onChoiceClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public SetMealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setmeal_layout, parent, false);
        return new SetMealViewHolder(inflate);
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the cached references.
     */
    public class SetMealViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title, content, day, money, price;

        private LinearLayout layout, layoutPrice;

        public SetMealViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivIcon);
            title = itemView.findViewById(R.id.tvTitle);
            content = itemView.findViewById(R.id.tvContent);
            day = itemView.findViewById(R.id.tvDay);
            money = itemView.findViewById(R.id.tvMoney);
            layout = itemView.findViewById(R.id.layout);
            layoutPrice = itemView.findViewById(R.id.layoutPrice);
            price = itemView.findViewById(R.id.tvPrice);
        }

        public LinearLayout getLayout() {
            return layout;
        }

        public LinearLayout getLayoutPrice() {
            return layoutPrice;
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getMoney() {
            return money;
        }

        public TextView getContent() {
            return content;
        }

        public TextView getDay() {
            return day;
        }

        public TextView getPrice() {
            return price;
        }

    }

    public void setListener(SetMealClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows whenever EmptyUtil considers the list empty.
        return !EmptyUtil.isEmpty(packageInfos) ? packageInfos.size() : 0;
    }

    /**
     * Keeps the caller's list reference and redraws every row. Later edits to that list show on
     * screen only after another notify call.
     */
    public void setData(List<PackageInfoBean> packageInfos) {
        this.packageInfos = packageInfos;
        notifyDataSetChanged();
    }

    /**
     * Receives row taps and money-text taps, both carrying the adapter position of the tapped row.
     */
    public interface SetMealClickListener {
        void onItemClick(int position);

        void onChoiceClick(int position);
    }
}
