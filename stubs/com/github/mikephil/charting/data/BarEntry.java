// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarEntry, which no registry serves (JitPack only):
// one bar, at x with height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
