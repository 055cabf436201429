/*
 * Binds a list of DoctorReplayItemBean entries into reply cards, choosing the avatar, title,
 * visible buttons and divider lines from each item's type (0 to 5). setData supplies the list
 * together with status, hideLine, replyMode and tabIndex, and setTabIndex changes only the tab.
 * Holders are recycled across types, so onBindViewHolder first resets the shared views to defaults
 * and then lets the type's case override them. Type 5 items also inflate one row per AI result
 * into the card. Clicks on the time text, the card layout and the two buttons go to one
 * ReplyActionListener, routed by item type or by the left button's text, and are dropped while no
 * listener is set.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.AiResultsBean;
import com.valmelia.library.model.model.bean.DoctorReplayItemBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ItemDoctorReplyLayoutBinding;

import java.util.List;

import utils.MonitoringStatusUtils;

/**
 * @Description 医生回复列表Adapter
 */
public class DoctorReplyAdapter extends RecyclerView.Adapter<DoctorReplyAdapter.DoctorReplyViewHolder> {
    private Context context;

    /**
     * Null until setData is called; getItemCount guards it with EmptyUtil.isEmpty.
     */
    private List<DoctorReplayItemBean> items;
    /**
     * status, replyMode and tabIndex are read only by type 4 items. status == 1 shows the left AI
     * reply button, and replyMode == 1 with tabIndex == 0 shows the right doctor reply button.
     */
    private int status;
    private int replyMode;
    private int tabIndex;
    private ReplyActionListener listener;
    /**
     * When true, line1 starts hidden on every bind; type 4 items then set line1 themselves.
     */
    private boolean hideLine;

    public DoctorReplyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list and every display flag at once and redraws all rows, since any of the
     * flags can change how type 4 rows look.
     */
    public void setData(List<DoctorReplayItemBean> items, int status, boolean hideLine, int replyMode, int tabIndex) {
        this.items = items;
        this.status = status;
        this.hideLine = hideLine;
        this.replyMode = replyMode;
        this.tabIndex = tabIndex;
        notifyDataSetChanged();
    }

    /**
     * A full refresh is needed because tabIndex feeds the replyMode == 1 check in type 4 rows.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DoctorReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_reply_layout, parent, false);
        return new DoctorReplyViewHolder(itemView);
    }

    /**
     * Sets content, tip and time for every type, resets the shared views to their defaults, then
     * applies the per-type case.
     */
    @Override
    public void onBindViewHolder(@NonNull DoctorReplyViewHolder holder, int position) {
        //内容
        holder.tvContent.setText(MonitoringStatusUtils.fromStr(items.get(position).getContent()));

        // The tip line shows only when the item has a reply tip whose reply item reports isShow().
        // Otherwise it is hidden, so a recycled holder does not keep another item's tip.
        if(items.get(position).getReplyTip()==null || !items.get(position).getReplyTip().getReplyItem().isShow()){
            holder.binding.tvContentTip.setVisibility(View.GONE);
        }else {
            holder.binding.tvContentTip.setText(items.get(position).getReplyTip().getReplyItem().getTip());
            holder.binding.tvContentTip.setVisibility(View.VISIBLE);
        }

        // Type 5 later replaces this time text with a fixed label.
        holder.tvTime.setText(DateUtils.longToStringM(items.get(position).getCreateTime()));

        //默认隐藏三角标
        holder.ivTriangle.setVisibility(View.INVISIBLE);
        //默认文案可见
        holder.tvTime.setVisibility(View.VISIBLE);
        //默认布局线可见
        holder.line1.setVisibility(hideLine ? View.GONE : View.VISIBLE);
        //默认按钮布局所有内容不可见
        holder.buttonLayout.setVisibility(View.GONE);
        //默认按钮布局线不可见
        holder.line.setVisibility(View.GONE);

        //时间默认无图标
        holder.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Together with the drawable reset above, this undoes the arrow icon and 6dp padding that
        // a type 5 bind leaves on a recycled tvTime.
        holder.tvTime.setCompoundDrawablePadding(0);

        // Clears AI result rows left by an earlier type 5 bind; only case 5 refills and shows
        // them.
        holder.binding.addView.removeAllViews();
        holder.binding.layoutAdd.setVisibility(View.GONE);


        // ivPic, tvName and tvContent visibility are set only inside these cases, not in the
        // defaults above. buttonLayout1 and buttonLayout2 visibility are set only in cases 3 and
        // 4.
        switch (items.get(position).getType()){
            case 0:
                // Types 0 and 2 render the same doctor card with no buttons.
                holder.ivPic.setImageResource(R.mipmap.icon_doctor);
                holder.tvName.setText(context.getResources().getString(R.string.personal_info_title_doctor));
                holder.buttonLayout.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);
                break;
            //值班医师
            case 1:
                holder.ivPic.setImageResource(R.mipmap.icon_duty_doctor);
                holder.tvName.setText(context.getResources().getString(R.string.doctor_duty));
                holder.buttonLayout.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);
                break;
                //医生
            case 2:
                holder.ivPic.setImageResource(R.mipmap.icon_doctor);
                holder.tvName.setText(context.getResources().getString(R.string.personal_info_title_doctor));
                holder.buttonLayout.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.VISIBLE);
                break;
                //Tips未上传
                case 3:
                    holder.ivPic.setImageResource(R.mipmap.icon_tips_yellow);
                    holder.tvName.setText(context.getResources().getString(R.string.tips_public));
                    // The triangle hides when the content equals the doctor_reply_empty string.
                    // The time hides for that string or for doctor_reply_no_upload, so a no-upload
                    // placeholder shows the triangle but no time.
                    holder.ivTriangle.setVisibility(items.get(position).getContent().equals(context.getResources().getString(R.string.doctor_reply_empty)) ? View.INVISIBLE : View.VISIBLE);
                    holder.tvTime.setVisibility((
                            items.get(position).getContent().equals(context.getResources().getString(R.string.doctor_reply_empty)) ||
                                    items.get(position).getContent().equals(context.getResources().getString(R.string.doctor_reply_no_upload))) ? View.GONE : View.VISIBLE);
                    holder.buttonLayout.setVisibility(View.VISIBLE);
                    holder.line.setVisibility(View.VISIBLE);
                    holder.buttonLayout1.setVisibility(View.VISIBLE);
                    holder.buttonLayout2.setVisibility(View.VISIBLE);
                    // The left button says upload and the right says delete. handleReplyClick sees
                    // that this text is not the AI reply label and so calls onLeftButtonClick.
                    holder.tvLeftBtn.setText(context.getString(R.string.monitor_upload));
                    holder.tvLeftBtn.setTextColor(context.getResources().getColor(R.color.color_333333));
                    holder.tvLeftBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_upload_reply, 0, 0, 0);
                    holder.tvRightBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_delete_reply, 0, 0, 0);
                    holder.tvRightBtn.setText(context.getString(R.string.monitor_delete));
                    holder.tvContent.setVisibility(View.VISIBLE);

                    // An already replied tip drops both buttons and their divider and switches to
                    // the pink icon.
                    if (items.get(position).isReply()){
                        holder.line.setVisibility(View.GONE);
                        holder.buttonLayout.setVisibility(View.GONE);
                        holder.ivPic.setImageResource(R.mipmap.icon_tips_pink);
                    }

                    break;
                //Tips未回复
                case 4:
                    holder.ivPic.setImageResource(R.mipmap.icon_tips_yellow);
                    holder.tvName.setText(context.getResources().getString(R.string.tips_public));
                    holder.ivTriangle.setVisibility(items.get(position).getContent().equals(context.getResources().getString(R.string.doctor_reply_empty)) ? View.INVISIBLE : View.VISIBLE);
                    holder.tvTime.setVisibility(View.GONE);
                    // With status != 1, the button row, its divider and the left AI reply button
                    // start hidden; the replyMode check below can re-show the row.
                    holder.buttonLayout.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    holder.line.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    holder.line1.setVisibility(View.GONE);
                    holder.buttonLayout1.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                    // handleReplyClick matches this label to send left clicks to onAiReplyClick.
                    holder.tvLeftBtn.setText(context.getString(R.string.monitor_upload_ai_reply));
                    holder.tvLeftBtn.setTextColor(context.getResources().getColor(R.color.app_style_color));
                    holder.tvLeftBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_ai_reply, 0, 0, 0);
                    holder.tvRightBtn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_doctor_reply, 0, 0, 0);

                    // Example: status 0, replyMode 1, tabIndex 0 ends with buttonLayout, line and
                    // buttonLayout2 visible but buttonLayout1 and line1 gone, so only the doctor
                    // reply button shows; status 1 shows both buttons and line1. This branch also
                    // replaces the card text with a fixed string.
                    if (replyMode == 1 && tabIndex==0) {
                        holder.line.setVisibility(View.VISIBLE);
                        holder.line1.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
                        holder.buttonLayout.setVisibility(View.VISIBLE);
                        holder.buttonLayout2.setVisibility(View.VISIBLE);
                        holder.tvRightBtn.setText(context.getString(R.string.monitor_upload_doctor_reply));
                        holder.tvContent.setText(context.getResources().getString(R.string.doctor_reply_doctor_reply));
                    }else {
                        // Overrides the MonitoringStatusUtils text set at the top with the content
                        // parsed as HTML.
                        holder.tvContent.setText(Html.fromHtml(items.get(position).getContent()));
                        holder.buttonLayout2.setVisibility(View.GONE);
                        holder.line1.setVisibility(View.GONE);
                    }

                    holder.tvContent.setVisibility(View.VISIBLE);
                    break;
                //ai分析结果
                case 5:
                    holder.ivPic.setImageResource(R.mipmap.icon_ai);
                    holder.tvName.setText(context.getResources().getString(R.string.personal_info_title_ai_result));
                    holder.buttonLayout.setVisibility(View.GONE);
                    holder.line.setVisibility(View.GONE);
                    // AI cards show no text body; tvTime becomes a clickable label with a right
                    // arrow.
                    holder.tvContent.setVisibility(View.GONE);

                    holder.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right, 0);
                    holder.tvTime.setCompoundDrawablePadding(DisplayUtil.dp2px(6.0F));
                    holder.tvTime.setText(context.getString(R.string.device_details_agreement_button_text));

                    // A null or empty result list leaves the results block hidden.
                    if(items.get(position).getAiResults()!=null && items.get(position).getAiResults().size()>0){
                        addAiResults(holder.binding.addView,items.get(position).getAiResults());
                        holder.binding.layoutAdd.setVisibility(View.VISIBLE);
                    }else {
                        holder.binding.layoutAdd.setVisibility(View.GONE);
                    }

                    break;
        }

        // Listeners are reattached on every bind and capture this bind's position. tvTime and the
        // card layout react only for type 5, buttonLayout2 always reports onRightButtonClick, and
        // every handler does nothing while no listener is set.
        holder.tvTime.setOnClickListener(v -> this.handleUpload(position, v));
        holder.buttonLayout1.setOnClickListener(v -> this.handleReplyClick(holder, v));
        holder.buttonLayout2.setOnClickListener(this::handleDelete);
        holder.layout.setOnClickListener(v -> this.handleAiResult(position, v));

    }

    /**
     * Clicking the time label of a type 5 card calls onAiReplyClick; other types ignore the click.
     */
    private void handleUpload(int position, View v) {
        if (this.listener != null) {
            switch (items.get(position).getType()){
                case 5:
                    this.listener.onAiReplyClick();
                    break;
            }
        }
    }

    /**
     * Clicking a type 5 card's layout calls onLeftButtonClick; other types ignore the click.
     */
    private void handleAiResult(int position, View v) {
        if (this.listener != null) {
            switch (items.get(position).getType()){
                case 5:
                    this.listener.onLeftButtonClick();
                    break;
            }
        }
    }

    /**
     * Chooses the callback by comparing the left button's current text with the
     * monitor_upload_ai_reply string. Type 4 cards therefore call onAiReplyClick, and type 3
     * cards, whose button is labelled upload, call onLeftButtonClick.
     */
    private void handleReplyClick(DoctorReplyViewHolder holder, View v) {
        if (this.listener != null) {
            if (TextUtils.equals(holder.tvLeftBtn.getText().toString(), context.getString(R.string.monitor_upload_ai_reply))) {
                this.listener.onAiReplyClick();
            } else {
                this.listener.onLeftButtonClick();
            }
        }
    }

    private void handleDelete(View v) {
        if (this.listener != null) {
            this.listener.onRightButtonClick();
        }
    }


    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Clears the container, then appends one row per result in list order and flags the final one.
     */
    private void addAiResults(LinearLayout addView, List<AiResultsBean> aiResults){
        addView.removeAllViews();
        if(aiResults!=null){
            for (int i=0; i<aiResults.size(); i++){
                AiResultsBean bean=aiResults.get(i);
                addAiResultItem(addView,bean,i,i==aiResults.size()-1);
            }
        }
    }


    /**
     * Inflates one AI result row with key, description and tip. The last row's description uses
     * app_style_color and the others use color_333333, and only the first row hides its divider.
     * For example, with three results row 0 has no divider and row 2 is highlighted, while a
     * single result gets both treatments.
     */
    private void addAiResultItem(LinearLayout addView, AiResultsBean bean, int position, boolean lastInex){
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_doctor_ai_result_layout, addView, false);
        ((TextView)itemView.findViewById(R.id.tvTitle)).setText(bean.getKey());
        ((TextView)itemView.findViewById(R.id.tvDesc)).setText(bean.getDesc());
        ((TextView)itemView.findViewById(R.id.tvTip)).setText(bean.getTip());

        ((TextView)itemView.findViewById(R.id.tvDesc)).setTextColor(lastInex?context.getResources().getColor(R.color.app_style_color):context.getResources().getColor(R.color.color_333333));
        itemView.findViewById(R.id.line).setVisibility(position==0?View.GONE:View.VISIBLE);

        ((ImageView)itemView.findViewById(R.id.iv)).setOnClickListener(v -> onPicClicked(itemView,bean, v));
        addView.addView(itemView);
    }

    /**
     * Passes the row's iv image and the bean's tip to onTipImageClick; v is the same iv view that
     * was clicked.
     */
    private void onPicClicked(View itemView,AiResultsBean bean, View v) {
        if (this.listener != null) {
            this.listener.onTipImageClick((ImageView) itemView.findViewById(R.id.iv), bean.getTip());
        }
    }

    /**
     * Holds the data binding, used for tvContentTip, addView and layoutAdd, plus direct
     * findViewById references to the other views that onBindViewHolder toggles.
     */
    static class DoctorReplyViewHolder extends RecyclerView.ViewHolder {
        private ItemDoctorReplyLayoutBinding binding;
        private LinearLayout layout;
        private ImageView ivTriangle;
        private ImageView ivPic;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvContent;

        private LinearLayout buttonLayout;
        private LinearLayout buttonLayout1;
        private LinearLayout buttonLayout2;
        private View line;
        private View line1;
        private TextView tvLeftBtn;
        private TextView tvRightBtn;

        public DoctorReplyViewHolder(@NonNull View itemView) {
            super(itemView);

            binding= DataBindingUtil.bind(itemView);

            layout = itemView.findViewById(R.id.layout);
            ivTriangle = itemView.findViewById(R.id.ivTriangle);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);

            buttonLayout = itemView.findViewById(R.id.buttonLayout);

            buttonLayout1 = itemView.findViewById(R.id.buttonLayout1);
            buttonLayout2 = itemView.findViewById(R.id.buttonLayout2);

            line = itemView.findViewById(R.id.line);
            line1 = itemView.findViewById(R.id.line1);
            tvLeftBtn = itemView.findViewById(R.id.tvLeftBtn);
            tvRightBtn = itemView.findViewById(R.id.tvRightBtn);
        }
    }

    public void setListener(ReplyActionListener listener) {
        this.listener = listener;
    }

    /**
     * Which callback fires depends on the item type and on the left button's text, as routed by
     * the click handlers above.
     */
    public interface ReplyActionListener {
        void onTipImageClick(View view, String tip);

        void onAiReplyClick();

        void onRightButtonClick();

        void onLeftButtonClick();
    }

}
