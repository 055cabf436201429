/*
 * Shows a doctor's profile from one of two sources, chosen by doctorId. loadData shows a progress
 * HUD and asks MyDoctorViewModel for either the user's own doctor (a DoctorInfoBean) or one
 * doctor's details (a DoctorDetailsBean). init registers one LiveData observer for each source and
 * an error callback, and all three dismiss the HUD. The info observer fills only the basic fields,
 * while the details observer restyles the same layout and fills extra views such as practice years
 * and service figures.
 */
package com.valmelia.module.mine.ui.activity.doctor;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.DoctorDetailsBean;
import com.valmelia.library.model.model.bean.DoctorInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityMyDoctorLayoutBinding;

import app.callback.ErrorCallback;

import image.ImageLoader;

@Route(path = "/mine/my_doctor_activity")
public class MyDoctorActivity extends BaseActivity<MyDoctorViewModel, ActivityMyDoctorLayoutBinding> {

    /**
     * Read from the intent's "Id" extra by the companion injector; with no extra it stays 0, so
     * loadDoctor takes the own-doctor branch.
     */
    @Autowired(name = "Id")
    public int doctorId;

    @Override
    public void loadData() {
        loadDoctor();
    }
    @Override
    public void setupViews() {
    }

    // A positive id loads that doctor's details, otherwise the user's own doctor is loaded
    private void loadDoctor() {
        showProgressHud();
        // Only one fetch is started, so only the matching observer from init fires for this load.
        if (doctorId > 0)
            viewModel.fetchDoctorDetails(doctorId);
        else
            viewModel.fetchDoctorInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_doctor_layout;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_personal_my_doctor_title);
    }

    @Override
    public void init() {
        // Receives the result of fetchDoctorInfo and fills the basic profile views only;
        // tvTitleWhite, tvJobTime and llValue keep their layout defaults on this path.
        viewModel.getDoctorInfo().observe(this, new Observer<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean doctorInfoBean) {
                // The HUD is cleared before the empty check, so an empty result still ends the
                // progress display.
                dismissProgressHud();
                // An empty bean leaves every view as it was.
                if (EmptyUtil.isEmpty(doctorInfoBean)) return;
                if (TextUtils.isEmpty(doctorInfoBean.getAvatar())) {
                    // Without an avatar URL a placeholder is chosen by gender: 0 gives the woman
                    // icon, and any other value, including 1, gives the man icon.
                    binding.ivDoctor.setImageResource(doctorInfoBean.getGender() == 0 ? R.mipmap.icon_doctor_woman : R.mipmap.icon_doctor_man);
                } else {
                    ImageLoader.loadImage(doctorInfoBean.getAvatar(), binding.ivDoctor);
                }
                binding.tvNickName.setText(doctorInfoBean.getName());
                binding.tvTitle.setText(doctorInfoBean.getTitle());
                binding.tvHospital.setText(doctorInfoBean.getHospitalName());
                binding.tvInfoContent.setText(doctorInfoBean.getIntro());
            }
        });
        // Fed by fetchDoctorDetails. This reuses the same layout but restyles it. The title moves
        // to tvTitleWhite, tvTitle shows the certificate number, and tvHospital becomes
        // INVISIBLE, so it keeps its space.
        viewModel.getDoctorDetails().observe(this, new Observer<DoctorDetailsBean>() {
            // Suppresses the lint warning for building the displayed text by concatenation below.
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(DoctorDetailsBean doctorInfoBean) {
                dismissProgressHud();
                // The HUD was already dismissed, so a null result or a result without a doctor
                // just leaves the views unfilled.
                if (doctorInfoBean == null) return;
                if (doctorInfoBean.getDoctor() == null) return;
                if (TextUtils.isEmpty(doctorInfoBean.getDoctor().getAvatar())) {
                    binding.ivDoctor.setImageResource(doctorInfoBean.getDoctor().getGender() == 0 ? R.mipmap.icon_doctor_woman : R.mipmap.icon_doctor_man);
                } else {
                    ImageLoader.loadImage(doctorInfoBean.getDoctor().getAvatar(), binding.ivDoctor);
                }
                binding.tvNickName.setText(doctorInfoBean.getDoctor().getName());
                binding.tvTitleWhite.setText(doctorInfoBean.getDoctor().getTitle());
                binding.tvTitleWhite.setVisibility(View.VISIBLE);
                binding.tvHospital.setText(doctorInfoBean.getDoctor().getHospitalName());
                binding.tvInfoTitle.setText(getString(R.string.inquire_field));
                binding.tvInfoContent.setText(doctorInfoBean.getDoctor().getSpecialty());
                // Built as prefix string + jobEffectiveTime + unit string; for example, with a
                // jobEffectiveTime of 10 the text is the practice prefix, then "10", then the year
                // unit.
                binding.tvJobTime.setText(getString(R.string.inquire_practice) + doctorInfoBean.getDoctor().getJobEffectiveTime() + getString(R.string.time_year));
                binding.tvJobTime.setVisibility(View.VISIBLE);
                binding.tvTitle.setTextSize(14);
                binding.tvTitle.setBoldSize(0f);
                // The colour is read from resources, so tvTitle loses its original style and shows
                // the certificate line as plain grey text.
                binding.tvTitle.setTextColor(getResources().getColor(R.color.color_666666));
                // A single space separates the certificate label from getJobNo(), so a number
                // "A123" shows as label + " A123".
                binding.tvTitle.setText(getString(R.string.inquire_certificate) + " " + doctorInfoBean.getDoctor().getJobNo());
                binding.tvHospital.setVisibility(View.INVISIBLE);
                binding.llValue.setVisibility(View.VISIBLE);
                // Without a service block, the doctor fields above stay filled and llValue
                // stays visible with its layout defaults.
                if (doctorInfoBean.getService() == null) return;
                // Joining with "" turns the value into text, so setText gets a CharSequence rather
                // than an int, which setText would read as a string resource id.
                binding.tvServiceNumb.setText("" + doctorInfoBean.getService().getCount());
                binding.tvNiceNumb.setText("" + doctorInfoBean.getService().getAcclaim());
                // The rate is shown with a trailing percent sign, so 95 is displayed as "95%".
                binding.tvNiceRate.setText(doctorInfoBean.getService().getAcclaimRate() + "%");
            }
        });
        // On error the HUD is only dismissed, and the views keep whatever they showed before.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissProgressHud();
            }
        });
    }
}
