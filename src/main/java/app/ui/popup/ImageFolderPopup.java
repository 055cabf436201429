/*
 * Folder picker popup that lists ImageFolder entries in a RecyclerView dropped below an anchor
 * view and reports the chosen index. show() inflates the layout, binds the views, sizes the window
 * and list container, then calls initRecyclerView(). That method relies on recyclerView, which
 * only show() sets, so it cannot run first. A row tap passes its position to the listener and
 * closes the popup; a tap on the root layout closes it with no callback.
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

import com.valmelia.library.common.model.picture.ImageFolder;
import com.valmelia.library.common.ui.adapter.ChoicePopupWindowAdapter;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.module.widget.R;

import java.util.List;

/**
 * 图库选择文件夹弹出框
 */
public class ImageFolderPopup extends PopupWindow implements View.OnClickListener {

    //上下文
    public Context context;

    //提供数据的集合
    public List<ImageFolder> folders;

    //适配器
    public ChoicePopupWindowAdapter adapter;

    // 布局容器
    public LinearLayout rootLayout;
    public LinearLayout listContainer;

    // RecyclerView
    public RecyclerView recyclerView;

    // 监听回调
    public OnFolderSelectedListener listener;

    // 监听接口
    public interface OnFolderSelectedListener {
        void onFolderSelected(int position);
    }

    // 构造方法
    public ImageFolderPopup(Context context, List<ImageFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    // 初始化RecyclerView
    public final void initRecyclerView() {
        // A fresh adapter wraps folders on every show(), so the list reflects the collection's
        // contents at that moment.
        adapter = new ChoicePopupWindowAdapter(folders);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // 设置item点击事件
        adapter.setItemClickListener(new ChoicePopupWindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener is looked up when the row is tapped. If none is set the choice is
                // ignored, yet dismiss() still runs.
                if (listener != null) {
                    listener.onFolderSelected(position);
                }
                dismiss();  // 关闭PopupWindow
            }
        });
    }

    // 设置监听器
    public void setListener(OnFolderSelectedListener listener) {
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
        // Window height equals screen height minus anchor height plus status bar height, e.g. 2000
        // - 150 + 60 = 1910 px.
        setHeight(DisplayUtil.getScreenHeight() - h + statusBarHeight);

        // 测量布局大小
        contentView.measure(0, 0);
        setWidth(DisplayUtil.getScreenWidth());
        setHeight(DisplayUtil.getScreenHeight() - h + statusBarHeight);

        // 设置弹出框高度为屏幕的一半
        ViewGroup.LayoutParams layoutParams = listContainer.getLayoutParams();
        // The list area is fixed at half the screen height, e.g. 1000 px on a 2000 px screen,
        // whether there are two folders or two hundred.
        layoutParams.height = DisplayUtil.getScreenHeight() / 2;
        listContainer.setLayoutParams(layoutParams);

        // 初始化RecyclerView
        initRecyclerView();

        // 设置它的布局
        setContentView(contentView);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);

        // The window opens with its top-left corner at the anchor's bottom-left corner.
        showAsDropDown(view);
    }

    // 点击空白区域取消弹出框
    @Override
    public void onClick(View v) {
        // Only the root layout is wired to this listener in show(); folder rows report through the
        // adapter instead.
        if (v.getId() == R.id.layout) {
            dismiss();  // 点击空白区域直接关闭弹窗
        }
    }
}
