/*
 * Adapter that binds a list of reply records into chat-style rows of a RecyclerView. For each row,
 * onBindViewHolder reads one TallanorReplyBean and fills in several parts: optional HTML text, a
 * child block when the record carries child data, and readings for up to three positions joined
 * with "/". It also shows an average of all readings and places and colours the bubble from both
 * the reply's user type and the app's current user type in UserTypeHolder. setData and setUnit
 * replace shared state and force a full rebind. The unit field feeds both formatValue and the
 * average's unit conversion.
 */
package com.valmelia.module.multi.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.constants3.UserTypeHolder;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.TallanorPositionListBean;
import com.valmelia.library.model.model.bean.TallanorReplyBean;
import com.valmelia.library.model.model.bean.TallanorValueBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ItemTallanorReplyLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jaundice.TallanorUtils;


import image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class TallanorReplyAdapter extends RecyclerView.Adapter<TallanorReplyAdapter.TallanorReplyViewHolder> {

    /**
     * Backing list for getItemCount and onBindViewHolder; setData swaps in the caller's list
     * object itself, so later changes to that list show on the next rebind.
     */
    public List<TallanorReplyBean> replies = new ArrayList<>();
    public Context context;
    public boolean showBabyAvatar;
    /**
     * Read by formatValue and by TallanorUtils.convertUnit; the default 0 takes the factor-1.0
     * branch of formatValue.
     */
    public int unit;
    public int selectedIndex;
    /**
     * When true, tvState stays hidden for every row regardless of reply states.
     */
    public boolean hideIndicator;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public TallanorReplyAdapter(Context context) {
        this.context = context;
    }

    public TallanorReplyAdapter(Context context, boolean showBabyAvatar) {
        this.context = context;
        this.showBabyAvatar = showBabyAvatar;
    }

    /**
     * Returns the value times a factor as text, with the scale 1 passed to NumberUtils.mul. For
     * example, unit 1 and value 2.5 call mul(2.5, 17.0, 1), while any other unit, including 0,
     * calls mul(2.5, 1.0, 1).
     */
    public final String formatValue(float value) {
        if (unit == 1) {
            return "" + NumberUtils.mul(value, 17.0, 1);
        } else {
            return "" + NumberUtils.mul(value, 1.0, 1);
        }
    }

    /**
     * Builds one "/"-separated string from every reading of a position, in list order, with no
     * sorting. Each raw value goes through hundredthsToFloat and then formatValue. A null value
     * list yields "", and three readings give "a/b/c" with no leading separator.
     */
    public final String joinValues(TallanorPositionListBean bean) {
        StringBuilder builder = new StringBuilder();
        if (bean.getValue() != null) {
            for (int j = 0; j < bean.getValue().size(); j++) {
                if (j > 0) {
                    builder.append("/");
                }
                // The index check above puts "/" only between items, never before the first.
                builder.append(formatValue(TallanorUtils.hundredthsToFloat(bean.getValue().get(j).getValue())));
            }
        }
        return builder.toString();
    }

    public class TallanorReplyViewHolder extends RecyclerView.ViewHolder {
        private ItemTallanorReplyLayoutBinding binding;

        public TallanorReplyViewHolder(@NonNull @NotNull View view) {
            super(view);
            // DataBindingUtil.bind attaches the generated binding to the inflated item view, so
            // every field access in onBindViewHolder goes through this binding.
            binding = DataBindingUtil.bind(view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull TallanorReplyViewHolder holder, int position) {

        // An empty or null content gives an empty text instead of parsing HTML, and the next line
        // hides the view as well.
        holder.binding.tvContent.setText(TextUtils.isEmpty(replies.get(position).getContent()) ? "" : Html
                .fromHtml(replies.get(position).getContent()));
        holder.binding.tvContent.setVisibility(TextUtils.isEmpty(replies.get(position).getContent()) ? View.GONE : View.VISIBLE);

        // A reply with user type 0 gets the more section and divider; any other type hides them.
        holder.binding.llMore.setVisibility(replies.get(position).getUserType() == 0 ? View.VISIBLE : View.GONE);
        holder.binding.line.setVisibility(replies.get(position).getUserType() == 0 ? View.VISIBLE : View.GONE);

        if (replies.get(position).getData() != null && replies.get(position).getData().getChild() != null) {
            holder.binding.llBaby.setVisibility(View.VISIBLE);
            // The child's age is measured from the birthday to the reply's creation time, not to
            // now, and is shown in parentheses.
            String age = "(" + DateUtils.getDistanceDayHour(replies.get(position).getData().getChild().getBirthday(), replies
                    .get(position).getCreateTime()) + ")";
            holder.binding.tvName.setText(replies.get(position).getData().getChild().getName());
            // Every text colour in this block switches to white when the app user type is Graivd
            // and to the grey shades otherwise.
            holder.binding.tvName.setTextColor(context.getResources().getColor(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? R.color.white : R.color.color_333333));
            holder.binding.tvBirthTime.setText(age);
            holder.binding.tvBirthTime.setTextColor(context.getResources().getColor(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? R.color.white : R.color.color_666666));
            holder.binding.tvAVG.setTextColor(context.getResources().getColor(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? R.color.white : R.color.color_333333));
            holder.binding.tvPointTitle1.setTextColor(context.getResources().getColor(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? R.color.white : R.color.color_666666));
            holder.binding.tvPointTitle2.setTextColor(context.getResources().getColor(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? R.color.white : R.color.color_666666));
            holder.binding.tvPointTitle3.setTextColor(context.getResources().getColor(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? R.color.white : R.color.color_666666));
            holder.binding.tvPoint1.setTextColor(context.getResources().getColor(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? R.color.white : R.color.color_333333));
            holder.binding.tvPoint2.setTextColor(context.getResources().getColor(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? R.color.white : R.color.color_333333));
            holder.binding.tvPoint3.setTextColor(context.getResources().getColor(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? R.color.white : R.color.color_333333));
            // With showBabyAvatar, a fixed picture chosen by gender replaces the avatar and the
            // gender icon is hidden. Gender 1 picks the boy set and any other value picks the girl
            // set.
            if (showBabyAvatar) {
                holder.binding.ivPic.setImageResource(replies.get(position).getData().getChild().getGender() == 1 ? R.mipmap.icon_baby_pic_boy : R.mipmap.icon_baby_pic_girl);
                holder.binding.ivGender.setVisibility(View.GONE);
            } else {
                holder.binding.ivGender.setImageResource(replies.get(position).getData().getChild().getGender() == 1 ? R.mipmap.icon_boy : R.mipmap.icon_girl);
                holder.binding.ivGender.setVisibility(View.VISIBLE);
                // A non-empty avatar is loaded with a gender-based placeholder, and the same
                // drawable is set directly when no avatar exists.
                if (!TextUtils.isEmpty(replies.get(position).getData().getChild().getAvatar())) {
                    ImageLoader.loadImage(replies.get(position).getData().getChild().getAvatar(), holder.binding.ivPic,
                            replies.get(position).getData().getChild().getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
                } else {
                    holder.binding.ivPic.setImageResource(replies.get(position).getData().getChild().getGender() == 1 ? R.mipmap.icon_baby_pic_blue : R.mipmap.icon_baby_pic_pink);
                }
            }
        } else {
            holder.binding.llBaby.setVisibility(View.GONE);
        }
        //黄疸数据
        holder.binding.tvPointTitle1.setText(context.getString(R.string.multi_jaundice_monitor_position1) + "：");
        holder.binding.tvPointTitle2.setText(context.getString(R.string.multi_jaundice_monitor_position2) + "：");
        holder.binding.tvPointTitle3.setText(context.getString(R.string.multi_jaundice_monitor_position3) + "：");

        holder.binding.time.setText(DateUtils.longToString(replies.get(position).getCreateTime(), "yyyy-MM-dd HH:mm"));
        holder.binding.tvTime.setText(DateUtils.longToString(replies.get(position).getCreateTime(), "yyyy.MM.dd HH:mm"));
        holder.binding.llMore.setVisibility(replies.get(position).getUserType() == 0 ? View.VISIBLE : View.GONE);

        // Rows are recycled, so every point view and the average text are reset before filling.
        // Without this, a row with fewer positions would keep an earlier row's readings.
        holder.binding.tvPoint1.setVisibility(View.GONE);
        holder.binding.tvPointTitle1.setVisibility(View.GONE);
        holder.binding.tvPoint2.setVisibility(View.GONE);
        holder.binding.tvPointTitle2.setVisibility(View.GONE);
        holder.binding.tvPoint3.setVisibility(View.GONE);
        holder.binding.tvPointTitle3.setVisibility(View.GONE);
        holder.binding.tvAVG.setText("");

        // center and cornea hold the reply states that later decide tvState. They stay 0 when no
        // reading is found, so a reply with data but no readings still shows tvState.
        int center = 0;
        int cornea = 0;
        // The sum and count span all positions, so the average covers every reading of the row and
        // not one position alone.
        long sumValue = 0L;
        int countPoint = 0;
        if (replies.get(position).getData() != null && replies.get(position).getData().getPositionList() != null && !replies.get(position).getData()
                .getPositionList().isEmpty()) {
            // Only the first group of getPositionList() is read; any later groups are ignored.
            for (TallanorPositionListBean tallanorPositionListBean : replies.get(position).getData().getPositionList().get(0)) {
                StringBuilder strPointBuilder = new StringBuilder();
                List<TallanorValueBean> values = tallanorPositionListBean.getValue();
                
                if (values != null && !values.isEmpty()) {
                    // Sorting a copy orders readings by time, oldest first, without reordering the
                    // bean's own list.
                    List<TallanorValueBean> sortedValues = new ArrayList<>(values);
                    Collections.sort(sortedValues, new Comparator<TallanorValueBean>() {
                        @Override
                        public int compare(TallanorValueBean left, TallanorValueBean right) {
                            // Null entries sort with time 0 and are skipped in the loop below, so
                            // the comparator must tolerate them.
                            long leftTime = left == null ? 0L : left.getTime();
                            long rightTime = right == null ? 0L : right.getTime();
                            return Long.compare(leftTime, rightTime);
                        }
                    });
                    
                    for (TallanorValueBean tallanorValueBean : sortedValues) {
                        if (null == tallanorValueBean) {
                            continue;
                        }
                        // The first non-null reading of each position sets center and cornea. The
                        // builder is new per position, so the final values come from the earliest
                        // reading of the last position that had any.
                        if (TextUtils.isEmpty(strPointBuilder)) {
                            center = tallanorValueBean.getDoctorReplyState();
                            cornea = tallanorValueBean.getDutyDoctorReplyState();
                            strPointBuilder.append(formatValue(TallanorUtils.hundredthsToFloat(tallanorValueBean.getValue())));
                        } else {
                            strPointBuilder.append("/").append(formatValue(TallanorUtils.hundredthsToFloat(tallanorValueBean.getValue())));
                        }

                        // The raw value is summed before any conversion. For example, raw readings
                        // 1000, 1200 and 1400 give a sum of 3600 and a count of 3.
                        sumValue += tallanorValueBean.getValue();
                        countPoint++;
                    }
                }
                // Positions other than 1 to 3 are not displayed, yet their readings still count
                // toward the average above.
                switch (tallanorPositionListBean.getPosition()) {
                    case 1:
                        if (!TextUtils.isEmpty(strPointBuilder)) {
                            holder.binding.tvPointTitle1.setVisibility(View.VISIBLE);
                            holder.binding.tvPoint1.setVisibility(View.VISIBLE);
                            holder.binding.tvPoint1.setText(strPointBuilder.toString());
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(strPointBuilder)) {
                            holder.binding.tvPointTitle2.setVisibility(View.VISIBLE);
                            holder.binding.tvPoint2.setVisibility(View.VISIBLE);
                            holder.binding.tvPoint2.setText(strPointBuilder.toString());
                        }
                        break;
                    case 3:
                        if (!TextUtils.isEmpty(strPointBuilder)) {
                            holder.binding.tvPointTitle3.setVisibility(View.VISIBLE);
                            holder.binding.tvPoint3.setVisibility(View.VISIBLE);
                            holder.binding.tvPoint3.setText(strPointBuilder.toString());
                        }
                        break;
                }
            }

            // No average is shown when there are no readings or their raw sum is zero, so tvAVG
            // keeps the "" set earlier. Otherwise, for example, averageScaled(3600, 3) is
            // converted with unit and then formatted to one decimal.
            if (countPoint > 0 && sumValue > 0L) {
                float average = TallanorUtils.averageScaled(sumValue, countPoint);
                holder.binding.tvAVG.setText(TallanorUtils.formatOneDecimal(TallanorUtils.convertUnit(average, unit)));
            }

        }

        // The Graivd user sees their own side mirrored: a type-0 reply shows the right icon, while
        // every other user type shows the left icon for type-0 replies.
        if (UserTypeHolder.getUserType() == UserTypeEnum.Graivd) {
            holder.binding.iconLeft.setVisibility(replies.get(position).getUserType() == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.binding.iconRight.setVisibility(replies.get(position).getUserType() == 0 ?  View.VISIBLE : View.INVISIBLE);
            holder.binding.llContent.setBackground(replies.get(position).getUserType() == 0 ? context.getResources()
                    .getDrawable(R.drawable.shape_style_bg_5_layout_select) : context.getResources()
                    .getDrawable(R.drawable.shape_round_white_5_bg));

            holder.binding.tvContent.setTextColor(replies.get(position).getUserType() == 0 ? context.getResources()
                    .getColor(R.color.white) : context.getResources().getColor(R.color.color_333333));

        } else {
            holder.binding.iconLeft.setVisibility(replies.get(position).getUserType() == 0 ? View.VISIBLE : View.INVISIBLE);
            holder.binding.iconRight.setVisibility(replies.get(position).getUserType() == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.binding.tvContent.setTextColor(replies.get(position).getUserType() == 0 ? context.getResources()
                    .getColor(R.color.color_333333) : context.getResources().getColor(R.color.white));
            holder.binding.tvCategory.setTextColor(replies.get(position).getUserType() == 0 ? context.getResources()
                    .getColor(R.color.color_666666) : context.getResources().getColor(R.color.white));
            holder.binding.tvTime.setTextColor(replies.get(position).getUserType() == 0 ? context.getResources()
                    .getColor(R.color.color_666666) : context.getResources().getColor(R.color.white));

            if (replies.get(position).getData() != null) {
                if (!hideIndicator) {
                    // tvState shows only when the reply has data, hideIndicator is off, and both
                    // states captured above are 0.
                    holder.binding.tvState.setVisibility(center == 0 && cornea == 0 ? View.VISIBLE : View.GONE);
                } else {
                    holder.binding.tvState.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tvState.setVisibility(View.GONE);
            }

            if (hideIndicator) {
                holder.binding.tvState.setVisibility(View.GONE);
            }

            // Nurse users keep the content colour set just above, while every other non-Graivd
            // user gets dark text on all bubbles.
            if (UserTypeHolder.getUserType() == UserTypeEnum.Nurse) {
                holder.binding.llContent.setBackground(replies.get(position).getUserType() == 0 ? context.getResources()
                        .getDrawable(R.drawable.shape_round_white_5_bg) :
                        context.getResources().getDrawable(R.drawable.shape_cyan_bg_5_layout));
            } else {
                holder.binding.tvContent.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.binding.llContent.setBackground(replies.get(position).getUserType() == 0 ? context.getResources()
                        .getDrawable(R.drawable.shape_round_white_5_bg) :
                        context.getResources().getDrawable(R.drawable.shape_style_shallow_round_5_bg));
            }

            holder.binding.iconRight.setImageResource(R.mipmap.icon_chat_doctor);
            holder.binding.iconLeft.setImageResource(R.mipmap.icon_im_pic_gravid);
        }

        // The cast requires llContent's parent to be a RelativeLayout; any other parent makes this
        // line throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.llContent.getLayoutParams();

        if (UserTypeHolder.getUserType() == UserTypeEnum.Graivd) {
            // Type-0 bubbles fill the width and others wrap their content. Gravity puts type-0
            // replies on the right for Graivd users and on the left for everyone else.
            if (replies.get(position).getUserType() == 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.binding.llContent.setLayoutParams(layoutParams);
                holder.binding.layout.setGravity(Gravity.RIGHT);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.binding.llContent.setLayoutParams(layoutParams);
                holder.binding.layout.setGravity(Gravity.LEFT);
            }
        } else {
            if (replies.get(position).getUserType() == 0) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.binding.llContent.setLayoutParams(layoutParams);
                holder.binding.layout.setGravity(Gravity.LEFT);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.binding.llContent.setLayoutParams(layoutParams);
                holder.binding.layout.setGravity(Gravity.RIGHT);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public TallanorReplyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflating with attachToRoot false lets the RecyclerView attach the view itself while
        // still using the parent's layout params.
        final View view = layoutInflater.inflate(R.layout.item_tallanor_reply_layout, parent, false);

        return new TallanorReplyViewHolder(view);
    }

    /**
     * Sets the flag without notifying, so it only takes effect on rows bound afterwards.
     */
    public void setHideIndicator(boolean hideIndicator) {
        this.hideIndicator = hideIndicator;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when EmptyUtil reports the list empty, and the list's size otherwise.
        return EmptyUtil.isEmpty(replies) ? 0 : replies.size();
    }

    /**
     * Changing the unit reformats every visible reading and average, hence the full
     * notifyDataSetChanged.
     */
    public void setUnit(int unit) {
        this.unit = unit;
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list and rebinds all rows; there are no partial or item-level
     * notifications.
     */
    public void setData(List<TallanorReplyBean> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }
}
