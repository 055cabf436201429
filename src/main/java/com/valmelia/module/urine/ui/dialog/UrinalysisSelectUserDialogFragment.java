/*
 * A bottom-sheet dialog, sized to three quarters of the screen height, that lists family members
 * for the user to pick one. Users passed to the constructor are sorted by
 * MonitorRecordHelper.sortFamilyUsers and handed to ChoiceFamilyMembersAdapter together with
 * selectedName. Touching a letter on the side bar scrolls the list to the first member the adapter
 * finds for that letter. Choosing a member reports it to the listener and closes the dialog, while
 * the close and confirm buttons only close it.
 */
package com.valmelia.module.urine.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.urine.monitor.MonitorRecordHelper;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.ui.adapter.ChoiceFamilyMembersAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UrinalysisSelectUserDialogFragment extends BaseDialogFragment {

    public List<FamilyUserBean> familyUsers;

    public ChoiceFamilyMembersAdapter adapter;

    public LinearLayoutManager layoutManager;

    public String selectedName;

    public OnUserSelectedListener listener;


    public UrinalysisSelectUserDialogFragment() {
    }

    /**
     * The list and name are only stored here; initViews sorts the list and gives it to the
     * adapter.
     */
    public UrinalysisSelectUserDialogFragment(List<FamilyUserBean> familyUsers, String selectedName){

        this.familyUsers = familyUsers;
        this.selectedName = selectedName;
    }


    /**
     * Three quarters of DisplayUtil.getScreenHeight(), truncated to an int, so a height of 2000
     * gives 1500.
     */
    @Override
    public int getHeightDp() {

        return (int) (DisplayUtil.getScreenHeight() * 0.75);
    }

    @Override
    public StyleMode getStyleMode() {

        return StyleMode.Bottom;
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_urinalysis_user_search_layout;
    }

    @Override
    public void initViews() {

        RecyclerView rvMembers = (RecyclerView) rootView.findViewById(R.id.recycler);

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh);

        SideBar sideBar = (SideBar) rootView.findViewById(R.id.sideBar);

        TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);

        LoadingView loading = (LoadingView) rootView.findViewById(R.id.loading);

        // Refresh and load-more are both turned off, so the layout only hosts the list and nothing
        // is reloaded here. Views the layout may lack are null-checked before use.
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
        }
        adapter = new ChoiceFamilyMembersAdapter(context);
        layoutManager = new LinearLayoutManager(context);
        rvMembers.setLayoutManager(layoutManager);
        rvMembers.setAdapter(adapter);
        adapter.updateMembers(getFamilyUsers(), selectedName);
        // A member is reported only when both the listener and the bean are non-null, but the
        // dialog closes in every case.
        adapter.setOnMemberSelectedListener(new ChoiceFamilyMembersAdapter.OnMemberSelectedListener() {
            @Override
            public void onMemberSelected(FamilyUserBean memberBean) {
                if (listener != null && memberBean != null) {

                    listener.onUserSelected(memberBean);
                }
                dismiss();
            }
        });
        if (loading != null) {
            loading.hide();
        }

        if (sideBar != null) {
            sideBar.setTextView(tvContent);
            // Set after adapter and layoutManager exist, because scrollToLetter uses both.
            sideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
        }
        rootView.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Confirm does the same as close and reports no choice; selection only happens through the
     * adapter callback.
     */
    private void onConfirmClick(View view) {
        dismiss();
    }

    /**
     * Sorts on every call and returns a new empty list when EmptyUtil.isEmpty reports the sorted
     * result empty, so the adapter never gets an empty result from the sort itself.
     */
    public final List<FamilyUserBean> getFamilyUsers() {
        List<FamilyUserBean> sortedUsers = MonitorRecordHelper.sortFamilyUsers(familyUsers);
        if (EmptyUtil.isEmpty(sortedUsers)) {
            return new ArrayList<>();
        }
        return sortedUsers;
    }

    /**
     * A negative position from the adapter means no match, and the list stays where it is. A match
     * is scrolled to offset 0, which puts it at the top of the list.
     */
    public final void scrollToLetter(String letter) {
        int position = adapter.findPositionByLetter(letter);
        if (position >= 0 && layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public void setOnUserSelectedListener(OnUserSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnUserSelectedListener {

        void onUserSelected(FamilyUserBean memberBean);
    }



}
