/*
 * Shows the refundable items of one order and submits the refund request the user builds by
 * checking them. init registers LiveData observers and creates both adapters, and loadData asks
 * the view model for the order. Each delivered order is stored in orderDetails and drawn by
 * initView, which routes every goods entry by its goods type: to the single-item header block, the
 * service adapter or the goods adapter. Check toggles in the header and in both adapters write the
 * checked flag back into orderDetails, and updateRefundTotal re-sums the checked amounts into the
 * total row. Submitting builds a RefundBody from those flags, and the refund check result either
 * asks for confirmation and resubmits, or posts a RefundEvent, opens the guide screen with a
 * CostStateBody and finishes.
 */
package com.valmelia.module.order.ui.activity.refund;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.callback.ErrorCallback;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.OrderDetailsBean;
import com.valmelia.library.model.model.bean.OrderMonitorServiceInfoBean;
import com.valmelia.library.model.model.body.AppealBody;
import com.valmelia.library.model.model.body.CostStateBody;
import com.valmelia.library.model.model.body.RefundBody;
import com.valmelia.library.model.model.body.RefundDetailsBody;
import com.valmelia.library.model.model.event.RefundEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityRefundLayoutBinding;
import com.valmelia.module.order.ui.adapter.RefundGoodsAdapter;
import com.valmelia.module.order.ui.adapter.RefundServiceAdapter;
import com.valmelia.module.widget.ui.dialog.GuideButtonDialogFragment;
import com.valmelia.module.widget.ui.dialog.GuideGoodsDialogFragment;
import com.valmelia.module.widget.ui.dialog.GuidePackageDialogFragment;

import app.config.LocalStateStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import popup.TipPopup;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单退款
 */
@Route(path = "/order/order_my_order_refund_activity")
public class RefundActivity extends BaseActivity<RefundViewModel, ActivityRefundLayoutBinding> implements View.OnClickListener {

    /**
     * Filled by the generated injector from the "OrderId" extra. It is passed to loadOrderDetails
     * and later used as the record id in every CostStateBody this screen sends on.
     */
    @Autowired(name = "OrderId")
    public int orderId;

    /**
     * Holds the services of every type 1 entry. submitRefund reads the checked services from this
     * adapter's items rather than from orderDetails.
     */
    private RefundServiceAdapter serviceAdapter;
    /**
     * Holds the type 2 details. Its check listener maps adapter positions back into orderDetails.
     */
    private RefundGoodsAdapter goodsAdapter;
    /**
     * Points at the content view of the row whose title equals the second refund-total string. It
     * stays null until initView adds that row, so updateRefundTotal cannot show a total before
     * then.
     */
    private TextView tvAccount;//计算退款金额
    /**
     * 添加显示的列表
     */
    private void addInfoRow(LinearLayout parent, String title, String content, int visibility) {
        // Inflated against parent with attachToRoot false, so the row takes the parent's layout
        // params but is only attached by the explicit addView call below.
        View rowView = LayoutInflater.from(context).inflate(R.layout.view_my_order_addview_layout, parent, false);
        TextView tvTitle = rowView.findViewById(R.id.tvTitle);
        TextView tvContent = rowView.findViewById(R.id.tvContent);
        tvTitle.setText(title);
        tvContent.setText(content);

        tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
        // A visibility argument of 0 hides the divider, and any other value shows it. For example,
        // the order-number row passes 0 and has no line, while the order-time row passes 1 and
        // shows one.
        rowView.findViewById(R.id.line).setVisibility(visibility == 0 ? View.GONE : View.VISIBLE);

        parent.addView(rowView);

        // The row is found by comparing its title text. If several rows carry that text, tvAccount
        // ends up on the last one added.
        if (title.equals(getResources().getString(R.string.order_my_order_details_return_total_amount2_text))){
            tvAccount = rowView.findViewById(R.id.tvContent);
        }
    }

    /**
     * Tip lines for the ivTips popup. Only a type 0 entry sets them, from its approve strategy, so
     * the field stays null when no type 0 entry was drawn.
     */
    private List<String> list;
    /**
     * Taken from LocalStateStore in setupViews. The scroll-to-bottom guide only fires while this
     * is false, and both paths that show the button guide set it to true, so the guide appears at
     * most once per activity.
     */
    private boolean isGuide;
    /**
     * Currency prefix put in front of every amount. It is loaded at the start of initView, so
     * updateRefundTotal shows a null prefix if it runs before any order has been drawn.
     */
    private String money;

    /**
     * 赋值页面
     * @param data
     */
    @SuppressLint("SetTextI18n")
    private void initView(OrderDetailsBean data) {
        // The submit button starts hidden. Each goods-type branch below shows it again when it
        // meets a refundable detail, so it is visible only if at least one item can be refunded.
        binding.tvBack.setVisibility(View.GONE);
        money = getResources().getString(R.string.money_line);
        if (data != null && data.getGoodsList()!=null){
            for (int i = 0; i < data.getGoodsList().size(); i++) {
                if (data.getGoodsList().get(i).getGoodsDetails()!=null){
                    if (data.getGoodsList().get(i).getGoodsType() == 0){
                        // type remembers the last single-item entry (0, 3 or 4). The ivCheck
                        // toggle applies to this type, so a later entry of one of these types
                        // replaces an earlier one.
                        type = 0;
                        // A type 0 entry is drawn from its first detail only. Any further details
                        // in that entry are ignored here and in submitRefund.
                        OrderMonitorServiceInfoBean detailsBean = data.getGoodsList().get(i).getGoodsDetails().get(0);
                        binding.tvLayoutTitle1.setText(data.getGoodsList().get(i).getName());
                        binding.layout1.setVisibility(View.VISIBLE);

                        // Approve strategy 0 selects the first tip text, and any other value
                        // selects the second. Either way list becomes a one-element list for the
                        // ivTips popup.
                        if (detailsBean.getApproveStrategy() == 0){
                            list = Arrays.asList(getResources().getString(R.string.order_refund_tips_text1));
                        }else {
                            list = Arrays.asList(getResources().getString(R.string.order_refund_tips_text2));
                        }

                        setRightText(getString(R.string.order_my_order_back_money_notice));
                        // Refund state 1 shows the status row with one text. State 2 shows another
                        // text and also shows llDevice3. Any other state leaves both rows as the
                        // layout defines them.
                        switch (detailsBean.getRefundState()){
                            case 1:
                                binding.llDevice1.setVisibility(View.VISIBLE);
                                binding.tvDeviceContent1.setText(getResources().getString(R.string.device_round_type7));
                                break;

                            case 2:
                                binding.llDevice1.setVisibility(View.VISIBLE);
                                binding.llDevice3.setVisibility(View.VISIBLE);
                                binding.tvDeviceContent1.setText(getResources().getString(R.string.order_my_order_back_text));
                                break;
                        }
                        //退款金额
                        binding.tvDeviceContent2.setText(money + NumberUtils.getDoubleTwo(detailsBean.getRefundAmount()));
                        //实付金额
                        binding.tvDeviceContent3.setText(money + NumberUtils.getDoubleTwo(detailsBean.getRealAmount()));
                        //判断是否可退款
                        binding.ivCheck.setVisibility(detailsBean.isRefundable()?View.VISIBLE:View.GONE);
                        if (detailsBean.isRefundable()){
                            binding.tvBack.setVisibility(View.VISIBLE);
                        }

                    }else if (data.getGoodsList().get(i).getGoodsType() == 1){
                        //套餐
                        List<OrderMonitorServiceInfoBean> packageList = new ArrayList<>();
                        // isPreComputeRefundAmount comes from the first detail of the entry, and
                        // each later type 1 entry overwrites it. The refund-result observer uses
                        // it when it sets the success flag.
                        if (data.getGoodsList().get(i).getGoodsDetails().size()>0){
                            isPreComputeRefundAmount = data.getGoodsList().get(i).getGoodsDetails().get(0).isPreComputeRefundAmount();
                        }
                        for (int j = 0; j < data.getGoodsList().get(i).getGoodsDetails().size(); j++) {
                            if (data.getGoodsList().get(i).getGoodsDetails().get(j).isRefundable()){
                                binding.tvBack.setVisibility(View.VISIBLE);
                            }
                            // Every detail is added whether or not it is refundable. Only the
                            // button visibility depends on isRefundable here.
                            packageList.add(data.getGoodsList().get(i).getGoodsDetails().get(j));
                        }

                        // For order state 7 the button text changes to the cancel-refund string,
                        // but a click still calls submitRefund(true) as usual.
                        if (data.getOrderState() == 7){
                            binding.tvBack.setText(context.getResources().getString(R.string.order_my_order_details_refund_cancel_text));
                        }

                        // The adapter is created in init. If details arrive before init has run,
                        // the services are left out of the view.
                        if (serviceAdapter!=null){
                            serviceAdapter.addData(packageList);
                        }

                    }else if (data.getGoodsList().get(i).getGoodsType() == 2){
                        //商品
                        if (!EmptyUtil.isEmpty(data.getGoodsList().get(i)) && data.getGoodsList().get(i).getGoodsDetails().size() > 0){
                            List<OrderMonitorServiceInfoBean> goodsList = new ArrayList<>();
                            for (OrderMonitorServiceInfoBean goodsBean : data.getGoodsList().get(i).getGoodsDetails()) {
                                if (goodsBean.isRefundable()){
                                    binding.tvBack.setVisibility(View.VISIBLE);
                                }
                                goodsList.add(goodsBean);
                            }

                            // Each type 2 entry is appended, so adapter positions continue across
                            // entries. For example, entries with 2 and 3 details take positions
                            // 0–1 and 2–4.
                            goodsAdapter.addGoods(goodsList);
                            binding.layout3.setVisibility(View.VISIBLE);
                        }
                    }else if (data.getGoodsList().get(i).getGoodsType() == 3){
                        if (data.getGoodsList().get(i).getGoodsDetails()!=null && data.getGoodsList().get(i).getGoodsDetails().size()>0){
                            // Type 3 reuses the header block exactly like type 0 but sets neither
                            // the tip list nor the right text.
                            type = 3;
                            OrderMonitorServiceInfoBean bean = data.getGoodsList().get(i).getGoodsDetails().get(0);
                            binding.layout1.setVisibility(View.VISIBLE);
                            binding.tvLayoutTitle1.setText(data.getGoodsList().get(i).getName());
                            switch (bean.getRefundState()){
                                case 1:
                                    binding.llDevice1.setVisibility(View.VISIBLE);
                                    binding.tvDeviceContent1.setText(getResources().getString(R.string.device_round_type7));
                                    break;

                                case 2:
                                    binding.llDevice1.setVisibility(View.VISIBLE);
                                    binding.llDevice3.setVisibility(View.VISIBLE);
                                    binding.tvDeviceContent1.setText(getResources().getString(R.string.order_my_order_back_text));
                                    break;
                            }
                            //退款金额
                            binding.tvDeviceContent2.setText(money + NumberUtils.getDoubleTwo(bean.getRefundAmount()));
                            //实付金额
                            binding.tvDeviceContent3.setText(money + NumberUtils.getDoubleTwo(bean.getRealAmount()));
                            //判断是否可退款
                            binding.ivCheck.setVisibility(bean.isRefundable()?View.VISIBLE:View.GONE);
                            if (bean.isRefundable()){
                                binding.tvBack.setVisibility(View.VISIBLE);
                            }
                        }
                    }else if (data.getGoodsList().get(i).getGoodsType() == 4){
                        if (data.getGoodsList().get(i).getGoodsDetails()!=null && data.getGoodsList().get(i).getGoodsDetails().size()>0){
                            // Type 4 shows its price in the header and uses its own toggle,
                            // llCheck3, while the llCheck1 toggle is hidden.
                            type = 4;
                            OrderMonitorServiceInfoBean bean = data.getGoodsList().get(i).getGoodsDetails().get(0);
                            binding.layout1.setVisibility(View.VISIBLE);
                            binding.tvLayoutTitle1.setText(data.getGoodsList().get(i).getName());
                            binding.llDevice1.setVisibility(View.VISIBLE);
                            binding.tvDeviceTitle1.setText(bean.getName());
                            binding.tvDeviceContent1.setText(money + bean.getPrice());
                            //判断是否可退款
                            binding.llCheck1.setVisibility(View.GONE);
                            if (bean.isRefundable()){
                                binding.llCheck3.setVisibility(View.VISIBLE);
                                // A refundable type 4 item starts out checked: the tag is true and
                                // setGoodsChecked marks its first detail, so submitRefund includes
                                // it unless the user unchecks it. No total is recomputed here, so
                                // the total row starts at the order's refund amount.
                                binding.ivCheck3.setTag(true);
                                binding.ivCheck3.setImageResource(R.mipmap.icon_check_ok_fill);
                                setGoodsChecked(4,true);

                                binding.llDevice2.setVisibility(View.VISIBLE);
                                // The price text is hidden for a refundable item. Refund state 1
                                // or 2 makes it visible again with the status text instead.
                                binding.tvDeviceContent1.setVisibility(View.GONE);
                                binding.tvBack.setVisibility(View.VISIBLE);
                            }else {
                                binding.llCheck3.setVisibility(View.GONE);
                                binding.llDevice2.setVisibility(View.GONE);
                            }

                            switch (bean.getRefundState()){
                                case 1:
                                    binding.llDevice1.setVisibility(View.VISIBLE);
                                    binding.tvDeviceContent1.setText(getResources().getString(R.string.device_round_type7));
                                    binding.tvDeviceContent1.setVisibility(View.VISIBLE);
                                    binding.llDevice2.setVisibility(View.VISIBLE);
                                    break;

                                case 2:
                                    binding.llDevice1.setVisibility(View.VISIBLE);
                                    binding.llDevice3.setVisibility(View.VISIBLE);
                                    binding.tvDeviceContent1.setText(getResources().getString(R.string.order_my_order_back_text));
                                    binding.tvDeviceContent1.setVisibility(View.VISIBLE);
                                    binding.llDevice2.setVisibility(View.VISIBLE);
                                    break;
                            }
                            //退款金额
                            binding.tvDeviceContent2.setText(money + NumberUtils.getDoubleTwo(bean.getRefundAmount()));
                            //实付金额
                            binding.tvDeviceContent3.setText(money + NumberUtils.getDoubleTwo(bean.getRealAmount()));
                        }
                    }
                }
            }
        }

        // 首次进入时延迟展示引导
        if (!LocalStateStore.getGuide()){
            // The guide waits 500 ms so the layout has been measured. The contentHeight and
            // screenHeight captured here decide what the goods and package guides do when they are
            // clicked.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    contentHeight = binding.layout.getMeasuredHeight();
                    screenHeight = DisplayUtil.getScreenHeight();

                    // The goods guide takes priority. The package guide, anchored on the first
                    // monitor service info, is only tried when the order has no goods info or no
                    // refundable goods view exists.
                    if (!EmptyUtil.isEmpty(data.getOrderGoodInfo()) && goodsAdapter.getFirstRefundableView()!=null){
                        showGuideGoodsDialog();
                    }else if (!EmptyUtil.isEmpty(data.getOrderMonitorServiceInfo()) && data.getOrderMonitorServiceInfo().size()>0){
                        showGuidePackageDialog(data.getOrderMonitorServiceInfo().get(0));
                    }
                }
            },500);
            // The flag is stored as soon as the delay is scheduled. A later render therefore skips
            // the guide even if neither dialog actually appeared.
            LocalStateStore.setGuide(true);
        }

        binding.tvStatus.setText("状态还没字段");

        // addView3 is never cleared, so every delivery of order details appends another full set
        // of rows.
        addInfoRow(binding.addView3, getResources().getString(R.string.order_my_order_details_order_numb_text), data.getOrderNo(), 0);
        addInfoRow(binding.addView3, getResources().getString(R.string.order_my_order_details_order_time_text), DateUtils.longToStringM(data.getCreateTime()), 1);
        addInfoRow(binding.addView3, getResources().getString(R.string.order_my_order_details_pay_time_text), DateUtils.longToStringM(data.getPayTime()), 0);
        // Pay way 0 shows the we_chat_pay string, and any other value shows the ali_pay string.
        addInfoRow(binding.addView3, getResources().getString(R.string.order_my_order_details_pay_type_text), data.getPayWay() == 0 ? getResources().getString(R.string.order_buy_we_chat_pay_text) : getResources().getString(R.string.order_buy_ali_pay_text), 1);

        addInfoRow(binding.addView3, getResources().getString(R.string.order_my_order_details_total_amount_text), money + NumberUtils.getDoubleTwo(data.getTotalAmount()), 0);
        addInfoRow(binding.addView3, getResources().getString(R.string.order_my_order_details_return_total_amount_text), money + NumberUtils.getDoubleTwo(data.getRefundAmount()), 0);
        // This title matches the check in addInfoRow, so tvAccount now points at this row. It
        // starts with the order's refund amount, and updateRefundTotal replaces that after any
        // check change.
        addInfoRow(binding.addView3, getResources().getString(R.string.order_my_order_details_return_total_amount2_text), money + NumberUtils.getDoubleTwo(data.getRefundAmount()), 0);
        // The whole content layout is revealed only after every block and row has been filled.
        binding.layout.setVisibility(View.VISIBLE);
    }

    /**
     * 展开提示对话框详情
     */
    private void showTipsDialog() {
        // The arguments are the title, the body text, the confirm label and the close label.
        // Confirm opens the service details screen with the "Boolean" extra set to true, and close
        // does nothing.
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getString(R.string.tips_public),getString(R.string.order_refund_tips_text2),getString(R.string.title_order_service_detailed_query_text),getString(R.string.close_text));
        fragment.show(getSupportFragmentManager(),"TipsContentDialogFragment");
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                ARouter.getInstance().build("/order/order_service_details_activity").withBoolean("Boolean",true).navigation();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Rebuilt from zero by each updateRefundTotal call, never adjusted incrementally.
     */
    private double refundTotal;

    @Override
    public void loadData() {
        // The result arrives through the getOrderDetails observer registered in init.
        viewModel.loadOrderDetails(orderId);
    }

    @Override
    public void onRightClick(View view) {
        showTipsDialog();
    }

    @Override
    public void setupViews() {
        // Both views route to onClick, where fast repeated taps are dropped.
        binding.tvBack.setOnClickListener(this);
        binding.ivTips.setOnClickListener(this);

        // This is a snapshot of the flag. Even after initView stores true during a first visit,
        // this field stays false, so the button guide can still appear on scroll.
        isGuide = LocalStateStore.getGuide();
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 判断是否滚动到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (!isGuide){
                        isGuide = true;
                        // Setting isGuide before the 200 ms delay stops further bottom scrolls
                        // from queueing extra dialogs.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showGuideButtonDialog();
                            }
                        },200);
                    }
                }
            }
        });

        //勾选当前商品
        binding.llCheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or false tag becomes checked, and a true tag becomes unchecked. The cast
                // below relies on the tag having just been set to a Boolean.
                if (!EmptyUtil.isEmpty(binding.ivCheck.getTag()) && (boolean) binding.ivCheck.getTag()){
                    binding.ivCheck.setTag(false);
                    binding.ivCheck.setImageResource(0);
                }else {
                    binding.ivCheck.setTag(true);
                    binding.ivCheck.setImageResource(R.mipmap.icon_check_ok_fill);
                }
                // Uses the type field, which is the last single-item type drawn. setGoodsChecked
                // marks the first detail of every entry with that type.
                setGoodsChecked(type,(boolean) binding.ivCheck.getTag());
                updateRefundTotal();
            }
        });

        binding.llCheck3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtil.isEmpty(binding.ivCheck3.getTag()) && (boolean) binding.ivCheck3.getTag()){
                    binding.ivCheck3.setTag(false);
                    binding.ivCheck3.setImageResource(0);
                }else {
                    binding.ivCheck3.setTag(true);
                    binding.ivCheck3.setImageResource(R.mipmap.icon_check_ok_fill);
                }
                // This toggle is only visible for type 4, so it applies to type 4 directly.
                setGoodsChecked(4,(boolean) binding.ivCheck3.getTag());
                updateRefundTotal();
            }
        });
    }

    private View getRefundButtonView(){
        return binding.tvBack;
    }

    /**
     * 商品列表
     */
    private void initAdapter() {
        // initView calls addGoods without a null check, so this adapter has to exist before any
        // order details are delivered.
        goodsAdapter = new RefundGoodsAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(goodsAdapter);

        // 禁用动画
        ((SimpleItemAnimator)binding.recycler.getItemAnimator()).setSupportsChangeAnimations(false);

        goodsAdapter.setOnItemCheckListener(new RefundGoodsAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheckChanged(int position,boolean checked) {
                // 在订单数据GoodsList中找到对应项并更新数据
                int offset = position;
                for (int i = 0; i < orderDetails.getGoodsList().size(); i++) {
                    // The adapter position is walked across the type 2 entries in order. This
                    // assumes the goods adapter lists details in the same order initView
                    // added them.
                    if (orderDetails.getGoodsList().get(i).getGoodsType() == 2 && orderDetails.getGoodsList().get(i).getGoodsDetails().size()>offset) {
                        orderDetails.getGoodsList().get(i).getGoodsDetails().get(offset).setChecked(checked);
                        break;
                    } else if (orderDetails.getGoodsList().get(i).getGoodsType() == 2) {
                        offset -= orderDetails.getGoodsList().get(i).getGoodsDetails().size();
                    }
                }
                // 更新退款总额
                updateRefundTotal();
            }
        });
    }

    /**
     * 服务列表
     */
    private void initServiceAdapter() {
        serviceAdapter = new RefundServiceAdapter(context);
        binding.serviceRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.serviceRecycler.setAdapter(serviceAdapter);

        serviceAdapter.setListener(new RefundServiceAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(int position,boolean checked) {
                // 在订单数据GoodsList中找到对应项并更新数据
                int offset = position;
                for (int i = 0; i < orderDetails.getGoodsList().size(); i++) {
                    // This is the same position walk as for goods, across the type 1 entries in
                    // order.
                    if (orderDetails.getGoodsList().get(i).getGoodsType() == 1 && orderDetails.getGoodsList().get(i).getGoodsDetails().size()>offset) {
                        orderDetails.getGoodsList().get(i).getGoodsDetails().get(offset).setChecked(checked);
                        break;
                    } else if (orderDetails.getGoodsList().get(i).getGoodsType() == 1) {
                        offset -= orderDetails.getGoodsList().get(i).getGoodsDetails().size();
                    }
                }
                // 更新退款总额
                updateRefundTotal();
            }
        });
    }

    /**
     * The last of types 0, 3 or 4 that initView drew. It stays 0 when none was drawn.
     */
    private int type;
    /**
     * The checked flags on its details are the selection model that submitRefund,
     * updateRefundTotal and setGoodsChecked all share.
     */
    private OrderDetailsBean orderDetails;
    /**
     * Starts true and is only changed by a type 1 entry in initView.
     */
    private boolean isPreComputeRefundAmount = true;
    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_layout;
    }

    /**
     * Written by submitRefund and read by the refund-check observer to pick the result screen.
     */
    private int refundType; //退款模式，随所选商品类型而定

    /**
     * 提交退款申请
     * @param hasCheck  true初次申请，false二次确认申请
     */
    private void submitRefund(boolean hasCheck) {
        // Reset on every submit, so a resubmit from the tip dialog recomputes the mode from the
        // current checks.
        refundType = 0;
        boolean choose = false;
        if (!EmptyUtil.isEmpty(orderDetails)){
            RefundBody refund = new RefundBody();
            refund.setHasCheck(hasCheck);
            refund.setRefundDetails(new ArrayList<>());
            refund.setOrderNo(orderDetails.getOrderNo());
            boolean serviceChosen = false;
            boolean servicesAdded = false;
            if (orderDetails.getGoodsList()!=null) {
                for (int i = 0; i < orderDetails.getGoodsList().size(); i++) {
                    if (orderDetails.getGoodsList().get(i).getGoodsDetails() != null) {
                        if (orderDetails.getGoodsList().get(i).getGoodsType() == 0) {
                            // Requires both refundable and checked, on the first detail only.
                            if (orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).isRefundable() && orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).isChecked()) {
                                RefundDetailsBody detailsBody = new RefundDetailsBody();
                                detailsBody.setRefundAmount(orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).getRefundAmount());
                                detailsBody.setOrderDetailId(orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).getDetailId());
                                refund.getRefundDetails().add(detailsBody);
                                refundType = 5;
                                choose = true;
                            }
                        } else if (orderDetails.getGoodsList().get(i).getGoodsType() == 2) {
                            //商品
                            if (orderDetails.getGoodsList().get(i).getGoodsDetails()!=null) {
                                for (OrderMonitorServiceInfoBean bean : orderDetails.getGoodsList().get(i).getGoodsDetails()) {
                                    // Goods are selected by the checked flag alone. Refundability
                                    // is left to the goods adapter.
                                    if (bean.isChecked()){
                                        RefundDetailsBody detailsBody = new RefundDetailsBody();
                                        detailsBody.setOrderDetailId(bean.getDetailId());
                                        detailsBody.setRefundAmount(bean.getRefundAmount());
                                        refund.getRefundDetails().add(detailsBody);
                                        refundType = 4;
                                        choose = true;
                                    }
                                }
                            }
                        } else if (orderDetails.getGoodsList().get(i).getGoodsType() == 1 && !servicesAdded) {
                            // approveFlag is reset at the first package entry and becomes 1 once
                            // any checked service requires approval. The adapter holds the
                            // services of all package entries, so they are read only once.
                            servicesAdded = true;
                            // approveFlag keeps any value it reached even if a missing reason
                            // below stops the submit.
                            approveFlag = 0;
                            //服务列表
                            for (OrderMonitorServiceInfoBean bean : serviceAdapter.getServiceItems()) {
                                if (bean.isChecked()){
                                    RefundDetailsBody detailsBody = new RefundDetailsBody();
                                    detailsBody.setOrderDetailId(bean.getDetailId());
                                    detailsBody.setRefundAmount(bean.getRefundAmount());
                                    // A service that needs approval must have a reason. Without
                                    // one, a toast is shown and the method returns without sending
                                    // anything.
                                    if (bean.isHasApprove()){
                                        if (approveFlag==0 && bean.isHasApprove()){
                                            approveFlag = 1;
                                        }
                                        if (TextUtils.isEmpty(bean.getReason())){
                                            ToastUtils.showSafeToast(getResources().getString(R.string.device_revert_edit_hint_text2));
                                            return;
                                        }
                                        AppealBody appeal = new AppealBody();
                                        appeal.setAppealReason(bean.getReason());
                                        appeal.setAppealState(1);
                                        detailsBody.setAppeal(appeal);
                                    }
                                    refund.getRefundDetails().add(detailsBody);

                                    // Goods and single items take precedence over services only if
                                    // they were seen earlier in the list. For example, [type 0
                                    // checked, type 1 checked] stays 5, but [type 1 checked, type
                                    // 2 checked] goes 2 then 4.
                                    if (refundType!=5&&refundType!=4) {
                                        refundType = 2;
                                    }
                                    serviceChosen = true;
                                }
                            }
                        }else if (orderDetails.getGoodsList().get(i).getGoodsType() == 3){
                            if (orderDetails.getGoodsList().get(i).getGoodsDetails().size()>0 && orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).isRefundable() && orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).isChecked()){
                                RefundDetailsBody detailsBody = new RefundDetailsBody();
                                detailsBody.setRefundAmount(orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).getRefundAmount());
                                detailsBody.setOrderDetailId(orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).getDetailId());
                                refund.getRefundDetails().add(detailsBody);
                                // Later entries overwrite the mode. For example, a checked type 2
                                // after a checked type 0 ends with mode 4, and a checked type 4
                                // after either ends with mode 7.
                                refundType = 5;
                                choose = true;
                            }
                        }else if (orderDetails.getGoodsList().get(i).getGoodsType() == 4){
                            if (orderDetails.getGoodsList().get(i).getGoodsDetails().size()>0 && orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).isRefundable() && orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).isChecked()){
                                RefundDetailsBody detailsBody = new RefundDetailsBody();
                                detailsBody.setRefundAmount(orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).getRefundAmount());
                                detailsBody.setOrderDetailId(orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).getDetailId());
                                refund.getRefundDetails().add(detailsBody);
                                refundType = 7;
                                choose = true;
                            }
                        }
                    }
                }
            }

            // choose covers single-item and goods selections, and serviceChosen covers package
            // selections. If none is checked, a toast is shown and no request or progress HUD
            // starts.
            if (!choose && !serviceChosen) {
                ToastUtils.showSafeToast(getResources().getString(R.string.order_my_order_details_refund_guide_tips_text));
                return;
            }

            // The HUD is dismissed by the refund-check observer or by the error callback.
            showProgressHud();
            viewModel.submitRefund(refund);
        }
    }

    @Override
    public void init() {
        // 订单详情
        viewModel.getOrderDetails().observe(this, orderDetailsBean -> {
            dismissProgressHud();
            this.orderDetails = orderDetailsBean;
            initView(this.orderDetails);
        });

        viewModel.getRefundCheck().observe(this, refundCheck -> {
            dismissProgressHud();
            ToastUtils.setIsShow(false);
            if (!EmptyUtil.isEmpty(refundCheck)){
                // With a tip, the dialog's confirm calls submitRefund(false), which rebuilds the
                // body from the current checks and sends hasCheck false.
                if (refundCheck.isHasTip()){
                    //有退款提示信息时先弹框确认
                    showRefundTipDialog(refundCheck.getTipMsg());
                }else {
                    dismissProgressHud();
                    ToastUtils.setIsShow(false);
                    // This branch is taken when the first entry's first detail has state 1 or 8,
                    // or when the mode is 2. Success is true unless the mode is 5 or 4, and the
                    // button is hidden for modes 5, 4 and 2. For example, mode 4 gives success
                    // false with the button hidden.
                    if ((orderDetails!=null && orderDetails.getGoodsList()!=null && orderDetails.getGoodsList().size()>0 && orderDetails.getGoodsList().get(0).getGoodsDetails()!=null && orderDetails.getGoodsList().get(0).getGoodsDetails().size()>0
                            && (orderDetails.getGoodsList().get(0).getGoodsDetails().get(0).getState() == 1 || orderDetails.getGoodsList().get(0).getGoodsDetails().get(0).getState() == 8)) || refundType == 2) {
                        ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
                        EventBus.getDefault().post(new RefundEvent(true));
                        CostStateBody body = new CostStateBody();
                        body.setRecordId(orderId);
                        body.setSuccess(refundType!=5&&refundType!=4);
                        body.setGoneBtn(refundType==5||refundType==4||refundType==2?true:false);
                        body.setState(2);
                        ARouter.getInstance().build("/gravid/guide_activity").withSerializable("Model",body).navigation();
                    } else {
                        EventBus.getDefault().post(new RefundEvent(true));
                        CostStateBody body = new CostStateBody();
                        // Here success means no checked service needed approval and the precompute
                        // flag is set, and the state carries the mode, for example 7 for a type 4
                        // refund.
                        body.setSuccess(approveFlag==0&&isPreComputeRefundAmount);
                        body.setRecordId(orderId);
                        body.setState(refundType);
                        ARouter.getInstance().build("/gravid/guide_activity").withSerializable("Model",body).navigation();
                    }
                    // The activity finishes after either result navigation, but not when a tip
                    // dialog is shown.
                    finish();
                }
            }
        });

        // Errors only dismiss the HUD. The message and code are not used here.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
            }
        });

        //服务包
        initServiceAdapter();
        //商品
        initAdapter();
    }

    /**
     * 设置商品选择状态
     * @param checked
     */
    private void setGoodsChecked(int type,boolean checked){
        // Marks the first detail of every entry whose goods type equals type. For example, two
        // type 4 entries are both set. It does nothing before details have loaded.
        if (orderDetails!=null && orderDetails.getGoodsList()!=null){
            for (int i = 0; i < orderDetails.getGoodsList().size(); i++) {
                if (orderDetails.getGoodsList().get(i).getGoodsType() == type) {
                    if (orderDetails.getGoodsList().get(i).getGoodsDetails()!=null && orderDetails.getGoodsList().get(i).getGoodsDetails().size()>0){
                        orderDetails.getGoodsList().get(i).getGoodsDetails().get(0).setChecked(checked);
                    }
                }
            }
        }
    }

    /**
     * 更新价格
     */
    private void updateRefundTotal() {
        // Sums the refund amount of every checked detail across all goods types. For example,
        // checked details of 12.5 and 7.5 show the prefix followed by 20.00.
        refundTotal = 0;
        if (!EmptyUtil.isEmpty(orderDetails)){
            for (int i = 0; i < orderDetails.getGoodsList().size(); i++) {
                for (int j = 0; j < orderDetails.getGoodsList().get(i).getGoodsDetails().size(); j++) {
                    // 检查是否被勾选
                    if(!EmptyUtil.isEmpty(orderDetails.getGoodsList().get(i).getGoodsDetails()) && orderDetails.getGoodsList().get(i).getGoodsDetails().get(j).isChecked()){
                        refundTotal += orderDetails.getGoodsList().get(i).getGoodsDetails().get(j).getRefundAmount();
                    }
                }
            }
        }
        // While tvAccount is null, the sum is kept in refundTotal but not shown.
        if (!EmptyUtil.isEmpty(tvAccount)){
            tvAccount.setText(money + NumberUtils.getDoubleTwo(refundTotal));
        }
    }

    /**
     * 展开引导按钮指引
     */
    private void showGuideButtonDialog() {
        // Set here as well, so a button guide reached through the goods or package guide also
        // stops the scroll listener from showing it again.
        isGuide = true;
        // Anchored on the submit button. Clicking the guide scrolls the page back to the top.
        GuideButtonDialogFragment guideButtonDialog = new GuideButtonDialogFragment(binding.tvBack);
        guideButtonDialog.show(getSupportFragmentManager(),"GuideButtonDialogFragment");
        guideButtonDialog.setListener(new GuideButtonDialogFragment.GuideButtonClickListener() {
            @Override
            public void onClick() {
                binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * 展开引导商品指引
     */
    private void showGuideGoodsDialog(){
        GuideGoodsDialogFragment guideGoodsDialogFragment = new GuideGoodsDialogFragment(goodsAdapter.getFirstRefundableView());
        guideGoodsDialogFragment.show(getSupportFragmentManager(),"GuideGoodsDialogFragment");
        guideGoodsDialogFragment.setListener(new GuideGoodsDialogFragment.GuideGoodsClickListener() {
            @Override
            public void onClick() {
                // Content shorter than the screen cannot scroll, so the bottom listener would
                // never fire and the button guide is shown directly. Otherwise the page scrolls
                // down, which lets the listener show it.
                if (contentHeight < screenHeight){
                    showGuideButtonDialog();
                }else {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });
    }

    /**
     * 展开引导套餐指引
     */
    private void showGuidePackageDialog(OrderMonitorServiceInfoBean serviceInfoBean){
        // Skipped when the service adapter has no anchor view yet.
        if (serviceAdapter.getAnchorView()!=null){
            GuidePackageDialogFragment guidePackageDialogFragment = new GuidePackageDialogFragment(serviceAdapter.getAnchorView(), serviceInfoBean);
            guidePackageDialogFragment.show(getSupportFragmentManager(),"GuidePackageDialogFragment");
            guidePackageDialogFragment.setListener(new GuidePackageDialogFragment.GuidePackageClickListener() {
                @Override
                public void onClick() {
                    if (contentHeight < screenHeight){
                        showGuideButtonDialog();
                    }else {
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }
            });
        }
    }

    /**
     * Reset when the first package entry is processed in submitRefund and read by the refund-check
     * observer.
     */
    private int approveFlag = 0;//申述标识：0-不用申述，1-直接申述

    /**
     * Captured in the delayed guide runnable, and 0 until it runs.
     */
    private int contentHeight;//内容布局高度
    private int screenHeight;//屏幕布局高度

    /**
     * 退款须知提示弹框
     *
     * @param strTip 提示内容
     */
    private void showRefundTipDialog(String strTip) {
        // Confirm resubmits with hasCheck false, and cancel leaves the screen as it is.
        TipsContentDialogFragment refundTipDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),strTip,getString(R.string.tips_continue_refund),getString(R.string. tips_i_think));
        refundTipDialogFragment.show(getSupportFragmentManager(),"TipsContentDialogFragment");
        refundTipDialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                submitRefund(false);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_order_my_refund_text);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // 判断是否快速点击
        if(CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        if (v.getId() == R.id.tvBack) {
            // The first pass sends hasCheck true, and its result may come back with a tip that
            // needs confirming.
            submitRefund(true);
        }else if (v.getId() == R.id.ivTips){
            // Shows the tip lines set by a type 0 entry, anchored on the tapped icon.
            new TipPopup(context,list).show(v);
        }
    }

}
