/*
 * A dialog for choosing an address in four levels (province, city, district and street) from a
 * region tree read from the asset file myprovince.json. One RecyclerView with a
 * RegionChoiceAdapter shows one level at a time. currentTab says which level is shown, and the
 * four lists plus the selected indexes hold the path chosen so far. handleRegionClick moves
 * forward a level on each tap, while switchTab and the tab headers show an earlier level again.
 * setInitialCodes and setCallback must be called before initViews runs, since restoreSelection and
 * the ready callback read them there. With a callback set, a street tap reports the address text
 * and the four codes and then closes the dialog.
 */
package com.valmelia.library.widget.ui.dialog;

import android.content.Context;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.RegionListBean;
import com.valmelia.library.widget.R;
import com.valmelia.library.widget.ui.adapter.RegionChoiceAdapter;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 地址选择弹窗
 */
public class AddressDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public View divider1, divider2, divider3, divider4;
    public RecyclerView recyclerView;
    public AppCompatTextView tabTextProvince, tabTextCity, tabTextDistrict, tabTextStreet;
    public LinearLayout tabProvince, tabCity, tabDistrict, tabStreet;
    /**
     * provinces comes from parseRegions, and each deeper list is the children list of the bean
     * chosen one level up. Choice flags set through these lists therefore stay on the shared
     * beans.
     */
    public List<RegionListBean> provinces = new ArrayList<>();
    public List<RegionListBean> cities = new ArrayList<>();
    public List<RegionListBean> districts = new ArrayList<>();
    public List<RegionListBean> streets = new ArrayList<>();
    /**
     * Index into the matching level list, or -1 while nothing is chosen at that level.
     */
    public int selectedProvince = -1;
    public int selectedCity = -1;
    public int selectedDistrict = -1;
    public int selectedStreet = -1;
    /**
     * Level numbers used by currentTab and switchTab. They are final fields with constant values,
     * so switchTab can use them as case labels.
     */
    public final int tabProvinceIndex = 0;
    public final int tabCityIndex = 1;
    public final int tabDistrictIndex = 2;
    public final int tabStreetIndex = 3;
    /**
     * Starts at the province level. handleRegionClick branches on this value to decide what a tap
     * means.
     */
    public int currentTab = 0;
    public RegionChoiceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_address_layout;
    }

    @Override
    public int getHeightDp() {
        // 40% of DisplayUtil's screen height, truncated to int. For example, a height of 2340
        // gives 936.
        return (int) (DisplayUtil.getScreenHeight() * 0.4);
    }

    @Override
    public void initViews() {
        // 初始化分割线
        divider1 = rootView.findViewById(R.id.line1);
        divider2 = rootView.findViewById(R.id.line2);
        divider3 = rootView.findViewById(R.id.line3);
        divider4 = rootView.findViewById(R.id.line4);

        // 初始化选项卡文本
        tabTextProvince = rootView.findViewById(R.id.tv1);
        tabTextCity = rootView.findViewById(R.id.tv2);
        tabTextDistrict = rootView.findViewById(R.id.tv3);
        tabTextStreet = rootView.findViewById(R.id.tv4);

        // 初始化选项卡布局
        tabProvince = rootView.findViewById(R.id.tab1);
        tabCity = rootView.findViewById(R.id.tab2);
        tabDistrict = rootView.findViewById(R.id.tab3);
        tabStreet = rootView.findViewById(R.id.tab4);

        // 绑定点击监听器
        tabProvince.setOnClickListener(this);
        tabCity.setOnClickListener(this);
        tabDistrict.setOnClickListener(this);
        tabStreet.setOnClickListener(this);
        rootView.findViewById(R.id.ivClose).setOnClickListener(this);

        // 初始化各组件
        initRecyclerView();
        // loadProvinces must follow initRecyclerView, because it pushes provinces into the adapter
        // only when the adapter exists. restoreSelection must follow loadProvinces, since it
        // searches the loaded provinces.
        loadProvinces();
        setTabWidths();
        restoreSelection();

        // 通知准备完成
        if (callback != null) {
            // Fires after the initial selection is restored, so the listener sees the dialog with
            // that path already applied.
            callback.onAddressReady();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        adapter = new RegionChoiceAdapter(context);
        recyclerView = rootView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        // 设置选择监听器
        adapter.setListener(new RegionChoiceAdapter.OnRegionSelectListener() {
            @Override
            public void onRegionSelected(int position, RegionListBean regionBean) {
                // Only the position is used. handleRegionClick reads the bean from the list for
                // the current level.
                handleRegionClick(position);
            }
        });
    }

    /**
     * 恢复初始选择
     */
    private void restoreSelection() {
        // Walks the region tree along initialCodes, where index 0 matches a province, 1 a city, 2
        // a district and 3 a street. Each match sets its choice flag, header text and index and
        // calls switchTab, so the deepest match found decides the tab shown. Codes after the first
        // are read with get whenever their level is searched, so they must be present for every
        // level reached.
        if (initialCodes != null && initialCodes.size() > 0 && provinces != null) {
            for (int i = 0; i < provinces.size(); i++) {
                if (provinces.get(i).getCode().equals(initialCodes.get(0))) {
                    selectedProvince = i;
                    provinces.get(i).setChoice(true);
                    tabTextProvince.setText(provinces.get(i).getName());
                    switchTab(tabProvinceIndex);

                    // A province with a single city skips code 1: city 0 is taken as chosen, its
                    // districts are searched directly and the city header text is left unchanged.
                    if (provinces.get(i).getChildren().size() == 1) {
                        // 只有一个城市的情况
                        selectedCity = 0;
                        cities = provinces.get(i).getChildren();
                        districts = provinces.get(i).getChildren().get(0).getChildren();

                        for (int j = 0; j < districts.size(); j++) {
                            if (initialCodes.get(2).equals(districts.get(j).getCode())) {
                                selectedDistrict = j;
                                tabTextDistrict.setText(districts.get(j).getName());
                                districts.get(j).setChoice(true);
                                switchTab(tabDistrictIndex);
                                streets = districts.get(j).getChildren();

                                for (int k = 0; k < streets.size(); k++) {
                                    if (initialCodes.get(3).equals(streets.get(k).getCode())) {
                                        selectedStreet = k;
                                        tabTextStreet.setText(streets.get(k).getName());
                                        streets.get(k).setChoice(true);
                                        switchTab(tabStreetIndex);
                                        if (adapter != null) {
                                            adapter.setData(streets);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // 多个城市的情况
                        cities = provinces.get(i).getChildren();

                        for (int j = 0; j < cities.size(); j++) {
                            if (initialCodes.get(1).equals(cities.get(j).getCode())) {
                                selectedCity = j;
                                tabTextCity.setText(cities.get(j).getName());
                                cities.get(j).setChoice(true);
                                switchTab(tabCityIndex);
                                districts = cities.get(j).getChildren();

                                for (int k = 0; k < districts.size(); k++) {
                                    if (initialCodes.get(2).equals(districts.get(k).getCode())) {
                                        selectedDistrict = k;
                                        tabTextDistrict.setText(districts.get(k).getName());
                                        districts.get(k).setChoice(true);
                                        switchTab(tabDistrictIndex);
                                        streets = districts.get(k).getChildren();

                                        for (int l = 0; l < streets.size(); l++) {
                                            if (initialCodes.get(3).equals(streets.get(l).getCode())) {
                                                selectedStreet = l;
                                                tabTextStreet.setText(streets.get(l).getName());
                                                streets.get(l).setChoice(true);
                                                switchTab(tabStreetIndex);
                                                if (adapter != null) {
                                                    adapter.setData(streets);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置选项卡宽度
     */
    private void setTabWidths() {
        int screenWidth = DisplayUtil.getScreenWidth();
        // Integer division into four equal tabs. For example, a screen width of 1080 gives tabs of
        // 270 each.
        int tabWidth = screenWidth / 4;

        LayoutUtils.setLayoutWidth(tabProvince, tabWidth);
        LayoutUtils.setLayoutWidth(tabCity, tabWidth);
        LayoutUtils.setLayoutWidth(tabDistrict, tabWidth);
        LayoutUtils.setLayoutWidth(tabStreet, tabWidth);
    }

    /**
     * 处理区域点击事件
     */
    public final void handleRegionClick(int position) {
        // Without the adapter or the province list there is nothing to read a tap from, so the tap
        // is ignored.
        if (adapter == null || provinces == null) return;

        if (currentTab == tabProvinceIndex) {
            // Tapping the province already chosen does nothing. A new province clears every
            // province flag and resets the city and district indexes.
            if (position != selectedProvince) {
                // 重置选择状态
                for (int i = 0; i < provinces.size(); i++) {
                    provinces.get(i).setChoice(false);
                }
                provinces.get(position).setChoice(true);
                selectedProvince = position;
                selectedCity = -1;
                selectedDistrict = -1;

                // 处理城市数据
                cities = provinces.get(position).getChildren();

                // On this tab adapter.getRegions() is the provinces list, so this is the same
                // check as cities.size() == 1. Such a province hides the city tab and jumps
                // straight to its districts with city 0 chosen.
                if (adapter.getRegions().get(position).getChildren().size() == 1) {
                    selectedCity = 0;
                    currentTab = tabDistrictIndex;

                    // 更新UI
                    tabCity.setVisibility(View.GONE);
                    tabDistrict.setVisibility(View.VISIBLE);
                    divider3.setVisibility(View.VISIBLE);
                    tabTextDistrict.setText(getString(R.string.please_choose));
                    tabTextDistrict.setTextColor(getResources().getColor(R.color.app_style_color));
                    tabStreet.setVisibility(View.GONE);

                    // 更新区县数据
                    districts = cities.get(0).getChildren();
                    adapter.setData(districts);
                } else {
                    currentTab = tabCityIndex;

                    // 更新UI
                    tabCity.setVisibility(View.VISIBLE);
                    divider2.setVisibility(View.VISIBLE);
                    tabTextCity.setText(getString(R.string.please_choose));
                    tabTextCity.setTextColor(getResources().getColor(R.color.app_style_color));
                    tabDistrict.setVisibility(View.GONE);
                    tabStreet.setVisibility(View.GONE);

                    // 更新城市数据
                    if (adapter.getRegions().size() > position) {
                        adapter.setData(cities);
                    }
                }

                // 更新标签文本
                tabTextProvince.setText(provinces.get(position).getName());
                tabTextProvince.setTextColor(getResources().getColor(R.color.color_333333));
                divider1.setVisibility(View.GONE);
                recyclerView.scrollToPosition(0);
            }
        } else if (currentTab == tabCityIndex) {
            // The next tap goes to districts whether or not the city changed. Tapping the chosen
            // city again just shows its districts through switchTab.
            currentTab = tabDistrictIndex;
            if (selectedCity != position) {
                selectedCity = position;

                // 重置选择状态
                for (int i = 0; i < cities.size(); i++) {
                    cities.get(i).setChoice(false);
                }

                // 更新UI
                tabDistrict.setVisibility(View.VISIBLE);
                tabTextDistrict.setText(getString(R.string.please_choose));
                tabTextDistrict.setTextColor(getResources().getColor(R.color.app_style_color));
                tabStreet.setVisibility(View.GONE);
                // On the city tab the adapter shows cities, so this is the tapped city's name.
                tabTextCity.setText(adapter.getRegions().get(position).getName());
                tabTextCity.setTextColor(getResources().getColor(R.color.color_333333));
                tabTextProvince.setTextColor(getResources().getColor(R.color.color_333333));
                divider1.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
                divider3.setVisibility(View.VISIBLE);
                selectedDistrict = -1;

                // 更新区县数据
                districts = adapter.getRegions().get(position).getChildren();
                // Set after the loop above cleared every city, so only this city stays marked.
                cities.get(position).setChoice(true);

                if (adapter.getRegions().size() > position) {
                    adapter.setData(districts);
                }
                recyclerView.scrollToPosition(0);
            } else {
                switchTab(tabDistrictIndex);
            }
        } else if (currentTab == tabDistrictIndex) {
            // Any district tap moves to the street level and shows its tab, even when the same
            // district is tapped again.
            currentTab = tabStreetIndex;
            tabStreet.setVisibility(View.VISIBLE);

            // 更新UI
            tabTextDistrict.setText(adapter.getRegions().get(position).getName());
            tabTextProvince.setTextColor(getResources().getColor(R.color.color_333333));
            tabTextCity.setTextColor(getResources().getColor(R.color.color_333333));
            tabTextDistrict.setTextColor(getResources().getColor(R.color.color_333333));
            tabTextStreet.setTextColor(getResources().getColor(R.color.app_style_color));
            divider3.setVisibility(View.GONE);
            divider4.setVisibility(View.VISIBLE);

            if (selectedDistrict != position) {
                // 重置选择状态
                for (int i = 0; i < districts.size(); i++) {
                    districts.get(i).setChoice(false);
                }
                districts.get(position).setChoice(true);
                selectedDistrict = position;

                // 更新街道数据
                streets = districts.get(position).getChildren();

                if (adapter.getRegions().size() > position) {
                    // On this tab the adapter shows districts, so this is the same list just
                    // stored in streets.
                    adapter.setData(adapter.getRegions().get(position).getChildren());
                }
            } else {
                // The same district was tapped again, so its streets are already held in streets
                // and are shown as they are.
                adapter.setData(streets);
            }
            recyclerView.scrollToPosition(0);
        } else if (currentTab == tabStreetIndex) {
            // A street tap ends the flow. Everything below, dismissal included, runs only when a
            // callback is set; without one the dialog stays open with the street index recorded.
            selectedStreet = position;
            if (callback != null) {
                String result = "";

                // 构建完整地址字符串
                if (selectedProvince > -1 && provinces.size() > selectedProvince) {
                    result = provinces.get(selectedProvince).getName();
                }
                if (cities != null && selectedCity > -1 && cities.size() > selectedCity && cities.size() > 1) {
                    result += " " + cities.get(selectedCity).getName();
                }
                if (districts != null && selectedDistrict > -1 && districts.size() > selectedDistrict) {
                    result += " " + districts.get(selectedDistrict).getName();
                }
                if (streets != null && selectedStreet > -1 && streets.size() > selectedStreet) {
                    result += " " + streets.get(selectedStreet).getName();
                }

                // 回调结果
                if (callback != null) {
                    // The codes list holds four entries, from province to street, including the
                    // city code of a one-city province. regionCode is the tapped street's code,
                    // because the adapter shows streets on this tab.
                    List<String> codes = new ArrayList<>();
                    codes.add(provinces.get(selectedProvince).getCode());
                    codes.add(cities.get(selectedCity).getCode());
                    codes.add(districts.get(selectedDistrict).getCode());
                    codes.add(streets.get(selectedStreet).getCode());
                    callback.onAddressSelected(result, adapter.getRegions().get(position).getCode(), codes);
                }
                dismiss();
            }
        }
    }

    /**
     * 读取资产文件
     */
    public String readAssetFile(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Lines are joined with no separator, which JSON parsing accepts because line breaks
        // between tokens are only whitespace. On an IOException the text read so far, possibly
        // empty, is returned.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 加载省份数据
     */
    public final void loadProvinces() {
        String json = readAssetFile(context, "myprovince.json");
        // parseRegions returns a list on every path, so provinces is not null after this call.
        provinces = parseRegions(json);
        if (adapter != null && provinces != null) {
            adapter.setData(provinces);
        }
    }

    /**
     * 解析区域数据
     */
    public ArrayList<RegionListBean> parseRegions(String json) {
        ArrayList<RegionListBean> category = new ArrayList<>();
        try {
            // Each array element is turned back into text and mapped to a RegionListBean by Gson.
            // Any exception stops the loop, and the beans parsed so far are returned, so bad input
            // gives a short or empty list.
            JSONArray array = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                category.add(gson.fromJson(array.optJSONObject(i).toString(), RegionListBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return category;
    }

    /**
     * Read only in restoreSelection during initViews, so it has to be set before the views are
     * built.
     */
    public List<String> initialCodes;   // 初始地区编码列表

    /**
     * 设置初始地区编码（用于恢复之前的选择）
     */
    public void setInitialCodes(List<String> codes) {
        initialCodes = codes;
    }

    /**
     * 地址选择回调接口
     */
    public interface AddressSelectListener {
        /**
         * 地址选择完成回调
         * @param fullAddress 完整地址字符串
         * @param regionCode 最后选中地区的编码
         * @param allCodes 完整的地区编码列表（省、市、区、街道）
         */
        void onAddressSelected(String fullAddress, String regionCode, List<String> allCodes);
        void onAddressReady();
    }

    public AddressSelectListener callback; // 地址选择回调

    /**
     * 设置地址选择回调
     */
    public void setCallback(AddressSelectListener callback) {
        this.callback = callback;
    }

    /**
     * 切换选项卡
     */
    public final void switchTab(int tabIndex) {
        // Sets the level, gives every header the plain color and hides every underline. It then
        // highlights only the chosen level, shows that level's list and scrolls to its chosen item
        // or to the top.
        currentTab = tabIndex;

        // 重置所有标签颜色
        tabTextProvince.setTextColor(getResources().getColor(R.color.color_333333));
        tabTextCity.setTextColor(getResources().getColor(R.color.color_333333));
        tabTextDistrict.setTextColor(getResources().getColor(R.color.color_333333));
        tabTextStreet.setTextColor(getResources().getColor(R.color.color_333333));

        // 隐藏所有下划线
        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);
        divider3.setVisibility(View.GONE);
        divider4.setVisibility(View.GONE);

        switch (tabIndex) {
            case tabProvinceIndex:
                if (provinces != null) {
                    adapter.setData(provinces);
                    tabProvince.setVisibility(View.VISIBLE);
                    divider1.setVisibility(View.VISIBLE);
                    tabTextProvince.setTextColor(getResources().getColor(R.color.app_style_color));

                    // 滚动到已选位置
                    if (selectedProvince != -1) {
                        recyclerView.scrollToPosition(selectedProvince);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }
                break;

            case tabCityIndex:
                if (cities != null) {
                    adapter.setData(cities);
                    tabCity.setVisibility(View.VISIBLE);
                    divider2.setVisibility(View.VISIBLE);
                    tabTextCity.setTextColor(getResources().getColor(R.color.app_style_color));

                    // 滚动到已选位置
                    if (selectedCity != -1) {
                        recyclerView.scrollToPosition(selectedCity);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }
                break;

            case tabDistrictIndex:
                if (districts != null) {
                    adapter.setData(districts);
                    tabDistrict.setVisibility(View.VISIBLE);
                    // Showing districts also reveals the street header, so the user can see the
                    // next step.
                    tabStreet.setVisibility(View.VISIBLE);
                    divider3.setVisibility(View.VISIBLE);
                    tabTextDistrict.setTextColor(getResources().getColor(R.color.app_style_color));

                    // 滚动到已选位置
                    if (selectedDistrict != -1) {
                        recyclerView.scrollToPosition(selectedDistrict);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }
                break;

            case tabStreetIndex:
                if (streets != null) {
                    adapter.setData(streets);
                    tabStreet.setVisibility(View.VISIBLE);
                    divider4.setVisibility(View.VISIBLE);
                    tabTextDistrict.setTextColor(getResources().getColor(R.color.color_333333));
                    tabTextStreet.setTextColor(getResources().getColor(R.color.app_style_color));

                    // 滚动到已选位置
                    if (selectedStreet != -1) {
                        recyclerView.scrollToPosition(selectedStreet);
                    } else {
                        recyclerView.scrollToPosition(0);
                    }
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The close icon and the four tab headers share this listener. tab1 to tab4 map to
        // province, city, district and street.
        if (v.getId() == R.id.ivClose) {
            dismiss();
        } else if (v.getId() == R.id.tab1) {
            switchTab(tabProvinceIndex);
        } else if (v.getId() == R.id.tab2) {
            switchTab(tabCityIndex);
        } else if (v.getId() == R.id.tab3) {
            switchTab(tabDistrictIndex);
        } else if (v.getId() == R.id.tab4) {
            switchTab(tabStreetIndex);
        }
    }
}
