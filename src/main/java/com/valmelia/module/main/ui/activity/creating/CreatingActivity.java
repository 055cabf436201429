/*
 * Shows a placeholder page whose title is the routed TitleText extra. init fills the LoadingView
 * with an empty-state message, an image and a back button, and that button's refresh callback
 * closes the activity.
 */
package com.valmelia.module.main.ui.activity.creating;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityCreatingLayoutBinding;

@Route(path = "/main/creating_activity")
public class CreatingActivity extends BaseActivity<CreatingViewModel, ActivityCreatingLayoutBinding> {
    @Autowired(name = "TitleText")
    public String titleText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_creating_layout;
    }



    @Override
    public void init() {
        binding.loadingView.setEmpty(getString(R.string.network_loading_tips5));
        binding.loadingView.setEmptyImage(R.mipmap.icon_empty_creating);
        binding.loadingView.setButton(getString(R.string.personal_information_back));
        binding.loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener(){
            @Override
            public void onRefresh() {
                finish();
            }
        });
    }

    @Override
    public void loadData() {

    }



    @Override
    public void setupViews() {

    }

    @Override
    public String getPageTitle() {
        // Returns the extra exactly as it was passed, so the title is null when the caller sent no
        // TitleText.
        return titleText;
    }


}
