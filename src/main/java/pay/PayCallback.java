package pay;

import com.valmelia.library.model.model.pay.PayInfoBean;

/**
 * 支付回调
 */

public interface PayCallback {
    /**
     * 发起支付前的回调
     */
    void onPayOrder(PayInfoBean bean);

    /**
     * 支付结果的回调
     *
     * @param isPay 是否支付成功
     */
    void onPayResult(PayInfoBean bean, int isPay, String error);


    /**
     * 支付功能失效
     */
    void onPayCancel();

}
