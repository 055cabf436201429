package com.valmelia.library.common.model.picture;

import java.util.ArrayList;
import java.util.List;

/**
 * 图库中的一个文件夹及其中的图片
 */
public class ImageFolder {
    public String name;
    public String path;
    public List<ImageItem> images = new ArrayList<>();
    /** 是否为当前选中的文件夹 */
    public boolean selected;
}
