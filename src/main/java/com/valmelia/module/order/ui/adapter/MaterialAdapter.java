/*
 * Shows MaterialBean items as RecyclerView rows, each with a choice icon, a name, a price to two
 * decimals, intro text and the first photo. setData swaps in the list and redraws.
 * onBindViewHolder splits the intro and photo strings on a full-width comma when one is present,
 * else on an ASCII comma. It passes row and picture taps to the listener set through setListener,
 * and taps are ignored while no listener is set.
 */
package com.valmelia.module.order.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.MaterialBean;
import com.valmelia.module.order.R;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;
import org.jetbrains.annotations.NotNull;

/**
 * @desc: class desc:主要用于订单辅材列表适配
 */
public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.MaterialViewHolder> {

    public Context context;
    /**
     * Starts empty so getItemCount works before setData. setData stores the caller's list itself,
     * so later edits to it only show after another notify call.
     */
    public List<MaterialBean> beans = new ArrayList<>();
    public OnMaterialActionListener listener;

    public MaterialAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint({"RestrictedApi", "WrongConstant"})
    public final void addTextView(LinearLayout layout, String text) {
        // Each call appends one new text view. The caller must clear the layout first, or recycled
        // rows pile up views.
        AppCompatTextView textView = new AppCompatTextView(layout.getContext());
        textView.setText(text);
        textView.setTextSize(14);
        textView.setTextColor(layout.getContext().getResources().getColor(R.color.color_666666));
        textView.setAutoSizeTextTypeWithDefaults(AppCompatTextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        layout.addView(textView);
    }

    @Override
    public MaterialViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_layout, parent, false);
        return new MaterialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MaterialViewHolder holder, int position) {
        holder.content2.setVisibility(View.GONE);
        holder.icon.setImageResource(beans.get(position).isChoice() ? R.mipmap.icon_choice_hook : R.mipmap.icon_choice_no);
        holder.title.setText(beans.get(position).getName());
        holder.price.setText(context.getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(beans.get(position).getPrice()));
        // Recycled holders still carry the text views added by their last binding, so they are
        // removed before new ones are added.
        holder.addViewContainer.removeAllViews();
        // The intro may list several items separated by a full-width or ASCII comma
        if (beans.get(position).getIntro().contains("，") || beans.get(position).getIntro().contains(",")) {
            String[] split;
            // The full-width comma takes priority. For example, "A，B,C" splits into ["A", "B,C"],
            // which sets content to "A" and content2 to "B,C" and adds two text views.
            if (beans.get(position).getIntro().contains("，"))
                split = beans.get(position).getIntro().split("，");
            else
                split = beans.get(position).getIntro().split(",");
            holder.content.setText(split[0]);
            if (split.length > 1)
                holder.content2.setText(split[1]);
            for (String s : split)
                addTextView(holder.addViewContainer, s);
        } else {
            holder.content.setText(beans.get(position).getIntro());
            holder.content2.setVisibility(View.GONE);
            addTextView(holder.addViewContainer, beans.get(position).getIntro());
        }
        if (beans.get(position).getPhoto().contains("，") || beans.get(position).getPhoto().contains(",")) {
            String[] split;
            if (beans.get(position).getPhoto().contains("，"))
                split = beans.get(position).getPhoto().split("，");
            else
                split = beans.get(position).getPhoto().split(",");
            // Only the first photo is shown in the row. "a.jpg,b.jpg" loads a.jpg here, and the
            // picture tap handler below passes the full list.
            ImageLoader.loadImage(holder.picture, split[0]);
        } else {
            ImageLoader.loadImage(holder.picture, beans.get(position).getPhoto());
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps reach the listener only for items priced above zero, so free items
                // cannot be toggled from the row. The position is the one captured when this row
                // was bound.
                if (listener != null && beans.get(position).getPrice() > 0) {
                    listener.onChoiceClick(position);
                }
            }
        });
        holder.picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The photo string is split the same way as for display. A string with no
                    // comma becomes a one-element array, so the listener always gets at least one
                    // entry.
                    String[] strings = null;
                    if (beans.get(position).getPhoto().contains("，") || beans.get(position).getPhoto().contains(",")) {
                        if (beans.get(position).getPhoto().contains("，"))
                            strings = beans.get(position).getPhoto().split("，");
                        else
                            strings = beans.get(position).getPhoto().split(",");
                    } else
                        strings = new String[]{beans.get(position).getPhoto()};
                    // Always asks the viewer to start at index 0, the photo shown in the row.
                    listener.onPhotoClick(strings, 0);
                }
            }
        });
    }

    public void setListener(OnMaterialActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return !EmptyUtil.isEmpty(beans) ? beans.size() : 0;
    }

    public void setData(List<MaterialBean> beans) {
        this.beans = beans;
        // Redraws every row, because there is no finer change information.
        notifyDataSetChanged();
    }

    /**
     * Views are looked up once per holder and then reused on every bind.
     */
    public class MaterialViewHolder extends RecyclerView.ViewHolder {
        public ImageView picture;
        public ImageView icon;
        public TextView title;
        public TextView content;
        public TextView content2;
        public TextView price;
        public LinearLayout addViewContainer;
        public LinearLayout layout;

        public MaterialViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivIcon);
            picture = itemView.findViewById(R.id.ivPic);
            title = itemView.findViewById(R.id.tvTitle);
            content = itemView.findViewById(R.id.tvContent);
            content2 = itemView.findViewById(R.id.tvContent2);
            price = itemView.findViewById(R.id.tvPrice);
            layout = itemView.findViewById(R.id.layout);
            addViewContainer = itemView.findViewById(R.id.llAddView);
        }
    }

    /**
     * Callbacks for row and picture taps. The adapter only calls them, and the choice state shown
     * by the icon comes from each bean's isChoice.
     */
    public interface OnMaterialActionListener {
        void onChoiceClick(int position);

        /**
         * The photos come from the tapped item, and position is the index of the photo to open
         * first.
         */
        void onPhotoClick(String[] photos, int position);
    }
}
