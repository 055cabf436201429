package audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * 语音播放走听筒还是扬声器
 */
public class AudioRouter {

    public static volatile AudioRouter instance;

    public final AudioManager audioManager;

    public AudioRouter(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioRouter get(Context context) {
        if (instance == null) {
            synchronized (AudioRouter.class) {
                if (instance == null) {
                    instance = new AudioRouter(context);
                }
            }
        }
        return instance;
    }

    /**
     * true：听筒（通话模式，关闭扬声器）；false：扬声器
     */
    public void setEarpieceMode(boolean earpiece) {
        audioManager.setMode(earpiece ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(!earpiece);
    }
}
