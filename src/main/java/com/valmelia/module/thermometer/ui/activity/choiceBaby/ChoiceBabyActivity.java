/*
 * Lists the user's babies so one can be picked, edited, added or deleted. Babies load through the
 * view model's babyList LiveData. Each delivery passes through selectCurrentBaby, which marks the
 * saved baby and copies the list into babies; adapter callbacks then index into that list. A pick
 * saves the baby id, returns the bean with RESULT_OK and closes the screen. A delete runs only
 * with network, shows a progress HUD until the result LiveData fires, and then posts
 * BabyInfoEvent. The setBabyList subscriber reloads the list on that event. state picks between
 * the main-module and thermometer-module baby screens.
 */
package com.valmelia.module.thermometer.ui.activity.choiceBaby;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityChoiceBabyLayoutBinding;
import com.valmelia.module.thermometer.ui.adapter.ChoiceBabyAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.config.LocalStateStore;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择宝宝
 **/
@Route(path = "/thermometer/choice_baby_activity")
public class ChoiceBabyActivity extends BaseActivity<ChoiceBabyViewModel, ActivityChoiceBabyLayoutBinding> implements View.OnClickListener {


    /**
     * initAdapter creates it; bindBabyList uses it without a null check.
     */
    public ChoiceBabyAdapter babyAdapter;

    /**
     * Filled from the "Boolean" extra. It is given to the adapter as its hide-choice flag and
     * forwarded as "State" when opening the main-module baby screen.
     */
    @Autowired(name = "Boolean")
    public boolean selectable;

    /**
     * 0 routes add and edit to "/main/baby_info_activity"; any other value routes them to
     * "/thermometer/add_baby_activity" and is written into each edited bean's baby type.
     */
    @Autowired(name = "State")
    public int state;

    /**
     * Holds the list as last rebuilt by selectCurrentBaby. Every index from the adapter is
     * resolved against it, so it must match what the adapter shows.
     */
    public List<BabyInfoBean> babies = new ArrayList<>();

    @Autowired(name = "TitleText")
    public String titleText;

    private void initAdapter() {
        babyAdapter = new ChoiceBabyAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(babyAdapter);
        babyAdapter.setListener(new ChoiceBabyAdapter.OnBabyClickListener() {
            @Override
            public void onBabySelected(int index) {
                // An index past the end is ignored instead of throwing, for example after a reload
                // shrank the list.
                if (babies == null || babies.size() <= index)
                    return;
                BabyInfoBean infoBean = babies.get(index);
                // The id is saved before returning, so selectCurrentBaby will mark this baby on
                // the next load.
                LocalStateStore.setLastBabyId(infoBean.getId());
                setResult(RESULT_OK, new Intent().putExtra("Model", infoBean));
                finish();
            }

            @Override
            public void onBabyLongPressed(int index) {
                if (NetworkUtils.isNetworkAvailable()) {
                    showDeleteBabyDialog(index);
                }
            }

            @Override
            public void onBabyEdit(int index) {
                // infoBean stays null when the index is out of range, and the chosen screen is
                // still opened, with a null "Model".
                BabyInfoBean infoBean = null;
                if (babies != null && babies.size() > index) {
                    infoBean = babies.get(index);
                    // This sets the baby type on the shared bean in babies, not on a copy.
                    infoBean.setBabyType(state);
                }
                if (state == 0) {
                    ARouter.getInstance().build("/main/baby_info_activity")
                            .withSerializable("Model", infoBean)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/thermometer/add_baby_activity")
                            .withSerializable("Model", infoBean)
                            .navigation();
                }
            }
        });
        babyAdapter.setHideChoice(selectable);
    }

    // 标记当前保存的宝宝为选中，找不到时选中第一个并清除保存的 id
    public final List<BabyInfoBean> selectCurrentBaby(List<BabyInfoBean> list) {
        // The list is rebuilt in place, so the reference handed to the adapter always stays this
        // same field. Only a matching bean is set to chosen; choice flags already set on the
        // incoming beans are left alone. Every bean whose id matches is marked. For example, with
        // saved id 7, ids [3, 7] mark the second bean; with saved id 9, the first bean is marked
        // and the saved id becomes 0. An empty list also resets the id to 0.
        babies.clear();
        int id = LocalStateStore.getLastBabyId();
        boolean result = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                list.get(i).setChoice(true);
                result = true;
            }
            babies.add(list.get(i));
        }
        if (!result) {
            if (!babies.isEmpty()) {
                babies.get(0).setChoice(true);
            }
            LocalStateStore.setLastBabyId(0);
        }
        return babies;
    }

    /**
     * Vibrates and then asks for confirmation. The position is read only when confirm is pressed.
     */
    public final void showDeleteBabyDialog(final int postion) {
        SystemUtils.vibrator(context, 50);
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.delete_baby_tip),
                getString(R.string.confirm2_text),
                getString(R.string.cancel_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Checked again at confirm time, because a reload through selectCurrentBaby can
                // rebuild babies while the dialog is open.
                if (babies == null || babies.size() <= postion) {
                    return;
                }
                int babyId = babies.get(postion).getId();
                // The HUD stays up until the result observer in init dismisses it.
                showProgressHud();
                viewModel.deleteBaby(babyId);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void loadData() {
        // Results arrive through the babyList LiveData observed in init, not as a return value.
        viewModel.loadBabies();
    }

    public final void bindBabyList(List<BabyInfoBean> list) {
        if (list == null) {
            return;
        }

        babyAdapter.setData(selectCurrentBaby(list));
        // The title, icons and button label switch between the empty state and the pick state
        // based on the incoming list.
        binding.title.setText(getString(list.isEmpty() ? R.string.add_baby_empty : R.string.choice_monitor_baby));
        binding.ivIcon.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.ivEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvAddBaby.setText(getString(list.isEmpty() ? R.string.go_add_text : R.string.personal_baby_info));
        // Runs after setData, because the column count depends on how many babies the adapter
        // holds.
        updateGridLayout();
    }


    /**
     * Uses two columns only on a tablet with at least two babies; otherwise one column. For
     * example, a tablet with 3 babies gets 2 columns, and a phone with 3 gets 1.
     */
    public final void updateGridLayout() {
        int spanCount = 1;
        if (babyAdapter != null && babyAdapter.getBabies() != null && babyAdapter.getBabies().size() >= 2 && isTablet) {
            spanCount = 2;
        }
        // A new GridLayoutManager replaces the LinearLayoutManager set in initAdapter.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public final void postBabyInfoEvent() {
        EventBus.getDefault().post(new BabyInfoEvent(true));
    }

    @Override
    public void onScreenSizeChanged(boolean wide) {
        // Both stay 0 on narrow screens, which removes the side margins. Wide screens get dp_100
        // on the bottom layout and dp_10 on the relative layout.
        int layoutWith = 0;
        int layoutHeight = 0;
        if (wide) {
            layoutWith = getResources().getDimensionPixelSize(R.dimen.dp_100);
            layoutHeight = getResources().getDimensionPixelSize(R.dimen.dp_10);
        }
        setLayoutBackground(wide ? R.mipmap.bg_choice_baby_wide : R.mipmap.bg_choice_baby);
        // Only the horizontal margins change with width; the top margin stays dp_10 and the bottom
        // margin dp_20.
        LayoutUtils.setRelativeLayoutMargin(binding.bottomLayout, layoutWith, getResources().getDimensionPixelSize(R.dimen.dp_10), layoutWith, getResources().getDimensionPixelSize(R.dimen.dp_20));
        LayoutUtils.setRelativeLayoutMargin(binding.relativeLayout, layoutHeight, 0, layoutHeight, 0);
        updateGridLayout();
    }

    @Override
    public void setupViews() {
        binding.tvAddBaby.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_baby_layout;
    }

    @Override
    public void init() {
        // A non-empty titleText from the intent replaces the header text. bindBabyList later
        // overwrites it once a list arrives.
        setKeepLoadingVisible(false);
        if (!TextUtils.isEmpty(titleText)) {
            binding.title.setText(titleText);
        }
        // Null lists are dropped here, and bindBabyList drops them again.
        viewModel.getBabyList().observe(this, new Observer<List<BabyInfoBean>>() {
            @Override
            public void onChanged(List<BabyInfoBean> bean) {
                if (bean != null) {
                    bindBabyList(bean);
                }
            }
        });
        // Any result, whatever its content, closes the HUD and posts BabyInfoEvent, which
        // setBabyList here answers by reloading the list.
        viewModel.getResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                postBabyInfoEvent();
            }
        });
        // Must run before the first list is delivered, because bindBabyList dereferences
        // babyAdapter.
        initAdapter();
    }

    @Override
    public String getPageTitle() {
        // A single space gives the base toolbar a blank title; the visible heading is
        // binding.title.
        return " ";
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvAddBaby) {
            // The main-module screen receives selectable under the "State" key; the thermometer
            // screen gets no extras.
            if (state == 0) {
                ARouter.getInstance().build("/main/baby_info_activity").withBoolean("State", selectable).navigation();
            } else {
                ARouter.getInstance().build("/thermometer/add_baby_activity").navigation();
            }
        }
    }


    /**
     * Delivered on the main thread. Any non-null event reloads the list, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBabyList(BabyInfoEvent event) {
        if (event == null) {
            return;
        }
        viewModel.loadBabies();
    }
}
