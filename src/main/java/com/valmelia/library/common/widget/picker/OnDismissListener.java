package com.valmelia.library.common.widget.picker;

/**
 * 选择器关闭
 *
 * @see OptionsPicker#setOnDismissListener
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
