/*
 * Shows a full-width promotional dialog for one of three products, chosen by recommendType.
 * initViews picks the background image from the type. The action button opens the matching product
 * page in a web activity through ARouter and then dismisses, while the close icon only dismisses.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import config.ServerConfig;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeRecommendDialogFragment extends BaseDialogFragment {

    public ImageView backgroundView;

    /**
     * Read by initViews and by the action button, so set it through setRecommendType before the
     * view is built. Types 1, 2 and 3 have images; other values get no image from the code and
     * open the page for type 1.
     */
    public int recommendType;

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onActionClick(View view) {
        openWebPage(recommendType);
        dismiss();
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    /**
     * 打开产品介绍页面
     */
    public final void openWebPage(int recommendType) {
        String filename;
        switch (recommendType) {
            case 1:
                filename = "/app-h5/product-intro/fetal.html";
                break;
            case 2:
                filename = "/app-h5/product-intro/bilirubinometer.html";
                break;
            case 3:
                filename = "/app-h5/product-intro/postnatal-rehabilitation.html";
                break;
            default:
                filename = "/app-h5/product-intro/fetal.html";
                break;
        }

        // The page address is ServerConfig.baseUrl joined with the chosen path. It is passed under
        // the WebViewUrl key to the route /main/web_interaction_activity.
        ARouter.getInstance()
                .build("/main/web_interaction_activity")
                .withString("WebViewUrl", ServerConfig.baseUrl + filename)
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_recomment_layout;
    }

    @Override
    public void initViews() {
        backgroundView = rootView.findViewById(R.id.ivBg);

        rootView.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        rootView.findViewById(R.id.btn).setOnClickListener(this::onActionClick);

        // There is no default branch, so for an unknown type the image view keeps whatever the
        // layout gives it.
        switch (recommendType) {
            case 1:
                backgroundView.setImageResource(R.mipmap.bg_recommend_heart);
                break;
            case 2:
                backgroundView.setImageResource(R.mipmap.bg_recommend_jaundice);
                break;
            case 3:
                backgroundView.setImageResource(R.mipmap.bg_recommend_recovery);
                break;
        }
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

}
