/*
 * Base activity for a chat session screen. It builds a shared shell layout (title bar, status
 * line, loading view, mute icon, right button) and inflates the subclass layout into
 * ab_contentRoot through data binding. It then creates the ViewModel from the first generic type
 * argument and attaches the message fragment the subclass supplies. onCreate drives the setup
 * order: intent extras give the peer account and an optional customization, whose buttons go into
 * the action bar. When the subclass asks for it, the proximity sensor is registered in onResume
 * and removed in onPause, and a NIM mute-list observer lives from onCreate to onDestroy. Activity
 * results and back presses reach the fragment first, and permission denials open a dialog that
 * leads to the app settings page.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.constants3.UserTypeHolder;

import prefs.ChatPrefs;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.progress.SVProgressHUD;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;
import com.valmelia.library.im.uikit.business.session.fragment.MessageFragment;
import com.valmelia.library.im.uikit.common.activity.UI;
import com.valmelia.library.im.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;

import audio.AudioRouter;

import app.audio2.DensityUtil;

import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;

import lists.ListUtils;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;


import org.jetbrains.annotations.NotNull;

/**
 * 消息收发页面基类。
 */
public abstract class BaseMessageActivity<VM extends ViewModel, VDB extends ViewDataBinding> extends UI implements EasyPermissions.PermissionCallbacks {
    /**
     * Request codes that onPermissionsDenied matches to pick a specific explanation; any other
     * code gets the generic app permission text.
     */
    public static final int REQUEST_CODE_MORE = 100;
    public static final int REQUEST_CODE_AUDIO = 101;

    /**
     * Read from the "account" intent extra in onCreate and stays null if the extra is absent. It
     * filters mute notifications and is passed to option button clicks.
     */
    public String sessionAccount;
    /**
     * Both stay null unless shouldUseSensor() returned true and the service and a proximity sensor
     * exist. onResume and onPause check both before touching the listener.
     */
    public SensorManager sensorManager;
    public Sensor proximitySensor;

    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // A reading of exactly 0 counts as near and forces earpiece output. Any other
            // distance, for example 5.0, restores the user's default from ChatPrefs.
            if (0.0F == event.values[0]) {
                AudioRouter.get(BaseMessageActivity.this).setEarpieceMode(true);
            } else {
                AudioRouter.get(BaseMessageActivity.this).setEarpieceMode(ChatPrefs.isEarpieceDefault());
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Registered with NIM in onCreate and unregistered in onDestroy. Only notifications whose
     * account equals sessionAccount update the icon, so a null sessionAccount never matches.
     */
    public Observer<MuteListChangedNotify> muteListObserver = new Observer<MuteListChangedNotify>() {
        @Override
        public void onEvent(MuteListChangedNotify notify) {
            if (notify.getAccount().equals(sessionAccount)) {
                onMuteChanged(notify.isMute());
            }
        }
    };

    /**
     * Deserialized from the intent and null when absent. In that case no option buttons are added
     * and activity results are not forwarded to it.
     */
    public SessionCustomization customization;

    public VM viewModel;
    public LoadingView loadingView;
    /**
     * onCreate reads this once through hideLoadingIfDisabled, so it must be set before that point;
     * changing it later hides nothing by itself.
     */
    public boolean loadingEnabled = true;

    /**
     * Created lazily by showLoading and reused afterwards; dismissProgress does nothing while it
     * is null.
     */
    public SVProgressHUD progressHud;

    /**
     * 消息列表布局
     */
    public MessageFragment messageFragment;

    /**
     * Holds the subclass layout from getLayoutId(). This activity is its lifecycle owner, so
     * lifecycle-aware bindings follow the activity.
     */
    public VDB viewDataBinding;

    // intent
    private void readIntentExtras() {
        // Runs in onCreate after setContentView, because addOptionsButtons needs the action bar
        // view to exist.
        final Intent intent = getIntent();
        sessionAccount = intent.getStringExtra("account");
        customization = (SessionCustomization) intent
                .getSerializableExtra("customization");
        if (customization != null) {
            addOptionsButtons(this, customization.optionsButtons);
        }
    }

    private void observeMuteList(boolean register) {
        NIMClient.getService(FriendServiceObserve.class).observeMuteListChangedNotify(muteListObserver, register);
    }

    /**
     * 绑定传入的消息Fragment
     */
    public void bindMessageFragment(MessageFragment fragment) {
        // Replaces the reference set in onCreate, so result and back-press forwarding go to the
        // newly added fragment.
        this.messageFragment = (MessageFragment) addFragment(fragment);
    }

    /**
     * Option按钮区域
     */
    public final void addOptionsButtons(UI uiCustomization, List<SessionCustomization.OptionsButton> buttons) {
        // With no buttons, nothing is inflated and the action bar is left untouched.
        if (ListUtils.isEmpty(buttons)) {
            return;
        }

        final UI ui = uiCustomization;
        ViewGroup actionBar = getActionBarView();
        // Without an action bar view, the buttons are dropped silently.
        if (actionBar == null) {
            return;
        }

        // Each button becomes an ImageView with 10dp horizontal padding, added in list order to
        // this container. The container is placed at the right edge of the toolbar, centred
        // vertically.
        LinearLayout optionsLayout = (LinearLayout) LayoutInflater.from(ui)
                .inflate(R.layout.nim_action_bar_custom_view, null);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        for (final SessionCustomization.OptionsButton ob : buttons) {
            ImageView option = new ImageView(ui);
            option.setImageResource(ob.iconId);
            option.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            option.setPadding(DensityUtil.dpToPixels(10f), 0, DensityUtil.dpToPixels(10f), 0);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click passes this activity, the tapped view and the sessionAccount value
                    // current at click time.
                    ob.onClick(BaseMessageActivity.this, v, sessionAccount);
                }
            });
            optionsLayout.addView(option, layoutParam);
        }

        Toolbar.LayoutParams actionBarParam = new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        actionBar.addView(optionsLayout, actionBarParam);
    }

    public void dismissProgress() {
        // Safe to call at any time; nothing happens if the HUD was never created or is already
        // hidden.
        if (null != progressHud && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    public void hideLoading() {
        // Hides the in-layout baseLoading view; the progressHud dialog is separate and handled by
        // dismissProgress.
        findViewById(R.id.baseLoading).setVisibility(View.GONE);
    }

    public final void initSensor() {
        // If the service is missing, proximitySensor stays null and the listener is never
        // registered in onResume.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
    }

    public final void hideLoadingIfDisabled() {
        if (!loadingEnabled) {
            hideLoading();
        }
    }

    public void setLoadingEnabled(boolean enabled) {
        this.loadingEnabled = enabled;
    }

    /**
     * 初始化返回按钮
     */
    public final void initBackButton() {
        findView(R.id.layoutLeftBtn).setOnClickListener(this::onBackClick);
    }

    public final void onBackClick(View view) {
        // Finishes directly without going through onBackPressed, so the fragment's
        // handleBackPressed is not consulted.
        finish();
    }

    /**
     * 右侧按钮点击回调，子类按需重写
     */
    public void onRightButtonClick() {

    }

    //初始化消息顶部提醒View
    public final void initRecordTip() {
        // The tip is shown once: the flag is checked before inflating and set to true at the end,
        // so a later onCreate returns here.
        boolean accountTip = ChatPrefs.isRecordTipShown();
        if (accountTip) {
            return;
        }
        LinearLayout contentView = (LinearLayout) findView(R.id.llRootAddView);
        View view = LayoutInflater.from(context).inflate(R.layout.view_record_tip_layout, contentView, true);
        View layout = view.findViewById(R.id.layout);
        layout.setOnClickListener(v -> {
            hideRecordTip(contentView, v);
        });
        // Every user type except Graivd switches to the alternate variant: star shown, line
        // hidden, im_record_first_tip2 text and the button shown. Graivd keeps the inflated
        // defaults.
        if (UserTypeHolder.getUserType() != UserTypeEnum.Graivd) {//孕妈默认显示
            ImageView ivStar = findViewById(R.id.ivStar);
            ivStar.setVisibility(View.VISIBLE);
            View ivLine = findViewById(R.id.ivLine);
            ivLine.setVisibility(View.INVISIBLE);
            TextView tvContent = findViewById(R.id.tvContent);
            tvContent.setText(getString(R.string.im_record_first_tip2));
            View tvBtn = findViewById(R.id.tvBtn);
            tvBtn.setVisibility(View.VISIBLE);
        }
        ChatPrefs.setRecordTipShown(true);
    }

    public static void hideRecordTip(LinearLayout contentView, View v) {
        // Clears every child of llRootAddView, not only the tip, and hides the container.
        contentView.removeAllViews();
        contentView.setVisibility(View.GONE);
    }

    /**
     * 设置勿扰图标显示情况
     *
     * @param show （true：显示）
     */
    public void setNotDisturbIcon(boolean show) {
        findViewById(R.id.ivNotDisturb).setVisibility(show ? View.VISIBLE : View.GONE);
    }


    public void onMuteChanged(boolean show) {
        // Same effect as setNotDisturbIcon; it is invoked by muteListObserver with the
        // notification's mute flag.
        findViewById(R.id.ivNotDisturb).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置在线状态背景
     */
    public void setOnlineStateBackground(int resource) {
        try {
            // A zero or negative resource changes nothing, so an already visible indicator stays
            // visible. Any exception is printed and swallowed.
            if (resource > 0) {
                findViewById(R.id.onlineState).setVisibility(View.VISIBLE);
                findView(R.id.onlineState).setBackgroundResource(resource);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty title makes onCreate hide the title text, the status-bar spacer and rlTitle;
     * subclasses override this to keep the title row.
     */
    public String getTitleText() {
        return "";
    }

    public abstract MessageFragment createMessageFragment();

    public abstract int getLayoutId();

    public abstract boolean shouldUseSensor();

    public void setStateText(String content) {
        // Empty or null content hides the llState container but leaves tvState's own visibility as
        // it was.
        if (!TextUtils.isEmpty(content)) {
            findViewById(R.id.llState).setVisibility(View.VISIBLE);
            findViewById(R.id.tvState).setVisibility(View.VISIBLE);
            TextView tvState = findViewById(R.id.tvState);
            tvState.setText(content);
        } else {
            findViewById(R.id.llState).setVisibility(View.GONE);
        }
    }

    public void setTitleText(String title) {
        // An empty title is ignored and the previous text stays.
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(title);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> list) {
        // Starts from the generic message. REQUEST_CODE_AUDIO picks the audio text, and
        // REQUEST_CODE_MORE picks a separate string on API 33 (TIRAMISU) and later.
        String message = this.getString(R.string.permission_request_app);
        if (requestCode == REQUEST_CODE_AUDIO) {
            message = this.getString(R.string.permission_audio);
        } else if (requestCode == REQUEST_CODE_MORE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                message = this.getString(R.string.permission_im_more_13);
            } else {
                message = this.getString(R.string.permission_im_more);
            }
        }
        showMessageDialog(message);
    }

    /**
     * Nurse gets a white title bar with a dark arrow and grey text. Doctor and DutyDoctor get the
     * im_style_color background. Other types keep the layout defaults.
     */
    public final void applyUserTypeStyle() {
        // 应用样式
        if (UserTypeHolder.getUserType() == UserTypeEnum.Nurse) {
            findViewById(R.id.titleLayout).setBackgroundResource(R.color.white);
            ((ImageView) findViewById(R.id.imgLeftBtn)).setImageResource(R.mipmap.icon_arrow_left);
            ((TextView) findViewById(R.id.tvTitle)).setTextColor(getResources().getColor(R.color.color_333333));
            ((TextView) findViewById(R.id.tvState)).setTextColor(getResources().getColor(R.color.color_666666));
        } else if (UserTypeHolder.getUserType() == UserTypeEnum.Doctor || UserTypeHolder.getUserType() == UserTypeEnum.DutyDoctor) {
            findViewById(R.id.titleLayout).setBackgroundResource(R.color.im_style_color);
        }
    }

    /**
     * show进度框
     */
    public void showLoading() {
        if (progressHud == null) {
            // Uses the context field inherited from UI, so the HUD belongs to this activity.
            progressHud = new SVProgressHUD(context);
        }
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
    }

    /**
     * 权限未开启，提示前往设置
     */
    public void showMessageDialog(String msg) {
        // Cancel just closes the dialog; confirm opens this app's system details page so
        // permissions can be granted there.
        new AlertDialog.Builder(context)
                .setTitle(getResources().getString(com.valmelia.module.base.R.string.tips_public))
                .setMessage(msg)
                .setNegativeButton(getString(com.valmelia.module.base.R.string.cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString(com.valmelia.module.base.R.string.confirm_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettingsFor(BaseMessageActivity.this);
                    }
                })
                .show();
    }

    public static Context getActivityContext(BaseMessageActivity activity) {
        return activity.context;
    }

    public static void openAppSettingsFor(BaseMessageActivity activity) {
        activity.openAppSettings();
    }

    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme plus this app's package name selects its own details screen.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public void setRightButtonVisible(boolean show) {
        findViewById(R.id.LayoutRightBtn).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the fragment and the customization receive every result whatever the requestCode,
        // fragment first; each is skipped when null.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (customization != null) {
            customization.handleActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment may consume the press; only when it does not, or no fragment exists, does
        // the default back handling run.
        if (messageFragment == null || !messageFragment.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shell layout must be set before any of the findViewById calls below, which would
        // otherwise return null.
        setContentView(R.layout.activity_base_message_layout);

        TextView viewTitleSeat = findViewById(R.id.viewTitleSeat);
        // The spacer's height equals the status bar height, keeping the title below the status
        // bar.
        viewTitleSeat.setHeight(StatusBarUtil.getStatusBarHeight(this));

        loadingView = (LoadingView) findView(R.id.baseLoading);
        readIntentExtras();
        hideLoadingIfDisabled();

        String titleText = getTitleText();
        if (TextUtils.isEmpty(titleText)) {
            findViewById(R.id.tvTitle).setVisibility(View.GONE);
            findViewById(R.id.viewTitleSeat).setVisibility(View.GONE);
            findViewById(R.id.rlTitle).setVisibility(View.GONE);
        } else {
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(titleText);
            findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
            findViewById(R.id.viewTitleSeat).setVisibility(View.VISIBLE);
            findViewById(R.id.rlTitle).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.LayoutRightBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                onRightButtonClick();
            }
        });
        // Inflated without a parent, then attached manually into ab_contentRoot below the shell's
        // title area.
        viewDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);

        FrameLayout root = findViewById(R.id.ab_contentRoot);
        root.addView(viewDataBinding.getRoot());
        viewDataBinding.setLifecycleOwner(this);
        // ViewModel 类型取自子类声明的第一个泛型参数
        Class<?> vmClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Works only when the concrete class directly extends this one with concrete type
        // arguments. For example, Foo extends BaseMessageActivity<FooVM, FooBinding> yields
        // FooVM.class; an unparameterized direct superclass makes the ParameterizedType cast
        // throw.
        viewModel = new ViewModelProvider(this).get((Class<VM>) vmClass);


        // Created after the binding and ViewModel exist, so createMessageFragment may use them.
        messageFragment = (MessageFragment) addFragment(createMessageFragment());

        // Only looks the sensor up; listening starts in onResume, which follows onCreate.
        if (shouldUseSensor()) {
            initSensor();
        }
        initBackButton();
        initRecordTip();
        applyUserTypeStyle();
        // Paired with observeMuteList(false) in onDestroy.
        observeMuteList(true);
        loadingView.setLoadingViewListener(new LoadingView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Retries only with a network connection; otherwise a toast is shown and the
                // loading view is left as it is.
                if (NetworkUtil.isNetworkConnected(BaseMessageActivity.getActivityContext(BaseMessageActivity.this))) {
                    loadingView.refresh();
                } else {
                    ToastUtils.showSafeToast(getString(R.string.network_please_check));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        observeMuteList(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null && proximitySensor != null) {
            // Stops proximity updates while paused; the earpiece mode last set by the listener
            // stays in effect.
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 检查权限
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null && proximitySensor != null) {
            // Re-registered on every resume because onPause removes it; skipped when no proximity
            // sensor was found.
            sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
}
