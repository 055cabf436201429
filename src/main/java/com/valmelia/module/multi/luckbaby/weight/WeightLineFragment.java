package com.valmelia.module.multi.luckbaby.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重折线图：横轴为日期，纵轴为数值
 */
public class WeightLineFragment extends Fragment {

    public LineChart lineChart;
    public String[] dateLabels;
    public String[] values;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        lineChart = new LineChart(inflater.getContext());
        return lineChart;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showData();
    }

    /**
     * 数据可在页面创建前到达，页面创建后再显示
     */
    public void setData(String[] dateLabels, String[] values) {
        this.dateLabels = dateLabels;
        this.values = values;
        showData();
    }

    private void showData() {
        if (lineChart == null || values == null) {
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            entries.add(new Entry(i, Float.parseFloat(values[i])));
        }
        final String[] labels = dateLabels;
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = (int) value;
                return labels != null && index >= 0 && index < labels.length ? labels[index] : "";
            }
        });
        lineChart.setData(new LineData(new LineDataSet(entries, "")));
        lineChart.invalidate();
    }
}
