/*
 * Bottom sheet for editing one piece of text. The title, hint, prefilled content, length filter
 * and keyboard type come from the constructors, and the confirm button hands the current text to
 * an InputConfirmListener. Close dismisses the sheet, but confirm does not, so the caller decides
 * when it goes away.
 */
package com.valmelia.library.widget.ui.dialog;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseBottomDialogFragment;

public class EditContentBottomDialogFragment extends BaseBottomDialogFragment  {
    public TextView closeView, confirmView, titleView;
    public EditText editText;

    public String content;


    public String title;
    public String hint;
    public int maxLines;
    /**
     * The keyboard is numeric unless the five-argument constructor sets another type.
     */
    public int inputType = InputType.TYPE_CLASS_NUMBER;

    public InputConfirmListener listener;


    public void setListener(InputConfirmListener listener) {
        this.listener = listener;
    }

    public EditContentBottomDialogFragment() {
    }

    /**
     * These values live only in fields, so a fragment that the system recreates through the
     * no-argument constructor comes back with the defaults.
     */
    public EditContentBottomDialogFragment(String defContent, String hint) {
        content = defContent;
        this.hint = hint;
    }

    public EditContentBottomDialogFragment(String defContent, String title, String hint, int maxLines, int inputType) {
        content = defContent;
        this.title = title;
        this.hint = hint;
        this.maxLines = maxLines;
        this.inputType = inputType;
    }

    public void bindData() {
        titleView.setText(title);
        editText.setHint(hint);
        // maxLines feeds this LengthListener and, in initViews, setMaxLines. The no-argument and
        // two-argument constructors leave it at 0, so setMaxLines is skipped for them.
        editText.setFilters(new InputFilter[]{new LengthListener(maxLines, getActivity())});//限制输入框字数
        editText.setInputType(inputType);//键盘模式
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_content_fragment_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // ADJUST_PAN pans the window so the focused field stays visible above the keyboard instead
        // of resizing the layout.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        closeView = (TextView) rootView.findViewById(R.id.tvClose);
        confirmView = (TextView) rootView.findViewById(R.id.tvConfirm);
        titleView = (TextView) rootView.findViewById(R.id.tvTitle);
        editText = (EditText) rootView.findViewById(R.id.et);

        bindData();
        if (maxLines>0){
            editText.setMaxLines(maxLines);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The text is passed untrimmed, so empty or blank input also reaches the
                    // listener.
                    listener.onConfirm(editText.getText().toString());
                }
                if (listener != null) {
                    if (!TextUtils.isEmpty(editText.getText().toString().trim())){
                    }
                }
            }
        });
    }

    /**
     * 输入文字确认回调
     */
    public interface InputConfirmListener {
        void onConfirm(String content);
    }

}
