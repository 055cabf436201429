// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData, which no registry serves (JitPack only):
// the data sets a BarChart draws.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> mDataSets = new ArrayList<>();

    public BarData(BarDataSet... dataSets) {
        mDataSets.addAll(Arrays.asList(dataSets));
    }

    public List<BarDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }
}
