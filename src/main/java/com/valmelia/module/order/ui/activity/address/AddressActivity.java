/*
 * Lists the user's delivery addresses in a pull-to-refresh list and lets them pick one, edit one
 * or open the add screen. A refresh, including the one loadData starts with autoRefresh, asks the
 * view model to load. Results arrive through the observed address LiveData, which fills the
 * adapter and marks the entry matching the passed-in selectedAddress as chosen. Picking an address
 * posts an AddressEvent, and the saveAddress subscriber finishes this screen on any event whose
 * isSaveAddress is true.
 */
package com.valmelia.module.order.ui.activity.address;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.library.model.model.event.AddressEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityAddressLayoutBinding;
import com.valmelia.module.order.ui.adapter.AddressAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/order/address_activity")
public class AddressActivity extends BaseActivity<AddressViewModel, ActivityAddressLayoutBinding> {

    /**
     * Null when the screen was opened without a "Model" extra; in that case no entry is marked as
     * chosen.
     */
    @Autowired(name = "Model")
    public AddressBean selectedAddress;
    public AddressAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_layout;
    }

    @Override
    public void init() {
        viewModel.getAddressList().observe(this, new Observer<List<AddressBean>>() {
            @Override
            public void onChanged(List<AddressBean> elements) {
                // The adapter check matters because this observer is registered before initAdapter
                // runs in init.
                if (elements != null && elements.size() > 0 && adapter != null) {
                    if (selectedAddress != null) {
                        for (int i = 0; i < elements.size(); i++) {
                            // Every element sharing the selected id is marked, and the flag is set
                            // on the list's own items before they reach the adapter.
                            if (selectedAddress.getId() == elements.get(i).getId()) {
                                elements.get(i).setChoice(true);
                            }
                        }
                    }
                    adapter.setData(elements);
                    binding.loading.hide();
                } else {
                    // A null or empty list, or a missing adapter, shows the empty state on the
                    // app's default background instead.
                    binding.loading.setBackground(R.color.app_default);
                    binding.loading.showEmpty();
                }
            }
        });

        initAdapter();

        initRefreshLayout();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.address_delivery);
    }


    public final void initRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Passes false for isLoadMore, so each refresh asks for a fresh load rather than a
                // load-more request.
                viewModel.loadAddresses(false);
                // The refresh indicator is stopped after a fixed 1000 ms whether or not the load
                // has answered, because the list observer never ends the refresh itself.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null) {
                            if (binding.refreshLayout.isRefreshing()) {
                                binding.refreshLayout.finishRefresh();
                            }
                        }
                    }
                }, 1000);
            }
        });

    }

    private void initAdapter() {
        adapter = new AddressAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setListener(new AddressAdapter.AddressClickListener() {
            @Override
            public void onEdit(int position, AddressBean model) {
                toUpdate(model);
            }

            @Override
            public void onSelect(int position, AddressBean model) {
                // Selecting only posts the event; this screen closes through saveAddress if the
                // event reports isSaveAddress.
                EventBus.getDefault().post(new AddressEvent(true, model));
            }
        });
    }

    @Override
    public void loadData() {
        // autoRefresh fires the OnRefreshListener set in initRefreshLayout, so the first load goes
        // through the same path as a pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void setupViews() {
        binding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                // Ignores a click that CheckDoubleClick reports as a fast repeat.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                toUpdate(null);
            }
        });
    }


    /**
     * 跳转地址编辑界面
     */
    public final void toUpdate(AddressBean model) {
        // A null model opens the edit screen in add mode, which AddressEditActivity shows by
        // titling itself with address_add.
        ARouter.getInstance().build("/order/address_edit_activity")
                .withSerializable("Model", model)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void saveAddress(AddressEvent event) {
        if (event != null && event.isSaveAddress()) {
            finish();
        }
    }

}
