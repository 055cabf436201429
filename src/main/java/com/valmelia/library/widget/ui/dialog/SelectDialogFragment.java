/*
 * Shows a bottom sheet with a title and a vertical list of BabyPositionItem rows rendered by
 * SelectAdapter. initViews sets the title, using an empty string when none was given, and builds
 * the list. A row tap forwards its adapter position to the optional OnItemSelectListener without
 * dismissing the sheet.
 */
package com.valmelia.library.widget.ui.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.adapter.SelectAdapter;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.util.List;

import model.BabyPositionItem;

public class SelectDialogFragment extends BaseDialogFragment {

    public OnItemSelectListener itemListener;
    public RecyclerView recyclerView;
    public String title;
    public List<BabyPositionItem> items;

    public SelectDialogFragment() {
    }

    public SelectDialogFragment(List<BabyPositionItem> items, String title) {
        this.items = items;
        this.title = title;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public int getHeightDp() {
        // Truncated to int: a screen height of 2000 gives 600.
        return (int) (DisplayUtil.getScreenHeight() * 0.3);
    }

    public void setItemListener(OnItemSelectListener listener) {
        this.itemListener = listener;

    }

    private void setupRecycler() {
        recyclerView = rootView.findViewById(R.id.recycler);
        SelectAdapter adapter = new SelectAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener is read at tap time, so setItemListener can still be called after
                // the view is built.
                if (itemListener != null) {
                    itemListener.onItemSelected(position);
                }
            }
        });

        // A null or empty list skips setData, leaving the adapter with whatever it starts with.
        if (this.items != null && this.items.size() > 0) {
            adapter.setData(this.items);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_layout;
    }

    @Override
    public void initViews() {
        ((TextView) rootView.findViewById(R.id.tvTitle)).setText(TextUtils.isEmpty(this.title) ? "" : this.title);
        setupRecycler();
    }

    public interface OnItemSelectListener {

        /**
         * The position is the adapter index, which matches the index into items.
         */
        void onItemSelected(int pos);
    }
}
