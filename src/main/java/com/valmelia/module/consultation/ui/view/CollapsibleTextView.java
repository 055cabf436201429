/*
 * Shows a block of text that collapses to a set number of lines with a tappable expand label and
 * arrow, and expands to the full text with a collapse label and arrow. A setter stores the text,
 * line limit and colours, shows plain text and requests layout. While pendingUpdate is set,
 * onLayout reads the laid-out line count and replaces the text with a spannable from
 * buildSpannable for the collapsed or expanded state. Taps on any clickable span go through
 * onSpanClick to updateExpandState, which picks the next state and requests layout again, so the
 * spans are rebuilt in onLayout.
 */
package com.valmelia.module.consultation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.consultation.R;

import app.span.CenteredImageSpan;

public class CollapsibleTextView extends LinearLayout {


    public TextView textView;
    /**
     * Set by the setters and by taps; onLayout rebuilds the spannable only while this is true, and
     * clears it first.
     */
    public boolean pendingUpdate;
    /**
     * True once a labelled collapsed or expanded spannable is on screen; updateExpandState acts
     * only when it is true, and the setters read it before resetting it to false.
     */
    public boolean spanApplied;
    public int arrowResId;
    /**
     * Line limit in the collapsed state; the setters keep it at least 1 so
     * getLineEnd(collapsedMaxLines - 1) gets an index of 0 or more.
     */
    public int collapsedMaxLines = 1;
    /**
     * State that the next rebuild draws: true draws every line plus the collapse label, false
     * tries to collapse.
     */
    public boolean expanded;
    public String content;
    /**
     * Length of the raw content; in the expanded state it is the offset where the label starts.
     */
    public int contentLength;
    /**
     * Length of the current label including its trailing dot, which is the character the arrow
     * image is drawn over.
     */
    public int toggleLabelLength;
    /**
     * Default colours; both setters replace these spans with colours read from resources.
     */
    public ForegroundColorSpan expandColorSpan = new ForegroundColorSpan(Color.parseColor("#3b76ec"));
    public ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
    /**
     * True when SystemUtils reports English as the current language; read once at construction.
     */
    public boolean isEnglish;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_collapsible_textview, this);
        textView = view.findViewById(R.id.mCollapsibleTextView);
        // LinkMovementMethod routes touches on the text to the ClickableSpan subclasses below;
        // without it, taps on the label do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        isEnglish = SystemUtils.getLanguage()== SystemUtils.Language.EN;
    }

    /**
     * Builds the styled text for one of three cases. An actionPoint of 0 means the whole text fits
     * and is only clickable content. Otherwise the view's current max lines choose between the
     * collapsed layout, where the label ends at actionPoint, and the expanded layout, where the
     * label starts at actionPoint. In both labelled cases the label's last character is covered by
     * an arrow image.
     */
    public final SpannableString buildSpannable(int actionPoint, String text) {
        SpannableString spannableString = new SpannableString(text);
        // When an arrow resource is set and the text is not empty, the first character is covered
        // by a CenteredImageSpan of that drawable, sized to its intrinsic bounds.
        if (arrowResId != 0 && text.length() > 0) {
            //drawable
            Drawable drawable = getContext().getResources().getDrawable(arrowResId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            spannableString.setSpan(span, 0, 1, 1);
        }
        if (actionPoint == 0) {
            spannableString.setSpan(new RelativeSizeSpan(1.0f), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            spannableString.setSpan(new ContentClickSpan(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(textColorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (textView.getMaxLines() == collapsedMaxLines) {
            //收缩状态
            spannableString.setSpan(new RelativeSizeSpan(1.0f), 0, actionPoint-(toggleLabelLength-1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            // In the collapsed case the text length equals actionPoint, and the label fills its
            // last toggleLabelLength characters. Example: actionPoint 60 and label length 5 give
            // content spans over 0..56, toggle span and colour over 55..59, and the down arrow
            // over 59..60.
            spannableString.setSpan(new ContentClickSpan(), 0, actionPoint - (toggleLabelLength - 1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(textColorSpan, 0, actionPoint-(toggleLabelLength-1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.1f), actionPoint - toggleLabelLength, actionPoint - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            spannableString.setSpan(new ToggleClickSpan(), actionPoint - toggleLabelLength, actionPoint-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(expandColorSpan, actionPoint - toggleLabelLength, actionPoint - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ImageSpan(getContext(), R.mipmap.icon_arrow_down_black, ImageSpan.ALIGN_BASELINE),actionPoint-1, actionPoint, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            //展开状态
            spannableString.setSpan(new RelativeSizeSpan(1.0f), 0, actionPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            spannableString.setSpan(new ContentClickSpan(), 0, actionPoint, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(textColorSpan, 0, actionPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // In the expanded case the label follows the content at actionPoint, which is
            // contentLength. Example: 40 content characters and label length 5 give content spans
            // over 0..40, toggle over 40..44, and the up arrow over 44..45.
            spannableString.setSpan(new RelativeSizeSpan(1.1f), actionPoint, actionPoint+toggleLabelLength-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            spannableString.setSpan(new ToggleClickSpan(), actionPoint, actionPoint + toggleLabelLength - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(expandColorSpan, actionPoint, actionPoint + toggleLabelLength-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ImageSpan(getContext(), R.mipmap.icon_arrow_up_black, ImageSpan.ALIGN_BASELINE), actionPoint+toggleLabelLength - 1, actionPoint + toggleLabelLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Redraws the text for the current value of expanded, using the same steps as onLayout but
     * without checking or clearing pendingUpdate; it does not change expanded itself.
     */
    public void toggle() {
        if (expanded) {
            //收起全部
            textView.setMaxLines(Integer.MAX_VALUE);
            String label = (getContext()!=null? getContext().getString(R.string.retract):"收起")+".";
            toggleLabelLength=label.length();
            SpannableString spannableString = buildSpannable(contentLength, content+label);
            textView.setText(spannableString);
            spanApplied = true;
        } else {
            //展开部分
            if (textView.getLineCount() > collapsedMaxLines) {
                textView.setMaxLines(collapsedMaxLines);
                // Offset just past the last character of the last allowed line, read from the
                // current text layout; the collapsed text is cut to this length.
                final int actionPoint = textView.getLayout().getLineEnd(collapsedMaxLines - 1);
                String label = (getContext()!=null? getContext().getString(R.string.expand):" 展开")+".";
                toggleLabelLength=label.length();
                // The content is cut so that content plus label is exactly actionPoint characters
                // long; this needs actionPoint >= toggleLabelLength, otherwise substring throws.
                SpannableString spannableString = buildSpannable(actionPoint, content.substring(0, actionPoint - toggleLabelLength)+label);
                textView.setText(spannableString);
                spanApplied = true;
            } else {
                // The text fits within the limit, so no label is added and spanApplied stays
                // false.
                SpannableString spannableString = buildSpannable(0, content);
                textView.setText(spannableString);
            }
        }
    }

    public static void onSpanClick(CollapsibleTextView collapsibleTextView) {
        collapsibleTextView.updateExpandState();
    }

    /**
     * Chooses the next state from what is on screen. Collapsed text shows exactly
     * collapsedMaxLines lines, so the check gives true and the text expands; expanded text has
     * more lines, so it gives false and the text collapses. Example: with a limit of 2, the
     * collapsed view shows 2 lines, 2 <= 2, and expanded becomes true. Without an applied span,
     * this only marks pendingUpdate for the next layout pass.
     */
    public final void updateExpandState() {
        pendingUpdate = true;
        if (spanApplied) {
            expanded = textView.getLineCount() <= collapsedMaxLines;
            requestLayout();
        }
    }

    /**
     * Replaces the content, limit, arrow and colours and returns to the collapsed state; the label
     * and spans are added in the next onLayout, after the plain text has been measured.
     */
    public void setCollapsibleText(int arrowResId, String text, int maxLineCount, int textColorId, int expandColorId) {
        content = text;
        collapsedMaxLines = Math.max(maxLineCount, 1);
        contentLength = content.length();
        pendingUpdate = true;
        // The line limit is set here only when no labelled spannable was on screen; otherwise the
        // old limit stays until onLayout sets it.
        if (!spanApplied) {
            textView.setMaxLines(maxLineCount);
        }
        expanded = false;
        spanApplied = false;
        textView.setText(text);
        this.arrowResId = arrowResId;
        //之后在设置颜色
        textColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), textColorId));
        expandColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), expandColorId));
        requestLayout();
    }

    /**
     * Same steps as setCollapsibleText, but keeps the current arrowResId.
     */
    public void setCollapsibleTextColors(String text, int maxLineCount, int textColorId, int expandColorId) {
        content = text;
        collapsedMaxLines = Math.max(maxLineCount, 1);
        contentLength = content.length();
        pendingUpdate = true;
        if (!spanApplied) {
            textView.setMaxLines(maxLineCount);
        }
        expanded = false;
        spanApplied = false;
        textView.setText(text);
        //之后在设置颜色
        textColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), textColorId));
        expandColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), expandColorId));
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //视图变化事件
        if (!pendingUpdate) {
            return;
        }

        // Cleared before setText, because setting text requests another layout, which would
        // otherwise rebuild the spans again.
        pendingUpdate = false;

        if (expanded) {
            // expand text with "collapse" indicator
            textView.setMaxLines(Integer.MAX_VALUE);
            String label = (getContext()!=null? getContext().getString(R.string.retract):"收起")+".";
            toggleLabelLength=label.length();
            SpannableString spannableString = buildSpannable(contentLength, content+label);
            textView.setText(spannableString);
            spanApplied = true;
        } else {
            // collapse text, showing "expand" indicator
            if (textView.getLineCount() > collapsedMaxLines) {
                textView.setMaxLines(collapsedMaxLines);
                final int actionPoint = textView.getLayout().getLineEnd(collapsedMaxLines - 1);
                String label = (getContext()!=null? getContext().getString(R.string.expand):" 展开")+".";
                toggleLabelLength=label.length();
                SpannableString spannableString = buildSpannable(actionPoint, content.substring(0, actionPoint - toggleLabelLength)+label);
                textView.setText(spannableString);
                spanApplied = true;
            } else {
                SpannableString spannableString = buildSpannable(0, content);
                textView.setText(spannableString);
            }
        }
    }

    /**
     * Click span over the expand or collapse label; the underline that ClickableSpan draws by
     * default is turned off.
     */
    public class ToggleClickSpan extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(@NonNull View widget) {
            onSpanClick(CollapsibleTextView.this);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Click span over the content part, so tapping the body text also switches state.
     */
    public class ContentClickSpan extends ClickableSpan implements View.OnClickListener {
        @Override
        public void onClick(@NonNull View widget) {
            onSpanClick(CollapsibleTextView.this);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
