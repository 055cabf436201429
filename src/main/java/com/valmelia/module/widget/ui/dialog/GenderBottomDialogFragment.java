/*
 * A bottom sheet for choosing between two genders, reported to OnGenderSelectListener as 0 for
 * male and 1 for female. The constructor value picks which option is highlighted when the views
 * are bound. Tapping an option closes the sheet and then reports it.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

public class GenderBottomDialogFragment extends BaseBottomDialogFragment {

    /**
     * Only read once, in initViews, to colour the options; 0 by default, which highlights male.
     */
    public int gender;
    public TextView cancelView;
    public TextView maleView;
    public TextView femaleView;

    public OnGenderSelectListener listener;

    public GenderBottomDialogFragment() {
    }

    public GenderBottomDialogFragment(int gender) {
        this.gender = gender;
    }

    public void setListener(OnGenderSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 0 highlights the male option and any other value highlights female; it needs the views bound
     * by initViews.
     */
    public void updateGenderColor(int genderIndex){
        if (genderIndex == 0){
            maleView.setTextColor(getResources().getColor(R.color.app_FF85A8));
            femaleView.setTextColor(getResources().getColor(R.color.color_666666));
        }else {
            maleView.setTextColor(getResources().getColor(R.color.color_666666));
            femaleView.setTextColor(getResources().getColor(R.color.app_FF85A8));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gender_layout;
    }

    @Override
    public void initViews() {
        cancelView = rootView.findViewById(R.id.txt_cancel);
        maleView = rootView.findViewById(R.id.tv1);
        femaleView = rootView.findViewById(R.id.tv2);

        cancelView.setOnClickListener(this::onCancelClick);
        maleView.setOnClickListener(this::onMaleClick);
        femaleView.setOnClickListener(this::onFemaleClick);

        updateGenderColor(gender);
    }

    private void onCancelClick(View view){
        dismiss();
    }

    /**
     * Dismisses first, then notifies, so the listener runs after the sheet has started closing.
     */
    private void onMaleClick(View view){
        dismiss();
        if (listener!=null)listener.onGenderSelect(0);
    }

    private void onFemaleClick(View view){
        dismiss();
        if (listener!=null)listener.onGenderSelect(1);
    }


    public interface OnGenderSelectListener{
        void onGenderSelect(int type);
    }
}
