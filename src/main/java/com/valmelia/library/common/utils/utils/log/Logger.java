package com.valmelia.library.common.utils.utils.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 运行日志：run 之后按天写入应用目录下的 log 文件，getLogs 读回当前日志内容
 */
public class Logger {
    public static final String TAG = "Logger";
    public static final int LEVEL_INFO = 1;
    public static final int LEVEL_FATAL = 2;
    /** Lines kept in memory before run names the log file, or when it can't be written. */
    public static final int MAX_BUFFER = 64 * 1024;

    public static volatile Logger instance;

    public int level = LEVEL_INFO;
    public File logFile;
    public final StringBuilder buffer = new StringBuilder();

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger();
                }
            }
        }
        return instance;
    }

    /**
     * 开始写文件日志
     *
     * @param level  最低写入级别
     * @param prefix 日志文件名前缀（例如 用户类型_用户id_）
     */
    public synchronized void run(Context context, int level, String prefix) {
        this.level = level;
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "log dir not created: " + dir);
            return;
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        logFile = new File(dir, prefix + day + ".log");
        if (buffer.length() > 0) {
            append("");
        }
    }

    public void info(String msg) {
        write(LEVEL_INFO, "I", msg);
    }

    public void fatal(String msg) {
        write(LEVEL_FATAL, "F", msg);
    }

    /**
     * 当前日志内容
     */
    public synchronized String getLogs() {
        if (logFile == null || !logFile.exists()) {
            return buffer.toString();
        }
        try {
            byte[] bytes = new byte[(int) logFile.length()];
            try (FileInputStream in = new FileInputStream(logFile)) {
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                return new String(bytes, 0, read, "UTF-8");
            }
        } catch (IOException e) {
            Log.e(TAG, "read log failed", e);
            return buffer.toString();
        }
    }

    private synchronized void write(int msgLevel, String mark, String msg) {
        if (msgLevel >= LEVEL_FATAL) {
            Log.e(TAG, String.valueOf(msg));
        } else {
            Log.i(TAG, String.valueOf(msg));
        }
        if (msgLevel < level) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        String line = time + " " + mark + " " + msg + "\n";
        if (logFile == null) {
            if (buffer.length() + line.length() > MAX_BUFFER) {
                buffer.delete(0, Math.min(buffer.length(), line.length()));
            }
            buffer.append(line);
        } else {
            append(line);
        }
    }

    private void append(String text) {
        buffer.append(text);
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(buffer.toString());
            buffer.setLength(0);
        } catch (IOException e) {
            Log.e(TAG, "write log failed", e);
            if (buffer.length() > MAX_BUFFER) {
                buffer.delete(0, buffer.length() - MAX_BUFFER);
            }
        }
    }
}
