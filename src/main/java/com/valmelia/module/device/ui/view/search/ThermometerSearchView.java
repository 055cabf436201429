/*
 * Shows the search state of a thermometer: a background ring and a dialog image spin while
 * searching, beside a status icon and text. Every constructor inflates the layout into this view
 * and builds the two rotations. setBluetoothStatus then picks images, text, color and visibility
 * for a status code, and starts or stops the spin through startSearch and stopSearch. Those two
 * calls set the searching flag that isSearching returns.
 */
package com.valmelia.module.device.ui.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmelia.module.device.R;

public class ThermometerSearchView extends LinearLayout {

	public ImageView bgImage;
	public ImageView dialogImage;
	public ImageView statusImage;
	public TextView statusText;

	/**
	 * Only set by setMyBluetooth; no method in this class reads it.
	 */
	public String myBluetooth = "";
	public boolean searching = false;

	public RotateAnimation bgAnimation;
	public RotateAnimation dialogAnimation;


	public ThermometerSearchView(Context context) {
		super(context);
		initView(context);
	}

	public ThermometerSearchView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ThermometerSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	public ThermometerSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	public void initView(Context context) {
		// Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
		// so the findViewById calls below can reach them.
		LayoutInflater.from(context).inflate(R.layout.view_thermometer_search_layout, this, true);
		this.bgImage = (ImageView)findViewById(R.id.ivBg);
		this.dialogImage = (ImageView)findViewById(R.id.ivDialog);
		this.statusImage = (ImageView)findViewById(R.id.tvStatus);
		this.statusText = (TextView)findViewById(R.id.tv1);
		initAnimations();
	}

	/**
	 * Builds each rotation only when it is null, so a second call reuses the same objects and just
	 * reapplies their settings. Both turn from 0 to 360 degrees about the image's own center (0.5,
	 * 0.5 relative to self), repeat forever at constant speed and keep their end state. The
	 * background takes 12000 ms per turn and the dialog 2000 ms, so the dialog turns six times for
	 * each background turn.
	 */
	public final void initAnimations() {
		if (bgAnimation == null) {
			bgAnimation = new RotateAnimation(
					0.0f,
					+360.0f, Animation.RELATIVE_TO_SELF,
					0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
		}
		bgAnimation.setFillAfter(true);
		bgAnimation.setRepeatCount(Animation.INFINITE);
		bgAnimation.setDuration(12000);
		bgAnimation.setInterpolator(new LinearInterpolator());

		if (dialogAnimation == null) {
			dialogAnimation = new RotateAnimation(
					0.0f,
					+360.0f, Animation.RELATIVE_TO_SELF,
					0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
		}
		dialogAnimation.setFillAfter(true);
		dialogAnimation.setRepeatCount(Animation.INFINITE);
		dialogAnimation.setDuration(2000);
		dialogAnimation.setInterpolator(new LinearInterpolator());
	}


	public boolean isSearching() {
		return searching;
	}

	/**
	 * Attaches each rotation to its image before starting it; the null checks skip any rotation
	 * that was never built.
	 */
	public void startSearch() {
		searching = true;
		if (bgAnimation != null) {
			bgImage.setAnimation(bgAnimation);
			bgAnimation.start();
		}
		if (dialogAnimation != null) {
			dialogImage.setAnimation(dialogAnimation);
			dialogAnimation.start();
		}
	}

	/**
	 * Clears each image's animation and cancels the rotation, so both images stop spinning and
	 * isSearching reports false.
	 */
	public void stopSearch() {
		searching = false;
		if (bgAnimation != null) {
			bgImage.clearAnimation();
			bgAnimation.cancel();
		}
		if (dialogAnimation != null) {
			dialogImage.clearAnimation();
			dialogAnimation.cancel();
		}
	}


	/**
	 * Codes other than 0, 7, 1 and 2 change nothing. Codes 0 and 7 both show the unavailable icon
	 * and grey text, but only 7 hides the dialog image and stops searching, while 0 leaves any
	 * running spin as it is. Codes 1 and 2 show the same searching icon, text and color, and
	 * differ only in that 1 starts the spin and 2 stops it.
	 */
	public void setBluetoothStatus(int status) {
		switch (status) {
			case 0:
				bgImage.setVisibility(VISIBLE);
				dialogImage.setVisibility(VISIBLE);
				statusImage.setVisibility(VISIBLE);
				statusImage.setImageResource(R.mipmap.icon_thermometer_search_blue_not);
				statusText.setText(getResources().getString(R.string.bluetooth_not_available));
				statusText.setTextColor(getResources().getColor(R.color.color_999999));
				break;
			case 7:
				bgImage.setVisibility(VISIBLE);
				dialogImage.setVisibility(GONE);
				statusImage.setVisibility(VISIBLE);
				statusImage.setImageResource(R.mipmap.icon_thermometer_search_blue_not);
				statusText.setText(getResources().getString(R.string.bluetooth_not_available));
				statusText.setTextColor(getResources().getColor(R.color.color_999999));
				stopSearch();//停止寻找设备
				break;
			case 1:
				bgImage.setVisibility(VISIBLE);
				dialogImage.setVisibility(VISIBLE);
				statusImage.setVisibility(VISIBLE);
				statusImage.setImageResource(R.mipmap.icon_thermometer_search_blue);
				statusText.setText(getResources().getString(R.string.device_search_ing));
				statusText.setTextColor(getResources().getColor(R.color.app_style_color));
				startSearch();//开始寻找设备
				break;
			case 2:
				bgImage.setVisibility(VISIBLE);
				dialogImage.setVisibility(VISIBLE);
				statusImage.setVisibility(VISIBLE);
				statusImage.setImageResource(R.mipmap.icon_thermometer_search_blue);
				statusText.setText(getResources().getString(R.string.device_search_ing));
				statusText.setTextColor(getResources().getColor(R.color.app_style_color));
				stopSearch();//停止寻找设备
				break;
		}
	}

	public void setMyBluetooth(String myBluetooth) {
		this.myBluetooth = myBluetooth;
	}
}
