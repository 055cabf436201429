/*
 * Confirms and pays for one kind of order: chosen packages, chosen materials, a device deposit, or
 * a consultation booking (payInfo, priceInfo and schedule together). init registers LiveData
 * observers and an error callback, then loadPayInfo requests the pay ways. The pay-ways observer
 * sets the supported-method flags and payTimeSeconds, then calls updatePriceDisplay to build rows
 * and totals and startPayCountDown to start the consultation timer. On submit, submitOrder
 * rebuilds goodsList into a PlaceOrderBody for the view model. Each resulting PayInfoBean goes to
 * PayUtils, whose callback opens the pay-result page. EventBus subscribers finish the page on a
 * successful PayEvent and refresh the address on an AddressEvent.
 */
package com.valmelia.module.order.ui.activity.confirm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.StringUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.DepositPrepareInfoBean;
import com.valmelia.library.model.model.bean.DoctorSchedulesBean;
import com.valmelia.library.model.model.bean.EventCollectBean;
import com.valmelia.library.model.model.bean.MaterialBean;
import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.PackageInfoBean;
import com.valmelia.library.model.model.bean.PackageListBean;
import com.valmelia.library.model.model.bean.PayWaysBean;
import com.valmelia.library.model.model.bean.PriceBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.config.DrainageBean;
import com.valmelia.library.model.model.event.AddressEvent;
import com.valmelia.library.model.model.event.BackHomeEvent;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.model.model.pay.GoodsBean;
import com.valmelia.library.model.model.pay.PayBean;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.library.model.model.pay.PlaceOrderBody;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityConfirmOrderLayoutBinding;
import com.valmelia.module.order.ui.adapter.ConfirmOrderAdapter;
import com.valmelia.module.pay.PayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import pay.PayCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单支付确认页面
 * <p>
 * 1.套餐包
 * 2.配件包
 * 3.设备押金
 */
@Route(path = "/order/confirm_order_activity")
public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderViewModel, ActivityConfirmOrderLayoutBinding> implements View.OnClickListener {


    /**
     * When non-null, its chosen packages drive the adapter rows, part of the displayed total, the
     * hospital goods item and the package goods items in submitOrder.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "PackageListBean")
    public PackageListBean packageListBean;

    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "MaterialListBean")
    public MaterialListBean materialListBean;

    /**
     * An id of 0 makes loadData fetch the full deposit, and the deposit observer then replaces
     * this field. When non-null, updatePriceDisplay shows a single deposit row, and submitOrder
     * adds a type-3 goods item.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "DeviceDepositBean")
    public DepositBean deviceDeposit;

    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "TitleText")
    public String title;

    /**
     * Its presence picks loadPayWays over loadPayWaysDetail. Together with priceInfo it makes
     * submitOrder build a type-4 consultation item, and with schedule as well it enables the
     * countdown.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "PayInfoBean")
    public PayInfoBean payInfo;

    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "PriceInfo")
    public PriceBean priceInfo;

    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "Model")
    public DoctorSchedulesBean schedule;

    /**
     * Sent to reportEntryEvent as the trigger entry after a successful payment. onPayOrder
     * overwrites it with 3 for deposits.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "State")
    public int state;

    ConfirmOrderAdapter adapter;

    private final int REQUEST_CODE = 10001;

    /**
     * 0 means no address has been chosen. checkAddressSelected blocks submit while the address
     * panel is visible and this is 0. A positive value is attached as businessId to the hospital
     * and deposit goods items.
     */
    private int addressId;

    /**
     * 判断是否选择支付方式
     */
    private int payType = 1;

    /**
     * Set to true only by the pay-ways observer when a method description matches. Together with
     * supportAli it decides which pay options are shown and whether submit is enabled.
     */
    private boolean supportWeChat;

    private boolean supportAli;

    /**
     * Recomputed from zero in each updatePriceDisplay call. submitOrder overwrites it for deposit
     * and consultation orders before it becomes the PayBean amount.
     */
    private double totalAmount;

    private double materialAmount;

    private boolean isPayEnabled;

    //2:商品类型：0-医院，1-商品（套餐包、配件包），2-物资，3-设备押金；
    private int goodsType;

    /**
     * The last PayInfoBean delivered by the pay-info observer. Submitting again with the same pay
     * type pays this one again instead of placing a new order.
     */
    private PayInfoBean lastPayInfo;

    /**
     * 支付倒计时
     */
    private int payTimeSeconds = 15 * 60;

    private CountDownTimer countDownTimer;

    private String priceText;

    /**
     * Shared by updatePriceDisplay and submitOrder, and each of them clears it before filling it.
     * Only submitOrder's contents are sent.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();

    /**
     * Only ever filled with the timeout tip text when empty. It is then used as the message of the
     * timeout dialog.
     */
    private String orderNo;

    private List<DictionariesBean> payWays;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout;
    }

    /**
     * Serialises the entry and order number into an EventCollectBean JSON string and sends it
     * through trackEvent under the "app-open-service" name.
     */
    private void reportEntryEvent(int entry, String orderNo) {
        EventCollectBean eventCollectBean = new EventCollectBean();
        eventCollectBean.setTriggerEntry(entry);
        eventCollectBean.setOrderNo(orderNo);
        trackEvent("app-open-service", new Gson().toJson(eventCollectBean));

    }

    /**
     * For deposit orders, toasts are muted while the prepare info loads. The prepare info observer
     * and the error callback turn them back on.
     */
    @Override
    public void loadData() {
        if (null != deviceDeposit) {
            ToastUtils.setIsShow(false);
            showProgressHud();
            viewModel.loadDepositPrepareInfo();
            // An id of 0 means the route passed a deposit without an id, so the full deposit is
            // requested. Its observer swaps deviceDeposit and redraws the prices.
            if (deviceDeposit.getId() == 0) {
                viewModel.loadDeposit();
            }
        }
    }

    @Override
    public void setupViews() {
        binding.llExtra.setOnClickListener(this);
        binding.llFreight.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.clContent.setOnClickListener(this);
    }

    private void initRecyclerView() {
        adapter = new ConfirmOrderAdapter(context);
        binding.recyclerGoods.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerGoods.setAdapter(adapter);
    }

    /**
     * Resets the totals and the goods list first, so that calling it again (after pay ways, then
     * after the deposit loads) does not add the amounts twice.
     */
    private void updatePriceDisplay() {
        totalAmount = 0.0;
        materialAmount = 0.0;
        goodsList.clear();

        // With neither WeChat nor Alipay available, the pay section is hidden and submit is
        // disabled and greyed out.
        if (!supportWeChat && !supportAli) {
            binding.llPayType.setVisibility(View.GONE);
            binding.tvSubmit.setEnabled(false);
            binding.tvSubmit.setSolidColor(getResources().getColor(R.color.gray))
                    .setStrokeColor(getResources().getColor(R.color.gray))
                    .apply();
        } else {
            binding.llPayType.setVisibility(View.VISIBLE);
            binding.tvSubmit.setEnabled(true);
            binding.tvSubmit.setSolidColor(getResources().getColor(R.color.app_style_color))
                    .setStrokeColor(getResources().getColor(R.color.app_style_color))
                    .apply();
            // The llExtra row is the WeChat option and llFreight is Alipay. The divider appears
            // only when both are shown. WeChat (1) is preselected when supported, otherwise Alipay
            // (0).
            binding.llExtra.setVisibility(supportWeChat ? View.VISIBLE : View.GONE);
            binding.llFreight.setVisibility(supportAli ? View.VISIBLE : View.GONE);
            binding.viewDivider1.setVisibility(supportWeChat && supportAli ? View.VISIBLE : View.GONE);
            updatePayTypeSelection(supportWeChat ? 1 : 0);
        }
        //判断是否显示套餐信息
        if (!EmptyUtil.isEmpty(packageListBean)) {
            List<PackageInfoBean> packageInfoBeans = new ArrayList<>();
            for (PackageInfoBean infoBean : packageListBean.getPackages()) {
                if (!infoBean.isChoice()) {
                    continue;
                }
                // Billing way 3 splits a package into up to two display rows. The days row is
                // priced days × daysPrice, for example 30 × 2.0 = 60.0, and tagged with package
                // code 6. The times row is priced quantity × timesPrice and tagged with code 7. A
                // part with a zero count gets no row.
                if (infoBean.getBillingWay() == 3) {
                    if (infoBean.getDays() > 0) {
                        PackageInfoBean daysBean = new PackageInfoBean();
                        daysBean.setName(infoBean.getName());
                        daysBean.setDays(infoBean.getDays());
                        daysBean.setBillingWay(infoBean.getBillingWay());
                        daysBean.setDaysPrice(infoBean.getDays() * infoBean.getDaysPrice());
                        daysBean.setPackageCode(6);
                        packageInfoBeans.add(daysBean);
                    }
                    if (infoBean.getQuantity() > 0) {
                        PackageInfoBean timesBean = new PackageInfoBean();
                        timesBean.setName(infoBean.getName());
                        timesBean.setQuantity(infoBean.getQuantity());
                        timesBean.setBillingWay(infoBean.getBillingWay());
                        timesBean.setTimesPrice(infoBean.getQuantity() * infoBean.getTimesPrice());
                        timesBean.setPackageCode(7);
                        packageInfoBeans.add(timesBean);
                    }
                } else {
                    packageInfoBeans.add(infoBean);
                }
                totalAmount = NumberUtils.add(totalAmount, packageListBean.getTotalMoney());
            }
            // 显示配件包/套餐包信息
            if (packageInfoBeans.size() > 0) {
                adapter.setData(packageInfoBeans);
            }
        }

        // The package's device deposit is shown only when it is positive and no deposit payment
        // order already exists.
        if (packageListBean != null && packageListBean.getDeviceDeposit() > 0 && !packageListBean.isHasDeviceDepositPayOrder()) {
            binding.tvPrice.setText(context.getResources().getString(R.string.money) + " " +
                    NumberUtils.getDoubleTwo(packageListBean.getDeviceDeposit()));
            binding.llCoupon.setVisibility(View.VISIBLE);
            // The deposit counts only when nothing has been added yet. For example, no chosen
            // packages and a deposit of 500 give a total of 500, while a non-zero package sum is
            // left as it is.
            totalAmount = totalAmount == 0 ? NumberUtils.add(totalAmount, packageListBean.getDeviceDeposit())
                    : totalAmount;
            // The address panel is shown and the addresses are loaded only when both the drainage
            // switch and the delivery service are on. A visible panel makes checkAddressSelected
            // require an address.
            if (ConfigDataUtils.getInstance().isDrainageSwitch() && ConfigDataUtils.getInstance().isDeliveryService()) {
                binding.clContent.setVisibility(View.VISIBLE);
                viewModel.loadAddresses(true);
            }
        } else {
            binding.llCoupon.setVisibility(View.GONE);
        }

        //判断是否显示物资
        if (!EmptyUtil.isEmpty(materialListBean)) {
            // Each chosen material adds a price row, adds its price to materialAmount, and adds a
            // type-2 goods item with quantity 1. It also reveals the address section.
            for (MaterialBean bean : materialListBean.getList()) {
                if (!bean.isChoice()) {
                    continue;
                }
                addMaterialRow(binding.llGoods, bean);
                materialAmount = NumberUtils.add(materialAmount, bean.getPrice());
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setId(bean.getId());
                goodsBean.setGoodsType(2);
                goodsBean.setQuantity(1);
                goodsList.add(goodsBean);
                if (binding.llAddress.getVisibility() == View.GONE) {
                    binding.llAddress.setVisibility(View.VISIBLE);
                }
            }
            // tvDiscount shows the material subtotal rather than a discount.
            binding.tvDiscount.setText(getResources().getString(R.string.money) + " " +
                    NumberUtils.getDoubleTwo(materialAmount));
        }
        //判断是否是押金信息
        if (deviceDeposit != null) {
            //显示设备押金信息
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setId(deviceDeposit.getId());
            goodsBean.setGoodsType(3);
            goodsBean.setQuantity(1);
            goodsList.add(goodsBean);
            PackageInfoBean pack = new PackageInfoBean();
            pack.setName(deviceDeposit.getName());
            pack.setPrice(Math.max(deviceDeposit.getAmount(),deviceDeposit.getPrice()));
            pack.setGoodType(goodsBean.getGoodsType());
            adapter.setData(Collections.singletonList(pack));
            totalAmount = Math.max(deviceDeposit.getAmount(),deviceDeposit.getPrice());
        }
        // Materials are added last, so they sit on top of any deposit. For example, 299 + 50 =
        // 349.
        totalAmount = NumberUtils.add(totalAmount, materialAmount);
        binding.tvTotal.setText(getResources().getString(R.string.money) + " " +
                NumberUtils.getDoubleTwo(totalAmount));
    }

    @Override
    public void init() {
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }
        setFullScreen(true);
        // Every PayInfoBean that arrives is stored as lastPayInfo and handed to PayUtils with a
        // new callback, using the current payType to pick Alipay or WeChat.
        viewModel.getPayInfo().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean bean) {
                dismissProgressHud();
                lastPayInfo = bean;
                PayUtils.getInstance().setPayCallback(new PayCallback() {

                    @Override
                    public void onPayResult(PayInfoBean payInfoBean, int code, String msg) {
                        dismissProgressHud();
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/confirm_pay_result_activity")
                                .withSerializable("PayInfoBean", payInfoBean)
                                .navigation();
                    }

                    @Override
                    public void onPayCancel() {
                        dismissProgressHud();
                    }

                    @Override
                    public void onPayOrder(PayInfoBean payInfoBean) {
                        // For a deposit, the bean's goods type and state are both forced to 3
                        // before navigating. The result page receives goodsType, while the
                        // tracking event receives state.
                        dismissProgressHud();
                        if (deviceDeposit != null) {
                            // 判断是否选中了押金，需要单独处理
                            payInfoBean.setGoodsType(3);
                            state = 3;
                        }
                        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/confirm_pay_result_activity")
                                .withSerializable("PayInfoBean", payInfoBean)
                                .withInt("State", goodsType)
                                .navigation();
                        // 支付成功上报埋点
                        reportEntryEvent(state,
                                !TextUtils.isEmpty(payInfoBean.getOrderNo()) ? payInfoBean.getOrderNo() : "");
                    }
                }).pay((Activity) context, payType == 0 ? PayUtils.TypeEnum.ALIPAY : PayUtils.TypeEnum.WECHAT, bean);
            }
        });

        // Runs updatePriceDisplay and startPayCountDown even when the bean is null, using the
        // current flags and the default pay time.
        viewModel.getPayWays().observe(this, new Observer<PayWaysBean>() {
            @Override
            public void onChanged(PayWaysBean bean) {
                dismissProgressHud();
                if (bean != null) {
                    payTimeSeconds = bean.getPayTimeLong();
                    if (bean.getPayWays() != null) {
                        for (DictionariesBean paysBean : bean.getPayWays()) {
                            // Only methods whose description is "微信" (WeChat) or "支付宝" (Alipay)
                            // set a flag. Empty or other descriptions are skipped.
                            if (TextUtils.isEmpty(paysBean.getDesc())) {
                                continue;
                            }
                            //判断是否支持微信支付和支付宝支付
                            if (paysBean.getDesc().equals("微信")) {
                                supportWeChat = true;
                            } else if (paysBean.getDesc().equals("支付宝")) {
                                supportAli = true;
                            }
                        }
                    } else {
                        ToastUtils.showSafeToast(getString(R.string.order_buy_pay_empty_mode_text));
                    }
                }
                updatePriceDisplay();
                startPayCountDown();
            }
        });

        // Turns toasts back on, muted by loadData. When the prepare info reports a pay payment,
        // the dialog offers to continue with that order number.
        viewModel.getDepositPrepareInfo().observe(this, new Observer<DepositPrepareInfoBean>() {
            @Override
            public void onChanged(DepositPrepareInfoBean prepareInfoBean) {
                dismissProgressHud();
                ToastUtils.setIsShow(true);
                if (prepareInfoBean == null || !prepareInfoBean.isPayPayment()) {
                    return;
                }
                showOrderContinueDialog(prepareInfoBean.getPayResult().getOrderNo());
            }
        });


        viewModel.getDeposit().observe(this, new Observer<DepositBean>() {
            @Override
            public void onChanged(DepositBean deposit) {
                dismissProgressHud();
                if (deposit != null) {
                    deviceDeposit = deposit;
                    updatePriceDisplay();
                }
            }
        });


        // Only the first address with defaultState 1 is applied. With no such address, addressId
        // stays 0 and submit remains blocked while the address panel is visible.
        viewModel.getAddressList().observe(this, new Observer<List<AddressBean>>() {
            @Override
            public void onChanged(List<AddressBean> addressBeans) {
                if (addressBeans != null && addressBeans.size() > 0) {
                    for (AddressBean addressBean : addressBeans) {
                        if (addressBean.getDefaultState() == 1) {
                            updateAddress(addressBean);
                            return;
                        }
                    }
                }
            }
        });

        // Codes 17049 and 17050 open the pay error dialog, and 17054 opens the timeout dialog. Any
        // other code opens the result page with a bean whose payState is 2 and which carries the
        // message.
        viewModel.setErrorCallback(new ConfirmOrderRepository.ErrorCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressHud();
                ToastUtils.setIsShow(true);
                if (code == 17049 || code == 17050) {
                    showPayErrorDialog(msg);
                    return;
                }
                if (code == 17054) {
                    showTimeOutDialog(msg);
                    return;
                }
                PayInfoBean payInfoBean = new PayInfoBean();
                payInfoBean.setPayState(2);
                payInfoBean.setErrorMessage(msg);
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/confirm_pay_result_activity")
                        .withSerializable("PayInfoBean", payInfoBean)
                        .navigation();
            }
        });

        // The adapter has to exist before loadPayInfo, whose pay-ways result reaches
        // updatePriceDisplay and its adapter.setData calls.
        initRecyclerView();

        loadPayInfo();
    }

    /**
     * 支付提示弹窗
     */
    private void showPayErrorDialog(String msg) {
        // Confirm broadcasts a successful PayEvent and then closes the page; cancel only closes
        // it.
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), msg,
                getString(R.string.confirm_text), getString(R.string.cancel_text),
                true, true);
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                EventBus.getDefault().post(new PayEvent(true));
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });

        dialogFragment.setTouchOutsideCancelable(false);
    }

    /**
     * 支付完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPaySuccess(PayEvent payEvent) {
        // Any successful PayEvent posted on the bus closes this page, including one posted by this
        // page's own dialogs.
        if (payEvent != null && payEvent.isPaySuccess()) {
            finish();
        }
    }

    /**
     * 支付超时
     */
    private void onPayTimeout(String message) {
        // Reached only from the timer callbacks, so countDownTimer is set. The countdown label
        // keeps its last text with the timeout note appended.
        countDownTimer.cancel();
        binding.tvSubmit.setEnabled(false);
        binding.tvSubmit.setSolidColor(getResources().getColor(R.color.gray))
                .setStrokeColor(getResources().getColor(R.color.gray))
                .apply();
        binding.tvCountDown.setText(binding.tvCountDown.getText().toString() + " (" + getString(R.string.inquire_pay_time_out) + ")");
        showTimeOutDialog(message);
    }


    /**
     * 更新地址信息
     */
    private void updateAddress(AddressBean address) {
        // A null address leaves the shown fields and addressId unchanged, but the panel listener
        // below is still replaced.
        if(address != null) {
             addressId = address.getId();
             String region = StringUtils.removeAllStr(address.getRegionText(), " ");
             binding.llRemark.setVisibility(View.VISIBLE);
             binding.tvPoints.setVisibility(View.VISIBLE);
             // The title badge is shown only for the default address (defaultState 1).
             binding.tvTitle.setVisibility(address.getDefaultState() == 1 ? View.VISIBLE : View.GONE);
             binding.tvAddress.setText(region.trim());
             binding.tvName.setText(address.getAddress());
             binding.tvName.setTextColor(getResources().getColor(R.color.color_333333));
             binding.tvPoints.setText(address.getName() + " " + NumberUtils.splitPhone(address.getPhone()));
         }
        // Replaces the listener set in setupViews, so tapping the panel reopens the list with this
        // address preselected.
        binding.clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                // 防止多次点击
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                gotoAddressList(address);
            }
        });

    }

    /**
     * 选择支付方式
     */
    private void updatePayTypeSelection(int index) {
        payType = index;
        // The two icons are swapped: ivIcon is marked for WeChat (index other than 0) and ivArrow
        // for Alipay (index 0).
        binding.ivIcon.setImageResource(index == 0 ? R.mipmap.icon_choice_no : R.mipmap.icon_choice_yes);
        binding.ivArrow.setImageResource(index == 0 ? R.mipmap.icon_choice_yes : R.mipmap.icon_choice_no);

        //设置提交按钮文字
        if (priceInfo != null) {
            // The button text uses priceText, which only startPayCountDown sets. Outside
            // consultation orders priceInfo is null, so this branch is skipped.
            if (payType == 0) {
                binding.tvSubmit.setText(getString(R.string.order_buy_ali_pay_text) + " " + getString(R.string.money_line) + priceText);
            } else {
                binding.tvSubmit.setText(getString(R.string.order_buy_we_chat_pay_text) + " " + getString(R.string.money_line) + priceText);
            }
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // 防止多次点击
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.tvSubmit) {
            // Order of checks: address first, then the progress HUD, then a 3-second click block
            // on the button, then either a re-payment or a new order.
            if(!checkAddressSelected()) return;
            showProgressHud();
            binding.tvSubmit.setClickable(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.tvSubmit.setClickable(true);
                }
            }, 3000);
            if (payType == -1) {
                ToastUtils.showSafeToast(getResources().getString(R.string.order_buy_confirm_pay_tips_text));
                return;
            }
            // 判断是否重复提交数据
            if (!EmptyUtil.isEmpty(lastPayInfo) && payType == lastPayInfo.getPayType()) {
                pay(lastPayInfo);
            } else {
                submitOrder();
            }

        } else if (v.getId() == R.id.llWeChat) {
            updatePayTypeSelection(1);
        } else if (v.getId() == R.id.llAli) {
            updatePayTypeSelection(0);
        } else if (v.getId() == R.id.layoutAddress) {
            gotoAddressList(null);
        }
    }

    private boolean checkAddressSelected(){
        // An address is required only while the address panel is visible, which happens on the
        // delivery path in updatePriceDisplay.
        if(binding.clContent.getVisibility() == View.VISIBLE && addressId == 0){
            ToastUtils.showSafeToast(getString(R.string.address_person_select));
            return false;
        }
        return true;
    }


    /**
     * 跳转到地址列表
     */
    private void gotoAddressList(AddressBean addr){
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/address_activity")
                .withSerializable("Model", addr)
                .navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 添加物资
     */
    private void addMaterialRow(LinearLayout llParent, MaterialBean bean) {
        // Inflating with attachToRoot false and then calling addView gives the row layout params
        // from llParent.
        View rowView = LayoutInflater.from(this.context).inflate(R.layout.item_meterial_addview_layout, llParent, false);
        TextView tvName = rowView.findViewById(R.id.tvName);
        TextView tvPrice = rowView.findViewById(R.id.tvPrice);
        tvName.setText(bean.getName());
        tvPrice.setText(getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(bean.getPrice()));
        llParent.addView(rowView);
    }

    /**
     * 展示问诊信息
     */
    private void addInfoRow(LinearLayout llParent, String key, String value) {
        View rowView = LayoutInflater.from(this.context).inflate(R.layout.view_add_view_layout, llParent, false);
        TextView tvTitle = rowView.findViewById(R.id.tvTitle);
        TextView tvContent = rowView.findViewById(R.id.tvContent);
        tvTitle.setText(key);
        tvContent.setText(value);
        llParent.addView(rowView);
    }


    /**
     * 一对一订单的支付信息与倒计时
     */
    @SuppressLint("SetTextI18n")
    private void startPayCountDown() {
        // Runs only for consultation orders, which need payInfo, priceInfo and schedule together.
        if (payInfo == null || priceInfo == null || schedule == null) {
            return;
        }
        //设置tips
        binding.tvRemark.setVisibility(View.VISIBLE);
        binding.llTotal.setVisibility(View.VISIBLE);
        // With a pay time of 0 or less, the tip text is not set and the timer below finishes at
        // once, which leads straight to the timeout.
        if (payTimeSeconds > 0) {
            binding.tvRemark.setText(getString(R.string.pay_time_tip1) + DateUtils.timeConversion(payTimeSeconds) + getString(R.string.pay_time_tip2));
        }
        priceText = NumberUtils.getDoubleTwo(priceInfo.getPrice());
        binding.tvPayAmount.setText(priceText);
        // 判断支持的支付方式
        if (supportAli) {
            binding.tvSubmit.setText(getString(R.string.order_buy_ali_pay_text) + " " + getString(R.string.money_line) + priceText);
        }
        if (supportWeChat) {
            binding.tvSubmit.setText(getString(R.string.order_buy_we_chat_pay_text) + " " + getString(R.string.money_line) + priceText);
        }
        if (supportAli || supportWeChat) {
            binding.tvFreight.setVisibility(View.VISIBLE);
        }

        binding.llDiscount.setBackgroundResource(R.color.transparent);
        binding.tvPhone.setVisibility(View.GONE);
        binding.tvTotal.setVisibility(View.GONE);
        binding.viewDivider2.setVisibility(View.GONE);

        //图文咨询
        addInfoRow(binding.llTop, getString(R.string.inquire_graphic_consultation), getString(R.string.money_line) + priceText);
        //服务时长
        addInfoRow(binding.llTop, getString(R.string.inquire_service_duration), priceInfo.getMinute() + getString(R.string.unit_minute));
        // 预约时间
        addInfoRow(binding.llTop, getString(R.string.inquire_appointment_time), DateUtils.longToString(schedule.getStartDateTime(), "yyyy/MM/dd") +
                " " + schedule.getStartTime() + "-" + schedule.getEndTime());

        // The timer lasts payTimeSeconds in milliseconds and ticks each second, for example 900 ×
        // 1000 = 900000 ms.
        countDownTimer = new CountDownTimer(payTimeSeconds * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 0) {
                    // 更新倒计时 xx:xx
                    binding.tvCountDown.setText(DateUtils.timeConversion((int) (millisUntilFinished / 1000)));
                } else {
                    // An empty orderNo falls back to the timeout tip, so the dialog always has a
                    // message.
                    if (TextUtils.isEmpty(orderNo)) {
                        orderNo = getString(R.string.inquire_pay_time_out_tip);
                    }
                    onPayTimeout(orderNo);
                }
            }

            @Override
            public void onFinish() {
                if (TextUtils.isEmpty(orderNo)) {
                    orderNo = getString(R.string.inquire_pay_time_out_tip);
                }
                onPayTimeout(orderNo);
            }
        };

        countDownTimer.start();
    }


    /**
     * 获取支付方式
     */
    private void loadPayInfo() {
        showProgressHud();
        // A route-supplied payInfo (consultation) uses loadPayWays; every other order uses
        // loadPayWaysDetail.
        if (payInfo != null) {
            viewModel.loadPayWays();
        } else {
            viewModel.loadPayWaysDetail();
        }
    }


    /**
     * 支付
     */
    private void pay(PayInfoBean payInfoBean) {
        PayUtils.getInstance().pay((Activity) context, payType == 0 ? PayUtils.TypeEnum.ALIPAY : PayUtils.TypeEnum.WECHAT, payInfoBean);
    }

    /**
     * 提交订单逻辑
     */
    private void submitOrder() {
        // Builds the goods again from the current selections. What updatePriceDisplay put into the
        // list is discarded.
        goodsList.clear();
        //判断是否选择物资
        if (!EmptyUtil.isEmpty(materialListBean)) {
            for (MaterialBean bean : materialListBean.getList()) {
                if (!bean.isChoice()) {
                    continue;
                }
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setId(bean.getId());
                goodsBean.setGoodsType(2);
                goodsBean.setQuantity(1);
                goodsList.add(goodsBean);
            }
        }
        //套餐信息信息
        if (!EmptyUtil.isEmpty(packageListBean) && !packageListBean.isHasDeviceDepositPayOrder()) {
            //添加医院ID
            ClientUserInfoBean userInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
            GoodsBean hospital = new GoodsBean();
            hospital.setGoodsType(0);
            hospital.setId(userInfoBean != null ? userInfoBean.getHospitalId() : 0);
            hospital.setQuantity(1);
            if(addressId > 0) hospital.setBusinessId(addressId);
            goodsList.add(hospital);
        }
        // Only the first chosen package is sent, because both paths break after adding. Billing
        // way 3 sends a daysId item and a timesId item with their counts. Otherwise the package id
        // is sent with quantity numb, or 1 when numb is 0 or less; for example, numb 3 gives
        // quantity 3.
        if (!EmptyUtil.isEmpty(packageListBean) && packageListBean.getPackages().size() > 0) {
            for (int i = 0; i < packageListBean.getPackages().size(); i++) {
                if (!packageListBean.getPackages().get(i).isChoice()) {
                    continue;
                }
                if (packageListBean.getPackages().get(i).getBillingWay() == 3) {
                    if (packageListBean.getPackages().get(i).getDays() > 0) {
                        GoodsBean daysGoodsBean = new GoodsBean();
                        daysGoodsBean.setGoodsType(1);
                        daysGoodsBean.setId(packageListBean.getPackages().get(i).getDaysId());
                        daysGoodsBean.setQuantity(packageListBean.getPackages().get(i).getDays());
                        goodsList.add(daysGoodsBean);
                    }
                    if (packageListBean.getPackages().get(i).getQuantity() > 0) {
                        GoodsBean timesGoodsBean = new GoodsBean();
                        timesGoodsBean.setGoodsType(1);
                        timesGoodsBean.setId(packageListBean.getPackages().get(i).getTimesId());
                        timesGoodsBean.setQuantity(packageListBean.getPackages().get(i).getQuantity());
                        goodsList.add(timesGoodsBean);
                    }
                    break;
                }

                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setGoodsType(1);
                goodsBean.setId(packageListBean.getPackages().get(i).getId());
                goodsBean.setQuantity(1); // 数量默认为1
                if (packageListBean.getPackages().get(i).getNumb() > 0) {
                    goodsBean.setQuantity(packageListBean.getPackages().get(i).getNumb());
                }
                goodsList.add(goodsBean);
                break;
            }
        }
        if (deviceDeposit != null) {
            //设置押金单拼装参数
            goodsType = 3;
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setId(deviceDeposit.getId());
            goodsBean.setGoodsType(goodsType);
            goodsBean.setQuantity(1);
            if(addressId > 0) goodsBean.setBusinessId(addressId);
            goodsList.add(goodsBean);
            totalAmount = NumberUtils.add(Math.max(deviceDeposit.getAmount(), deviceDeposit.getPrice()), materialAmount);
        }
        if (payInfo != null && priceInfo != null) {
            //设置问诊订单拼装参数
            goodsType = 4;
            GoodsBean goodsBean = new GoodsBean();
            goodsBean.setBusinessId(payInfo.getBusinessId());
            goodsBean.setId(schedule.getId());
            goodsBean.setGoodsType(goodsType);
            goodsBean.setQuantity(1);
            goodsList.add(goodsBean);
            totalAmount = priceInfo.getPrice();
        }

        //提交支付方式
        PayBean payBean = new PayBean();
        payBean.setAmount(totalAmount);
        payBean.setPayType(payType);
        // The route's payInfo order number is attached so the payment applies to an existing
        // order.
        if (payInfo != null) payBean.setOrderNo(payInfo.getOrderNo());

        //拼装
        PlaceOrderBody params = new PlaceOrderBody();
        params.setGoods(goodsList);
        params.setPay(payBean);
        LogUtil.e("下单>>>", new Gson().toJson(params));
        //自动判断是否走送货
        DrainageBean drainageBean = ConfigDataUtils.getInstance().getDrainageBean();
        // With the drainage switch and delivery both on and a package list without a deposit pay
        // order, placeDepositOrder is called; everything else goes to placeOrder. drainageBean is
        // dereferenced whenever the switch is on.
        if (ConfigDataUtils.getInstance().isDrainageSwitch() && drainageBean.isDelivery()
                && !EmptyUtil.isEmpty(packageListBean) && !packageListBean.isHasDeviceDepositPayOrder()) {
            viewModel.placeDepositOrder(params);
        } else {
            viewModel.placeOrder(params);
        }
    }

    /**
     * 跳转到订单详情
     */
    private void showOrderContinueDialog(String orderNo) {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.multi_jaundice_tip_11),
                getString(R.string.order_my_order_continue_text), getString(R.string.back), true, ConfigDataUtils.getInstance().getOnlineUser());
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirm opens the order details and closes the page only when orderNo is
                // non-empty; otherwise the tap does nothing here. Cancel always closes the page.
                if (!TextUtils.isEmpty(orderNo)) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/order/order_details_activity").withString("orderNo", orderNo).withBoolean("Boolean", true).navigation();
                    finish();
                }
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public String getPageTitle() {
        return !TextUtils.isEmpty(title) ? title : getResources().getString(R.string.title_order_confirm_order_text);
    }

    /**
     * 超时关闭订单提示
     */
    private void showTimeOutDialog(String message) {
        // Confirm only closes the page. Cancel posts a BackHomeEvent first and then closes it.
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), message,
                getString(R.string.inquire_again_appointment), getString(R.string.inquire_back_home));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                EventBus.getDefault().post(new BackHomeEvent(true));
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveAddress(AddressEvent event){
        // Only a save event that carries an address refreshes the panel and addressId.
        if(event != null && event.isSaveAddress() && event.getBean() != null){
            updateAddress(event.getBean());
        }
    }
}
