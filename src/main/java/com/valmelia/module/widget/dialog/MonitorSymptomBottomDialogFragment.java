/*
 * Bottom dialog listing symptom items in a vertical RecyclerView through a SymptomChoiceAdapter,
 * and returning the selected ones when the user confirms. The list given to the constructor goes
 * straight to the adapter. The selection is read back from each item's isSelected flag, so the
 * caller's SymptomItem objects carry the selection state. The arrow only closes the dialog;
 * confirm closes it and, if a listener is set, reports the selected items.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.urine.ui.adapter.SymptomChoiceAdapter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import model.SymptomItem;

/**
 * 异常症状选择
 */
public class MonitorSymptomBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public ImageView arrowView;
    public TextView confirmView;
    public RecyclerView recyclerView;
    public SymptomChoiceAdapter adapter;

    /**
     * Starts as an empty list, so the no-argument constructor still gives the adapter a non-null
     * list.
     */
    public List<SymptomItem> symptoms = new ArrayList<>();
    public OnSymptomsSelectListener selectionListener;

    public String dummyText = "宝宝像往常一样动的很好宝宝像往常一样动的很好宝宝像往常一样动的很好宝宝像往常一样动的很好宝宝像往常一样动的很宝宝像往常一样动的很好好";


    public MonitorSymptomBottomDialogFragment() {
    }

    public MonitorSymptomBottomDialogFragment(List<SymptomItem> symptoms) {
        this.symptoms = symptoms;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public int getHeight() {
        // Fixed height passed to the base bottom dialog, with dragging turned off above; the unit
        // is decided by that base class.
        return 450;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_symptom_layout;
    }

    @Override
    public void initView() {
        arrowView = (ImageView) rootView.findViewById(R.id.ivArrow);
        confirmView = (TextView) rootView.findViewById(R.id.tvConfirm);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);

        arrowView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        setupRecycler();
    }

    /**
     * Called from initView after the views are found; the adapter is built from whatever symptoms
     * holds at that moment.
     */
    public final void setupRecycler() {
        adapter = new SymptomChoiceAdapter(getActivity(), symptoms);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    public void setSelectionListener(OnSymptomsSelectListener listener) {
        this.selectionListener = listener;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivArrow) {
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            // The adapter data is still read after dismiss. The result is a new list holding only
            // items whose isSelected is true, in adapter order, and it may be empty.
            dismiss();
            if (selectionListener != null) {
                List<SymptomItem> result = new ArrayList<>();
                for (SymptomItem item : adapter.getData()) {
                    if (item.isSelected()) {
                        result.add(item);
                    }
                }
                selectionListener.onSymptomsSelected(result);
            }
        }
    }

    public interface OnSymptomsSelectListener {
        void onSymptomsSelected(List<SymptomItem> items);
    }
}
