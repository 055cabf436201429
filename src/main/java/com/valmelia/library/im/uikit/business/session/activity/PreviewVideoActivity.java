/*
 * Plays a local video file on a loop in a SurfaceView sized to keep its aspect ratio, with a
 * button to go back and a button to confirm sending. onCreate reads the path from the intent, sets
 * up the title bar, builds a MediaPlayer and registers this class as the surface callback.
 * surfaceCreated binds the player to the surface, shows a poster frame and starts async
 * preparation. The prepared listener then resizes the view and starts playback. onPause releases
 * the player and nulls the field, and onResume uses that null to rebuild it.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivityPreviewVideoLayoutBinding;
import com.valmelia.library.im.uikit.common.activity.UI;

import java.io.File;

import com.valmelia.library.common.utils.utils.LogUtil;

public class PreviewVideoActivity extends UI implements SurfaceHolder.Callback, View.OnClickListener {

    public ActivityPreviewVideoLayoutBinding binding;
    /**
     * Null from onPause until the next onResume; the methods that use it check for null first.
     */
    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    public File videoFile;
    public boolean ready = false;
    /**
     * 从Intent读取文件
     */
    public void loadFileFromIntent(Intent intent) {
        // Keeps a file that is already set and exists; otherwise takes the path from the
        // EXTRA_DATA_FILE_NAME extra that start2 fills, and leaves videoFile null when the extra
        // is missing or empty.
        if ((videoFile == null) || !videoFile.exists()) {
            String videoPath = intent.getStringExtra("EXTRA_DATA_FILE_NAME");
            if (!TextUtils.isEmpty(videoPath)) {
                videoFile = new File(videoPath);
            }
        }


        if (videoFile != null) {
            videoFile.exists();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_video_layout);
        // Must run before setupPlayer, because surfaceCreated reads videoFile once the surface
        // exists.
        loadFileFromIntent(getIntent());
        init();
        setupPlayer();
    }


    private void setupPlayer() {
        surfaceHolder = binding.surfaceView.getHolder();
        mediaPlayer = new MediaPlayer();
        // The video dimensions are only known after preparation, so resizing and the looping start
        // happen here and not in setupPlayer.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                resizeVideoView(PreviewVideoActivity.this);
                if (getPlayer(PreviewVideoActivity.this)!=null&&!getPlayer(PreviewVideoActivity.this).isPlaying()){
                    getPlayer(PreviewVideoActivity.this).setLooping(true);
                    getPlayer(PreviewVideoActivity.this).start();
                }
            }
        });
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Registering the callback makes surfaceCreated run when the surface becomes available,
        // and that is what starts preparation.
        surfaceHolder.addCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing nulls mediaPlayer, which onResume reads as the signal to build a new player.
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the player from onCreate still exists, so nothing happens. After a
        // pause, the old callback is removed so setupPlayer does not register it twice. If the
        // surface is still valid, surfaceCreated will not fire again, so it is called directly.
        if (mediaPlayer == null) {
            surfaceHolder.removeCallback(this);
            setupPlayer();
            if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                surfaceCreated(surfaceHolder);
            }
        }
    }

    /**
     * 新建一个MP实例
     */
    public final MediaPlayer createPlayer(File videoPath) {
        // Returns null when MediaPlayer.create fails or throws; callers must check for null.
        MediaPlayer mp = null;
        try {
            mp = MediaPlayer.create(this, Uri.fromFile(videoPath));
        } catch (Exception e) {
            e.printStackTrace();
            return mp;
        }
        return mp;
    }


    private void init(){
        binding.titleBar.imgLeftBtn.setVisibility(View.GONE);
        binding.titleBar.tvLeftBtn.setText(getString(R.string.im_video_again));
        binding.titleBar.tvLeftBtn.setTextColor(getResources().getColor(R.color.im_style_color));
        binding.titleBar.tvLeftBtn.setVisibility(View.VISIBLE);
        binding.titleBar.tvTitle.setText(getString(R.string.im_video_preview));
        binding.titleBar.tvRightBtn.setText(getString(R.string.send));
        binding.titleBar.tvRightBtn.setBackgroundResource(R.drawable.shape_im_style_round_6_bg);
        binding.titleBar.tvRightBtn.setVisibility(View.VISIBLE);
        binding.titleBar.layoutRightBtn.setVisibility(View.VISIBLE);

        // The left text button leaves without a result and the right one confirms. Taps on the
        // video and the play button toggle playback.
        binding.titleBar.tvLeftBtn.setOnClickListener(this);
        binding.titleBar.tvRightBtn.setOnClickListener(this);
        binding.surfaceView.setOnClickListener(this);
        binding.ivVideoBtn.setOnClickListener(this);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        LogUtil.e(getString(R.string.surface_created));
        // the player is released in onPause
        if (mediaPlayer == null) {
            return;
        }
        // Reset returns the player to the idle state, so setDisplay and setDataSource are allowed
        // even on a player that was used before.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setDataSource(videoFile.getAbsolutePath());
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                media.setDataSource(videoFile.getAbsolutePath());
                // The poster frame is taken at 2 microseconds, snapped to the nearest sync frame, and
                // shown in binding.ivVideoFrame while the player prepares.
                Bitmap bitmap = media.getFrameAtTime(2, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                binding.ivVideoFrame.setImageBitmap(bitmap);
            } finally {
                // Releasing in finally frees the retriever even when reading the frame throws.
                media.release();
            }
            // Returns at once; the prepared listener set in setupPlayer starts playback. Any
            // exception from this block is only printed, and the screen then stays without
            // playback.
            mediaPlayer.prepareAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvLeftBtn) {
            // No setResult here, so the caller receives the default RESULT_CANCELED.
            finish();
        } else if (view.getId() == R.id.tvRightBtn) {
            // RESULT_OK is sent without a data intent; the caller already knows the path it passed
            // in.
            setResult(RESULT_OK);
            finish();
        } else if (view.getId() == R.id.surfaceView) {
            // Tapping the video pauses it and shows the play button (binding.ivVideoBtn). Tapping that
            // button hides it and resumes playback.
            binding.ivVideoBtn.setVisibility(View.VISIBLE);
            pausePlayback();
        } else if (view.getId() == R.id.ivVideoBtn) {
            binding.ivVideoBtn.setVisibility(View.GONE);
            resumePlayback();
        }
    }

    /**
     * 释放播放器
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            // Stop only when the player is playing, then reset and release, and null the field so
            // later calls see no player.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 继续播放
     */
    private void resumePlayback() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * 调整视频大小
     */
    public final void resizeVideoView() {
        int width;
        int height;

        // Also returns while the width or height is 0, meaning no video size is known yet.
        if (mediaPlayer == null)
            return;

        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();

        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        // The size of the default display, in pixels, for its current orientation.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int sW = screenWidth;
        int dW = screenHeight;

        // The aspect ratios are compared by cross-multiplying, so integer division loses nothing.
        // A wider screen ratio fits the video to full height.
        if ((long) sW * videoHeight > (long) videoWidth * dW) {
            //全屏为高
            width = videoWidth * dW / videoHeight;
            // Example: a 1080x1920 screen and a 540x1280 video give 1080*1280=1382400, which is
            // more than 540*1920=1036800, so width=540*1920/1280=810, height=1920 and side
            // margins=(1080-810)/2=135.
            height = dW;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            int leftRightMargin = (sW - width) / 2;
            int topBottomMargin = 0;
            layoutParams.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin);
            binding.surfaceView.setLayoutParams(layoutParams);
        } else {
            //全屏为宽
            width = sW;
            // Example: a 1080x1920 screen and a 1920x1080 video take this branch, so width=1080,
            // height=1080*1080/1920=607 and top and bottom margins=(1920-607)/2=656.
            height = videoHeight * sW / videoWidth;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            int topBottomMargin = (dW - height) / 2;
            int leftRightMargin = 0;
            layoutParams.setMargins(leftRightMargin, topBottomMargin, leftRightMargin, topBottomMargin);
            binding.surfaceView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Starts the preview for a result under requestCode; the caller gets RESULT_OK only after Send
     * is tapped.
     */
    public static void start2(Activity from, String itemUri, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA_FILE_NAME", itemUri);
        intent.setClass(from, PreviewVideoActivity.class);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Static accessors used by the prepared listener in setupPlayer.
     */
    public static MediaPlayer getPlayer(PreviewVideoActivity activity) {
        return activity.mediaPlayer;
    }

    /**
     * Resizes the video to match the screen size
     */
    public static void resizeVideoView(PreviewVideoActivity activity) {
        activity.resizeVideoView();
    }


}
