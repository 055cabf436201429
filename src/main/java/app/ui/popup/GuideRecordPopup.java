/*
 * Full-screen guide popup that dims the host activity window and shows a tip line plus two time
 * strings placed relative to an anchor view. Tapping the root layout notifies the callback and
 * closes the popup. show() inflates and binds the views and sizes the window. Only when the anchor
 * is non-null does it dim the window, show the popup and fill the texts. The overridden dismiss()
 * sets the window alpha back to 1. Both steps cast the context to AppCompatActivity, so it must be
 * such an activity.
 */
package app.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.module.widget.R;

public class GuideRecordPopup extends PopupWindow implements View.OnClickListener {

    public OnGuideClickListener callback;//回调

    public Context context;

    // 布局容器
    public LinearLayout rootLayout;   // 根布局
    public RelativeLayout contentLayout;
    public LinearLayout tipsLayout;

    // 提示文本框
    public TextView contentText, timeText, timeSecondaryText;

    //携带的数据
    public String content, time, timeSecondary;

    /**
     * The three strings are kept as given and applied to the text views only inside show().
     */
    public GuideRecordPopup(Context context, String content, String time, String timeSecondary) {
        this.context = context;
        this.content = content;
        this.time = time;
        this.timeSecondary = timeSecondary;
    }

    public void setCallback(OnGuideClickListener callback) {
        this.callback = callback;
    }

    public interface OnGuideClickListener {
        void onGuideClicked();
    }

    public void show(View view) {

        //加载自定义布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_guide_record_popupwindow_layout, null);

        //初始化布局控件
        rootLayout = contentView.findViewById(R.id.layout);
        contentLayout = contentView.findViewById(R.id.rl);
        tipsLayout = contentView.findViewById(R.id.llTips);

        contentText = contentView.findViewById(R.id.tvContent);
        timeText = contentView.findViewById(R.id.tvTime);
        timeSecondaryText = contentView.findViewById(R.id.tvTime2);

        //点击空白区域关闭PopupWindow
        rootLayout.setOnClickListener(this);

        setContentView(contentView);
        setWidth(DisplayUtil.getScreenWidth());
        // Height adds the navigation bar and status bar to the screen height, e.g. 2000 + 130 + 60
        // = 2190 px. Clipping is turned off below so the window may extend past the screen edges.
        setHeight(DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight() + StatusBarUtil.getStatusBarHeight(context));

        // The root layout is sized without the status bar part, e.g. 2000 + 130 = 2130 px high.
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight()));

        int[] location = new int[2];

        if (view != null) {

            // location[1] becomes the anchor's top edge in screen coordinates and is used for the
            // vertical offset below.
            view.getLocationOnScreen(location);

            //设置背景透明度
            if (context != null) {
                WindowManager.LayoutParams params = ((AppCompatActivity) context).getWindow().getAttributes();
                // Alpha 0.7 dims the whole activity window while the guide is visible.
                params.alpha = 0.7f;
                ((AppCompatActivity) context).getWindow().setAttributes(params);
            }

            setClippingEnabled(false);//允许超出屏幕边界
            setTouchable(true);
            setFocusable(true);
            setOutsideTouchable(true);

            int w = getContentView().getMeasuredWidth(); // 宽、高
            int h = getContentView().getMeasuredHeight();

            int xOffset = 0; // 距离左侧的偏移量

            // The popup top sits the content height above the anchor top, e.g. anchor at y 900
            // with height 300 gives y 600.
            int yOffset = location[1] - h;  // 距离顶部的偏移量，向上移动的距离为 h

            showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset);  // 显示弹出框

            // The texts are filled after showAtLocation. The tip line is a string resource
            // followed by content.
            contentText.setText(context.getResources().getString(R.string.home_cycle_pregnancy_text) + content);

            timeText.setText(time);

            timeSecondaryText.setText(timeSecondary);
        }
    }

    @Override
    public void dismiss() {
        if (context != null) {
            WindowManager.LayoutParams params = ((AppCompatActivity) context).getWindow().getAttributes();
            // Restoring alpha before super.dismiss() brings the activity back to full opacity as
            // the popup closes.
            params.alpha = 1f;
            ((AppCompatActivity) context).getWindow().setAttributes(params);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout) {
            if (callback != null) {
                // The callback runs before dismiss(), so it sees the popup still showing.
                callback.onGuideClicked();
            }
            dismiss();
        }
    }
}
