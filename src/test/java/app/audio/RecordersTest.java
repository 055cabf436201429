package app.audio;

import android.app.Application;

import com.valmelia.library.common.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The fetal-heart audio recorders: PCM written to a 4 kHz mono WAV file, and PCM encoded to MP3.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordersTest {

    private final File dir = RuntimeEnvironment.getApplication().getCacheDir();

    @Before
    public void setUp() {
        // The recorders' default folder lies under the app's storage root, read from the app context.
        BaseApplication.appContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void wavRecorderWritesTheSamplesBehindA4kHzHeader() throws Exception {
        WavRecorder recorder = new WavRecorder();
        recorder.startRecordingAt(dir, "heart");
        recorder.writeData(new byte[]{10, 20, 30});
        recorder.writeData(new byte[]{40});
        recorder.stopRecording();

        byte[] wav = Files.readAllBytes(new File(dir, "heart.wav").toPath());
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44 + 4, wav.length);
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertEquals(36 + 4, header.getInt(4));
        assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
        assertEquals(1, header.getShort(20));
        assertEquals(1, header.getShort(22));
        assertEquals(4000, header.getInt(24));
        assertEquals(8, header.getShort(34));
        assertEquals(4, header.getInt(40));
        assertArrayEquals(new byte[]{10, 20, 30, 40}, java.util.Arrays.copyOfRange(wav, 44, 48));
    }

    @Test
    public void dataBeforeStartIsDropped() throws Exception {
        WavRecorder recorder = new WavRecorder();
        recorder.writeData(new byte[]{1, 2});
        recorder.startRecordingAt(dir, "late");
        recorder.stopRecording();
        assertEquals(44, new File(dir, "late.wav").length());
    }

    @Test
    public void mp3RecorderEncodesAndDropsTheWav() throws Exception {
        Mp3Recorder recorder = new Mp3Recorder();
        recorder.startRecording(dir, "sound");
        short[] pcm = new short[4000];
        for (int i = 0; i < pcm.length; i++) {
            pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 4000.0));
        }
        recorder.encode(pcm, 0, pcm.length);
        recorder.flushEncoder();
        recorder.stopRecording();

        assertFalse(new File(dir, "sound.wav").exists());
        File mp3 = new File(dir, "sound.mp3");
        assertTrue(mp3.length() > 0);
    }
}
