/*
 * Shows a bottom sheet listing four fixed baby positions in a RecyclerView and forwards the user's
 * pick through SelectBabyPositionAdapter to a BabyPositionSelectListener. The listener can be set
 * before or after the views exist. loadPositions hands over a listener that is already set, and
 * setListener passes a later one to an adapter that already exists.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.ui.adapter.SelectBabyPositionAdapter;

import java.util.ArrayList;
import java.util.List;

import model.BabyPositionItem;

import listener.BabyPositionSelectListener;

public class SelectBabyPositionDialogFragment extends BaseDialogFragment {

    public RecyclerView recyclerView;

    public SelectBabyPositionAdapter adapter;

    public BabyPositionSelectListener listener;

    public SelectBabyPositionDialogFragment() {
        super();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_baby_position_layout;
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.recycler);
        rootView.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        loadPositions();
    }

    private void loadPositions() {
        // Each item gets an icon, a name from a string resource and a type from 1 to 4, added in
        // display order: hip, horizontal, heart, unknown.
        List<BabyPositionItem> list = new ArrayList<>();
        BabyPositionItem item = new BabyPositionItem();
        item.setIconRes(R.mipmap.icon_find_hfr_hip);
        item.setName(getString(R.string.find_fhr_baby_position_hip));
        item.setType(1);
        list.add(item);

        item = new BabyPositionItem();
        item.setIconRes(R.mipmap.icon_find_hfr_horizontal);
        item.setName(getString(R.string.find_fhr_baby_position_horizontal));
        item.setType(2);
        list.add(item);

        item = new BabyPositionItem();
        item.setIconRes(R.mipmap.icon_find_hfr_heart);
        item.setName(getString(R.string.find_fhr_baby_position_heart));
        item.setType(3);
        list.add(item);

        item = new BabyPositionItem();
        item.setIconRes(R.mipmap.icon_find_hfr_unknown);
        item.setName(getString(R.string.find_fhr_baby_position_unknown));
        item.setType(4);
        list.add(item);

        // A new adapter is created on each call, so a listener set earlier must be reapplied,
        // which the check below does.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectBabyPositionAdapter(list);
        recyclerView.setAdapter(adapter);
        if (listener != null) {
            adapter.setListener(listener);
        }
    }

    public void setListener(BabyPositionSelectListener listener) {
        this.listener = listener;
        // Before initViews the adapter is null, so only the field is kept; loadPositions picks it
        // up later.
        if (adapter != null) {
            adapter.setListener(listener);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
