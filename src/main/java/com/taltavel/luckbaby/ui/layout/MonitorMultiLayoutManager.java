/*
 * Lays RecyclerView items out in non-scrolling rows that wrap when maxPerRow items are placed or
 * the next item would exceed the padded width. onMeasure runs the row logic in measure-only mode
 * to compute a wrap-content height. onLayoutChildren runs it again to add and position the views.
 * A full row spreads its leftover width into the gaps between items, while shorter rows stay
 * packed to the left.
 */
package com.taltavel.luckbaby.ui.layout;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MonitorMultiLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Defaults to 5; reaching it both forces a wrap in splitIntoRows and turns on gap spreading in
     * layoutRow.
     */
    public final int maxPerRow;
    public MonitorMultiLayoutManager () {
        this(5);
    }

    public MonitorMultiLayoutManager(int maxPerRow) {
        this.maxPerRow = maxPerRow;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every existing view is recycled so no stale children remain.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        int width = getWidth();
        // Without a width there is nothing to wrap against, so layout waits for a later pass.
        if (width <= 0) {
            return;
        }

        // Each pass rebuilds all children: everything is scrapped, then layoutRows re-adds and
        // positions each one.
        detachAndScrapAttachedViews(recycler);
        layoutRows(recycler, width, false);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        if (getItemCount() == 0 || widthSize <= 0) {
            // For no items or a zero width, only an EXACTLY size is kept; any other mode measures
            // as 0.
            int measuredWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : 0;
            int measuredHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : 0;
            setMeasuredDimension(measuredWidth, measuredHeight);
            return;
        }

        // A measure-only pass takes views from the recycler without adding them, and hands each
        // back to the recycler once measured. clear() then
        // drops the scrap so the real layout starts fresh.
        detachAndScrapAttachedViews(recycler);
        int contentHeight = layoutRows(recycler, widthSize, true);
        recycler.clear();
        int measuredHeight = contentHeight + getPaddingTop() + getPaddingBottom();

        // An exact height overrides the content height; otherwise the view wraps its rows plus
        // vertical padding.
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        }

        setMeasuredDimension(widthSize, measuredHeight);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * Returns the summed row heights without padding, each row as tall as its tallest cell, e.g.
     * rows with tallest cells of 40 and 52 give 92.
     */
    public final int layoutRows(RecyclerView.Recycler recycler, int parentWidth, boolean measureOnly) {
        int availableWidth = parentWidth - getPaddingLeft() - getPaddingRight();
        List<List<LayoutCell>> rows = splitIntoRows(recycler, availableWidth, measureOnly);
        int currentTop = getPaddingTop();
        int totalHeight = 0;

        for (List<LayoutCell> row : rows) {
            int rowHeight = 0;
            for (LayoutCell cell : row) {
                rowHeight = Math.max(rowHeight, cell.height);
            }

            layoutRow(row, currentTop, availableWidth, measureOnly);
            currentTop += rowHeight;
            totalHeight += rowHeight;
        }

        return totalHeight;
    }

    public final List<List<LayoutCell>> splitIntoRows(RecyclerView.Recycler recycler,
                                                 int availableWidth, boolean measureOnly) {
        List<List<LayoutCell>> rows = new ArrayList<>();
        List<LayoutCell> currentRow = new ArrayList<>();
        int currentRowWidth = getPaddingLeft();
        int currentItemCount = 0;  // 记录当前行的个数
        // Each child is fetched and measured once here; in measure-only mode it goes straight back
        // to the recycler after its size is captured.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            if (!measureOnly) {
                addView(child);
            }
            measureChild(child, availableWidth);
            LayoutCell cell = new LayoutCell(child, getDecoratedMeasuredWidth(child),
                    getDecoratedMeasuredHeight(child));
            if (measureOnly) {
                recycler.recycleView(child);
            }

            // 如果当前行个数达到 maxPerRow 或者当前行的宽度超过了可用宽度，换到下一行
            if (currentItemCount > 0 && (currentItemCount >= maxPerRow || currentRowWidth + cell.width > getPaddingLeft() + availableWidth)) {
                rows.add(currentRow);
                currentRow = new ArrayList<>();
                currentRowWidth = getPaddingLeft();
                currentItemCount = 0;  // 重置计数
            }

            currentRow.add(cell);
            currentRowWidth += cell.width;
            currentItemCount++;  // 增加当前行个数
        }

        if (!currentRow.isEmpty()) {
            rows.add(currentRow);
        }

        return rows;
    }

    public final void layoutRow(List<LayoutCell> row, int top, int availableWidth, boolean measureOnly) {
        int count = row.size();
        int usedWidth = 0;
        for (LayoutCell c : row) {
            usedWidth += c.width;
        }

        // 当前行个数达到 maxPerRow 时，把剩余宽度平均分到各 item 之间
        int extra = 0;
        int remainder = 0;
        // Only full rows are spread. Example: 5 cells totalling 283 in width 300 leave 17 free,
        // giving extra 4 and remainder 1, so the gaps are 5,4,4,4 and the last cell ends at 300.
        if (count >= maxPerRow) {
            int free = availableWidth - usedWidth;
            // Requiring count above 1 avoids dividing by zero for a one-item full row.
            if (free > 0 && count > 1) {
                extra = free / (count - 1);
                remainder = free % (count - 1);
            }
        }

        int x = getPaddingLeft();
        for (int index = 0; index < count; index++) {
            LayoutCell cell = row.get(index);
            if (!measureOnly) {
                layoutDecorated(cell.view, x, top, x + cell.width, top + cell.height);
            }
            x += cell.width;
            if (index < count - 1) {
                x += extra + (index < remainder ? 1 : 0);
            }
        }
    }

    /**
     * Builds measure specs from the layout params against the row's width: MATCH_PARENT takes it
     * exactly, WRAP_CONTENT is capped by it, and a fixed size is used as given.
     */
    public final void measureChild(View child, int parentWidth) {
        final ViewGroup.LayoutParams lp = child.getLayoutParams();
        final RecyclerView.LayoutParams rvLp;
        if (lp instanceof RecyclerView.LayoutParams) {
            rvLp = (RecyclerView.LayoutParams) lp;
        } else {
            rvLp = new RecyclerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        // Missing or foreign params are replaced by wrap-content RecyclerView params, which the
        // decorated measure and layout calls work with.
        if (lp != rvLp) {
            child.setLayoutParams(rvLp);
        }

        final int widthSpec;
        if (rvLp.width == LayoutParams.MATCH_PARENT) {
            widthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY);
        } else if (rvLp.width == LayoutParams.WRAP_CONTENT) {
            widthSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST);
        } else {
            widthSpec = MeasureSpec.makeMeasureSpec(rvLp.width, MeasureSpec.EXACTLY);
        }

        final int heightSpec;
        if (rvLp.height == LayoutParams.MATCH_PARENT) {
            // A padded height is used here, clamped at 0 when the manager has no height yet.
            int availableHeight = Math.max(getHeight() - getPaddingTop() - getPaddingBottom(), 0);
            heightSpec = MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY);
        } else if (rvLp.height == LayoutParams.WRAP_CONTENT) {
            // Wrap-content height is left unbounded because a row grows to fit its tallest cell.
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(rvLp.height, MeasureSpec.EXACTLY);
        }

        child.measure(widthSpec, heightSpec);
    }

    /**
     * Pairs a child with its decorated measured size, so row splitting and placement use the same
     * numbers.
     */
    public class LayoutCell {
        public final View view;
        public final int width;
        public final int height;

        public LayoutCell(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }
    }
}
