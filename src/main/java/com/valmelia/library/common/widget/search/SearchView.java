package com.valmelia.library.common.widget.search;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 搜索框：输入框上叠一条滚动的推荐词，输入内容后隐藏；软键盘“搜索”触发查询，清空内容时通知
 */
public class SearchView extends LinearLayout {

    /**
     * 搜索与清空
     */
    public interface OnSearchListener {
        void onSearch(String keyword);

        void onDelete();
    }

    public final EditText editText;
    public final MarqueeView marqueeView;
    public final TextView clearView;
    public OnSearchListener listener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(dp(18));
        setBackground(background);

        FrameLayout inputLayout = new FrameLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return (SearchView.this.marqueeView.getVisibility() == VISIBLE && SearchView.this.marqueeView.onItemClickListener == null) || super.onInterceptTouchEvent(ev);
            }
        };
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setPadding(0, 0, 0, 0);
        inputLayout.addView(editText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        marqueeView = new MarqueeView(context);
        inputLayout.addView(marqueeView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(inputLayout, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        clearView = new TextView(context);
        clearView.setText("\u2715");
        clearView.setTextColor(0xFF999999);
        clearView.setGravity(Gravity.CENTER);
        clearView.setVisibility(GONE);
        addView(clearView, new LayoutParams(dp(28), LayoutParams.MATCH_PARENT));

        inputLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.requestFocus();
            }
        });
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = s.length() == 0;
                clearView.setVisibility(empty ? GONE : VISIBLE);
                marqueeView.setVisibility(empty ? VISIBLE : GONE);
                if (empty && listener != null) {
                    listener.onDelete();
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
                    listener.onSearch(getContent());
                    return true;
                }
                return false;
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public MarqueeView getMarqueeView() {
        return marqueeView;
    }

    /**
     * 滚动的推荐词
     */
    public void setContentList(List<String> contents) {
        marqueeView.startWithList(contents);
    }

    /**
     * 输入为空时显示的提示
     */
    public void setHint(String hint) {
        marqueeView.startWithList(TextUtils.isEmpty(hint) ? null : java.util.Collections.singletonList(hint));
    }

    /**
     * 输入框内容（去掉首尾空白）
     */
    public String getContent() {
        return editText.getText().toString().trim();
    }

    /**
     * 设置输入框内容，光标移到末尾
     */
    public void setContext(String content) {
        editText.setText(content);
        editText.setSelection(editText.getText().length());
    }
}
