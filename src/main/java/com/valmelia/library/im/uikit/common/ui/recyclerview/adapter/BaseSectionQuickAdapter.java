/*
 * Puts section header rows and ordinary rows in one list, choosing each row's view type from the
 * entity's isHeader flag. Header rows are inflated from a separate layout and filled by the
 * abstract convertSectionItem. All other rows go through the base adapter's create and bind path.
 */
package com.valmelia.library.im.uikit.common.ui.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

import entity.SectionEntity;

/**
 * 包含分组的列表基础基础类
 *
 * @param <T> 实体类应该 implement {@link SectionEntity}、
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public static final int SECTION_HEADER_TYPE = 0x00000444;

    public int sectionHeadLayoutResId;

    /**
     * @param layoutResId      The layout resource id of each item.
     * @param sectionHeadResId The section head layout id for each item
     */
    public BaseSectionQuickAdapter(RecyclerView recyclerView, int layoutResId, int sectionHeadResId, List<T> data) {
        super(recyclerView, layoutResId, data);
        this.sectionHeadLayoutResId = sectionHeadResId;
    }

    @Override
    public int getDefItemViewType(int position) {
        // Indexes data directly by position; any header entity maps to SECTION_HEADER_TYPE and
        // every other entity to type 0.
        return data.get(position).isHeader ? SECTION_HEADER_TYPE : 0;
    }

    @Override
    public void onBindViewHolder(K holder, int positions) {
        switch (holder.getItemViewType()) {
            case SECTION_HEADER_TYPE:
                prepareHolder(holder);
                // The layout position also counts adapter header views, so they are subtracted to
                // reach the data index; with one header view, layout position 3 reads data index
                // 2.
                convertSectionItem(holder, data.get(holder.getLayoutPosition() -
                        getHeaderCount()));
                break;

            default:
                super.onBindViewHolder(holder, positions);
                break;
        }
    }

    @Override
    public K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEADER_TYPE) {
            // Header rows use sectionHeadLayoutResId instead of the item layout passed to the base
            // constructor.
            return createHolder(inflateItemView(sectionHeadLayoutResId, parent));
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    /**
     * Subclasses fill the header row's views from the header entity.
     */
    public abstract void convertSectionItem(BaseViewHolder helper, T item);
}
