/*
 * Lists SelectableTag items in a RecyclerView through SymptomChoiceAdapter, inside a bottom or
 * right-side sheet. The arrow closes the sheet with no callback. Confirm closes it and passes the
 * listener only the adapter items whose selected flag is set. Size and side come from fields that
 * applyLayoutMode sets; the getters read them, so applyLayoutMode has to run before the dialog is
 * shown to take effect. Without it, the sheet sits at the bottom at half the screen height.
 */
package com.valmelia.module.widget.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.urine.ui.adapter.SymptomChoiceAdapter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import model.SelectableTag;

public class MonitorSymptomBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Zero means unset, and the base class width is used instead.
     */
    public int width;
    public int height;
    public StyleMode styleMode;

    public ImageView arrowView;
    public TextView confirmView;
    public RecyclerView recyclerView;
    public SelectionListener listener;
    public SymptomChoiceAdapter adapter;

    /**
     * The constructor replaces this with the caller's list object, and initRecycler hands that
     * list to the adapter.
     */
    public List<SelectableTag> symptoms = new ArrayList<>();
    public String unusedText = "宝宝像往常一样动的很好宝宝像往常一样动的很好宝宝像往常一样动的很好宝宝像往常一样动的很好宝宝像往常一样动的很宝宝像往常一样动的很好好";

    @Override
    public int getHeightDp() {
        // A height of zero or less falls back to half the screen: a screen height of 2000 gives
        // 1000.
        return height <= 0 ? (int) (DisplayUtil.getScreenHeight() * 0.5) : height;
    }

    @Override
    public StyleMode getStyleMode() {
        // A null style, which is the case when applyLayoutMode was never called, means a bottom
        // sheet.
        return styleMode == null ? StyleMode.Bottom : styleMode;
    }

    @Override
    public int getWidthDp() {
        return width <= 0 ? super.getWidthDp() : width;
    }

    @Override
    public boolean allowsCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_symptom_layout;
    }

    public MonitorSymptomBottomDialogFragment() {
    }

    public MonitorSymptomBottomDialogFragment(List<SelectableTag> symptoms) {
        this.symptoms = symptoms;
    }

    @Override
    public void initViews() {
        arrowView = rootView.findViewById(R.id.ivArrow);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        recyclerView = rootView.findViewById(R.id.recycler);
        arrowView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        initRecycler();
    }

    private void initRecycler() {
        // Built in initViews, so the symptoms list must be set before the view is created.
        adapter = new SymptomChoiceAdapter(getActivity(), symptoms);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Right mode uses half the screen width and the full height minus the status bar: 1080 by 2340
     * with an 80 status bar gives 540 by 2260. Bottom mode uses the full width and 60 percent of
     * the height: 2340 gives 1404.
     */
    public void applyLayoutMode(boolean rightMode) {
        if (rightMode) {
            styleMode = StyleMode.Right;
            width = DisplayUtil.getScreenWidth() / 2;
            height = DisplayUtil.getScreenHeight() - DisplayUtil.getStatusBarHeight();
        } else {
            styleMode = StyleMode.Bottom;
            width = DisplayUtil.getScreenWidth();
            height = (int) (DisplayUtil.getScreenHeight() * 0.6);
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // A second tap that comes too soon after the first is ignored, so the dialog cannot be
        // dismissed or confirmed twice.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (view.getId() == R.id.ivArrow) {
            this.dismiss();
        } else if (view.getId() == R.id.tvConfirm) {
            // The dialog is dismissed before the callback runs, but adapter is still read
            // afterwards to build the selection.
            this.dismiss();
            if (listener != null) {
                List<SelectableTag> selection = new ArrayList<>();
                // Items are kept in adapter order, and unselected tags are left out, so an empty
                // list is passed when nothing is ticked.
                for (SelectableTag bean : adapter.getItems()) {
                    if (bean.isSelected()) {
                        selection.add(bean);
                    }
                }
                listener.onSymptomsConfirmed(selection);
            }
        }
    }

    public interface SelectionListener {
        void onSymptomsConfirmed(List<SelectableTag> symptoms);
    }
}
