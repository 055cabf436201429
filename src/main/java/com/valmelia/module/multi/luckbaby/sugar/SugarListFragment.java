package com.valmelia.module.multi.luckbaby.sugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖记录列表：每行为测量时间和数值
 */
public class SugarListFragment extends Fragment {

    public ListView listView;
    public String[] times;
    public String[] values;
    public String[] extraValues;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        return listView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showData();
    }

    /**
     * 数据可在页面创建前到达，页面创建后再显示
     */
    public void setData(String[] times, String[] values, String[] extraValues) {
        this.times = times;
        this.values = values;
        this.extraValues = extraValues;
        showData();
    }

    private void showData() {
        if (listView == null || values == null) {
            return;
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            String row = times[i] + "    " + values[i];
            if (extraValues != null && i < extraValues.length) {
                row += "    " + extraValues[i];
            }
            rows.add(row);
        }
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, rows));
    }
}
