/*
 * Lists SelectableTag symptoms as toggleable text chips. Tapping a chip flips its selected flag in
 * the shared list and rebinds only that row, which recolours it. getSelectedText, hasSelection and
 * getItems all read the same list the adapter changes, so the list's owner sees selections made in
 * the UI.
 */
package com.valmelia.module.urine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.R;

import java.util.List;

import model.SelectableTag;

import org.jetbrains.annotations.NotNull;

public class SymptomChoiceAdapter extends RecyclerView.Adapter<SymptomChoiceAdapter.SymptomViewHolder> {

    private Context context;
    /**
     * getItemCount does not check this for null, so the constructor and setData need a non-null
     * list; getSelectedText and hasSelection do accept null.
     */
    private List<SelectableTag> datas;

    public SymptomChoiceAdapter(Context context, List<SelectableTag> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public SymptomChoiceAdapter.SymptomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_symptom_choice_layout, parent, false);
        return new SymptomViewHolder(inflate);
    }

    /**
     * 根据索引，刷新样式
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull SymptomViewHolder holder, int position) {
        holder.textView.setText(datas.get(position).getName());

        // Selected chips get the app style colour with white text, and unselected chips get the
        // line colour with grey text. Both branches set the background and the text colour, so a
        // recycled view never keeps the other state.
        if (datas.get(position).isSelected()) {
            holder.textView.setBackgroundResource(R.color.app_style_color);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.textView.setBackgroundResource(R.color.color_line);
            holder.textView.setTextColor(context.getResources().getColor(R.color.color_999999));
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changes the bean in place; notifyItemChanged then runs onBindViewHolder again
                // for this row to repaint it.
                datas.get(position).setSelected(!datas.get(position).isSelected());
                notifyItemChanged(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setData(List<SelectableTag> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    /**
     * Joins the names of selected tags in list order, each followed by "。  ". For A (selected), B
     * (unselected) and C (selected) the result is "A。  C。  ". With nothing selected or a null list
     * it returns the empty string.
     */
    public String getSelectedText() {
        String selected = "";
        if (datas != null){
            for (SelectableTag tag : datas){
                if (tag.isSelected()){
                    selected += tag.getName() + "。  ";
                }
            }
        }
        return selected;
    }

    public List<SelectableTag> getItems(){
        return datas;
    }

    /**
     * Stops at the first selected tag; returns false for an empty or null list.
     */
    public boolean hasSelection() {
        boolean isSelected = false;
        if(datas != null){
            for(SelectableTag item : datas){
                if(item.isSelected()){
                    isSelected = true;
                    break;
                }
            }
        }

        return isSelected;
    }

    public class SymptomViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public SymptomViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
