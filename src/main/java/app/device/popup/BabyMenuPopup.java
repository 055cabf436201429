/*
 * Shows a drop-down list of baby entries anchored under a view and reports taps to an
 * ItemClickListener. showAsDropDown inflates the layout, builds a fresh PopupWindow and adapter on
 * every call, and centers the popup horizontally under the anchor. setupRecycler wires the
 * adapter's click callback back to the listener field. Until showAsDropDown has run, adapter is
 * null, so updateBabyList does nothing and isShowing returns false.
 */
package app.device.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.device.R;
import com.valmelia.module.device.ui.adapter.MenuUserAdapter;

import java.util.List;

public class BabyMenuPopup {

    public RecyclerView recyclerView;
    public PopupWindow popupWindow;

    public boolean isShowing() {
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    public Context context;
    public List<BabyInfoBean> babyList;
    public MenuUserAdapter adapter;

    public ItemClickListener listener;

    public BabyMenuPopup(Context context, List<BabyInfoBean> babyList, ItemClickListener listener) {
        this.context = context;
        this.babyList = babyList;
        this.listener = listener;
    }

    /**
     * Takes effect for later clicks without any rebuild, because the adapter callback reads this
     * field at click time.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void updateBabyList(List<BabyInfoBean> babyList) {
        // Before the first showAsDropDown, or when given a null list, the call is dropped entirely
        // and babyList keeps its old value.
        if (babyList != null && adapter != null) {
            this.babyList = babyList;
            adapter.setBabyList(babyList);
        }
    }

    public void showAsDropDown(View rootView) {
        // Each call creates a new view and PopupWindow, and the popupWindow field then refers only
        // to the newest one, so dismiss closes only that window.
        View view = LayoutInflater.from(context).inflate(R.layout.view_baby_menu_layout, null);
        recyclerView = view.findViewById(R.id.recycler);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupRecycler();
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 计算 PopupWindow 的宽高
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = view.getMeasuredWidth();
        int popupHeight = view.getMeasuredHeight();

        int[] location = new int[2];
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        rootView.getLocationOnScreen(location);
        int rootViewWidth = rootView.getWidth();
        int rootViewHeight = rootView.getHeight();

        // 计算横向和纵向的偏移量
        int xOffset = -(popupWidth / 2 - rootViewWidth / 2);
        int yOffset = 0;
        popupWindow.showAsDropDown(rootView, xOffset, yOffset);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, BabyInfoBean babyInfo);
    }

    public final void setupRecycler() {
        adapter = new MenuUserAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setBabyList(babyList);
        adapter.setListener(new MenuUserAdapter.BabyClickListener() {

            @Override
            public void onBabySelected(int position, BabyInfoBean babyInfo) {
                if (listener != null) {
                    listener.onItemClick(position, babyInfo);
                }
            }
        });

    }

}
