/*
 * Bottom dialog where the user tags symptoms and writes a note, then submits both as one string.
 * Symptom choices come from dictionary data type 2 and are held in symptoms, each tagged with its
 * index. Tapping the symptom row opens MonitorSymptomBottomDialogFragment on that same list. Its
 * callback fills selectedSymptoms and shows them as removable buttons in a four-column grid. On
 * upload, the selected names and the trimmed note are joined, checked against a 500-character
 * limit and passed to OnUploadListener.
 */
package com.valmelia.module.widget.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.GridSpacingItemDecoration;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.library.widget.ui.adapter.PinkLineButtonAdapter;
import com.valmelia.library.widget.ui.dialog.TextContentDialogFragment;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

import model.SymptomItem;

/**
 * 症状标记与备注上传
 */
public class MonitorUploadBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public TextView symptomView;
    public ShapeTextView uploadButton;
    public EditText contentInput;
    public RecyclerView recyclerView;
    public PinkLineButtonAdapter adapter;

    /**
     * Master list, rebuilt in setupSymptomList; each item's position equals its index here, and
     * chip removal relies on that.
     */
    public List<SymptomItem> symptoms = new ArrayList<>();
    /**
     * Items confirmed in the symptom dialog, in the same order as the chips the adapter shows.
     */
    public List<SymptomItem> selectedSymptoms = new ArrayList<>();

    public TextContentDialogFragment contentDialog;
    public OnUploadListener uploadListener;

    /**
     * Affects only the upload button's label: upload text when true, submit text when false.
     */
    public boolean isUploadMode = true;
    public String initialContent;

    public MonitorUploadBottomDialogFragment() {
    }

    public MonitorUploadBottomDialogFragment(boolean isUpload, String content) {
        this.isUploadMode = isUpload;
        this.initialContent = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upload_monitor_layout;
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        symptomView = (TextView) rootView.findViewById(R.id.tvSymptom);
        uploadButton = (ShapeTextView) rootView.findViewById(R.id.tvUpload);
        contentInput = (EditText) rootView.findViewById(R.id.etContent);

        // Listeners are bound before the list is built; setupSymptomList then hides symptomView
        // when the dictionary yields no items.
        bindListeners();
        setupSymptomList();

        uploadButton.setText(getString(isUploadMode ? R.string.monitor_symptom_upload_text : R.string.button_text_submit));
        if (!TextUtils.isEmpty(initialContent)) {
            contentInput.setText(initialContent);
        }
    }

    public final void setupSymptomList() {
        adapter = new PinkLineButtonAdapter(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DisplayUtil.dp2px(4.0f), true));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemListener(new PinkLineButtonAdapter.OnItemListener() {
            @Override
            public void onTextClicked(String content) {
                showTextContentDialog(content);
            }

            @Override
            public void onItemRemoved(int position) {
                // Maps the chip position back to the master list through the stored index and
                // clears that item's selected flag. The next confirm in the symptom dialog then
                // leaves it out unless it is chosen again.
                symptoms.get(selectedSymptoms.get(position).getPosition()).setSelected(false);
            }
        });

        // Falls back to an empty list when dictionary type 2 is missing or empty, and symptomView
        // is then hidden.
        List<DictionariesBean> beans = new ArrayList<>();
        DictionaryVersionsBean dictionaryData = ConfigDataUtils.getInstance().getDictionaryData(2);
        if (dictionaryData != null && dictionaryData.getDictionaries() != null && dictionaryData.getDictionaries().size() > 0) {
            beans = dictionaryData.getDictionaries();
        }

        symptoms = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            SymptomItem item = new SymptomItem();
            item.setName(beans.get(i).getName());
            // Index within symptoms; for example, the third dictionary entry gets 2.
            item.setPosition(i);
            symptoms.add(item);
        }

        if (symptoms.size() == 0) {
            symptomView.setVisibility(View.GONE);
        }
    }

    public final void bindListeners() {
        symptomView.setOnClickListener(this);
        uploadButton.setOnClickListener(this);

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSymptom) {
            openSymptomDialog();
        } else if (v.getId() == R.id.tvUpload) {
            if (uploadListener != null) {
                String content = "";
                // Each selected name is followed by a space, then the trimmed note is appended.
                // Symptoms "Headache", "Nausea" and note "slept badly" give "Headache Nausea slept
                // badly". With symptoms only, the string ends in a space, which counts toward the
                // limit.
                if (adapter.getSelectedItems().size() > 0) {
                    for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
                        content += adapter.getSelectedItems().get(i).getName() + " ";
                    }
                }

                if (!TextUtils.isEmpty(contentInput.getText().toString().trim())) {
                    content += contentInput.getText().toString().trim();
                }

                // Over 500 characters, a toast is shown and the dialog stays open with nothing
                // reported. With no listener set, nothing is built and the dialog just closes.
                if (content.length() > 500) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.tips_edit_numb_max_text));
                    return;
                }

                uploadListener.onSuccess(content);
            }
            dismiss();
        }
    }

    public final void openSymptomDialog() {
        // Hands over the symptoms list itself, not a copy, so selection flags set there and
        // cleared by chip removal are on the same list.
        MonitorSymptomBottomDialogFragment dialog = new MonitorSymptomBottomDialogFragment(symptoms);
        dialog.show(getActivity().getSupportFragmentManager(), "MonitorSymptomDialogFragment");
        dialog.setSelectionListener(new MonitorSymptomBottomDialogFragment.OnSymptomsSelectListener() {
            @Override
            public void onSymptomsSelected(List<SymptomItem> items) {
                updateSelectedSymptoms(items);
            }
        });
    }

    public final void updateSelectedSymptoms(List<SymptomItem> selected) {
        // Keeps only items still flagged selected and replaces the previous selection entirely.
        selectedSymptoms.clear();
        for (SymptomItem item : selected) {
            if (item.isSelected()) {
                selectedSymptoms.add(item);
            }
        }
        setAdapterData(selectedSymptoms);
    }

    public final void setAdapterData(List<SymptomItem> symptoms) {
        adapter.setData(symptoms);
    }

    public final void showTextContentDialog(String content) {
        // Does nothing while a content dialog is visible, so repeated taps don't stack dialogs;
        // otherwise a new one replaces the reference.
        if (contentDialog != null && contentDialog.isVisible()) {
            return;
        }
        contentDialog = new TextContentDialogFragment(content);
        contentDialog.show(getActivity().getSupportFragmentManager(), "TextContentDialogFragment");
    }

    public void setUploadListener(OnUploadListener listener) {
        this.uploadListener = listener;
    }

    public final void updateUploadButtonState() {
        // The button is disabled with the color_cccccc background only when the trimmed note is
        // empty and no symptom is selected, or the adapter is not built yet. Either a note or a
        // symptom enables it with the app_FF85A8 background.
        boolean textEmpty = TextUtils.isEmpty(contentInput.getText().toString().trim());

        // 无输入内容且未选症状时禁用按钮
        if (textEmpty && (adapter == null || adapter.getSelectedItems().size() == 0)) {
            uploadButton.setBackgroundResource(R.color.color_cccccc);
            uploadButton.setEnabled(false);
        } else {
            uploadButton.setBackgroundResource(R.color.app_FF85A8);
            uploadButton.setEnabled(true);
        }
    }

    public interface OnUploadListener {
        void onSuccess(String content);
    }
}
