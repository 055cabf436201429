/*
 * Shows a bottom sheet with four language rows and a close icon, highlighting the row for the
 * language held in LocalStateStore. initViews reads that value into currentLanguage and highlights
 * its row without applying anything. A row tap calls selectLanguage with refresh set, which
 * highlights the tapped row. When the choice differs from currentLanguage, it stores it, applies
 * it through SystemUtils and calls SystemUtils.resetApp.
 */
package com.valmelia.library.widget.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.config.LocalStateStore;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

public class SelectLanguageDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public LinearLayout langAutoButton;
    public LinearLayout langZhButton;
    public LinearLayout langZhTwButton;
    public LinearLayout langEnButton;
    public CustomBoldTextView autoText;
    public CustomBoldTextView zhText;
    public CustomBoldTextView zhTwText;
    public CustomBoldTextView enText;
    public CustomBoldTextView zhSubtitle;
    public CustomBoldTextView zhTwSubtitle;
    public ImageView closeIcon;
    public ImageView autoCheck;
    public ImageView zhCheck;
    public ImageView zhTwCheck;
    public ImageView enCheck;
    /**
     * Captured once in initViews and compared against every later choice; nothing here updates it
     * after a change.
     */
    public String currentLanguage;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_language_layout;
    }

    @Override
    public void initViews() {
        zhSubtitle = rootView.findViewById(R.id.tvContent2);
        zhTwSubtitle = rootView.findViewById(R.id.tvContent3);
        autoCheck = rootView.findViewById(R.id.iv1);
        zhCheck = rootView.findViewById(R.id.iv2);
        zhTwCheck = rootView.findViewById(R.id.iv3);
        enCheck = rootView.findViewById(R.id.iv4);
        langAutoButton = rootView.findViewById(R.id.bt1);
        langZhButton = rootView.findViewById(R.id.bt2);
        langZhTwButton = rootView.findViewById(R.id.bt3);
        langEnButton = rootView.findViewById(R.id.bt4);
        autoText = rootView.findViewById(R.id.tv1);
        zhText = rootView.findViewById(R.id.tv2);
        zhTwText = rootView.findViewById(R.id.tv3);
        enText = rootView.findViewById(R.id.tv4);
        closeIcon = rootView.findViewById(R.id.ivClose);

        closeIcon.setOnClickListener(this);
        langAutoButton.setOnClickListener(this);
        langZhButton.setOnClickListener(this);
        langZhTwButton.setOnClickListener(this);
        langEnButton.setOnClickListener(this);


        this.currentLanguage = LocalStateStore.getLanguage();
        // With refresh false this only highlights, so opening the sheet never stores a language or
        // resets the app.
        selectLanguage(this.currentLanguage, false);
    }

    /**
     * Highlighting only sets the pink colour and tick on one row and never clears the others. A
     * code that matches none of the known values highlights nothing.
     */
    public final void selectLanguage(String lang, boolean refresh) {

        // An empty or null code maps to the first row, which bt1 selects by passing an empty
        // string.
        if (TextUtils.isEmpty(lang)) {
            autoText.setTextColor(getResources().getColor(R.color.app_style_color));
            autoCheck.setImageResource(R.mipmap.icon_select_pink);
        } else if (lang.equals(SystemUtils.Language.ZH.getValue())) {
            zhText.setTextColor(getResources().getColor(R.color.app_style_color));
            zhSubtitle.setTextColor(getResources().getColor(R.color.app_style_color));
            zhCheck.setImageResource(R.mipmap.icon_select_pink);
        } else if (lang.equals(SystemUtils.Language.ZH_TW.getValue())) {
            zhTwText.setTextColor(getResources().getColor(R.color.app_style_color));
            zhTwSubtitle.setTextColor(getResources().getColor(R.color.app_style_color));
            zhTwCheck.setImageResource(R.mipmap.icon_select_pink);
        } else if (lang.equals(SystemUtils.Language.EN.getValue())) {
            enText.setTextColor(getResources().getColor(R.color.app_style_color));
            enCheck.setImageResource(R.mipmap.icon_select_pink);
        }

        if (refresh) {

            // Re-tapping the current language only re-highlights its row, then returns without
            // storing, applying or resetting.
            if (TextUtils.equals(currentLanguage, lang)){
                return;
            }

            // The value is persisted before SystemUtils applies it to the context and resetApp is
            // called.
            LocalStateStore.setLanguage(lang);
            SystemUtils.setLanguage(context, lang);
            SystemUtils.resetApp(context);
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.bt1) {
            selectLanguage("", true);
        } else if (v.getId() == R.id.bt2) {
            selectLanguage(SystemUtils.Language.ZH.getValue(), true);
        } else if (v.getId() == R.id.bt3) {
            selectLanguage(SystemUtils.Language.ZH_TW.getValue(), true);
        } else if (v.getId() == R.id.bt4) {
            selectLanguage(SystemUtils.Language.EN.getValue(), true);
        } else if (v.getId() == R.id.ivClose) {
            dismiss();
        }

    }
}
