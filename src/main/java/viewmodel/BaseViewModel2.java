package viewmodel;

import api.ServiceApi;
import app.callback.ErrorCallback;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import network.RetrofitClient;

/**
 * Base of the repositories. Holds the ServiceApi they call (one instance, under each name the
 * repositories read), the error callback the screen registers (likewise under each name), and
 * the subscriptions, which clear() disposes.
 */
public class BaseViewModel2 {
    public ServiceApi apiService;
    public ServiceApi api;
    public ServiceApi serviceApi;
    public ServiceApi localSvrConfig;
    public ServiceApi repository;

    public ErrorCallback errorCallback;
    public ErrorCallback errorListener;
    public ErrorCallback notifier;
    public ErrorCallback callback;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel2() {
        apiService = RetrofitClient.getInstance().create(ServiceApi.class);
        api = apiService;
        serviceApi = apiService;
        localSvrConfig = apiService;
        repository = apiService;
    }

    public void setCallback(ErrorCallback callback) {
        errorCallback = callback;
        errorListener = callback;
        notifier = callback;
        this.callback = callback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        setCallback(errorCallback);
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void subscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    public void addSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    public void clear() {
        compositeDisposable.clear();
    }
}
