package scale.ble;

import android.app.Application;
import android.os.Looper;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.utils.ByteUtils;
import com.peng.ppscale.business.device.PPUnitType;
import com.peng.ppscale.vo.PPUserModel;
import com.peng.ppscale.vo.PPUserSex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The body-fat scale command stack: the controller builds the frames of the scale's protocol and
 * writes them to a scale the test plays (it records each frame and answers with a result code).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaleControllerTest {

    /** A scale that records what is written to it and answers every write with one code. */
    static class TestScale extends BluetoothClient {
        final List<String> frames = new ArrayList<>();
        final int answer;
        boolean disconnected;

        TestScale(int answer) {
            this.answer = answer;
        }

        @Override
        public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
            frames.add(ByteUtils.byteToString(value));
            response.onResponse(answer);
        }

        @Override
        public void disconnect(String mac) {
            disconnected = true;
        }
    }

    private ScaleController controller(TestScale scale, int protocolType) {
        PPUserModel user = new PPUserModel.Builder().setAge(30).setUserHeight(170).setSex(PPUserSex.PPUserSexMale).setGroupNum(1).build();
        return new ScaleController.Builder()
                .withClient(scale)
                .withMac("AA:BB:CC:DD:EE:FF")
                .withServiceUuid(UUID.randomUUID())
                .withCharacteristicUuid(UUID.randomUUID())
                .withUnit(PPUnitType.Unit_KG)
                .withUser(user)
                .withProtocolType(protocolType)
                .build()
                .withDisconnectWhenDone(true);
    }

    private static void waitSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void userProfileIsSentWithItsChecksum() {
        TestScale scale = new TestScale(0);
        controller(scale, 0x21).startSend();
        waitSeconds(1);
        // FE, group 1, male, adult, 170 cm, 30 years, kg; then the XOR of all but the first byte.
        assertEquals("FE010100AA1E01B5", scale.frames.get(0));
        assertEquals(1, scale.frames.size());
        assertTrue(scale.disconnected);
    }

    @Test
    public void unitTimeAndSyncAreWrittenOneAfterTheOther() {
        TestScale scale = new TestScale(0);
        controller(scale, 0x17).startSend();
        waitSeconds(5);
        assertEquals(3, scale.frames.size());
        assertEquals("FD000000000000000000FD", scale.frames.get(0));
        assertTrue(scale.frames.get(1).startsWith("F1"));
        assertEquals("F200", scale.frames.get(2));
        assertTrue(scale.disconnected);
    }

    @Test
    public void refusedSingleCommandIsTriedThreeTimes() {
        TestScale scale = new TestScale(-1);
        controller(scale, 0x13).startSend();
        waitSeconds(5);
        assertEquals(3, scale.frames.size());
        assertTrue(scale.disconnected);
    }

    @Test
    public void refusedWriteDropsTheRestOfTheList() {
        TestScale scale = new TestScale(-1);
        controller(scale, 0x17).startSend();
        waitSeconds(5);
        assertEquals(1, scale.frames.size());
    }
}
