/*
 * A bottom-sheet text editor whose behaviour is picked by the numeric type: type sets the title,
 * hint, input type, length filter and whether the area-code label shows. setType stores the type
 * at any time but only touches the views once rootView exists, so initViews binds the views and
 * then replays setType. On confirm the trimmed text is checked (empty, then a name or phone rule
 * for types 1 and 2) and passed to OnInputListener with the country code. The area-code label
 * forwards taps to the listener, which may then push a new code through setCountryCode.
 */
package com.valmelia.module.widget.ui.dialog;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.config.LocalStateStore;

import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

public class EditDrawerBottomDialogFragment extends BaseBottomDialogFragment {

    public TextView closeView;
    public TextView confirmView;
    public TextView titleView;
    public TextView areaCodeView;
    public EditText editText;

    /**
     * Receives area-code taps and confirmed input; with no listener the confirm button does
     * nothing.
     */
    public OnInputListener listener;

    public int type;//编辑类型 1-联系人名称  2-联系人电话  3-高级设置密码 7-修改身高 8-修改体重
    public String unit;
    public int countryCode;
    public String defaultText;

    /**
     * Used both as the character limit of the LengthListener filter and, in initViews, as the
     * EditText line limit; 0 means no line limit is applied.
     */
    public int maxLines;

    /**
     * Holds the message last toasted for empty input; for a type outside 1, 2, 3, 7 and 8 it keeps
     * its previous value.
     */
    public String hintText;

    public String hint;
    public String title;

    public EditDrawerBottomDialogFragment() {
    }

    public EditDrawerBottomDialogFragment(String defaultText) {
        this.defaultText = defaultText;
    }

    public EditDrawerBottomDialogFragment(String defaultText, int type) {
        this.defaultText = defaultText;
        this.type = type;
    }

    public EditDrawerBottomDialogFragment(String defaultText, String unit, int type) {
        this.defaultText = defaultText;
        this.unit = unit;
        this.type = type;
    }
    /**
     * The hint doubles as the title, and because hint is non-empty setType keeps both instead of
     * loading the per-type strings.
     */
    public EditDrawerBottomDialogFragment(String defaultText, int type, String hint) {
        this.defaultText = defaultText;
        this.type = type;
        this.hint = hint;
        this.title = hint;
    }

    @SuppressLint("SetTextI18n")
    public void setCountryCode(int code){
        this.countryCode = code;
        this.areaCodeView.setText("+" + code);
    }

    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    public void setType(int type){
        // Before the view exists only the field changes; initViews calls this again so the
        // per-type setup is applied then.
        this.type = type;
        if (rootView!=null){
            switch (type){
                case 1:
                    // Default strings are loaded only when no hint was supplied, so a
                    // caller-provided hint and title take priority.
                    if (TextUtils.isEmpty(hint)){
                        title = getResources().getString(R.string.personal_contacts_name_text);
                        hint = getResources().getString(R.string.personal_contacts_name_hint);
                    }
                    maxLines = 20;
                    areaCodeView.setVisibility(View.GONE);
                    break;
                case 2:
                    if (TextUtils.isEmpty(hint)) {
                        title = getResources().getString(R.string.personal_contacts_phone_text);
                        hint = getResources().getString(R.string.personal_contacts_name_phone_hint);
                    }
                    // Type 2 allows 11 characters and shows the area-code label, e.g. a phone
                    // number typed after "+86".
                    maxLines = 11;
                    areaCodeView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    if (TextUtils.isEmpty(hint)) {
                        title = getResources().getString(R.string.device_your_device_factory_setting_hint);
                        hint = getResources().getString(R.string.password_edit);
                    }
                    maxLines = 20;
                    // The password field accepts digits only but keeps the 20-character limit
                    // applied below.
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    areaCodeView.setVisibility(View.GONE);
                    break;

                case 7:
                    if (TextUtils.isEmpty(hint)) {
                        title = getResources().getString(R.string.user_height_content);
                        hint = getResources().getString(R.string.user_height_hint);
                    }
                    // Height and weight use a fixed 8-character filter and a decimal number
                    // keyboard; maxLines is left unchanged for these types.
                    editText.setFilters(new InputFilter[]{new LengthListener(8, getActivity())});
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case 8:
                    if (TextUtils.isEmpty(hint)) {
                        title = getResources().getString(R.string.user_weight_content);
                        hint = getResources().getString(R.string.user_weight_hint);
                    }
                    editText.setFilters(new InputFilter[]{new LengthListener(8, getActivity())});
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
            }
            titleView.setText(title);
            editText.setHint(hint);
            // Skipped for 7 and 8 so the 8-character filter set above is not replaced by one built
            // from maxLines.
            if (type != 7 && type != 8) {
                editText.setFilters(new InputFilter[]{new LengthListener(maxLines, getActivity())});
            }
            // An empty default leaves the field blank so the hint stays visible.
            if (!TextUtils.isEmpty(defaultText)){
                editText.setText(defaultText);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_drawer_edit_content_fragment_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // Pans the window rather than resizing it, keeping the input field in view when the
        // keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        closeView = rootView.findViewById(R.id.tvClose);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        titleView = rootView.findViewById(R.id.tvTitle);
        areaCodeView = rootView.findViewById(R.id.areaCode);
        editText = rootView.findViewById(R.id.et);

        // Runs before the country code is loaded, so setType sees the default countryCode but does
        // not use it.
        setType(type);
        // Overwrites any code passed in earlier; 86 is the fallback handed to getAreaCode.
        countryCode = LocalStateStore.getAreaCode(86);
        areaCodeView.setText("+" + countryCode);

        if (maxLines > 0) editText.setMaxLines(maxLines);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        areaCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onAreaCodeClick();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    // Empty or whitespace-only input shows the type's hint as a toast and keeps
                    // the dialog open.
                    if (TextUtils.isEmpty(editText.getText().toString().trim())){
                        switch (type) {
                            case 1:
                                hintText = getResources().getString(R.string.personal_contacts_name_hint);
                                break;
                            case 2:
                                hintText = getResources().getString(R.string.personal_contacts_name_phone_hint);
                                break;
                            case 3:
                                hintText = getResources().getString(R.string.device_your_device_factory_setting_hint);
                                break;
                            case 7:
                                hintText = getResources().getString(R.string.user_height_hint);
                                break;
                            case 8:
                                hintText = getResources().getString(R.string.user_weight_hint);
                                break;
                        }
                        ToastUtils.showSafeToast(hintText);
                        return;
                    } else {
                        switch (type){
                            case 1:
                                // Type 1 text must pass the real-name check; a failure toasts and
                                // returns without calling the listener.
                                boolean verify = VerifyUtils.verifyRealName(editText.getText().toString().trim());
                                if (!verify) {
                                    ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name2));
                                    return;
                                }
                                break;
                            case 2:
                                // The phone check also takes the current countryCode, so the
                                // number is judged against the selected area code.
                                boolean verify1 = VerifyUtils.verifyMobile(editText.getText().toString().trim(),countryCode);
                                if (!verify1) {
                                    ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                                    return;
                                }
                                break;
                        }
                    }
                    // Types other than 1 and 2 reach here with any non-empty text; the code goes
                    // out as a string, e.g. 86 becomes "86".
                    listener.onConfirm(editText.getText().toString().trim(),countryCode+ "");
                    // For type 3 the dialog stays open after confirming; closing it is left to the
                    // listener or the close button.
                    if (type != 3) {dismiss();}
                }
            }
        });
    }

    public interface OnInputListener{
        void onAreaCodeClick();
        void onConfirm(String content,String code);
    }
}
