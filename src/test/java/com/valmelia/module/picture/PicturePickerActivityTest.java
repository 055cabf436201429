package com.valmelia.module.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.module.picture.ui.activity.crop.PictureCropActivity;
import com.valmelia.module.picture.ui.activity.picker.PicturePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picking a picture from the album and cropping it, on an image the test puts in place.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturePickerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File image;

    /** The phone's picture store, holding the one image the test made. */
    public static class Album extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED});
            cursor.addRow(new Object[]{"baby.png", path, 1700000000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void putAnImageInPlace() throws IOException {
        File folder = new File(app.getFilesDir(), "Camera");
        folder.mkdirs();
        image = new File(folder, "baby.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFF85A8);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Album.path = image.getAbsolutePath();
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
    }

    @Test
    public void theAlbumImageIsListedAndOpensTheCropScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ARouter.getInstance().build("/picture/picture_picker_activity").navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PicturePickerActivity.class.getName(), started.getComponent().getClassName());
        PicturePickerActivity picker = Robolectric.buildActivity(PicturePickerActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The camera tile, then the image.
        assertEquals(2, picker.adapter.getItemCount());
        assertEquals("Camera", picker.binding.tvTitle.getText().toString());

        picker.binding.recyclerView.measure(1080, 1920);
        picker.binding.recyclerView.layout(0, 0, 1080, 1920);
        com.valmelia.luckbaby.host.Touch.tap(picker.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        shadowOf(Looper.getMainLooper()).idle();

        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(PictureCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(image.getAbsolutePath(), ((ImageItem) crop.getParcelableExtra("PictureItem")).path);
    }

    @Test
    public void withoutPermissionNothingIsListed() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PicturePickerActivity picker = Robolectric.buildActivity(PicturePickerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, picker.adapter.getItemCount());
    }

    @Test
    public void theCroppedPictureIsSquareAndReturned() {
        ImageItem item = new ImageItem();
        item.name = image.getName();
        item.path = image.getAbsolutePath();
        Intent intent = new Intent(app, PictureCropActivity.class).putExtra("PictureItem", item);
        PictureCropActivity crop = Robolectric.buildActivity(PictureCropActivity.class, intent).setup().visible().get();

        com.valmelia.luckbaby.host.Touch.tap(crop.binding.tvComplete);

        ShadowActivity shadow = shadowOf(crop);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        File cropped = (File) shadow.getResultIntent().getSerializableExtra("PictureFile");
        assertNotNull(cropped);
        assertTrue(cropped.exists());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getAbsolutePath(), size);
        assertEquals(size.outWidth, size.outHeight);
        assertTrue(crop.isFinishing());
    }

    @Test
    public void theCameraTileTakesAPhotoAndCropsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ARouter.getInstance().build("/picture/picture_picker_activity").navigation();
        PicturePickerActivity picker = Robolectric.buildActivity(PicturePickerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        picker.binding.recyclerView.measure(1080, 1920);
        picker.binding.recyclerView.layout(0, 0, 1080, 1920);

        com.valmelia.luckbaby.host.Touch.tap(picker.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(PictureCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picker.cameraFile.getAbsolutePath(), ((ImageItem) crop.getParcelableExtra("PictureItem")).path);
    }

    @Test
    public void theFolderNameOpensTheFolderListAndAFolderIsListed() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ARouter.getInstance().build("/picture/picture_picker_activity").navigation();
        PicturePickerActivity picker = Robolectric.buildActivity(PicturePickerActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        com.valmelia.luckbaby.host.Touch.tap(picker.binding.tvTitle);
        app.ui.popup.ImageFolderPopup folders = (app.ui.popup.ImageFolderPopup) shadowOf(app).getLatestPopupWindow();
        assertTrue(folders.isShowing());
        com.valmelia.luckbaby.host.Touch.tap(folders.recyclerView.getChildAt(0));

        assertFalse(folders.isShowing());
        assertEquals("Camera", picker.binding.tvTitle.getText().toString());
        assertEquals(2, picker.adapter.getItemCount());
    }
}
