/*
 * RecyclerView adapter that lists the device records held in a DeviceRecordBean. For each row,
 * onBindViewHolder sets a status label chosen from the record's state, type and approval strategy.
 * It then shows up to three title/content pairs whose labels, values and visibility depend on the
 * record type (1 to 5) and on a few record fields. Row clicks pass the matching
 * DeviceRecordItemBean to the optional listener. setRecordBean swaps the whole data set and
 * redraws every row.
 */
package com.valmelia.module.device.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.DeviceRecordBean;
import com.valmelia.library.model.model.bean.DeviceRecordItemBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.module.device.R;

import org.jetbrains.annotations.NotNull;

public class DeviceRoundAdapter extends RecyclerView.Adapter<DeviceRoundAdapter.DeviceRoundViewHolder> {

    /**
     * May be null, and getItemCount then reports no rows; binding and clicks assume it and its
     * list are non-null.
     */
    public DeviceRecordBean recordBean;
    /**
     * Optional; clicks are ignored while it is null.
     */
    public OnRoundItemClickListener listener;
    public Context context;

    public DeviceRoundAdapter(Context context, DeviceRecordBean recordBean) {
        this.context = context;
        this.recordBean = recordBean;
    }

    /**
     * Looks the item up by the position captured when the row was bound.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(recordBean.getList().get(position));
        }
    }

    @NonNull
    @NotNull
    @Override
    public DeviceRoundViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_round_layout, parent, false);
        return new DeviceRoundViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DeviceRoundViewHolder holder, int position) {
        // State 4 with approval strategy 1 or 2 shows the device_round_type0 label, and every
        // other case uses getStateResId. For example state 4 with strategy 3 gives
        // device_round_type5. getRecordInfo is only read here when the state is 4.
        if (recordBean.getList().get(position).getState() == 4 && (recordBean.getList().get(position).getRecordInfo().getApproveStrategy() == 1 ||
                recordBean.getList().get(position).getRecordInfo().getApproveStrategy() == 2)) {
            holder.getStatus().setText(context.getResources().getString(R.string.device_round_type0));
        } else {
            holder.getStatus().setText(context.getResources().getString(getStateResId(recordBean.getList().get(position).getState(), recordBean.getList().get(position).getType())));
        }
        bindExtraInfo(holder, position);
        // The lambda captures this bind's position, so a click reports the item that was bound
        // last to this row.
        holder.getLayout().setOnClickListener(v -> onItemClick(position, v));
        // Rows are recycled, so every part is first made visible again; otherwise a part hidden
        // for an earlier item would stay hidden.
        holder.getLayout().setVisibility(View.VISIBLE);
        holder.getLayout1().setVisibility(View.VISIBLE);
        holder.getLayout2().setVisibility(View.VISIBLE);
        holder.getLayout3().setVisibility(View.VISIBLE);
        holder.getTitle1().setVisibility(View.VISIBLE);
        holder.getTitle2().setVisibility(View.VISIBLE);
        holder.getTitle3().setVisibility(View.VISIBLE);
        // Types outside 1 to 5 change no titles or contents, and only the type name and status are
        // set for them.
        switch (recordBean.getList().get(position).getType()) {
            case 1:
                // With no client user info, the type 1 branch sets no titles or contents at all.
                ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
                if (clientUserInfoBean != null) {
                    // When businessModel is 0 and the record info state is 0, only the third pair
                    // is shown, holding the creation time.
                    if (clientUserInfoBean.getBusinessModel() == 0 && recordBean.getList().get(position).getRecordInfo().getState() == 0) {
                        holder.getLayout1().setVisibility(View.GONE);
                        holder.getLayout2().setVisibility(View.GONE);
                        holder.getTitle3().setText(context.getResources().getString(R.string.device_round_title_text3));
                    } else {
                        holder.getLayout1().setVisibility(View.VISIBLE);
                        holder.getLayout2().setVisibility(View.VISIBLE);
                        holder.getTitle1().setText(context.getResources().getString(R.string.device_round_title_text1));
                        holder.getTitle2().setText(context.getResources().getString(R.string.device_round_title_text2));
                        holder.getTitle3().setText(context.getResources().getString(R.string.device_round_title_text3));

                        holder.getContent1().setText(recordBean.getList().get(position).getRecordInfo().getCode());
                        // getStateText turns the record info state 0 to 4 into text; any other
                        // value shows an empty string.
                        holder.getContent2().setText(getStateText(recordBean.getList().get(position).getRecordInfo().getState()));
                    }
                    holder.getContent3().setText(DateUtils.longToStringM(recordBean.getList().get(position).getCreateTime()));
                }

                break;
            case 2:
                holder.getLayout1().setVisibility(View.VISIBLE);
                holder.getLayout2().setVisibility(View.VISIBLE);
                holder.getTitle1().setText(context.getResources().getString(R.string.device_round_title_text4));
                holder.getTitle2().setText(context.getResources().getString(R.string.device_round_title_text5));
                // State 1 labels the creation time as a start time; every other state uses the
                // default third title.
                holder.getTitle3().setText(recordBean.getList().get(position).getState() == 1 ? context.getResources().getString(R.string.device_details_start_time_text) : context.getResources().getString(R.string.device_round_title_text3));

                holder.getContent1().setText(recordBean.getList().get(position).getRecordInfo().getDeviceSn());
                // Shows the money string, a space, then the deposit as formatted by
                // NumberUtils.getDoubleTwo.
                holder.getContent2().setText(context.getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(recordBean.getList().get(position).getRecordInfo().getDeviceDeposit()));
                holder.getContent3().setText(DateUtils.longToStringM(recordBean.getList().get(position).getCreateTime()));
                break;
            // Shows two pairs, the replacement device number and the creation time, and hides the
            // third pair.
            case 3: //更换设备
                holder.getLayout1().setVisibility(View.VISIBLE);
                holder.getLayout2().setVisibility(View.VISIBLE);
                holder.getTitle1().setText(context.getResources().getString(R.string.device_round_title_text6));
                holder.getTitle2().setText(context.getResources().getString(R.string.device_round_title_text7));
                holder.getContent1().setText(recordBean.getList().get(position).getRecordInfo().getReplaceDeviceSn());
                holder.getContent2().setText(DateUtils.longToStringM(recordBean.getList().get(position).getCreateTime()));
                holder.getLayout3().setVisibility(View.GONE);
                break;
            case 4:
                holder.getLayout1().setVisibility(View.VISIBLE);
                holder.getLayout2().setVisibility(View.VISIBLE);
                holder.getTitle1().setText(context.getResources().getString(R.string.device_round_title_text4));
                holder.getTitle2().setText(context.getResources().getString(R.string.device_round_title_text5));
                holder.getTitle3().setText(context.getResources().getString(R.string.device_round_title_text3));

                holder.getContent1().setText(recordBean.getList().get(position).getRecordInfo().getDeviceSn());
                holder.getContent2().setText(context.getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(recordBean.getList().get(position).getRecordInfo().getDeviceDeposit()));
                holder.getContent3().setText(DateUtils.longToStringM(recordBean.getList().get(position).getCreateTime()));
                // Any submitter type other than 0 swaps the third title for the
                // device_revert_title_text16 label.
                if (recordBean.getList().get(position).getSubmitterType() != 0) {
                    holder.getTitle3().setText(context.getResources().getString(R.string.device_revert_title_text16));
                }
                break;
            // Uses the same fields as type 1's full branch, but labels the code as a return code.
            case 5:
                holder.getLayout1().setVisibility(View.VISIBLE);
                holder.getLayout2().setVisibility(View.VISIBLE);
                holder.getTitle1().setText(context.getResources().getString(R.string.device_your_device_return_code_text));
                holder.getTitle2().setText(context.getResources().getString(R.string.device_round_title_text2));
                holder.getTitle3().setText(context.getResources().getString(R.string.device_round_title_text3));
                holder.getContent1().setText(recordBean.getList().get(position).getRecordInfo().getCode());
                holder.getContent2().setText(getStateText(recordBean.getList().get(position).getRecordInfo().getState()));
                holder.getContent3().setText(DateUtils.longToStringM(recordBean.getList().get(position).getCreateTime()));
                break;
        }

        // Every row's heading comes from the item's typeName, whatever its type.
        holder.getTitle().setText(recordBean.getList().get(position).getTypeName());

        // Runs after the switch, so it overrides the VISIBLE set there. For example a type 4
        // record with deposit 0.0 hides its deposit row. The null check guards only this test.
        if (recordBean.getList().get(position).getRecordInfo() != null && recordBean.getList().get(position).getRecordInfo().getDeviceDeposit() == 0.0 &&
                (recordBean.getList().get(position).getType() == 2 || recordBean.getList().get(position).getType() == 4)) {
            holder.getLayout2().setVisibility(View.GONE);
        }
    }

    /**
     * Maps record info states 0 to 4 to their text and returns an empty string for any other
     * value.
     */
    public final String getStateText(int state) {
        String stateTextName = "";
        //状态描述
        switch (state) {
            case 0:
                stateTextName = context.getResources().getString(R.string.device_round_info_state_text1);
                break;
            case 1:
                stateTextName = context.getResources().getString(R.string.device_round_info_state_text2);
                break;
            case 2:
                stateTextName = context.getResources().getString(R.string.device_round_info_state_text3);
                break;
            case 3:
                stateTextName = context.getResources().getString(R.string.device_round_info_state_text4);
                break;
            case 4:
                stateTextName = context.getResources().getString(R.string.device_round_info_state_text5);
                break;

        }
        return stateTextName;
    }

    /**
     * Maps states 0 to 6 to label resources. State 0 uses the device_round_type1_gravid label only
     * for type 4 and device_round_type0 otherwise. States outside 0 to 6 return 0.
     */
    public final int getStateResId(int state, int type) {
        int stateName = 0;
        switch (state) {
            case 0:
                stateName = type == 4 ? R.string.device_round_type1_gravid : R.string.device_round_type0;
                break;
            case 1:
                stateName = R.string.device_round_type2;
                break;
            case 2:
                stateName = R.string.device_round_type3;
                break;
            case 3:
                stateName = R.string.device_round_type4;
                break;
            case 4:
                stateName = R.string.device_round_type5;
                break;
            case 5:
                stateName = R.string.device_round_type6;
                break;
            case 6:
                stateName = R.string.device_round_type7;
                break;

        }
        return stateName;
    }


    @Override
    public int getItemCount() {
        // A null bean means no rows, so onBindViewHolder is never reached before data arrives.
        if (recordBean == null) {
            return 0;
        } else {
            return recordBean.getList().size();
        }
    }

    /**
     * Replaces the whole data set, and notifyDataSetChanged re-binds every visible row.
     */
    public void setRecordBean(DeviceRecordBean recordBean) {
        this.recordBean = recordBean;
        notifyDataSetChanged();
    }


    /**
     * Receives the clicked DeviceRecordItemBean, not its position.
     */
    public interface OnRoundItemClickListener {
        void onItemClick(DeviceRecordItemBean itemBean);
    }


    public void setListener(OnRoundItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Finds each child view once per holder, so binding only updates text and visibility.
     */
    public class DeviceRoundViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;

        public LinearLayout layout1;
        public LinearLayout layout2;
        public LinearLayout layout3;
        public TextView title;
        public TextView status;

        public TextView title1;
        public TextView title2;
        public TextView title3;

        public TextView content1;
        public TextView content2;
        public TextView content3;

        public DeviceRoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The whole row is the click target, and the other parts are toggled per record type.
            layout = itemView.findViewById(R.id.layout);

            layout1 = itemView.findViewById(R.id.layout1);
            layout2 = itemView.findViewById(R.id.layout2);
            layout3 = itemView.findViewById(R.id.layout3);
            title = itemView.findViewById(R.id.tvTitle);
            status = itemView.findViewById(R.id.tvStatus);

            title1 = itemView.findViewById(R.id.tvTitle1);
            title2 = itemView.findViewById(R.id.tvTitle2);
            title3 = itemView.findViewById(R.id.tvTitle3);

            content1 = itemView.findViewById(R.id.tvContent1);
            content2 = itemView.findViewById(R.id.tvContent2);
            content3 = itemView.findViewById(R.id.tvContent3);
        }

        public LinearLayout getLayout() {
            return layout;
        }

        public LinearLayout getLayout1() {
            return layout1;
        }

        public LinearLayout getLayout2() {
            return layout2;
        }

        public LinearLayout getLayout3() {
            return layout3;
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getStatus() {
            return status;
        }

        public TextView getTitle1() {
            return title1;
        }

        public TextView getTitle2() {
            return title2;
        }

        public TextView getTitle3() {
            return title3;
        }

        public TextView getContent1() {
            return content1;
        }

        public TextView getContent2() {
            return content2;
        }

        public TextView getContent3() {
            return content3;
        }
    }

    /**
     * Called once per bind, after the status text is set and before the visibility reset and the
     * type-specific fields.
     */
    public final synchronized void bindExtraInfo(DeviceRoundViewHolder holder, int position) {

    }
}
