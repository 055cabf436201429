/*
 * Shows a bottom-anchored dialog where the user types an activation code. Confirming with a
 * non-blank code passes the trimmed text to the registered ActivateCallback and closes the dialog;
 * blank input only shows a toast. When the drainage configuration is switched on and holds a
 * hospital with a name and a positive id, an underlined hospital label is shown, and tapping it
 * reports onClose before closing. setCallback should be called before the dialog is shown; with no
 * callback every action just dismisses.
 */
package com.valmelia.module.widget.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valmelia.library.common.utils.utils.EditTextUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DrainageBean;
import com.valmelia.module.widget.R;

/**
 * 激活码Dialog
 */
public class ActivateCodeDialogFragment extends DialogFragment {

    /**
     * Host activity captured in onCreate; it stays null until then.
     */
    private Context activity;
    /**
     * Inflated once and reused when the view is created again, so entered text and view state
     * survive re-creation.
     */
    private View rootView;

    private ActivateCallback callback;
    private TextView hospitalName;


    public ActivateCodeDialogFragment() {}


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A reused root may still be attached to its previous parent, and Android refuses to add a
        // view that already has a parent, so it is detached here first.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.dialog_activate_code_framgnet_layout, container);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        hospitalName = rootView.findViewById(R.id.tvFlagship);
        EditText et = rootView.findViewById(R.id.et);
        EditTextUtils.numericOnlyListener(et);
        rootView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = et.getText().toString().trim();
                // Trimming first means input such as "   " counts as empty, so the toast appears
                // and the dialog stays open.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.activate_code_edit_hint_text));
                } else {
                    // The dialog closes even when no callback is set, so a code entered without a
                    // listener is dropped.
                    if (null != callback) {
                        callback.onActivate(et.getText().toString().trim());
                    }
                    dismiss();
                }

            }
        });
        rootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        DrainageBean bean = ConfigDataUtils.getInstance().getDrainageBean();
        // All four checks must pass, for example a hospital with id 0 or a blank name leaves the
        // label as the layout defines it and with no click handler.
        if (ConfigDataUtils.getInstance().isDrainageSwitch() && null != bean &&
                null != bean.getHospital() &&
                !TextUtils.isEmpty(bean.getHospital().getName()) &&
                bean.getHospital().getId() > 0) {
            // The name is wrapped in u tags and parsed as HTML so the label renders underlined
            // like a link.
            hospitalName.setText(Html.fromHtml("<u>" + bean.getHospital().getName() + "</u>"));
            hospitalName.setVisibility(View.VISIBLE);
            hospitalName.setOnClickListener(this::onHospitalClick);
        }
        return rootView;

    }

    @Override
    public void onStart() {
        super.onStart();

        // Window attributes are set in onStart because the dialog window exists by then;
        // getDialog() would be null for a fragment not shown as a dialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.3f;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Dim is applied first; the same params object then also gets gravity and width and is
        // applied a second time below.
        window.setAttributes(layoutParams);

        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Width is the full screen width in pixels, so together with bottom gravity the dialog
        // spans the bottom edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both back press and a touch outside the window close the dialog, without calling the
        // callback.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Tapping the hospital label reports onClose rather than onActivate, then closes the dialog.
     */
    private void onHospitalClick(View v) {
        if (null != callback) {
            callback.onClose();
        }
        dismiss();
    }


    public void setCallback(ActivateCallback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host: onActivate receives the trimmed, non-empty code; onClose fires only
     * from the hospital label.
     */
    public interface ActivateCallback {

        void onActivate(String code);

        void onClose();

    }

}
