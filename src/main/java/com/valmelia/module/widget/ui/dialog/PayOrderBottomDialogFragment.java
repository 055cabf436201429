/*
 * Shows a bottom payment sheet with the price, a choice between two payment rows and a confirm
 * button that reports the chosen code to an OnPayConfirmListener. initViews binds the views, then
 * checkPayWays works out which methods exist, from the supplied PayWaysBean or otherwise from a
 * config dictionary. That result decides which rows show and which row starts selected.
 * selectPayWay keeps payWay and both check icons in step, and confirm passes payWay on and closes.
 */
package com.valmelia.module.widget.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

import java.util.List;

public class PayOrderBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public String price;

    public PayWaysBean payWays;

    public List<DictionariesBean> payWayDictionaries;

    public LinearLayout weChatLayout, aliLayout;
    public ImageView weChatCheck, aliCheck, closeButton;
    public ShapeTextView confirmButton;
    public TextView priceText;

    public View weChatDivider, aliDivider;

    public OnPayConfirmListener listener;


    /**
     * Selected payment code: 1 for the weChat row, 0 for the ali row. It stays at 1 when no method
     * is available, but confirm is disabled in that case.
     */
    public int payWay = 1;

    /**
     * Set only by checkPayWays; both stay false when no description matches.
     */
    public boolean hasWeChat, hasAlipay;

    public PayOrderBottomDialogFragment() {
        super();
    }

    public PayOrderBottomDialogFragment(String price) {
        super();
        this.price = price;
    }

    public PayOrderBottomDialogFragment(String price, PayWaysBean payWays) {
        super();
        this.price = price;
        this.payWays = payWays;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_order_layout;
    }

    @Override
    public void initViews() {
        weChatLayout = rootView.findViewById(R.id.llWeChat);
        aliLayout = rootView.findViewById(R.id.llAli);
        weChatCheck = rootView.findViewById(R.id.ivWeChatPay);
        aliCheck = rootView.findViewById(R.id.ivAliPay);
        closeButton = rootView.findViewById(R.id.tvClose);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        priceText = rootView.findViewById(R.id.tvPrice);
        weChatDivider = rootView.findViewById(R.id.line2);
        aliDivider = rootView.findViewById(R.id.line3);

        weChatLayout.setOnClickListener(this);
        aliLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        priceText.setText(price);
        checkPayWays();
        // No payment method available: disable and gray out the confirm button
        if (!hasWeChat && !hasAlipay) {
            confirmButton.setEnabled(false);
            confirmButton.setSolidColor(getResources().getColor(R.color.gray)).setStrokeColor(getResources().getColor(R.color.gray)).apply();
        } else {
            weChatLayout.setVisibility(hasWeChat ? View.VISIBLE : View.GONE);
            aliLayout.setVisibility(hasAlipay ? View.VISIBLE : View.GONE);
            weChatDivider.setVisibility(hasWeChat ? View.VISIBLE : View.GONE);
            aliDivider.setVisibility(hasAlipay ? View.VISIBLE : View.GONE);
            // Prefers the weChat row when it is present; for example, with only the ali row
            // present, payWay becomes 0.
            selectPayWay(hasWeChat ? 1 : 0);
        }
    }

    private void selectPayWay(int payWay) {
        this.payWay = payWay;
        // Any value other than 0 checks the weChat icon, so the two icons always show opposite
        // states.
        weChatCheck.setImageResource(payWay == 0 ? R.mipmap.icon_choice_no : R.mipmap.icon_choice_yes);
        aliCheck.setImageResource(payWay == 0 ? R.mipmap.icon_choice_yes : R.mipmap.icon_choice_no);
    }

    private void checkPayWays() {
        // The supplied PayWaysBean wins when it carries a list. Otherwise dictionary 9 from
        // ConfigDataUtils is scanned with the same matching.
        if (payWays == null || payWays.getPayWays() == null) {
            payWayDictionaries = ConfigDataUtils.getInstance().getDictionaryData(9).getDictionaries();
            if (!EmptyUtil.isEmpty(payWayDictionaries)) {
                for (DictionariesBean bean : payWayDictionaries) {
                    // Entries with an empty description are skipped, and descriptions must match
                    // exactly. Other entries leave both flags unchanged, and a duplicate only sets
                    // its flag again.
                    if (!TextUtils.isEmpty(bean.getDesc())) {
                        if (bean.getDesc().equals("微信")) {
                            hasWeChat = true;
                        } else if (bean.getDesc().equals("支付宝")) {
                            hasAlipay = true;
                        }
                    }
                }
            }
            return;
        }
        for (DictionariesBean bean : payWays.getPayWays()) {
            if (!TextUtils.isEmpty(bean.getDesc())) {
                if (bean.getDesc().equals("微信")) {
                    hasWeChat = true;
                } else if (bean.getDesc().equals("支付宝")) {
                    hasAlipay = true;
                }
            }
        }
    }

    public void setListener(OnPayConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llWeChat) {
            selectPayWay(1);
        } else if (v.getId() == R.id.llAli) {
            selectPayWay(0);
        } else if (v.getId() == R.id.tvConfirm) {
            if (listener != null) {
                listener.onConfirm(payWay);
            }
            dismiss();
        } else if (v.getId() == R.id.tvClose) {
            dismiss();
        }
    }

    public interface OnPayConfirmListener {

        void onConfirm(int payWay);
    }
}
