/*
 * Hosts a single JaundiceFragment in the frameLayout container and passes activity results on to
 * it. init finds or adds the fragment and keeps a reference to it in jaundiceFragment.
 * onActivityResult uses that reference to forward each result.
 */
package com.valmelia.module.multi.ui.activity.jaundice;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityJaundiceLayoutBinding;
import com.valmelia.module.multi.ui.fragment.jaundice.JaundiceViewModel;
import com.valmelia.module.multi.ui.fragment.jaundice.JaundiceFragment;

import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/multi/jaundice_activity")
public class JaundiceMonitorActivity extends BaseActivity<JaundiceViewModel, ActivityJaundiceLayoutBinding> {

    public JaundiceFragment jaundiceFragment;

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        addJaundiceFragment();
    }

    /***
     * 添加黄疸的Fragment
     */
    private void addJaundiceFragment() {
        // A fragment restored after a configuration change is kept instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof JaundiceFragment) {
            // The restored instance is kept in the field so that onActivityResult still reaches
            // the fragment on screen.
            jaundiceFragment = (JaundiceFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fresh fragment is used only when the container holds no JaundiceFragment.
        jaundiceFragment = JaundiceFragment.newInstance();
        transaction.add(R.id.frameLayout, jaundiceFragment);
        transaction.commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jaundice_layout;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is null until init has run, so results arriving before then are handled only
        // by the base class.
        if (jaundiceFragment != null) {
            // Every request code is forwarded, after the base class has handled the result.
            jaundiceFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
