/*
 * Shows a screen-sized overlay whose content block is positioned from an anchor view's screen
 * location. initViews reads the anchor's position and height, insets the content horizontally by
 * the anchor's x, and sets a bottom margin from its y and height. A tap anywhere on the root
 * layout reports onConfirm and closes the overlay.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * Full-screen guide overlay placed relative to anchorView. Create it with the View constructor,
 * because initViews needs anchorView; rebuilt by the system without it, the overlay closes.
 */
public class GuideButtonDialogFragment extends BaseDialogFragment {

    public LinearLayout clickLayout;

    public LinearLayout contentLayout;

    public LinearLayout buttonLayout;

    public View anchorView;

    public interface GuideButtonCallback {
        void onConfirm();
    }

    /**
     * Read at each tap by onRootClick, so it can be set before or after showing.
     */
    public GuideButtonCallback callback;

    public void setCallback(GuideButtonCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtil.getScreenWidth();
    }

    @Override
    public int getDialogHeight() {
        return DisplayUtil.getScreenHeight();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_button_layout;
    }

    @Override
    public void initViews() {
        clickLayout = rootView.findViewById(R.id.layout);
        contentLayout = rootView.findViewById(R.id.ll);
        buttonLayout = rootView.findViewById(R.id.llBtn);

        clickLayout.setOnClickListener(this::onRootClick);

        // Without an anchor there is nothing to place against, so the overlay closes before any
        // layout is changed.
        if (anchorView == null) {
            dismiss();
            return;
        }

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        // Both side margins use the anchor's left x, so the content is inset by the same amount on
        // each side: an anchor at x 40 leaves 40 pixels left and right.
        int marginLeft = x;
        int marginRight = x;
        DisplayUtil.getScreenHeight();
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(marginLeft, 0, marginRight, 0);
        contentLayout.setLayoutParams(contentParams);

        contentLayout.measure(0, 0);

        int buttonHeight = buttonLayout.getMeasuredHeight();

        int navHeight = DisplayUtil.getNavigationBarHeight();
        int screenHeight = DisplayUtil.getScreenHeight();

        // A view not yet laid out reports height 0, which moves the line-up point to the anchor's
        // top edge.
        int viewHeight = anchorView.getHeight();
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin lines the content up with the anchor's vertical centre: screen 2000, y
        // 1500, height 100 gives 2000 - 1500 - 50 = 450. These params replace contentParams, so
        // they keep the side margins set above.
        buttonParams.setMargins(marginLeft, 0, marginRight, screenHeight - y - viewHeight / 2);
        contentLayout.setLayoutParams(buttonParams);
    }

    public GuideButtonDialogFragment() {
    }

    public GuideButtonDialogFragment(View view) {
        anchorView = view;
    }

    /**
     * With no callback set, a tap neither reports nor dismisses, so the overlay stays on screen.
     */
    private void onRootClick(View view) {
        if (callback != null) {
            callback.onConfirm();
            dismiss();
        }
    }

}
