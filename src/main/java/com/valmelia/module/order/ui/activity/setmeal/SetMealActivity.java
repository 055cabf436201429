/*
 * Lets the user choose one service package, works out the amount to pay, and opens the next
 * ordering screen. init observes the view model's package and material LiveData and sets up the
 * list and pull-to-refresh; loadData starts the first refresh and reads the lease and user config.
 * Taps, the quantity dialog and the price methods all rewrite the shared fields payAmount,
 * deviceDeposit and selectedIndex, and onClick checks those fields before checkBeforeNext routes
 * onward. A successful PayEvent closes the screen, and a material picked on the material screen
 * comes back through onActivityResult.
 */
package com.valmelia.module.order.ui.activity.setmeal;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.PackageInfoBean;
import com.valmelia.library.model.model.bean.PackageListBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.LeaseInfoBean;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivitySetmealLayoutBinding;
import com.valmelia.module.order.ui.adapter.SetMealAdapter;
import com.valmelia.module.widget.ui.dialog.ChoiceDayBottomDialogFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import model.BabyPositionItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.PackageListUtils;

@Route(path = "/order/set_meal_activity")
public class SetMealActivity extends BaseActivity<SetMealViewModel, ActivitySetmealLayoutBinding> implements View.OnClickListener {
    /**
     * Assigned by the package observer from each non-empty response; onClick returns early while
     * it is empty.
     */
    public PackageListBean packageList;
    /**
     * Amount to pay, including the device deposit while it is still due
     */
    public double payAmount;
    /**
     * Device deposit that still has to be paid
     */
    public double deviceDeposit;
    /**
     * Created once in initView and refilled with the package list whenever choices or prices
     * change.
     */
    public SetMealAdapter adapter;
    /**
     * Reused buffer of dialog labels, cleared and rebuilt each time showDayChoice opens.
     */
    public List<BabyPositionItem> dayItems = new ArrayList<>();
    /**
     * Becomes true once a material response has at least one entry; with businessModel 1 it sends
     * Next to the material screen.
     */
    public boolean hasMaterial;
    /**
     * Filled only from the material screen's result; while it is null, every refresh also requests
     * the material list.
     */
    public MaterialListBean materialInfo;
    /**
     * Position of the last tapped or priced package, read by onClick and by the dialog's dismiss
     * handling.
     */
    public int selectedIndex;
    public LeaseInfoBean leaseInfo;
    /**
     * Stays 0 when no client user info is stored, which disables both the material route and the
     * deposit-only check in onClick.
     */
    public int businessModel;
    /**
     * Passed on as "State": 1 while a lease is in state 0 or 2, otherwise 0
     */
    public int orderState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setmeal_layout;
    }

    @Override
    public void loadData() {
        // Fires the listener installed in initRefresh, so the first package fetch happens there
        // rather than here.
        binding.refresh.autoRefresh();
        leaseInfo = ConfigDataUtils.getInstance().getLeaseInfo();

        ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
        if (clientUserInfoBean != null) {
            businessModel = clientUserInfoBean.getBusinessModel();
        }
        // Also sets orderState, which navigateNext passes on as "State".
        updateTitle();
    }


    private void initRefresh() {
        binding.refresh.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refresh.setEnableRefresh(true);
        binding.refresh.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Each refresh reloads packages; the observer in init then rebuilds the
                        // list and the amounts.
                        viewModel.fetchPackageList();
                        // Material info already returned by the material screen is kept, so the
                        // list is not requested again.
                        if (materialInfo == null) {
                            viewModel.fetchMaterialList(0);
                        }
                        // Ends the spinner after a fixed 1000 ms whether or not the fetches have
                        // answered; the observers update the screen on their own.
                        binding.refresh.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The view may be gone by the time the delayed task runs, so it is
                                // checked before use.
                                if (binding.refresh != null) {
                                    if (binding.refresh.isRefreshing()) {
                                        binding.refresh.finishRefresh();
                                    }
                                }
                            }
                        }, 1000);
                    }
                });
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_order_setmeal_buy_text);
    }


    private void navigateNext() {
        // Both conditions must hold for the material screen; otherwise the order goes straight to
        // confirmation with only the package data.
        if (hasMaterial && businessModel == 1) {
            ARouter.getInstance().build("/order/buy_material_activity")
                    .withSerializable("PackageListBean", packageList)
                    .withSerializable("MaterialListBean", materialInfo)
                    .withInt("State", orderState)
                    .navigation(this, 200);
        } else {
            ARouter.getInstance().build("/order/confirm_order_activity")
                    .withSerializable("PackageListBean", packageList)
                    .withInt("State", orderState)
                    .navigation();
        }
    }

    /**
     * Shows a hint before continuing when the lease has only one day left
     */
    private void checkBeforeNext() {
        // The hint applies only to a lease in state 0 with package type 1 and exactly one day
        // left; a null lease skips it.
        boolean needShowTips = leaseInfo != null
                && leaseInfo.getState() == 0
                && leaseInfo.getFetalPackageType() == 1
                && leaseInfo.getDays() == 1;

        if (needShowTips) {
            // Because && binds tighter than ||, the hint shows when the unpaid deposit equals the
            // amount (deposit only, e.g. deposit 99 and payAmount 99), or when any chosen package
            // has days set.
            if (!packageList.isHasDeviceDepositPayOrder() && packageList.getDeviceDeposit() == payAmount
                    || hasChosenPackage(packageList.getPackages())) {
                showContinueBuyTips();
                return;
            }
        }
        navigateNext();
    }

    private void initView() {
        // Guards against building a second adapter and listener if initView runs again.
        if (adapter == null) {
            adapter = new SetMealAdapter(context);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.setAdapter(adapter);
            adapter.setListener(new SetMealAdapter.SetMealClickListener() {
                @Override
                public void onItemClick(int position) {
                    selectedIndex = position;
                    // Keeps at most one package chosen: the tapped one toggles, all others are
                    // cleared. Tapping a chosen item therefore leaves nothing chosen.
                    for (int i = 0; i < packageList.getPackages().size(); i++) {
                        if (position == i) {
                            packageList.getPackages().get(position).setChoice(!packageList.getPackages().get(position).isChoice());
                        } else {
                            packageList.getPackages().get(i).setChoice(false);
                        }
                    }
                    adapter.setData(packageList.getPackages());
                    // Billing way 3 prices from the total stored by the dialog's confirm callback;
                    // other ways recompute price times quantity in updatePriceAt.
                    if (packageList.getPackages().get(position).getBillingWay() == 3) {
                        updatePriceForPackage(packageList.getPackages().get(position).getTotalPrice(),
                                packageList.getPackages().get(position).isChoice());
                        // Writes the same text updatePriceForPackage has just set.
                        binding.tvTotalMoney.setText(getResources().getString(R.string.money_line)
                                + NumberUtils.getDoubleTwo(payAmount));
                    } else {
                        updatePriceAt(position);
                    }
                    // A free package opens the quantity dialog as soon as it is chosen, not when
                    // it is unchosen.
                    if (packageList.getPackages().get(position).isChoice()
                            && packageList.getPackages().get(position).isFree()) {
                        showDayChoice(position);
                    }
                }

                @Override
                public void onChoiceClick(int position) {
                    showDayChoice(position);
                }
            });
        }
    }

    /**
     * Whether a chosen package has days set
     */
    public final boolean hasChosenPackage(List<PackageInfoBean> packages) {
        // Returns on the first chosen package with days above 0; an empty list gives false.
        for (PackageInfoBean bean : packages) {
            if (bean.getDays() > 0 && bean.isChoice()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes the amount from the package's price and quantity
     */
    public final void updatePriceAt(int position) {
        // Records the position so that onClick and the dialog use the package that was priced
        // last.
        selectedIndex = position;
        if (packageList.getPackages().get(position).isChoice()) {
            // Quantity 0 counts as one unit: the amount is the unit price and the label reads "1"
            // plus the day or times unit.
            if (packageList.getPackages().get(position).getNumb() == 0) {
                payAmount = packageList.getPackages().get(position).getPrice();
                packageList.getPackages().get(position).setChoiceText(1
                        + (packageList.getPackages().get(position).getBillingWay() == 1
                        ? getResources().getString(R.string.unit_day) : getResources().getString(R.string.unit_tims)));
            } else {
                packageList.getPackages().get(position).setChoiceText(packageList.getPackages().get(position).getNumb()
                        + (packageList.getPackages().get(position).getBillingWay() == 1
                        ? getResources().getString(R.string.unit_day) : getResources().getString(R.string.unit_tims)));
                // NumberUtils.mul is called with scale 2; e.g. price 12.5 with quantity 3 gives
                // 37.5, stored as the package total.
                payAmount = NumberUtils.mul(packageList.getPackages().get(position).getPrice(),
                        packageList.getPackages().get(position).getNumb(), 2);
            }
            packageList.getPackages().get(position).setTotalPrice(payAmount);
            // While the deposit has not been paid it is added on top; with deposit 100 the example
            // above shows 137.5.
            if (!packageList.isHasDeviceDepositPayOrder()) {
                payAmount = NumberUtils.add(payAmount, deviceDeposit);
            }
        } else {
            // With nothing chosen, only the unpaid deposit remains due, or 0 once it has been
            // paid.
            if (!packageList.isHasDeviceDepositPayOrder()) {
                payAmount = deviceDeposit;
            } else {
                payAmount = 0;
            }
        }
        binding.tvTotalMoney.setText(getResources().getString(R.string.money_line)
                + NumberUtils.getDoubleTwo(payAmount));
    }


    /**
     * Sets the amount from a given package price
     */
    public final void updatePriceForPackage(double packagePrice, boolean isChoice) {
        // Same deposit rule as updatePriceAt, but the price is taken as given: a total of 200 with
        // an unpaid deposit of 100 shows 300.
        if (isChoice) {
            payAmount = packagePrice;
            if (!packageList.isHasDeviceDepositPayOrder()) {
                payAmount = NumberUtils.add(payAmount, deviceDeposit);
            }
        } else {
            if (!packageList.isHasDeviceDepositPayOrder()) {
                payAmount = deviceDeposit;
            } else {
                payAmount = 0;
            }
        }
        binding.tvTotalMoney.setText(getResources().getString(R.string.money_line)
                + NumberUtils.getDoubleTwo(payAmount));
    }

    public final void updateTitle() {
        LeaseInfoBean leaseInfoBean = ConfigDataUtils.getInstance().getLeaseInfo();
        // Only lease states 0 and 2 count as an active lease; a missing lease, or any other state,
        // gives the service title and orderState 0.
        if (EmptyUtil.isEmpty(leaseInfoBean) || (leaseInfoBean.getState() != 0 && leaseInfoBean.getState() != 2)) {
            setTitleText(getResources().getString(R.string.home_service_info_text));
            orderState = 0;
        } else {
            setTitleText(getResources().getString(R.string.title_order_setmeal_lease_text));
            orderState = 1;
        }
    }

    /**
     * Opens the dialog for picking days or times of a package
     */
    public final void showDayChoice(int position) {
        // Single-element array so the anonymous listeners below can set the flag; it tells
        // onDismiss whether a value was picked.
        final boolean[] isChoice = {false};
        dayItems.clear();
        int loop = 100;
        // Day billing (way 1) offers 30 choices and every other way offers 100.
        if (packageList.getPackages().get(position).getBillingWay() == 1) {
            loop = 30;
        }

        // Labels run from 1 to loop, so a list position maps to value position + 1.
        for (int i = 0; i < loop; i++) {
            BabyPositionItem dayItem = new BabyPositionItem();
            dayItem.setText(
                    (1 + i)
                            + (packageList.getPackages().get(position).getBillingWay() == 1
                            ? getResources().getString(R.string.unit_day) : getResources().getString(R.string.unit_tims)));
            dayItems.add(dayItem);
        }

        ChoiceDayBottomDialogFragment dayBottomDialogFragment = new ChoiceDayBottomDialogFragment(dayItems, packageList.getPackages().get(position));
        dayBottomDialogFragment.show(getSupportFragmentManager(), "ChoiceDayDialogFragment");
        dayBottomDialogFragment.setDayListener(new ChoiceDayBottomDialogFragment.OnDaySelectListener() {
            @Override
            public void onDaySelected(int val) {
                // A value was picked, so dismissing keeps the selection
                isChoice[0] = true;
                packageList.getPackages().get(position).setNumb(val);
                packageList.getPackages().get(position).setChoiceText(val
                        + (packageList.getPackages().get(position).getBillingWay() == 1
                        ? getResources().getString(R.string.unit_day) : getResources().getString(R.string.unit_tims)));
                adapter.setData(packageList.getPackages());
                // The price follows the new quantity only while the package is chosen; otherwise
                // only its label changes.
                if (packageList.getPackages().get(position).isChoice()) {
                    updatePriceAt(position);
                }
            }
        });

        dayBottomDialogFragment.setConfirmListener(new ChoiceDayBottomDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm(int days, int quantity, double totalPrice) {
                // A value was picked, so dismissing keeps the selection
                isChoice[0] = true;
                packageList.getPackages().get(position).setDays(days);
                packageList.getPackages().get(position).setQuantity(quantity);
                // 更新总价
                packageList.getPackages().get(position).setTotalPrice(totalPrice);
                // The amount is updated only when this dialog's package is the last one selected,
                // so another package's dialog cannot overwrite the shown total.
                if (selectedIndex == position) {
                    updatePriceForPackage(totalPrice, packageList.getPackages().get(position).isChoice());
                }
                adapter.setData(packageList.getPackages());
            }

            @Override
            public void onDismiss() {
                // 取消选中
                if (packageList != null && packageList.getPackages() != null) {
                    if (packageList.getPackages().size() > selectedIndex) {
                        if (!isChoice[0]) {
                            packageList.getPackages().get(selectedIndex).setChoice(false);
                            adapter.setData(packageList.getPackages());
                        }
                    }
                }

                // Prices are recomputed after every dismiss, so the total always matches the final
                // choice state.
                if (packageList != null && packageList.getPackages().get(position).getBillingWay()
                        == 3) {
                    updatePriceForPackage(packageList.getPackages().get(position).getTotalPrice(),
                            packageList.getPackages().get(position).isChoice());
                    binding.tvTotalMoney.setText(String.valueOf(getResources().getString(R.string.money_line)
                            + NumberUtils.getDoubleTwo(payAmount)));
                } else {
                    updatePriceAt(position);
                }

            }
        });

    }


    /**
     * Asks whether to continue buying while the lease has one day left
     */
    public final void showContinueBuyTips() {
        // Pieces of HTML colour markup; content joins the first two, and the third is passed to
        // the dialog separately.
        String desc1 = "<font color='#666666'>" + getString(R.string.service_tips13) + "</font>";
        // Fixed highlighted text placed after the first tip sentence.
        String desc2 = "<font color='#FF85A8'>" + "1\u5929" + "</font>";
        String desc3 = "<font color='#666666'>" + getString(R.string.service_tips14) + "</font>";
        String content = desc1 + desc2;
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(
                getString(R.string.tips_public),
                content,
                desc3,
                getString(R.string.tips_continue_buy),
                getString(R.string.tips_i_think));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");

        fragment.setButtonListener(
                new TipsContentDialogFragment.ContentButtonListener() {
                    @Override
                    public void onConfirm() {
                        // Continuing runs the same routing as the no-hint path.
                        navigateNext();
                    }

                    @Override
                    public void onCancel() {}
                });
    }


    @Override
    public void setupViews() {
        // onClick handles only the Next button.
        binding.tvNext.setOnClickListener(this);
        binding.loading.setLoadingViewListener(
                new LoadingView.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Retry from the error view refetches packages only, not the material
                        // list.
                        binding.loading.showLoading();
                        viewModel.fetchPackageList();
                    }
                });
    }

    @Override
    public void init() {
        // Full-screen mode is set before the observers and views are built.
        setFullScreen(true);

        viewModel
                .getPackageList()
                .observe(
                        this,
                        new Observer<PackageListBean>() {
                            @Override
                            public void onChanged(PackageListBean packageListBean) {
                                // Any response hides the loader; a null or empty one switches to
                                // the empty view instead.
                                binding.loading.hideLoading();
                                if (!EmptyUtil.isEmpty(packageListBean)) {
                                    packageList = packageListBean;
                                    // Shows the unpaid deposit as the first total; when the
                                    // deposit is paid or zero, the current payAmount is shown.
                                    if (packageList.getDeviceDeposit() > 0
                                            && !packageList.isHasDeviceDepositPayOrder()) {
                                        binding.tvTotalMoney.setText(getResources().getString(R.string.money_line)
                                                + NumberUtils.getDoubleTwo(packageList.getDeviceDeposit()));
                                    } else {
                                        binding.tvTotalMoney.setText(getResources().getString(R.string.money_line)
                                                + NumberUtils.getDoubleTwo(payAmount));
                                    }
                                    // The deposit is still due: show it and count it in the amount
                                    if (packageListBean.getDeviceDeposit() > 0 && !packageListBean.isHasDeviceDepositPayOrder()) {
                                        deviceDeposit = packageListBean.getDeviceDeposit();
                                        payAmount = packageListBean.getDeviceDeposit();
                                        binding.llMoney.setVisibility(View.VISIBLE);
                                        binding.line.setVisibility(View.VISIBLE);
                                        binding.tvMoney.setText(getResources().getString(R.string.money_line) + NumberUtils.getDoubleTwo(packageListBean.getDeviceDeposit()));
                                    } else {
                                        binding.llMoney.setVisibility(View.GONE);
                                        binding.line.setVisibility(View.GONE);
                                    }
                                    // Packages with a constraint above 0 get a label built from
                                    // their position plus a unit, chosen by whether billing way is
                                    // 0.
                                    if (!EmptyUtil.isEmpty(packageListBean.getPackages())) {
                                        for (int i = 0; i < packageListBean.getPackages().size(); i++) {
                                            if (packageListBean.getPackages().get(i).getConstraint() > 0) {
                                                packageListBean
                                                        .getPackages()
                                                        .get(i)
                                                        .setChoiceText(
                                                                (i + 1)
                                                                        + (packageListBean.getPackages().get(i).getBillingWay() == 0
                                                                        ? getResources().getString(R.string.day) : getResources().getString(R.string.times)));
                                            }
                                        }
                                        if (packageListBean.getPackages() != null && packageListBean.getPackages().size() > 0) {
                                            // The converted list replaces the packages before the
                                            // adapter is filled, so later index lookups use the
                                            // converted list.
                                            packageList.setPackages(PackageListUtils.convert(context, packageListBean.getPackages()));
                                            adapter.setData(packageList.getPackages());
                                        }
                                    }
                                } else {
                                    binding.loading.showEmpty();
                                }
                            }
                        });

        viewModel
                .getMaterialList()
                .observe(
                        this,
                        new Observer<MaterialListBean>() {
                            @Override
                            public void onChanged(MaterialListBean materialInfo) {
                                // The parameter shadows the materialInfo field, which stays
                                // unchanged here; only hasMaterial is set.
                                if (materialInfo != null
                                        && materialInfo.getList() != null
                                        && materialInfo.getList().size() > 0) {
                                    hasMaterial = true;
                                }
                            }
                        });
        initView();

        initRefresh();
    }

    /**
     * Runs on the main thread; only a successful payment closes the screen, and any other event
     * leaves it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPaySuccess(PayEvent payEvent) {
        if (payEvent != null) {
            if (payEvent.isPaySuccess()) {
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return carrying request code 200 from the material screen is read.
        if (resultCode == RESULT_OK) {
            if (requestCode == 200) {
                if (data != null) {
                    // Storing this stops later refreshes from requesting the material list again.
                    materialInfo = (MaterialListBean) data.getSerializableExtra("MaterialListBean");
                }
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Extra guard against repeated taps, on top of the SingleClick annotation.
        if (CheckDoubleClick.isFastDoubleClick())
            return;
        if (view.getId() == R.id.tvNext) {
            if (EmptyUtil.isEmpty(packageList)) {
                return;
            }
            // The total is copied into the bean before the checks, so it is set even when Next is
            // refused.
            packageList.setTotalMoney(payAmount);
            // Nothing chosen and no deposit due gives 0, which is refused with a tip.
            if (payAmount == 0.0) {
                ToastUtils.showSafeToast(getResources().getString(R.string.order_buy_setmeal_next_tips_text));
                return;
            }
            if (packageList.isHasDeviceDepositPayOrder() && packageList.isHasNormalMonitorService() && payAmount == 0.0) {
                ToastUtils.showSafeToast(getResources().getString(R.string.order_buy_setmeal_next_tips_text));
                return;
            }

            // With businessModel 1 and an unpaid deposit, an amount no greater than the deposit
            // means no package was added (e.g. deposit 100, amount 100), so Next is refused.
            if (businessModel == 1 && payAmount <= packageList.getDeviceDeposit() && !packageList.isHasDeviceDepositPayOrder() && !packageList.isHasNormalMonitorService()) {
                ToastUtils.showSafeToast(getResources().getString(R.string.order_buy_setmeal_next_tips_text));
                return;
            }
            if (!packageList.isHasDeviceDepositPayOrder() && !EmptyUtil.isEmpty(packageList.getPackages())) {
                // The unpaid deposit is recorded on the package at selectedIndex, which the next
                // screen receives through packageList.
                packageList.getPackages().get(selectedIndex).setDeviceDepositPrice(packageList.getDeviceDeposit());
            }
            // The position travels with packageList so the next screen knows which package was
            // chosen.
            packageList.setPosition(selectedIndex);
            // May show the one-day-left hint first; otherwise it navigates directly.
            checkBeforeNext();
        }
    }

}
