/*
 * Drop-down list popup that shows BabyPositionItem entries in a RecyclerView below an anchor view
 * and reports the tapped index. show() inflates the layout, binds the views, sizes the window and
 * list container, then calls initRecyclerView(). That method needs recyclerView, which only show()
 * binds, so calling it first fails on a null field. A row tap forwards its position to the
 * listener and dismisses; a tap on the root layout dismisses with no callback.
 */
package app.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.ui.adapter.ChoiceBoxAdapter;

import java.util.List;

import model.BabyPositionItem;

public class ChoiceBoxPopup extends PopupWindow implements View.OnClickListener {

    // 上下文
    public Context context;

    // 提供数据的集合
    public List<BabyPositionItem> items;

    // 适配器
    public ChoiceBoxAdapter adapter;

    // 布局容器
    public LinearLayout rootLayout;
    public LinearLayout listContainer;

    // RecyclerView
    public RecyclerView recyclerView;

    // 监听回调
    public OnChoiceSelectedListener listener;

    // 监听接口
    public interface OnChoiceSelectedListener {
        void onItemSelected(int position);
    }

    // 构造方法
    public ChoiceBoxPopup(Context context, List<BabyPositionItem> items) {
        this.context = context;
        this.items = items;
    }

    // 初始化RecyclerView
    public final void initRecyclerView() {
        // A new adapter is built from items on each show(), so list changes made before showing
        // are picked up.
        adapter = new ChoiceBoxAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // 设置item点击事件
        adapter.setItemClickListener(new ChoiceBoxAdapter.ChoiceBoxClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener is read at tap time, so it can be set before or after show(). If it
                // is null the selection is dropped, but the popup still closes.
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                dismiss();  // 关闭PopupWindow
            }
        });
    }

    // 设置监听器
    public void setListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
    }

    /*
     * 自定义弹出
     *
     * @param view 依附点
     */
    public void show(View view) {

        // 加载自定义布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_choice_popupwindow_layout, null);

        // 初始化布局控件
        rootLayout = contentView.findViewById(R.id.layout);
        listContainer = contentView.findViewById(R.id.ll);
        recyclerView = contentView.findViewById(R.id.recycler);

        // 点击空白区域关闭PopupWindow
        rootLayout.setOnClickListener(this);

        // 计算布局尺寸
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        int h = view.getHeight();
        setWidth(DisplayUtil.getScreenWidth());
        // Height is screen height minus the anchor height plus the status bar height, e.g. 2000 -
        // 120 + 60 = 1940 px.
        setHeight(DisplayUtil.getScreenHeight() - h + statusBarHeight);

        // 测量布局大小
        contentView.measure(0, 0);
        setWidth(DisplayUtil.getScreenWidth());
        setHeight(DisplayUtil.getScreenHeight() - h + statusBarHeight);

        // 设置弹出框高度为屏幕的一半
        ViewGroup.LayoutParams layoutParams = listContainer.getLayoutParams();
        // The list gets a fixed half-screen height whatever the item count, e.g. 1000 px on a 2000
        // px screen.
        layoutParams.height = DisplayUtil.getScreenHeight() / 2;
        listContainer.setLayoutParams(layoutParams);

        // 初始化RecyclerView
        initRecyclerView();

        // 设置它的布局
        setContentView(contentView);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);

        // showAsDropDown puts the window's top-left corner at the anchor's bottom-left corner.
        showAsDropDown(view);
    }

    // 点击空白区域取消弹出框
    @Override
    public void onClick(View v) {
        // show() registers only the root layout with this listener; row taps go through the
        // adapter callback instead.
        if (v.getId() == R.id.layout) {
            dismiss();  // 点击空白区域直接关闭弹窗
        }
    }
}
