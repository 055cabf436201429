/*
 * Binds CouponBean coupons to rows in one of two layouts, chosen by the coupon's state. State 1
 * gets the usable layout with quantity, remaining count, consultation minutes, validity dates and
 * action buttons. Every other state gets a compact layout with the dates, a use-record link and a
 * status stamp. Because rows are recycled, each branch sets the visibility and colour of every
 * view it toggles, so the two layouts do not mix. Taps go to an OnCouponActionListener: the first
 * button hands over the whole coupon, while the second button and the row hand over the coupon's
 * id. setData replaces the list and rebinds all rows.
 */
package com.valmelia.module.consultation.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.CouponBean;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ItemCouponLayoutBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * desc 优惠券
 */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    public Context context;
    public OnCouponActionListener listener;
    public List<CouponBean> coupons;

    public CouponAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_layout, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CouponViewHolder holder, int position) {

        // Both layouts use this range: the start and expiry times, each formatted as yyyy.MM.dd by
        // DateUtils.longToString and joined by a hyphen.
        String time = DateUtils.longToString(coupons.get(position).getStartTime(), "yyyy.MM.dd") + "-" + DateUtils.longToString(coupons.get(position).getExpireTime(), "yyyy.MM.dd");

        //优惠券名称
        CouponViewHolder.getBinding(holder).nameText.setText(!TextUtils.isEmpty(coupons.get(position).getName()) ? coupons.get(position).getName() : coupons.get(position).getRemark());

        // State 1 is the usable coupon. The name set just above applies to both states and falls
        // back to the remark when the name is empty.
        if (coupons.get(position).getState() == 1) {
            CouponViewHolder.getBinding(holder).nameText.setTextColor(context.getResources().getColor(R.color.app_style_color));
            CouponViewHolder.getBinding(holder).timeLayout.setVisibility(View.VISIBLE);
            CouponViewHolder.getBinding(holder).time1Text.setVisibility(View.GONE);
            CouponViewHolder.getBinding(holder).lineDivider.setVisibility(View.VISIBLE);
            CouponViewHolder.getBinding(holder).buttonLayout.setVisibility(View.VISIBLE);
            CouponViewHolder.getBinding(holder).iconImage.setVisibility(View.GONE);

            //数量
            String quantityHtml = "<font color='#666666'>" + context.getString(R.string.inquire_coupon_available) +
                    "</font>" +
                    "<font color='#FF85A8'>" + coupons.get(position).getQuantity() +
                    context.getString(R.string.times) + "(" + context.getString(R.string.inquire_coupon_residue) +
                    (coupons.get(position).getQuantity() - coupons.get(position).getUsedQuantity()) + context.getString(R.string.times) +
                    ")</font>";
            // Html.fromHtml lets one TextView carry two font colours. With quantity 5 and
            // usedQuantity 2, it shows the available label in grey, then in pink "5" with the
            // times string and, in brackets, the residue label with 3 and the times string.
            CouponViewHolder.getBinding(holder).numberText.setText(Html.fromHtml(quantityHtml));

            //时长
            String durationHtml = "<font color='#666666'>" + context.getString(R.string.inquire_coupon_consult_time) +
                    "</font>" +
                    "<font color='#FF85A8'>" +
                    (coupons.get(position).getProduct() != null ? coupons.get(position).getProduct().getTimeLong() : coupons.get(position).getTimeLong()) +
                    context.getString(R.string.unit_minute) + "</font>";
            // The minutes come from the attached product when there is one, and from the coupon's
            // own timeLong otherwise.
            CouponViewHolder.getBinding(holder).timeText.setText(Html.fromHtml(durationHtml));

            //时间
            CouponViewHolder.getBinding(holder).time2Text.setText(time);
            CouponViewHolder.getBinding(holder).time2Text.setTextColor(context.getResources().getColor(R.color.color_666666));
            // Clears any arrow drawable left by a non-usable coupon that was bound earlier to this
            // recycled row.
            CouponViewHolder.getBinding(holder).time2Text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            CouponViewHolder.getBinding(holder).nameText.setTextColor(context.getResources().getColor(R.color.color_666666));
            CouponViewHolder.getBinding(holder).timeLayout.setVisibility(View.GONE);
            CouponViewHolder.getBinding(holder).time1Text.setVisibility(View.VISIBLE);
            CouponViewHolder.getBinding(holder).time1Text.setText(time);
            // In the non-usable layout the dates move to time1Text, and time2Text becomes the
            // use-record label with a right arrow.
            CouponViewHolder.getBinding(holder).time2Text.setText(context.getResources().getString(R.string.inquire_coupon_use_record));
            CouponViewHolder.getBinding(holder).time2Text.setTextColor(context.getResources().getColor(R.color.color_999999));
            CouponViewHolder.getBinding(holder).lineDivider.setVisibility(View.GONE);
            CouponViewHolder.getBinding(holder).buttonLayout.setVisibility(View.GONE);
            CouponViewHolder.getBinding(holder).iconImage.setVisibility(View.VISIBLE);
            CouponViewHolder.getBinding(holder).time2Text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_gray_small, 0);
            // States 0, 2 and 3 pick the lapsed, exhausted and expired stamps respectively; any
            // other state besides 1 leaves whatever image the view already held.
            if (coupons.get(position).getState() == 0) {
                //失效
                CouponViewHolder.getBinding(holder).iconImage.setImageResource(R.mipmap.icon_lapse);
            } else if (coupons.get(position).getState() == 2) {
                //用尽
                CouponViewHolder.getBinding(holder).iconImage.setImageResource(R.mipmap.icon_exhaust);
            } else if (coupons.get(position).getState() == 3) {
                //过期
                CouponViewHolder.getBinding(holder).iconImage.setImageResource(R.mipmap.icon_expire);
            }
        }

        // Listeners are attached in both layouts, but the button layout is hidden in the
        // non-usable one, so there only the row tap can be used.
        CouponViewHolder.getBinding(holder).button1Text.setOnClickListener(view -> onUseClick(position, view));

        CouponViewHolder.getBinding(holder).button2Text.setOnClickListener(view -> onCopyClick(position, view));

        CouponViewHolder.getBinding(holder).rootLayout.setOnClickListener(view -> onDetailClick(position, view));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a list.
        return coupons != null ? coupons.size() : 0;
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public ItemCouponLayoutBinding binding;

        public CouponViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public static ItemCouponLayoutBinding getBinding(CouponViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * 优惠券事件
     */
    public interface OnCouponActionListener {

        /**
         * @param position 优惠券id
         */
        void onIdSelected(int position);

        /**
         * 优惠券选择
         */
        void onCouponSelected(CouponBean coupon);
    }

    public void setListener(OnCouponActionListener listener) {
        this.listener = listener;
    }

    /**
     * The size check covers a list that shrank after the row was bound; the bean itself is passed,
     * not its position.
     */
    private void onUseClick(int position, View view) {
        if (listener != null) {
            if (coupons != null && coupons.size() > position) {
                listener.onCouponSelected(coupons.get(position));
            }
        }
    }

    /**
     * Passes the coupon's id, not the row position, into onIdSelected; the row tap in
     * onDetailClick does the same.
     */
    private void onCopyClick(int position, View view) {
        if (listener != null)
            listener.onIdSelected(coupons.get(position).getId());
    }

    private void onDetailClick(int position, View view) {
        if (listener != null)
            listener.onIdSelected(coupons.get(position).getId());
    }

    public void setData(List<CouponBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }


}
