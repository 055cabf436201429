package app.audio2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import device.BluetoothDeviceService.EventRecord;
import fhr.FhrFileHeader;

@RunWith(RobolectricTestRunner.class)
public class RecordFileParserTest {

    @Test
    public void aRecordedMhrOf135LoadsAs135() throws Exception {
        File fhr = new File(MonitorUtils.getLocalDir(), "1_0_12345.fhr");
        new FhrFileHeader(1, 0, "x", 0).write(fhr);
        try (FileOutputStream out = new FileOutputStream(fhr, true)) {
            out.write(new byte[24]);
        }
        byte[] vitals = new byte[40];
        Arrays.fill(vitals, (byte) 0xFF);
        vitals[0] = (byte) 135;
        Files.write(new File(MonitorUtils.getLocalDir(), "1_0_12345Vitals.fhr").toPath(), vitals);

        EventRecord[] events = RecordFileParser.loadRecords(fhr, new int[3]);

        assertEquals(135, events[0].mhr);
        assertEquals(-1, events[1].mhr);
    }
}
