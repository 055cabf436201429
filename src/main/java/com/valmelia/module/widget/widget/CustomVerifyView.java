package com.valmelia.module.widget.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一个看不见的数字输入框盖在 6 个格子上，每个格子显示一位
 */
public class CustomVerifyView extends FrameLayout {

    public static final int CODE_LENGTH = 6;

    public EditText edit;
    public TextView[] boxes = new TextView[CODE_LENGTH];
    public String phoneCode = "";

    public CustomVerifyView(Context context) {
        super(context);
    }

    public CustomVerifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 建立格子和输入框，输入的内容逐位显示在格子里
     */
    public void setup() {
        removeAllViews();
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i] = new TextView(getContext());
            boxes[i].setGravity(Gravity.CENTER);
            row.addView(boxes[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        edit = new EditText(getContext());
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        edit.setTextColor(Color.TRANSPARENT);
        edit.setBackground(null);
        edit.setCursorVisible(false);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                phoneCode = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    boxes[i].setText(i < phoneCode.length() ? String.valueOf(phoneCode.charAt(i)) : "");
                }
            }
        });
        addView(edit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 已输入的验证码
     */
    public String getPhoneCode() {
        return phoneCode;
    }

    public EditText getEdit() {
        return edit;
    }
}
