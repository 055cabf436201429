package protocol3;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class PacketFactoryTest {

    @Test
    public void theResetPacketIsTheEightBytesItsLengthByteDeclares() {
        // 0x55+0xAA+0x08+0x5A+0x01 = 0x162, so the checksum byte is 0x62.
        assertArrayEquals(new byte[]{0x55, (byte) 0xAA, 0x08, 0x00, 0x00, 0x5A, 0x01, 0x62},
                PacketFactory.buildResetPacket());
    }
}
