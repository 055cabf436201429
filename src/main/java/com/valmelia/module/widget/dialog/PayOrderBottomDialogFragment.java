/*
 * Bottom sheet that lets the user pick WeChat or Alipay for an order and reports the choice
 * through PayConfirmListener. initView binds the views, shows the price and then calls
 * loadPayWays. That method sets hasWeChat and hasAli from the supplied PayWaysBean or, when the
 * bean or its list is null, from config dictionary 9. The flags decide which rows and dividers
 * show and which method is preselected. updatePayTypeIcons keeps payType and the two check icons
 * in step, and confirm passes payType to the listener and dismisses.
 */
package com.valmelia.module.widget.dialog;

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

/**
 * <pre>
 *     desc   : 支付选择
 * </pre>
 */
public class PayOrderBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public LinearLayout weChatLayout;
    public LinearLayout aliLayout;
    public ShapeTextView confirmButton;
    public String price;
    public ImageView weChatIcon;
    public ImageView aliIcon;
    public View secondDivider;
    public View firstDivider;
    public ImageView closeIcon;
    public TextView priceText;
    /**
     * 支付方式 0-支付宝 1-微信
     */
    public int payType = 1;
    public PayConfirmListener payListener;
    public PayWaysBean payWaysData;
    /**
     * 配置
     */
    public List<DictionariesBean> payWays;
    /**
     * 是否设置微信字段
     */
    public boolean hasWeChat;
    /**
     * 是否设置支付宝字段
     */
    public boolean hasAli;
    public PayOrderBottomDialogFragment() {
    }

    public PayOrderBottomDialogFragment(String price) {
        this.price = price;
    }

    public PayOrderBottomDialogFragment(String price, PayWaysBean payWaysData) {
        this.price = price;
        this.payWaysData = payWaysData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay_order_layout;
    }

    @Override
    public void initView() {
        weChatLayout = rootView.findViewById(R.id.llWeChat);
        aliLayout = rootView.findViewById(R.id.llAli);
        weChatIcon = rootView.findViewById(R.id.ivWeChatPay);
        aliIcon = rootView.findViewById(R.id.ivAliPay);
        closeIcon = rootView.findViewById(R.id.tvClose);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        priceText = rootView.findViewById(R.id.tvPrice);
        firstDivider = rootView.findViewById(R.id.line2);
        secondDivider = rootView.findViewById(R.id.line3);

        weChatLayout.setOnClickListener(this);
        aliLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        priceText.setText(price);
        loadPayWays();

        // With neither method available, the confirm button is disabled and painted gray in both
        // normal and pressed states. The rows keep their layout visibility, and payType stays at
        // its default of 1.
        if (!hasWeChat && !hasAli) {
            confirmButton.setEnabled(false);
            confirmButton.setSolidColor(getResources().getColor(R.color.gray)).setSolidPressedColor(getResources().getColor(R.color.gray)).intoBackground();

        } else {
            weChatLayout.setVisibility(hasWeChat ? View.VISIBLE : View.GONE);
            aliLayout.setVisibility(hasAli ? View.VISIBLE : View.GONE);
            firstDivider.setVisibility(hasWeChat ? View.VISIBLE : View.GONE);
            secondDivider.setVisibility(hasAli ? View.VISIBLE : View.GONE);
            // WeChat is preselected whenever it is offered. For example, with hasWeChat false and
            // hasAli true, the WeChat row and first divider are hidden and type 0 is selected.
            updatePayTypeIcons(hasWeChat ? 1 : 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llWeChat) {
            updatePayTypeIcons(1);
        } else if (v.getId() == R.id.llAli) {
            updatePayTypeIcons(0);
        } else if (v.getId() == R.id.tvConfirm) {
            // The listener gets payType as last set by updatePayTypeIcons. The dialog dismisses
            // whether or not a listener is set.
            if (payListener != null) {
                payListener.onPayConfirm(payType);
            }
            dismiss();
        } else if (v.getId() == R.id.tvClose) {
            dismiss();
        }

    }

    /**
     * Only 0 selects Alipay in the icons. Any other value, not just 1, marks WeChat as chosen,
     * while payType keeps the exact value passed in.
     */
    public final void updatePayTypeIcons(int type) {
        payType = type;
        weChatIcon.setImageResource(type == 0 ? R.mipmap.icon_choice_no : R.mipmap.icon_choice_yes);
        aliIcon.setImageResource(type == 0 ? R.mipmap.icon_choice_yes : R.mipmap.icon_choice_no);
    }

    public interface PayConfirmListener {
        void onPayConfirm(int type);
    }

    public void setPayListener(PayConfirmListener payListener) {
        this.payListener = payListener;
    }

    /**
     * The flags are only ever set to true here and never cleared, so they reflect every matching
     * entry seen so far. Entries with an empty description are skipped, and the continue after a
     * WeChat match only skips the Alipay comparison.
     */
    public final void loadPayWays() {
        if (payWaysData != null && payWaysData.getPayWays() != null) {
            for (DictionariesBean bean : payWaysData.getPayWays()) {
                if (!TextUtils.isEmpty(bean.getDesc())) {
                    if (bean.getDesc().equals("微信")) {
                        hasWeChat = true;
                        continue;
                    }
                    if (bean.getDesc().equals("支付宝")) {
                        hasAli = true;
                    }
                }
            }
        } else {
            // In this fallback the dictionary list is also stored in payWays. The loop runs only
            // when that list is non-empty.
            if (!EmptyUtil.isEmpty(payWays = ConfigDataUtils.getInstance().getDictionaryData(9).getDictionaries())) {
                for (DictionariesBean bean : payWays) {
                    if (!TextUtils.isEmpty(bean.getDesc())) {
                        if (bean.getDesc().equals("微信")) {
                            hasWeChat = true;
                            continue;
                        }
                        if (bean.getDesc().equals("支付宝")) {
                            hasAli = true;
                        }
                    }
                }
            }
        }
    }
}
