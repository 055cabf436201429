/*
 * Renders the profile screen as one row per BabyPositionItem. Each row's title string resource id
 * is also its key. That id chooses the row's shape (avatar row or text row, and which dividers
 * show), whether a tips icon appears, and which UserInfoBean value is displayed. The full bind
 * sets layout, arrows and click listeners, then calls bindContent to fill in the value. The
 * payload overload also runs bindContent when a partial update arrives from updateUser. setUser
 * rebinds every row, while updateUser also saves the user through UserManager and refreshes one
 * row.
 */
package com.valmelia.module.mine.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.config.UserManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.mine.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import image.ImageLoader;

import model.BabyPositionItem;

import org.jetbrains.annotations.NotNull;

import popup.TipPopup;

/**
 * 个人资料
 */
public class PersonalInfoAdapter extends RecyclerView.Adapter<PersonalInfoAdapter.PersonalInfoViewHolder> {

    private Context context;
    /**
     * Row definitions; each item's getTitleRes() is compared against R.string ids throughout to
     * decide how the row looks and what it shows.
     */
    private List<BabyPositionItem> items;
    private ActionListener listener;
    /**
     * The profile whose values fill the rows. Until EmptyUtil reports it as non-empty, rows show
     * only titles and layout.
     */
    private UserInfoBean user;
    private List<String> tips = new ArrayList<>();


    public PersonalInfoAdapter(Context mContext, List<BabyPositionItem> items, UserInfoBean user) {
        this.context = mContext;
        this.items = items;
        this.user = user;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }


    @NonNull
    @NotNull
    @Override
    public PersonalInfoAdapter.PersonalInfoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_personal_info_layout, viewGroup, false);
        return new PersonalInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PersonalInfoAdapter.PersonalInfoViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {

        // The title resource id fetched here is the same id every branch below uses to identify
        // the row.
        viewHolder.title.setText(context.getResources().getString(items.get(position).getTitleRes()));

        // The avatar row shows both outer dividers and the image and hides the text column and
        // inner line. Birthday, doctor and urgent-contact rows close a group with a bottom
        // divider. Every other row shows only the inner line.
        if (items.get(position).getTitleRes() == R.string.personal_info_title_pic) {
            viewHolder.topLine.setVisibility(View.VISIBLE);
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
            viewHolder.itemLine.setVisibility(View.GONE);
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.pic.setVisibility(View.VISIBLE);
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_birthday || items.get(position).getTitleRes() == R.string.personal_info_title_doctor) {
            viewHolder.topLine.setVisibility(View.GONE);
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
            viewHolder.itemLine.setVisibility(View.VISIBLE);
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.pic.setVisibility(View.GONE);
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_urgent_person) {
            viewHolder.topLine.setVisibility(View.GONE);
            viewHolder.bottomLine.setVisibility(View.VISIBLE);
            viewHolder.itemLine.setVisibility(View.VISIBLE);
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.pic.setVisibility(View.GONE);
        } else {
            viewHolder.topLine.setVisibility(View.GONE);
            viewHolder.bottomLine.setVisibility(View.GONE);
            viewHolder.itemLine.setVisibility(View.VISIBLE);
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.pic.setVisibility(View.GONE);
        }


        // Only the pregnancy count and baby number rows carry the tips icon; every other row must
        // hide it because holders are recycled.
        if (items.get(position).getTitleRes() == R.string.personal_info_title_pregnant_numb || items.get(position).getTitleRes() == R.string.personal_info_title_babynumb) {
            viewHolder.tips.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tips.setVisibility(View.GONE);
        }


        // Everything below, including the arrows, both click listeners and bindContent, runs only
        // once a user is set.
        if (EmptyUtil.isEmpty(user)) return;


        if (items.get(position).getTitleRes() == R.string.personal_info_title_pregnant_numb) {
            // The pregnancy count value is hidden unless a birth or pregnancy count is positive.
            // For example, 0 births and 0 pregnancies gives GONE, even though bindContent would
            // produce "0/0".
            viewHolder.content.setVisibility((user.getChildbirthNumber() > 0 || user.getPregnantNumber() > 0) ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.content.setVisibility(View.VISIBLE);
        }

        // The hospital row has no arrow and every other row starts with one; the doctor and baby
        // info checks below can override this.
        if (items.get(position).getTitleRes() == R.string.personal_info_title_hospital) {
            viewHolder.arrow.setVisibility(View.GONE);
        } else {
            viewHolder.arrow.setVisibility(View.VISIBLE);
        }

        if (!EmptyUtil.isEmpty(user)) {
            if (items.get(position).getTitleRes() == R.string.personal_info_title_doctor) {
                // The doctor row shows its arrow only when a doctor name exists, overriding the
                // default set just above.
                viewHolder.arrow.setVisibility(TextUtils.isEmpty(user.getDoctorName()) ? View.GONE : View.VISIBLE);
            }
        }

        // The baby info row shows the first child's name here; bindContent writes the same text
        // again afterwards.
        if (!EmptyUtil.isEmpty(user) && !EmptyUtil.isEmpty(user.getChildInfos()) && user.getChildInfos().size() > 0) {
            if (items.get(position).getTitleRes() == R.string.personal_info_title_baby_info) {
                viewHolder.arrow.setVisibility(View.VISIBLE);
                viewHolder.content.setText(user.getChildInfos().get(0).getName());
            }
        }

        if (!EmptyUtil.isEmpty(user)) {
            // The status text is set only in this full bind, mapped from the user's category by
            // StateContentUtils. The status branch in bindContent is empty, so a payload update
            // leaves the status text as it was.
            if (items.get(position).getTitleRes() == R.string.personal_info_title_status) {
                viewHolder.content.setText(StateContentUtils.getGravidPregnantState(user.getCategory()));
            }
        }

        if (!EmptyUtil.isEmpty(user)) {
            // Height and weight show a unit only when the value is positive (165 becomes "165cm");
            // zero or less shows an empty string. Like status, these are set only in the full
            // bind.
            if (items.get(position).getTitleRes() == R.string.personal_info_title_height) {
                viewHolder.content.setText(user.getHeight() > 0 ? user.getHeight() + "cm" : "");
            } else if (!EmptyUtil.isEmpty(user) && items.get(position).getTitleRes() == R.string.personal_info_title_weight) {
                viewHolder.content.setText(user.getWeight() > 0 ? user.getWeight() + "kg" : "");
            }
        }

        // The last row drops its inner divider; this runs after the shape branches so it overrides
        // them.
        if (position == items.size() - 1) {
            viewHolder.itemLine.setVisibility(View.GONE);
        }

        // The tips icon opens a TipPopup anchored on the icon, with two strings for the pregnancy
        // count row and one for the baby number row.
        viewHolder.tips.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Ignores a tap that follows the previous one too quickly, so two popups do not
                // stack.
                if (com.valmelia.library.common.utils.utils.CheckDoubleClick.isFastDoubleClick()) return;
                if (items.get(position).getTitleRes() == R.string.personal_info_title_pregnant_numb) {

                    tips.add(context.getResources().getString(R.string.personal_info_tips_window_tips1));
                    tips.add(context.getResources().getString(R.string.personal_info_tips_window_tips2));

                    TipPopup windowManager = new TipPopup(context, Arrays.asList(
                            context.getResources().getString(R.string.personal_info_tips_window_tips1),
                            context.getResources().getString(R.string.personal_info_tips_window_tips2)));
                    windowManager.show(viewHolder.tips);

                } else if (items.get(position).getTitleRes() == R.string.personal_info_title_babynumb) {
                    TipPopup windowManager = new TipPopup(context, Arrays.asList(
                            context.getResources().getString(R.string.personal_info_tips_window_tips3)));
                    windowManager.show(viewHolder.tips);
                }
            }
        });


        // A row tap hands the title resource id to the listener, which decides what to open;
        // without a listener the tap does nothing.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClicked(items.get(position).getTitleRes());
                }
            }
        });

        // Runs last so the row's value is filled in after its layout and arrow state are settled.
        bindContent(viewHolder, position);


    }

    /**
     * Replaces the user and rebinds every row, including titles, layout and listeners.
     */
    public void setUser(UserInfoBean bean) {
        this.user = bean;
        notifyDataSetChanged();

    }

    /**
     * An empty payload list means a plain rebind and goes to the full bind. A non-empty one, as
     * sent by updateUser, also runs bindContent to refresh the value.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull PersonalInfoAdapter.PersonalInfoViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindContent(holder, position);
        }
    }

    /**
     * Saves the new user through UserManager before refreshing. The index is both the row to
     * refresh and the payload, so it must be the adapter position of the row whose value changed.
     */
    public void updateUser(UserInfoBean bean, int index) {
        this.user = bean;
        UserManager.saveUserInfo(bean);
        notifyItemChanged(index, index);
    }

    /**
     * Picks the row's value by title id. Rows that match no branch keep whatever text the holder
     * already had.
     */
    public void bindContent(PersonalInfoAdapter.PersonalInfoViewHolder holder, int position) {

        if (EmptyUtil.isEmpty(user)) return;

        if (items.get(position).getTitleRes() == R.string.personal_info_title_pic) {

            // A non-empty avatar URL is loaded with a placeholder chosen by gender: 1 uses the man
            // icon, and any other value uses the woman icon.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                ImageLoader.loadImage(user.getAvatar(), holder.pic, user.getGender() == 1 ? R.mipmap.icon_my_pic_man : R.mipmap.icon_my_pic_woman);
            } else {
                if (user.getGender() == 1) {
                    holder.pic.setImageResource(R.mipmap.icon_my_pic_man);
                } else {
                    holder.pic.setImageResource(R.mipmap.icon_my_pic_woman);
                }
            }

        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_nickname) {
            holder.content.setText(TextUtils.isEmpty(user.getNickName()) ? "" : user.getNickName());
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_name) {
            holder.content.setText(TextUtils.isEmpty(user.getRealName()) ? "" : user.getRealName());
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_gender) {
            // Here only gender 0 maps to the woman label, and every other value shows the man
            // label.
            holder.content.setText(user.getGender() == 0 ? context.getResources().getString(R.string.personal_info_content_woman) : context.getResources().getString(R.string.personal_info_content_man));
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_birthday) {
            // A timestamp of 0 means no date set and shows an empty string; any other value is
            // formatted by DateUtils.longToStringY.
            holder.content.setText(user.getBirthday() == 0L ? "" : DateUtils.longToStringY(user.getBirthday()));
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_expected) {
            holder.content.setText(user.getDueDate() == 0L ? "" : DateUtils.longToStringY(user.getDueDate()));
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_babynumb) {
            // Zero or fewer fetuses shows an empty string, otherwise the count (2 becomes "2").
            holder.content.setText((user.getFetalQuantity() <= 0 ? "" : user.getFetalQuantity()) + "");
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_pregnant_numb) {
            // Shows "births/pregnancies" with each part clamped to 0 below 1. For example, 1 and 2
            // give "1/2", and -1 and 3 give "0/3".
            holder.content.setText((user.getChildbirthNumber() < 1 ? 0 : user.getChildbirthNumber()) + "/" + (user.getPregnantNumber() >= 1 ? user.getPregnantNumber() : 0));
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_hospital) {
            // Hospital and doctor rows fall back to the tips_empty string instead of a blank.
            holder.content.setText(TextUtils.isEmpty(user.getHospitalName()) ? context.getResources().getString(R.string.tips_empty) : user.getHospitalName());
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_doctor) {
            holder.content.setText(TextUtils.isEmpty(user.getDoctorName()) ? context.getResources().getString(R.string.tips_empty) : user.getDoctorName());
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_phone) {
            holder.content.setText(TextUtils.isEmpty(user.getPhone()) ? "" : user.getPhone());
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_email) {
            holder.content.setText(TextUtils.isEmpty(user.getEmail()) ? "" : user.getEmail());
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_baby_info) {
            // Shows the first child's name, or an empty string when there are no children.
            holder.content.setText(EmptyUtil.isEmpty(user.getChildInfos()) || user.getChildInfos().isEmpty() ? "" : user.getChildInfos().get(0).getName());
        } else if (items.get(position).getTitleRes() == R.string.personal_info_title_status) {

        }

    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * The dividers are TextViews used purely as lines; the shape branches in the full bind toggle
     * them.
     */
    public class PersonalInfoViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private TextView topLine;
        private TextView bottomLine;
        private TextView itemLine;
        private LinearLayout contentLayout;
        private TextView title;
        private TextView content;
        private ImageView pic;
        private ImageView tips;
        private ImageView arrow;


        public PersonalInfoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            topLine = itemView.findViewById(R.id.tvTopLine);
            bottomLine = itemView.findViewById(R.id.tvBottomLine);
            title = itemView.findViewById(R.id.tvTitle);
            content = itemView.findViewById(R.id.tvContent);
            itemLine = itemView.findViewById(R.id.tvItemLine);
            pic = itemView.findViewById(R.id.ivPic);
            arrow = itemView.findViewById(R.id.ivArrow);
            tips = itemView.findViewById(R.id.ivTips);
        }
    }


    /**
     * code is the string resource id of the tapped row's title, which is the row's key.
     */
    public interface ActionListener {
        void onTitleClicked(int code);
    }
}
