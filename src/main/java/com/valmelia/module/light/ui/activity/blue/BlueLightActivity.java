/*
 * Hosts one BlueLightFragment in the layout's frameLayout container and forwards activity results
 * and the Back key to it. init adds a new fragment or reuses one already in the container. Either
 * way the public fragment field points at the fragment the user sees before results or key events
 * are passed to it.
 */
package com.valmelia.module.light.ui.activity.blue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.light.R;
import com.valmelia.module.light.databinding.ActivityBlueLightLayoutBinding;
import com.valmelia.module.light.ui.fragment.blue.BlueLightFragment;

@Route(path = "/blue/blue_light_monitor_activity")
public class BlueLightActivity extends BaseActivity<BlueLightViewModel, ActivityBlueLightLayoutBinding> {

    /**
     * Set by addFragment during init and null until then, which is why both forwarding methods
     * check it first.
     */
    public BlueLightFragment fragment;

    @Override
    public void loadData() {
    }

    @Override
    public void setupViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blue_light_layout;
    }

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        addFragment();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for requests started from this activity land here, so they are passed on to the
        // hosted fragment by hand.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed even when fragment is null, so in that case the key does nothing rather
        // than finishing the activity; otherwise the fragment's exitPage decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (fragment != null) {
                fragment.exitPage();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void addFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager has already restored the fragment
        // into the container, so it is reused rather than adding a second copy on top.
        if (fragmentManager.findFragmentById(R.id.frameLayout) instanceof BlueLightFragment) {
            fragment = (BlueLightFragment) fragmentManager.findFragmentById(R.id.frameLayout);
            return;
        }
        fragment = BlueLightFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }

}
