package com.valmelia.library.im.uikit.common.media.imagepicker.option;

import java.io.Serializable;

/**
 * 图片选择器的选项，链式设置
 */
public class ImagePickerOption implements Serializable {

    public enum PickType {
        Image,
        Video
    }

    public PickType pickType = PickType.Image;
    public boolean showCamera;
    public boolean multiMode;
    public int selectMax;
    public boolean crop;
    public String confirmText;
    /**
     * 是否限制视频
     */
    public boolean limitVideo;
    /**
     * 单个文件的最大字节数
     */
    public long maxFileSize;

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public ImagePickerOption setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ImagePickerOption setLimitVideo(boolean limitVideo) {
        this.limitVideo = limitVideo;
        return this;
    }

    public ImagePickerOption setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }
}
