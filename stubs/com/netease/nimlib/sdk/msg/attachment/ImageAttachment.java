// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.msg.attachment.ImageAttachment, which no registry serves.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public class ImageAttachment implements Serializable {
    private String path;
    private String thumbPath;
    private String url;
    private String thumbUrl;

    public String getPath() {
        return path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
