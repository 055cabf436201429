package network;

import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.BaseBean;

import exception.ApiExceptionHandler;
import io.reactivex.observers.DisposableObserver;

/**
 * Observes a ServiceApi answer. When the envelope's code is SUCCESS_CODE its data goes to
 * onSuccess (or onResult); any other code, and any failed request, shows the message through
 * ToastUtils (which stays quiet while toasts are switched off) and goes to onFailure (or onError,
 * or onFail) with the message and code. A subclass overrides the pair it uses.
 */
public abstract class ResultCallback<T> extends DisposableObserver<BaseBean<T>> {

    public static final int SUCCESS_CODE = 200;

    @Override
    public void onNext(BaseBean<T> bean) {
        if (bean.getCode() == SUCCESS_CODE) {
            onSuccess(bean.getData());
        } else {
            fail(bean.getMsg(), bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiExceptionHandler.ApiException exception = ApiExceptionHandler.handleException(e);
        fail(exception.getMsg(), exception.getCode());
    }

    @Override
    public void onComplete() {
    }

    private void fail(String msg, int code) {
        ToastUtils.showSafeToast(msg);
        onFailure(msg, code);
    }

    public void onSuccess(T data) {
        onResult(data);
    }

    public void onResult(T data) {
    }

    public void onFailure(String msg, int code) {
        onError(msg, code);
    }

    public void onError(String msg, int code) {
        onFail(msg, code);
    }

    public void onFail(String msg, int code) {
    }
}
