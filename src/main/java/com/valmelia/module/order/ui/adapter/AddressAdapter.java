/*
 * Shows a list of AddressBean entries as cards in a RecyclerView and passes taps on to an
 * AddressClickListener. setData swaps the whole list and triggers a full rebind. onBindViewHolder
 * reads each entry by position to fill the text, show the default tag and mark the chosen card. A
 * tap on the card goes to onSelect and a tap on the edit icon goes to onEdit; each gets the
 * position and the entry at that position at tap time.
 */
package com.valmelia.module.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ItemAddressLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setData runs; setData replaces this reference
     * rather than filling it.
     */
    public List<AddressBean> addresses = new ArrayList<>();

    /**
     * 上下文
     */
    public Context context;
    /**
     * May stay null; both click handlers check it and then do nothing.
     */
    public AddressClickListener listener;

    public AddressAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the stored context rather than the parent's, and not attached, because
        // RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_layout, parent, false);
        return new AddressViewHolder(view);
    }


    public void setListener(AddressClickListener listener) {
        this.listener = listener;

    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        AddressViewHolder.getBinding(holder).tvAddress.setText(addresses.get(position).getAddress());
        // Region text passes through StringUtils.removeAllStr with a single space as the target
        // before display.
        AddressViewHolder.getBinding(holder).tvRegion.setText(StringUtils.removeAllStr(addresses.get(position).getRegionText()," "));
        // Only defaultState 1 shows the default tag; any other value hides it with GONE, so it
        // takes no space.
        AddressViewHolder.getBinding(holder).tvDefault.setVisibility(addresses.get(position).getDefaultState() == 1 ? View.VISIBLE : View.GONE);
        AddressViewHolder.getBinding(holder).tvUserInfo.setText(addresses.get(position).getName() + " " + NumberUtils.splitPhone(addresses.get(position).getPhone()));
        // isChoice drives both the outlined background and the check icon, so the two always
        // change together.
        AddressViewHolder.getBinding(holder).rootLayout.setBackgroundResource(addresses.get(position).isChoice() ? R.drawable.shape_line_app_7_bg : R.drawable.shape_round_white_7_bg);
        AddressViewHolder.getBinding(holder).ivChoice.setVisibility(addresses.get(position).isChoice() ? View.VISIBLE : View.GONE);
        // The lambdas capture the bind-time position, and the handlers look up addresses again at
        // tap time, so the list must still hold that index when tapped.
        AddressViewHolder.getBinding(holder).rootLayout.setOnClickListener(view -> handleSelectClick(position, view));
        AddressViewHolder.getBinding(holder).ivEdit.setOnClickListener(view -> handleEditClick(position, view));
    }

    /**
     *   点击事件
     * @param position
     * @param view
     */
    private void handleSelectClick(int position, View view) {
        if (listener != null) {
            listener.onSelect(position, addresses.get(position));
        }
    }

    /**
     * 编辑事件
     * @param position
     * @param view
     */
    private void handleEditClick(int position, View view) {
        if (listener != null) {
            listener.onEdit(position, addresses.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return addresses != null ? addresses.size() : 0;
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public ItemAddressLayoutBinding binding;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemAddressLayoutBinding getBinding(AddressViewHolder holder) {
            return holder.binding;
        }
    }


    public void setData(List<AddressBean> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }


    public interface AddressClickListener {
        void onEdit(int position, AddressBean addressBean);

        void onSelect(int position, AddressBean addressBean);

    }

}
