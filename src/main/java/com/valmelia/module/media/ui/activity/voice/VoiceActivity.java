/*
 * Screen that records speech with the SpeechRecognizer SDK and shows the recognised text in
 * contentText. init creates the SpeechUtility and the recognizer; tapping startText runs voice,
 * which asks for RECORD_AUDIO through EasyPermissions and, once granted, clears earlier segments
 * and starts listening. The recognizer reports back through recognizerListener, whose onResult
 * merges each JSON segment into the LinkedHashMap resultsBySn by its sn value and redraws the
 * whole text, while the plain format appends to plainResult instead. onDestroy cancels and
 * destroys the recognizer before the base class tears down.
 */
package com.valmelia.module.media.ui.activity.voice;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.media.R;
import com.valmelia.module.media.databinding.ActivityVoiceLayoutBinding;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import parser.JsonResultParser;

import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import org.jetbrains.annotations.NotNull;

@Route(path = "/media/voice_activity")
public class VoiceActivity extends BaseActivity<VoiceViewModel, ActivityVoiceLayoutBinding>
        implements EasyPermissions.PermissionCallbacks {

    //讯飞 语音对象
    public SpeechRecognizer speechRecognizer;
    //开始录音errorCode
    public int listenCode = 0;
    //语音结果格式
    public String resultFormat = "json";
    //内容 没有结构
    public StringBuffer plainResult = new StringBuffer();
    //内容 有结构 <序号,内容>
    public HashMap<String, String> resultsBySn = new LinkedHashMap<>();
    //请求动作的标志
    public static final int PERMISSION_REQUEST_AUDIO = 0x10;
    // 获取语音
    public String[] audioPermissions = new String[]{Manifest.permission.RECORD_AUDIO};

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_layout;
    }

    @Override
    public void init() {
        // 创建SpeechUtility对象，初始化服务
        SpeechUtility.createUtility(BaseApplication.getAppContext(), "appid=" + "YOUR_APP_ID");
        // Turns on the SDK's own logging.
        Setting.setShowLog(true);
        initRecognizer();
    }

    @Override
    public void setupViews() {
        binding.startText.setOnClickListener(this::onVoiceButtonClick);
    }

    @Override
    public void loadData() {
    }


    private void onVoiceButtonClick(View v) {
        voice();
    }

    @AfterPermissionGranted(PERMISSION_REQUEST_AUDIO)
    private void voice() {
        if (!EasyPermissions.hasPermissions(context, audioPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_audio), PERMISSION_REQUEST_AUDIO, audioPermissions);
        } else {
            // Without a recognizer the tap does nothing.
            if (null != speechRecognizer) {
                // Segments from the previous session are dropped so the new text does not run on
                // from them.
                resultsBySn.clear();
                // The returned error code is kept in listenCode.
                listenCode = speechRecognizer.startListening(recognizerListener);
            }
        }
    }

    @Override
    public String getPageTitle() {
        return "语音测试";
    }


    public final InitListener initListener = i -> {
        LogUtil.e("code：" + i + " 初始化失败>>>");
    };

    public final RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Called repeatedly while recording, so a toast appears on each volume update.
            ToastUtils.showSafeToast("当前正在说话，音量大小 = " + volume + " 返回音频数据 = " + data.length);
        }

        @Override
        public void onBeginOfSpeech() {
            ToastUtils.showSafeToast("开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            ToastUtils.showSafeToast("结束说话");
        }

        @Override
        public void onResult(RecognizerResult result, boolean isLast) {
            LogUtil.e(result.getResultString());
            if (isLast) {
                LogUtil.e("onResult 结束");
            }
            // resultFormat is set to "json" in this class, so the plain branch runs only if the
            // field is changed.
            if (resultFormat.equals("json")) {
                appendJsonResult(result);
            } else if (resultFormat.equals("plain")) {
                plainResult.append(result.getResultString());
                binding.contentText.setText(plainResult.toString());
            }
        }

        @Override
        public void onError(SpeechError error) {
            ToastUtils.showSafeToast(error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    public final void initRecognizer() {
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        speechRecognizer = SpeechRecognizer.createRecognizer(VoiceActivity.this, initListener);
    }

    @Override
    public void onDestroy() {
        if (null != speechRecognizer) {
            speechRecognizer.cancel();
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    /**
     * The text comes from JsonResultParser and the sn from the raw JSON; if parsing throws, sn
     * stays null and the text is stored under a null key, which LinkedHashMap accepts. Example:
     * entries sn 1 "Hello" and sn 2 "world", then a result with sn 2 "world!" replaces the second
     * entry in place, giving "Helloworld!".
     */
    public final void appendJsonResult(RecognizerResult result) {
        String text = JsonResultParser.extractText(result.getResultString());
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        resultsBySn.put(sn, text);

        // The text is rebuilt from every stored segment on each result, in insertion order, so a
        // replaced segment shows its latest text.
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultsBySn.keySet()) {
            resultBuffer.append(resultsBySn.get(key));
        }
        binding.contentText.setText(resultBuffer.toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the @AfterPermissionGranted method on success.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int i, @NonNull @NotNull List<String> list) {
        // A denial opens the base activity's settings dialog with the permission_audio text.
        showSettingsDialog(getString(R.string.permission_audio));
    }
}
