/*
 * Feeds a banner carousel of GestationBean pages, each showing a title, the entry's length and
 * weight, a remaining-days note and a stage picture picked from the entry's day. The pregnancy
 * start time and mode live in the adapter and are read at every bind; updateDate and
 * setPregnancyMode change them and force a full rebind. When the bean is null or pregnancy mode is
 * off, the page shows today's date, "---" placeholders and an add button instead. Taps on the
 * page's text views go to an optional BannerActionListener, and nothing happens while none is set.
 */
package com.valmelia.module.main.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ResourcesUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.room.bean.GestationBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemBannerLayoutBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<GestationBean, HomeBannerAdapter.BannerViewHolder> {

    public Context context;
    /**
     * Combined with each entry's day through DateUtils to build the title; the value 0 blanks the
     * remaining-days note instead of showing a count.
     */
    public long pregnancyStartTime;
    /**
     * Defaults to true, so pages show gestation data until setPregnancyMode or updateDate turns it
     * off.
     */
    public boolean pregnancyMode = true;
    public BannerActionListener actionListener;

    public HomeBannerAdapter(Context context, List<GestationBean> list, long pregnancyStartTime) {
        super(list);
        this.context = context;
        this.pregnancyStartTime = pregnancyStartTime;
    }

    public long getPregnancyStartTime() {
        return pregnancyStartTime;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_layout, parent, false);
        return new BannerViewHolder(view);
    }


    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    @Override
    public void onBindView(BannerViewHolder holder, GestationBean data, int position, int size) {
        if (data != null && pregnancyMode) {
            //根据当前手机系统显示不同的内容
            if (SystemUtils.getSystemLanguage().equals("zh")) {
                // Only the "zh" system language gets the title prefix and the baby_text and
                // time_day_create_text pair for the note. Every other language uses the bare
                // date-distance title and the home_week_birthday pair, while the length and weight
                // lines are the same in both.
                holder.binding.tvTitle.setText(context.getString(R.string.home_cycle_pregnancy_text) + DateUtils.getDistanceWeekDay(pregnancyStartTime, DateUtils.getNextDayDate(pregnancyStartTime, data.getDay()), "+"));
                holder.binding.tvText2.setText(context.getResources().getString(R.string.home_body_length) + data.getHeight() + "mm");
                holder.binding.tvText6.setText(context.getResources().getString(R.string.home_body_weight) + data.getWeight() + "g");
                // From day 280 on the note shows a fixed text. Below that, the count passed into
                // the format string is 280 minus the day, so day 100 yields 180.
                if (data.getDay() >= 280) {
                    holder.binding.tvText5.setText("(" + ResourcesUtils.getString(R.string.home_baby_create_text) + ")");
                } else {
                    if (pregnancyStartTime == 0) {
                        holder.binding.tvText5.setText("");
                    } else {
                        holder.binding.tvText5.setText("("
                                + ResourcesUtils.getString(R.string.baby_text)
                                + ResourcesUtils.getString(R.string.time_day_create_text, 280 - data.getDay())
                                + ")");
                    }

                }
            } else {
                holder.binding.tvTitle.setText(DateUtils.getDistanceWeekDay(pregnancyStartTime, DateUtils.getNextDayDate(pregnancyStartTime, data.getDay()), "+"));
                holder.binding.tvText2.setText(context.getResources().getString(R.string.home_body_length) + data.getHeight() + "mm");
                holder.binding.tvText6.setText(context.getResources().getString(R.string.home_body_weight) + data.getWeight() + "g");

                if (data.getDay() >= 280) {
                    holder.binding.tvText5.setText("(" + ResourcesUtils.getString(R.string.home_baby_create_text) + ")");
                } else {
                    if (pregnancyStartTime == 0) {
                        holder.binding.tvText5.setText("");
                    } else {
                        holder.binding.tvText5.setText("("
                                + ResourcesUtils.getString(R.string.home_week_birthday_left)
                                + ResourcesUtils.getString(R.string.home_week_birthday_right, 280 - data.getDay())
                                + ")");
                    }
                }
            }

            //受精卵图片
            if (data.getDay() < 21) {
                // Day ranges are half-open: below 21, 21–27, 28–34, 35–41, 42–62, 63–69, 70–76,
                // and 77 or more each pick one picture. Day 30, for example, falls in 28–34 and
                // shows zygote_4.
                holder.binding.ivBanner.setImageResource(R.mipmap.zygote_1_2);
            } else if (data.getDay() >= 21 && data.getDay() < 28) {
                holder.binding.ivBanner.setImageResource(R.mipmap.zygote_3);
            } else if (data.getDay() >= 28 && data.getDay() < 35) {
                holder.binding.ivBanner.setImageResource(R.mipmap.zygote_4);
            } else if (data.getDay() >= 35 && data.getDay() < 42) {
                holder.binding.ivBanner.setImageResource(R.mipmap.zygote_5);
            } else if (data.getDay() >= 42 && data.getDay() < 63) {
                holder.binding.ivBanner.setImageResource(R.mipmap.zygote_6_8);
            } else if (data.getDay() >= 63 && data.getDay() < 70) {
                holder.binding.ivBanner.setImageResource(R.mipmap.zygote_9);
            } else if (data.getDay() >= 70 && data.getDay() < 77) {
                holder.binding.ivBanner.setImageResource(R.mipmap.zygote_10);
            } else if (data.getDay() >= 77) {
                holder.binding.ivBanner.setImageResource(R.mipmap.zygote_11);
            }
            // Both branches set tvText4 and llBottom visibility, so a recycled page holder always
            // shows the views that match its current data.
            holder.binding.tvText4.setVisibility(View.GONE);
            holder.binding.llBottom.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvTitle.setText(DateUtils.getDateYYMMDD());
            holder.binding.tvText5.setText("");
            holder.binding.tvText2.setText("---");
            holder.binding.tvText6.setText("---");
            holder.binding.tvText4.setVisibility(View.VISIBLE);
            holder.binding.llBottom.setVisibility(View.GONE);
            // The add listener is attached only in this branch; in pregnancy mode tvText4 is gone,
            // so a listener left over from an earlier bind cannot receive taps.
            holder.binding.tvText4.setOnClickListener(v -> {
                onAddClick(v);
            });
        }
        // Both header views are wired at every bind, in either mode.
        holder.binding.tvText1.setOnClickListener(v -> {
            onBabyClick(v);
        });

        holder.binding.tvText3.setOnClickListener(v -> {
            onHeaderClick(v);
        });
    }

    public final void onBabyClick(View v) {
        if (actionListener != null) {
            actionListener.onBabyClick();
        }
    }


    /**
     * tvText3 taps reach the listener's onBabyClick, the same callback that tvText1 uses.
     */
    public final void onHeaderClick(View v) {
        if (actionListener != null) {
            actionListener.onBabyClick();
        }
    }

    public final void onAddClick(View v) {
        if (actionListener != null) {
            actionListener.onAddClick();
        }
    }

    /**
     * Sets the start time and mode together and rebinds all pages with a single refresh.
     */
    public void updateDate(long pregnancyStartTime, boolean isPregnancyMode) {
        this.pregnancyStartTime = pregnancyStartTime;
        this.pregnancyMode = isPregnancyMode;
        notifyDataSetChanged();
    }

    public void setPregnancyMode(boolean pregnancyMode) {
        this.pregnancyMode = pregnancyMode;
        notifyDataSetChanged();
    }

    public void setActionListener(BannerActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Hands the list to BannerAdapter.setDatas, the carousel library's own data setter.
     */
    public void setData(List<GestationBean> bean) {
        setDatas(bean);
    }

    /**
     * onAddClick and onBabyClick are the callbacks this adapter invokes from page taps.
     */
    public interface BannerActionListener {
        void onAddClick();

        void onBabyClick();

        void onItemClick(GestationBean item, int position);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ItemBannerLayoutBinding binding;

        public BannerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
