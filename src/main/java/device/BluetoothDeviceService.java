package device;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.Locale;

/**
 * The points of one fetal-monitor session as they are drawn and played back, and the list a
 * screen keeps them in. EventRecord is one frame (fhr1, fhr2, afm, toco, two status bytes and the
 * maternal heart rate), FhrMeanSample one pair of the AVG file, SampleRecord one maternal vitals
 * record.
 */
public class BluetoothDeviceService {
    public LinkedList<EventRecord> records = new LinkedList<>();

    public void add(EventRecord record) {
        records.add(record);
    }

    /**
     * Seconds as "mm:ss", or "hh:mm:ss" from one hour on: 330 gives "05:30", 3723 gives
     * "01:02:03".
     */
    public static String formatTime(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static class EventRecord implements Serializable {
        public int fhr1;
        public int fhr2;
        public int afm;
        public int toco;
        public int status;
        public int extraStatus;
        /** Maternal heart rate, -1 when the record has none. */
        public int mhr = -1;
        public int autoFm;
        public int manualFm;
        public int hasEightFlag;

        public EventRecord() {
        }

        public EventRecord(int fhr1, int fhr2, int toco) {
            this.fhr1 = fhr1;
            this.fhr2 = fhr2;
            this.toco = toco;
        }

        public EventRecord(int fhr1, int fhr2, int afm, int toco, int status, int extraStatus) {
            this.fhr1 = fhr1;
            this.fhr2 = fhr2;
            this.afm = afm;
            this.toco = toco;
            this.status = status;
            this.extraStatus = extraStatus;
            this.autoFm = (status & 0x04) != 0 ? 1 : 0;
            this.hasEightFlag = (status & 0x08) != 0 ? 1 : 0;
            this.manualFm = (status & 0x10) != 0 ? 1 : 0;
        }

        public EventRecord(int fhr1, int fhr2, int afm, int toco, int status, int extraStatus, int mhr) {
            this(fhr1, fhr2, afm, toco, status, extraStatus);
            this.mhr = mhr;
        }
    }

    public static class FhrMeanSample implements Serializable {
        public int mean;
        public int extra;

        public FhrMeanSample() {
        }

        public FhrMeanSample(int mean, int extra) {
            this.mean = mean;
            this.extra = extra;
        }
    }

    public static class SampleRecord implements Serializable {
        public int mhr = -1;
        public int pr = -1;
        public int spo2 = -1;

        public SampleRecord() {
        }

        public SampleRecord(int mhr, int pr) {
            this.mhr = mhr;
            this.pr = pr;
        }
    }
}
