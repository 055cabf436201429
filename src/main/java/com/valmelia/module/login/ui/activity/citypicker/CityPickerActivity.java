/*
 * Shows a sorted, scrollable list of area-code entries with a letter side bar, and returns the
 * picked code to the caller. setupCityList runs from init. It takes entries from the cached config
 * dictionary when config versions exist, and from the bundled AreaCode.json asset otherwise. It
 * then sorts them into the cities field and wires the adapter, the side bar and the click
 * listener. A pick stores the code in LocalStateStore and finishes the page with RESULT_OK.
 */
package com.valmelia.module.login.ui.activity.citypicker;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.ConfigRepository;
import app.config.LocalStateStore;

import com.google.gson.Gson;
import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.JsonUtils;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityCitypikerLayoutBinding;
import com.valmelia.module.login.ui.adapter.CityPickerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/login/city_picker_activity")
public class CityPickerActivity extends BaseActivity<CityPickerViewModel, ActivityCitypikerLayoutBinding> {
    /**
     * Backs both the adapter and the side-bar lookup, so an index here is also a list position.
     * Entries are only ever appended, so each extra call of setupCityList adds every entry again.
     */
    public List<DictionariesBean> cities = new ArrayList<>();

    @Override
    public void init() {
        setKeepLoadingVisible(false);
        setLeftButtonIcon(R.mipmap.icon_close_333);
        setupCityList();
    }

    /**
     * 初始化城市列表
     */
    public final void setupCityList() {
        DictionaryVersionsBean dictionaryVersionsBean = new DictionaryVersionsBean();
        // The cached data is used only when both the version check and the dictionary-6 lookup
        // pass; otherwise the asset copy is parsed with Gson.
        if (ConfigRepository.getDictionaryVersions() != null
                && ConfigDataUtils.getInstance().getDictionaryData(6).getDictionaries() != null) {
            dictionaryVersionsBean.setDictionaries(ConfigDataUtils.getInstance().getDictionaryData(6).getDictionaries());
        } else {
            dictionaryVersionsBean.setDictionaries(new Gson()
                    .fromJson(JsonUtils.getJSONFile(context, "AreaCode.json"), DictionaryVersionsBean.class).getDictionaries());
        }

        if (EmptyUtil.isEmpty(dictionaryVersionsBean)) return;

        // 解析国家码字典表
        for (DictionariesBean item : dictionaryVersionsBean.getDictionaries()) {
            // Prepares each entry's sort key before Collections.sort below, which uses
            // DictionariesBean's own ordering.
            item.setNameSort();

            cities.add(item);
        }

        Collections.sort(cities);

        if (!EmptyUtil.isEmpty(cities)) {
            CityPickerAdapter adapter = new CityPickerAdapter(context, cities);

            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.setAdapter(adapter);

            /*快速查找*/
            binding.sideBar.setTextView(binding.tvContent);
            binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String letter) {
                    // Scans in sorted order for the first entry whose first letter matches,
                    // ignoring case; touching "b" jumps to the first entry whose first letter is
                    // "B". With no match the list stays where it is.
                    for (int i = 0; i < cities.size(); i++) {
                        if (letter.equalsIgnoreCase(cities.get(i).getFirstLetter())) {
                            binding.recycler.getLayoutManager().scrollToPosition(i);
                            break;
                        }
                    }
                }
            });

            /*点击事件*/
            adapter.setListener(new CityPickerAdapter.OnCityClickListener() {
                @Override
                public void onCityPicked(DictionariesBean dictionariesBean) {
                    // Integer.parseInt throws NumberFormatException if the code is not a plain
                    // integer, and it runs before any result is set.
                    LocalStateStore.setAreaCode(Integer.parseInt(dictionariesBean.getCode()));

                    // The caller reads the code as a String extra named "areaCode", while the
                    // stored copy is an int.
                    setResult(Activity.RESULT_OK,new Intent().putExtra("areaCode",dictionariesBean.getCode()));
                    finish();
                }

            });
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_citypiker_layout;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_set_global_roaming);
    }

}
