package com.valmelia.library.common.widget.picker;

import java.util.List;

/**
 * 列表数据
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    public final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items.get(index) : "";
    }
}
