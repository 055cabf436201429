/*
 * Slides a LinearLayout child by animating its bottom margin from the value captured in setup to a
 * computed target, requesting layout on each frame. setup must run first, because it captures the
 * params and margins that applyTransformation interpolates between.
 */
package animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class CollapseAnimation extends Animation{

    /**
     * 需要折叠的View
     */
    public View view = null;
    /**
     * View的LayoutParams
     */
    public LinearLayout.LayoutParams layoutParams = null;
    /**
     * View初始的marginBottom
     */
    public int originalMargin = 0;
    /**
     * 折叠后的marginBottom
     */
    public int collapsedMargin = 0;

    /**
     * @param inputView 需要折叠的View（折叠到底部）
     */
    public CollapseAnimation(View inputView) {
        super();
        setup(inputView, 500);
    }

    /**
     * @param inputView 需要折叠的View（折叠到底部）
     * @param time      动画时长
     */
    public CollapseAnimation(View inputView, int time) {
        super();
        setup(inputView, time);
    }

    public final void setup(View inputView, int time) {
        // 动画时长
        this.setDuration(time);
        this.view = inputView;
        // Throws ClassCastException unless the parent is a LinearLayout; these params are changed
        // in place on every frame.
        this.layoutParams = (LinearLayout.LayoutParams) inputView.getLayoutParams();
        int originalHeight = inputView.getHeight();
        // 获取View初始的marginBottom
        this.originalMargin = this.layoutParams.bottomMargin;
        // A margin of 0 with height 120 targets -120, which collapses the view; any other margin
        // targets 0, so the same class also reopens a collapsed view. A view that has not been
        // laid out has height 0, so it does not move.
        if (this.originalMargin == 0) {
            // marginBottom为0则折叠marginBottom为向下移动自身高度大小
            this.collapsedMargin = 0 - originalHeight;
        } else {
            // marginBottom不为0则折叠marginBottom为0
            this.collapsedMargin = 0;
        }
        // 折叠底部肯定要先显示
        inputView.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyTransformation(float i, Transformation t) {
        super.applyTransformation(i, t);
        // At i = 0.5, going from 0 to -120, the margin is -60; the int cast truncates toward zero.
        if (i < 1.0f) {
            // 设置当前marginBottom
            this.layoutParams.bottomMargin = originalMargin + (int) ((collapsedMargin - originalMargin) * i);
            this.view.requestLayout();
        } else {
            this.layoutParams.bottomMargin = collapsedMargin;
            this.view.requestLayout();
            // 折叠完成后隐藏底部
            if (collapsedMargin != 0) {
                // The view is hidden only after a collapse; reopening to 0 leaves it visible.
                this.view.setVisibility(View.GONE);
            }
        }
    }
}
