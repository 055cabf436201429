package com.valmelia.library.im.uikit.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valmelia.library.im.R;

/**
 * IM 页面基类
 */
public abstract class UI extends AppCompatActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    /**
     * 把 fragment 放进页面的 message_fragment_container 并返回它
     */
    public Fragment addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.message_fragment_container, fragment)
                .commitAllowingStateLoss();
        return fragment;
    }

    /**
     * 页面的 Toolbar；没有时返回 null
     */
    public ViewGroup getActionBarView() {
        return findViewById(R.id.toolbar);
    }
}
