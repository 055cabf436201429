/*
 * Draws a block of text wrapped to the view width, with a set gap between lines and a first row
 * that can be placed on its own. While measuring, the text is normalized, split into lines and its
 * height is computed. The lines and line height are then cached until needsLayout is raised by a
 * width change, setText or setTextSize. onDraw only paints the cached lines, so a measure pass
 * must run before it.
 */
package com.valmelia.library.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valmelia.library.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义多行文本控件
 */
public class MyMultiLineTextView extends View {

    /**
     * Values for firstRowAlign; the XML attribute defaults to 2, so ALIGN_RIGHT applies when none
     * is given.
     */
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;
    //第一行偏移
    public int firstRowIndent;
    //行间距
    public int spacing;
    public String contents;
    public float textSize;
    public int textColor;
    public int firstRowAlign;

    public Paint paint;
    /**
     * Wrapped lines from splitLines, null until the first measure pass has run.
     */
    public List<String> lines;
    //是否重新布局
    public boolean needsLayout = true;

    public int textHeight;
    /**
     * Height of one line from the font metrics; textHeight adds the line gaps and the vertical
     * padding.
     */
    public float lineHeight;

    public MyMultiLineTextView(Context context) {
        this(context, null);
    }

    public MyMultiLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMultiLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyMultiLineTextView);
        firstRowIndent = a.getDimensionPixelSize(R.styleable.MyMultiLineTextView_firstRowIndent, 0);
        spacing = a.getDimensionPixelSize(R.styleable.MyMultiLineTextView_spacing, 0);
        contents = a.getString(R.styleable.MyMultiLineTextView_contents);
        textSize = a.getDimensionPixelSize(R.styleable.MyMultiLineTextView_textSize, 0);
        textColor = a.getColor(R.styleable.MyMultiLineTextView_textColor, 0);
        firstRowAlign = a.getInt(R.styleable.MyMultiLineTextView_firstRowAlign, 2);
        a.recycle();

        // Color and size are set on the paint here, so the text widths measured in splitLines use
        // the attribute text size.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
    }

    /**
     * 将部分中文符号替换为英文符号，并去掉『』
     */
    public static String normalizeText(String content) {
        // Each replaceAll swaps every occurrence of that full-width bracket, exclamation mark or
        // colon, and then all 『 and 』 marks are removed before trimming.
        String result = content.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("：", ":");
        Pattern p = Pattern.compile("[『』]");
        Matcher m = p.matcher(result);
        result = m.replaceAll("");
        result = result.trim();
        return result;
    }

    /**
     * 将全角字符转换成半角字符
     */
    public static String toHalfWidth(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // 12288 is the ideographic space, mapped to the ASCII space; 65281 to 65374 are the
            // full-width forms of ASCII 33 to 126, so subtracting 65248 maps for example 65313
            // (full-width A) to 65 (A).
            if (chars[i] == 12288) {
                chars[i] = 32;
            } else if (chars[i] > 65280 && chars[i] < 65375)
                chars[i] = (char) (chars[i] - 65248);
        }
        return new String(chars);
    }

    /**
     * 按宽度将文字拆分为多行，第一行使用 firstLineWidth，其余行使用 width
     */
    public final List<String> splitLines(String content, Paint paint, float firstLineWidth, float width) {
        List<String> stringList = new ArrayList<>();
        int length = content.length();
        //判断如果就是一行的字数则返回
        if (paint.measureText(content) <= firstLineWidth) {
            stringList.add(content);
            return stringList;
        }

        int last = 0;
        boolean firstLine = false;
        int i = 1;
        while (last < length) {
            // Measures the growing slice [last, i); once it is wider than the current limit, the
            // slice minus its last character is emitted, and that character starts the next line.
            // Example with 10 px per character, a first limit of 20 and later 30 for "abcdefg":
            // "abc" is 30 > 20, so "ab" is cut; "cdef" is 40 > 30, so "cde" is cut; "fg" is added
            // when i reaches the end.
            if (paint.measureText(content, last, i) > firstLineWidth) {
                int end = i - 1;
                stringList.add((String) content.subSequence(last, end));

                // Only the first cut switches the limit from the first-row width to the full
                // width.
                if (!firstLine) {
                    firstLineWidth = width;
                    firstLine = true;
                }
                last = end;
            }

            // i is not reset after a cut, so the loop ends when i reaches the text length, and the
            // remaining slice becomes the last line.
            if (i == length) {
                stringList.add((String) content.subSequence(last, i));
                break;
            }
            i++;
        }
        return stringList;
    }

    /**
     * 计算控件高度
     */
    public final int measureHeight(int widthMeasureSpec, int heightMeasureSpec) {
        // widthMeasureSpec here is already a plain pixel width from onMeasure, not a packed spec.
        // lines, lineHeight and textHeight are filled on any measure pass while needsLayout is
        // set, so contents must be non-null by then.
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int result = MeasureSpec.getSize(heightMeasureSpec);
        // With EXACTLY the spec size is returned, but the lines are still built here when
        // needsLayout is set, because onDraw needs them.
        if (specMode != MeasureSpec.EXACTLY || needsLayout) {
            if (needsLayout) {
                String text = normalizeText(contents);
                // The available width excludes horizontal padding; the first row also loses
                // firstRowIndent.
                final int width = widthMeasureSpec - (getPaddingLeft() + getPaddingRight());
                lines = splitLines(text, paint, width - firstRowIndent, width);

                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                // Example: leading 0, ascent -16 and descent 4 give a line height of 20.
                lineHeight = Math.abs((fontMetrics.leading)) + Math.abs((fontMetrics.ascent)) + Math.abs((fontMetrics.descent));
                // Three lines of 20 with spacing 4 give 60 + 8 = 68, plus top and bottom padding.
                textHeight = (int) (lines.size() * lineHeight + (lines.size() - 1) * spacing) + getPaddingTop() + getPaddingBottom();

                // Later measure passes reuse the cached lines until setText or a width change sets this again.
                needsLayout = false;
            }
            // AT_MOST caps the text height at the parent's limit; UNSPECIFIED takes the text
            // height as it is.
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(textHeight, result);
            } else if (specMode != MeasureSpec.EXACTLY) {
                result = textHeight;
            }
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float x = getPaddingLeft();
        // The first baseline sits one line height below the top padding, raised by the descent so
        // that descenders stay inside the line.
        float y = getPaddingTop() + lineHeight - Math.abs(fontMetrics.descent);
        int linesCount = lines.size();
        // A single line is placed by firstRowAlign within the content area; right alignment
        // subtracts the measured text width from the right edge.
        if (linesCount == 1) {
            if (firstRowAlign == ALIGN_RIGHT) {
                x = getWidth() - getPaddingRight() - paint.measureText(lines.get(0));
            } else if (firstRowAlign == ALIGN_LEFT) {
                x = getPaddingLeft();
            } else if (firstRowAlign == ALIGN_CENTER) {
                x = x + (getWidth() - getPaddingLeft() - getPaddingRight() - paint.measureText(lines.get(0))) / 2;
            }
            canvas.drawText(lines.get(0), x, y, paint);
        } else {
            for (int i = 0; i < lines.size(); i++) {
                String line = lines.get(i);
                // With several lines, only the first row follows firstRowAlign. Right alignment
                // shifts it by firstRowIndent, center centers it in the content width, and
                // anything else starts it at the left padding. Later rows always start at the left
                // padding.
                if (i == 0) {
                    float firstRowIndent;
                    if (firstRowAlign == ALIGN_RIGHT) {
                        firstRowIndent = this.firstRowIndent + x;
                    } else if (firstRowAlign == ALIGN_CENTER) {
                        firstRowIndent = (getWidth() - getPaddingLeft() - getPaddingRight() - paint.measureText(lines.get(0))) / 2 + x;
                    } else {
                        firstRowIndent = x;
                    }

                    canvas.drawText(line, firstRowIndent, y, paint);
                } else {
                    canvas.drawText(line, x, y, paint);
                }

                // The gap is added only between lines, which matches the (lines - 1) * spacing
                // used in textHeight.
                if (i < linesCount - 1) {
                    y = y + spacing + lineHeight;
                } else {
                    y = y + lineHeight;
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        // getMeasuredWidth still holds the previous pass's width, so a new width forces the lines
        // to be split again.
        if (width != getMeasuredWidth()) {
            needsLayout = true;
        }
        setMeasuredDimension(width, measureHeight(width, heightMeasureSpec));
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        // Text size changes the measured widths and the line height, so the lines are rebuilt and
        // a layout is requested.
        needsLayout = true;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        paint.setColor(textColor);
        invalidate();
    }

    /**
     * 文字内容
     */
    public void setText(String text) {
        // A null current content always triggers a relayout; equal text is ignored so the lines
        // are not wrapped again.
        if (contents == null || !contents.equals(text)) {
            needsLayout = true;
            this.contents = text;
            requestLayout();
            invalidate();
        }
    }

}
