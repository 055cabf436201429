/*
 * Lists jaundice measurements, each row showing age at measurement, measure time, the main value
 * with the current unit's label, and up to three site rows. setItemsWithUnit replaces the contents
 * and unit and resets the selection to the first row, while appendItems adds rows at the end and
 * keeps the selection. A tap selects the row through selectPosition and then reports it to the
 * registered listener. The selected row is highlighted only when selectable is on.
 */
package com.valmelia.module.multi.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ItemTallanorRecordLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import jaundice.TallanorUtils;

import model.JaundiceRecord;

public class TallanorRecordAdapter extends RecyclerView.Adapter<TallanorRecordAdapter.Holder> {

    /**
     * 列表条目点击回调
     */
    public interface OnItemClickListener {

        void onItemClick(int position, JaundiceRecord record);
    }

    /**
     * The adapter's own list: callers' lists are copied into it, never kept.
     */
    public final List<JaundiceRecord> items = new ArrayList<>();
    public final Context context;
    /**
     * One unit for all rows, set only together with the items in setItemsWithUnit.
     */
    public int unitType;
    /**
     * Index into items, or NO_POSITION (-1) when nothing is selected.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public boolean selectable = false;
    public OnItemClickListener itemClickListener;

    public TallanorRecordAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemsWithUnit(List<JaundiceRecord> newItems, int unitType) {
        this.unitType = unitType;
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        // For example, loading 3 records selects index 0, and loading an empty or null list leaves
        // NO_POSITION.
        selectedPosition = items.isEmpty() ? RecyclerView.NO_POSITION : 0;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void appendItems(List<JaundiceRecord> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }
        // With 10 rows and 5 appended, rows 10 to 14 are reported as inserted; the selection stays
        // where it was.
        int oldSize = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(oldSize, newItems.size());
    }

    public List<JaundiceRecord> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public JaundiceRecord getSelectedItem() {
        // Guards NO_POSITION and any index left behind a shorter list, returning null then.
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition);
        }
        return null;
    }

    public void selectPosition(int position) {
        // Out-of-range indexes and re-selecting the current row do nothing; otherwise all rows are
        // redrawn, so both the old and the new highlight update.
        if (position < 0 || position >= items.size() || position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tallanor_record_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        JaundiceRecord item = items.get(position);
        holder.binding.textSixth.setText(TallanorUtils.describeAgeAfterBirth(context, item.getBirthTime(), item.getMeasureTime()));
        holder.binding.textNinth.setText(DateUtils.longToString(item.getMeasureTime(), "yyyy/MM/dd HH:mm"));
        holder.binding.customTitleText.setText(TallanorUtils.formatOneDecimal(item.getValue()));
        holder.binding.textTenth.setText(TallanorUtils.unitLabel(unitType));
        // Site numbers do not follow the table row names: site 1 goes to tableRowThree, site 2 to
        // tableRowOne, site 3 to tableRowTwo.
        bindSiteRow(holder.binding.tableRowThree, holder.binding.textSeventh, holder.binding.textEighth,
                1, item.getFirstSiteValues());
        bindSiteRow(holder.binding.tableRowOne, holder.binding.textThird, holder.binding.textSecond,
                2, item.getSecondSiteValues());
        bindSiteRow(holder.binding.tableRowTwo, holder.binding.textFifth, holder.binding.textFourth,
                3, item.getThirdSiteValues());
        // 可选中时：选中项高亮，未选中白底
        if (selectable) {
            // When selectable is off the background is not touched here, so it keeps whatever the
            // view already has.
            holder.binding.rootLayout.setBackgroundResource(position == selectedPosition
                    ? R.drawable.shape_line_app_7_bg : R.drawable.shape_round_white_7_bg);
        }
        // The listener is set again on every bind and reads the position when tapped, not the
        // position this bind saw.
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
    }

    /**
     * 将 values 按 site 显示到一行；空列表则 GONE。
     */
    public final void bindSiteRow(View row, TextView labelView, TextView valueView, int site, List<Float> values) {
        // GONE rather than INVISIBLE, so a record without values for a site takes no space for
        // that row.
        if (values == null || values.isEmpty()) {
            row.setVisibility(View.GONE);
            return;
        }
        row.setVisibility(View.VISIBLE);
        // Label is the site's name put into the shared site label string; values are formatted in
        // the adapter's current unit.
        labelView.setText(context.getString(R.string.multi_tallanor_site_label, TallanorUtils.positionName(context, site)));
        valueView.setText(TallanorUtils.formatValues(values, unitType));
    }

    public final void onItemClicked(Holder holder, View v) {
        // NO_POSITION is returned while the holder is not tied to a current row, for example
        // during a pending update, so the tap is ignored.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Selection happens first, so the listener already sees the new selected position; the
        // listener is still called when the row was already selected, since selectPosition just
        // returns then.
        selectPosition(adapterPosition);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapterPosition, items.get(adapterPosition));
        }
    }

    /** 条目 ViewHolder */
    public static class Holder extends RecyclerView.ViewHolder {

        public ItemTallanorRecordLayoutBinding binding;

        public Holder(@NonNull View v) {
            super(v);
            // Binds to the already inflated row view; this needs the row layout to be a data
            // binding layout.
            binding = DataBindingUtil.bind(v);
        }
    }


}
