/*
 * Shows one picture in a CropImageView with a square crop frame as wide as the screen, and returns
 * the cropped file to the caller. init calls loadCropImage, which reads pictureItem.path, so
 * pictureItem must be set before then. The bitmap is decoded at a reduced size and rotated by the
 * picture's EXIF angle. Tapping the complete button asks the view to save, and its callback
 * onBitmapSaveSuccess sets the result and finishes.
 */
package com.valmelia.module.picture.ui.activity.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.picture.R;
import com.valmelia.module.picture.databinding.ActivityPictureCropLayoutBinding;
import com.valmelia.module.picture.ui.view.CropImageView;

import java.io.File;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import picture.ExifUtils;

@Route(path = "/picture/picture_crop_activity")
public class PictureCropActivity extends BaseActivity<PictureCropViewModel, ActivityPictureCropLayoutBinding>
        implements View.OnClickListener, CropImageView.OnBitmapSaveCompleteListener {
    public Bitmap sampledBitmap;

    @Autowired(name = "PictureItem")
    public ImageItem pictureItem; // 图片项目

    public File    tempFile; // 临时文件



    @Override
    public void loadData() {

    }

    public final void loadCropImage() {
        binding.cropImageView.setOnBitmapSaveCompleteListener(this);   // 裁剪保存回调
        binding.cropImageView.setFocusStyle(CropImageView.Style.RECTANGLE);       // 设置裁剪框为矩形
        BitmapFactory.Options opts = new BitmapFactory.Options();      // 获取新的大小
        // The first decode only reads outWidth and outHeight; the second decodes the pixels with
        // the sample size computed from them.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pictureItem.path, opts);
        // Both limits are the screen width, matching the square crop frame set below.
        opts.inSampleSize = calculateInSampleSize(opts, DisplayUtil.getScreenWidth(), DisplayUtil.getScreenWidth());
        opts.inJustDecodeBounds = false;
        sampledBitmap = BitmapFactory.decodeFile(pictureItem.path, opts);
        binding.cropImageView.setFocusWidth(DisplayUtil.getScreenWidth());    // 裁剪框宽高都与屏幕宽度一致
        binding.cropImageView.setFocusHeight(DisplayUtil.getScreenWidth());
        binding.cropImageView.setImageBitmap(binding.cropImageView.rotateBitmap(sampledBitmap, ExifUtils.readPictureDegree(pictureItem.path)));
    }

    /**
     * Divides the longer side by its limit using integer division; for example, a 4000 by 3000
     * picture with limits of 1080 gives 4000 / 1080 = 3, while a picture within both limits keeps
     * 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize    = 1;
        int picWidth      = options.outWidth;
        int picHeight     = options.outHeight;
        if (picHeight > reqHeight || picWidth > reqWidth) {
            if (picWidth > picHeight) {
                sampleSize = picWidth / reqWidth;         //给定的图片宽高跟View最长的一边来决定采样率的比率
            } else {
                sampleSize = picHeight / reqHeight;
            }
        }
        return sampleSize;
    }

    @Override
    public void setupViews() {
        // 设置点击事件
        binding.tvBack.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_crop_layout;
    }

    @Override
    public void init() {
        loadCropImage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBack) {
            finish();
        } else if (v.getId() == R.id.tvComplete) {
            // The crop is saved under a folder in the app cache at screen-width size; the outcome
            // arrives through the save listener set in loadCropImage.
            File       file       = new File(getCacheDir() + "/ImagePicker/CropTemp/");
            binding.cropImageView.saveToFile(file, DisplayUtil.getScreenWidth(), DisplayUtil.getScreenWidth(), true);
        }

    }

    /**
     * Hands the saved file back as the "PictureFile" extra with RESULT_OK, the key
     * PicturePickerActivity reads for request 102.
     */
    @Override
    public void onBitmapSaveSuccess(File file) {
        // 回调传递给父类
        setResult(Activity.RESULT_OK, new Intent().putExtra("PictureFile", file));
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {

    }
}
