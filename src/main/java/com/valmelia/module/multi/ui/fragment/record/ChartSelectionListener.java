/*
 * Forwards taps on chart points to TallanorRecordFragment, which maps the entry back to a record
 * and highlights the matching row in its list.
 */
package com.valmelia.module.multi.ui.fragment.record;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import model.JaundiceRecord;

public class ChartSelectionListener implements OnChartValueSelectedListener {

    private final TallanorRecordFragment fragment;
    public ChartSelectionListener(final TallanorRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(final Entry e, final Highlight h) {
        // Ignore selections caused by the fragment focusing the chart itself
        if (fragment.selecting) {
            return;
        }
        // A null result means the entry matched no record, neither by tag time nor by a nearby x
        // value, so the list selection is left unchanged.
        JaundiceRecord record = fragment.findRecordByEntry(e);
        if (record != null) {
            fragment.selectInAdapter(record);
        }
    }

    @Override
    public void onNothingSelected() {
    }
}
