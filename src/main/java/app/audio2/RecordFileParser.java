/*
 * Reads fixed-size binary monitoring records from files into arrays of samples and event records,
 * and builds sample records from a list. Each loader sizes its array from the file length and
 * reads the file in 1020-byte chunks, decoding whole records from each chunk. It then pads any
 * unread tail with zero-filled entries, so a non-null result has no null slots. loadRecords reads
 * the file header and picks one of four event layouts by its type. The layout loaders share the
 * caller's counts array, writing the block count into slot 0 and adding flag tallies to slots 1
 * and 2.
 */
package app.audio2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import fhr.FhrFileHeader;
import device.BluetoothDeviceService.EventRecord;
import device.BluetoothDeviceService.FhrMeanSample;
import device.BluetoothDeviceService.SampleRecord;

public class RecordFileParser
{
    /**
     * Each sample is two bytes, mean then extra, both read unsigned. Returns null for a file under
     * two bytes, or for one that cannot be opened, because the array is only allocated after the
     * stream opens.
     */
    public static FhrMeanSample[] loadPairRecords(File file)
    {
        // The cast applies before the division, so the length is truncated to int first; a 5-byte
        // file gives 2 samples and its last byte is ignored.
        int length = (int)file.length() / 2;
        if (length == 0) {
            return null;
        }

        FhrMeanSample[] records = null;
        FileInputStream stream = null;
        int j = 0;
        try
        {
            stream = new FileInputStream(file.getAbsolutePath());
            records = new FhrMeanSample[length];
            // 1020 is a multiple of 2, 6 and 10, so a full read ends on a record boundary for
            // every layout in this class.
            byte[] buffer = new byte[1020];
            int k = stream.read(buffer);
            j = 0;
            reading:
            while (k > 0)
            {
                int l = 0;
                for (;;)
                {
                    // Fewer than two bytes are left in this chunk, so the next chunk is fetched
                    // and decoding restarts at offset 0; with a full 1020-byte read, l runs from 0
                    // to 1018, giving 510 samples.
                    if (l > k - 2)
                    {
                        k = stream.read(buffer);
                        break;
                    }
                    // Stops once the array is full, so bytes past length*2 are never decoded.
                    if (j >= length) {
                        break reading;
                    }
                    FhrMeanSample sample = new FhrMeanSample();
                    records[j] = sample;
                    sample.mean = (buffer[l] & 0xFF);
                    sample.extra = (buffer[(l + 1)] & 0xFF);
                    j += 1;
                    l += 2;
                }
            }
            stream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // After a read failure, the slots from j onward get zero samples; the finally block
            // does the same, so this loop leaves it nothing to do.
            for (;;)
            {
                if (j >= length || records == null) {
                    break;
                }
                if (records != null)
                {
                    records[j] = new FhrMeanSample(0, 0);
                    j += 1;
                }
            }
        }
        finally
        {
            // entries that could not be read are filled with zero samples
            while (records != null && j < length)
            {
                if (records != null)
                {
                    records[j] = new FhrMeanSample(0, 0);
                    j += 1;
                }
            }
        }
        return records;
    }

    /**
     * counts must have at least three slots. Slot 0 is overwritten with the number of 24-byte
     * blocks, while slots 1 and 2 are only incremented, so the caller must zero them before the
     * call to get per-file tallies.
     */
    public static EventRecord[] loadRecords(File file, int[] counts)
    {
        FhrFileHeader header = new FhrFileHeader();
        header.load(file);
        // the header type selects the record layout
        int i = header.getType();
        if (i == 0) {
            return loadEventsBase(header, file, counts);
        } else if (i == 1) {
            return loadEventsOffset(header, file, counts);
        } else if (i == 2) {
            return loadEventsAlt(header, file, counts);
        } else if (i == 3) {
            return loadEventsWithVitals(header, file, counts);
        }

        // Any other header type yields null, as does a file too short for one 24-byte block.
        return null;
    }

    /**
     * Type 0 layout: records are read from the first byte of the file. Each 6-byte record holds
     * fhr1, toco, afm, the status byte and extraStatus; the sixth byte is not read.
     */
    public static EventRecord[] loadEventsBase(FhrFileHeader header, File file, int[] counts)
    {
        // Each 24-byte block holds four 6-byte records: a 2400-byte file gives counts[0] = 100 and
        // an array of 400 events.
        int i = (int)(file.length() / 24L);
        counts[0] = i;
        i *= 4;
        if (i == 0) {
            return null;
        }

        EventRecord[] events = null;
        FileInputStream stream = null;
        int j = 0;
        try
        {
            byte b;
            int k;
            int n;
            stream = new FileInputStream(file.getAbsolutePath());
            events = new EventRecord[i];
            byte[] buffer = new byte[1020];
            k = stream.read(buffer);
            j = 0;
            reading:
            while (k > 0)
            {
                n = 0;
                for (;;)
                {
                    // Fewer than six bytes are left in this chunk, so decoding moves on to the
                    // next read.
                    if (n > k - 6)
                    {
                        k = stream.read(buffer);
                        break;
                    }
                    if (j >= i) {
                        break reading;
                    }
                    EventRecord r = new EventRecord();
                    events[j] = r;
                    r.fhr1 = (buffer[n] & 0xFF);
                    r.toco = (buffer[(n+1)] & 0xFF);
                    r.afm = (buffer[(n+2)] & 0xFF);
                    b = buffer[(n+3)];
                    r.status = (b & 0xFF);
                    r.extraStatus = (buffer[(n+4)] & 0xFF);
                    // Two status bits drive the flags and tallies: a status of 0x0C sets both
                    // hasEightFlag and autoFm and adds one to counts[1] and counts[2], while 0x08
                    // alone only adds to counts[1].
                    if ((b & 0x8) != 0) {
                        r.hasEightFlag = 1;
                    } else {
                        r.hasEightFlag = 0;
                    }
                    if ((b & 0x4) != 0) {
                        r.autoFm = 1;
                    } else {
                        r.autoFm = 0;
                    }
                    if (r.hasEightFlag == 1) {
                        counts[1] ++;
                    }
                    if (r.autoFm == 1) {
                        counts[2] ++;
                    }
                    j += 1;
                    n += 6;
                }
            }
            stream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Same padding as in loadPairRecords, using zeroed event records.
            for (;;)
            {
                if (j >= i || events == null) {
                    break;
                }
                if (events != null)
                {
                    events[j] = new EventRecord(0, 0, 0);
                    j += 1;
                }
            }
        }
        finally
        {
            while (events != null && j < i)
            {
                if (events != null)
                {
                    events[j] = new EventRecord(0, 0, 0);
                    j += 1;
                }
            }
        }
        return events;
    }

    /**
     * Type 1 layout: records start after header.dataOffset bytes and carry fhr1, toco and fhr2 in
     * the first three bytes, then status and extraStatus; the sixth byte is not read.
     */
    public static EventRecord[] loadEventsOffset(FhrFileHeader header, File file, int[] counts)
    {
        // Only the bytes after the header count: with dataOffset 24 and a 2424-byte file,
        // counts[0] is 100 and 400 records are read.
        int i = (int)((file.length() - header.dataOffset) / 24L);
        counts[0] = i;
        i *= 4;
        if (i == 0) {
            return null;
        }

        EventRecord[] events = null;
        FileInputStream stream = null;
        int j = 0;
        try
        {
            byte b;
            int k;
            int n;
            stream = new FileInputStream(file.getAbsolutePath());
            // Moves the stream to the first record so every 6-byte step stays aligned with the
            // data after the header.
            stream.skip(header.dataOffset);
            events = new EventRecord[i];
            byte[] buffer = new byte[1020];
            k = stream.read(buffer);
            j = 0;
            reading:
            while (k > 0)
            {
                n = 0;
                for (;;)
                {
                    if (n > k - 6)
                    {
                        k = stream.read(buffer);
                        break;
                    }
                    if (j >= i) {
                        break reading;
                    }
                    EventRecord r = new EventRecord();
                    events[j] = r;
                    r.fhr1 = (buffer[n] & 0xFF);
                    r.toco = (buffer[(n+1)] & 0xFF);
                    r.fhr2 = (buffer[(n+2)] & 0xFF);
                    b = buffer[(n+3)];
                    //保存Flag值
                    r.status = (b & 0xFF);
                    //保留位
                    r.extraStatus = (buffer[(n+4)] & 0xFF);
                    if ((b & 0x8) != 0) {
                        r.hasEightFlag = 1;
                    } else {
                        r.hasEightFlag = 0;
                    }
                    if ((b & 0x4) != 0) {
                        r.autoFm = 1;
                    } else {
                        r.autoFm = 0;
                    }
                    if (r.hasEightFlag == 1) {
                        counts[1] ++;
                    }
                    if (r.autoFm == 1) {
                        counts[2] ++;
                    }
                    j += 1;
                    n += 6;
                }
            }
            stream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            for (;;)
            {
                if (j >= i || events == null) {
                    break;
                }
                if (events != null)
                {
                    events[j] = new EventRecord(0, 0, 0);
                    j += 1;
                }
            }
        }
        finally
        {
            while (events != null && j < i)
            {
                if (events != null)
                {
                    events[j] = new EventRecord(0, 0, 0);
                    j += 1;
                }
            }
        }
        return events;
    }

    /**
     * Type 2 files share the type 1 layout, so this delegates and gives identical results.
     */
    public static EventRecord[] loadEventsAlt(FhrFileHeader header, File file, int[] counts)
    {
        return loadEventsOffset(header, file, counts);
    }

    /**
     * Type 3 layout: all six bytes are used, as fhr1, fhr2, afm, toco, status and extraStatus, and
     * event j also gets mhr from the j-th value of a companion vitals file.
     */
    public static EventRecord[] loadEventsWithVitals(FhrFileHeader header, File file, int[] counts)
    {
        int i = (int)((file.length() - header.dataOffset) / 24L);
        counts[0] = i;
        i *= 4;
        if (i == 0) {
            return null;
        }

        FileInputStream stream = null;
        EventRecord[] events = null;
        int j = 0;
        try
        {
            byte b;
            int k;
            int n;
            // The vitals file lives in the local directory and is named by replacing the last four
            // characters of this file's name with Vitals.fhr, so rec.fhr maps to recVitals.fhr.
            String fileName = file.getName();
            JSONArray vitals = new JSONArray();
            if (!TextUtils.isEmpty(fileName))
            {
                FileInputStream fin;
                File vitalFile = new File(MonitorUtils.getLocalDir(),
                        fileName.substring(0, fileName.length() - 4) + "Vitals.fhr");
                if (vitalFile.exists())
                    fin = new FileInputStream(vitalFile);
                else
                    fin = null;
                // stream stays null when the vitals file is missing, which skips the vitals read
                // and leaves the vitals array empty.
                stream = fin;
            }
            // A read failure in this block happens before events is allocated, so the catch and
            // finally blocks see null and the method returns null.
            if (stream != null)
            {
                // keep every tenth byte of whole 40-byte blocks
                byte[] ba = new byte[1440];
                while (true)
                {
                    int read = stream.read(ba);
                    if (read == -1) {
                        break;
                    }
                    k = read;
                    // Bytes of a partial 40-byte block are dropped, not carried into the next
                    // read: a read of 95 bytes is cut to 80.
                    if (read % 40 != 0) {
                        k = read - read % 40;
                    }
                    // Every tenth byte is kept, so 80 bytes give 8 values, from offsets 0, 10,
                    // ..., 70. Bytes go in unsigned, but the writer's 0xFF (no reading) stays
                    // -1.
                    for (int m = 0; m < k / 10; m++) vitals.put(ba[(m * 10)] == -1 ? -1 : ba[(m * 10)] & 0xFF);
                }
                stream.close();
            }
            // The same stream variable is reused for the record file once the vitals stream is
            // closed.
            stream = new FileInputStream(file.getAbsolutePath());
            stream.skip(header.dataOffset);
            events = new EventRecord[i];
            byte[] buffer = new byte[1020];
            k = stream.read(buffer);
            j = 0;
            reading:
            while (k > 0)
            {
                n = 0;
                for (;;)
                {
                    if (n > k - 6)
                    {
                        k = stream.read(buffer);
                        break;
                    }
                    if (j >= i) {
                        break reading;
                    }
                    EventRecord r = new EventRecord();
                    events[j] = r;
                    r.fhr1 = (buffer[n] & 0xFF);
                    r.fhr2 = (buffer[(n+1)] & 0xFF);
                    r.afm = (buffer[(n+2)] & 0xFF);
                    r.toco = (buffer[(n+3)] & 0xFF);
                    b = buffer[(n+4)];
                    r.status = (b & 0xFF);
                    r.extraStatus = (buffer[(n+5)] & 0xFF);
                    if ((b & 0x8) != 0) {
                        r.hasEightFlag = 1;
                    } else {
                        r.hasEightFlag = 0;
                    }
                    if ((b & 0x4) != 0) {
                        r.autoFm = 1;
                    } else {
                        r.autoFm = 0;
                    }
                    if (r.hasEightFlag == 1) {
                        counts[1] ++;
                    }
                    if (r.autoFm == 1) {
                        counts[2] ++;
                    }
                    // Vitals are matched to events by index. With no vitals at all, every event
                    // gets mhr -1; with fewer vitals than events, events past the end keep
                    // whatever mhr the new EventRecord already holds.
                    try
                    {
                        if (vitals.length() != 0) {
                            if (vitals.length() > j) {
                                events[j].mhr = vitals.getInt(j);
                            }
                        } else {
                            events[j].mhr = -1;
                        }
                    }
                    catch (JSONException e)
                    {
                        // A bad vitals entry only skips that event's mhr; decoding of the
                        // remaining records continues.
                        e.printStackTrace();
                    }
                    j += 1;
                    n += 6;
                }
            }
            stream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            for (;;)
            {
                if (j >= i || events == null) {
                    break;
                }
                if (events != null)
                {
                    events[j] = new EventRecord(0, 0, 0);
                    j += 1;
                }
            }
        }
        finally
        {
            while (events != null && j < i)
            {
                if (events != null)
                {
                    events[j] = new EventRecord(0, 0, 0);
                    j += 1;
                }
            }
        }
        return events;
    }

    /**
     * Returns null when the file is under 10 bytes or cannot be opened; otherwise it returns an
     * array of length/10 entries with no null slots.
     */
    public static SampleRecord[] loadSampleRecords(File file)
    {
        // Records are 10 bytes each, and only the first three bytes are kept. MHR and pulse rate
        // are read unsigned, but the writer's 0xFF (no reading) stays -1.
        int i = (int)file.length() / 10;
        if (i == 0) {
            return null;
        }

        SampleRecord[] records = null;
        FileInputStream stream = null;
        int j = 0;
        int k;
        int r;
        try
        {
            stream = new FileInputStream(file.getAbsolutePath());
            records = new SampleRecord[i];
            byte[] buffer = new byte[1020];
            r = stream.read(buffer);
            j = 0;
            reading:
            while (r > 0)
            {
                k = 0;
                for (;;)
                {
                    // A full 10-byte record must remain in the chunk; a 1020-byte read gives 102
                    // records.
                    if (k > r - 10)
                    {
                        r = stream.read(buffer);
                        break;
                    }
                    if (j >= i) {
                        break reading;
                    }
                    SampleRecord sample = new SampleRecord();
                    records[j] = sample;
                    sample.mhr = buffer[k] == -1 ? -1 : (buffer[k] & 0xFF);
                    // spo2 is the raw signed byte with no masking, so any byte above 0x7F comes
                    // out negative rather than as 128 to 255.
                    sample.spo2 = buffer[(k+ 1)];
                    sample.pr = buffer[(k+ 2)] == -1 ? -1 : (buffer[(k+ 2)] & 0xFF);
                    k += 10;
                    j ++;
                }
            }
            stream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            for (;;)
            {
                if (j >= i || records == null) {
                    break;
                }
                if (records != null)
                {
                    records[j] = new SampleRecord(0, 0);
                    j ++;
                }
            }
        }
        finally
        {
            while (records != null && j < i)
            {
                if (records != null)
                {
                    records[j] = new SampleRecord(0, 0);
                    j ++;
                }
            }
        }
        return records;
    }

    /**
     * Groups the list into 10-value records and keeps values 1 and 2 of each group as spo2 and pr;
     * value 0 and the rest are not used, and mhr is not set. A null list gives null.
     */
    public static SampleRecord[] buildSampleRecords(List<Integer> list)
    {
        SampleRecord[] records = null;
        if (list != null)
        {
            // The size rounds down, so a list of 25 values gives 2 records, and the check below
            // drops the partial group that starts at index 20.
            records = new SampleRecord[list.size() / 10];
            for (int i = 0; i < list.size(); i += 10)
            {
                int j = i / 10;
                if (records.length > j)
                {
                    records[j] = new SampleRecord();
                    records[j].spo2 = list.get(i + 1);
                    records[j].pr = list.get(i + 2);
                }
            }
        }
        return records;
    }

}
