/*
 * Bottom sheet showing a title and three options. Taps on the first two options go to
 * HospitalChoiceListener, while the third option and the close icon just dismiss. onDismiss also
 * reports dismissals to the same listener.
 */
package com.valmelia.module.widget.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 医院选择弹窗
 */
public class HospitalChoiceBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public TextView                   titleView, option1View, option2View, option3View;
    public ImageView                  closeIcon;

    /**
     * Header text; null from the no-argument constructor leaves the header empty.
     */
    public String                     title;
    public HospitalChoiceListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hospital_choice_layout;
    }

    public HospitalChoiceBottomDialogFragment() {
    }

    public HospitalChoiceBottomDialogFragment(String title) {
        this.title = title;
    }

    public void setListener(HospitalChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {
        closeIcon = rootView.findViewById(R.id.ivClose);
        titleView = rootView.findViewById(R.id.tvTitle);
        option1View = rootView.findViewById(R.id.tv1);
        option2View = rootView.findViewById(R.id.tv2);
        option3View = rootView.findViewById(R.id.tv3);

        closeIcon.setOnClickListener(this);
        option1View.setOnClickListener(this);
        option2View.setOnClickListener(this);
        option3View.setOnClickListener(this);

        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        } else if (v.getId() == R.id.tvClose) {
            dismiss();
        } else if (v.getId() == R.id.tv1) {
            // Options 1 and 2 close only after a listener handles them; with no listener set, a
            // tap does nothing.
            if (null != listener) {
                listener.onOption1Click();
                dismiss();
            }
        } else if (v.getId() == R.id.tv2) {
            if (null != listener) {
                listener.onOption2Click();
                dismiss();
            }
        } else if (v.getId() == R.id.tv3) {
            // Option 3 closes without any option callback, so only onDismiss reaches the listener.
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after the base class's dismiss handling, so an option tap that closes the sheet is
        // also followed by onDismiss.
        super.onDismiss(dialog);
        if (null != listener) {
            listener.onDismiss();
        }
    }

    public interface HospitalChoiceListener {

        void onOption2Click();

        void onOption1Click();

        void onDismiss();
    }
}
