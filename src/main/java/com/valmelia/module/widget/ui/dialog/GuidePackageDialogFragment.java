/*
 * Full-screen guide that shows the details of one monitoring service package in a card placed at
 * an anchor view's height. initViews wires the backdrop, sizes it to cover the navigation bar and
 * positions the card from the anchor's screen y. It then calls bindData, which formats the name,
 * price, billing unit, usage, status and refund from OrderMonitorServiceInfoBean. Any tap on the
 * backdrop notifies GuidePackageClickListener if one is set, then closes the dialog.
 */
package com.valmelia.module.widget.ui.dialog;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.OrderMonitorServiceInfoBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 引导弹窗-套餐信息
 */
public class GuidePackageDialogFragment extends BaseDialogFragment {

    public LinearLayout                  layout;
    public LinearLayout                  layout2;

    public TextView                      title1;
    public TextView                      tvTitle2;
    public TextView                      tvContent1;
    public TextView                      tvContent2;
    public TextView                      tvContent3;
    public TextView                      tvContent4;

    public View                          anchorView4;
    /**
     * Read only by bindData; set through the two-argument constructor.
     */
    public OrderMonitorServiceInfoBean   monitorServiceInfoBeans;
    public GuidePackageClickListener listener;

    public GuidePackageDialogFragment() {
    }

    /**
     * bindData reads the bean and its monitor package without null checks, so both must be present
     * when built this way. Rebuilt by the system without anchor or bean, the dialog closes.
     */
    public GuidePackageDialogFragment(View anchorView4, OrderMonitorServiceInfoBean monitorServiceInfoBeans) {
        this.anchorView4 = anchorView4;
        this.monitorServiceInfoBeans = monitorServiceInfoBeans;
    }

    public void setListener(GuidePackageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_package_layout;
    }

    @Override
    public void initViews() {
        layout = rootView.findViewById(R.id.layout);
        layout2 = rootView.findViewById(R.id.layout2);
        title1 = rootView.findViewById(R.id.title1);
        tvTitle2 = rootView.findViewById(R.id.tvTitle2);
        tvContent1 = rootView.findViewById(R.id.tvContent1);
        tvContent2 = rootView.findViewById(R.id.tvContent2);
        tvContent3 = rootView.findViewById(R.id.tvContent3);
        tvContent4 = rootView.findViewById(R.id.tvContent4);

        // dismiss sits outside the null check, so the dialog closes on a tap even when no listener
        // is set.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onClick();
                }
                dismiss();
            }
        });
        //弹窗背景
        RelativeLayout.LayoutParams r = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth()
            , DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight());
        // The height adds the navigation bar so the backdrop covers that strip too.
        layout.setLayoutParams(r);
        if (anchorView4 == null || monitorServiceInfoBeans == null) {
            dismiss();
            return;
        }
        int[] anchorLocations = new int[2];
        anchorView4.getLocationOnScreen(anchorLocations);
        //获取组件当前位置的纵坐标
        int anchorY = anchorLocations[1];
        layout2.measure(0, 0);
        //状态栏高度
        int status_h = DisplayUtil.getStatusBarHeight();
        //适配各种尺寸时提示位置的margin值
        int tipsLayoutTop = anchorY - status_h;
        //设置提示内容区域的margin
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT
            , LinearLayout.LayoutParams.WRAP_CONTENT);
        // The card's top is the anchor's screen y less the status bar height, so y 700 and a
        // status bar of 60 give 640. The side margins are 13dp.
        layoutParams.setMargins(DisplayUtil.dp2px(13), tipsLayoutTop, DisplayUtil.dp2px(13), 0);
        layout2.setLayoutParams(layoutParams);
        bindData();
    }

    @SuppressLint("SetTextI18n")
    private void bindData() {
        // Currency prefix shared by the price line and the refund line.
        String moneyline = context.getResources().getString(R.string.money_line);
        title1.setText(monitorServiceInfoBeans.getName());
        String day;
        // Sets the unit suffix: codes 2 and 4 with one day get "/" plus the day label, codes 3 and
        // 5 with quantity 1 get "/" plus the times label, and every other case gets none.
        if ((monitorServiceInfoBeans.getMonitorPackage().getPackageCode() == 2 || monitorServiceInfoBeans.getMonitorPackage().getPackageCode() == 4) && monitorServiceInfoBeans.getDays() == 1) {
            day = "/" + context.getResources().getString(R.string.day);
        } else if ((monitorServiceInfoBeans.getMonitorPackage().getPackageCode() == 3 || monitorServiceInfoBeans.getMonitorPackage().getPackageCode() == 5) && monitorServiceInfoBeans.getQuantity() == 1) {
            day = "/" + context.getResources().getString(R.string.times);
        } else {
            day = "";
        }
        // Code 5 shows the bean's price as it is. Other codes show the price when the billing way
        // is 1 and price times quantity otherwise, so 9.9 times 3 gives 29.7 before
        // NumberUtils.getDoubleTwo formats it.
        if (monitorServiceInfoBeans.getMonitorPackage().getPackageCode() == 5) {
            tvContent1.setText(moneyline + NumberUtils.getDoubleTwo(monitorServiceInfoBeans.getPrice()) + day);

        } else {
            tvContent1.setText(moneyline + NumberUtils.getDoubleTwo(monitorServiceInfoBeans.getMonitorPackage().getBillingWay() == 1 ? monitorServiceInfoBeans.getPrice() : monitorServiceInfoBeans.getPrice() * monitorServiceInfoBeans.getQuantity()) + day);
        }
        // Billing way 1 picks the service time label; any other value picks the service times
        // label.
        tvTitle2.setText(monitorServiceInfoBeans.getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.order_my_order_service_time_text) : context.getResources().getString(R.string.order_my_order_service_times_text));
        // Code 1 shows a fixed package text instead of a usage figure.
        if (monitorServiceInfoBeans.getMonitorPackage().getPackageCode() == 1) {
            tvContent2.setText(context.getResources().getString(R.string.order_my_order_service_package_text));
        } else {
            // A positive constraint value gives a rate built from the package's own quantity:
            // quantity 2 and constraint 7 read as 2 times per 7 days.
            if (monitorServiceInfoBeans.getMonitorPackage().getConstraintValue() > 0) {
                tvContent2.setText(monitorServiceInfoBeans.getMonitorPackage().getQuantity() + context.getResources().getString(R.string.times) + "/" + monitorServiceInfoBeans.getMonitorPackage().getConstraintValue() + context.getResources().getString(R.string.day));
            } else {
                // Without a constraint, billing way 1 shows the package quantity with the day
                // label; otherwise it shows the bean's quantity with the times label.
                tvContent2.setText((monitorServiceInfoBeans.getMonitorPackage().getBillingWay() == 1 ? monitorServiceInfoBeans.getMonitorPackage().getQuantity() : monitorServiceInfoBeans.getQuantity()) + (monitorServiceInfoBeans.getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.day) : context.getResources().getString(R.string.times)));
            }
        }
        // The refund uses the same currency prefix and NumberUtils formatting as the price, with
        // no unit suffix.
        tvContent4.setText(moneyline + NumberUtils.getDoubleTwo(monitorServiceInfoBeans.getRefundAmount()));
        // The status text comes from StateContentUtils, mapped from the bean's state.
        tvContent3.setText(StateContentUtils.getPackageStatusText(monitorServiceInfoBeans.getState()));
    }

    @Override
    public int getHeightDp() {
        // Width and height are the full screen size from DisplayUtil, matching the full-screen
        // backdrop.
        return DisplayUtil.getScreenHeight();
    }

    @Override
    public int getWidthDp() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    /**
     * 弹窗点击监听
     */
    public interface GuidePackageClickListener {

        void onClick();
    }
}
