/*
 * Search dialog that gathers filters for urine test records: a family member name, a start and end
 * time, and one test paper name. It reports them through OnSearchListener. Constructor values seed
 * the fields. initViews shows them, builds a three-column grid of selectable paper chips and wires
 * the buttons. Tapping the name opens UrinalysisSelectUserDialogFragment, whose choice comes back
 * through setUser. Tapping the date only hands the current range to the listener, and a new range
 * can be pushed back with setDateRange. Reset clears every filter in place, while confirm sends
 * the current values and closes.
 */
package com.valmelia.module.urine.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.urine.monitor.MonitorRecordHelper;
import com.valmelia.library.common.ui.adapter.TextViewButtonAdapter;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.PaperDataListBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.urine.R;

import java.util.ArrayList;
import java.util.List;

import model.SelectableTag;

/**
 * 尿液检测搜索弹窗
 * 功能：提供用户名、时间段和检测模式的筛选，并通过回调返回选择结果。
 */
public class MonitorSearchDialogFragment extends BaseDialogFragment {
    public String userName;
    /**
     * Start and end of the time filter; reset sets both to 0.
     */
    public long startTime;
    public long endTime;
    /**
     * Name of the selected test paper, or an empty string when no chip is selected.
     */
    public String testMode;
    public List<PaperDataListBean> papers;
    public List<FamilyUserBean> familyUsers;
    public List<SelectableTag> items;
    public TextViewButtonAdapter adapter;
    public TextView userNameView;
    public TextView dateView;
    public RecyclerView recyclerView;
    public OnSearchListener listener;

    public MonitorSearchDialogFragment() {
    }

    /**
     * The lists are kept by reference: papers feeds the chips and users feeds the user picker.
     */
    public MonitorSearchDialogFragment(String name, long startTime, long endTime, String mode, List<PaperDataListBean> papers, List<FamilyUserBean> users) {
        this.userName = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.testMode = mode;
        this.papers = papers;
        this.familyUsers = users;
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_urinalysis_monitor_search_layout;
    }

    @Override
    public void initViews() {
        userNameView = rootView.findViewById(R.id.tvName);
        dateView = rootView.findViewById(R.id.tvDate);
        recyclerView = rootView.findViewById(R.id.recycler);
        // The views have just been found, so these helpers now write the seeded name and range
        // into them.
        showUserName(userName);
        setDateRange(startTime, endTime);
        // Builds the test-paper chips; when papers is null or empty this returns early, leaving
        // items and adapter null.
        buildUserChips();

        rootView.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        rootView.findViewById(R.id.tvName).setOnClickListener(this::onUserNameClick);
        rootView.findViewById(R.id.tvDate).setOnClickListener(this::onDateClick);
        rootView.findViewById(R.id.tvDisagree).setOnClickListener(this::onResetClick);
        rootView.findViewById(R.id.tvAgree).setOnClickListener(this::onConfirmClick);
    }

    /**
     * 设置结果回调监听
     *
     * @param listener 搜索结果监听
     */
    public void setListener(OnSearchListener listener) {
        this.listener = listener;
    }

    /**
     * 设置用户信息
     *
     * @param user 选中的家庭化验用户
     */
    public void setUser(FamilyUserBean user) {
        // A null user and a user with an empty name both clear the name filter to an empty string.
        if (user == null || TextUtils.isEmpty(user.getName())) {
            userName = "";
        } else {
            userName = user.getName();
        }
        showUserName(userName);
    }

    /**
     * 构建检测模式芯片列表
     */
    private void buildUserChips() {
        if (papers == null || papers.isEmpty()) {
            return;
        }
        items = new ArrayList<>();
        for (int i = 0; i < papers.size(); i++) {
            // Only papers for which MonitorRecordHelper.isListPaperValid returns true get a
            // chip.
            if (MonitorRecordHelper.isListPaperValid(papers.get(i))) {
                SelectableTag item = new SelectableTag();
                item.setName(papers.get(i).getName());
                // A chip starts selected when its name equals the mode passed in, so a previous
                // paper choice shows again when the caller supplies it.
                if (!TextUtils.isEmpty(testMode) && TextUtils.equals(testMode, papers.get(i).getName())) {
                    item.setSelected(true);
                }
                items.add(item);
            }
        }
        adapter = new TextViewButtonAdapter(context, items);
        recyclerView.setAdapter(adapter);
        GridLayoutManager manage = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(manage);

        /** 设置Item点击 */
        adapter.setOnItemListener(new TextViewButtonAdapter.OnItemListener() {
            @Override
            public void onItemClick(int position) {
                // selectItem decides the chip's new state, and testMode follows it: it becomes the
                // chip's name when the chip is selected and an empty string when the tap
                // deselected it.
                adapter.selectItem(position);
                testMode = adapter.getList().get(position).isSelected()
                        ? adapter.getList().get(position).getName() : "";
            }

            @Override
            public void onItemContent(String content) {

            }
        });
    }

    /**
     * 关闭弹窗点击回调
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 选择用户名点击回调
     */
    private void onUserNameClick(View view) {
        showUserPicker();
    }

    /**
     * 选择时间范围点击回调
     */
    private void onDateClick(View view) {
        if (listener != null) {
            // Only passes the current range out; the dialog does not change the range itself here.
            listener.onDateRangeSelected(startTime, endTime);
        }
    }

    /**
     * 重置搜索条件点击回调
     */
    private void onResetClick(View view) {
        userName = "";
        showUserName(userName);
        // The label is cleared directly instead of formatting the zeroed range through
        // setDateRange.
        dateView.setText("");
        startTime = 0;
        endTime = 0;
        testMode = "";
        // Chips are deselected in place, and the dialog stays open so new filters can be picked.
        clearSelection();
    }

    /**
     * 确认搜索点击回调
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            // The name is read from the label rather than from userName. The two stay in step
            // through showUserName, except that a null userName shows as an empty label.
            listener.onSearchConfirmed(userNameView.getText().toString(), startTime, endTime, testMode);
        }
        dismiss();
    }

    /**
     * 设置弹窗显示样式，底部弹窗
     */
    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    /**
     * 清空检测模式选择
     */
    public final void clearSelection() {
        // Does nothing when no chips were built, since only buildUserChips creates items and
        // adapter.
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            adapter.updateList(items);
        }
    }

    /**
     * 显示用户选择弹窗
     */
    public final void showUserPicker() {
        // The current name goes along with the family list. The picker's choice comes back through
        // onUserPicked and then setUser.
        UrinalysisSelectUserDialogFragment dialog = new UrinalysisSelectUserDialogFragment(familyUsers, userName);
        dialog.show(getParentFragmentManager(), "UrinalysisSelectUserDialogFragment");
        dialog.setOnUserSelectedListener(user -> onUserPicked(user));
    }

    /**
     * 用户选择完成回调
     */
    public final void onUserPicked(FamilyUserBean user) {
        setUser(user);
    }



    /**
     * 更新用户名显示
     */
    public final void showUserName(String name) {
        if (userNameView != null) {
            userNameView.setText(TextUtils.isEmpty(name) ? "" : name);
        }
    }

    /**
     * 设置日期范围文本
     */
    public void setDateRange(long start, long end) {
        // The range is stored even when the views don't exist yet; initViews later formats and
        // shows it.
        this.startTime = start;
        this.endTime = end;

        if (dateView != null) {
            dateView.setText(MonitorRecordHelper.formatDateRange(start, end));
        }
    }


    public interface OnSearchListener {
        void onDateRangeSelected(long startTime, long endTime);
        void onSearchConfirmed(String userName, long startTime, long endTime, String testPaperName);
    }


}
