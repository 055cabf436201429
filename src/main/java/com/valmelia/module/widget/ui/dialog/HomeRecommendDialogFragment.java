/*
 * Promotional dialog that shows one of three product images, picked by recommendType. Its button
 * opens a matching product page in the in-app web screen through an ARouter route, then closes the
 * dialog. The close icon only dismisses. recommendType must be set before the view is built,
 * because both initViews and openH5Page read it.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import app.constants3.ApiConfig;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 首页产品推荐弹窗
 */
public class HomeRecommendDialogFragment extends BaseDialogFragment {

    public ImageView bgImage;
    //推荐类型：1胎心，2黄疸，3产后修复
    public int       recommendType;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_recomment_layout;
    }

    @Override
    public void initViews() {
        bgImage = rootView.findViewById(R.id.ivBg);
        rootView.findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(view));
        rootView.findViewById(R.id.btn).setOnClickListener(view -> onButtonClick(view));
        // Types other than 1 to 3 set no image here.
        switch (recommendType) {
            case 1:
                bgImage.setImageResource(R.mipmap.bg_recommend_heart);
                break;
            case 2:
                bgImage.setImageResource(R.mipmap.bg_recommend_jaundice);
                break;
            case 3:
                bgImage.setImageResource(R.mipmap.bg_recommend_recovery);
                break;
            default:
                break;
        }
        //宽屏
        if (ScreenUtils.isWideScreen()) {
            // On wide screens the image width is 60% of the screen width, so 960px on a 1600px
            // screen, and its height wraps its content.
            ViewGroup.LayoutParams layoutParams = bgImage.getLayoutParams();
            layoutParams.width = (int) (DisplayUtil.getScreenWidth() * 0.6);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bgImage.setLayoutParams(layoutParams);
        }
    }

    public HomeRecommendDialogFragment() {
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getWidthDp() {
        return DisplayUtil.getScreenWidth();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onButtonClick(View v) {
        openH5Page(recommendType);
        dismiss();
    }

    private void openH5Page(int recommendType) {
        // Type 1 and any unknown type fall back to this fetal page path.
        String path = "/app-h5/product-intro/fetal.html";
        switch (recommendType) {
            case 2:
                path = "/app-h5/product-intro/bilirubinometer.html";
                break;
            case 3:
                path = "/app-h5/product-intro/postnatal-rehabilitation.html";
                break;
        }
        // The full URL is ApiConfig.baseUrl plus the path, passed as the WebViewUrl extra to the
        // /main/web_interaction_activity route.
        ARouter.getInstance()
               .build("/main/web_interaction_activity")
               .withString("WebViewUrl", ApiConfig.baseUrl + path)
               .navigation();
    }
}
