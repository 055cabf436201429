/*
 * Draws a speech bubble of a fixed size from a scaled bitmap resource, with its arrow on the left
 * or right, and lays wrapped text inside it. The constructor derives the arrow width, padding and
 * text size from the bubble size, then loads the scaled bitmap and a horizontally mirrored copy
 * once. Each draw() call then picks the bitmap for the requested direction and places the text
 * beside it.
 */
package com.valmelia.module.widget.widget.thermometer;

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
import com.valmelia.module.widget.R;

public class BubbleDrawer {
    public enum ArrowDirection {
        LEFT, RIGHT
    }

    public Paint fillPaint;
    public float width;
    public float height;
    public int arrowWidth;
    public ArrowDirection arrowDirection = ArrowDirection.RIGHT;

    public int textPadding;
    public TextPaint textPaint;

    public Bitmap leftBitmap;
    public Bitmap rightBitmap;
    public Context context;
    public static final float TEXT_SIZE_RATIO = 0.24f;

    public BubbleDrawer(Context colors, float width, float height) {
        this.context = colors;
        this.width = width;
        this.height = height;

        fillPaint = new Paint();
        fillPaint.setColor(Color.parseColor("#79D8FF"));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        // Arrow width is 6% of the bubble width and padding is 12% of its height, both at least 1
        // px; for example, a 200x50 bubble gets an arrow width of 12 and a padding of 6.
        arrowWidth = Math.max(1, Math.round(width * 0.06f));
        textPadding = Math.max(1, Math.round(height * 0.12f));

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(colors.getResources().getColor(R.color.color_333333));
        // Text size scales with the bubble height, so a 50 px bubble uses 12 px text.
        textPaint.setTextSize(height * TEXT_SIZE_RATIO);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Must run last because it reads context, width and height, which are set above.
        loadBitmaps();
    }

    public void draw(Canvas canvas, float offsetX, float offsetY, ArrowDirection direction, String text) {
        // The bitmap is drawn first so the text is painted on top of it.
        drawArrow(canvas, offsetX, offsetY, direction);
        // The text area sits on the side away from the arrow and is narrower by the arrow's width,
        // so the text never overlaps the arrow.
        float textStartX = direction == ArrowDirection.LEFT ? offsetX + arrowWidth : offsetX;
        drawText(canvas, text, textStartX, offsetY, width - arrowWidth, height);
    }

    public final void drawArrow(Canvas canvas, float x, float y, ArrowDirection direction) {
        // A direction whose bitmap failed to load draws nothing.
        if (direction == ArrowDirection.LEFT && leftBitmap != null) {
            canvas.drawBitmap(leftBitmap, x, y, null);
        }
        if (direction == ArrowDirection.RIGHT && rightBitmap != null) {
            canvas.drawBitmap(rightBitmap, x, y, null);
        }
    }

    public final void drawText(Canvas canvas, String text, float startX, float startY, float bubbleWidth, float bubbleHeight) {
        // The wrap width is the text area minus padding on both sides; for a 200x50 bubble that is
        // 200 - 12 - 2*6 = 176 px.
        int paddedWidth = (int) (bubbleWidth - textPadding * 2);
        StaticLayout layout = new StaticLayout(
                text,
                textPaint,
                paddedWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0f,
                false
        );

        float textLeft = startX + textPadding;
        // Centers the laid-out text vertically: with a height of 50 and a layout 30 px tall, the
        // top is startY + 25 - 15 = startY + 10.
        float textTop = startY + bubbleHeight / 2.0f - layout.getHeight() / 2;
        // Saving and restoring keeps the translation from shifting anything the caller draws
        // afterwards.
        canvas.save();
        canvas.translate(textLeft, textTop);
        layout.draw(canvas);
        canvas.restore();

        // 只绘制文本，不绘制背景
    }

    public final void loadBitmaps() {
        // 加载原始气泡图片
        Bitmap originalBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.bg_bubble_blue);
        // The size is truncated to whole pixels, so fractional dimensions lose their remainder.
        leftBitmap = BitmapUtils.createScaleBitmap(originalBmp, (int) width, (int) height);

        if (leftBitmap != null) {
            // 创建一个Matrix对象并设置为水平翻转
            Matrix matrix = new Matrix();
            matrix.setScale(-1, 1); // -1表示水平翻转，1表示垂直保持不变
            // 使用Matrix生成翻转后的Bitmap
            rightBitmap = Bitmap.createBitmap(leftBitmap, 0, 0, (int) width, (int) height, matrix, true);
        }
    }

    public void setArrowDirection(ArrowDirection direction) {
        this.arrowDirection = direction;
    }
}
