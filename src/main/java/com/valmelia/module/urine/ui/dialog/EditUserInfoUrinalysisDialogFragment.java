/*
 * Bottom dialog that edits one personal-info value, chosen by an integer mode: 1 for a name, 2 for
 * an age or 3 for a phone number. It hands the trimmed text to OnInputConfirmListener. The caller
 * sets the starting text and mode through the constructor or setters before showing. initViews
 * looks up the views and then reapplies the mode, which fills in the title, hint, input type and a
 * LengthListener character cap. The confirm button checks the text for the current mode and shows
 * a toast, keeping the dialog open, when the text fails. Otherwise it calls the listener and
 * dismisses.
 */
package com.valmelia.module.urine.ui.dialog;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.urine.R;

/**
 * 编辑个人信息
 */
public class EditUserInfoUrinalysisDialogFragment extends BaseBottomDialogFragment{

    /**
     * 最大字符长度
     */
    public int maxLength;

    /**
     * 关闭按钮
     */
    public TextView closeView;

    /**
     * 确认按钮
     */
    public TextView confirmView;

    /**
     * 当前编辑内容
     */
    public String initialContent;

    /**
     * 编辑框类型
     */
    public int inputMode;

    /**
     * 编辑标题
     */
    public TextView titleView;

    /**
     * 编辑区域
     */
    public EditText inputView;

    /**
     * 标题
     */
    public String label;

    /**
     * 输入提示
     */
    public String hintText;

    /**
     * 提示语
     */
    public String toastMessage;

    /**
     * 输入回调函数
     */
    public OnInputConfirmListener callback;

    /**
     * With this constructor inputMode stays 0, so setInputMode takes its default branch and leaves
     * the label, hint and cap unset until a mode from 1 to 3 is given.
     */
    public EditUserInfoUrinalysisDialogFragment() {
    }

    /**
     * 构造函数
     */
    public EditUserInfoUrinalysisDialogFragment(String text, int mode) {
        initialContent = text;
        inputMode = mode;
    }

    /**
     * 设置输入回调函数
     */
    public void setCallback(OnInputConfirmListener callback) {
        this.callback = callback;
    }

    /**
     * 设置最大长度
     */
    public void setMaxLength(int max) {
        // The value is stored even before the views exist, and initViews reapplies a positive
        // value after setInputMode. setInputMode itself replaces maxLength with 30, 3 or 11 for
        // modes 1, 2 and 3.
        this.maxLength = max;
        if (max > 0) {
            if (inputView != null) {
                inputView.setMaxLines(max);
            }
        }
    }

    /**
     * 设置编辑框类型
     */
    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
        // Until the layout is inflated only the mode is stored. initViews calls this method again
        // once rootView and the views are set, and the view work below runs then.
        if (rootView != null) {
            switch (inputMode) {
                case 1:
                    // The default title and hint are filled in only when no hint was set
                    // beforehand, so a caller who supplies hintText keeps whatever label they set
                    // as well.
                    if (TextUtils.isEmpty(hintText)) {
                        label = getResources().getString(R.string.name);
                        hintText = getResources().getString(R.string.please_enter_name);
                    }
                    // Name mode keeps the layout's own input type and changes only the length cap.
                    maxLength = 30;
                    break;
                case 2:
                    if (TextUtils.isEmpty(hintText)) {
                        label = getResources().getString(R.string.age);
                        hintText = getResources().getString(R.string.edit_contact_age);
                    }
                    inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
                    maxLength = 3;
                    break;
                case 3:
                    if (TextUtils.isEmpty(hintText)) {
                        label = getResources().getString(R.string.phone_number);
                        hintText = getResources().getString(R.string.edit_contact_phone);
                    }
                    inputView.setInputType(InputType.TYPE_CLASS_PHONE);
                    maxLength = 11;
                    break;
                default:
                    break;
            }

            titleView.setText(label);
            inputView.setHint(hintText);
            // Installs one LengthListener built from the cap chosen above, replacing any filters
            // already on the field; in phone mode, for example, the cap is 11.
            inputView.setFilters(new InputFilter[]{new LengthListener(maxLength,getActivity())});
            // The prefill runs after the filter is installed, so the starting text also passes
            // through the length filter.
            if (!TextUtils.isEmpty(initialContent)) {
                inputView.setText(initialContent);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_user_urinalysis_framgnet_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        if(getDialog() != null) {
            // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens,
            // which keeps the edit box visible.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            closeView = rootView.findViewById(R.id.tvClose);
            confirmView = rootView.findViewById(R.id.tvConfirm);
            titleView = rootView.findViewById(R.id.tvTitle);
            inputView = rootView.findViewById(R.id.et);
            // The four views must be assigned before this call, because setInputMode uses
            // titleView and inputView as soon as rootView is non-null.
            setInputMode(inputMode);
            if (maxLength > 0) {
                inputView.setMaxLines(maxLength);
            }

            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback set, tapping confirm does nothing, and the dialog does not
                    // even close.
                    if (callback != null) {
                        // Empty or whitespace-only input skips the per-mode checks and falls
                        // through to the hint toast below.
                        if (!TextUtils.isEmpty(inputView.getText().toString().trim())) {
                            switch (inputMode) {
                                case 1:
                                    // In name mode the trimmed text is accepted only if
                                    // VerifyUtils.verifyRealName approves it; otherwise a toast
                                    // shows and the dialog stays open.
                                    if (!VerifyUtils.verifyRealName(inputView.getText().toString().trim())){
                                        ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name2));
                                        return;
                                    }
                                    break;
                                case 2:
                                    if (TextUtils.isEmpty(inputView.getText().toString().trim())) {
                                        ToastUtils.showSafeToast(getResources().getString(R.string.edit_contact_age));
                                        return;
                                    }
                                    break;
                                case 3:
                                    if (TextUtils.isEmpty(inputView.getText().toString().trim())) {
                                        ToastUtils.showSafeToast(getResources().getString(R.string.please_enter_phone_length));
                                        return;
                                    } else {
                                        // Phone mode refuses fewer than 6 characters after
                                        // trimming. Together with the cap of 11 this accepts
                                        // lengths 6 to 11, so "12345" is refused and "123456"
                                        // passes.
                                        if (inputView.getText().toString().trim().length() < 6) {
                                            ToastUtils.showSafeToast(getResources().getString(R.string.please_enter_phone_length));
                                            return;
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }

                            if(callback != null) {
                                callback.onConfirm(inputView.getText().toString().trim());
                            }
                            // The dialog closes only after the value has passed its check and been
                            // delivered.
                            dismiss();
                        } else {
                            // The hint set by setInputMode or by the caller doubles as the message
                            // for empty input.
                            toastMessage = inputView.getHint().toString().trim();
                            ToastUtils.showSafeToast(toastMessage);
                        }
                    }
                }
            });

        }
    }

    /**
     * 输入回调函数
     */
    public interface OnInputConfirmListener {
        /**
         * Receives the trimmed text once for each confirm that passes the checks.
         */
        void onConfirm(String content);
    }

}
