package com.valmelia.library.common.widget.picker;

/**
 * 滚轮停止时选中的一项
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
