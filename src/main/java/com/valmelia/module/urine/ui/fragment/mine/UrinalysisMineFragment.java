/*
 * Shows the user's profile page: nickname, masked phone number and a gender picture, above a
 * vertical list of six menu entries that open other screens through ARouter. initData enables
 * event-bus use, builds the menu, binds the view model and observes its user info. Each non-null
 * user is saved through UserManager before it is shown. Two event-bus handlers feed changes back
 * into the view model: a UserEvent triggers a family-member fetch, and a type-0 UpdateNameEvent
 * renames the cached user and passes it to updateUserInfo. Permission results are forwarded to
 * EasyPermissions, which calls back into the granted and denied handlers here.
 */
package com.valmelia.module.urine.ui.fragment.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.UserManager;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.UpdateNameEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.FragmentUrinalysisMineLayoutBinding;
import com.valmelia.module.urine.model.event.UserEvent;
import com.valmelia.module.urine.ui.adapter.MineButtonAdapter;
import com.valmelia.module.urine.ui.fragment.home.UrinalysisHomeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.constants3.ApiConfig;
import model.BabyPositionItem;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

public class UrinalysisMineFragment extends BaseFragment<UrinalysisHomeViewModel, FragmentUrinalysisMineLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Created in initMenuButtons during initData, so it stays null until then.
     */
    public MineButtonAdapter buttonAdapter;

    public static UrinalysisMineFragment newInstance() {
        return new UrinalysisMineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_urinalysis_mine_layout;
    }

    @Override
    public void initView() {
        // Both views share this fragment's onClick, which dispatches on the view ID.
        binding.tvSettingInfo.setOnClickListener(this);
        binding.rlPic.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // The two @Subscribe methods at the bottom receive events only once the fragment is
        // registered with the event bus, and this flag requests that from the base class.
        setUseEventBus(true);  //打开eventBus注册

        initMenuButtons();

        binding.setViewModel(viewModel);
        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed; a
        // null value is ignored and leaves the screen unchanged.
        viewModel.getUserInfoLiveData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                if (userInfoBean != null) {
                    //保存用户到本地缓存
                    UserManager.saveUserInfo(userInfoBean);
                    // Caches first and then displays, so the name-update handler below, which
                    // reads UserManager, starts from the same user that is shown here.
                    showUserInfo(userInfoBean);
                }
            }
        });
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void refreshData() {

    }

    /**
     * 创建菜单按钮
     */
    private void initMenuButtons() {
        List<BabyPositionItem> menuItems = new ArrayList<>();
        // Icons and titles are parallel lists: menu entry i takes icon i and title i, so a new
        // entry must be added to both at the same position. The loop walks titleResIds, so
        // iconResIds must be at least as long or get(i) throws.
        List<Integer> iconResIds = Arrays.asList(
                R.mipmap.icon_family_urinalysis,
                R.mipmap.icon_setting_urinalysis,
                R.mipmap.icon_caring_urinalysis,
                R.mipmap.icon_agreement_urinalysis,
                R.mipmap.icon_privacy_urinalysis,
                R.mipmap.icon_abot_urinalysis
        );
        List<Integer> titleResIds = Arrays.asList(
                R.string.mine_family,
                R.string.device_setting_title_text,
                R.string.mine_caring,
                R.string.mine_agreement,
                R.string.mine_privacy,
                R.string.mine_abot
        );


        //根据资源索引创建设置项
        for (int i = 0; i < titleResIds.size(); i++) {
            BabyPositionItem item = new BabyPositionItem();
            item.setIconRes(iconResIds.get(i));
            item.setTitleRes(titleResIds.get(i));
            menuItems.add(item);
        }

        // The adapter holds the six items in the order above and reports clicks by title resource
        // ID rather than by position.
        buttonAdapter = new MineButtonAdapter(context, menuItems);
        binding.rvMineButton.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvMineButton.setAdapter(buttonAdapter);
        binding.rvMineButton.setHasFixedSize(true);

        buttonAdapter.setOnMineButtonClickListener(new MineButtonAdapter.OnMineButtonClickListener() {
            @Override
            public void onMineButtonClick(int title) {
                navigateToMenuItem(title);
            }
        });
    }

    /**
     * 导航到菜单项对应的页面
     *
     * @param title 标题资源ID
     */
    @SingleClick
    private void navigateToMenuItem(int title) {
        // Returns without navigating whenever CheckDoubleClick reports a fast repeat, so a quick
        // second tap is dropped.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return; // 防止快速重复点击
        }

        // 设置页面
        if (title == R.string.device_setting_title_text) {
            // Each branch compares the title resource ID from the menu and returns after
            // navigating, so at most one route opens per click and the order of the branches does
            // not matter.
            ARouter.getInstance().build("/urinalysis/urinalysis_device_setting_activity").navigation();
            return;
        }

        // 家庭信息管理
        if (title == R.string.mine_family) {
            // Started with request code 3 from the host activity, so the result goes to the
            // activity rather than to this fragment.
            ARouter.getInstance().build("/urinalysis/urinalysis_family_activity").navigation(getActivity(), 3);
            return;
        }

        // 用户协议
        if (title == R.string.mine_agreement) {
            // The page address is ApiConfig.baseUrl plus a fixed path, opened in the shared
            // web-view route with its title taken from the widget module's strings.
            String agreementUrl = ApiConfig.baseUrl + "/agreement/urine-analysis/user-cn.html";
            ARouter.getInstance().build("/widget/web_view_activity")
                    .withString("WebViewUrl", agreementUrl)
                    .withString("WebViewTitle", getResources().getString(com.valmelia.module.widget.R.string.title_personal_user_agreement_title))
                    .navigation();
            return;
        }

        // 隐私政策
        if (title == R.string.mine_privacy) {
            // Same web-view route as the agreement, but the title reuses this module's privacy
            // menu string.
            String privacyUrl = ApiConfig.baseUrl + "/agreement/urine-analysis/privacy-cn.html";
            ARouter.getInstance().build("/widget/web_view_activity")
                    .withString("WebViewUrl", privacyUrl)
                    .withString("WebViewTitle", getResources().getString(R.string.mine_privacy))
                    .navigation();
            return;
        }

        // 检查更新不做处理
        if (title == R.string.single_check_upgrade) {

            return;
        }

        if (title == R.string.mine_abot) {
            ARouter.getInstance().build("/mine/about_activity").navigation();
            return;
        }

        if (title == R.string.mine_caring) {
            ARouter.getInstance().build("/inquiry/coupon_activity").navigation();
            return;
        }

    }


    @SingleClick
    @Override
    public void onClick(View v) {
        //个人信息
        if (v.getId() == R.id.tvSettingInfo) {
            ARouter.getInstance().build("/mine/personal_info_activity").navigation();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {


    }

    /**
     * 显示用户信息
     *
     * @param userInfoBean 用户信息
     */
    public final void showUserInfo(UserInfoBean userInfoBean) {

        binding.tvNickName.setText(viewModel.displayName(userInfoBean));
        // Masking through NumberUtils.splitPhone applies only to numbers of 8 or more characters;
        // an empty or shorter value is shown exactly as stored.
        String phone = userInfoBean.getPhone();
        //手机号脱敏
        binding.tvPhone.setText(!TextUtils.isEmpty(phone) && phone.length() >= 8 ? NumberUtils.splitPhone(phone) : phone);

        showGenderImage(userInfoBean.getGender());
    }


    private void onGenderChanged(int gender) {

    }


    public final void showGenderImage(int gender) {
        //0为女，其余为男
        binding.ivPic.setImageResource(gender == 0 ? R.mipmap.icon_woman_urinalysis : R.mipmap.icon_man_urinalysis);
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // The denied list is logged as JSON, and the dialog always names the camera permission,
        // whatever was denied.
        LogUtil.e(new Gson().toJson(perms));

        showPermissionDialog(getString(R.string.permission_camera));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which chooses between onPermissionsGranted and
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdateUsers(UserEvent userEvent) {
        // Any non-null UserEvent reloads the family members; the event's contents are not read.
        if (userEvent != null) {
            viewModel.fetchFamilyUsers();
        }
    }

    /**
     * Only type 0 is handled; other types, and a missing cached user, are ignored. For type 0 the
     * new name replaces both name and real name on the UserManager copy, which is then sent to the
     * view model's updateUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateNameEvent event) {
        if (event != null) {
            switch (event.getType()) {
                case 0:
                    UserInfoBean userInfo = UserManager.getUserInfo();
                    if (userInfo != null) {
                        userInfo.setName(event.getName());
                        userInfo.setRealName(event.getName());
                        viewModel.updateUserInfo(userInfo);
                    }
                    break;

            }
        }
    }
}
