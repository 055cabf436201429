package playback;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays the decoded fetal-heart sound as it arrives: 4000 Hz, 16-bit mono, streamed to an
 * AudioTrack. Writes before init or after release are dropped.
 */
public class WaveBuffer {
    public static final int SAMPLE_RATE = 4000;
    public AudioTrack audioTrack = null;

    public void init() {
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT) * 3;
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
    }

    public synchronized void write(short[] samples, int offset, int count) {
        AudioTrack track = audioTrack;
        if (track != null) {
            track.write(samples, offset, count);
        }
    }

    public synchronized void release() {
        AudioTrack track = audioTrack;
        audioTrack = null;
        if (track != null) {
            try {
                track.stop();
            } catch (IllegalStateException ignored) {
            }
            track.release();
        }
    }
}
