package fetal2;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import app.audio2.MonitorUtils;

@RunWith(RobolectricTestRunner.class)
public class FhrDataJsonTest {

    @Test
    public void aRecordedMhrOf135GoesIntoTheJsonAs135AndNoReadingAsMinus1() throws Exception {
        File fhr = new File(MonitorUtils.getLocalDir(), "rec_12345.fhr");
        Files.write(fhr.toPath(), new byte[24]);
        // Four 10-byte vitals records: MHR 135, SpO2 97, no pulse reading (0xFF).
        byte[] vitals = new byte[40];
        Arrays.fill(vitals, (byte) 0xFF);
        vitals[0] = (byte) 135;
        vitals[1] = 97;
        Files.write(new File(MonitorUtils.getLocalDir(), "rec_12345Vitals.fhr").toPath(), vitals);

        FhrDataJson json = new FhrDataJson();
        assertEquals(0, json.readFhrData(fhr));

        JSONArray read = new JSONObject(json.toJsonString()).getJSONArray(FhrDataJson.MATERNAL_VITALS_KEY);
        assertEquals(135, read.getInt(0));
        assertEquals(97, read.getInt(1));
        assertEquals(-1, read.getInt(2));
    }
}
