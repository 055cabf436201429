package com.valmelia.module.picture.utils;

import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.valmelia.library.common.model.picture.ImageFolder;
import com.valmelia.library.common.model.picture.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取相册图片（MediaStore，新的在前），按所在文件夹分组；第一个文件夹含最新的图片，默认选中
 */
public class ImageDataUtils {

    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageFolder> folders);
    }

    public static final String[] PROJECTION = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED};

    /**
     * path 为空时读取全部图片，否则只读该目录下的图片
     */
    public ImageDataUtils(FragmentActivity activity, String path, OnImagesLoadedListener listener) {
        String selection = null;
        String[] args = null;
        if (!TextUtils.isEmpty(path)) {
            selection = MediaStore.Images.Media.DATA + " like ?";
            args = new String[]{"%" + path + "%"};
        }
        List<ImageFolder> folders = new ArrayList<>();
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                if (TextUtils.isEmpty(imagePath)) {
                    continue;
                }
                ImageItem item = new ImageItem();
                item.name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                item.path = imagePath;
                File parent = new File(imagePath).getParentFile();
                String folderPath = parent == null ? "" : parent.getAbsolutePath();
                ImageFolder folder = null;
                for (ImageFolder f : folders) {
                    if (f.path.equals(folderPath)) {
                        folder = f;
                        break;
                    }
                }
                if (folder == null) {
                    folder = new ImageFolder();
                    folder.name = parent == null ? "" : parent.getName();
                    folder.path = folderPath;
                    folders.add(folder);
                }
                folder.images.add(item);
            }
            cursor.close();
            if (!folders.isEmpty()) {
                folders.get(0).selected = true;
            }
        }
        listener.onImagesLoaded(folders);
    }
}
