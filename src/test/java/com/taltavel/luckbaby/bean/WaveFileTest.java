package com.taltavel.luckbaby.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.taltavel.luckbaby.lmtpdecorder.Privenex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.audio2.MonitorUtils;
import app.audio2.RecordFileParser;
import device.BluetoothDeviceService.EventRecord;
import fhr.FhrFileHeader;

@RunWith(RobolectricTestRunner.class)
public class WaveFileTest {

    @Test
    public void sessionWrittenIsReadBackForPlayback() {
        WaveFile wave = new WaveFile(RuntimeEnvironment.getApplication(), "iFM10");
        wave.fileName = "0_7_1_1700000000";
        Privenex vitals = new Privenex();
        vitals.reserved = 80;
        vitals.pulseRate = 81;
        vitals.state = 98;
        for (int i = 0; i < 8; i++) {
            byte[] frame = {(byte) (130 + i), 0, 2, 15, 0x04, (byte) 0x95};
            wave.writeFhrWithPrivenex(frame, vitals, false, true, 0, true, true);
        }
        wave.writeFhrWithPrivenex(null, vitals, true, true, 0, true, true);

        File fhr = new File(MonitorUtils.getLocalDir(), "0_7_1_1700000000.fhr");
        FhrFileHeader header = new FhrFileHeader();
        header.load(fhr);
        assertEquals(7, header.id);
        assertEquals(1700000000L, header.startTime);
        assertEquals("iFM10", header.getDeviceSn());

        int[] counts = new int[3];
        EventRecord[] records = RecordFileParser.loadRecords(fhr, counts);
        assertEquals(2, counts[0]);
        assertEquals(8, records.length);
        assertEquals(130, records[0].fhr1);
        assertEquals(137, records[7].fhr1);
        assertEquals(2, records[0].afm);
        assertEquals(15, records[0].toco);
        assertEquals(1, records[0].autoFm);
        assertEquals(8, counts[2]);
        assertEquals(80, records[0].mhr);
        assertEquals(0x95, records[0].extraStatus);
    }

    @Test
    public void headerlessOldFileReadsAsBaseLayout() throws Exception {
        File old = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.fhr");
        java.io.FileOutputStream out = new java.io.FileOutputStream(old);
        out.write(new byte[24]);
        out.close();
        FhrFileHeader header = new FhrFileHeader();
        header.load(old);
        assertEquals(0, header.getFormatVersion());
        int[] counts = new int[3];
        assertEquals(4, RecordFileParser.loadRecords(old, counts).length);
        assertNull(RecordFileParser.loadRecords(new File(old.getParent(), "none.fhr"), new int[3]));
    }
}
