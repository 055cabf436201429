/*
 * Base for bottom, centered, right-side, full-screen and anchored dialogs. Subclasses supply a
 * layout id, initViews and optionally a StyleMode; this class inflates the layout into rootView,
 * and onStart sizes, positions, dims and animates the window for that mode. show removes and
 * re-adds a fragment already registered under the tag instead of showing a second one. Cancel and
 * dismiss listeners go through a Handler that holds the fragment weakly; onDismiss clears and
 * drops that handler, and onCreate builds a new one before the next showing.
 */
package com.valmelia.module.base.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ScreenUtils;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: DialogFragment的基类
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public String TAG = getClass().getSimpleName();

    /**
     * Message what codes; DialogFragmentHandler tells the two events apart only by these values.
     */
    public static final int DISMISS_WHAT = 67;
    public static final int CANCEL_WHAT = 68;
    @SuppressWarnings("unused")
    public static final int MESSAGE_EXTRA_WHAT = 69;

    // PopupWindow样式的锚点View，如果设置，则按照锚点位置出现弹窗
    public View anchorView;
    // 锚点弹窗的gravity，小于等于0时为左上角
    public int anchorGravity;

    /**
     * Set back to false in onDestroy.
     */
    public boolean dismissPending =
            false;

    /**
     * Set to null in onDismiss and created again in onCreate when the fragment is shown again.
     */
    public Handler handler = new DialogFragmentHandler(this);

    public Context context;
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Rebuilds the handler that onDismiss cleared, so a fragment that is shown again can take
        // listeners.
        if (handler == null) {
            handler = new DialogFragmentHandler(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set before initViews, which subclasses use to bind views.
        rootView =
                LayoutInflater.from(context).inflate(getLayoutId(), container, false);

        initViews();

        // Bottom and Right layouts reach the bottom edge of the screen, so their content is padded
        // by the navigation bar height; this path calls getDialog().getWindow().
        if (getStyleMode() == StyleMode.Bottom || getStyleMode() == StyleMode.Right) {
            // 虚拟按键的高度 用以计算
            addVirtualNavigationPadding(rootView);
        }
        // 隐藏键盘
        if (getActivity() != null) {
            // Uses the host activity's decor token, so the keyboard of the screen behind is
            // hidden.
            hideKeyboardForToken(getActivity().getWindow().getDecorView().getWindowToken());
        }
        // The listener is on rootView, so v is always rootView. Returning false leaves the touch
        // to normal handling.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (context != null) {
                    if (!(v instanceof EditText)) {
                        // 隐藏键盘
                        hideKeyboardForToken(rootView.getWindowToken());
                    }
                }
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy");
        // remove dismiss pending
        this.dismissPending = false;

        // Clears queued messages but keeps the handler, unlike onDismiss.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void dismiss() {
        // Every dismiss allows state loss, so dismissing after the activity has saved its state
        // does not throw IllegalStateException.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("onDestroyView");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Layouts applied in onStart; getStyleMode picks one.
     */
    public enum StyleMode {
        Bottom, Dialog, Right, Fill, PopupWindow
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("onPause");
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            Window window = getDialog().getWindow();

            // Every mode gets getDimAmount and a transparent window background before its own
            // settings.
            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // 背景灰度
            layoutParams.dimAmount = getDimAmount();
            // 透明背景
            window.setBackgroundDrawableResource(android.R.color.transparent);

            // 底部弹起
            if (getStyleMode() == StyleMode.Bottom) {
                // 底部弹出样式
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                // Bottom: dimmed, pinned to the bottom and as wide as the display's pixel width.
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // 明确宽高
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;

                // 弹出和消失的动画
                window.setWindowAnimations(com.valmelia.library.common.R.style.ActionSheetDialogAnimation);
            } else if (getStyleMode() == StyleMode.Fill) {
                // 填充全屏直接消失
                layoutParams.gravity = Gravity.FILL;
                // Fill: covers the whole window.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                window.setWindowAnimations(com.valmelia.library.common.R.style.WindowDialog);

            } else if (getStyleMode() == StyleMode.Dialog) {
                // 弹窗
                layoutParams.gravity = Gravity.CENTER;

                // Dialog: 60 percent of screen width on wide screens and 80 percent otherwise, so
                // a 1080 px screen gives 648 or 864 px; the height wraps the content.
                layoutParams.width =
                        (int) (DisplayUtil.getScreenWidth() * (ScreenUtils.isWideScreen() ? 0.6 : 0.8));
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                window.setWindowAnimations(com.valmelia.library.common.R.style.WindowDialog);

            } else if (getStyleMode() == StyleMode.Right) { // 右侧弹出
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                layoutParams.gravity = Gravity.RIGHT;
                // Right: leaves a 45 dp strip on the left. The height is the screen height plus
                // the navigation bar height, which matches the bottom padding added in
                // onCreateView.
                layoutParams.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(45.0F);

                // 自然高度(含虚拟键高度)
                layoutParams.height =
                        DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight();
                window.setWindowAnimations(com.valmelia.library.common.R.style.ActionSheetRightDialogAnimation);

            } else if (getStyleMode() == StyleMode.PopupWindow) {
                // 明确高度和宽度
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // Without an anchor the method returns here, before both setAttributes calls and
                // before the size hooks run.
                if (anchorView == null) return;

                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                int screenX = location[0];
                int screenY = location[1];

                int anchorWidth = anchorView.getWidth();
                int anchorHeight = anchorView.getHeight();

                // 这里就是起始起左上角
                layoutParams.gravity = (anchorGravity <= 0) ? Gravity.TOP | Gravity.LEFT : anchorGravity;
                // With the default TOP|LEFT gravity, the dialog's top-left corner lands on the
                // anchor's top-left corner, so an anchor at (120, 400) gives x 120 and y 400. An
                // anchorGravity above 0 replaces that gravity.
                layoutParams.x = screenX;
                layoutParams.y = screenY;

                window.setAttributes(layoutParams);
            }

            // 设置高度
            if(getHeightDp()>0){
                // Positive hook values override the mode's size and are assigned without dp2px, so
                // here they act as pixels.
                layoutParams.height=getHeightDp();
            }

            if(getWidthDp()>0){
                layoutParams.width=getWidthDp();
            }

            // When the hook returns true, FLAG_DIM_BEHIND is cleared from the window before the
            // final setAttributes.
            if (shouldClearFocusable()) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getDialog() != null) {
            // The setters run only when a hook returns false, so the default true keeps the
            // dialog's existing behaviour.
            if (!allowsCancelOnTouchOutside())
                getDialog().setCanceledOnTouchOutside(allowsCancelOnTouchOutside());

            if (!allowsCancel()) {
                getDialog().setCancelable(allowsCancel());
            }
        }
    }


    // 键盘隐藏
    private void hideKeyboardForToken(IBinder binder) {
        // A null token or a null context makes this a no-op.
        if (binder != null) {
            if (context != null) {
                InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Allow setting a OnCancelListener to BottomFragmentDialog through the fragment
     */
    @SuppressWarnings("unused")
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        // Does nothing without a dialog. Reads the handler field directly, which onCreate makes
        // non-null. A null listener sends a message that only triggers the fragment's onCancel.
        if (getDialog() != null) {
            if (listener != null) {
                getDialog().setCancelMessage(handler.obtainMessage(CANCEL_WHAT, listener));
            } else {
                getDialog().setCancelMessage(handler.obtainMessage(CANCEL_WHAT));
            }
        }
    }

    /**
     * Allow setting a OnDismissListener to BottomFragmentDialog through the fragment
     */
    @SuppressWarnings({"WeakerAccess", "JavaDoc"})
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Same as setOnCancelListener, but the message is sent on dismiss and ends in the
        // fragment's onDismiss.
        if (getDialog() != null) {
            if (listener != null) {
                getDialog().setDismissMessage(handler.obtainMessage(DISMISS_WHAT, listener));
            } else {
                getDialog().setDismissMessage(handler.obtainMessage(DISMISS_WHAT));
            }
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager == null) return;

        try {
            // Runs pending transactions first, so findFragmentByTag sees fragments that were
            // already committed.
            manager.executePendingTransactions();

            Fragment dialogFragment = manager.findFragmentByTag(tag);
            // When a fragment with this tag exists and this fragment is added, the found fragment
            // is removed and then added back, in two transactions that allow state loss.
            if (dialogFragment != null && isAdded()) {
                manager.beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
                manager.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss();

            } else {
                super.show(manager, tag);
            }
        } catch (IllegalStateException ex) {
            // An IllegalStateException from the fragment manager is printed and not rethrown.
            ex.printStackTrace();
        }
    }

    /**
     * Needs an existing dialog window. It replaces all padding with bottom padding equal to the
     * navigation bar height.
     */
    public void addVirtualNavigationPadding(View childLayout) {

        if (childLayout != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            window.setAttributes(layoutParams);

            final int navigationBarHeight = DisplayUtil.getNavigationBarHeight();

            LogUtil.e("虚拟按键高度：" + navigationBarHeight);
            childLayout.setPadding(0, 0, 0, navigationBarHeight);
        }
    }

    /**
     * 以下两个的设置和BottomSheetDialog中这两个方法的具体实现有关
     */
    public boolean allowsCancelOnTouchOutside() {
        return true;
    }

    /**
     * 是否允许使用back键取消
     */
    @SuppressWarnings("WeakerAccess")
    public boolean allowsCancel() {
        return true;
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /**
     * 弹窗样式
     */
    public StyleMode getStyleMode() {
        // Default layout; onCreateView and onStart each branch on this value.
        return StyleMode.Bottom;
    }

    /**
     * 设置弹框高度
     */
    public int getHeightDp() {
        // Height in pixels when positive; 0 keeps the height the mode set.
        return 0;
    }

    /**
     * 设置弹框宽度
     */
    public int getWidthDp() {
        // Width in pixels when positive; 0 keeps the width the mode set.
        return 0;
    }

    /**
     * 背景灰度
     */
    public float getDimAmount() {
        //背景灰度
        return 0.3f;
    }

    /**
     * Returning true makes onStart clear FLAG_DIM_BEHIND.
     */
    public boolean shouldClearFocusable() {

        return false;
    }

    /**
     * Handler used to manage the onDismiss and onCancel events.
     */
    public static final class DialogFragmentHandler extends Handler {

        /**
         * Weak, so a queued message does not keep the fragment alive; a cleared reference makes
         * the message do nothing.
         */
        public final WeakReference<DialogFragment> fragmentRef;

        public DialogFragmentHandler(DialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case DISMISS_WHAT:

                    DialogFragment dismissFragment = fragmentRef.get();
                    if (dismissFragment != null) {
                        // A missing listener, or an object of another type, fails instanceof, so
                        // only the fragment's onDismiss runs.
                        if (msg.obj != null && msg.obj instanceof DialogInterface.OnDismissListener) {
                            ((DialogInterface.OnDismissListener) msg.obj)
                                    .onDismiss(dismissFragment.getDialog());
                        }
                        // For this base class, onDismiss removes the remaining messages and sets
                        // the handler field to null.
                        dismissFragment.onDismiss(dismissFragment.getDialog());
                    }
                    msg.setTarget(null);
                    break;

                case CANCEL_WHAT:

                    DialogFragment cancelFragment = fragmentRef.get();
                    if (cancelFragment != null) {
                        if (msg.obj != null && msg.obj instanceof DialogInterface.OnCancelListener) {
                            ((DialogInterface.OnCancelListener) msg.obj)
                                    .onCancel(fragmentRef.get().getDialog());
                        }
                        // The listener runs first and then the fragment's onCancel.
                        cancelFragment.onCancel(cancelFragment.getDialog());
                    }
                    msg.setTarget(null);
                    break;

                default:
                    // Do nothing
                    break;
            }
        }
    }
}
