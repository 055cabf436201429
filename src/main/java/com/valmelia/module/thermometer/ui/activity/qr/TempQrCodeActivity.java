/*
 * QR scanning screen built on a capture-activity base. It sets the camera scan to decode only QR
 * codes in a centered area and returns the first non-empty decoded text to the caller, under the
 * "QrCode" extra with RESULT_OK, before finishing. Analysis is switched on in onResume and off in
 * onPause and after every result. An empty result shows a toast and turns analysis back on through
 * two chained delays on scanHandler. The close button finishes without setting a result, and each
 * flashlight tap flips a local flag that picks the tip text.
 */
package com.valmelia.module.thermometer.ui.activity.qr;

import com.google.zxing.Result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.zxing.CaptureActivity;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.module.thermometer.R;

import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;

@Route(path = "/thermometer/qr_activity")
public class TempQrCodeActivity extends CaptureActivity implements View.OnClickListener {

    public boolean flashOn;
    public TextView tipsText;
    public ImageView closeImage;
    public Context context;
    private final Handler scanHandler = new Handler();

    /**
     * Handles the decoded text first, then calls getCameraScan().setAnalyzeImage(false); handleScanResult may already have
     * called finish() by then.
     */
    @Override
    public boolean onScanResultCallback(Result scanResult) {
        handleScanResult(scanResult.getText());
        // This pause keeps later frames from raising more callbacks while an empty-result retry is
        // waiting on scanHandler.
        getCameraScan().setAnalyzeImage(false); //暂停扫描
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thermometer_qr_code_layout;
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // QR_CODE_HINTS limits decoding to QR codes. With full-area scan off, only an area scaled
        // by 0.8 is analysed, and the zero offsets keep it centered.
        DecodeConfig cameraOptionsBuilder = new DecodeConfig();
        cameraOptionsBuilder
                .setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8F)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0);
        getCameraScan().setPlayBeep(true)
                .setVibrate(true)
                .setNeedAutoZoom(true)
                .setAnalyzer(new com.king.zxing.analyze.MultiFormatAnalyzer(cameraOptionsBuilder));

        // The views are looked up only here, so tipsText and closeImage stay null until
        // initCameraScan has run; updateFlashText and the close listener depend on them.
        initView();
    }

    private void initView() {
        tipsText = findViewById(R.id.tvTips);
        closeImage = findViewById(R.id.ivClose);
        closeImage.setOnClickListener(this);
    }

    @Override
    public void onClickFlashlight() {
        super.onClickFlashlight();
        updateFlashText();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivClose) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the activity itself, for as long as the activity lives.
        context = this;
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Passing null drops every pending runnable, so a queued retry cannot turn analysis back
        // on while the screen is paused.
        scanHandler.removeCallbacksAndMessages(null);
        getCameraScan().setAnalyzeImage(false);  //暂停扫描
    }


    @Override
    public void onResume() {
        super.onResume();
        // After onPause has dropped a pending retry, this is the step that restarts scanning.
        getCameraScan().setAnalyzeImage(true);  //恢复扫描
    }

    /**
     * Runs the delayed step on the looper of the thread that built the activity, through
     * scanHandler.
     */
    private void enableScanDelayed() {
        scanHandler.postDelayed(new Runnable() {
            public void run() {
                TempQrCodeActivity.this.getCameraScan().setAnalyzeImage(true);  //1秒后恢复扫描
            }
        }, 1000L);
    }

    private void updateFlashText() {
        // The flag starts false, so the first tap shows the "close" tip. It is only toggled here
        // and is never read back from the torch.
        this.flashOn = !this.flashOn;
        this.tipsText.setText(this.flashOn ? getResources().getString(R.string.activate_click_close_text) : getResources().getString(R.string.activate_click_open_text));
    }

    private void handleScanResult(String rawResult) {
        // TextUtils.isEmpty treats null as empty too.
        if (TextUtils.isEmpty(rawResult)) {
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_qr_result_empty));
            retryScanLater();
        } else {
            LogUtil.e("扫码结果>>> " + rawResult);
            Intent intent = new Intent();
            // The caller reads the decoded text back under the key "QrCode".
            intent.putExtra("QrCode", rawResult);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Waits 2000 ms and then calls enableScanDelayed, which waits 1000 ms more, so analysis
     * resumes about 3 s after an empty result unless onPause clears the handler first.
     */
    private void retryScanLater() {
        scanHandler.postDelayed(new Runnable() {
            public void run() {
                TempQrCodeActivity.this.enableScanDelayed();
            }
        }, 2000L);
    }

}
