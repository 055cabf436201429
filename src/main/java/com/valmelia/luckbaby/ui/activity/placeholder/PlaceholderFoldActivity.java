/*
 * Activity that shows activity_fold_placeholder_layout through BaseActivity, using
 * PlaceholderFoldViewModel and the matching binding. Its loadData, setupViews and init hooks are
 * all empty.
 */
package com.valmelia.luckbaby.ui.activity.placeholder;

import com.valmelia.luckbaby.R;
import com.valmelia.luckbaby.databinding.ActivityFoldPlaceholderLayoutBinding;
import com.valmelia.module.base.base.BaseActivity;

public class PlaceholderFoldActivity extends BaseActivity<PlaceholderFoldViewModel, ActivityFoldPlaceholderLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fold_placeholder_layout;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void init() {

    }

}
