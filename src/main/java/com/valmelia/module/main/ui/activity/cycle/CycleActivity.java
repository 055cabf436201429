/*
 * Shows gestation days in a pager with one tab per week. init loads the gestation list from
 * PregnancyDataHelper and, only if it is non-empty, initViewPager builds the tab titles and
 * CycleFragments and opens the week that holds the routed day position. The share icon captures
 * the screen and passes the bitmap to a share dialog. onDestroy clears both lists, and
 * onSaveInstanceState empties the saved bundle.
 */
package com.valmelia.module.main.ui.activity.cycle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.BitmapUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.FileSizeUtil;
import com.valmelia.library.common.utils.utils.IndicatorDrawable;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.room.bean.GestationBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityCycleLayoutBinding;
import com.valmelia.module.main.ui.fragment.cycle.CycleFragment;
import com.valmelia.module.widget.ui.dialog.ShareBottomDialogFragment;

import device.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import pregnancy.PregnancyDataHelper;

@Route(path = "/main/cycle_activity")
public class CycleActivity extends BaseActivity<CycleViewModel, ActivityCycleLayoutBinding> {
     /**
      * Filled once in init. initViewPager also writes progress and size into the entries at each
      * week boundary.
      */
     public List<GestationBean> gestationList = new ArrayList<>();
    public List<String> weekTitles = new ArrayList<>();
    public int pageIndex;
    @Autowired(name = "Position")
    public int position;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cycle_layout;
    }

    @Override
    public void init() {
        setRightImageResource(R.mipmap.icon_share);
        gestationList.addAll(PregnancyDataHelper.getGestationList(context));
        if (!EmptyUtil.isEmpty(gestationList)){
            initViewPager();
        }
    }

    private void initViewPager(){
        List<Fragment> fragmentList = new ArrayList<>();
        // Splits the day position into a week and a day within that week, so position 17 gives
        // pageIndex 2 and positionOne 3.
        pageIndex = position / 7;
        int positionOne = position % 7;
            // 每 7 天一个标签页（一周）
            for (int i = 0; i < gestationList.size(); i++) {
                // The first tab is week 0 and shows day positionOne.
                if (i == 0) {
                    weekTitles.add(( SystemUtils.getSystemLanguage().equals("zh") ? getResources().getString(R.string.home_cycle_pregnancy_text) : "" )  + 0 + getResources().getString(R.string.week));
                    fragmentList.add(CycleFragment.newInstance(i + positionOne,gestationList.size()));
                } else {
                    int indexTwo = i + 1;
                    // A tab is added only when i + 1 is a multiple of 7, so n entries give 1 + n/7
                    // tabs. Tab k shows index 7k + positionOne, clamped to n - 1. With n = 280 and
                    // position 17, tab 2 shows day 17, and tab 40 would ask for 283, which is
                    // clamped to 279.
                    if (indexTwo % 7 == 0) {
                        // The localized prefix is prepended only when the system language is "zh";
                        // other languages get just the number and the week suffix.
                        weekTitles.add(( SystemUtils.getSystemLanguage().equals("zh") ? getResources().getString(R.string.home_cycle_pregnancy_text) : "" ) + (indexTwo / 7) + getResources().getString(R.string.week));
                        int index = (indexTwo + positionOne) >= gestationList.size() ? (gestationList.size() - 1) : (indexTwo + positionOne);
                        // Entries below 5% of the list size get that 5% value as a floor. With n =
                        // 280 the floor is 14, so i = 6 and i = 13 get 14, while i = 20 gets 20.
                        if (i < gestationList.size() * 0.05){
                            gestationList.get((i)).setProgress((int) (gestationList.size() * 0.05));
                        }else {
                            gestationList.get((i)).setProgress((i));
                        }
                        gestationList.get((i)).setSize(gestationList.size());
                        fragmentList.add(CycleFragment.newInstance(index,gestationList.size()));
                    }

                }
            }

        /**
         * 返回到指定区间
         */
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),
                1, fragmentList);
        adapter.setTitles(weekTitles);
        binding.viewPager.setAdapter(adapter);
        // pageIndex matches the tab whose fragment covers position, because tab k starts at day
        // 7k.
        binding.viewPager.setCurrentItem(pageIndex);
        // post runs configureTabIndicator later on the UI thread, after setupWithViewPager below
        // has already created the tabs.
        binding.tabLayout.post(() -> configureTabIndicator());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * 动态设置 TabLayout Indicator（与 Tag 同宽，20dp）
     */
    public final void configureTabIndicator() {
        binding.tabLayout.setTabIndicatorFullWidth(false);
        // A fixed indicator width of 20dp, converted to pixels.
        IndicatorDrawable drawable = new IndicatorDrawable(DisplayUtil.dp2px(20.0F));
        binding.tabLayout.setSelectedTabIndicator(drawable);
    }

    @Override
    public void onRightImageClick() {
        // When the capture returns null, nothing is shown. Otherwise the bitmap size is logged
        // after the dialog opens.
        Bitmap bitmap = DeviceInfo.captureScreen(context);
        if (bitmap != null){
            ShareBottomDialogFragment shareBottomDialogFragment = new ShareBottomDialogFragment(bitmap);
            shareBottomDialogFragment.show(getSupportFragmentManager(), "ShareDialogFragment");
            int size = BitmapUtils.getBitmapSize(bitmap);
            LogUtil.e("bitmapSize:" + size +  "    size = " + FileSizeUtil.FormatFileSize(size));
        }
    }


    @Override
    public void loadData() {

    }


    @Override
    public void setupViews() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gestationList.clear();
        weekTitles.clear();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super discards everything the superclass saved, so a recreated activity
        // starts without saved view or fragment state.
        outState.clear();
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_cycle_title);
    }


}
