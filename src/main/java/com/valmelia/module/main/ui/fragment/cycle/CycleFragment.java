/*
 * Fills one page of a pregnancy-progress view for a single day position. It shows a due-date
 * countdown, localized baby, mother and tip texts, a progress bar, a highlighted stage label and a
 * stage picture. newInstance stores position and size in the arguments. initData calls updateViews
 * only when arguments exist, and updateViews reads them back. Content for the position comes from
 * PregnancyDataHelper, and the start date from the due date held by UserManager.
 */
package com.valmelia.module.main.ui.fragment.cycle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import app.config.UserManager;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ResourcesUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.room.bean.GestationBean;
import com.valmelia.library.room.bean.HintBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentCycleLayoutBinding;
import com.valmelia.module.main.ui.activity.cycle.CycleViewModel;

import pregnancy.PregnancyDataHelper;

/**
 * @desc: 孕期孕育进展
 */
public class CycleFragment extends BaseFragment<CycleViewModel, FragmentCycleLayoutBinding> {

    public static CycleFragment newInstance(int position, int maxProgress) {
        CycleFragment fragment = new CycleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("size", maxProgress);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initView() {

    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    private void updateViews() {
        // position works as a day count: it offsets the date and is subtracted from 280 to give
        // the days left.
        int position = getArguments().getInt("position");
        int size = getArguments().getInt("size");
        GestationBean gestationBean = PregnancyDataHelper.getGestationBean(context, position);
        HintBean hintBean = PregnancyDataHelper.getHintBean(context, position);
        // endTime is in seconds. If there is no user info, or the due-date conversion yields 0, it
        // falls back to the current time divided by 1000.
        long endTime = 0;
        if (!EmptyUtil.isEmpty(UserManager.getUserInfo())) {
            endTime = DateUtils.getLastDayDate(UserManager.getUserInfo().getDueDate());
        }
        if (endTime == 0) {
            endTime = System.currentTimeMillis() / 1000;
        }
        // The displayed date is endTime moved forward by position days.
        long date = DateUtils.getNextDayDate(endTime, position);
        //当前孕周 1天 2天
        String days = SystemUtils.getSystemLanguage().equals("zh") ? getResources().getString(R.string.home_cycle_pregnancy_text) : "";

        binding.tvTime1.setText(days + DateUtils.getDistanceWeekDay(endTime, date, "+"));
        if (SystemUtils.getSystemLanguage().equals("zh")) {
            // At day 280 or later the "created" text is shown. Otherwise the days left are shown,
            // for example position 200 gives 280 - 200 = 80. The zh and other branches differ only
            // in the prefix string.
            if (position >= 280) {
                binding.tvTime2.setText(ResourcesUtils.getString(R.string.home_baby_create_text));
            } else {
                binding.tvTime2.setText(ResourcesUtils.getString(R.string.baby_text) + ResourcesUtils.getString(R.string.time_day_create_text, 280 - position));
            }
        } else {
            if (position >= 280) {
                binding.tvTime2.setText(ResourcesUtils.getString(R.string.home_baby_create_text));
            } else {
                binding.tvTime2.setText(ResourcesUtils.getString(R.string.home_week_birthday_left) + ResourcesUtils.getString(R.string.time_day_create_text, 280 - position));
            }
        }
        // In zh, the Traditional or default tip is set only when non-empty, otherwise the previous
        // text stays. Other languages set the English tip without an empty check.
        if (!EmptyUtil.isEmpty(hintBean)) {
            if (SystemUtils.getSystemLanguage().equals("zh")) {
                if (SystemUtils.getLanguage() == SystemUtils.Language.ZH_TW) {
                    if (!TextUtils.isEmpty(hintBean.getTip_tw())) {
                        binding.tvTipsContent.setText(hintBean.getTip_tw());
                    }
                } else {
                    if (!TextUtils.isEmpty(hintBean.getTip())) {
                        binding.tvTipsContent.setText(hintBean.getTip());
                    }
                }
            } else {
                binding.tvTipsContent.setText(hintBean.getTip_en());
            }
        }
        if (gestationBean != null) {
            if (SystemUtils.getSystemLanguage().equals("zh")) {
                if (SystemUtils.getLanguage() == SystemUtils.Language.ZH_TW) {
                    // In zh, both baby and mother texts must be non-empty, or neither view is
                    // updated.
                    if (!TextUtils.isEmpty(gestationBean.getBaby_tw()) && !TextUtils.isEmpty(gestationBean.getMother_tw())) {
                        binding.tvBabyContent.setText(gestationBean.getBaby_tw());
                        binding.tvMotherContent.setText(gestationBean.getMother_tw());
                    }
                } else {
                    if (!TextUtils.isEmpty(gestationBean.getBaby()) && !TextUtils.isEmpty(gestationBean.getMother())) {
                        binding.tvBabyContent.setText(gestationBean.getBaby());
                        binding.tvMotherContent.setText(gestationBean.getMother());
                    }
                }
            } else {
                binding.tvBabyContent.setText(gestationBean.getBaby_en());
                binding.tvMotherContent.setText(gestationBean.getMother_en());
            }

            //孕期进度
            binding.progress.setMax(size);
            //进度最小值为最大值的 0.05 倍
            int minProcessNum = (int) (size * 0.05);
            if (position < minProcessNum) {
                binding.progress.setProgress(minProcessNum);
            } else {
                binding.progress.setProgress(position);
            }
        }

        //孕期对应的阶段高亮显示
        if (position > 196) {
            binding.tvTime5.setTextColor(getResources().getColor(R.color.app_FF85A8));
        } else if (position > 97) {
            binding.tvTime4.setTextColor(getResources().getColor(R.color.app_FF85A8));
        } else {
            binding.tvTime3.setTextColor(getResources().getColor(R.color.app_FF85A8));
        }

        //0~20天的受精卵
        if (position < 21) {
            binding.ivPic.setImageResource(R.mipmap.zygote_1_2);
        } else if (position < 28) {
            binding.ivPic.setImageResource(R.mipmap.zygote_3);
        } else if (position < 35) {
            binding.ivPic.setImageResource(R.mipmap.zygote_4);
        } else if (position < 42) {
            binding.ivPic.setImageResource(R.mipmap.zygote_5);
        } else if (position < 63) {
            binding.ivPic.setImageResource(R.mipmap.zygote_6_8);
        } else if (position < 70) {
            binding.ivPic.setImageResource(R.mipmap.zygote_9);
        } else if (position < 77) {
            binding.ivPic.setImageResource(R.mipmap.zygote_10);
        } else {
            binding.ivPic.setImageResource(R.mipmap.zygote_11);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cycle_layout;
    }

    @Override
    public void initData() {
        // updateViews calls getArguments without its own null check, so this guard is what
        // protects it.
        if (getArguments() != null) {
            updateViews();
        }
    }
}
