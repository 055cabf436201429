/*
 * Bottom sheet with a title and three options whose outcomes go to a HospitalChoiceCallback.
 * onClick sorts taps by view id: options 1 and 2 report their choice and close, while option 3 and
 * the close icon only close. Every dismissal, whichever way it happens, then reaches the callback
 * through onDismiss.
 */
package com.valmelia.module.widget.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

public class HospitalChoiceBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public ImageView closeIcon;

    public TextView titleView;

    public TextView option1View;

    public TextView option2View;

    public TextView option3View;

    /**
     * Shown by initViews. Only the one-argument constructor sets it; otherwise it stays null.
     */
    public String title;

    public interface HospitalChoiceCallback {
        void onOption2Click();

        void onOption1Click();

        void onDismiss();
    }

    public HospitalChoiceCallback callback;

    public void setCallback(HospitalChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_hospital_choice_layout;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivClose) {
            dismiss();
        } else if (view.getId() == R.id.tvClose) {
            dismiss();
        } else if (view.getId() == R.id.tv1) {
            // Without a callback, options 1 and 2 do nothing and the sheet stays open.
            if (callback != null) {
                callback.onOption1Click();
                dismiss();
            }
        } else if (view.getId() == R.id.tv2) {
            if (callback != null) {
                callback.onOption2Click();
                dismiss();
            }
        } else if (view.getId() == R.id.tv3) {
            dismiss();
        }
    }

    /**
     * Runs after an option's own callback too, so choosing option 1 gives onOption1Click followed
     * by onDismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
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

    public HospitalChoiceBottomDialogFragment() {
    }

    public HospitalChoiceBottomDialogFragment(String title) {
        this.title = title;
    }

}
