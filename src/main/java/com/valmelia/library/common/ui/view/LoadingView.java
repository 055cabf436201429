package com.valmelia.library.common.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmelia.library.common.R;

/**
 * 页面状态层：加载中、空数据、出错（带重试按钮）、提示；显示内容时隐藏自身
 */
public class LoadingView extends FrameLayout {

    /**
     * 状态
     */
    public enum LoadingEnum {
        LOADING, EMPTY, ERROR, TIP
    }

    /**
     * 按钮（重试）点击
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView button;
    public OnRefreshListener listener;
    public LoadingEnum loadingEnum = LoadingEnum.LOADING;
    /** 空数据时的文字与图片（0 为不显示图片） */
    public String emptyText;
    public int emptyImage;
    public int buttonVisibility = VISIBLE;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyText = context.getString(R.string.loading_empty);
        setClickable(true);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(layout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        layout.addView(imageView, new LinearLayout.LayoutParams(dp(120), dp(120)));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(0xFF999999);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        layout.addView(textView, textParams);

        button = new TextView(context);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(24), dp(8), dp(24), dp(8));
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setColor(ContextCompat.getColor(context, R.color.app_style_color));
        buttonBg.setCornerRadius(dp(18));
        button.setBackground(buttonBg);
        button.setText(context.getString(R.string.loading_retry));
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = dp(20);
        layout.addView(button, buttonParams);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });

        setEnum(LoadingEnum.LOADING);
        // 页面代码让它显示某个状态前，不遮挡页面
        setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLoadingViewListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * 切换状态并显示
     */
    public void setEnum(LoadingEnum loadingEnum) {
        this.loadingEnum = loadingEnum;
        progressBar.setVisibility(loadingEnum == LoadingEnum.LOADING ? VISIBLE : GONE);
        switch (loadingEnum) {
            case LOADING:
                imageView.setVisibility(GONE);
                textView.setText(getContext().getString(R.string.loading_text));
                button.setVisibility(GONE);
                break;
            case EMPTY:
            case TIP:
                imageView.setVisibility(emptyImage != 0 ? VISIBLE : GONE);
                if (emptyImage != 0) {
                    imageView.setImageResource(emptyImage);
                }
                textView.setText(emptyText);
                button.setVisibility(loadingEnum == LoadingEnum.EMPTY ? buttonVisibility : GONE);
                break;
            case ERROR:
                imageView.setVisibility(GONE);
                button.setVisibility(buttonVisibility);
                break;
        }
        setVisibility(VISIBLE);
    }

    public void showLoading() {
        setEnum(LoadingEnum.LOADING);
    }

    public void show() {
        showLoading();
    }

    /**
     * 重新加载：回到加载中
     */
    public void refresh() {
        showLoading();
    }

    public void showEmpty() {
        setEnum(LoadingEnum.EMPTY);
    }

    public void showNoData() {
        showEmpty();
    }

    public void showNetworkError() {
        textView.setText(getContext().getString(R.string.loading_network_error));
        setEnum(LoadingEnum.ERROR);
    }

    public void showError() {
        textView.setText(getContext().getString(R.string.loading_error));
        setEnum(LoadingEnum.ERROR);
    }

    /**
     * 显示页面内容：隐藏状态层
     */
    public void showContent() {
        setVisibility(GONE);
    }

    public void hide() {
        showContent();
    }

    public void hideLoading() {
        showContent();
    }

    /**
     * 空数据文字
     */
    public void setEmpty(String text) {
        emptyText = TextUtils.isEmpty(text) ? getContext().getString(R.string.loading_empty) : text;
        if (loadingEnum == LoadingEnum.EMPTY || loadingEnum == LoadingEnum.TIP) {
            textView.setText(emptyText);
        }
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
        if (loadingEnum == LoadingEnum.EMPTY || loadingEnum == LoadingEnum.TIP) {
            imageView.setVisibility(resId != 0 ? VISIBLE : GONE);
            if (resId != 0) {
                imageView.setImageResource(resId);
            }
        }
    }

    /**
     * 空数据图片大小（dp）
     */
    public void setImageSize(int widthDp, int heightDp) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = dp(widthDp);
        params.height = dp(heightDp);
        imageView.setLayoutParams(params);
    }

    public void setButton(String text) {
        button.setText(text);
    }

    public void setButtonVisibility(int visibility) {
        buttonVisibility = visibility;
        if (loadingEnum == LoadingEnum.EMPTY || loadingEnum == LoadingEnum.ERROR) {
            button.setVisibility(visibility);
        }
    }

    /**
     * 背景颜色（颜色资源）
     */
    public void setBackground(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
