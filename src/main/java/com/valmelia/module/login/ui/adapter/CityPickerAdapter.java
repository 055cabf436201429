/*
 * Shows a list of DictionariesBean entries in a RecyclerView, each row with the entry's name, its
 * code prefixed by "+", and a letter header whenever the entry's first letter differs from the one
 * before it. Headers come only from comparing neighbours, so a list sorted by first letter shows
 * each letter once, while an unsorted list repeats headers. Row clicks go to an
 * OnCityClickListener set through setListener, and do nothing while none is set.
 */
package com.valmelia.module.login.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.module.login.R;

import java.util.List;

public class CityPickerAdapter extends RecyclerView.Adapter<CityPickerAdapter.CityViewHolder> {

    public interface OnCityClickListener {
        void onCityPicked(DictionariesBean city);
    }

    /**
     * Holds the row views found once per inflated row, so binding does not search the view tree
     * again when the row is recycled.
     */
    public class CityViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout itemLayout;
        public TextView letterView;
        public TextView nameView;
        public TextView codeView;
        public View divider;

        public CityViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layout);
            letterView = itemView.findViewById(R.id.title);
            nameView = itemView.findViewById(R.id.tv1);
            codeView = itemView.findViewById(R.id.tv2);
            divider = itemView.findViewById(R.id.line);
        }
    }

    public Context context;
    public List<DictionariesBean> cities;
    public OnCityClickListener listener;

    public CityPickerAdapter(Context context, List<DictionariesBean> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public int getItemCount() {
        // When EmptyUtil reports the list empty, the adapter shows zero rows and never reaches
        // onBindViewHolder.
        return EmptyUtil.isEmpty(cities) ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @org.jetbrains.annotations.NotNull CityViewHolder holder, int position) {

        holder.nameView.setText(cities.get(position).getName());
        // The code is shown with a leading "+", so a code of 86 is displayed as "+86".
        holder.codeView.setText("+" + cities.get(position).getCode());
        // Row 0 has no previous entry to compare with, so it always shows its letter header and
        // hides the divider.
        if (position == 0) { //列表第一条，一定显示大写字母index
            holder.divider.setVisibility(View.GONE);
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(cities.get(position).getFirstLetter());
        } else {
            // Each entry's first letter must be non-null, because equals is called on it. With a
            // previous letter of "A" and a current letter of "B", this row shows the header "B".
            // If both are "A", it shows only the divider.
            if (!cities.get(position - 1).getFirstLetter().equals(cities.get(position).getFirstLetter())) { //判断是否和前一条记录相同的字母index
                holder.divider.setVisibility(View.GONE);
                holder.letterView.setVisibility(View.VISIBLE);
                holder.letterView.setText(cities.get(position).getFirstLetter());
            } else {
                // Every branch sets both the header and the divider visibility, because a recycled
                // holder keeps whatever state the last row left behind.
                holder.letterView.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
            }
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives clicks.
                if (listener != null) {
                    listener.onCityPicked(cities.get(position));
                }
            }
        });
    }

    @NonNull
    @org.jetbrains.annotations.NotNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull @org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_city_picker_layout, parent, false);
        return new CityViewHolder(view);
    }

    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }
}
