/*
 * Collects an upload note from tags picked in a 4-column grid plus free text, shown as a bottom or
 * right-side sheet. initAdapter builds the symptom options from dictionary 2 and gives each one
 * its position as its index. The symptom button opens MonitorSymptomBottomDialogFragment on that
 * same list. The tags it confirms are filtered into selectedSymptoms and shown in the grid.
 * Deleting a grid button uses the tag's index to clear the matching entry in symptoms. Upload
 * joins the tag names and the trimmed text, refuses results over 500 characters with a toast, and
 * otherwise passes the text to the listener and dismisses.
 */
package com.valmelia.module.widget.ui.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.GridSpacingItemDecoration;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.library.widget.ui.adapter.PinkLineButtonAdapter;
import com.valmelia.library.widget.ui.dialog.TextContentDialogFragment;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import model.SelectableTag;

/**
 * description ： 监测评论上传
 */
public class MonitorUploadBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public int width;
    public int height;
    /**
     * Put into the edit box in initViews when it is not empty.
     */
    public String initialText;
    /**
     * Kept so that each symptom dialog opened from here uses the same side and size.
     */
    public boolean rightMode;
    /**
     * Chooses the upload button label: the symptom-upload text when true, the plain submit text
     * when false.
     */
    public boolean monitorMode = true;
    public StyleMode styleMode;

    public RecyclerView recyclerView;
    public UploadListener listener;
    public PinkLineButtonAdapter adapter;

    public TextView symptomView;
    public ShapeTextView uploadView;
    public ImageView closeView;
    public EditText contentEdit;
    public TextContentDialogFragment textDialog;

    /**
     * Replaced in initAdapter. This same list object is handed to every symptom dialog opened from
     * here.
     */
    public List<SelectableTag> symptoms = new ArrayList<>();
    /**
     * Rebuilt on each symptom confirm and given to the grid adapter; each entry's index points
     * back into symptoms.
     */
    public List<SelectableTag> selectedSymptoms = new ArrayList<>();

    @Override
    public int getHeightDp() {
        // Falls back to 60 percent of the screen height when no size was applied.
        return height <= 0 ? (int) (DisplayUtil.getScreenHeight() * 0.6) : height;
    }

    @Override
    public StyleMode getStyleMode() {
        return styleMode == null ? StyleMode.Bottom : styleMode;
    }

    @Override
    public int getWidthDp() {
        return width <= 0 ? super.getWidthDp() : width;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upload_monitor_layout;
    }

    public MonitorUploadBottomDialogFragment() {
    }

    public MonitorUploadBottomDialogFragment(boolean monitorMode, String initialText) {
        this.monitorMode = monitorMode;
        this.initialText = initialText;
    }

    @Override
    public void initViews() {
        closeView = rootView.findViewById(R.id.ivClose);
        recyclerView = rootView.findViewById(R.id.recycler);
        symptomView = rootView.findViewById(R.id.tvSymptom);
        uploadView = rootView.findViewById(R.id.tvUpload);
        contentEdit = rootView.findViewById(R.id.etContent);
        bindListeners();
        initAdapter();
        // Set after initAdapter, so the label does not depend on whether any symptom options
        // exist.
        uploadView.setText(getString(monitorMode ? R.string.monitor_symptom_upload_text : R.string.button_text_submit));
        if (!TextUtils.isEmpty(initialText)) {
            contentEdit.setText(initialText);
        }
        // The close icon appears only in right mode, and styleMode is read here, so
        // applyLayoutMode must run before the view is created.
        closeView.setVisibility(styleMode == StyleMode.Right ? View.VISIBLE : View.GONE);
    }

    private void initAdapter() {
        adapter = new PinkLineButtonAdapter(getActivity());
        // The span count and the decoration's column count are both 4 and must match for the
        // spacing to line up.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dp2px(4.0F), true));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new PinkLineButtonAdapter.ButtonClickListener() {
            @Override
            public void onDelete(int position) {
                // The position is the adapter's. The shown tag's index locates its entry in
                // symptoms, whose flag is then cleared.
                symptoms.get(selectedSymptoms.get(position).getIndex()).setSelected(false);
            }

            @Override
            public void onSelect(String desc) {
                showTextDialog(desc);
            }
        });
        // The list stays empty when dictionary 2 is missing or has no entries.
        List<DictionariesBean> list = new ArrayList<>();
        DictionaryVersionsBean dictionaryVersionsBean = ConfigDataUtils.getInstance().getDictionaryData(2);
        if (dictionaryVersionsBean != null) {
            if (dictionaryVersionsBean.getDictionaries() != null && dictionaryVersionsBean.getDictionaries().size() > 0) {
                list = dictionaryVersionsBean.getDictionaries();
            }
        }
        symptoms = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SelectableTag bean = new SelectableTag();
            bean.setName(list.get(i).getName());
            // The index records the position in the dictionary, which onDelete later uses to find
            // the entry in symptoms.
            bean.setIndex(i);
            symptoms.add(bean);
        }
        // With no options there is nothing to pick, so the symptom button is hidden.
        if (symptoms.size() == 0) {
            symptomView.setVisibility(View.GONE);
        }
    }

    private void refreshAdapter(List<SelectableTag> list) {
        adapter.setItems(list);
    }

    private void bindListeners() {
        closeView.setOnClickListener(this);
        symptomView.setOnClickListener(this);
        uploadView.setOnClickListener(this);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void showTextDialog(String desc) {
        // Returns while a detail dialog is still visible, so repeated taps do not stack copies of
        // it.
        if (textDialog != null && textDialog.isVisible()) {
            return;
        }
        textDialog = new TextContentDialogFragment(desc);
        textDialog.show(getActivity().getSupportFragmentManager(), "TextContentDialogFragment");
    }

    /**
     * 刷新上传按钮的状态
     */
    public final void updateUploadButton() {
        // The button is disabled only when the trimmed text is empty and the grid has no tags.
        // Text of only spaces with no tags counts as empty and greys it out.
        boolean isEmpty = TextUtils.isEmpty(contentEdit.getText().toString().trim()) &&
                (adapter == null || adapter.getItems().size() == 0);
        if (isEmpty) {
            uploadView.setBackgroundResource(R.color.color_cccccc);
            uploadView.setEnabled(false);
        } else {
            uploadView.setBackgroundResource(R.color.app_FF85A8);
            uploadView.setEnabled(true);
        }
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the same sizes as the symptom dialog's applyLayoutMode, and also stores rightMode so
     * that dialog can be opened to match.
     */
    public void applyLayoutMode(boolean rightMode) {
        this.rightMode = rightMode;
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

    public final void openSymptomDialog() {
        MonitorSymptomBottomDialogFragment fragment = new MonitorSymptomBottomDialogFragment(symptoms);
        fragment.applyLayoutMode(rightMode);
        fragment.show(getActivity().getSupportFragmentManager(), "MonitorSymptomDialogFragment");
        fragment.setListener(new MonitorSymptomBottomDialogFragment.SelectionListener() {
            @Override
            public void onSymptomsConfirmed(List<SelectableTag> symptoms) {
                filterSelectedSymptoms(symptoms);
            }
        });
    }

    public final void filterSelectedSymptoms(List<SelectableTag> symptoms) {
        // Cleared first, so each confirm replaces the previous picks and does not add to them.
        selectedSymptoms.clear();
        for (SelectableTag tag : symptoms) {
            if (tag.isSelected()) {
                selectedSymptoms.add(tag);
            }
        }
        refreshAdapter(selectedSymptoms);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Fast repeat taps are dropped, so the upload callback does not fire twice.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (view.getId() == R.id.ivClose) {
            this.dismiss();
        } else if (view.getId() == R.id.tvSymptom) {
            openSymptomDialog();
        } else if (view.getId() == R.id.tvUpload) {
            if (listener != null) {
                String desc = "";
                // Each tag name is followed by a space. Tags "Cough" and "Fever" with the text "
                // tired " give "Cough Fever tired". With no text the result is "Cough Fever ", and
                // the trailing space counts toward the limit.
                if (adapter.getItems().size() > 0) {
                    for (int i = 0; i < adapter.getItems().size(); i++) {
                        desc = desc + adapter.getItems().get(i).getName() + " ";
                    }
                }
                if (!TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                    desc = desc + contentEdit.getText().toString().trim();
                }
                // Exactly 500 characters passes. Over 500 shows a toast and returns without
                // dismissing, so the text can still be shortened.
                if (desc.length() > 500) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.tips_edit_numb_max_text));
                    return;
                }
                listener.onSuccess(desc);
            }
            // Reached even when no listener is set, in which case the dialog simply closes.
            this.dismiss();
        }
    }

    public interface UploadListener {
        void onSuccess(String desc);
    }
}
