package com.valmelia.library.analyse.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valmelia.library.analyse.utils.CollectAnalyseUtils;

/**
 * Base of the app's screens in the analysis library: an AppCompatActivity that BaseActivity builds on.
 */
public abstract class CollectAnalyseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAnalyse();
    }

    /**
     * 页面采集：记下本页面
     */
    public void initAnalyse() {
        CollectAnalyseUtils.getInstance(this).recordPage(getClass().getSimpleName());
    }

    /**
     * 事件采集
     */
    public void trackEvent(String name, String content) {
        CollectAnalyseUtils.getInstance(this).collectEvent(name, content);
    }
}
