/*
 * Runs a speech-dictation dialog: on setup it binds the cancel and confirm buttons, creates a
 * speech recognizer, starts listening and starts a bar-wave animation. Partial results arrive
 * through recognizerListener. In JSON mode they are merged in arrival order by their "sn" field,
 * and in plain mode they are appended raw. Every result goes through deliverResult, which stops
 * the animation, passes the text to resultCallback unless cancelled is set, and dismisses.
 * onDestroy cancels and destroys the recognizer.
 */
package com.valmelia.module.media.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.widget.ui.widget.voice.VoiceWaveView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.media.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import parser.JsonResultParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A dialog fragment whose layout and style come from the overrides below; the caller sets
 * resultCallback before results arrive.
 */
public class VoiceDialogFragment extends BaseDialogFragment {

    /**
     * Prefix for every log line written by this dialog.
     */
    public final String logTag = "Voice>>>";

    /**
     * Holds the return code of the most recent startListening call; it stays 0 if the recognizer
     * was never created.
     */
    public int startResultCode = 0;

    /**
     * 结果类型
     */
    public String resultType = "json";

    /**
     * Grows across calls in plain mode only and is never cleared, so each delivery carries every
     * plain chunk received so far.
     */
    public StringBuffer resultBuffer = new StringBuffer();

    // 用HashMap存储听写结果
    public HashMap<String, String> resultMap = new LinkedHashMap<>();

    /**
     * 声波动画视图
     */
    public VoiceWaveView waveView;

    /**
     * 是否已取消
     */
    public boolean cancelled = false;

    /**
     * 识别引擎
     */
    public SpeechRecognizer recognizer;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_layout;
    }

    /**
     * Order matters: views must be found before startWaveAnimation uses waveView, and the utility
     * must be created before initRecognizer builds the recognizer.
     */
    @Override
    public void initViews() {

        initViews2();

        SpeechUtility.createUtility(BaseApplication.getInstance(), "appid=YOUR_IFLYTEK_APP_ID");
        Setting.setShowLog(true);

        initRecognizer();

        startListening();

        startWaveAnimation();
    }

    private void initViews2() {
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClicked);
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClicked);
        waveView = (VoiceWaveView) rootView.findViewById(R.id.voiceWaveView);
    }


    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    /**
     * Logs whatever code the engine reports at init, without checking whether it means success.
     */
    public final InitListener initListener = new InitListener() {


        @Override
        public void onInit(int code) {
            LogUtil.e(logTag + "code：" + code + " 初始化失败>>>");
        }
    };


    /**
     * 听写监听器。
     */
    public final RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            LogUtil.e(logTag + "开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            LogUtil.e(logTag + error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            LogUtil.e(logTag + "结束说话");
        }

        // Every chunk, including the last one, goes straight to delivery; isLast only adds a log
        // line.
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            LogUtil.e(results.getResultString());
            if (isLast) {
                LogUtil.e(logTag + "onResult 结束");
            }
            // Any resultType other than "json" or "plain" logs the chunk but delivers nothing.
            if (resultType.equals("json")) {
                appendJsonResult(results);
            } else if (resultType.equals("plain")) {
                resultBuffer.append(results.getResultString());
                deliverResult(resultBuffer.toString());
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            LogUtil.e(logTag + "当前正在说话，音量大小 = " + volume + " 返回音频数据 = " + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Rebuilds the whole text from all chunks seen so far, keyed by sequence number. LinkedHashMap
     * keeps first-insertion order, and a repeated sn replaces the text but keeps its slot.
     * Example: sn "1" gives "Hello", then sn "2" gives " world", which delivers "Hello world".
     */
    private void appendJsonResult(RecognizerResult result) {
        String text = JsonResultParser.extractText(result.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(result.getResultString());
            // optString gives "" when the field is absent, so all such chunks share one key and
            // overwrite each other.
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If parsing threw, sn is still null and the text is stored under the null key, which
        // LinkedHashMap allows.
        resultMap.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }

        deliverResult(resultBuffer.toString());
    }

    /**
     * Without an attached fragment there is no context, so recognizer stays null and
     * startListening becomes a no-op.
     */
    private void initRecognizer() {
        if (isAdded()) {
            recognizer = SpeechRecognizer.createRecognizer(getContext(), initListener);
        }
    }


    /**
     * Adds thirteen bars whose values rise by 8 from 3 to 51 and then mirror back down, giving a
     * symmetric peak.
     */
    public final void startWaveAnimation() {
        waveView.reset();
        waveView.setDuration(100L);
        waveView.addBar(3);
        waveView.addBar(11);
        waveView.addBar(19);
        waveView.addBar(27);
        waveView.addBar(35);
        waveView.addBar(43);
        waveView.addBar(51);

        waveView.addBar(43);
        waveView.addBar(35);
        waveView.addBar(27);
        waveView.addBar(19);
        waveView.addBar(11);
        waveView.addBar(3);

        waveView.start();
    }

    /**
     * Setting the flag before dismiss stops any later deliverResult from invoking the callback.
     */
    private void onCancelClicked(View view) {
        cancelled = true;

        dismiss();
    }

    /**
     * Stops recording so the engine can finish, and leaves delivery and dismissal to onResult; it
     * dismisses directly only when no recognizer exists.
     */
    private void onConfirmClicked(View view) {

        if (recognizer != null) {
            recognizer.stopListening();
        } else {
            dismiss();
        }
    }

    public final void startListening() {
        if (recognizer != null) {
            startResultCode = recognizer.startListening(recognizerListener);
        }
    }

    /**
     * waveView must already be bound. The callback is skipped when it is null or after cancel, but
     * the dialog is still dismissed.
     */
    public final void deliverResult(String result) {
        waveView.stop();

        if (resultCallback != null && !cancelled) {
            resultCallback.onResult(result);
        }
        dismiss();
    }

    public void setResultCallback(ResultCallback cb) {
        resultCallback = cb;
    }
    public ResultCallback resultCallback;


    /**
     * Cancels before destroying so an active session ends first, then nulls the field so
     * startListening and onConfirmClicked skip the engine.
     */
    @Override
    public void onDestroy() {
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
        super.onDestroy();
    }

    /**
     * Receives the merged dictation text; it may be invoked more than once if several chunks
     * arrive.
     */
    public interface ResultCallback {

        void onResult(String result);
    }

}
