/*
 * Shows a non-cancelable waiting dialog with an endlessly spinning loading icon and a value
 * display. initViews wires the back and skip buttons, builds the rotation and starts it. onStart
 * restarts the spin and onStop stops it as the dialog becomes visible or hidden. setValue fills in
 * a value and reveals the unit. Back, skip and dismissal are reported through DialogListener.
 */
package com.valmelia.module.thermometer.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.thermometer.R;

/**
 * <pre>
 *     desc   : 体温稳定等待弹窗
 * </pre>
 */
public class StabilityTemperatureDialog extends BaseDialogFragment {

    public DialogListener listener;
    public TextView unitView, valueView;
    public ImageView loadingView;
    public RotateAnimation rotateAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stability_temperature_layout;
    }

    @Override
    public void initViews() {
        rootView.findViewById(R.id.tvBack).setOnClickListener(this::onBackClick);
        rootView.findViewById(R.id.tvSkip).setOnClickListener(this::onSkipClick);
        unitView = rootView.findViewById(R.id.tvUnit);
        valueView = rootView.findViewById(R.id.tvValue);
        loadingView = rootView.findViewById(R.id.ivLoading);
        initAnimation();
        startLoading();
    }

    @Override
    public boolean allowsCancel() {
        return false;
    }

    @Override
    public boolean allowsCancelOnTouchOutside() {
        return false;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    /**
     * 初始化动画
     */
    public final void initAnimation() {
        // Builds one full turn around the view's center and reuses it on later calls. Each call
        // re-applies the settings: 2000 ms per turn, constant speed, repeated without end.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
        }
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * The null checks allow calls before initViews; the unit view becomes visible with the first
     * value.
     */
    public void setValue(String value) {
        if (valueView != null) {
            valueView.setText(value);
        }
        if (unitView != null) {
            unitView.setVisibility(View.VISIBLE);
        }
    }

    public void startLoading() {
        if (rotateAnimation != null) {
            loadingView.setAnimation(rotateAnimation);
            rotateAnimation.start();
        }
    }

    public void stopLoading() {
        if (rotateAnimation != null) {
            loadingView.clearAnimation();
            rotateAnimation.cancel();
        }
    }

    /**
     * Without a listener the back button does nothing, not even dismiss.
     */
    private void onBackClick(View view) {
        if (listener != null) {
            listener.onBack();
            dismiss();
        }
    }

    /**
     * Skip only notifies the listener; the dialog stays open.
     */
    private void onSkipClick(View view) {
        if (listener != null) {
            listener.onSkip();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the spinner when the dialog becomes visible again.
        startLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopLoading();
    }

    public interface DialogListener {
        void onBack();

        void onSkip();

        void onDismiss();
    }
}
