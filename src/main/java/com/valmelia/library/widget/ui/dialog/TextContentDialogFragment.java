/*
 * Shows a plain text message in a dialog sized to the whole screen, with a dim amount of 0, and
 * closes on any tap that reaches its root view.
 */
package com.valmelia.library.widget.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

/**
 * 功能描述 文本内容弹窗
 */
public class TextContentDialogFragment extends BaseDialogFragment {

    public String content;
    public TextView contentView;

    public TextContentDialogFragment() {
    }

    public TextContentDialogFragment(String content) {
        this.content = content;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getWidthDp() {
        // Width and height both come straight from DisplayUtil's screen size, so the dialog spans
        // the display.
        return DisplayUtil.getScreenWidth();
    }

    @Override
    public int getHeightDp() {
        return DisplayUtil.getScreenHeight();
    }

    @Override
    public float getDimAmount() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_text_content_layout;
    }

    @Override
    public void initViews() {
        contentView = rootView.findViewById(R.id.tvContent);
        // Null or empty content leaves the layout's own text in tvContent in place.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        // Any tap that reaches the root view closes the dialog; there is no other close control.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
