package com.valmelia.module.multi.ui.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 测量中的动画：startAnim 后一直缩放跳动，stopAnim 停止并复原
 */
public class MeasureAnimView extends View {

    private ObjectAnimator animator;

    public MeasureAnimView(Context context) {
        super(context);
    }

    public MeasureAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim() {
        if (animator == null) {
            animator = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f));
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
        }
        setScaleX(1f);
        setScaleY(1f);
    }
}
