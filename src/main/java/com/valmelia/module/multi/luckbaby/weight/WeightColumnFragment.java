package com.valmelia.module.multi.luckbaby.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 体重柱状图：每条记录一根柱子，柱下为日期
 */
public class WeightColumnFragment extends Fragment {

    public BarChart barChart;
    public String[] dateLabels;
    public String[] values;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        barChart = new BarChart(inflater.getContext());
        return barChart;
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
        if (barChart == null || values == null) {
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            entries.add(new BarEntry(i, Float.parseFloat(values[i])));
        }
        final String[] labels = dateLabels;
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = (int) value;
                return labels != null && index >= 0 && index < labels.length ? labels[index] : "";
            }
        });
        barChart.setData(new BarData(new BarDataSet(entries, "")));
        barChart.invalidate();
    }
}
