// Stand-in for zxing-lite's com.king.zxing.CaptureActivity (2.x), which is served but needs CameraX, which no
// registry serves. It shows the subclass's layout, wires the flashlight view and runs the CameraScan, which has no
// camera behind it here, so no scan result arrives from a preview.
package com.king.zxing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;

public abstract class CaptureActivity extends AppCompatActivity {

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0X86;

    protected ViewfinderView viewfinderView;
    protected View ivFlashlight;
    private CameraScan mCameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public void initUI() {
        viewfinderView = findViewById(getResources().getIdentifier("viewfinderView", "id", getPackageName()));
        ivFlashlight = findViewById(getResources().getIdentifier("ivFlashlight", "id", getPackageName()));
        if (ivFlashlight != null) {
            ivFlashlight.setOnClickListener(v -> onClickFlashlight());
        }
        initCameraScan();
        startCamera();
    }

    public abstract int getLayoutId();

    public void initCameraScan() {
        mCameraScan = new CameraScan();
    }

    public void startCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mCameraScan.startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                finish();
            }
        }
    }

    public void onClickFlashlight() {
        toggleTorchState();
    }

    public void toggleTorchState() {
        boolean isTorch = mCameraScan.isTorchEnabled();
        mCameraScan.enableTorch(!isTorch);
        if (ivFlashlight != null) {
            ivFlashlight.setSelected(!isTorch);
        }
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }

    /**
     * Receives a decoded code; returning true means the subclass handled it.
     */
    public boolean onScanResultCallback(Result result) {
        return false;
    }
}
