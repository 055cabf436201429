/*
 * Lets the user choose a day count, a use count or both for a package, and shows the resulting
 * price. The two-argument constructor supplies the list items and the PackageInfoBean. The
 * package's billing way (1 by day, 2 by count, 3 both) decides the title, which number wheels
 * appear and how calculatePrice combines the prices. Each wheel change updates selectedDays or
 * selectedTimes and writes the recomputed totalPrice into priceView. Confirm sends the picks to
 * OnConfirmListener for way 3, or to OnDaySelectListener otherwise, then dismisses; every
 * dismissal also reaches OnConfirmListener.onDismiss.
 */
package com.valmelia.module.widget.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.widget.picker.WheelView;
import com.valmelia.library.model.model.bean.PackageInfoBean;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.ui.adapter.ChoiceDayAdapter;

import java.util.List;

import model.BabyPositionItem;
import com.valmelia.library.common.widget.picker.NumericWheelAdapter;

/**
 * 选择天数对应的dialog
 */
public class ChoiceDayBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * 标题
     */
    public TextView titleView;

    /**
     * 确定
     */
    public ShapeTextView confirmView;

    public RecyclerView recyclerView;

    public ChoiceDayAdapter adapter;

    /**
     * Backs the recycler list; selectDay edits the select status of these items in place.
     */
    public List<BabyPositionItem> items;

    /**
     * 套餐信息
     */
    public PackageInfoBean packageInfo;

    /**
     * 购买方式
     * 1 表示 按天购买模式
     * 2 表示 按次购买模式
     * 3 表示 次数和天数模式
     */
    public int billingWay;


    /**
     * Hidden until initWheels makes it visible for billing way 1 or 3.
     */
    public RelativeLayout daysLayout;

    /**
     * Hidden until initWheels makes it visible for billing way 2 or 3.
     */
    public RelativeLayout timesLayout;

    /**
     * 当前选择的天数
     */
    public int selectedDays = 1;

    /**
     * Count chosen on the times wheel. It starts at 1, or at the package quantity for billing way
     * 3.
     */
    public int selectedTimes = 1;

    /**
     * 展示当前的价格信息
     */
    public TextView priceView;

    /**
     * Last value computed by calculatePrice; it stays 0 until a wheel is set up.
     */
    public double totalPrice;

    public OnDaySelectListener dayListener;

    public OnConfirmListener confirmListener;

    /**
     * This constructor leaves packageInfo null, so initViews dismisses the dialog at once.
     */
    public ChoiceDayBottomDialogFragment() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // Way 3 reports both counts and the price. Ways 1 and 2 share onDaySelected, which
            // gets the day count for way 1 and the use count for way 2. Any other way only
            // dismisses.
            if (billingWay == 3) {
                if (null != confirmListener) {
                    confirmListener.onConfirm(selectedDays, selectedTimes, totalPrice);
                }
            } else {
                if (packageInfo.getBillingWay() == 1) {
                    if (null != dayListener) {
                        dayListener.onDaySelected(selectedDays);
                    }
                } else if (packageInfo.getBillingWay() == 2) {
                    if (null != dayListener) {
                        dayListener.onDaySelected(selectedTimes);
                    }
                }
            }
            // The dialog closes after confirm even when no listener is set.
            dismiss();
        }
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choice_day_layout;
    }

    @Override
    public void initViews() {
        // Everything below reads packageInfo, so without it the dialog closes before any view is
        // bound.
        if (packageInfo == null) {
            dismiss();
            return;
        }
        titleView = rootView.findViewById(R.id.tvTitle);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        recyclerView = rootView.findViewById(R.id.recycler);
        daysLayout = rootView.findViewById(R.id.rlDays);
        timesLayout = rootView.findViewById(R.id.rlTimes);
        priceView = rootView.findViewById(R.id.tvPrice);
        confirmView.setOnClickListener(this);
        // The adapter must exist before updateAdapter hands it the items.
        initAdapter();
        updateAdapter();
        switch (billingWay) {
            //按天
            case 1:
                titleView.setText(context.getResources().getString(R.string.order_choice_day_title_text));
                break;
            case 2:
                titleView.setText(context.getResources().getString(R.string.order_choice_times_title_text));
                break;
            case 3:
                titleView.setText(context.getResources().getString(R.string.day_and_times));
                // For way 3, the package's own days and quantity become the starting picks. This
                // must happen before initWheels, which positions the wheels and computes the first
                // price from these values.
                selectedDays = packageInfo.getDays();
                selectedTimes = packageInfo.getQuantity();
                break;
            default:
                break;
        }
        // priceView is already bound at this point, which calculatePrice needs.
        initWheels();
    }

    private void initAdapter() {
        adapter = new ChoiceDayAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // A click changes the selection only when a day listener is set. It marks the clicked row
        // and passes the same list to the adapter again to redraw it.
        adapter.setItemClickListener(position -> {
            if (null != dayListener) {
                selectDay(position);
                adapter.setData(items);
            }
        });
    }

    /**
     * 初始化轮轴
     */
    public final void initWheels() {

        // Ways 1 and 3 get the days wheel and ways 2 and 3 the times wheel, so way 3 shows both
        // and calculatePrice runs once per wheel.
        if (packageInfo.getBillingWay() == 1
                || packageInfo.getBillingWay() == 3) {
            //设置选中位置
            daysLayout.setVisibility(View.VISIBLE);
            WheelView wheelView = rootView.findViewById(R.id.wheelDays);
            // The wheel index is stored directly as the count. A pick of 0 is possible and makes
            // that part of the price 0.
            wheelView.setAdapter(new NumericWheelAdapter(0, 100));
            wheelView.setLabel(getString(R.string.unit_day));
            wheelView.setCenterLabel(false);
            wheelView.setCyclic(false);
            wheelView.setAlphaGradient(false);
            wheelView.setTextSize(17);
            wheelView.setTextColorOut(getResources().getColor(R.color.color_666666));
            wheelView.setTextColorCenter(getResources().getColor(R.color.app_style_color));
            wheelView.setDividerColor(getResources().getColor(R.color.white));
            wheelView.setCurrentItem(selectedDays);
            wheelView.setOnItemSelectedListener(index -> {
                selectedDays = index;
                //重新计算价格
                calculatePrice();
            });
            calculatePrice();
        }
        if (packageInfo.getBillingWay() == 2
                || packageInfo.getBillingWay() == 3) {
            timesLayout.setVisibility(View.VISIBLE);
            WheelView wheelView = rootView.findViewById(R.id.wheelTimes);
            // The times wheel has a larger range than the days wheel: 0 to 300 against 0 to 100.
            wheelView.setAdapter(new NumericWheelAdapter(0, 300));
            wheelView.setLabel(getString(R.string.unit_tims));
            wheelView.setCenterLabel(false);
            wheelView.setCyclic(false);
            wheelView.setAlphaGradient(false);
            wheelView.setTextSize(17);
            wheelView.setTextColorOut(getResources().getColor(R.color.color_666666));
            wheelView.setTextColorCenter(getResources().getColor(R.color.app_style_color));
            wheelView.setDividerColor(getResources().getColor(R.color.white));
            wheelView.setCurrentItem(selectedTimes);
            wheelView.setOnItemSelectedListener(index -> {
                selectedTimes = index;
                //重新计算价格
                calculatePrice();
            });
            calculatePrice();
        }


    }

    public final void updateAdapter() {
        // A null or empty list is skipped, leaving the adapter unchanged.
        if (!EmptyUtil.isEmpty(items)) {
            adapter.setData(items);

        }
    }

    /**
     * 通过操作列表数据
     *
     * @param position ：当前选择对象
     */
    public final void selectDay(int position) {
        // Exactly one item ends with status 1. position must be a valid index into items,
        // otherwise get throws.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelectStatus(0);
        }
        items.get(position).setSelectStatus(1);
    }

    /**
     * packageInfo must not be null. It must also be set before initViews, which reads it
     * throughout; rebuilt by the system without it, the dialog closes.
     */
    public ChoiceDayBottomDialogFragment(List<BabyPositionItem> items, PackageInfoBean packageInfo) {
        this.items = items;
        this.packageInfo = packageInfo;
        // The billing way is copied once here, but initWheels and calculatePrice read it from
        // packageInfo again.
        this.billingWay = packageInfo.getBillingWay();

    }

    public void setDayListener(OnDaySelectListener dayListener) {
        this.dayListener = dayListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }


    public interface OnDaySelectListener {
        void onDaySelected(int selectedDay);
    }

    public interface OnConfirmListener {
        void onConfirm(int selectedDay, int selectedTimes, double totalPrice);

        void onDismiss();
    }

    /**
     * 计算当前费用
     */
    public final void calculatePrice() {
        // Way 3 adds a day part (getPrice with selectedDays) and a count part (getTimesPrice with
        // selectedTimes). Ways 1 and 2 use getPrice alone, with the days or with the count. For
        // way 3 with 3 days and 5 uses, 3 goes with getPrice and 5 with getTimesPrice.
        if (packageInfo.getBillingWay() == 3) {
            totalPrice = NumberUtils.add(NumberUtils.mul(packageInfo.getPrice(), selectedDays, 2), NumberUtils.mul(packageInfo.getTimesPrice(), selectedTimes, 2));
        } else if (packageInfo.getBillingWay() == 1) {
            totalPrice = NumberUtils.mul(packageInfo.getPrice(), selectedDays, 2);
        } else if (packageInfo.getBillingWay() == 2) {
            totalPrice = NumberUtils.mul(packageInfo.getPrice(), selectedTimes, 2);
        }
        // priceView is rewritten on every call; for an unknown way totalPrice keeps its last
        // value.
        priceView.setText(NumberUtils.getDoubleTwo(totalPrice));

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, so after a confirm the listener first sees onConfirm and then
        // onDismiss.
        if (null != confirmListener) {
            confirmListener.onDismiss();
        }
    }
}
