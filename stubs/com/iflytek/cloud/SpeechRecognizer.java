// Stand-in for iFlytek MSC speech's com.iflytek.cloud.SpeechRecognizer, a vendor jar that no registry serves.
// Dictation runs on iFlytek's cloud, which can't be reached here: a session is answered the way the SDK answers
// without a network, with onError(20001).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {

    private static final int ERROR_NO_NETWORK = 20001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        final SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            recognizer.handler.post(() -> initListener.onInit(0));
        }
        return recognizer;
    }

    public int startListening(RecognizerListener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (this.listener != null) {
                RecognizerListener l = this.listener;
                this.listener = null;
                l.onError(new SpeechError(ERROR_NO_NETWORK, "无有效的网络连接"));
            }
        });
        return 0;
    }

    public void stopListening() {
    }

    /** Ends the session: its pending answer is dropped. */
    public void cancel() {
        listener = null;
    }

    public void destroy() {
        cancel();
    }
}
