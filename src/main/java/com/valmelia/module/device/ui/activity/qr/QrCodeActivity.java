/*
 * Runs a QR scanning screen on the ZXing capture base and sends every decoded text through
 * dispatchScanResult. The text can come from the camera, a picked picture or the manual activation
 * dialog. It goes to one of three flows: a QR login confirmation, a hospital lookup by code, or a
 * device code that is either activated or, with isGoneRound, handed back to the caller. Analysis
 * is switched off after each camera result. In most failure and dismiss paths it is switched back
 * on after a delay by scheduleResumeScan and resumeScanning, while onPause cancels pending resumes
 * and onResume re-enables analysis. bindType and fetalMonitorAppointment are set per scan and
 * forwarded to the hospital relation screen. Requests are collected in compositeDisposable and
 * disposed in onDestroy, and an OK result from a child screen or an ActivationEvent closes this
 * screen.
 */
package com.valmelia.module.device.ui.activity.qr;

import com.google.zxing.Result;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import api.ServiceApi;

import com.king.zxing.CaptureActivity;
import com.king.zxing.ViewfinderView;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.model.model.bean.DeviceActivationBean;
import com.valmelia.library.model.model.bean.DeviceRecordItemBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.QrLoginBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DrainageBean;
import com.valmelia.library.model.model.event.ActivationEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.device.R;
import com.valmelia.module.widget.ui.dialog.ActivateCodeDialogFragment;
import com.valmelia.module.widget.ui.dialog.HospitalChoiceBottomDialogFragment;

import app.config.ConfigRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Field;

import service.ServiceNavigator;

import network.RetrofitClient;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import network.ResultCallback;
import network.RxSchedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;

@Route(path = "/device/qr_code_activity")
public class QrCodeActivity extends CaptureActivity implements View.OnClickListener{
    public static final int storageRequestCode = 2;
    public static final int albumRequestCode = 2;
    /**
     * Read from the extra of the same name. When true, the round button is hidden and a plain
     * device code is returned to the caller as the 'QrCode' result instead of being activated.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "isGoneRound")
    public boolean isGoneRound;
    /**
     * Forwarded to the hospital relation screen, and forced to false when a businessMode 0
     * hospital shows the choice sheet.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "isGotoService")
    public boolean isGotoService;//是否前往服务
    /**
     * Cleared at the start of every dispatch and set only when a hospital URL's page value is
     * 'appt-fetal-monitor'. It is cleared again when the hospital has no appointment state, and it
     * decides between the monitor appointment screen and the binding result.
     */
    private boolean fetalMonitorAppointment;//是否前往胎监预约
    /**
     * For either code, onActivityResult closes this screen with RESULT_OK whenever the returned
     * result is not an OK result carrying data.
     */
    public static final int hospitalRelationRequestCode=100;
    public static final int hospitalMonitorRequestCode=101;
    /**
     * Read from the 'MonitorType' extra. The value 2 selects the jaundice variant of the binding
     * success screen, and the value is forwarded to the hospital relation screen.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "MonitorType")
    public int monitorType;
    public TextView tipsText;
    public TextView manualButton;
    public TextView roundButton;
    public TextView picButton;
    public ImageView closeButton;
    /**
     * Starts false and flips on each flashlight click, choosing which of two tip strings is shown.
     */
    public boolean tipsVisible;
    /**
     * Refreshed from the stored client info on each plain device-code scan when that serial is
     * non-empty. It is shown in the already-bound dialog when activation fails with code 12123.
     */
    private String deviceSn;
    /**
     * Source of the current scan: 0 for camera or picture, 1 for a code typed in the activation
     * dialog, 2 for a code built from the drainage hospital. It is sent as the 'Int' extra to the
     * hospital relation screen.
     */
    private int bindType;
    public int scanMode;
    /**
     * Set to this activity in onCreate and cast to Activity for the ARouter navigations that
     * expect a result.
     */
    private Context context;
    /**
     * Bound to the looper of the thread that creates the activity, and it carries every delayed
     * scan resume. onPause clears all of its callbacks.
     */
    private final Handler scanHandler = new Handler();
    //创建请求管理类
    public CompositeDisposable compositeDisposable;
    /**
     * Recreated from RetrofitClient before every request.
     */
    public ServiceApi apiService;
    /**
     * Creates the container lazily on the first request, so compositeDisposable stays null until a
     * call is made; disposeRequests checks for that.
     */
    private void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }
    public ViewfinderView viewfinderView;
    @Override
    public void initCameraScan() {
        super.initCameraScan();
        // Limits decoding to QR codes inside a centred frame covering 0.8 of the preview rather
        // than the whole image.
        DecodeConfig cameraOptions = new DecodeConfig();
        cameraOptions
                .setHints(DecodeFormatManager.QR_CODE_HINTS)
                .setFullAreaScan(false)
                .setAreaRectRatio(0.8f)
                .setAreaRectVerticalOffset(0)
                .setAreaRectHorizontalOffset(0);
        // Each accepted result beeps and vibrates, and auto zoom is enabled for the camera.
        getCameraScan()
                .setPlayBeep(true)
                .setVibrate(true)
                .setNeedAutoZoom(true)
                .setAnalyzer(new com.king.zxing.analyze.MultiFormatAnalyzer(cameraOptions));
        // Views, click listeners and EventBus registration are set up here, after the base has
        // prepared the camera scan, rather than in onCreate.
        initView();
    }
    @Override
    public void onClickFlashlight() {
        super.onClickFlashlight();
        // Keeps the tips text in step with the flashlight button clicks.
        toggleTipsText();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results (102 or 103) carrying data are decoded, and an OK result with data from
        // the activation screen (200) closes this screen. Codes 100 and 101 close it with
        // RESULT_OK, and any other OK result without data is passed on as RESULT_OK.
        if (resultCode == Activity.RESULT_OK&&data!=null) {
            if (requestCode == 102||requestCode==103) {
                // 图片选择结果回调
                File mFile = (File) data.getSerializableExtra("PictureFile");
                // Decoding runs on a background thread, and the text comes back through
                // handleDecodedText with bindType 0.
                decodePictureFile(mFile.getPath());
            }
            else if(requestCode == 200){
                // Closes the scan without setting a result of its own.
                finish();
            }
        }
        else if(requestCode== hospitalRelationRequestCode||requestCode==hospitalMonitorRequestCode){
            setResult(Activity.RESULT_OK);
            finish();
        }
        else if(resultCode== Activity.RESULT_OK){
            setResult(Activity.RESULT_OK);
            finish();
        }

    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            finish();
        } else if (v.getId() == R.id.ivManual) {
            // The dialog has two exits. onActivate passes the typed code on with bindType 1, and
            // onClose builds a hospital code from the stored drainage hospital with bindType 2.
            ActivateCodeDialogFragment activateCodeDialogFragment = new ActivateCodeDialogFragment();
            activateCodeDialogFragment.show(getSupportFragmentManager(), "ActivateCodeDialogFragment");
            activateCodeDialogFragment.setCallback(new ActivateCodeDialogFragment.ActivateCallback() {
                @Override
                public void onClose() {
                    bindType=2;
                    DrainageBean drainageBean=ConfigDataUtils.getInstance().getDrainageBean();
                    // Needs a drainage hospital with a positive id; otherwise only a toast is
                    // shown and nothing is dispatched.
                    if(drainageBean!=null&&drainageBean.getHospital()!=null&&drainageBean.getHospital().getId()>0){
                        // The id goes through NumberUtils.addZeroForNum with width 4. The 'HOSP'
                        // prefix lets dispatchScanResult match this text with its case-insensitive
                        // 'hosp' check and look it up as a hospital code.
                        String deviceDrainageSn="HOSP"+ NumberUtils.addZeroForNum(drainageBean.getHospital().getId(),4);
                        dispatchScanResult(deviceDrainageSn);
                    }else {
                        ToastUtils.showSafeToast(getString(R.string.network_loading_tips1));
                    }
                }

                @Override
                public void onActivate(String text) {
                    bindType=1;
                    dispatchScanResult(text);
                }
            });


        }  else if (v.getId() == R.id.ivRound) {
            // Opens the round screen without a request code. The button is hidden when isGoneRound
            // is set.
            ARouter.getInstance().build("/device/device_round_activity").navigation();
        } else if (v.getId() == R.id.ivPic) {

            checkExternalStoragePermissions();
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses a 600dp smallest-width threshold, so a 720dp tablet gets a frame ratio of 0.6 and a
        // 411dp phone gets 0.8.
        boolean isTablet = newConfig.smallestScreenWidthDp >= 600;
        float scale = isTablet ? 0.6f : 0.8f;
        setViewfinderScale(viewfinderView, scale);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        viewfinderView=findViewById(R.id.viewfinderView);
        // The first scale comes from ScreenUtils.isWideScreen, while later configuration changes
        // use smallestScreenWidthDp instead.
        boolean isTablet = ScreenUtils.isWideScreen();
        float scale = isTablet ? 0.6f : 0.8f;
        setViewfinderScale(viewfinderView, scale);
    }
    /**
     * Writes ViewfinderView's field "frameRatio" by reflection. If the field is absent or not a float, the
     * exception is only printed and the frame keeps its current scale.
     */
    public void setViewfinderScale(ViewfinderView viewfinderView, float scale) {
        try {
            Field scaleField = ViewfinderView.class.getDeclaredField("frameRatio");
            scaleField.setAccessible(true);
            scaleField.setFloat(viewfinderView, scale);
            viewfinderView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // The check avoids EventBus's exception on registering the same subscriber twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reads the extras again with the fixed defaults false, false and 0, overwriting whatever
        // the fields held before.
        isGoneRound = getIntent().getBooleanExtra("isGoneRound",false);
        isGotoService= getIntent().getBooleanExtra("isGotoService",false);
        monitorType= getIntent().getIntExtra("MonitorType",0);
        tipsText = findViewById(R.id.tvTips);
        manualButton = findViewById(R.id.ivManual);
        roundButton = findViewById(R.id.ivRound);
        picButton = findViewById(R.id.ivPic);
        closeButton = findViewById(R.id.ivClose);
        manualButton.setOnClickListener(this);
        roundButton.setOnClickListener(this);
        picButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        if (isGoneRound) {
            roundButton.setVisibility(View.GONE);
        }

    }
    @Override
    public boolean onScanResultCallback(Result rawResult) {
        // Camera results use bindType 0. setAnalyzeImage(false) here is paired with
        // setAnalyzeImage(true) in resumeScanning and onResume.
        bindType=0;
        dispatchScanResult(rawResult.getText());
        getCameraScan().setAnalyzeImage(false);
        // Returning true marks the result as handled here, so the capture base does not apply its
        // own result handling.
        return true;
    }
    private void dispatchScanResult(String result) {
        // Reset first so a flag from an earlier hospital scan never carries into this one.
        fetalMonitorAppointment=false;
        // Null or empty text, such as a picture with no readable code, shows a toast and restarts
        // analysis through the delayed resume.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_qr_result_empty));
            scheduleResumeScan();
            return;
        }
        LogUtil.e("QrCode:" + result);

        // Checks run in order: 'login' first, then text containing both 'http' and 'hosp'
        // (case-sensitive), then 'hosp' in any case. All remaining text is treated as a device
        // code.
        if (result.contains("login")) {
            String[] split = result.split("-");
            if (split.length > 0) {
                // The token is the last dash-separated part; for 'x-login-abc123' it is 'abc123'.
                // It is submitted with status 0 to ask the user for confirmation.
                String acceptToken = split[split.length - 1];
                submitQrLogin(acceptToken, 0);
            } else {
                scheduleResumeScan();
                ToastUtils.showSafeToast(getResources().getString(R.string.tips_qr_result_empty));
            }
        } else if (result.contains("http")&&result.contains("hosp")) {
            // A braced code wins, so '.../hosp/{H01}' gives 'H01'. The indexOf test requires the
            // first '}' to come after the first '{'.
            if (result.contains("{") && result.indexOf("}") > result.indexOf("{")) {
                String hospitalName = result.substring(result.indexOf("{") + 1, result.indexOf("}"));
                loadHospitalInfo(hospitalName);
            } else if(result.contains("qrcode")) {
                String hospitalName = "";
                // With a query, the code is read by StringUtils.getInsideString using 'qrcode/'
                // and '?', and the page value by getAfterAll on 'page='. Only the exact value
                // 'appt-fetal-monitor' sets the fetal flag.
                if(result.contains("?")&&result.contains("page")){
                    hospitalName = StringUtils.getInsideString(result, "qrcode/", "?");
                    String pageStr = StringUtils.getAfterAll(result, "page=");
                    if(pageStr.equals("appt-fetal-monitor")){
                        fetalMonitorAppointment=true;
                    }
                }
                else {
                    // 7 is the length of 'qrcode/', so '.../qrcode/H01' gives 'H01'.
                    hospitalName = result.substring(result.indexOf("qrcode/") + 7);
                }
                loadHospitalInfo(hospitalName);
            } else {
                // A hospital URL in neither form is dropped and scanning resumes.
                scheduleResumeScan();
            }

        } else if (result.toLowerCase().contains("hosp")) {
            // The whole text is used as the code, which covers the 'HOSP' codes built from the
            // manual dialog.
            loadHospitalInfo(result);

        } else {
            // The stored serial is captured first so the already-bound dialog can show it if
            // activation fails.
            ClientUserInfoBean clientUserInfoBean= ConfigDataUtils.getInstance().getClientUserInfo();
            if(clientUserInfoBean!=null&&!TextUtils.isEmpty(clientUserInfoBean.getDeviceSn())){
                deviceSn=clientUserInfoBean.getDeviceSn();
            }
            if(isGoneRound){
                // Callers that hid the round button get the raw code back as the 'QrCode' extra
                // instead of an activation request.
                setResult(Activity.RESULT_OK,new Intent().putExtra("QrCode",result));
                finish();
            }
            else {
                activateDevice(result);
            }

        }

    }
    private void scheduleResumeScan() {
        // resumeScanning waits another second, so analysis restarts about 3 s after this call.
        // onPause drops any pending post.
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resumeScanning();
            }
        }, 2000);
    }
    /**
     * Any event that reports activation closes the scan; it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDueDate(ActivationEvent event) {
        if(event!=null&&event.isActivation()) {
            finish();
        }
    }
    public final void parsePictureFile(String filePath) {
        // Runs on the thread started by decodePictureFile. The text is passed back to the UI
        // thread because dispatchScanResult shows toasts and dialogs and treats null or empty text
        // as no result.
        String decodedText = com.king.zxing.util.CodeUtils.parseQRCode(filePath);
        runOnUiThread(() -> handleDecodedText(decodedText));
    }
    public final void runInBackground(Runnable runnable) {
        // Starts a new thread per call, one for each picked picture.
        new Thread(runnable).start();
    }
    public final void decodePictureFile(String filePath) {
        LogUtil.e(filePath);
        //子线程解析二维码
        runInBackground(() -> parsePictureFile(filePath));
    }
    /**
     * Both request codes equal 2, so the request sent with albumRequestCode matches this
     * annotation, and EasyPermissions calls the method again once access is granted.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(storageRequestCode)
    private void checkExternalStoragePermissions() {
        String[] perms;
        // 进行权限请求
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (EasyPermissions.hasPermissions(this, perms)) {
            openPicturePicker();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), albumRequestCode, perms);
        }
    }
    /**
     * 打开后续图片选择
     */
    public void openPicturePicker() {
        // Code 103 is one of the two codes onActivityResult treats as a picture result carrying a
        // 'PictureFile' extra.
        ARouter.getInstance().build("/picture/picture_picker_activity").navigation((Activity) context, 103);
    }
    @Override
    public int getLayoutId() {
        return R.layout.qr_code_activity;
    }
    public final void handleDecodedText(final String text) {
        // Picture results count as bindType 0, like camera results.
        bindType=0;
        dispatchScanResult(text);
    }
    private boolean isCurrentHospital(HospitalInfoBean hospitalInfoBean) {
        // True only for a non-empty bean whose positive id equals getCurrentHospitalId. Since that
        // method returns 0 when nothing is stored, an unbound user never matches.
        return !EmptyUtil.isEmpty(hospitalInfoBean)&&hospitalInfoBean.getId()>0&&getCurrentHospitalId() == hospitalInfoBean.getId();
    }
    /**
     * 获取当前医院id
     */
    public final int getCurrentHospitalId() {
        // Lookup order is the stored hospital's id, then its hospitalId, then the client user's
        // hospitalId; the first positive value wins and 0 means none. For example, id 0 with
        // hospitalId 15 gives 15.
        HospitalInfoBean hospitalInfoBean= ConfigDataUtils.getInstance().getHospitalInfo();
        if(!EmptyUtil.isEmpty(hospitalInfoBean)){
            if(hospitalInfoBean.getId()>0){
                return hospitalInfoBean.getId();
            }
            if(hospitalInfoBean.getHospitalId()>0){
                return hospitalInfoBean.getHospitalId();
            }
        }
        ClientUserInfoBean clientUserInfoBean= ConfigDataUtils.getInstance().getClientUserInfo();
        if(!EmptyUtil.isEmpty(clientUserInfoBean)&&clientUserInfoBean.getHospitalId()>0){
            return clientUserInfoBean.getHospitalId();
        }
        return 0;
    }
    public void disposeRequests() {
        // Disposing in-flight requests keeps their callbacks from showing dialogs or navigating
        // after the screen is destroyed.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
    public void activateDevice(String sn) {
        // Toasts are switched off for this request. Success and the generic failure branch switch
        // them back on.
        ToastUtils.setIsShow(false);
        this.apiService = RetrofitClient.getInstance().create(ServiceApi.class);
        addDisposable(apiService.getDeviceActivation(sn).compose(RxSchedulers.applySchedulers()).doOnDispose(() -> ToastUtils.setIsShow(true)).subscribeWith(new ResultCallback<DeviceActivationBean>() {
            @Override
            public void onFailure(String msg, int code) {
                LogUtil.e("msg："+msg+" code："+code);
                // 12080 shows the service tips dialog, and 12123 shows the already-bound dialog
                // only when a stored serial exists. 12120 shows the activation help dialog, and
                // any other code toasts the server message. Every failure then schedules a resume.
                if(code==12080){
                    QrCodeActivity.this.showServiceTipsDialog(getResources().getString(R.string.device_activation_tips));
                }
                else if(code==12123){
                    if(!TextUtils.isEmpty(deviceSn)){
                        showBoundDeviceDialog(deviceSn);
                    }
                }
                else if(code==12120){
                    showActivationDialog(getResources().getString(R.string.device_details_hospital_tips_text));
                }
                else {
                    ToastUtils.setIsShow(true);
                    ToastUtils.showSafeToast(msg);
                }
                scheduleResumeScan();
            }

            @Override
            public void onSuccess(DeviceActivationBean activationBean) {
                ToastUtils.setIsShow(true);
                // Branches are checked in order, and each one ends the handling. A pending deposit
                // order shows the service tips dialog, and a non-zero recordId opens that record's
                // details. A repeated submit shows the already-bound dialog unless isGoneRound is
                // set; otherwise the activation screen opens for result 200.
                if(activationBean.isHasDeviceDepositPayOrder()){
                    showServiceTipsDialog(getResources().getString(R.string.device_activation_tips));
                    return;
                }
                if(activationBean.getRecordId()!=0){
                    ToastUtils.showSafeToast(getResources().getString(R.string.device_activation_tips2));
                    DeviceRecordItemBean deviceRecordItemBean = new DeviceRecordItemBean();
                    deviceRecordItemBean.setRecordId(activationBean.getRecordId());
                    deviceRecordItemBean.setTypeName(getResources().getString(R.string.device_round_title_state2));
                    // None of the success paths resumes analysis directly. The dialogs resume it
                    // on dismiss, and onResume does so after returning from another screen.
                    ARouter.getInstance().build("/device/device_details_activity").withSerializable("DeviceRoundItemBean", deviceRecordItemBean).navigation();
                    return;
                }
                if(activationBean.isRepeatedSubmit()&&!isGoneRound){
                    showBoundDeviceDialog(sn);
                }
                else {
                    ARouter.getInstance().build("/device/activation_activity")
                            .withSerializable("DeviceActivationBean",activationBean)
                            .navigation(QrCodeActivity.this, 200);
                }
            }
        }));
    }

    /**
     * Status 0 is sent for a fresh scan, 1 when the user confirms in showQrLoginTipsDialog and 2
     * when they cancel; each reply is handled here.
     */
    public void submitQrLogin(String uuid, int status) {
        ToastUtils.setIsShow(false);
        this.apiService = RetrofitClient.getInstance().create(ServiceApi.class);
        addDisposable(apiService.scanQrLogin(uuid, status).compose(RxSchedulers.applySchedulers()).doOnDispose(() -> ToastUtils.setIsShow(true)).subscribeWith(new ResultCallback<QrLoginBean>() {
            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.setIsShow(true);
                ToastUtils.showSafeToast(msg);
                scheduleResumeScan();
            }

            @Override
            public void onSuccess(QrLoginBean result) {
                ToastUtils.setIsShow(true);
                // An empty reply does nothing, leaving analysis off until onResume.
                if (!EmptyUtil.isEmpty(result)) {
                    if (status == 0) {
                        // The uuid returned by the server, not the scanned token, is used for the
                        // follow-up confirm or cancel.
                        showQrLoginTipsDialog(result.getUuid(),status);
                    }
                    else if (status == 1) {
                        ToastUtils.showSafeToast(getResources().getString(R.string.tips_qr_login_success_text));
                        finish();
                    }
                    else if (status == 2) {
                        scheduleResumeScan();
                    }

                }
            }
        }));
    }

    /**
     * No dismiss listener is set here. Cancel restarts scanning through the status 2 reply, and
     * confirm ends in finish after a successful reply.
     */
    private void showQrLoginTipsDialog(String uuid,int status) {
        TipsContentDialogFragment tipsConfirmFragment = new TipsContentDialogFragment
                (getResources().getString(R.string.tips_public), getResources().getString(R.string.tips_qr_login_text));
        tipsConfirmFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsConfirmFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                submitQrLogin(uuid,1);
            }

            @Override
            public void onCancel() {
                submitQrLogin(uuid,2);
            }
        });
    }

    public void loadHospitalInfo(String code) {
        this.apiService = RetrofitClient.getInstance().create(ServiceApi.class);
        addDisposable(apiService.getHospitalByQrCode(code,code)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ResultCallback<HospitalInfoBean>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        // A failed lookup resumes analysis after 1 s, with no toast.
                        resumeScanning();
                    }

                    @Override
                    public void onSuccess(HospitalInfoBean hospitalInfoBean) {
                        // A hospital without appointment state cancels the fetal monitor route
                        // chosen from the URL.
                        if(!hospitalInfoBean.isAppointmentState()){
                            fetalMonitorAppointment=false;
                        }
                        // Already bound to this hospital, so it opens the monitor appointment
                        // screen or the binding result. Both are opened for a result that closes
                        // this scan.
                        if (isCurrentHospital(hospitalInfoBean)) {
                            if(fetalMonitorAppointment){
                                ARouter.getInstance().build("/main/hospital_monitor_activity")
                                        .navigation((Activity) context, hospitalMonitorRequestCode);
                            }
                            else {
                                showBindingSuccess(hospitalInfoBean);
                            }
                            return;
                        }
                        // Unbound hospital: businessMode 0 lets the user choose between relating
                        // and applying, while 1 and 2 go straight to the relation screen. Any
                        // other value opens nothing and leaves analysis off until onResume.
                        if(hospitalInfoBean.getBusinessMode()==0){
                            // The choice path always sends isGotoService as false to the relation
                            // screen.
                            isGotoService=false;
                            HospitalChoiceBottomDialogFragment hospitalChoiceDialogFragment = new HospitalChoiceBottomDialogFragment(hospitalInfoBean.getName());
                            hospitalChoiceDialogFragment.show(getSupportFragmentManager(), "HospitalChoiceDialogFragment");
                            hospitalChoiceDialogFragment.setListener(new HospitalChoiceBottomDialogFragment.HospitalChoiceListener() {
                                @Override
                                public void onOption2Click() {
                                    // Opened without a request code, so its result does not reach
                                    // onActivityResult.
                                    ARouter.getInstance().build("/device/device_apply_activity")
                                            .withSerializable("HospitalInfoBean",hospitalInfoBean).navigation();
                                }

                                @Override
                                public void onOption1Click() {
                                    // The 'Int' extra carries bindType and the 'Boolean' extra
                                    // carries the fetal monitor flag.
                                    ARouter.getInstance().build("/main/hospital_relation_activity")
                                            .withBoolean("isGotoService",isGotoService)
                                            .withSerializable("HospitalInfoBean",hospitalInfoBean)
                                            .withInt("Int",bindType)
                                            .withInt("MonitorType",monitorType)
                                            .withBoolean("Boolean",fetalMonitorAppointment)
                                            .navigation((Activity) context,hospitalRelationRequestCode);
                                }

                                @Override
                                public void onDismiss() {
                                    // Closing the sheet restarts analysis after the full delay of
                                    // about 3 s.
                                    scheduleResumeScan();
                                }
                            });
                        }
                        else if(hospitalInfoBean.getBusinessMode()==1){
                            ARouter.getInstance().build("/main/hospital_relation_activity")
                                    .withBoolean("isGotoService",isGotoService)
                                    .withSerializable("HospitalInfoBean",hospitalInfoBean)
                                    .withInt("Int",bindType)
                                    .withInt("MonitorType",monitorType)
                                    .withBoolean("Boolean",fetalMonitorAppointment)
                                    .navigation((Activity) context,hospitalRelationRequestCode);
                        }
                        else if(hospitalInfoBean.getBusinessMode()==2){
                            ARouter.getInstance().build("/main/hospital_relation_activity").withBoolean("isGotoService",isGotoService)
                                    .withSerializable("HospitalInfoBean",hospitalInfoBean)
                                    .withInt("Int",bindType)
                                    .withInt("MonitorType",monitorType)
                                    .withBoolean("Boolean",fetalMonitorAppointment)
                                    .navigation((Activity) context,hospitalRelationRequestCode);
                        }
                    }
                }));
    }

    /**
     * Confirm opens the set meal screen and cancel does nothing; any dismissal resumes analysis.
     */
    private void showServiceTipsDialog(String msg) {
        TipsContentDialogFragment tipsConfirmFragment = new TipsContentDialogFragment
                (getResources().getString(R.string.tips_public),msg, getResources().getString(R.string.device_activation_button_1_text), getResources().getString(R.string.service_tips1));
        tipsConfirmFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/order/set_meal_activity").navigation();
            }

            @Override
            public void onCancel() {

            }
        });
        tipsConfirmFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsConfirmFragment.setDismissListener(new TipsContentDialogFragment.ContentDismissListener() {
            @Override
            public void onDismiss() {
                resumeScanning();
            }
        });
    }
    private void showBoundDeviceDialog(String value) {
        // The text built with value is only a default. Stored client info replaces the text and
        // both buttons with fixed strings chosen by businessModel, so value appears only when no
        // client info exists.
        String tipsText1=getResources().getString(R.string.home_qr_code_tips_text)+value+getResources().getString(R.string.home_qr_code_tips_text2);
        String cancelText=getResources().getString(R.string.personal_my_device);
        String confirmText=getResources().getString(R.string.home_qr_code_tips_text2);

        ClientUserInfoBean clientUserInfoBean= ConfigDataUtils.getInstance().getClientUserInfo();
        if(!EmptyUtil.isEmpty(clientUserInfoBean)){
            if(clientUserInfoBean.getBusinessModel()==0){
                tipsText1=getResources().getString(R.string.home_qr_code_tips_text);
                cancelText=getResources().getString(R.string.tips_i_see);
                confirmText=getResources().getString(R.string.home_device_activation_call_service_text);
            }
            else {
                tipsText1=getResources().getString(R.string.home_qr_code_tips_text2);
                cancelText=getResources().getString(R.string.tips_i_think);
                confirmText=getResources().getString(R.string.title_device_update_device);
            }
        }
        TipsContentDialogFragment tipsConfirmFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), tipsText1, confirmText,cancelText);
        tipsConfirmFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm follows the same businessModel. 0 opens the service dialog and stays,
                // and other models open My Device and close this screen. Without client info, My
                // Device opens and this screen stays.
                if(!EmptyUtil.isEmpty(clientUserInfoBean)){
                    if(clientUserInfoBean.getBusinessModel()==0){
                        ServiceNavigator.showServiceDialog(getSupportFragmentManager(), true);
                    }
                    else {
                        ARouter.getInstance().build("/device/my_device_activity").navigation();
                        finish();
                    }
                }
                else {
                    ARouter.getInstance().build("/device/my_device_activity").navigation();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // Not cancelable, so the dialog closes only through its buttons.
        tipsConfirmFragment.setCancelable(false);
        tipsConfirmFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsConfirmFragment.setDismissListener(new TipsContentDialogFragment.ContentDismissListener() {
            @Override
            public void onDismiss() {
                resumeScanning();
            }
        });
    }
    private void showActivationDialog(String msg) {
        String tipsText2 =  getResources().getString(R.string.tips_public);
        String confirmText;
        // The confirm label depends on whether the stored hospital has a nurse phone number;
        // either way, confirm opens the service dialog.
        if(!EmptyUtil.isEmpty(ConfigRepository.getHospitalInfo())&&!TextUtils.isEmpty(ConfigRepository.getHospitalInfo().getNurseTel())){
            confirmText = getResources().getString(R.string.home_device_activation_call_service_text);
        }
        else {
            confirmText = getResources().getString(R.string.home_device_activation_call_service2_text);
        }
        String cancelText=getResources().getString(R.string.home_device_activation_text);
        TipsContentDialogFragment tipsConfirmFragment = new TipsContentDialogFragment(tipsText2, msg, confirmText,cancelText);
        tipsConfirmFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ServiceNavigator.showServiceDialog(getSupportFragmentManager(), true);
            }

            @Override
            public void onCancel() {
            }
        });
        tipsConfirmFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsConfirmFragment.setDismissListener(new TipsContentDialogFragment.ContentDismissListener() {
            @Override
            public void onDismiss() {
                resumeScanning();
            }
        });
    }

    public final void toggleTipsText() {
        tipsVisible=!tipsVisible;
        // Starting from false, the first click shows the close text and the second shows the open
        // text again.
        tipsText.setText(tipsVisible ? getResources().getString(R.string.activate_click_close_text) : getResources().getString(R.string.activate_click_open_text));

    }

    /**
     * Waits 1 s before calling setAnalyzeImage(true), so a result is not picked up again immediately.
     */
    private void resumeScanning() {
        // Posted on scanHandler, so onPause's removeCallbacksAndMessages cancels it.
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getCameraScan().setAnalyzeImage(true);
            }
        }, 1000);
    }

    private void showBindingSuccess(HospitalInfoBean hospitalInfoBean) {
        // monitorType 2 picks the jaundice screen. Both screens use hospitalRelationRequestCode,
        // so their result closes this scan.
        if(monitorType==2){
            ARouter.getInstance().build("/main/binding_hospital_success_jaundice_activity")
                    .withSerializable("HospitalInfoBean",hospitalInfoBean).navigation((Activity) context,hospitalRelationRequestCode);
        }
        else {
            ARouter.getInstance().build("/main/binding_hospital_success_activity")
                    .withSerializable("HospitalInfoBean",hospitalInfoBean).navigation((Activity) context,hospitalRelationRequestCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables analysis on every return, including after a child screen opened while
        // analysis was off.
        getCameraScan().setAnalyzeImage(true);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Pending delayed resumes are cancelled first, so none can turn analysis back on while
        // paused.
        scanHandler.removeCallbacksAndMessages(null);
        getCameraScan().setAnalyzeImage(false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeRequests();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
