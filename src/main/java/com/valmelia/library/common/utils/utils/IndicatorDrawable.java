package com.valmelia.library.common.utils.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.R;

/**
 * TabLayout 选中指示器：固定宽度、居中、圆角，可渐变
 */
public class IndicatorDrawable extends Drawable {
    public final int indicatorWidth;
    public final int startColor;
    public final int endColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public IndicatorDrawable(int indicatorWidth) {
        this(indicatorWidth, ContextCompat.getColor(BaseApplication.getContext(), R.color.app_style_color),
                ContextCompat.getColor(BaseApplication.getContext(), R.color.app_style_color));
    }

    public IndicatorDrawable(int indicatorWidth, int startColor, int endColor) {
        this.indicatorWidth = indicatorWidth;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        float centerX = bounds.exactCenterX();
        float half = Math.min(indicatorWidth, bounds.width()) / 2f;
        rect.set(centerX - half, bounds.top, centerX + half, bounds.bottom);
        paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        float radius = rect.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
