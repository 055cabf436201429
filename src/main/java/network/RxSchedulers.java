package network;

import com.valmelia.library.model.model.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread choices for the ServiceApi observables: the request runs on the io scheduler; the answer
 * is delivered on the main thread, except with io(), which delivers it on the io thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> applySchedulers() {
        return new ObservableTransformer<BaseBean<T>, BaseBean<T>>() {
            @Override
            public ObservableSource<BaseBean<T>> apply(Observable<BaseBean<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> io() {
        return new ObservableTransformer<BaseBean<T>, BaseBean<T>>() {
            @Override
            public ObservableSource<BaseBean<T>> apply(Observable<BaseBean<T>> upstream) {
                return upstream.subscribeOn(Schedulers.io());
            }
        };
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> mainThread() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> io_main() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> ioMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> ioToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<BaseBean<T>, BaseBean<T>> transformer() {
        return applySchedulers();
    }
}
