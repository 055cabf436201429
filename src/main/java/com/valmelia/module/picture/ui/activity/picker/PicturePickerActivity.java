/*
 * Lets the user pick a picture from the device's image folders or take one with the camera, sends
 * it through the crop screen, and returns the cropped file to its own caller. loadData checks the
 * storage or media permission and, once it is granted, starts ImageDataUtils, whose folders arrive
 * in onImagesLoaded and fill a four-column grid. The first grid cell is a placeholder item that
 * opens the camera. Camera results come back as request 101 and crop results as request 102 in
 * onActivityResult, and cameraFile survives recreation through the saved instance state.
 */
package com.valmelia.module.picture.ui.activity.picker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.valmelia.library.common.model.picture.ImageFolder;
import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.picture.R;
import com.valmelia.module.picture.databinding.ActivityPicturePickerLayoutBinding;
import com.valmelia.module.picture.ui.adapter.PicturePickerAdapter;
import com.valmelia.module.picture.utils.ImageDataUtils;

import storage.AppStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;

import com.alibaba.android.arouter.facade.annotation.Route;

import picture.FileUtils;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ui.popup.ImageFolderPopup;

import org.jetbrains.annotations.NotNull;

/**
 * <p> 文件描述：选择图片 <p>
 */

@Route(path = "/picture/picture_picker_activity")
public class PicturePickerActivity extends BaseActivity<PicturePickerViewModel, ActivityPicturePickerLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks, ImageDataUtils.OnImagesLoadedListener {

    public static final int PERMISSION_PHOTO_ALBUM = 1;
    public static final int PERMISSION_CAMERA      = 2;

    /**
     * imageFolders is filled by onImagesLoaded; imageItems is the adapter's list and always starts
     * with an empty placeholder item.
     */
    public List<ImageFolder>      imageFolders = new ArrayList<>();
    public List<ImageItem>        imageItems   = new ArrayList<>();
    public PicturePickerAdapter   adapter;
    /**
     * Set by openCamera, read when the camera returns, and kept across recreation by the
     * instance-state methods.
     */
    public File                   cameraFile;

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        LogUtil.e(new Gson().toJson(perms));

        String rationale;
        // The default label shares the photo-album branch, so any unrecognised code gets the
        // storage or media rationale.
        switch (requestCode) {
            case PERMISSION_PHOTO_ALBUM:
            default:
                // 权限被拒绝，显示引导对话框
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // 权限被拒绝，显示引导对话框，并提示用户如果需要权限，请到设置中打开
                    rationale = getString(R.string.permission_media_images);
                } else {
                    rationale = getString(R.string.permission_external_storage);
                }
                break;
            case PERMISSION_CAMERA:
                // 权限被拒绝，显示引导对话框，并提示用户如果需要权限，请到设置中打开
                rationale = getString(R.string.permission_camera);
                break;
        }

        showSettingsDialog(rationale);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_picker_layout;
    }

    @Override
    public void init() {
        initAdapter();
    }

    private void initAdapter() {
        adapter = new PicturePickerAdapter(context);
        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(context, 4));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PicturePickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ImageItem item, int position) {
                // Position 0 is the placeholder added ahead of the images, so it opens the camera
                // rather than the crop screen.
                if (position == 0) {
                    checkCameraPermissions();
                } else {
                    // Request code 102 is matched in onActivityResult, which forwards the crop
                    // result.
                    ARouter.getInstance().build("/picture/picture_crop_activity")
                            .withParcelable("PictureItem", item)
                            .navigation((Activity) context, 102);
                }
            }
        });
    }

    @Override
    public void loadData() {
        checkPhotoAlbumPermissions();
    }

    @Override
    public void setupViews() {
        binding.tvBack.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBack) {
            finish();
        } else if (v.getId() == R.id.tvTitle) {
            showFolderPopup();
        }
    }

    /**
     * 检查相册权限
     */
    @AfterPermissionGranted(PERMISSION_PHOTO_ALBUM)
    private void checkPhotoAlbumPermissions() {
        String[] permissions;
        String rationale;

        // Android 13 and later read images through READ_MEDIA_IMAGES; earlier versions need the
        // external storage read and write pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ (Android 13)
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            rationale = getString(R.string.permission_media_images);
        } else {
            // API < 33
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            rationale = getString(R.string.permission_external_storage);
        }

        if (EasyPermissions.hasPermissions(context, permissions)) {
            // 已授权，加载相册图片
            new ImageDataUtils(this, "", this);
        } else {
            // rationale and permissions are assigned in two branches, so final copies are needed
            // for the anonymous listener to capture them.
            final String finalRationale = rationale;
            final String[] finalPermissions = permissions;
            // The system request is only made from the dialog's onConfirm callback.
            showPermissionDialog(permissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    // 请求相册权限
                    EasyPermissions.requestPermissions((Activity) context, finalRationale, PERMISSION_PHOTO_ALBUM, finalPermissions);
                }
            });
        }
    }

    /**
     * 检查相机权限
     */
    @AfterPermissionGranted(PERMISSION_CAMERA)
    private void checkCameraPermissions() {
        final String[] permissions = {Manifest.permission.CAMERA};
        final String rationale = getString(R.string.permission_camera);

        // When the permission is already granted, the camera opens at once; otherwise the same
        // confirm-then-request path as for the album runs with PERMISSION_CAMERA.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            // 已授权，执行需要相机权限的操作
            openCamera();
        } else {
            showPermissionDialog(permissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    // 请求相机权限
                    EasyPermissions.requestPermissions((Activity) context, rationale, PERMISSION_CAMERA, permissions);
                }
            });
        }
    }

    private void showPermissionDialog(String[] permissions,
                                      PermissionDialogFragment.PermissionListener listener) {
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        dialog.show(getSupportFragmentManager(), "PermissionDialogFragment"); // 显示权限提示对话框
        // 设置参数
        dialog.setPermissions(permissions);
        dialog.setListener(listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // EasyPermissions turns the raw results into onPermissionsGranted or onPermissionsDenied
        // and reruns the @AfterPermissionGranted method for the code once all its permissions are
        // granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public final void showFolderPopup() {
        // The popup lists whatever imageFolders holds at this moment, which is empty before the
        // first onImagesLoaded.
        ImageFolderPopup popup = new ImageFolderPopup(context, imageFolders);
        popup.show(binding.bottomLayout);
        popup.setListener(new ImageFolderPopup.OnFolderSelectedListener() {
            @Override
            public void onFolderSelected(int position) {
                // Clearing every flag first leaves only the chosen folder marked as selected.
                for (int i = 0; i < imageFolders.size(); i++) {
                    imageFolders.get(i).selected = false;
                }
                binding.tvTitle.setText(imageFolders.get(position).name);
                imageFolders.get(position).selected = true;
                // The list is rebuilt with the placeholder first so that position 0 still opens
                // the camera after switching folders.
                imageItems.clear();
                imageItems.add(new ImageItem());
                imageItems.addAll(imageFolders.get(position).images);
                adapter.setData(imageItems);
            }
        });

    }

    @Override
    public void onImagesLoaded(List<ImageFolder> folders) {
        // Folders are taken only while none are stored, so a call after a non-empty load changes
        // nothing.
        if (imageFolders.size() == 0) {
            imageFolders.clear();
            imageFolders.addAll(folders);
            imageItems.clear();
            imageItems.add(new ImageItem());

            // If there are no folders, or the first folder has no images, the title stays
            // unchanged and the grid shows only the placeholder.
            if (imageFolders.size() > 0 && !EmptyUtil.isEmpty(imageFolders.get(0).images)) {
                binding.tvTitle.setText(imageFolders.get(0).name);
                imageItems.addAll(folders.get(0).images);
            }
            adapter.setData(imageItems);
        }
    }

    public void openCamera() {
        File imageCacheDir;
        // With external storage present, the photo goes into the app's "camera/" directory;
        // otherwise it goes into the internal cache.
        if (SystemUtils.existSDCard()) {
            imageCacheDir = AppStorage.getDirectory("camera/");
        } else {
            imageCacheDir = getCacheDir();
        }
        cameraFile = imageCacheDir;
        // createTimestampFile makes the file in that directory with an "IMG_" prefix and a ".jpg"
        // suffix.
        cameraFile = FileUtils.createTimestampFile(imageCacheDir, "IMG_", ".jpg");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full picture to cameraFile through the URI from
        // FileUtils.getUriForFile, so the result intent is not needed to find it.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriForFile(this, cameraFile));
        cameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PicturePickerActivity.this.startActivityForResult(cameraIntent, 101);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated activity would have a null cameraFile when the camera result
        // arrives.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("cameraFile");
        if (path != null) {
            cameraFile = new File(path);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // The media-scanner broadcast lets the media store index the new photo.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        .setData(Uri.fromFile(cameraFile)));
                final ImageItem imageItem = new ImageItem();
                imageItem.name = cameraFile.getName();
                imageItem.path = cameraFile.getAbsolutePath();


                // A taken photo goes through the same crop route and request code 102 as a picked
                // one.
                ARouter.getInstance().build("/picture/picture_crop_activity").withParcelable("PictureItem", imageItem).navigation((Activity) context, 102);
            }
        } else if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the crop screen always supplies the "PictureFile" extra, which is
                // passed on under the same key.
                File pictureFile = (File)data.getSerializableExtra("PictureFile");
                // 回调传递给父类
                setResult(Activity.RESULT_OK, new Intent().putExtra("PictureFile", pictureFile));
                finish();
            }
        }
    }
}
