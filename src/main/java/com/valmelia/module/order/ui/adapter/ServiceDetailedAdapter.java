/*
 * Renders service bill items as RecyclerView rows, where each row has a summary card plus one
 * inflated detail view per bill entry. onBindViewHolder reverses an item's entry list and walks it
 * to derive start and stop dates, writing them back onto the entry beans. It then restores the
 * order and calls addDetailView for each entry whose state is 0, 1, 2, 3, 4 or 8. The fields
 * isUsing and lastdetailsBean are written during binding and persist between binds. isBillHidden,
 * set through setDataAndBillVisible or setBillVisable, hides billing views when it is false.
 */
package com.valmelia.module.order.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.MonitorServiceBillDetailsBean;
import com.valmelia.library.model.model.bean.ServiceDetailedItemBean;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ViewServiceDetailedLayoutBinding;

import java.util.Collections;
import java.util.List;

import cache.BabyCache;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Every bind clears the row's detail container and rebuilds it from the current item, so rows
 * carry no views over from a recycled holder.
 */
public class ServiceDetailedAdapter extends RecyclerView.Adapter<ServiceDetailedAdapter.ServiceDetailedViewHolder> {


    /**
     * Supplied by setData or setDataAndBillVisible. Binding writes dates and package codes back
     * onto the detail beans reached through these items.
     */
    public List<ServiceDetailedItemBean> items;
    public Context context;
    /**
     * Overwritten at the start of every onBindViewHolder call, so it describes the row being bound
     * only while that call runs.
     */
    public ServiceDetailedItemBean item;
    /**
     * Most recent entry whose dates the walk in onBindViewHolder derived. A later state-1 entry
     * with package code 2 or 4 chains its start date off this one. Nothing in this class clears
     * it, so it can carry over from a previous item or bind.
     */
    public MonitorServiceBillDetailsBean lastdetailsBean;
    /**
     * Set to true once any bound entry has state 1. Only setData and setDataAndBillVisible reset
     * it. Rows bind as they scroll into view, so it reflects only the rows bound so far.
     */
    public boolean isUsing;

    /**
     * Reports the flag gathered during binding; read it after the rows of interest have been
     * bound.
     */
    public boolean isUsing() {
        return isUsing;

    }

    /**
     * 为 false 时隐藏计费相关内容
     */
    public boolean isBillHidden = true;

    /**
     * The context is kept for inflating detail views and for reading the string resources used in
     * both addDetailView and onBindViewHolder.
     */
    public ServiceDetailedAdapter(Context context) {
        this.context = context;
    }

    /**
     * Fills one detail view for an entry and appends it to llAddView. Several blocks write the
     * same views in turn, so the last one that matches decides the final text. The state block is
     * overwritten by the billing-way block, which is overwritten by the package-code block.
     * Visibility changes made by earlier blocks stay unless a later block resets them.
     */
    @SuppressLint("SetTextI18n")
    public final void addDetailView(LinearLayout llAddView, MonitorServiceBillDetailsBean detailsBean) {
        // The view is inflated without attaching and is added only at the very end, after every
        // field and the click listener are set.
        View view = LayoutInflater.from(context).inflate(R.layout.view_service_detailed_layout, llAddView, false);
        ViewServiceDetailedLayoutBinding binding = DataBindingUtil.bind(view);
        binding.tvStartTimeTitle.setText(context.getString(R.string.order_details_service_start_time_text));
        binding.tvPackageName.setText(detailsBean.getPackageName());
        // The money prefix string is joined to the amount as formatted by
        // NumberUtils.getDoubleTwo.
        binding.tvAmount.setText(context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(detailsBean.getAmount()));
        binding.tvState.setText(StateContentUtils.getPackageStatusText(detailsBean.getState()));
        // A date of 0 or below counts as missing, and its row is hidden instead of showing a
        // formatted zero.
        if (detailsBean.getStartDate() > 0) {
            binding.tvStartDate.setText(DateUtils.longToStringM(detailsBean.getStartDate()));
            binding.llStartDate.setVisibility(View.VISIBLE);
        } else {
            binding.llStartDate.setVisibility(View.GONE);
        }

        if (detailsBean.getStopDate() > 0) {
            binding.tvStopDate.setText(DateUtils.longToStringM(detailsBean.getStopDate()));
            binding.llStopDate.setVisibility(View.VISIBLE);
        } else {
            binding.llStopDate.setVisibility(View.GONE);
        }

        // Hides the stop row for an unstarted state-0 entry whose used days have reached its day
        // count. For example, days 30 and usedDays 30 hide it, but usedDays 29 keeps it.
        if (detailsBean.getState() == 0
                && detailsBean.getStartDate() > 0
                && detailsBean.getDays() > 0
                && detailsBean.getUsedDays() > 0
                && detailsBean.getUsedDays() >= detailsBean.getDays()) {
            binding.llStopDate.setVisibility(View.GONE);
        }

        // This early check sees only the raw dates. The check near the end also catches a stop row
        // that was hidden later.
        if (detailsBean.getStartDate() == 0 && detailsBean.getStopDate() == 0) {
            //开始和停止日期都没有时隐藏日期区
            binding.llDate.setVisibility(View.GONE);
        }

        // Applies only to states 0 and 1. The later blocks rewrite tvServiceContent, so what
        // survives from here is mainly visibility, such as llServiceContent hidden for billing way
        // 2.
        if (detailsBean.getState() == 0 || detailsBean.getState() == 1) {
            if (detailsBean.getBillingWay() == 3) {
                binding.llQuantity.setVisibility(View.VISIBLE);
                // Math.max clamps the count shown after the surplus label to 0 or more, so
                // usedDays -3 is shown as 0.
                binding.tvServiceContent.setText(detailsBean.getDays() + context.getString(R.string.day) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedDays(), 0) + context.getString(R.string.day) + ")");
                binding.tvQuantity.setText(detailsBean.getQuantity() + context.getString(R.string.times_text) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedQuantity(), 0) + context.getString(R.string.times) + ")");
            } else if (detailsBean.getConstraint() > 0) {
                binding.tvServiceTitle.setText(context.getResources().getString(R.string.order_my_order_service_time_text));
                binding.tvServiceContent.setText(detailsBean.getDays() + context.getResources().getString(R.string.day) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedDays(), 0) + context.getString(R.string.day) + ")");

                if (detailsBean.getQuantity() > 0) {
                    binding.llQuantity.setVisibility(View.VISIBLE);
                    binding.tvQuantity.setText(detailsBean.getQuantity() + context.getResources().getString(R.string.times) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedQuantity(), 0) + context.getString(R.string.times) + ")");
                }
            } else if (detailsBean.getBillingWay() == 2) {
                binding.llServiceContent.setVisibility(View.GONE);
                binding.llQuantity.setVisibility(View.VISIBLE);
                binding.tvQuantity.setText(detailsBean.getQuantity() + context.getResources().getString(R.string.times) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedQuantity(), 0) + context.getString(R.string.times) + ")");
            }
        }

        //计时或者计次数
        if (detailsBean.getBillingWay() == 3) {
            // This block runs for every state. Billing way 3 shows both the days and the times
            // lines. Any other way only sets the title: way 1 gets the time text, and every other
            // way gets the times text.
            binding.tvServiceContent.setText(detailsBean.getDays() + context.getString(R.string.day) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedDays(), 0) + context.getString(R.string.day) + ")");
            binding.tvQuantity.setText(detailsBean.getQuantity() + context.getString(R.string.times_text) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedQuantity(), 0) + context.getString(R.string.times) + ")");
            binding.llQuantity.setVisibility(View.VISIBLE);
        } else {
            // Only the title is set here, because the package-code block below always decides the
            // content text for non-way-3 entries, except for code 8 with no days and no quantity.
            binding.tvServiceTitle.setText(detailsBean.getBillingWay() == 1 ? context.getResources().getString(R.string.order_my_order_service_time_text) : context.getResources().getString(R.string.order_my_order_service_times_text));

        }

        // This block runs last among the text writers, so its content text is the one displayed.
        // Code 1 shows a fixed package text and hides both the stop and quantity rows, even if
        // earlier blocks made them visible.
        if (detailsBean.getPackageCode() == 1) {
            binding.tvServiceContent.setText(context.getResources().getString(R.string.order_my_order_service_package_text));
            binding.llStopDate.setVisibility(View.GONE);
            binding.llQuantity.setVisibility(View.GONE);
        } else if (detailsBean.getConstraint() > 0) {
            binding.tvServiceTitle.setText(context.getResources().getString(R.string.order_my_order_service_time_text));
            binding.tvServiceContent.setText(detailsBean.getDays() + context.getResources().getString(R.string.day) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedDays(), 0) + context.getString(R.string.day) + ")");

            if (detailsBean.getQuantity() > 0) {
                binding.llQuantity.setVisibility(View.VISIBLE);
                binding.tvQuantity.setText(detailsBean.getQuantity() + context.getResources().getString(R.string.times) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedQuantity(), 0) + context.getString(R.string.times) + ")");
            }
        } else if (detailsBean.getPackageCode() == 8) {
            // Code 8 reaches this branch only with a constraint of 0. Days take priority over
            // quantity. If both are 0, the content and title left by the earlier blocks remain.
            if (detailsBean.getDays() > 0) {
                binding.tvServiceContent.setText(detailsBean.getDays() + context.getResources().getString(R.string.day) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedDays(), 0) + context.getString(R.string.day) + ")");
                binding.tvServiceTitle.setText(context.getResources().getString(R.string.order_my_order_service_time_text));
            } else if (detailsBean.getQuantity() > 0) {
                binding.tvServiceContent.setText(detailsBean.getQuantity() + context.getResources().getString(R.string.times) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedQuantity(), 0) + context.getString(R.string.times) + ")");
                binding.tvServiceTitle.setText(context.getResources().getString(R.string.order_my_order_service_times_text));
            }
        } else {
            // Way 1 shows days with the remaining days, and any other way shows quantity with the
            // remaining times. For example, way 2 with quantity 10 and usedQuantity 4 gives "10" +
            // times + "(" + surplus + "4" + times + ")".
            binding.tvServiceContent.setText((detailsBean.getBillingWay() == 1 ? detailsBean.getDays() : detailsBean.getQuantity()) + (detailsBean.getBillingWay() == 1 ? context.getResources().getString(R.string.day) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedDays(), 0) + context.getString(R.string.day) + ")" :
                    context.getResources().getString(R.string.times) + "(" + context.getString(R.string.surplus) + Math.max(detailsBean.getUsedQuantity(), 0) + context.getString(R.string.times) + ")"));
        }

        //如果有订单号
        if (!EmptyUtil.isEmpty(detailsBean.getOrderInfo()) && !TextUtils.isEmpty(detailsBean.getOrderInfo().getOrderNo())) {
            // Uses the same test as the click handler below, so the order number row is visible
            // exactly when tapping the entry navigates.
            binding.llOrderNo.setVisibility(View.VISIBLE);
        } else {
            binding.llOrderNo.setVisibility(View.GONE);
        }

        // A false isBillHidden means billing content is hidden, so the bill block is removed from
        // this entry's view.
        if (!isBillHidden) {
            binding.llBill.setVisibility(View.GONE);
        }

        //有监护属性时显示详情
        if (detailsBean.getMonitorAttributes() != null) {
            // BabyCache.formatMonitorAttributes turns the attributes into the displayed text. When
            // the attributes are null, the row keeps its layout visibility.
            binding.tvMonitorAttributes.setText(BabyCache.formatMonitorAttributes(detailsBean.getMonitorAttributes()));
            binding.llMonitorAttributes.setVisibility(View.VISIBLE);
        }

        //套餐代码 6、7、8 统一设为 1
        if (detailsBean.getPackageCode() == 6 || detailsBean.getPackageCode() == 7 || detailsBean.getPackageCode() == 8) {
            // The bean is rewritten only after this view has been filled, so this view reflects
            // the original code. On the next bind the walk sees code 1, and a state-0 entry then
            // gets its stop date cleared.
            detailsBean.setPackageCode(1);
        }

        //开始和停止日期都隐藏时隐藏日期区
        if (binding.llStartDate.getVisibility() == View.GONE && binding.llStopDate.getVisibility() == View.GONE) {
            // This check runs after the stop row may have been hidden by the code-1 or used-days
            // branches. It hides the whole date area whenever neither date row is left visible.
            binding.llDate.setVisibility(View.GONE);
        }

        // The listener captures this entry's bean. The order number is read at tap time, so it
        // uses the bean's values at that moment.
        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // Returns early when CheckDoubleClick reports a fast repeat tap, so one tap opens
                // at most one order screen.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                //点击判断是否有订单
                if (!EmptyUtil.isEmpty(detailsBean.getOrderInfo()) && !TextUtils.isEmpty(detailsBean.getOrderInfo().getOrderNo())) {
                    // ARouter opens the order details route with the order number passed under the
                    // "orderNo" key.
                    ARouter.getInstance().build("/order/order_details_activity").
                            withString("orderNo", detailsBean.getOrderInfo().getOrderNo()).
                            navigation();
                }
            }
        });
        llAddView.addView(view);
    }

    /**
     * Inflates the row layout without attaching it, which is what RecyclerView expects. The
     * holder's constructor then looks up the summary rows and the detail container.
     */
    @NonNull
    @Override
    public ServiceDetailedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_detailed_layout, parent, false);
        return new ServiceDetailedViewHolder(view);
    }

    /**
     * The bind has four steps: clear old detail views, derive dates over the reversed entry list,
     * append detail views in the original order, then set the summary card. The final isBillHidden
     * pass runs last, so it overrides the card rows set before it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ServiceDetailedViewHolder holder, int position) {
        // Throws if items is null, but RecyclerView calls this only for positions below
        // getItemCount, which is 0 for an empty list.
        item = items.get(position);
        // Holders are recycled, so removing the old detail views is needed; otherwise each rebind
        // would stack another set of entries under the card.
        ServiceDetailedViewHolder.getAddViewContainer(holder).removeAllViews();
        // Entries are processed only when the detail list is non-empty. Otherwise the row shows
        // just the summary card.
        if (!EmptyUtil.isEmpty(item.getMonitorServiceBillDetails()) && item.getMonitorServiceBillDetails().size() > 0) {
            // 反序遍历
            Collections.reverse(item.getMonitorServiceBillDetails());
            // Because the list is reversed, the walk goes from the originally last entry to the
            // first. Index i+1 is therefore the entry that originally came before this one, and
            // lastdetailsBean is the one that originally came after.
            for (int i = 0; i < item.getMonitorServiceBillDetails().size(); i++) {
                MonitorServiceBillDetailsBean detailsBean = item.getMonitorServiceBillDetails().get(i);
                // Any state-1 entry marks the adapter as in use. Nothing in the loop sets the flag
                // back to false.
                if (detailsBean.getState() == 1) {
                    isUsing = true;
                }

                if (detailsBean.getState() == 0) {
                    // A state-0 entry with package code 1 has no stop date.
                    if (detailsBean.getPackageCode() == 1) {
                        detailsBean.setStopDate(0);
                    } else if (detailsBean.getPackageCode() == 2
                            || detailsBean.getPackageCode() == 4
                            || detailsBean.getPackageCode() == 6
                            || detailsBean.getPackageCode() == 8
                            || detailsBean.getPackageCode() == 9
                            || detailsBean.getPackageCode() == 11) {
                        // The stop date for these codes is derived from the start date with
                        // DateUtils.getNextDayDate. Code 8 uses the constraint as the day count,
                        // and the others use days. For example, code 2 with start S and 30 days
                        // stores getNextDayDate(S, 30).
                        long stopDate;
                        if (detailsBean.getPackageCode() == 8) {
                            stopDate = DateUtils.getNextDayDate(detailsBean.getStartDate(), detailsBean.getConstraint());
                        } else {
                            stopDate = DateUtils.getNextDayDate(detailsBean.getStartDate(), detailsBean.getDays());
                        }

                        detailsBean.setStopDate(stopDate);

                          // 获取下一个 detailsBean
                          if (detailsBean.getState() == 1 && detailsBean.getStartDate() == 0) {
                            if (item.getMonitorServiceBillDetails().size() > i + 1) {
                                MonitorServiceBillDetailsBean nextDetailsBean = item.getMonitorServiceBillDetails().get(i + 1);
                                if (nextDetailsBean.getState() == 0) {
                                    nextDetailsBean.setStartDate(stopDate);
                                }
                            }
                        }

                        item.getMonitorServiceBillDetails().set(i, detailsBean);
                        // Later state-1 entries with codes 2 or 4 chain their start date off this
                        // entry's derived stop date.
                        lastdetailsBean = detailsBean;
                    }
                } else if (detailsBean.getState() == 1 && !EmptyUtil.isEmpty(lastdetailsBean) &&
                        (detailsBean.getPackageCode() == 2 || detailsBean.getPackageCode() == 4)) {
                    // 上一条数据符合条件时，将本条数据的开始时间设为上一条数据的停止时间
                    if (lastdetailsBean.getPackageCode() == 2 || lastdetailsBean.getPackageCode() == 4 &&
                            lastdetailsBean.getState() != 3) {
                        // Reached when the previously walked entry has code 2, or has code 4 and a
                        // state other than 3, because && binds before ||. This entry then starts
                        // at that entry's stop and ends its own day count later.
                        detailsBean.setStartDate(lastdetailsBean.getStopDate());
                        detailsBean.setStopDate(DateUtils.getNextDayDate(lastdetailsBean.getStopDate(), detailsBean.getDays()));
                        item.getMonitorServiceBillDetails().set(i, detailsBean);
                        lastdetailsBean = detailsBean;
                    }
                } else if (detailsBean.getState() == 2 || detailsBean.getState() == 3) {
                    if (i < item.getMonitorServiceBillDetails().size()) {
                        // Codes 2, 4, 6, 9 and 11 derive their stop date from their own start and
                        // day count. Code 8 is absent here, so a state-2 or state-3 code-8 entry
                        // keeps its stop date.
                        if (detailsBean.getPackageCode() == 2
                                || detailsBean.getPackageCode() == 4
                                || detailsBean.getPackageCode() == 6
                                || detailsBean.getPackageCode() == 9
                                || detailsBean.getPackageCode() == 11) {
                            // For example, start S with days 7 stores getNextDayDate(S, 7) as the
                            // stop date, and this entry becomes lastdetailsBean.
                            detailsBean.setStopDate(DateUtils.getNextDayDate(detailsBean.getStartDate(), detailsBean.getDays()));
                            item.getMonitorServiceBillDetails().set(i, detailsBean);
                            lastdetailsBean = detailsBean;
                        } else if (detailsBean.getPackageCode() == 3 || detailsBean.getPackageCode() == 5) {
                            //判断是否有时长限制
                            if (detailsBean.getConstraint() == 0) {
                                if (i < item.getMonitorServiceBillDetails().size()) {
                                    // With no constraint, the stop date becomes the start date of
                                    // the entry read at index i, which is this same entry.
                                    detailsBean.setStopDate(item.getMonitorServiceBillDetails().get(i).getStartDate());
                                    lastdetailsBean = detailsBean;
                                    item.getMonitorServiceBillDetails().set(i, detailsBean);
                                }
                            } else {
                                if (i < item.getMonitorServiceBillDetails().size()) {
                                    // With a constraint, and only when the start date read back at
                                    // index i is above 0, the stop date becomes the earlier of two
                                    // values. The first is that start date and the second is
                                    // getNextDayDate(start, constraint). For example, with
                                    // constraint 7 the smaller value is kept.
                                    MonitorServiceBillDetailsBean nextDetailBean = item.getMonitorServiceBillDetails().get(i);
                                    if (nextDetailBean.getStartDate() > 0) {
                                        long nextStartDate = nextDetailBean.getStartDate();
                                        long nextStopDate = DateUtils.getNextDayDate(detailsBean.getStartDate(), detailsBean.getConstraint());
                                        if (nextStartDate >= nextStopDate) {
                                            detailsBean.setStopDate(nextStopDate);
                                        } else {
                                            detailsBean.setStopDate(nextStartDate);
                                        }
                                        lastdetailsBean = detailsBean;
                                        item.getMonitorServiceBillDetails().set(i, detailsBean);
                                    }
                                }
                            }
                        }
                    }
                }

                if (detailsBean.getState() == 0 && detailsBean.getPackageCode() == 1) {
                    // 状态为 0 并且 packageCode 为 1 时，将 stopDate 设置为 0
                    detailsBean.setStopDate(0);
                    // The same reference is stored back, so the list keeps pointing at the updated
                    // bean.
                    item.getMonitorServiceBillDetails().set(i, detailsBean);
                }

                //状态为 3 时停止日期设置为订单停止日期
                if (detailsBean.getState() == 3) {
                    // This runs after every branch above, so for state-3 entries a positive bill
                    // stop date replaces any derived stop date. It reads getMonitorServiceBill,
                    // which must be non-null for rows that contain state-3 entries.
                    if (item.getMonitorServiceBill().getStopDate() > 0) {
                        detailsBean.setStopDate(item.getMonitorServiceBill().getStopDate());
                        item.getMonitorServiceBillDetails().set(i, detailsBean);
                    }
                }
            }
            // 再次反转列表恢复原顺序
            Collections.reverse(item.getMonitorServiceBillDetails());
            // After the second reverse, detail views are appended in the list's original order.
            // Entries with states outside 0, 1, 2, 3, 4 and 8 get no view at all.
            for (MonitorServiceBillDetailsBean billDetailsBean : item.getMonitorServiceBillDetails()) {
                if (billDetailsBean.getState() == 0
                        || billDetailsBean.getState() == 1
                        || billDetailsBean.getState() == 2
                        || billDetailsBean.getState() == 3
                        || billDetailsBean.getState() == 4
                        || billDetailsBean.getState() == 8
                ) {
                    addDetailView(ServiceDetailedViewHolder.getAddViewContainer(holder), billDetailsBean);
                }
            }
        }

        // The summary card and title are set only when the bill is present. When it is empty,
        // these views keep whatever visibility the layout or an earlier bind gave them.
        if (!EmptyUtil.isEmpty(item.getMonitorServiceBill())) {
            ServiceDetailedViewHolder.getTitleContainer(holder).setVisibility(View.VISIBLE);
            ServiceDetailedViewHolder.getCard(holder).setVisibility(View.VISIBLE);
            // For bill states 0 and 2, only the total amount and the row held in timesRow stay
            // visible. The days, stop, quantity and date-range rows and the divider are hidden.
            if (item.getMonitorServiceBill().getState() == 0 || item.getMonitorServiceBill().getState() == 2) {
                ServiceDetailedViewHolder.getTotalAmountText(holder).setText(context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(item.getMonitorServiceBill().getTotalAmount()));
                ServiceDetailedViewHolder.getDaysRow(holder).setVisibility(View.GONE);
                ServiceDetailedViewHolder.getStopRow(holder).setVisibility(View.GONE);
                ServiceDetailedViewHolder.getTimesRow(holder).setVisibility(View.VISIBLE);
                ServiceDetailedViewHolder.getQuantityRow(holder).setVisibility(View.GONE);
                ServiceDetailedViewHolder.getDateRangeRow(holder).setVisibility(View.GONE);
                ServiceDetailedViewHolder.getDaysRow(holder).setVisibility(View.GONE);
                ServiceDetailedViewHolder.getDividerLine(holder).setVisibility(View.GONE);
                // With billing hidden, the whole card and its title are removed for these states
                // instead of showing just the total.
                if (!isBillHidden) {
                    ServiceDetailedViewHolder.getTitleContainer(holder).setVisibility(View.GONE);
                    ServiceDetailedViewHolder.getCard(holder).setVisibility(View.GONE);
                }
            } else {
                // Any other bill state shows every summary row along with the bill's start and
                // stop dates, total, refund and remaining amount.
                ServiceDetailedViewHolder.getDaysRow(holder).setVisibility(View.VISIBLE);
                ServiceDetailedViewHolder.getStopRow(holder).setVisibility(View.VISIBLE);
                ServiceDetailedViewHolder.getTimesRow(holder).setVisibility(View.VISIBLE);
                ServiceDetailedViewHolder.getQuantityRow(holder).setVisibility(View.VISIBLE);
                ServiceDetailedViewHolder.getDateRangeRow(holder).setVisibility(View.VISIBLE);
                ServiceDetailedViewHolder.getDaysRow(holder).setVisibility(View.VISIBLE);
                ServiceDetailedViewHolder.getDividerLine(holder).setVisibility(View.VISIBLE);
                ServiceDetailedViewHolder.getStartDateText(holder).setText(DateUtils.longToStringM(item.getMonitorServiceBill().getStartDate()));
                // A bill stop date of 0 falls back to the stop date of the first detail entry, as
                // derived above. This fallback needs the detail list to be non-empty.
                ServiceDetailedViewHolder.getStopDateText(holder).setText(DateUtils.longToStringM(item.getMonitorServiceBill().getStopDate() == 0 ? item.getMonitorServiceBillDetails().get(0).getStopDate():item.getMonitorServiceBill().getStopDate()));
                // For example, a total of 100 with a refund of 30 shows 100, 30 and a remaining
                // 70, each formatted by NumberUtils.getDoubleTwo after the money prefix.
                ServiceDetailedViewHolder.getTotalAmountText(holder).setText(context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(item.getMonitorServiceBill().getTotalAmount()));
                ServiceDetailedViewHolder.getRefundAmountText(holder).setText(context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(item.getMonitorServiceBill().getRefundAmount()));
                ServiceDetailedViewHolder.getRemainingAmountText(holder).setText(context.getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(item.getMonitorServiceBill().getTotalAmount() - item.getMonitorServiceBill().getRefundAmount()));//剩余的即=总额-退费
            }
        }

        // Runs after the card branch for every row, so hidden billing always removes these rows,
        // even when they were just made visible above.
        if (!isBillHidden) {
            ServiceDetailedViewHolder.getTimesRow(holder).setVisibility(View.GONE);
            ServiceDetailedViewHolder.getQuantityRow(holder).setVisibility(View.GONE);
            ServiceDetailedViewHolder.getDividerLine(holder).setVisibility(View.GONE);
            ServiceDetailedViewHolder.getDateRangeRow(holder).setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the data and the billing flag, and resets isUsing so it is rebuilt from the new
     * binds. notifyDataSetChanged rebinds every visible row.
     */
    public void setDataAndBillVisible(List<ServiceDetailedItemBean> list, boolean isBillHidden) {
        items = list;
        isUsing = false;
        this.isBillHidden = isBillHidden;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 while EmptyUtil reports the list as empty, so no rows are bound before data is
        // supplied.
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Replaces the data and resets isUsing, but keeps the current isBillHidden value.
     */
    public void setData(List<ServiceDetailedItemBean> list) {
        items = list;
        isUsing = false;
        notifyDataSetChanged();
    }

    /**
     * The value is stored in isBillHidden as it stands. Passing false hides the billing views on
     * the next rebind, and passing true shows them.
     */
    public void setBillVisable(boolean isVisable) {
        this.isBillHidden = isVisable;
        notifyDataSetChanged();
    }

    /**
     * Caches the summary rows, amount texts, card and detail container so that each bind does not
     * repeat the view lookups.
     */
    public class ServiceDetailedViewHolder extends RecyclerView.ViewHolder {


        public View lineView;

        public LinearLayout daysRow;
        public LinearLayout stopRow;
        public LinearLayout timesRow;
        public LinearLayout quantityRow;
        public LinearLayout dateRangeRow;
        public LinearLayout addViewContainer;
        public LinearLayout titleContainer;

        public TextView stopDateText;
        public TextView startDateText;
        public TextView totalAmountText;
        public TextView refundAmountText;
        public TextView remainingAmountText;
        public CardView card;


        /**
         * Each field is looked up once by its id in item_service_detailed_layout. The detail
         * container that addDetailView fills is llAddView.
         */
        public ServiceDetailedViewHolder(@NonNull View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.line);

            card = itemView.findViewById(R.id.card2);
            addViewContainer = itemView.findViewById(R.id.llAddView);
            daysRow = itemView.findViewById(R.id.layout1);
            stopRow = itemView.findViewById(R.id.layout2);
            timesRow = itemView.findViewById(R.id.layout3);
            quantityRow = itemView.findViewById(R.id.layout4);

            dateRangeRow = itemView.findViewById(R.id.layout5);
            startDateText = itemView.findViewById(R.id.tvContent1);
            stopDateText = itemView.findViewById(R.id.tvContent2);
            totalAmountText = itemView.findViewById(R.id.tvContent3);
            refundAmountText = itemView.findViewById(R.id.tvContent4);
            remainingAmountText = itemView.findViewById(R.id.tvContent5);

            titleContainer = itemView.findViewById(R.id.llTitle2);


        }

        /**
         * Each static accessor returns one cached field of the given holder, and onBindViewHolder
         * reaches every view through these accessors.
         */
        public static LinearLayout getAddViewContainer(ServiceDetailedViewHolder holder) {
            return holder.addViewContainer;
        }

        public static LinearLayout getTitleContainer(ServiceDetailedViewHolder holder) {
            return holder.titleContainer;
        }


        public static TextView getStopDateText(ServiceDetailedViewHolder holder) {
            return holder.stopDateText;
        }

        public static TextView getTotalAmountText(ServiceDetailedViewHolder holder) {
            return holder.totalAmountText;
        }


        public static TextView getRefundAmountText(ServiceDetailedViewHolder holder) {
            return holder.refundAmountText;
        }

        public static TextView getRemainingAmountText(ServiceDetailedViewHolder holder) {
            return holder.remainingAmountText;
        }

        public static CardView getCard(ServiceDetailedViewHolder holder) {
            return holder.card;
        }

        public static LinearLayout getDaysRow(ServiceDetailedViewHolder holder) {
            return holder.daysRow;
        }

        public static LinearLayout getStopRow(ServiceDetailedViewHolder holder) {
            return holder.stopRow;
        }

        public static LinearLayout getTimesRow(ServiceDetailedViewHolder holder) {
            return holder.timesRow;
        }

        public static LinearLayout getQuantityRow(ServiceDetailedViewHolder holder) {
            return holder.quantityRow;
        }

        public static LinearLayout getDateRangeRow(ServiceDetailedViewHolder holder) {
            return holder.dateRangeRow;
        }

        public static View getDividerLine(ServiceDetailedViewHolder holder) {
            return holder.lineView;
        }


        public static TextView getStartDateText(ServiceDetailedViewHolder holder) {
            return holder.startDateText;
        }

    }
}
