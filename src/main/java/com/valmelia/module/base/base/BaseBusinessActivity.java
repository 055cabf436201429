/*
 * Idle timeout for business screens. While either countdown flag is set, an RxJava interval ticks
 * once a second and increments idleSeconds, and when the count reaches timeoutSeconds it posts
 * GoHomeEvent(true) on the default EventBus. Every touch dispatched to the activity resets the
 * count to 0. onResume reads both flags from AppConfig and starts the timer, and onPause and
 * onDestroy dispose it. goHome receives the event on the main thread and finishes this activity
 * unless isBaseActivity holds for it.
 */
package com.valmelia.module.base.base;

import android.view.MotionEvent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.permission2.AppConfig;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.event.GoHomeEvent;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description: 超过一定时长返回首页
 */
public class BaseBusinessActivity<VM extends ViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> {
    // 超时时间 (默认一分钟跳转主页)
    public final int timeoutSeconds = 60;
    // 实时记录时间
    public long idleSeconds;
    // 是否开启倒计时时长
    public boolean countdownEnabled;
    // 是否一直开启倒计时时长
    public boolean countdownPersistent;

    // 倒计时计算
    public Disposable countdownSubscription;

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * 取消计时
     */
    private void cancelCountdown() {
        // The field keeps pointing at the disposed subscription; startCountdown treats that the
        // same as having no subscription and creates a new one.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
    }

    /**
     * 开启计时
     */
    public void startCountdown() {
        if (!countdownEnabled && !countdownPersistent) {
            cancelCountdown();
            return;
        }
        // Resets the count on every call; if a timer is already running, it keeps its
        // subscription.
        idleSeconds = 0;
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            return;
        }

        // With a zero initial delay the first tick comes at once, so the count reaches 60 about 59
        // seconds after subscribing or after the last reset. Ticks are handled on the main thread,
        // the same thread as the touch resets.
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                idleSeconds++;
                LogUtil.e("时间>>>" + idleSeconds);

                // This is an equality test, so the event is posted once per idle stretch. After 60
                // the count keeps rising without further posts until a touch or startCountdown
                // resets it.
                if (idleSeconds == timeoutSeconds) {
                    EventBus.getDefault().post(new GoHomeEvent(true));
                }
            }
        });
    }

    public void setIdleSeconds(long idleSeconds) {
        // Writes only when the current count is non-zero; while it is 0 the argument is ignored.
        if (this.idleSeconds != 0) {
            this.idleSeconds = idleSeconds;
        }
    }

    /**
     * Starts or stops the timer through startCountdown; the next onResume overwrites both flags
     * with the AppConfig values.
     */
    public void setCountdownFlags(boolean countdownEnabled, boolean countdownPersistent) {
        this.countdownEnabled = countdownEnabled;
        this.countdownPersistent = countdownPersistent;
        startCountdown();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goHome(GoHomeEvent goHomeEvent) {
        if (goHomeEvent != null) {
            if (goHomeEvent.isGoHome()) {
                if (!isBaseActivity(this)) {
                    finish();
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        idleSeconds = 0;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.e("初始化");
        countdownEnabled = AppConfig.getCountdownEnabled(false);
        countdownPersistent = AppConfig.getCountdownPersistent(false);

        // 判断(一次性/持续 只要其中一个满足条件 应启动计时)
        if (countdownEnabled || countdownPersistent) {
            startCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops counting while the activity is not in the foreground; onResume starts again from
        // 0.
        cancelCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
    }

    @Override
    public void init() {

    }
}
