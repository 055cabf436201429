/*
 * Shows a page with a background image, a blank title and an add button, and loads no data.
 * Tapping tvAdd routes to the add-baby activity path through ARouter.
 */
package com.valmelia.module.thermometer.ui.activity.emptyBaby;

import android.view.View;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityEmptyBabyLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/thermometer/empty_baby_activity")
public class EmptyBabyActivity extends BaseActivity<EmptyBabyViewModel, ActivityEmptyBabyLayoutBinding> implements View.OnClickListener {
    @Override
    public String getPageTitle() {
        return " ";
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {
        binding.tvAdd.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty_baby_layout;
    }

    @Override
    public void init() {
        setLayoutBackground(R.mipmap.bg_choice_baby);
    }

    /**
     * 进行跳转
     */
    public final void navigateToAddBaby() {
        // Navigation carries no extras and no request code, so no result comes back to this page.
        ARouter.getInstance().build("/thermometer/add_baby_activity")
                .navigation();
    }


    @Override
    public void onClick(View view) {
        // Only tvAdd gets this listener in setupViews, so this is the single click path.
        if (view.getId() == R.id.tvAdd) {
            navigateToAddBaby();
        }
    }
}
