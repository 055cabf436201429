package com.valmelia.module.picture.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 裁剪图片：居中的裁剪框（focusWidth × focusHeight），图片铺满裁剪框并可拖动；
 * saveToFile 把框内部分按期望尺寸保存为 jpg，结果经 OnBitmapSaveCompleteListener 回调
 */
public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE
    }

    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    public Style style = Style.RECTANGLE;
    public int focusWidth = 250;
    public int focusHeight = 250;
    public final RectF focusRect = new RectF();
    public final Matrix matrix = new Matrix();
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path focusPath = new Path();
    public float lastX;
    public float lastY;
    public OnBitmapSaveCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0xAF000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    public void setFocusStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        initImage();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        initImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        initImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initImage();
    }

    /**
     * 裁剪框居中；图片等比缩放到刚好盖住裁剪框并居中
     */
    public void initImage() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float fw = Math.min(focusWidth, getWidth());
        float fh = Math.min(focusHeight, getHeight());
        focusRect.set((getWidth() - fw) / 2f, (getHeight() - fh) / 2f, (getWidth() + fw) / 2f, (getHeight() + fh) / 2f);
        int iw = d.getIntrinsicWidth();
        int ih = d.getIntrinsicHeight();
        float scale = Math.max(fw / iw, fh / ih);
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(focusRect.centerX() - iw * scale / 2f, focusRect.centerY() - ih * scale / 2f);
        setImageMatrix(matrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveImage(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }

    /**
     * 拖动图片；图片边缘不进入裁剪框
     */
    public void moveImage(float dx, float dy) {
        RectF bounds = imageBounds();
        if (bounds.left + dx > focusRect.left) {
            dx = focusRect.left - bounds.left;
        }
        if (bounds.right + dx < focusRect.right) {
            dx = focusRect.right - bounds.right;
        }
        if (bounds.top + dy > focusRect.top) {
            dy = focusRect.top - bounds.top;
        }
        if (bounds.bottom + dy < focusRect.bottom) {
            dy = focusRect.bottom - bounds.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    public RectF imageBounds() {
        Drawable d = getDrawable();
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusRect.isEmpty()) {
            return;
        }
        focusPath.reset();
        focusPath.addRect(focusRect, Path.Direction.CCW);
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.clipOutPath(focusPath);
        canvas.drawPaint(maskPaint);
        canvas.restore();
        canvas.drawPath(focusPath, borderPaint);
    }

    /**
     * 按角度旋转图片，角度为 0 时原样返回
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix rotate = new Matrix();
        rotate.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
    }

    /**
     * 把裁剪框内的图片缩放到 expectWidth × expectHeight，保存到 folder 下（IMG_时间.jpg）；
     * 裁剪框为矩形，isSaveRectangle 时保存矩形图
     */
    public void saveToFile(File folder, int expectWidth, int expectHeight, boolean isSaveRectangle) {
        Drawable d = getDrawable();
        if (!(d instanceof BitmapDrawable) || focusRect.isEmpty()) {
            if (listener != null) {
                listener.onBitmapSaveError(null);
            }
            return;
        }
        Bitmap source = ((BitmapDrawable) d).getBitmap();
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        RectF crop = new RectF(focusRect);
        inverse.mapRect(crop);
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.min(source.getWidth() - left, Math.round(crop.width()));
        int height = Math.min(source.getHeight() - top, Math.round(crop.height()));
        Bitmap cropped = Bitmap.createBitmap(source, left, top, Math.max(1, width), Math.max(1, height));
        Bitmap result = Bitmap.createScaledBitmap(cropped, expectWidth, expectHeight, true);
        folder.mkdirs();
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            if (listener != null) {
                listener.onBitmapSaveSuccess(file);
            }
        } catch (IOException e) {
            if (listener != null) {
                listener.onBitmapSaveError(file);
            }
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
