/*
 * Bottom-sheet dialog with one text field, whose title, hint, length limit and area-code
 * visibility are set by type: 1 for a name, 2 for a phone number with area code, 3 for the
 * device/password strings. setType can run before the views exist; it only stores the type then,
 * and initViews calls it again once the views are found. On confirm, the trimmed input is checked
 * against the type's rule and then handed, with the area code, to the EditDrawerListener.
 */
package com.valmelia.library.widget.ui.dialog;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseBottomDialogFragment;

import areacode.AreaCodeUtils;

/**
 * @类 名：EditDrawerBottomDialogFragment
 * @类的功能描述：姓名和手机号编辑弹窗
 */
public class EditDrawerBottomDialogFragment extends BaseBottomDialogFragment {

    public String content;
    public TextView closeView;
    public TextView confirmView;
    public TextView titleView;
    public EditText inputView;
    public TextView areaCodeView;
    public EditDrawerListener listener;
    public int type;
    public String hint;
    public String title;
    public int maxLength;
    public int areaCode;
    public String areaCodeText;

    public String errorHint;

    public EditDrawerBottomDialogFragment() {
    }

    public EditDrawerBottomDialogFragment(String content) {
        this.content = content;
    }

    public EditDrawerBottomDialogFragment(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public EditDrawerBottomDialogFragment(String content, int type, String hint) {
        this.content = content;
        this.type = type;
        this.hint = hint;
        // Setting title along with hint makes setType keep these caller values instead of
        // replacing them with the type's default strings.
        this.title = hint;
    }

    public EditDrawerBottomDialogFragment(String content, String areaCode, int type) {
        this.content = content;
        this.areaCodeText = areaCode;
        this.type = type;
    }

    @SuppressLint("SetTextI18n")
    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
        // areaCodeView is only assigned in initViews, so this may only be called after the
        // dialog's views are created.
        areaCodeView.setText("+"+areaCode);
    }

    public void setListener(EditDrawerListener listener) {
        this.listener = listener;
    }

    public void setType(int type) {
        this.type = type;
        // Without a root view there is nothing to update yet; initViews applies the stored type
        // later.
        if (rootView == null) {
            return;
        }
        switch (type) {
            case 1:
                // Default title and hint are used only when the caller gave no hint; the same
                // check recurs for each type.
                if (TextUtils.isEmpty(hint)) {
                    title = getResources().getString(R.string.personal_contacts_name_text);
                    hint = getResources().getString(R.string.personal_contacts_name_hint);
                }
                maxLength = 20;
                areaCodeView.setVisibility(View.GONE);
                break;
            case 2:
                if (TextUtils.isEmpty(hint)) {
                    title = getResources().getString(R.string.personal_contacts_phone_text);
                    hint = getResources().getString(R.string.personal_contacts_name_phone_hint);
                }
                // Phone input is limited to 11 characters and is the only type that shows the
                // area-code selector.
                maxLength = 11;
                areaCodeView.setVisibility(View.VISIBLE);
                break;
            case 3:
                if (TextUtils.isEmpty(hint)){
                    title = getResources().getString(R.string.device_your_device_factory_setting_hint);
                    hint = getResources().getString(R.string.password_edit);
                }
                maxLength = 20;
                areaCodeView.setVisibility(View.GONE);
                break;
        }
        titleView.setText(title);
        inputView.setHint(hint);
        // Replaces any existing input filters with one LengthListener that enforces maxLength.
        inputView.setFilters(new InputFilter[]{new LengthListener(maxLength, getActivity())});
        // Existing content is shown only if non-empty, so the hint stays visible for a blank
        // value.
        if (!TextUtils.isEmpty(content)) {
            inputView.setText(content);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_edit_drawer_framgnet_layout;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        // Pan mode keeps the input field visible by shifting the dialog when the keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        closeView = rootView.findViewById(R.id.tvClose);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        titleView = rootView.findViewById(R.id.tvTitle);
        areaCodeView = rootView.findViewById(R.id.areaCode);
        inputView = rootView.findViewById(R.id.et);
        setType(type);
        // Every initViews resets the area code to the value checkAreaCode returns for 86,
        // overwriting any earlier setAreaCode value.
        areaCode = AreaCodeUtils.checkAreaCode(86);
        areaCodeView.setText("+"+areaCode);
        if (maxLength > 0) {
            inputView.setMaxLines(maxLength);
        }
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        areaCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, area-code and confirm clicks do nothing.
                if (listener != null) {
                    listener.onAreaCodeClick();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Input is trimmed before the emptiness check, the validation and the
                    // callback, so whitespace-only text counts as empty.
                    if (!TextUtils.isEmpty(inputView.getText().toString().trim())) {
                        switch (type) {
                            case 1:
                                if (!VerifyUtils.verifyRealName(inputView.getText().toString().trim())) {
                                    ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name2));
                                    return;
                                }
                                break;
                            case 2:
                                if (!VerifyUtils.verifyMobile(inputView.getText().toString().trim(), areaCode)) {
                                    ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                                    return;
                                }
                                break;
                            case 3:
                                break;
                        }
                        // The area code is passed as text for every type, not only for phone
                        // input.
                        listener.onConfirm(inputView.getText().toString().trim(), areaCode + "");
                        // Type 3 leaves the dialog open after confirm, so the listener must close
                        // it.
                        if (type != 3) {
                            dismiss();
                        }
                    } else {
                        // For a type other than 1 to 3, errorHint keeps its earlier value, which
                        // is null until one of these cases has run.
                        switch (type) {
                            case 1:
                                errorHint = getResources().getString(R.string.personal_contacts_name_hint);
                                break;
                            case 2:
                                errorHint = getResources().getString(R.string.personal_contacts_name_phone_hint);
                                break;
                            case 3:
                                errorHint = getResources().getString(R.string.device_your_device_factory_setting_hint);
                                break;
                        }
                        ToastUtils.showSafeToast(errorHint);
                    }

                }
            }
        });
    }

    /**
     * onConfirm receives the trimmed text and area code; onAreaCodeClick is raised when the
     * area-code label is tapped.
     */
    public interface EditDrawerListener {
        void onConfirm(String content, String areaCode);
        void onAreaCodeClick();
    }
}
