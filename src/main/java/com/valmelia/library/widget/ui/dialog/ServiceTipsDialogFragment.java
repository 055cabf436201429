/*
 * Builds a confirm/cancel dialog that turns one or two lease records into coloured HTML tip lines
 * and closes itself after a short countdown. The constructor stores the leases. initViews then
 * reads the service type, binds the buttons, runs setLease on the primary lease and then the
 * secondary lease, and renders every queued tip through addTipView before starting the timer.
 * setLease either inflates a tip straight away or queues one or two BabyPositionItem entries in
 * tipItems, a list shared by both leases. The confirmed flag links onClick and onDismiss, so a
 * confirm is not also reported as a dismissal.
 */
package com.valmelia.library.widget.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.MonitorPackageBean;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import store.BabyIdStore;

import java.util.ArrayList;
import java.util.List;

import model.BabyPositionItem;

/**
 * 功能描述 服务套餐提示
 */
public class ServiceTipsDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public TextView cancelButton;
    public TextView confirmButton;
    public LinearLayout itemContainer;
    /**
     * Receives the confirm and dismiss events. While it is null, a confirm tap does nothing and no
     * dismissal is reported.
     */
    public ServiceTipsDialogFragment.Callback2 listener;
    /**
     * Tip lines queued by setLease for both leases, kept in insertion order. initViews renders
     * them only after both leases have been processed.
     */
    public List<BabyPositionItem> tipItems = new ArrayList<>();
    /**
     * Prepended as HTML spacing to the start of each tip line before Html.fromHtml parses the
     * text.
     */
    public final String indent = " &emsp&emsp ";
    public final int maxItemCount = 4;

    /**
     * Filled from BabyIdStore by loadServiceType at the start of initViews. setLease's subtitles
     * end with service_tips6 when it is 0 and with service_tips5 otherwise.
     */
    public int serviceType; // 服务类型
    /**
     * Set by the two-argument constructor. Either lease may be null, and initViews skips a null
     * one.
     */
    public LeaseInfoBean primaryLease;
    public LeaseInfoBean secondaryLease;
    /**
     * Created by startCountDown and cancelled in onDestroy, so its onFinish does not call dismiss
     * on a destroyed fragment.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set just before dismiss on a confirm, so onDismiss skips listener.onDismiss. It stays false
     * for cancel, countdown expiry or any other close.
     */
    public boolean confirmed;

    /**
     * Leaves both leases null, so initViews queues no tips and shows only the buttons and the
     * countdown.
     */
    public ServiceTipsDialogFragment() {
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }


    @Override
    public int getWidthDp() {
        // Wide screens get 0, and the base class decides what that means. Other screens get the
        // screen width less dp2px(20); for example, a 1080 width with dp2px(20) equal to 60 gives
        // 1020.
        return ScreenUtils.isWideScreen() ? 0 : DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(20.0F);
    }

    public final void loadServiceType() {
        // Must run before setLease, which reads serviceType for its subtitle endings; initViews
        // calls it first for that reason.
        serviceType = BabyIdStore.getServiceType();
    }

    /**
     * @param categoryBeanList 类别集合
     */
    public String joinCategoryNames(List<CategoryBean> categoryBeanList) {
        String name = "";
        for (CategoryBean itemData : categoryBeanList) {
            // Adds the 、 separator only once name is non-empty. Names A, B and C give A、B、C, and
            // an empty list gives an empty string. While the leading names are empty, no separator
            // is added.
            name += TextUtils.isEmpty(name) ? itemData.getName() : "、" + itemData.getName();
        }
        return name;
    }

    public String describeMonitor(int type, MonitorPackageBean packageBean) {
        // Monitor type 0 always shows the fixed service_tips16 text, whatever the package. Other
        // types show the package name, or an empty string when there is no package.
        if (type == 0) {
            return context.getString(R.string.service_tips16);
        }
        return packageBean != null ? packageBean.getPackageName() : "";
    }


    /**
     * onConfirm fires on a confirm tap. onDismiss fires for any other close, including cancel and
     * countdown expiry.
     */
    public interface Callback2 {
        void onConfirm();

        void onDismiss();
    }

    public void setListener(ServiceTipsDialogFragment.Callback2 callback) {
        this.listener = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            // Cancel only closes the dialog. Because confirmed is still false, onDismiss then
            // reports the close to the listener.
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            if (listener != null) {
                // Marks confirmed before dismiss, so that the onDismiss triggered by dismiss stays
                // silent.
                listener.onConfirm();
                confirmed = true;
                dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Stops the countdown so it neither ticks on the cancel label nor dismisses after the
            // fragment is gone.
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports a close only when it did not come from a confirm.
        if (listener != null && !confirmed) {
            listener.onDismiss();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_service_tips_layout;
    }

    // 根据租赁信息生成提示文本
    private void setLease(LeaseInfoBean item) {
        // Skips leases that EmptyUtil reports as empty; initViews already skips null ones.
        if (EmptyUtil.isEmpty(item)) return;

        // 无套餐或状态为1时直接添加提示
        if (item.getMonitorPackage() == null || item.getState() == 1) {
            // A lease with no package or with state 1 gets exactly one tip. For monitor type 0,
            // the ending comes straight from BabyIdStore rather than from the serviceType field.
            if (item.getMonitorType() == 0) {
                // This tip is inflated immediately instead of being queued, so it appears above
                // every queued tip of both leases.
                addTipView("<font color='#666666'>" + indent + getResources().getString(R.string.service_tips7)
                        + (BabyIdStore.getServiceType() == 0 ? getResources().getString(R.string.service_tips6) : getResources().getString(R.string.service_tips5)) + "</font>");
            } else {
                // Other monitor types name their package through describeMonitor, in the highlight
                // colour, followed by the service_tips17 and service_tips6 texts.
                addTipView("<font color='#666666'>" + indent + getString(R.string.service_tips18) + "</font>" +
                        "<font color='#FF85A8'>"
                        + describeMonitor(item.getMonitorType(), item.getMonitorPackage())
                        + "</font>"
                        + "<font color='#666666'>" + getResources().getString(R.string.service_tips17)
                        + getResources().getString(R.string.service_tips6) + "</font>");

            }
        } else {
            // Package type 1 compares days and quantity with their limits. Within both limits it
            // uses service_tips23; quantity over with days within uses tips24; days over with
            // quantity within uses tips25. When both are over, nothing is queued.
            if (item.getFetalPackageType() == 1) {
                // 判断次数是否使用完
                if (item.getDays() <= item.getLimitDays() && item.getQuantity() <= item.getLimitQuantity()) {

                    // Each headline shows the days remaining. When days is 0 or less it shows 1
                    // with service_tips22 (for example, days -2 shows 1). Then come the stop time,
                    // formatted by DateUtils.longToStringM, and the quantity in times.
                    String text = "<font color='#666666'>" + indent + getString(R.string.service_tips18) + "</font>" +
                            "<font color='#FF85A8'>"
                            + describeMonitor(item.getMonitorType(), item.getMonitorPackage())
                            + "</font>" +
                            "<font color='#666666'>" + getString(item.getDays() > 0 ? R.string.service_tips21 : R.string.service_tips22)
                            + "</font>"
                            + "<font color='#FF85A8'>"
                            + (item.getDays() > 0 ? item.getDays() : 1) + getString(R.string.day) + "</font>"
                            + "<font color='#666666'>"
                            + getString(R.string.service_tips19) + DateUtils.longToStringM(item.getStopTime())
                            + getString(R.string.service_tips20)
                            + "</font>"
                            + "<font color='#FF85A8'>" + item.getQuantity() + getString(R.string.times_text) + "</font>"
                            + "<font color='#666666'>，</font>";
                    // The subtitle's ending follows serviceType: service_tips6 for 0,
                    // service_tips5 otherwise.
                    String subTitle = "<font color='#666666'>" + indent + getString(R.string.service_tips23)
                            + (serviceType == 0 ? getResources().getString(R.string.service_tips6) : (getResources().getString(R.string.service_tips5) + "</font>"));
                    // Only the headline is tagged type 1. The subtitle keeps BabyPositionItem's
                    // default type, and the pair is queued headline first.
                    BabyPositionItem tipItem1 = new BabyPositionItem();
                    tipItem1.setType(1);
                    tipItem1.setText(text);
                    BabyPositionItem tipItem2 = new BabyPositionItem();
                    tipItem2.setText(subTitle);
                    tipItems.add(tipItem1);
                    tipItems.add(tipItem2);
                } else if (item.getQuantity() > item.getLimitQuantity() && item.getDays() <= item.getLimitDays()) {
                    // Same headline as the previous case; only the subtitle string differs.
                    String text = "<font color='#666666'>" + indent + getString(R.string.service_tips18) + "</font>" +
                            "<font color='#FF85A8'>"
                            + describeMonitor(item.getMonitorType(), item.getMonitorPackage())
                            + "</font>" +
                            "<font color='#666666'>" + getString(item.getDays() > 0 ? R.string.service_tips21 : R.string.service_tips22)
                            + "</font>"
                            + "<font color='#FF85A8'>"
                            + (item.getDays() > 0 ? item.getDays() : 1) + getString(R.string.day) + "</font>"
                            + "<font color='#666666'>"
                            + getString(R.string.service_tips19) + DateUtils.longToStringM(item.getStopTime())
                            + getString(R.string.service_tips20)
                            + "</font>"
                            + "<font color='#FF85A8'>" + item.getQuantity() + getString(R.string.times_text) + "</font>"
                            + "<font color='#666666'>，</font>";
                    String subTitle = "<font color='#666666'>" + indent + getString(R.string.service_tips24)
                            + (serviceType == 0 ? getResources().getString(R.string.service_tips6) : (getResources().getString(R.string.service_tips5) + "</font>"));
                    BabyPositionItem tipItem1 = new BabyPositionItem();
                    tipItem1.setType(1);
                    tipItem1.setText(text);
                    BabyPositionItem tipItem2 = new BabyPositionItem();
                    tipItem2.setText(subTitle);
                    tipItems.add(tipItem1);
                    tipItems.add(tipItem2);
                } else if (item.getDays() > item.getLimitDays() && item.getQuantity() <= item.getLimitQuantity()) {
                    // Same headline again; here the subtitle uses service_tips25.
                    String text = "<font color='#666666'>" + indent + getString(R.string.service_tips18) + "</font>" +
                            "<font color='#FF85A8'>"
                            + describeMonitor(item.getMonitorType(), item.getMonitorPackage())
                            + "</font>" +
                            "<font color='#666666'>" + getString(item.getDays() > 0 ? R.string.service_tips21 : R.string.service_tips22)
                            + "</font>"
                            + "<font color='#FF85A8'>"
                            + (item.getDays() > 0 ? item.getDays() : 1) + getString(R.string.day) + "</font>"
                            + "<font color='#666666'>"
                            + getString(R.string.service_tips19) + DateUtils.longToStringM(item.getStopTime())
                            + getString(R.string.service_tips20)
                            + "</font>"
                            + "<font color='#FF85A8'>" + item.getQuantity() + getString(R.string.times_text) + "</font>"
                            + "<font color='#666666'>，</font>";
                    String subTitle = "<font color='#666666'>" + indent + getString(R.string.service_tips25)
                            + (serviceType == 0 ? getResources().getString(R.string.service_tips6) : (getResources().getString(R.string.service_tips5) + "</font>"));
                    BabyPositionItem tipItem1 = new BabyPositionItem();
                    tipItem1.setType(1);
                    tipItem1.setText(text);
                    BabyPositionItem tipItem2 = new BabyPositionItem();
                    tipItem2.setText(subTitle);
                    tipItems.add(tipItem1);
                    tipItems.add(tipItem2);
                }
            } else {
                // getMonitorPackage is non-null here because the first branch handled null. A
                // constraint value above 0 and at most limitDays queues a headline ending in
                // service_tips26 plus a service_tips27 subtitle. For example, constraint 7 with
                // limit 30 qualifies, while 0 or 31 does not.
                if (item.getMonitorPackage().getConstraintValue() > 0 && item.getMonitorPackage().getConstraintValue() <= item.getLimitDays()) {
                    String text = "<font color='#666666'>" + indent + getString(R.string.service_tips18) + "</font>" +
                            "<font color='#FF85A8'>"
                            + describeMonitor(item.getMonitorType(), item.getMonitorPackage())
                            + "</font>" +
                            "<font color='#666666'>" + getString(item.getDays() > 0 ? R.string.service_tips21 : R.string.service_tips22)
                            + "</font>"
                            + "<font color='#FF85A8'>"
                            + (item.getDays() > 0 ? item.getDays() : 1) + getString(R.string.day) + "</font>"
                            + "<font color='#666666'>"
                            + getString(R.string.service_tips19) + DateUtils.longToStringM(item.getStopTime())
                            + getString(R.string.service_tips26)
                            + "</font>"
                            + "<font color='#FF85A8'>" + item.getQuantity() + getString(R.string.times_text) + "</font>"
                            + "<font color='#666666'>，</font>";
                    String subTitle = "<font color='#666666'>" + indent + getString(R.string.service_tips27)
                            + (serviceType == 0 ? getResources().getString(R.string.service_tips6) : (getResources().getString(R.string.service_tips5) + "</font>"));
                    BabyPositionItem tipItem1 = new BabyPositionItem();
                    tipItem1.setType(1);
                    tipItem1.setText(text);
                    BabyPositionItem tipItem2 = new BabyPositionItem();
                    tipItem2.setText(subTitle);
                    tipItems.add(tipItem1);
                    tipItems.add(tipItem2);
                } else if (item.getMonitorPackage().getBillingWay() == 1 && item.getDays() <= item.getLimitDays()) {
                    String text = "<font color='#666666'>" + indent + getString(R.string.service_tips18) + "</font>" +
                            "<font color='#FF85A8'>"
                            + describeMonitor(item.getMonitorType(), item.getMonitorPackage())
                            + "</font>" +
                            "<font color='#666666'>" + getString(item.getDays() > 0 ? R.string.service_tips21 : R.string.service_tips22)
                            + "</font>"
                            + "<font color='#FF85A8'>"
                            + (item.getDays() > 0 ? item.getDays() : 1) + getString(R.string.day) + "</font>"
                            + "<font color='#666666'>"
                            + getString(R.string.service_tips19) + DateUtils.longToStringM(item.getStopTime())
                            + getString(R.string.service_tips28)
                            + (serviceType == 0 ? getResources().getString(R.string.service_tips6) : (getResources().getString(R.string.service_tips5) + "</font>"));
                    BabyPositionItem tipItem1 = new BabyPositionItem();
                    tipItem1.setType(1);
                    tipItem1.setText(text);
                    tipItems.add(tipItem1);
                } else if (item.getMonitorPackage().getBillingWay() == 2) {
                    String text = "<font color='#666666'>" + indent + getString(R.string.service_tips18) + "</font>" +
                            "<font color='#FF85A8'>"
                            + describeMonitor(item.getMonitorType(), item.getMonitorPackage())
                            + "</font>" +
                            "<font color='#666666'>" +
                            getString(R.string.service_tips21)
                            + "</font>"
                            + "<font color='#FF85A8'>"
                            + item.getQuantity() + getString(R.string.times_text) + "</font>"
                            + "<font color='#666666'>"
                            + getString(R.string.service_tips28)
                            + (serviceType == 0 ? getResources().getString(R.string.service_tips6) : getResources().getString(R.string.service_tips5)) + "</font>";
                    BabyPositionItem tipItem1 = new BabyPositionItem();
                    tipItem1.setType(1);
                    tipItem1.setText(text);
                    tipItems.add(tipItem1);
                }
            }
        }
        // Runs for every non-empty lease, even when no tip was added, so service type 0 relabels
        // confirm with the nurse text.
        if (BabyIdStore.getServiceType() == 0) {
            confirmButton.setText(getResources().getString(R.string.service_button_nurse));
        }
    }

    @SuppressLint("SetTextI18n")
    private void addTipView(String text) {
        // Inflates against itemContainer without attaching, so the container's layout params
        // apply, then adds the view explicitly. Html.fromHtml turns the font colour tags into
        // coloured spans.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_tip_layout, itemContainer, false);
        ((TextView) view.findViewById(R.id.tvContent)).setText(Html.fromHtml(text));
        ((TextView) view.findViewById(R.id.tvContent)).setTextSize(14);
        ((TextView) view.findViewById(R.id.tvContent)).setTypeface(null, Typeface.BOLD);
        ((TextView) view.findViewById(R.id.tvContent)).setTextColor(getResources().getColor(R.color.color_666666));

        itemContainer.addView(view);
    }

    private void startCountDown() {
        // The label starts at 3s so the first frame shows a count before the first tick arrives.
        cancelButton.setText(String.valueOf(getString(R.string.service_tips10) + "(" + 3 + "s)"));
        // Runs 4000 ms with 1000 ms ticks. Each tick shows whole seconds left by integer division;
        // for example, 2999 ms shows 2s. onFinish closes the dialog, which counts as a dismissal,
        // not a confirm.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 0) {
                    cancelButton.setText(String.valueOf(getString(R.string.service_tips10) + "(" + (int) (millisUntilFinished / 1000) + "s)"));
                }
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }


    @Override
    public void initViews() {
        // Loaded before any setLease call, because setLease reads serviceType.
        loadServiceType();

        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        itemContainer = rootView.findViewById(R.id.llAddItemView);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The primary lease is processed first, so its queued tips come before the secondary
        // lease's.
        if (primaryLease != null) setLease(primaryLease);
        if (secondaryLease != null) setLease(secondaryLease);
        // 展示更多信息
        for (int i = 0; i < tipItems.size(); i++) {
            // Queued tips are inflated only now, below any tip that setLease already inflated
            // directly.
            addTipView(tipItems.get(i).getText());
        }
        // 倒计时结束后自动关闭
        startCountDown();
    }


    /**
     * Both leases may be null; initViews checks each one before calling setLease.
     */
    public ServiceTipsDialogFragment(LeaseInfoBean primaryState, LeaseInfoBean spareState) {
        primaryLease = primaryState;
        secondaryLease = spareState;
    }
}
