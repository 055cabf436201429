/*
 * Converts the activity's current window into a small immutable value: its width in dp and a hinge
 * allowance in pixels taken from vertical folding features. fromActivity reads the window bounds
 * and screen density, keeps the largest allowance over all qualifying folds, caps it, and always
 * sets inset to 0. isTablet then classifies the window by its dp width.
 */
package com.valmelia.module.main.foldable;

import android.app.Activity;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.WindowMetricsCalculator;

public final class FoldableLayoutInfo {
    public final int hingeWidth;
    public final int inset;
    public final int widthDp;

    public FoldableLayoutInfo(int hingeWidth, int inset, int widthDp) {
        this.hingeWidth = hingeWidth;
        this.inset = inset;
        this.widthDp = widthDp;
    }

    @NonNull
    public static FoldableLayoutInfo fromActivity(@NonNull Activity activity, @Nullable WindowLayoutInfo info) {
        Rect metricsBounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).getBounds();
        float density = activity.getResources().getDisplayMetrics().density;
        // A zero or negative density would break the px-to-dp division below, so it falls back to
        // 1.
        if (density <= 0f) {
            density = 1f;
        }
        // Truncating division, e.g. 1080 px at density 2.625 gives 411 dp.
        int widthDp = (int) (metricsBounds.width() / density);
        int hingeWidth = 0;
        if (info != null) {
            for (DisplayFeature feature : info.getDisplayFeatures()) {
                if (!(feature instanceof FoldingFeature)) {
                    continue;
                }
                FoldingFeature foldingFeature = (FoldingFeature) feature;
                Rect foldBounds = foldingFeature.getBounds();
                // Only vertical folds count; a fold with a horizontal orientation or zero width
                // adds nothing.
                if (foldingFeature.getOrientation() != FoldingFeature.Orientation.VERTICAL) {
                    continue;
                }
                int rawHingeWidth = foldBounds.width();
                if (rawHingeWidth <= 0) {
                    continue;
                }
                // Half-opened keeps half the fold width and flat keeps a quarter; any other state
                // is ignored. Example: a 60 px half-opened fold gives 30, which the clamp then
                // limits to min(48 dp in px, window width / 6).
                if (foldingFeature.getState() == FoldingFeature.State.HALF_OPENED) {
                    hingeWidth = Math.max(hingeWidth, rawHingeWidth / 2);
                } else if (foldingFeature.getState() == FoldingFeature.State.FLAT) {
                    hingeWidth = Math.max(hingeWidth, rawHingeWidth / 4);
                }
            }
        }
        // 限制在 48dp 与窗口宽度 1/6 之内
        hingeWidth = Math.max(0, Math.min(hingeWidth, Math.min((int) (density * 48), metricsBounds.width() / 6)));
        return new FoldableLayoutInfo(hingeWidth, 0, widthDp);
    }

    /**
     * 600 dp or wider counts as a tablet, e.g. the 411 dp example above does not.
     */
    public boolean isTablet() {
        return widthDp >= 600;
    }
}
