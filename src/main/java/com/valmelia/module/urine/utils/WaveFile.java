/*
 * Records incoming byte packets into .bmp files in the directory from
 * MonitorFileUtils.getLocalDir(), one file per run of start packets. recordData drives the flow:
 * the first start packet calls createFile to name the file and open an appending stream,
 * writeBytes appends each packet, and an end packet writes its bytes and goes through closeFile.
 * The output stream and the recording flag are the shared state, and an open or write failure
 * clears both. The file name is a static field, so every instance shares it.
 */
package com.valmelia.module.urine.utils;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import app.urine.monitor.MonitorFileUtils;

public class WaveFile {

    /**
     * Static, so the name set by the latest createFile call on any instance is the one
     * getCurrentFile searches for.
     */
    public static String currentFileName;

    /**
     * Null whenever no file is open; createFile only opens a file while it is null, and both
     * closeFile and a failed write reset it.
     */
    public DataOutputStream output = null;

    public File currentFile;
    public String deviceName = null;
    public Context context;

    public boolean recording = false;

    public WaveFile(Context context) {
        this.context = context;
    }

    public WaveFile(Context context, String deviceName) {
        this.context = context;
        this.deviceName = deviceName;
    }

    /**
     * 遍历插入目录是否存在此BMP文件
     *
     * @param filename 文件名
     * @return 返回文件
     */
    public File findBmpFile(String filename) {
        File file = MonitorFileUtils.getLocalDir();
        File bmpFile = null;
        // Only an existing directory is scanned; otherwise the method returns null.
        if (file.exists() && !file.isFile()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File objFile : files) {
                    // The requested file is only checked once some .bmp entry is seen, so a
                    // directory with no .bmp files gives null, while one holding other .bmp files
                    // but not the requested one returns a File for the absent path.
                    if (objFile.getName().endsWith(".bmp")) {
                        bmpFile = new File(file, filename + ".bmp");
                        if (bmpFile.exists() && bmpFile.isFile()) {
                            return bmpFile;
                        }
                    }
                }
            }
        }
        return bmpFile;
    }

    public String resolvePath(String extStoragePath) {
        return null;
    }

    public String generateFileName() {
        // The name is "urinalysis_" followed by the current time in milliseconds; the .bmp
        // extension is added by the callers.
        return "urinalysis_" + Calendar.getInstance().getTimeInMillis();
    }

    public File getCurrentFile() {
        return findBmpFile(currentFileName);
    }

    public void createFile() {
        // The name is replaced on every call, even when a stream is already open and no new file
        // is created.
        currentFileName = generateFileName();
        if (output == null) {

            File file = MonitorFileUtils.getLocalDir();
            currentFile = new File(file, currentFileName + ".bmp");

            try {
                if (!currentFile.exists()) {
                    currentFile.createNewFile();
                }
                // Opened in append mode; if creating or opening throws, output stays null, which
                // recordData reads as a failed start.
                output = new DataOutputStream(new FileOutputStream(currentFile, true));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A false isStart writes its bytes (the last, shorter packet) to the open file, closes it and
     * ends recording. The first true after that opens a new file, and every true writes its
     * bytes while a file is open, including the one that opened the file.
     */
    public void recordData(byte[] arrayOfShort, boolean isStart) {
        if (!isStart) {
            if (recording) {
                writeBytes(arrayOfShort);
            }
            closeFile(false);
            recording = false;
        } else {
            // Reaching this test with recording false means this is the first start packet after
            // an end packet or a failure.
            if (recording != isStart) {
                createFile();
                recording = output != null;
            }
            if (recording) {
                writeBytes(arrayOfShort);
            }
        }
    }

    public void closeFile(boolean isEndConfigData) {
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Reset in finally so that even a failed close lets the next createFile open a new
            // file.
            output = null;
            currentFile = null;
        }
    }


    /**
     * Needs an open stream; recordData only calls it while recording is true.
     */
    public void writeBytes(byte[] bytes) {
        try {
            output.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            try {
                output.flush();
                output.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            output = null;
            // Clearing recording makes the next start packet in recordData open a new file under a
            // new name.
            recording = false;
        }
    }
}
