/*
 * Feeds a ViewPager2 from fragment instances kept by the adapter, with an optional parallel list
 * of titles. Replacing or removing pages first removes the old fragments from the FragmentManager
 * in a synchronous transaction, then updates the lists and calls notifyDataSetChanged.
 * createFragment hands out the stored instance for a position.
 */
package com.valmelia.library.common.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends FragmentStateAdapter {
    /**
     * The adapter keeps its own lists: addAll copies the elements in, so later changes to a
     * caller's list do not reach the adapter.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public final FragmentManager fragmentManager;

    public ViewPager2Adapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.fragmentManager = fm;
    }

    public ViewPager2Adapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fm, lifecycle);
        this.fragmentManager = fm;
        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
    }

    // 清除所有 Fragment
    public void clearFragments() {
        if (!fragments.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
                LogUtil.e("remove" + fragment.getClass().getName());
            }
            // Runs the removals at once; allowing state loss lets this run after the host's state
            // has been saved.
            transaction.commitNowAllowingStateLoss();
            fragments.clear();
            titles.clear(); // 清除标题列表
            notifyDataSetChanged(); // 通知数据变化
        }
    }

    // 删除特定位置的 Fragment
    public void removeFragment(int position) {
        // Out-of-range positions, negative ones included, are ignored.
        if (position < 0 || position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragments.get(position));
        transaction.commitNowAllowingStateLoss();
        fragments.remove(position);

        // 如果标题列表也存在，则同步清除
        if (position < titles.size()) {
            titles.remove(position);
        }
        notifyDataSetChanged(); // 通知数据变化
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, so the position must be below getItemCount.
        return fragments.get(position);
    }

    public void setFragments(List<Fragment> fragments) {
        if (!this.fragments.isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : this.fragments) {
                transaction.remove(fragment);
            }
            transaction.commitNowAllowingStateLoss();
            this.fragments.clear(); // 直接清除，而不是重新赋值
        }

        if (fragments != null) {
            this.fragments.addAll(fragments);
        }
        notifyDataSetChanged(); // 通知数据变化
    }

    public void setTitles(List<String> titles) {
        // A null list keeps the current titles but still notifies.
        if (titles != null) {
            this.titles.clear();
            this.titles.addAll(titles);
        }
        notifyDataSetChanged(); // 通知数据变化
    }

    @Override
    public int getItemCount() {
        return fragments.size(); // 返回 fragments 数量
    }

    @Nullable
    public CharSequence getPageTitle(int position) {
        if (titles.isEmpty()) {
            return ""; // 空标题
        }
        // A position past the titles falls back to the first title; for example, two titles and
        // position 3 give title 0.
        return position < titles.size() ? titles.get(position) : titles.get(0); // 防止数组越界
    }
}
