/*
 * Shows a screen-sized overlay with a card describing one monitoring service package, placed at an
 * anchor view's height. initViews finds the card's text views and sets up a root tap that reports
 * onConfirm and always dismisses. It closes the overlay when the anchor or the service info is
 * missing, otherwise it positions the card and finally calls bindData, which fills the views from
 * serviceInfo.
 */
package com.valmelia.module.widget.dialog;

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

public class GuidePackageDialogFragment extends BaseDialogFragment {

    public LinearLayout rootLayout;

    public LinearLayout contentLayout;

    public TextView titleView, subtitleView, priceView, quotaView, statusView, refundView;

    public View anchorView;

    /**
     * Supplied by the two-argument constructor. bindData reads it and its monitor package without
     * further null checks.
     */
    public OrderMonitorServiceInfoBean serviceInfo;

    public interface GuidePackageCallback {
        void onConfirm();
    }

    public GuidePackageCallback callback;

    public void setCallback(GuidePackageCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    public int getDialogHeight() {
        return DisplayUtil.getScreenHeight();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    /**
     * Must run after initViews has found the text views, as it writes to all of them. A price unit
     * suffix is added only for single units: codes 2 and 4 show /day when the service lasts one
     * day, and codes 3 and 5 show /times when the quantity is one. Any other case leaves the
     * suffix empty.
     */
    @SuppressLint("SetTextI18n")
    public final void bindData() {
        // 数据初始化
        String moneySign = context.getResources().getString(R.string.money_line);
        String priceUnit = "";

        titleView.setText(serviceInfo.getName());

        if (serviceInfo.getMonitorPackage().getPackageCode() == 2 || serviceInfo.getMonitorPackage().getPackageCode() == 4) {
            if (serviceInfo.getDays() == 1) {
                priceUnit = "/" + context.getResources().getString(R.string.day);
            }
        } else if (serviceInfo.getMonitorPackage().getPackageCode() == 3 || serviceInfo.getMonitorPackage().getPackageCode() == 5) {
            if (serviceInfo.getQuantity() == 1) {
                priceUnit = "/" + context.getResources().getString(R.string.times);
            }
        }

        // Code 5 always shows the plain price. Otherwise billing way 1 shows the price and any
        // other way shows price times quantity, so price 20 with quantity 3 shows 60, formatted by
        // NumberUtils.getDoubleTwo.
        if (serviceInfo.getMonitorPackage().getPackageCode() == 5) {
            priceView.setText(moneySign + NumberUtils.getDoubleTwo(serviceInfo.getPrice()) + priceUnit);
        } else {
            priceView.setText(moneySign + NumberUtils.getDoubleTwo(serviceInfo.getMonitorPackage().getBillingWay() == 1 ? serviceInfo.getPrice() : serviceInfo.getPrice() * serviceInfo.getQuantity()) + priceUnit);
        }

        subtitleView.setText(serviceInfo.getMonitorPackage().getBillingWay() == 1 ?
                context.getResources().getString(R.string.order_my_order_service_time_text) : context.getResources().getString(R.string.order_my_order_service_times_text));

        // Code 1 shows a fixed package string. A positive constraint value gives a rate such as 3
        // times / 7 days, built from the package quantity and the constraint. Otherwise billing
        // way 1 shows the package quantity in days, and any other way shows the service quantity
        // in times.
        if (serviceInfo.getMonitorPackage().getPackageCode() == 1) {
            quotaView.setText(context.getResources().getString(R.string.order_my_order_service_package_text));
        } else if (serviceInfo.getMonitorPackage().getConstraintValue() > 0) {
            quotaView.setText(
                    serviceInfo.getMonitorPackage().getQuantity() + context.getResources().getString(R.string.times) +
                            "/" + serviceInfo.getMonitorPackage().getConstraintValue() + context.getResources().getString(R.string.day)
            );
        } else {
            quotaView.setText((serviceInfo.getMonitorPackage().getBillingWay() == 1 ? serviceInfo.getMonitorPackage().getQuantity() : serviceInfo.getQuantity()) +
                    (serviceInfo.getMonitorPackage().getBillingWay() == 1 ? context.getResources().getString(R.string.day) : context.getResources().getString(R.string.times))
            );
        }

        refundView.setText(moneySign + NumberUtils.getDoubleTwo(serviceInfo.getRefundAmount()));

        statusView.setText(StateContentUtils.getPackageStatusText(serviceInfo.getState()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_package_layout;
    }

    @Override
    public void initViews() {
        rootLayout = rootView.findViewById(R.id.layout);
        contentLayout = rootView.findViewById(R.id.layout2);

        titleView = rootView.findViewById(R.id.title1);
        subtitleView = rootView.findViewById(R.id.tvTitle2);
        priceView = rootView.findViewById(R.id.tvContent1);
        quotaView = rootView.findViewById(R.id.tvContent2);
        statusView = rootView.findViewById(R.id.tvContent3);
        refundView = rootView.findViewById(R.id.tvContent4);

        // Unlike the button and goods overlays, a tap here dismisses even when no callback is set.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();
            }
        });

        RelativeLayout.LayoutParams maxWParams = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight());
        rootLayout.setLayoutParams(maxWParams);

        // Checked after the root click is wired but before bindData, which dereferences
        // serviceInfo at once and would throw on null.
        if (anchorView == null || serviceInfo == null) {
            dismiss();
            return;
        }

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        contentLayout.measure(0, 0);

        // The card's top margin is the anchor's y less the status bar height, so y 500 with a 60
        // status bar gives 440. The side margins are a fixed 13 dp.
        int margin = y - DisplayUtil.getStatusBarHeight();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(DisplayUtil.dp2px(13f), margin, DisplayUtil.dp2px(13f), 0);
        contentLayout.setLayoutParams(params);

        bindData();
    }

    public GuidePackageDialogFragment() {
    }

    public GuidePackageDialogFragment(View view, OrderMonitorServiceInfoBean serviceInfoBean) {
        anchorView = view;
        serviceInfo = serviceInfoBean;
    }

}
