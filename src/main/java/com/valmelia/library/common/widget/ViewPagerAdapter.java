/*
 * Feeds a classic ViewPager from a fragment list and an optional title list, both held by
 * reference and not copied. Removing or replacing pages commits FragmentManager removals, executes
 * them at once and then notifies. Because getItemPosition answers POSITION_NONE, every notify
 * makes the pager drop its pages and rebuild them from getItem. getCount and getItem need
 * fragments to be non-null.
 */
package com.valmelia.library.common.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;
    public FragmentManager fragmentManager;

    public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.fragmentManager = fm;
        // The caller's list itself is stored, so clearFragments and removeFragment also change the
        // list the caller passed in.
        this.fragments = fragments;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    /**
     * remove all fragments
     */
    public void clearFragments() {
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                // One transaction per fragment, each executed right after commit, so every removal
                // is finished before the list is cleared.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragments.get(i));
                LogUtil.e("remove" + fragments.get(i).getClass().getName());
                transaction.commit();
                // 立即执行未完成的事务
                fragmentManager.executePendingTransactions();
            }
            fragments.clear();
            if (titles != null) {
                titles.clear();
            }
            notifyDataSetChanged();//通知数据变化
        }
    }

    /**
     * remove the specified fragment
     */
    public void removeFragment(@NonNull FragmentManager fm, int position) {
        // Removal goes through the manager passed in, not the stored one.
        if (fragments != null && fragments.size() > position) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragments.get(position));
            transaction.commit();
            fragments.remove(position);
            fm.executePendingTransactions();
        }
        // Titles are checked on their own, so a title is removed even when no fragment exists at
        // that position.
        if (titles != null && titles.size() > position) {
            titles.remove(position);
        }
        notifyDataSetChanged();//通知数据变化
    }

    /**
     * remove the fragments, then add the new fragments
     */
    public void setFragments(@NonNull FragmentManager fm, List<Fragment> fragments) {
        if (this.fragments != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : this.fragments) {
                transaction.remove(fragment);
            }
            transaction.commit();
            fm.executePendingTransactions();
        }
        // The new list replaces the reference without being copied.
        this.fragments = fragments;
        notifyDataSetChanged();//通知数据变化
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();//通知数据变化
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give ""; a position beyond the titles falls back to the first
        // title.
        return titles != null && !titles.isEmpty() ? position < titles.size() ? titles.get(position) : titles.get(0) : "";
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells ViewPager that no existing page keeps its place, so
        // notifyDataSetChanged recreates every page.
        return PagerAdapter.POSITION_NONE;
    }
}
