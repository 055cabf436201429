/*
 * Shows a list of groups, each with a title above a nested grid of pages, and passes a tap on any
 * page up to one page-select listener. Each time a group row is bound, the adapter sets that
 * group's page icons, builds a fresh CategoryMonitorAdapter and grid for it, and forwards the
 * inner adapter's click callback to its own listener. The column count is fixed by the language
 * check made once in the constructor. Callers fill the list through setData, which replaces it and
 * redraws every row.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.AllMonitorItemBean;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemAllMonitorLayoutBinding;

import app.home.PageShowUtils;

import java.util.ArrayList;
import java.util.List;

public class AllMonitorAdapter extends RecyclerView.Adapter<AllMonitorAdapter.AllMonitorViewHodler> {


    public Context context;
    /**
     * Read only in the constructor, so a language change after creation does not alter this
     * instance's column count.
     */
    public boolean chinese;
    /**
     * Starts empty so getItemCount gives 0 before setData; setData stores the caller's list
     * reference as is.
     */
    public List<AllMonitorItemBean> items=new ArrayList<>();
    /**
     * Optional; while null, page taps in the nested grids are dropped.
     */
    public OnPageSelectListener listener;
    public interface OnPageSelectListener {
        void onPageSelected(PageShowBean pageShowBean);
    }
    public AllMonitorAdapter(Context context) {
        this.context = context;
        chinese = SystemUtils.isLanguageZh();
    }
    @NonNull
    @Override
    public AllMonitorViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_monitor_layout, parent, false);
        return new AllMonitorViewHodler(view);
    }
    @Override
    public void onBindViewHolder(@NonNull AllMonitorViewHodler holder,int position) {
        // A null or empty name still sets an empty title, so a reused holder never shows the
        // previous group's title.
        if(!TextUtils.isEmpty(items.get(position).getName())){
            holder.binding.tvTitle.setText(items.get(position).getName());
        } else {
            holder.binding.tvTitle.setText("");
        }
        // Icons are written into this group's beans on every bind, before the inner adapter
        // receives them.
        List<PageShowBean> pageBeans = assignIcons(items.get(position).getItems());
        // A new inner adapter and layout manager are made for each bind, so the nested grid keeps
        // no state between binds.
        CategoryMonitorAdapter adapter = new CategoryMonitorAdapter(context);
        // Two columns for Chinese, one column for other languages
        holder.binding.recycler.setLayoutManager(new GridLayoutManager(context, chinese ? 2 : 1));
        holder.binding.recycler.setAdapter(adapter);
        // Bridges the inner adapter's click callback to this adapter's listener, read at click
        // time rather than bind time.
        adapter.setListener(new CategoryMonitorAdapter.OnPageClickListener() {
            @Override
            public void onPageClick(PageShowBean pageShowBean) {
                if (listener != null) {
                    listener.onPageSelected(pageShowBean);
                }
            }
        });
        // With a null page list the inner adapter keeps its null items and shows no rows.
        if (pageBeans != null) {
            adapter.setData(pageBeans);
        }
    }
    public void setListener(OnPageSelectListener listener){
        this.listener=listener;
    }
    /**
     * Sets each bean's icon to PageShowUtils.getIcon(bean, 1) and returns the same list object; a
     * null or empty list comes back unchanged.
     */
    public final List<PageShowBean> assignIcons(List<PageShowBean> items) {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setIcon(PageShowUtils.getIcon(items.get(i), 1));
            }
        }
        return items;
    }
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Replaces the whole list and redraws all rows; passing null shows zero rows through the guard
     * in getItemCount.
     */
    public void setData(List<AllMonitorItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public class AllMonitorViewHodler extends RecyclerView.ViewHolder {

        public ItemAllMonitorLayoutBinding binding;
        public AllMonitorViewHodler(@NonNull View itemView) {
            super(itemView);
            // The generated binding gives typed access to tvTitle and recycler, the two views that
            // onBindViewHolder fills.
            binding= DataBindingUtil.bind(itemView);

        }
    }
}
