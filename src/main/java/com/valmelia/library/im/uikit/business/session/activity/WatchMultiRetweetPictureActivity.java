/*
 * Shows one image attachment full screen and closes when the view with id iv is tapped. onCreate
 * reads the attachment from the "data" extra, then setupImageView loads the first non-empty source
 * in this order: local path, local thumbnail path, URL, thumbnail URL. If none is set, the default
 * drawable is shown. Local files are decoded straight into a bitmap, while URLs are handed to
 * Glide.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import imaging.ImageUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import toast.ToastUtils;

/**
 * 图片查看
 */

public class WatchMultiRetweetPictureActivity extends UI {

    /**
     * Set in setupImageView before any loader runs, because every loader writes into it.
     */
    public ImageView imageView;

    /**
     * Null when the intent carries no "data" extra; the default image is then shown.
     */
    public @Nullable
    ImageAttachment attachment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_multi_retweet_picture);
        loadAttachment();
        setupImageView();
    }

    private void setupImageView() {
        imageView = (ImageView) findViewById(R.id.img_details);
        if (attachment==null){
            // An empty path sends loadLocalImage to the default image.
            loadLocalImage("");
        }else {
            if (!TextUtils.isEmpty(attachment.getPath())) {
                loadLocalImage(attachment.getPath());
            } else if (!TextUtils.isEmpty(attachment.getThumbPath())) {
                loadLocalImage(attachment.getThumbPath());
            } else if (!TextUtils.isEmpty(attachment.getUrl())) {
                loadImageUrl(attachment.getUrl());
            } else if (!TextUtils.isEmpty(attachment.getThumbUrl())) {
                loadImageUrl(attachment.getThumbUrl());
            } else {
                showDefaultImage();
            }
        }

        findViewById(R.id.iv).setOnClickListener(this::closeOnClick);


    }


    private void closeOnClick(View view) {
        finish();
    }


    public static void start(Activity from, ImageAttachment msg) {
        Intent intent = new Intent(from, WatchMultiRetweetPictureActivity.class);
        intent.putExtra("data", msg);
        // If an instance already exists in the task, the activities above it are cleared and that
        // instance is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        from.startActivity(intent);
    }

    public final void loadAttachment() {
        // get data from intent
        this.attachment = (ImageAttachment) getIntent().getSerializableExtra("data");
    }

    public final void loadImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            showDefaultImage();
            return;
        }
        Glide.with(this).load(url).into(imageView);
    }

    public final void showDefaultImage() {
        Bitmap bitmap = ImageUtils.decodeResource(R.drawable.nim_image_default);
        imageView.setImageBitmap(bitmap);
    }

    public final void loadLocalImage(String path) {
        if (TextUtils.isEmpty(path)) {
            showDefaultImage();
            return;
        }

        // The file is decoded at once on the calling thread, using the mode ImageUtils chooses for
        // the path.
        final Bitmap original =  ImageUtils.decodeFile(path, ImageUtils.getDecodeMode(path, false));
        // A file that cannot be decoded shows an error toast and falls back to the default
        // drawable.
        if (original == null) {
            ToastUtils.show(this, R.string.picker_image_error);
            Bitmap bitmap = ImageUtils.decodeResource(R.drawable.nim_image_default);
            imageView.setImageBitmap(bitmap);
            return;
        }

        imageView.setImageBitmap(original);
    }
}
