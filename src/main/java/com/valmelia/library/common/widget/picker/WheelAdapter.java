package com.valmelia.library.common.widget.picker;

/**
 * 滚轮数据
 */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
