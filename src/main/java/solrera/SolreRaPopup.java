/*
 * Presents a baby picker as a PopupWindow dropped below an anchor that covers the screen beneath
 * it, with a list panel half the screen high. showPopup inflates the layout, sizes the window and
 * the panel, then calls setupRecycler. setupRecycler builds the adapter from the babies list, to
 * which appendAllOption may add an "all" entry at the end. Tapping a row reports its position to
 * the listener and dismisses. Tapping the root layout around the list only dismisses.
 */
package solrera;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.adapter.BabyPopupWindowAdapter;

import java.util.List;

public class SolreRaPopup extends PopupWindow implements View.OnClickListener {
    public Context context;
    public List<BabyInfoBean> babies;
    public BabyPopupWindowAdapter adapter;
    public LinearLayout rootLayout;
    public LinearLayout listLayout;
    public RecyclerView recyclerView;

    public OnBabySelectListener listener;
    public interface OnBabySelectListener {
        void onSelected(int position);
    }

    public SolreRaPopup(Context context, List<BabyInfoBean> babies) {
        this.context = context;
        this.babies = babies;
    }

    /**
     * Must run after showPopup has found recyclerView. Row positions match the list indices,
     * including the appended entry.
     */
    public final void setupRecycler() {
        List<BabyInfoBean> list = appendAllOption(babies);
        adapter = new BabyPopupWindowAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BabyPopupWindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 回传选中position, last 为“全部”
                if (listener != null) {
                    listener.onSelected(position);
                }
                dismiss();
            }
        });
    }

    /**
     * Changes the passed list in place, so the babies field gains the entry too. A null list, or
     * one with fewer than two entries, comes back unchanged with no "all" row. Two babies become
     * three rows, with "all" at position 2. Repeat calls add nothing more, because the name check
     * finds the earlier entry.
     */
    public final List<BabyInfoBean> appendAllOption(List<BabyInfoBean> list) {
        if (list == null || list.size() < 2) return list;
        boolean hasAll = false;
        for (int i = 0; i < list.size(); i++) {
            // Detection compares only the display name with the localized string.
            if (TextUtils.equals(list.get(i).getName(), context.getString(R.string.doctor_reply_all))) {
                hasAll = true;
            }
        }
        if (!hasAll) {
            BabyInfoBean all = new BabyInfoBean();
            all.setName(context.getString(R.string.doctor_reply_all));
            list.add(all);
        }
        return list;
    }

    public void setListener(OnBabySelectListener listener) {
        this.listener = listener;
    }

    public void showPopup(View anchor) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_baby_choice_popupwindow_layout, null);
        rootLayout = contentView.findViewById(R.id.layout);
        listLayout = contentView.findViewById(R.id.ll);
        recyclerView = contentView.findViewById(R.id.recycler);
        rootLayout.setOnClickListener(this);

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        int height = anchor.getHeight();

        this.setWidth(DisplayUtil.getScreenWidth());
        // Screen height minus the anchor height plus the status bar height, for example 1920 - 120
        // + 60 = 1860.
        this.setHeight(DisplayUtil.getScreenHeight() - height + statusBarHeight);
        contentView.measure(0, 0);
        this.setWidth(DisplayUtil.getScreenWidth());
        this.setHeight(DisplayUtil.getScreenHeight() - height + statusBarHeight);

        ViewGroup.LayoutParams layoutParams = listLayout.getLayoutParams();
        // Half the screen height with integer division, so 1920 gives 960 for the list panel.
        layoutParams.height = DisplayUtil.getScreenHeight() / 2;
        listLayout.setLayoutParams(layoutParams);

        // Runs after the views are found and after the "all" entry logic, so the adapter sees the
        // final list.
        setupRecycler();

        this.setContentView(contentView);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // Drops below the anchor with no offset.
        this.showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        // The root layout is the only view registered with this listener, in showPopup.
        if (v.getId() == R.id.layout) {
            dismiss();
        }
    }
}
