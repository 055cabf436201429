/*
 * Shows a bottom-anchored dialog that asks for a numeric activation code. The submit button trims
 * the text and shows a hint toast when it is empty; otherwise it hands the code to the optional
 * listener and dismisses. When the config singleton's drainage switch is on and it holds a
 * hospital with a name and a positive id, the underlined hospital name is shown, and tapping it
 * calls the listener's onCancel and dismisses. onStart stretches the window to full screen width
 * at the bottom, over a dimmed background.
 */
package com.valmelia.module.widget.dialog;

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
 * @Description: 添加激活码弹窗
 */
public class ActivateCodeDialogFragment extends DialogFragment {

    /**
     * Kept across onCreateView calls. On a later call it is first removed from its old parent,
     * because a view can have only one parent and reusing it while still attached would throw.
     */
    private View rootView;
    private Context context;

    private TextView hospitalTextView;

    private OnActivateCodeListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflating only on the first call means the edit text and listeners below are looked up
        // again on the same view each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_activate_code_framgnet_layout, container);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        hospitalTextView = rootView.findViewById(R.id.tvFlagship);

        EditText editText = rootView.findViewById(R.id.et);

        EditTextUtils.numericOnlyListener(editText);

        rootView.findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The input is trimmed, so whitespace-only input counts as empty: the hint toast
                // appears and the dialog stays open. The listener receives the same trimmed value.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.activate_code_edit_hint_text));
                    return;
                }

                if (listener != null) {
                    listener.onCodeSubmitted(editText.getText().toString().trim());
                }

                // Dismisses even without a listener, so in that case the entered code goes
                // nowhere.
                dismiss();
            }
        });

        rootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();

            }
        });

        DrainageBean drainageBean = ConfigDataUtils.getInstance().getDrainageBean();

        // All five checks must pass before the hospital line is shown. For example, a hospital
        // whose id is 0 leaves the view at its layout-defined visibility and without a click
        // handler.
        if (ConfigDataUtils.getInstance().isDrainageSwitch() && drainageBean != null && drainageBean.getHospital() != null && !TextUtils.isEmpty(drainageBean.getHospital().getName()) && drainageBean.getHospital().getId() > 0) {
            // The name is wrapped in u tags and parsed by Html.fromHtml so that it renders
            // underlined.
            hospitalTextView.setText(Html.fromHtml("<u>" + drainageBean.getHospital().getName() + "</u>"));
            hospitalTextView.setVisibility(View.VISIBLE);
            hospitalTextView.setOnClickListener(this::onCancelClick);
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置DialogFragment的宽度和位置
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //背景透明度(0.0f-1.0f 0.0f为完全透明,1.0f为完全不透明)
        params.dimAmount = 0.3f; //黑暗度
        //背景变暗:需要添加 FLAG_DIM_BEHIND 属性
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(params);
        // 设置背景颜色
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置动画效果
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        // Gravity and width are changed after the first setAttributes call, so the second call is
        // what applies them. The width is the display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        params.width = getResources().getDisplayMetrics().widthPixels; // 设置宽度为屏幕宽度
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the back key and a touch outside close the dialog, and neither path calls the
        // listener.
        getDialog().setCancelable(true); // 弹窗是否可以通过点击返回键关闭
        getDialog().setCanceledOnTouchOutside(true);
    }


    /**
     * 点击了医院名称
     */
    private void onCancelClick(View view) {

        if (listener != null) {
            listener.onCancel();
        }

        dismiss();

    }

    /**
     * The listener is read at click time, so it can be set before or after show.
     */
    public void setListener(OnActivateCodeListener listener) {
        this.listener = listener;
    }

    /**
     * onCodeSubmitted only receives a non-empty trimmed code. onCancel comes only from a tap on
     * the hospital name, not from the close icon, the back key or an outside touch.
     */
    public interface OnActivateCodeListener {

        void onCodeSubmitted(String code);

        void onCancel();
    }

}
