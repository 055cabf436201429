// Stand-in for the pay module's PayUtils, which hands a placed order to the WeChat Pay or Alipay app
// through their SDKs (neither SDK nor the pay module's sources are here). No payment app can take the
// order here: every payment answers, after pay(..) returns, as those SDKs answer a payment that did
// not go through (the user cancelled it): the order stays unpaid and the callback's onPayResult runs.
// Only a test's own call to answerNextPaymentPaid() makes the next payment answer paid (onPayOrder).
package com.valmelia.module.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.valmelia.library.model.model.pay.PayInfoBean;

import pay.PayCallback;

public class PayUtils {

    public enum TypeEnum {
        ALIPAY, WECHAT
    }

    private static PayUtils instance;

    private static boolean nextPaymentPaid;

    private PayCallback payCallback;

    public static PayUtils getInstance() {
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }

    /**
     * For tests only: the next payment answers paid.
     */
    public static void answerNextPaymentPaid() {
        nextPaymentPaid = true;
    }

    public PayUtils setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
        return this;
    }

    /**
     * The answer arrives on the main thread once the caller's code has run, as the payment app's
     * answer does; the callback set by then receives it.
     */
    public PayUtils pay(Activity activity, TypeEnum type, PayInfoBean bean) {
        final boolean paid = nextPaymentPaid;
        nextPaymentPaid = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (payCallback == null) {
                    return;
                }
                if (paid) {
                    bean.setSuccess(true);
                    payCallback.onPayOrder(bean);
                } else {
                    // payState 3: cancelled
                    bean.setSuccess(false);
                    bean.setPayState(3);
                    payCallback.onPayResult(bean, 0, "cancelled");
                }
            }
        });
        return this;
    }
}
