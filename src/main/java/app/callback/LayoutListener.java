/*
 * Detects the soft keyboard being shown or hidden by watching global layout passes on a root view.
 * It compares each new height with the first nonzero height it saw. A constructor picks the root
 * view, either the activity's content view or a given view, and registers this object with the
 * view tree observer. Each later layout pass runs onGlobalLayout, which calls the KeyboardListener
 * only when the height has changed. Call removeLayoutListener to stop the callbacks.
 */
package app.callback;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 功能介绍：软键盘监听器
 */

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final String TAG = "ListenerHandler";
    public View rootView;
    public int lastHeight;
    /**
     * Height taken as the keyboard-hidden state. It is set once, from the first nonzero layout
     * height, and is never updated afterwards, because lastHeight cannot return to zero.
     */
    public int baseHeight;
    public KeyboardListener listener;

    public interface KeyboardListener {
        void onKeyboardChanged(boolean keyboardShown, int keyboardHeight);
    }

    /**
     * 构造方法，传入 Activity
     *
     * @param activity 上下文
     */
    public LayoutListener(Activity activity) {
        // With a null activity, rootView stays null and nothing is registered.
        // removeLayoutListener then does nothing, and addLayoutListener would fail.
        if (activity == null) {
            return;
        }
        rootView = findContentView(activity);
        if (rootView != null) {
            addLayoutListener();
        }
    }

    public LayoutListener(View view) {
        if (view == null) {
            return;
        }
        rootView = view;
        addLayoutListener();
    }


    public final void addLayoutListener() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 取消监听
     */
    public void removeLayoutListener() {
        if (rootView != null)
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    /**
     * 获取activity的根视图
     *
     * @param activity 上下文
     * @return 根视图
     */
    public final View findContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * 设置监听
     *
     * @param listener 软键盘弹出监听
     */
    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        //获取当前根视图在屏幕上显示的大小
        int height = rootView.getHeight();
        // A zero height means the view is not laid out yet. Skipping it keeps zero from becoming
        // the base height.
        if (height == 0) {
            return;
        }
        //第一次赋值
        if (lastHeight == 0) {
            lastHeight = height;
            baseHeight = lastHeight;
            return;
        }
        //前后不一致
        if (lastHeight != height) {
            lastHeight = height;
            boolean hasShow = true;
            //当前高度和初始高度一致，即为隐藏
            if (baseHeight == height) {
                hasShow = false;
                height = 0;
            } else {
                //否则为弹出状态，做差值
                height = baseHeight - height;
            }
            if (listener != null) {
                listener.onKeyboardChanged(hasShow, height);
            }
        }
    }


}
