/*
 * Builds the home screen's button area in one of two forms from lists of PageShowBean.
 * setPagedButtons splits the buttons over at most two pager pages, shows the indicator only when a
 * second page exists, and resizes the pager to each selected page's grid; clicks there go to the
 * listener's onItemClick. setButtonLayout instead fills a one-row grid with copies of the first
 * four buttons and routes clicks through notifyBeanSelected to onItemSelected. Both use the
 * binding inflated and attached to this view in the constructor.
 */
package com.valmelia.module.main.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valmelia.library.common.utils.utils.ScreenUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.PageShowBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ViewHomeButtonLayoutBinding;
import com.valmelia.module.main.ui.adapter.HealthMonitorPagerAdapter;
import com.valmelia.module.main.ui.adapter.HomeMonitorAdapter;

import app.home.PageShowUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeButtonView extends LinearLayout {
    public ViewHomeButtonLayoutBinding binding;

    public ButtonActionListener listener;

    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    public HomeButtonView(Context context) {
        this(context, null);
    }

    public HomeButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomeButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    public void setListener(ButtonActionListener listener) {
        this.listener = listener;
    }

    public final void inflateLayout(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_button_layout, this, true);
    }


    public void setPagedButtons(List<PageShowBean> buttons) {
        if (buttons == null) return;

        List<PageShowBean> assigned = PageShowUtils.assignBackgrounds(buttons);

        int itemsPerPage = ScreenUtils.isWideScreen() ? 7
                : SystemUtils.getLanguage() == SystemUtils.Language.EN ? 4 : 5;

        List<PageShowBean> firstPage = new ArrayList<>();
        List<PageShowBean> secondPage = new ArrayList<>();
        // Only the first page is capped: with 5 per page, 12 buttons give pages of 5 and 7, and no
        // third page is ever made.
        for (int i = 0; i < assigned.size(); i++) {
            if (firstPage.size() < itemsPerPage) {
                firstPage.add(assigned.get(i));
            } else {
                secondPage.add(assigned.get(i));
            }
        }

        List<List<PageShowBean>> pages = new ArrayList<>();
        pages.add(firstPage);
        if (!secondPage.isEmpty()) {
            pages.add(secondPage);
            // The indicator is visible with two pages and hidden with one.
            binding.indicatorView.setVisibility(VISIBLE);
        } else {
            binding.indicatorView.setVisibility(GONE);
        }

        HealthMonitorPagerAdapter adapter = new HealthMonitorPagerAdapter(pages, itemsPerPage);

        // The click is passed to listener without a null check, so setListener has to have been
        // called before a pager item is clicked.
        adapter.setListener(new HealthMonitorPagerAdapter.PagerItemListener() {
            @Override
            public void onItemClick(PageShowBean bean) {
                listener.onItemClick(bean);
            }
        });

        binding.viewPager.setAdapter(adapter);

        // Removing the previous callback keeps repeated calls from stacking callbacks that would
        // each resize the pager and move the indicator.
        if (pageChangeCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Posted so the resize runs after the pager has laid out the selected page; before
                // that, its view holder may be missing and the inner grid width may still be zero.
                binding.viewPager.post(() -> setViewPagerHeightToCurrentPage(position));
                binding.indicatorView.setCurrent(position);
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    // Resizes the pager to the measured height of the current page's grid
    private void setViewPagerHeightToCurrentPage(int position) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, so the page's
        // holder is looked up there by adapter position.
        RecyclerView recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
        if (recyclerView == null || recyclerView.getLayoutManager() == null) return;

        RecyclerView.ViewHolder holder =
                recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) return;

        RecyclerView innerRecyclerView = holder.itemView.findViewById(R.id.recyclerView);
        if (innerRecyclerView == null) return;

        // Measuring at the current width with an unspecified height yields the grid's full content
        // height. That height then becomes the pager's height, so a page with fewer rows does not
        // leave empty space.
        innerRecyclerView.measure(
                MeasureSpec.makeMeasureSpec(innerRecyclerView.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.UNSPECIFIED
        );

        int height = innerRecyclerView.getMeasuredHeight();

        ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
        params.height = height;
        binding.viewPager.setLayoutParams(params);
    }

    public final void resetPage() {
    }

    public final void notifyBeanSelected(PageShowBean bean) {
        if (bean != null && listener != null) {
            listener.onItemSelected(bean);
        }
    }

    /**
     * Expects a non-null list, since isEmpty is called on it; an empty list or a missing binding
     * leaves the grid unchanged.
     */
    public void setButtonLayout(List<PageShowBean> buttons) {
        if (binding == null) return;
        if (buttons.isEmpty()) return;

        List<PageShowBean> pageShowBeans = new ArrayList<>();
        // Only the first four buttons are copied into new beans, and the loop walks the rest but
        // skips them. Background and type are copied, the icon comes from the type, and title and
        // subtitle are resolved for position 0.
        for (int i = 0; i < buttons.size(); i++) {
            if (i < 4) {
                PageShowBean homePage = new PageShowBean();
                homePage.setBg(buttons.get(i).getBg());
                homePage.setIcon(PageShowUtils.getHomeButtonIcon(buttons.get(i).getType()));
                homePage.setTitle(resolveTitle(buttons.get(i), 0));
                homePage.setSubTitle(resolveSubTitle(buttons.get(i), 0));
                homePage.setType(buttons.get(i).getType());
                pageShowBeans.add(homePage);
            }
        }

        if (pageShowBeans.get(0).getBg() == 0) {
            pageShowBeans.get(0).setBg(R.mipmap.icon_home_urinalysis_3);
        }

        HomeMonitorAdapter adapter = new HomeMonitorAdapter(getContext());
        // The span equals the button count up to 4, so all buttons share one row: three buttons
        // give three columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.min(pageShowBeans.size(), 4)));
        binding.recyclerView.setAdapter(adapter);
        adapter.setData(pageShowBeans);
        adapter.setListener(new HomeMonitorAdapter.OnMonitorItemClickListener() {
            @Override
            public void onItemClick(PageShowBean bean) {
                notifyBeanSelected(bean);
            }
        });
    }

    /**
     * At position 0, a non-empty home page title wins over the bean's own title. Other positions,
     * or a null or empty home page title, fall back to getTitle, and a null bean gives an empty
     * string. resolveSubTitle follows the same rules for subtitles.
     */
    public final String resolveTitle(PageShowBean bean, int position) {
        if (bean == null) return "";
        if (position == 0) {
            if (bean.getHomePage() != null && !TextUtils.isEmpty(bean.getHomePage().getTitle())) {
                return bean.getHomePage().getTitle();
            }
        }
        return bean.getTitle();
    }

    public final String resolveSubTitle(PageShowBean bean, int position) {
        if (bean == null) {
            return "";
        }
        if (position == 0) {
            if (bean.getHomePage() != null && !TextUtils.isEmpty(bean.getHomePage().getSubTitle())) {
                return bean.getHomePage().getSubTitle();
            }
        }

        return bean.getSubTitle();
    }

    /**
     * Starts from the default color and overrides it only at position 0, for type 0, 5 or 101, or
     * for any of 6, 7, 8 and 11. Any other type or position, or a null bean, keeps the default.
     */
    public final int resolveTextColor(PageShowBean bean, int position) {
        int textColor = getResources().getColor(R.color.color_333333);
        if (bean == null) return textColor;
        if (position == 0) {
            switch (bean.getType()) {
                case 0:
                    textColor = getResources().getColor(R.color.color_BF5527);
                    break;

                case 5:
                    textColor = getResources().getColor(R.color.color_884706);
                    break;

                case 101:
                    textColor = getResources().getColor(R.color.color_B13252);
                    break;

                case 11:
                case 6:
                case 7:
                case 8:
                    textColor = getResources().getColor(R.color.color_0E5D94);
                    break;
            }
        }

        return textColor;
    }

    public final int getBeanIcon(PageShowBean bean) {
        return PageShowUtils.getBackground(bean, 0);
    }

    /**
     * onItemClick receives clicks from the paged buttons and onItemSelected receives those from
     * the four-button grid.
     */
    public interface ButtonActionListener {
        void onItemClick(PageShowBean bean);

        void onItemSelected(PageShowBean bean);
    }
}
