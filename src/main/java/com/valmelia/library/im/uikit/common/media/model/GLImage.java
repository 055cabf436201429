package com.valmelia.library.im.uikit.common.media.model;

import java.io.Serializable;

/**
 * 图片选择器选出的一项（图片或视频），随结果 "extra_result_items" 返回
 */
public class GLImage implements Serializable {

    public String path;

    public String getPath() {
        return path;
    }
}
