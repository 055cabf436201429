/*
 * Probes whether the microphone can really record by opening a short-lived AudioRecord with the
 * public static source, rate, channel and encoding settings, starting it and checking that it
 * entered the recording state. Changing those static fields alters the next probe, and bufferSize
 * keeps the minimum buffer size of the last call.
 */
package app.audio2;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioRecordChecker {

    public static int audioSource = MediaRecorder.AudioSource.MIC; //音频输入源

    public static int sampleRate = 44100;

    public static int channelConfig = AudioFormat.CHANNEL_IN_STEREO; //双声道

    public static int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    public static int bufferSize;

    /**
     * @param context 上下文
     * @return true: 音频录制正常, false: 音频录制异常
     * 判断音频是否能正常录制
     */
    public static boolean canRecordAudio(Context context) {
        AudioRecord audioRecord;
        bufferSize = 0;
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
        try {
            // If startRecording throws IllegalStateException, the exception is only printed and
            // the state check below reports the failure.
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The recorder is released on both branches, so the microphone is freed before returning.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.release();
            return false;
        } else {
            audioRecord.stop();
            audioRecord.release();
            return true;
        }
    }
}
