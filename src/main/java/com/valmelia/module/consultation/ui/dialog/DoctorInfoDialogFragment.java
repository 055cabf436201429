/*
 * Shows a read-only dialog with a doctor's name, certificate number and avatar taken from a
 * DoctorInfoBean, plus a close link. It asks the base class for the Dialog style mode.
 */
package com.valmelia.module.consultation.ui.dialog;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.library.model.model.bean.DoctorInfoBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.consultation.R;

import image.ImageLoader;

public class DoctorInfoDialogFragment extends BaseDialogFragment {

    public DoctorInfoBean doctorInfo;

    public DoctorInfoDialogFragment() {
    }

    public DoctorInfoDialogFragment(DoctorInfoBean doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_doctor_authentication_layout;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        // Without a bean, the fields keep their layout defaults and only the close link is wired.
        if (doctorInfo != null) {
            ((TextView) rootView.findViewById(R.id.tvName)).setText(doctorInfo.getName());
            // An empty job number hides the whole certificate row, although its text is still set
            // below.
            rootView.findViewById(R.id.layoutExecute).setVisibility(TextUtils.isEmpty(doctorInfo.getJobNo()) ? View.GONE : View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.tvExecuteCode)).setText(getString(R.string.inquire_certificate) + doctorInfo.getJobNo());
            // Gender 1 picks the male doctor placeholder for the avatar load; any other value
            // picks the female one.
            ImageLoader.loadImage(doctorInfo.getAvatar(), (ImageView) rootView.findViewById(R.id.ivPic), doctorInfo.getGender() == 1 ? R.mipmap.icon_doctor_man : R.mipmap.icon_doctor_woman);
        }
        rootView.findViewById(R.id.tvClose).setOnClickListener(this::onCloseClick);
    }


    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }


    private void onCloseClick(View view) {
        dismiss();
    }
}
