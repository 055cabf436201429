/*
 * Base for bottom-sheet dialogs. Subclasses supply a layout id and initViews; this class inflates
 * the layout into rootView, and in onStart it makes the sheet background transparent, dims behind
 * it, pins it to the bottom with an enter/exit animation and applies optional dp sizes. The
 * keyboard is hidden when the view is created, on touches of the root and in onPause. Cancel and
 * dismiss listeners travel through a Handler that holds the fragment weakly: the setters wrap a
 * listener in a Message that the dialog sends on cancel or dismiss, and handleMessage calls the
 * listener and then the fragment's own callback.
 */
package com.valmelia.module.base.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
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
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: BottomSheetDialogFragment的基类
 */
public abstract class BaseBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Simple name of the runtime class, so each subclass gets its own tag.
     */
    public String TAG =
            getClass().getSimpleName();

    /**
     * Host activity captured in onCreate; it is null before that, and the keyboard helpers do
     * nothing while it is null.
     */
    public Context context;
    /**
     * Set in onCreateView before initViews runs, so initViews can look up child views from it.
     */
    public View rootView;

    /**
     * Message what codes; BottomFragmentHandler tells dismiss and cancel messages apart only by
     * these values.
     */
    public static final int DISMISS_WHAT = 67;
    public static final int CANCEL_WHAT = 68;
    @SuppressWarnings("unused")
    public static final int MESSAGE_EXTRA_WHAT = 69;

    /**
     * Created with the fragment and set to null in onDismiss; the listener setters below create
     * it again when needed.
     */
    public Handler handler = new BottomFragmentHandler(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned for the fragment to attach. The window
        // token used by the keyboard call below is null until the view is attached, and a null
        // token makes hideKeyboardForToken do nothing.
        rootView =
                LayoutInflater.from(context).inflate(getLayoutId(), container, false);

        initViews();

        // 隐藏键盘
        hideKeyboardForToken(rootView.getWindowToken());
        // The listener is set on rootView, so v is always rootView and the EditText test only
        // matters if the root itself is an EditText. Returning false leaves the touch unconsumed,
        // so normal handling still runs.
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

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Drops queued cancel and dismiss messages so none reach the fragment after it is
        // dismissed. The listener setters rebuild the handler when needed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onPause() {
        // Uses rootView's token; nothing happens if rootView or context is null.
        super.onPause();
        // hide keyboard
        hideKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置背景透明
        if (getDialog() != null) {
            // Makes the view with the design_bottom_sheet id in the dialog window transparent, so
            // only the inflated layout's own background shows.
            getDialog().getWindow().findViewById(com.valmelia.library.common.R.id.design_bottom_sheet)
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        if (getDialog() != null) {
            // Changes to attrs take effect only when they are passed to setAttributes at the end
            // of this block.
            Window window = getDialog().getWindow();

            // 全局属性
            WindowManager.LayoutParams attrs = window.getAttributes();

            // Dims what is behind the sheet at 30 percent and anchors the sheet to the bottom
            // edge, centered horizontally.
            attrs.dimAmount = 0.3f;
            attrs.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            // bottomFragment进入和退出的动画
            window.setWindowAnimations(com.valmelia.library.common.R.style.ActionSheetDialogAnimation);

            // API 27及以上设置窗口背景
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // Runs only on API 27 and above, which is within the API 23 requirement of
                // applyBackgroundInset.
                applyBackgroundInset(getDialog());
            }

	        /*
             * 对于一些类似底部对话框全展开的效果实现，需要具体的Fragment对getHeightDp方法进行重写
	         */
            if(getHeightDp()>0){
                // getHeightDp is in dp and is converted to pixels by DisplayUtil.dp2px; a value of
                // 0 or less leaves the window's height unchanged.
                attrs.height= DisplayUtil.dp2px(getHeightDp());
            }

            // A positive width gets the same dp conversion; otherwise the sheet spans the full
            // window width through MATCH_PARENT.
            if(getWidthDp()>0){
                attrs.width= DisplayUtil.dp2px(getWidthDp());
            }else{
                attrs.width= WindowManager.LayoutParams.MATCH_PARENT;
            }

            window.setAttributes(attrs);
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

            // setCancelable(false) also stops the back key from cancelling the dialog.
            if (!allowsCancel()) {
                getDialog().setCancelable(allowsCancel());
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        if (rootView != null) {
            if (context != null) {
                InputMethodManager imm =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(rootView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboardForToken(IBinder binder) {
        // Same as hideKeyboard but for any window token; a null token or a null context makes the
        // call do nothing.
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
        // Needs a live dialog, that is after the dialog exists. The handler is created again if
        // onDismiss cleared it. On cancel the dialog sends a copy of this message to handler.
        if (handler == null) {
            handler = new BottomFragmentHandler(this);
        }
        if (listener != null) {
            getDialog().setCancelMessage(handler.obtainMessage(CANCEL_WHAT, listener));
        } else {
            // Without a listener the message carries no obj, so handleMessage only calls the
            // fragment's onCancel.
            getDialog().setCancelMessage(handler.obtainMessage(CANCEL_WHAT));
        }
    }

    /**
     * Allow setting a OnDismissListener to BottomFragmentDialog through the fragment
     */
    @SuppressWarnings({"WeakerAccess", "JavaDoc"})
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Needs getDialog to be non-null. The handler is rebuilt if onDismiss cleared it, and the
        // dialog sends a copy of the message on dismiss.
        if (handler == null) {
            handler = new BottomFragmentHandler(this);
        }
        if (listener != null) {
            getDialog().setDismissMessage(handler.obtainMessage(DISMISS_WHAT, listener));
        } else {
            getDialog().setDismissMessage(handler.obtainMessage(DISMISS_WHAT));
        }
    }

    /**
     * Some devices have virtual navigation controls and this fits your layout to not overlap it.
     * Useful if your layout has buttons.
     *
     * @param childLayout view to add padding to bottom
     */
    @SuppressWarnings("unused")
    public void addVirtualNavigationPadding(View childLayout) {
        // Needs an existing dialog window. Left, top and right padding are set to 0, replacing any
        // padding the layout had.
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
        // Read in onViewCreated; returning false makes the dialog ignore touches outside it.
        return true;
    }

    /**
     * 是否允许使用back键取消
     */
    @SuppressWarnings("WeakerAccess")
    public boolean allowsCancel() {
        // Read in onViewCreated; returning false passes setCancelable(false) to the dialog.
        return true;
    }

    /**
     * 设置弹框高度
     */
    public int getHeightDp() {
        // Sheet height in dp; 0 or less keeps the window's own height.
        return 0;
    }

    /**
     * 设置弹框宽度
     */
    public int getWidthDp() {
        // Sheet width in dp; 0 or less makes onStart use MATCH_PARENT.
        return 0;
    }

    /**
     * Handler used to manage the onDismiss and onCancel events.
     */
    public static final class BottomFragmentHandler extends Handler {

        /**
         * Weak, so a message still in the queue does not keep the fragment alive; once the
         * reference is cleared the message does nothing.
         */
        public final WeakReference<DialogFragment> fragmentRef;

        public BottomFragmentHandler(DialogFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case DISMISS_WHAT:

                    DialogFragment dismissFragment = fragmentRef.get();
                    if (dismissFragment != null) {
                        // instanceof already fails on null, so a message with no listener, or with
                        // an object of another type, goes straight to the fragment's onDismiss.
                        if (msg.obj != null && msg.obj instanceof DialogInterface.OnDismissListener) {
                            ((DialogInterface.OnDismissListener) msg.obj)
                                    .onDismiss(dismissFragment.getDialog());
                        }
                        // For this base class, the fragment's onDismiss removes the remaining
                        // messages and sets the fragment's handler field to null.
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
                        // Calls the fragment's onCancel after the listener, in the same order as
                        // the dismiss branch.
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

    /**
     * Sets the dialog background transparent so only the inset is visible
     * and the background shape is square
     *
     * @pre API 23+
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public final void applyBackgroundInset(@NonNull Dialog dialog) {
        Window window = dialog.getWindow();

        // Does nothing if the dialog has no window.
        if (window == null) return;

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        GradientDrawable dialogColor = new GradientDrawable();
        dialogColor.setShape(GradientDrawable.RECTANGLE);
        dialogColor.setColor(Color.WHITE);

        // Layer 0 is an empty GradientDrawable and layer 1 is a white rectangle. Insetting layer
        // 1's top by the screen height moves it down: with heightPixels 2340, its top is 2340 px
        // below the top of the background, so in a window at most 2340 px tall the white layer has
        // no visible area.
        Drawable[] layers = {new GradientDrawable(), dialogColor};
        LayerDrawable windowBackground = new LayerDrawable(layers);
        windowBackground.setLayerInsetTop(1, metrics.heightPixels);

        window.setBackgroundDrawable(windowBackground);
    }

    /**
     * Layout resource inflated in onCreateView.
     */
    public abstract int getLayoutId();

    /**
     * Called from onCreateView right after rootView is inflated and before it is returned.
     */
    public abstract void initViews();

}
