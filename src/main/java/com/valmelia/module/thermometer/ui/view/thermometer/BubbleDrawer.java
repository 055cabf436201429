/*
 * Draws a text bubble: a background bitmap with an arrow, plus multi-line text laid out inside it.
 * The constructor sets the size and paints, then calls loadBitmaps. loadBitmaps scales one
 * drawable to width × height and makes a horizontally mirrored copy, so there is one bitmap per
 * ArrowDirection. draw paints the bitmap for the requested direction and then lays the text out in
 * the space left after the arrow.
 */
package com.valmelia.module.thermometer.ui.view.thermometer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.valmelia.library.common.utils.utils.BitmapUtils;
import com.valmelia.module.thermometer.R;

/**
 * 气泡绘制器，用于绘制带箭头的文字气泡
 */
public class BubbleDrawer {

    public Paint paint;
    public TextPaint textPaint;


    /**
     * Horizontal space kept for the arrow. The text area is always this much narrower than the
     * bubble, and it starts this far to the right only for LEFT.
     */
    public int arrowWidth = 20;
    public float width;  // 气泡总宽度
    public float height; // 气泡总高度
    public int textPadding = 16;  // 文字内边距

    /**
     * width and height must be assigned before loadBitmaps runs, because the bitmaps are scaled to
     * them. The text size comes from the dp_10 dimension, so it follows screen density.
     */
    public BubbleDrawer(Context context, float width, float height) {
        this.context = context;
        this.width = width;
        this.height = height;

        paint = new Paint();
        paint.setColor(Color.parseColor("#79D8FF"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        loadBitmaps();
    }

    /**
     * 绘制气泡
     *
     * @param canvas    画布
     * @param x         左上角x坐标
     * @param y         左上角y坐标
     * @param direction 箭头方向
     * @param text      显示文本
     */
    public void draw(Canvas canvas, float x, float y, ArrowDirection direction, String text) {
        // 绘制气泡背景
        drawArrow(canvas, x, y, direction);

        // 绘制文字
        drawText(canvas, text, direction == ArrowDirection.LEFT ? x + arrowWidth : x, y, this.width - arrowWidth, this.height);
    }

    public Bitmap leftBitmap;
    public Bitmap rightBitmap;
    public Context context;


    /**
     * Draws only the background. For a direction whose bitmap is null it draws nothing, and no
     * exception is raised.
     */
    public final void drawArrow(Canvas canvas, float x, float y, ArrowDirection direction) {
        if (direction == ArrowDirection.LEFT && leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, x, y, null);
        } else if (direction == ArrowDirection.RIGHT && rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, x, y, null);
        }
    }

    public final void drawText(Canvas canvas, String text, float x, float y, float width, float height) {
        // Example: a 350-wide bubble gives width 330 after arrowWidth is taken off, and 16 of
        // padding on each side leaves 298 px for wrapping.
        int availableWidth = (int) (width - textPadding * 2);

        StaticLayout layout = new StaticLayout(
                text,
                textPaint,
                availableWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0.0f,
                false);

        // StaticLayout wraps at availableWidth and honours "\n", so this height covers every line.
        int textHeight = layout.getHeight();
        // Centres the text block vertically. With height 90 and a 40 px layout, textY = y + 45 -
        // 20 = y + 25. A layout taller than the bubble starts above y.
        float textY = y + (height / 2) - (textHeight / 2);

        // StaticLayout always draws from the canvas origin. The translate moves that origin to the
        // text position, and restore undoes it for later drawing.
        canvas.save();
        canvas.translate(x + textPadding, textY);
        layout.draw(canvas);
        canvas.restore();
    }


    /**
     * 加载气泡背景图片，并生成其水平镜像
     */
    public final void loadBitmaps() {
        // This one drawable serves as the background for both arrow directions.
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_bubble_blue);
        // leftBitmap is the unmirrored bitmap. drawArrow uses it for LEFT and uses its mirror for
        // RIGHT.
        leftBitmap = BitmapUtils.createScaleBitmap(originalBitmap, (int) width, (int) height);

        // If scaling returned null, rightBitmap stays null too, and drawArrow then draws no
        // background for either direction.
        if (leftBitmap != null) {
            // 创建镜像矩阵
            Matrix matrix = new Matrix();
            matrix.setScale(-1, 1); // 水平镜像，垂直方向不镜像
            // 创建水平镜像的位图
            rightBitmap = Bitmap.createBitmap(leftBitmap, 0, 0, (int) width, (int) height, matrix, true);
        }
    }

    /**
     * Chooses which bitmap drawArrow uses and whether drawText shifts right by arrowWidth.
     */
    public enum ArrowDirection {
        LEFT, RIGHT
    }


    public void setDirection(ArrowDirection direction) {
        this.direction = direction;
    }

    // 存储当前方向
    public ArrowDirection direction = ArrowDirection.RIGHT;

}
