/*
 * Shows a Bluetooth connection bubble. initViews inflates the layout, binds its image and text
 * children, then has setupAnimations build two endless rotations about each view's center.
 * setBluetoothStatus is the main entry point: it maps a status code to an icon, a title, a tip and
 * a call to startSpinning or stopSpinning. Those two methods attach the rotations to the
 * background and dialog images, or detach them. The device name in myBluetooth is read only when
 * setBluetoothStatus runs, so setMyBluetooth has to be called first for the name to show.
 * setWideScreen switches the four images between two sets of sizes.
 */
package com.valmelia.module.urine.ui.view.bubbles;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.module.urine.R;

/**
 * Every constructor ends in initViews, so the children and the animations exist before any setter
 * can run.
 */
public class UrinalysisBubbleLoadingView extends LinearLayout {

    public ImageView bgImage;
    public ImageView pointImage;
    public ImageView dialogImage;
    public ImageView iconImage;
    public ImageView statusImage;

    public TextView titleText;
    public TextView tipText;

    /**
     * Built once in setupAnimations and reused by every start and stop cycle; startSpinning and
     * stopSpinning skip one that is null.
     */
    public RotateAnimation bgAnimation;
    public RotateAnimation dialogAnimation;
    //连接前的状态
    public int bluetoothStatus = 0;
    /**
     * Filled on each measure pass from the dialog drawable's intrinsic size; before the first
     * measure both are 0.
     */
    public int dialogWidth, dialogHeight;
    public Runnable pendingTask;
    public Handler handler;
    public LinearLayout bubbleLayout;

    /**
     * Device name spliced into the titles of statuses 2, 4 and 6, and used as the whole tip in
     * status 3; it starts empty.
     */
    public String myBluetooth = "";

    /**
     * 是否正在旋转
     */
    public boolean isAnimate = false;

    public boolean isGone = false;

    public UrinalysisBubbleLoadingView(Context context) {
        super(context);
        initViews(context);
    }

    public UrinalysisBubbleLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public UrinalysisBubbleLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public UrinalysisBubbleLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Reads the drawable's intrinsic size rather than the measured view size, so resizing
        // through setWideScreen does not change these values.
        dialogWidth = dialogImage.getDrawable().getIntrinsicWidth();
        dialogHeight = dialogImage.getDrawable().getIntrinsicHeight();
    }

    /**
     * 初始化加载控件
     */
    public void initViews(Context context) {
        // With attachToRoot true this LinearLayout becomes the parent, so the findViewById calls
        // below search its new children; an id missing from the layout leaves its field null.
        LayoutInflater.from(context).inflate(R.layout.view_urinalysis_loading_layout, this, true);
        pointImage = findViewById(R.id.ivPoint);
        bgImage = findViewById(R.id.ivBg);
        iconImage = findViewById(R.id.ivIcon);
        dialogImage = findViewById(R.id.ivDialog);
        statusImage = findViewById(R.id.tvStatus);
        titleText = findViewById(R.id.tv1);
        tipText = findViewById(R.id.tv2);
        bubbleLayout = findViewById(R.id.bubbleLayout);

        // The animations are prepared here but not attached, so nothing rotates until
        // startSpinning.
        setupAnimations();
    }

    /**
     * 初始化所有动画
     */
    public final void setupAnimations() {
        // The null check keeps an existing instance if setupAnimations is called again, while the
        // settings below are reapplied either way.
        if (null == bgAnimation) {
            // One full turn with the pivot at half the view's width and height, so the image turns
            // about its own center.
            bgAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        }
        bgAnimation.setFillAfter(true);
        // -1 is the infinite repeat count, so the rotation runs until stopSpinning cancels it.
        bgAnimation.setRepeatCount(-1);
        // With a linear interpolator, 12000 ms per turn is a steady 30 degrees per second; the
        // dialog below turns six times faster, at 2000 ms or 180 degrees per second.
        bgAnimation.setDuration(12000L);
        LinearInterpolator animatorInterpolator = new LinearInterpolator();
        bgAnimation.setInterpolator(animatorInterpolator);

        if (null == dialogAnimation) {
            dialogAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5F, RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        }
        dialogAnimation.setFillAfter(true);
        dialogAnimation.setRepeatCount(-1);
        dialogAnimation.setDuration(2000L);
        LinearInterpolator dialogInterpolator = new LinearInterpolator();
        dialogAnimation.setInterpolator(dialogInterpolator);
    }

    /**
     * 获取加载控件旋转状态
     */
    public boolean isSpinning() {
        return isAnimate;
    }

    /**
     * 开启旋转动画
     */
    public void startSpinning() {
        // The flag is set before anything is attached, and isSpinning only reports this flag, not
        // the animations' actual state.
        isAnimate = true;
        LogUtil.e("" + dialogWidth + dialogHeight);
        if (null != bgAnimation) {
            // setAnimation attaches the animation and start() resets its start time, so a repeat
            // call restarts the turn from 0 degrees.
            bgImage.setAnimation(bgAnimation);
            bgAnimation.start();
        }
        if (null != dialogAnimation) {
            dialogImage.setAnimation(dialogAnimation);
            dialogAnimation.start();
        }

    }

    /**
     * 关闭旋转动画
     */
    public void stopSpinning() {
        isAnimate = false;
        if (null != bgAnimation) {
            // clearAnimation detaches the rotation, so the view drops the pose that fillAfter
            // kept; cancel then stops the animation object itself.
            bgImage.clearAnimation();
            bgAnimation.cancel();
        }
        if (null != dialogAnimation) {
            dialogImage.clearAnimation();
            dialogAnimation.cancel();
        }
    }

    /**
     * 设置蓝牙连接状态
     *
     * @param bluetoothStatus 状态码
     */
    public void setBluetoothStatus(int bluetoothStatus) {
        // The code is stored before the views change; any value outside 0 to 7 falls to the
        // default branch, which shows the same content as 1.
        this.bluetoothStatus = bluetoothStatus;
        // The regular face is restored on every call because only status 3 switches to bold;
        // without this, later statuses would keep a bold tip.
        tipText.setTypeface(Typeface.DEFAULT);
        //先隐藏定位点，随后按需打开
        pointImage.setVisibility(GONE);
        // Statuses 2 and 6 start spinning, while 1, 3, 4, 5, 7 and the default stop it; 0 does
        // neither, so it keeps whatever rotation was already running.
        switch (bluetoothStatus) {
            case 0:
                bgImage.setVisibility(VISIBLE);
                dialogImage.setVisibility(VISIBLE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_bluetooth_not_urinalysis);
                titleText.setText(getResources().getString(R.string.bluetooth_not_available));
                tipText.setText(getResources().getString(R.string.bluetooth_not_available_tips));
                break;
            case 1:
                bgImage.setVisibility(VISIBLE);
                dialogImage.setVisibility(VISIBLE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_bluetooth_search_urinalysis);
                titleText.setText(getResources().getString(R.string.bluetooth_tips1));
                tipText.setText(getResources().getString(R.string.single_monitor_search_start_tip));
                stopSpinning();
                break;
            case 2:
                bgImage.setVisibility(VISIBLE);
                dialogImage.setVisibility(VISIBLE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_bluetooth_search_urinalysis);
                // myBluetooth is read now, so a later setMyBluetooth does not update this title
                // until setBluetoothStatus runs again.
                titleText.setText(getResources().getString(R.string.bluetooth_tips5) + "：" + myBluetooth);
                tipText.setText(getResources().getString(R.string.single_monitor_search_tip));
                startSpinning();
                break;
            case 3: //设备连接完成
                // Only this status shows the point image again after the reset above; the tip then
                // holds the bare device name in bold.
                pointImage.setVisibility(VISIBLE);
                bgImage.setVisibility(VISIBLE);
                dialogImage.setVisibility(VISIBLE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_bluetooth_search_urinalysis);
                titleText.setText(getResources().getString(R.string.bluetooth_tips7));
                tipText.setText(myBluetooth);
                tipText.setTypeface(Typeface.DEFAULT_BOLD);
                stopSpinning();
                break;
            case 4:
                bgImage.setVisibility(VISIBLE);
                dialogImage.setVisibility(VISIBLE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_bluetooth_search_urinalysis);
                titleText.setText(getResources().getString(R.string.bluetooth_your_device) + "：" + myBluetooth);
                tipText.setText(getResources().getString(R.string.single_monitor_search_start_tip));
                stopSpinning();
                break;
            case 5:
                bgImage.setVisibility(VISIBLE);
                dialogImage.setVisibility(VISIBLE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_bluetooth_search_urinalysis);
                // This branch sets no title, so the previous title text stays on screen.
                tipText.setText(getResources().getString(R.string.single_monitor_search_start_tip));
                stopSpinning();
                break;
            case 6:
                bgImage.setVisibility(VISIBLE);
                dialogImage.setVisibility(VISIBLE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_bluetooth_search_urinalysis);
                // With an empty name the base string stands alone instead of ending in a bare '：'
                // separator.
                titleText.setText(TextUtils.isEmpty(myBluetooth) ? getResources().getString(R.string.bluetooth_tips9) : getResources().getString(R.string.bluetooth_tips9) + "：" + myBluetooth);
                tipText.setText(getResources().getString(R.string.bluetooth_tips10));
                startSpinning();
                break;
            case 7:
                bgImage.setVisibility(VISIBLE);
                // Only status 7 hides the dialog image; every other branch sets it visible again.
                dialogImage.setVisibility(GONE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_bluetooth_not_urinalysis);
                titleText.setText(getResources().getString(R.string.bluetooth_tips11));
                tipText.setText(getResources().getString(R.string.bluetooth_tips12));
                stopSpinning();
                break;
            default:
                bgImage.setVisibility(VISIBLE);
                dialogImage.setVisibility(VISIBLE);
                statusImage.setVisibility(VISIBLE);
                statusImage.setImageResource(R.mipmap.icon_bluetooth_search_urinalysis);
                titleText.setText(getResources().getString(R.string.bluetooth_tips1));
                tipText.setText(getResources().getString(R.string.single_monitor_search_start_tip));
                stopSpinning();
                break;
        }
    }

    public void setMyBluetooth(String myBluetooth) {
        this.myBluetooth = myBluetooth;
    }

    /**
     * Replaces only the tip text and shows the point image; the next setBluetoothStatus hides the
     * point again unless the status is 3.
     */
    public void setSearchBubbleText(String text) {
        tipText.setText(text);
        pointImage.setVisibility(VISIBLE);
    }

    /**
     * 设置宽屏显示
     */
    public void setWideScreen(boolean wideScreen) {
        // Skipped entirely when bgImage is null; the other three images are not checked
        // separately.
        if (bgImage != null) {
            // Wide screen shrinks the outer image (dp_240 to dp_220) but enlarges the other three,
            // for example dialog dp_160 to dp_175 and status dp_60 to dp_70.
            int bigDimen = getResources().getDimensionPixelSize(wideScreen ? R.dimen.dp_220 : R.dimen.dp_240);
            int middleDimen = getResources().getDimensionPixelSize(wideScreen ? R.dimen.dp_175 : R.dimen.dp_160);
            int smallDimen = getResources().getDimensionPixelSize(wideScreen ? R.dimen.dp_135 : R.dimen.dp_120);
            int tipDimen = getResources().getDimensionPixelSize(wideScreen ? R.dimen.dp_70 : R.dimen.dp_60);
            // Passing the same size for width and height keeps each image square.
            LayoutUtils.setLayoutWidthHeight(bgImage, bigDimen, bigDimen);
            LayoutUtils.setLayoutWidthHeight(dialogImage, middleDimen, middleDimen);
            LayoutUtils.setLayoutWidthHeight(iconImage, smallDimen, smallDimen);
            LayoutUtils.setLayoutWidthHeight(statusImage, tipDimen, tipDimen);
        }
    }
}
