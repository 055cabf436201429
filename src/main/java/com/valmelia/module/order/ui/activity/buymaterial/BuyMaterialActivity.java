/*
 * Lets the user pick extra materials on top of a package, shows the running price and hands both
 * to the order confirmation screen. The list either arrives ready-made in the intent or is fetched
 * page by page through BuyMaterialViewModel, whose LiveData is observed once in init. Refresh and
 * load-more change pageIndex, and the observer reads that shared field to decide whether a page
 * replaces or extends materialListBean. Every choice toggle recomputes totalPrice from the package
 * total plus each chosen item. Finishing returns the current material list to the caller as the
 * result.
 */
package com.valmelia.module.order.ui.activity.buymaterial;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.PackageListBean;
import com.valmelia.library.model.model.event.PayEvent;
import com.valmelia.library.widget.ui.dialog.PictureSeeBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityBuyMaterialLayoutBinding;
import com.valmelia.module.order.ui.adapter.MaterialAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

@Route(path = "/order/buy_material_activity")
public class BuyMaterialActivity extends BaseActivity<BuyMaterialViewModel, ActivityBuyMaterialLayoutBinding> implements View.OnClickListener {

    /**
     * 列表适配器
     */
    public MaterialAdapter materialAdapter;


    @Autowired(name = "PackageListBean")
    public PackageListBean packageBean;
    @Autowired(name = "MaterialListBean")
    public MaterialListBean materialListBean;
    @Autowired(name = "Boolean")
    public boolean needMaterial;
    @Autowired(name = "State")
    public int orderState;
    /**
     * 1-based page counter that the refresh and load-more listeners change and the LiveData
     * observer reads to merge each page.
     */
    public int pageIndex = 1;
    /**
     * Package total plus the prices of chosen materials; submitOrder reads it to decide whether
     * anything was bought.
     */
    public double totalPrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_material_layout;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_order_material_buy_text);
    }

    @Override
    public void init() {
        setFullScreen(true);
        if (!EmptyUtil.isEmpty(packageBean)) {
            totalPrice = packageBean.getTotalMoney();
            binding.tvTotalMoney.setText(getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(packageBean.getTotalMoney()));
        } else {
            binding.tvTotalMoney.setText(getResources().getString(R.string.money) + " " + 0);
        }
        // Both refresh indicators are stopped first, so an empty or failing page never leaves a
        // spinner running.
        viewModel.getMaterialList().observe(this, new Observer<MaterialListBean>() {
            @Override
            public void onChanged(MaterialListBean materialBeans) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (!EmptyUtil.isEmpty(materialBeans.getList())) {
                    // Page 1 replaces the whole list, for example after a pull-to-refresh, while
                    // later pages are appended to the list already held, so earlier choices
                    // survive paging.
                    if (pageIndex == 1) {
                        materialListBean = materialBeans;
                    } else {
                        //物料列表
                        materialListBean.getList().addAll(materialBeans.getList());
                    }
                    materialAdapter.setData(materialListBean.getList());
                    updateTotalPrice();
                } else {
                    // An empty later page only shows a toast; an empty first page calls
                    // resetLoading when materials are required.
                    if (pageIndex != 1) {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    } else if (needMaterial) {
                        resetLoading();
                    }
                }
            }
        });
        initRecyclerView();
        initRefreshLayout();
    }


    @Override
    public void setupViews() {
        binding.tvSubmit.setOnClickListener(this);
    }


    @Override
    public void loadData() {
        // A list passed in the intent, such as one returned earlier from this screen, is shown
        // with its existing choices instead of fetching page 1.
        if (!EmptyUtil.isEmpty(materialListBean)) {
            materialAdapter.setData(materialListBean.getList());
            updateTotalPrice();
        } else {
            viewModel.loadMaterials(pageIndex);
        }
    }

    /**
     * 计算价格
     */
    public final void updateTotalPrice() {
        // Rebuilt from scratch on each call instead of adjusted by the delta, so a toggle can't
        // drift the sum. Example: package total 100 with chosen items priced 20 and 5.5 gives
        // 125.5, added through NumberUtils.add.
        totalPrice = !EmptyUtil.isEmpty(packageBean) ? packageBean.getTotalMoney() : 0;
        for (int i = 0; i < materialListBean.getList().size(); i++) {
            if (materialListBean.getList().get(i).isChoice()) {
                totalPrice = NumberUtils.add(totalPrice, materialListBean.getList().get(i).getPrice());
            }
        }
        binding.tvTotalMoney.setText(getResources().getString(R.string.money) + " " + NumberUtils.getDoubleTwo(totalPrice));
    }

    @Override
    public void finish() {
        // Whatever finishes the screen, back press or a successful payment, returns the current
        // list with its choices under the same "MaterialListBean" key used to launch it.
        setResult(RESULT_OK, new Intent().putExtra("MaterialListBean", materialListBean));
        super.finish();
    }


    private void initRecyclerView() {
        materialAdapter = new MaterialAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(materialAdapter);
        materialAdapter.setListener(new MaterialAdapter.OnMaterialActionListener() {
            @Override
            public void onChoiceClick(int position) {
                // Flips the item's choice, rebinds the whole list and recomputes the total so the
                // shown price matches the new selection.
                materialListBean.getList().get(position).setChoice(!materialListBean.getList().get(position).isChoice());
                materialAdapter.setData(materialListBean.getList());
                updateTotalPrice();
            }

            @Override
            public void onPhotoClick(String[] urls, int position) {
                // Arrays.asList wraps the URL array as a fixed-size list and keeps the tapped
                // index as the dialog's starting photo.
                List<String> stringList = Arrays.asList(urls);
                showPictureSeeDialog(stringList, position);
            }
        });
    }

    /**
     * 显示图片浏览
     */
    private void showPictureSeeDialog(List<String> photos, int position) {
        PictureSeeBottomDialogFragment pictureSeeBottomDialogFragment = new PictureSeeBottomDialogFragment(photos, position);
        pictureSeeBottomDialogFragment.show(getSupportFragmentManager(), "PictureSeeDialogFragment");
    }


    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);                               //是否启用下拉刷新功能
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 1000 ms, then resets to page 1 and reloads; the observer also finishes the
                // refresh when data arrives, so the isRefreshing check avoids finishing it twice.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        viewModel.loadMaterials(pageIndex);
                        if (null != binding.refreshLayout && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        binding.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the observer sees pageIndex
                // greater than 1 and appends.
                pageIndex++;
                viewModel.loadMaterials(pageIndex);
            }
        });

    }


    @SingleClick
    @Override
    public void onClick(View view) {
        // Rejects a second tap that comes too soon after the first, alongside @SingleClick, so the
        // confirmation screen isn't opened twice.
        if (CheckDoubleClick.isFastDoubleClick()) return;
        if (view.getId() == R.id.tvSubmit) {
            submitOrder();
        }
    }

    private void submitOrder() {
        // Submission is blocked only when materials are required and nothing was bought, meaning
        // no package and a total of 0.
        if (EmptyUtil.isEmpty(packageBean) && totalPrice == 0 && needMaterial) {
            ToastUtils.showSafeToast(getResources().getString(R.string.order_buy_material_tips_text));
            return;
        }
        ARouter.getInstance().build("/order/confirm_order_activity")
                .withSerializable("PackageListBean", packageBean)
                .withSerializable("MaterialListBean", materialListBean)
                .withInt("State", needMaterial ? 2 : orderState)
                .navigation();
    }

    /**
     * 支付完成关闭本页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isPaySuccess(PayEvent payEvent) {
        // When a delivered PayEvent reports success, this screen closes, which also runs the
        // result-setting finish above.
        if (payEvent != null && payEvent.isPaySuccess()) {
            finish();
        }
    }


}
