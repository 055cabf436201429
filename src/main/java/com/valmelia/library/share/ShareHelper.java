package com.valmelia.library.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享：链接、网页、图片交给所选平台的应用（系统分享 Intent 指定平台包名），文件交给系统分享面板
 */
public class ShareHelper {

    public static final String SHARE_DIR = "share";

    /**
     * 平台对应的应用包名
     */
    public static String getPlatformPackage(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            default:
                return "com.sina.weibo";
        }
    }

    public static void shareLink(Context context, String title, int thumbRes, String url, String text, SHARE_MEDIA media) {
        shareLinkWithCallback(context, title, thumbRes, url, text, media, null);
    }

    /**
     * 开始时回调 onStart，交给平台应用后回调 onResult，平台应用打不开时回调 onError
     */
    public static void shareLinkWithCallback(Context context, String title, int thumbRes, String url, String text, SHARE_MEDIA media, UMShareListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text) ? title + "\n" + url : title + "\n" + text + "\n" + url);
        send(context, intent, media, listener);
    }

    public static void shareWeb(Context context, String cover, String url, String title, String content, SHARE_MEDIA media) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(content) ? title + "\n" + url : title + "\n" + content + "\n" + url);
        send(context, intent, media, null);
    }

    public static void shareImage(Context context, Bitmap bitmap, SHARE_MEDIA media) {
        File dir = new File(context.getCacheDir(), SHARE_DIR);
        dir.mkdirs();
        File file = new File(dir, "share_image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, getFileUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        send(context, intent, media, null);
    }

    /**
     * 文件（如 PDF 报告）交给系统分享面板
     */
    public static void shareFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(file.getName().toLowerCase().endsWith(".pdf") ? "application/pdf" : "*/*");
        intent.putExtra(Intent.EXTRA_STREAM, getFileUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, file.getName());
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static Uri getFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
    }

    private static void send(Context context, Intent intent, SHARE_MEDIA media, UMShareListener listener) {
        intent.setPackage(getPlatformPackage(media));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (listener != null) {
            listener.onStart(media);
        }
        try {
            context.startActivity(intent);
            if (listener != null) {
                listener.onResult(media);
            }
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(media, e);
            } else {
                Toast.makeText(context, "未安装对应的应用", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
