package editor;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 回复编辑框：可带粗体 / 斜体 / 下划线（RichEditorToolbar），内容以 HTML 取出
 */
public class RichEditor extends AppCompatEditText {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputEnabled(boolean enabled) {
        setEnabled(enabled);
        setFocusableInTouchMode(enabled);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void setEditorFontSize(int sp) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * 编辑框创建后即可输入，监听设置时即回调
     */
    public void setOnInitialLoadListener(OnInitialLoadListener listener) {
        if (listener != null) {
            listener.onInitialLoad(true);
        }
    }

    public void setOnEditorFocusListener(final OnEditorFocusListener listener) {
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (listener != null) {
                    listener.onFocusChanged(hasFocus);
                }
            }
        });
    }

    /**
     * 每次内容变化回调当前 HTML
     */
    public void setOnTextChangeListener(final OnTextChangeListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onTextChange(getHtml());
                }
            }
        });
    }

    /**
     * 内容为空时为 ""
     */
    public String getHtml() {
        Editable text = getText();
        if (text == null || TextUtils.isEmpty(text.toString().trim())) {
            return "";
        }
        return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE).trim();
    }
}
