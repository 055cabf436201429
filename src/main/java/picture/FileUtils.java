/*
 * Static helpers for streams and files: copying and reading streams with a 1 KB buffer, writing a
 * string, building timestamped file names, mapping paths to extensions and MIME types, and turning
 * a File into a Uri that can be shared. IOExceptions are printed and reported as a false or
 * empty-string result rather than thrown.
 */
package picture;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.RawRes;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    /**
     * Must equal the authority of a FileProvider declared in the app manifest, or
     * FileProvider.getUriForFile throws IllegalArgumentException.
     */
    public static final String PROVIDER_AUTHORITY = "com.valmelia.module.picture.provider.CoreProvider";

    /**
     * Returns true only when the whole stream was copied. Both streams are closed either way.
     */
    public static boolean copy(InputStream in, OutputStream out) {
        try {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            out.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        return false;
    }

    /**
     * 根据输入参数生成File对象
     *
     * @param path 完整的路径
     * @return 以前缀、当前时间和后缀命名的File对象
     */
    public static File createTimestampFile(File path, String name, String type) {
        // Creates missing directories first; the returned File itself is not created on disk.
        if (!path.exists() || !path.isDirectory()) path.mkdirs();
        // 构建Date对象
        Date date = new Date(System.currentTimeMillis());
        // 转换为制定格式
        String IMG_FORMAT = "yyyyMMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(IMG_FORMAT, Locale.CHINA);
        // 获取当前时间并按照SimpleDateFormat的格式返回
        name += sdf.format(date);
        name += type;
        return new File(path, name);
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return FileProvider.getUriForFile(context, PROVIDER_AUTHORITY, file);
        return Uri.fromFile(file);
    }

    /**
     * 获取文件扩展名： /a/b/c.mkv -> mkv ; /a/b/c.1080p.mkv -> mkv
     */
    public static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) return "";
        // Takes the text after the last dot: "c.1080p.mkv" gives "mkv", and a path with no dot
        // gives "".
        if (path.contains(".")) return path.substring(path.lastIndexOf(".") + 1);
        return "";
    }

    /**
     * 通过扩展名获得MimeType
     */
    public static String getMimeType(String extension) {
        if (!TextUtils.isEmpty(extension))
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return "";
    }

    /**
     * 文件是否存在
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * 读取raw中的文件
     */
    public static String readRawResource(Context context, @RawRes int id) {
        return readStream(context.getResources().openRawResource(id));
    }

    /**
     * 读取assets中的文件
     */
    public static String readAssetFile(Context context, String fileName) {
        try {
            return readStream(context.getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 读取输入流中的内容
     */
    public static String readStream(InputStream in) {
        String result = "";
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // ByteArrayOutputStream.toString decodes with the platform default charset, which is
            // UTF-8 on Android.
            result = out.toString();
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return result;
    }

    /**
     * 向输出流中写入字符串
     */
    public static boolean writeString(OutputStream out, String content) {
        try {
            // getBytes also uses the default charset; out is closed whether or not the write
            // succeeds.
            out.write(content.getBytes());
            out.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
        }
        return false;
    }

    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

}
