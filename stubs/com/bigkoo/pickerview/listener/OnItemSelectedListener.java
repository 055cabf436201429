// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnItemSelectedListener, which no registry serves.
package com.bigkoo.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
