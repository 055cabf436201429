/*
 * Guides the user through the first of two steps for finding a fetal heartbeat: it shows a notes
 * web page, checks and edits the stored due date, plays a sample heartbeat clip, and then opens
 * the search screen with the chosen baby position. A date picked in either due date dialog is kept
 * in the dueDate field and sent through the view model. The result observer then redraws the week
 * and due date text, saves the date into the cached user info and posts a SetDueDateEvent.
 * Playback state lives in mediaPlayer plus isAudioPlaying, and each change made in togglePlayback
 * or on completion posts a FindFetalHeartEvent.
 */
package com.valmelia.module.monitor.ui.activity.guideheart;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.config.UserManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.FindFetalHeartEvent;
import com.valmelia.library.model.model.event.SetDueDateEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.monitor.R;
import com.valmelia.module.monitor.databinding.ActivityFetalHearGuideLayoutBinding;
import com.valmelia.module.widget.ui.activity.web.WebViewFragment;
import com.valmelia.module.widget.ui.dialog.ExpectedFragmentBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.SelectBabyPositionDialogFragment;
import com.valmelia.module.widget.ui.dialog.SetExpectedBottomDialogFragment;

import java.io.IOException;

import app.constants3.ApiConfig;

import org.greenrobot.eventbus.EventBus;

import listener.BabyPositionSelectListener;

import app.callback.ErrorCallback;

/**
 * 寻找胎心
 */
@Route(path = "/monitor/fetal_heart_guide_activity")
public class FetalHeartGuideActivity extends BaseActivity<FetalHeartGuideViewModel, ActivityFetalHearGuideLayoutBinding> implements View.OnClickListener {
    /**
     * Created in init and released in onDestroy, so it is non-null between those calls.
     */
    public MediaPlayer mediaPlayer;
    public final String audioUrl = "https://web.company.example/app-h5/find-fetal-heart/audio/fetal_heart_sound_demo.mp3";//示例音频链接
    /**
     * Stays true after a pause so the next toggle resumes rather than reloading; it is cleared
     * only when playback completes.
     */
    public boolean isAudioPlaying = false;
    /**
     * Zero means no due date is set; editDueDate reads this to choose between the set dialog and
     * the edit dialog.
     */
    public long dueDate;
    public UserInfoBean userInfo;
    public WebViewFragment webViewFragment;

    /**
     * A value without an http or https scheme gets ApiConfig.BASE_URL put in front of it in
     * loadNoteWebView.
     */
    public String noteUrl = "https://web.company.example/app-h5/find-fetal-heart/notes/";// 须知页面地址

    @Override
    public String getPageTitle() {
        // The "(1/2)" suffix marks this as the first of the two steps.
        return getString(R.string.find_fhr_guide) + "(1/2)";
    }

    @Override
    public void loadData() {
        loadNoteWebView();
        // Running the check on load means a missing or out-of-range date opens a dialog straight
        // away.
        hasValidDueDate();
    }

    @Override
    public void setupViews() {
        binding.editImage.setOnClickListener(this);
        binding.playText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fetal_hear_guide_layout;
    }

    @Override
    public void init() {
        setLayoutBackground(R.mipmap.bg_find_fhr);
        // Runs for any value the view model posts, and the ResultBean itself is not inspected, so
        // every delivered result is treated as a successful save.
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(@Nullable ResultBean resultBean) {
                dismissProgressHud();
                ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
                refreshDueDateViews();//刷新周数和预产期
                EventBus.getDefault().post(new SetDueDateEvent(true));//通知刷新预产期
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String msg, int errorCode) {
                // Only hides the spinner: dueDate already holds the picked date, but the views and
                // the saved user info are left unchanged.
                dismissProgressHud();
            }
        });
        initPlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 子页面返回 RESULT_OK 时同样返回并关闭本页
        if (resultCode == Activity.RESULT_OK) {
            // Any child page that returns RESULT_OK closes this page and passes RESULT_OK up,
            // including the search screen opened with request code 200; the request code is not
            // checked.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too soon after the previous one, so a double tap cannot open two
        // dialogs or toggle playback twice.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ivEdit) {
            editDueDate();
        } else if (v.getId() == R.id.tvPlay) {
            //播放功能
            togglePlayback();
        } else if (v.getId() == R.id.tvConfirm) {
            // Goes to the position dialog only with a valid due date; otherwise hasValidDueDate
            // has already opened a due date dialog.
            if(hasValidDueDate()){
                showBabyPositionDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy also sets the field to null, so the player is stopped and released at most
        // once.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 离开页面时暂停播放
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // Goes through togglePlayback so the icon and the paused event stay in step.
            // isAudioPlaying stays true, so the next tap on play resumes from the same point.
            togglePlayback();
        }
    }

    /**
     * 检查之前是否已设置过预产期，没有则显示设置预产期框
     */
    public final boolean hasValidDueDate() {
        // Re-reads the cached user info on each call, so a date saved by refreshDueDateViews is
        // seen the next time.
        userInfo = UserManager.getUserInfo();
        dueDate = userInfo.getDueDate();
        // Rejects a zero date (never set) and a date whose DateUtils week distance is 45 or more.
        // For example, a distance of 46 opens the edit dialog and returns false.
        if (dueDate == 0 || DateUtils.getDistanceWeek(dueDate) >= 45) {
            editDueDate();
            return false;
        } else {
            // A negative date passes the check but does not refresh the views.
            if (dueDate > 0) {
                refreshDueDateViews();
            }
            return true;
        }
    }

    /**
     * 编辑预产期，未设置：显示设置预产期框，已设置：显示编辑预产期框
     */
    public final void editDueDate() {
        // Relies on dueDate having been set earlier by hasValidDueDate or by a dialog listener.
        if (dueDate == 0) {
            ToastUtils.showSafeToast(getResources().getString(R.string.home_not_set_expect_text));
            //显示设置预产期框
            showSetExpectedDialog();
        } else {
            //显示编辑预产期框
            showExpectedDialog();
        }
    }

    /**
     * 显示设置预产期框
     */
    public final void showSetExpectedDialog() {
        SetExpectedBottomDialogFragment fragment = new SetExpectedBottomDialogFragment();
        fragment.show(getSupportFragmentManager(), "SetExpectedDialogFragment");
        fragment.setListener(new SetExpectedBottomDialogFragment.OnExpectedSetListener() {
            @Override
            public void onExpectedSet(long dueDate) {
                showProgressHud();//拿到了预产期才持续转圈，保存预产期耗时较长
                // Stored before the save so that refreshDueDateViews can show it once the result
                // arrives.
                FetalHeartGuideActivity.this.dueDate = dueDate;
                // The date is sent as the string produced by DateUtils.longToStringY.
                viewModel.updateDueDate(DateUtils.longToStringY(dueDate));
            }
        });
    }

    /**
     * 显示选择宝宝胎位框
     */
    public final void showBabyPositionDialog() {
        SelectBabyPositionDialogFragment fragment = new SelectBabyPositionDialogFragment();
        fragment.show(getSupportFragmentManager(), "SelectBabyPositionDialogFragment");
        fragment.setListener(new BabyPositionSelectListener() {
            @Override
            public void onPositionSelected(int babyPosition) {
                // Opens the search screen with the chosen position and the same sample audio
                // address. Request code 200 makes its result come back to onActivityResult.
                ARouter
                        .getInstance()
                        .build("/monitor/fetal_heart_find_activity")
                        .withInt("State", babyPosition)
                        .withString("Url", audioUrl)
                        .navigation((Activity) context, 200);
            }
        });
    }

    /**
     * 显示编辑预产期框
     */
    private void showExpectedDialog() {
        ExpectedFragmentBottomDialogFragment fragment = new ExpectedFragmentBottomDialogFragment();
        fragment.show(getSupportFragmentManager(), "ExpectedFragmentDialogFragment");
        fragment.setCancelable(true);
        // Pre-fills the picker with the current due date.
        fragment.updateDates(dueDate);
        fragment.setTitle(getString(R.string.device_your_device_not_due_date));
        fragment.setListener(new ExpectedFragmentBottomDialogFragment.OnDateConfirmListener() {
            @Override
            public void onDateConfirm(long selectedDate) {
                showProgressHud();//拿到了预产期才持续转圈，保存预产期耗时较长
                FetalHeartGuideActivity.this.dueDate = selectedDate;
                viewModel.updateDueDate(DateUtils.longToStringY(selectedDate));
                LogUtil.e("预产期" + selectedDate);
            }
        });
    }

    private void initPlayer() {
        // 初始化 MediaPlayer
        mediaPlayer = new MediaPlayer();
        // The player is reset on completion, so the next tap on play goes through the full setup
        // in togglePlayback.
        mediaPlayer.setOnCompletionListener(mp -> onPlaybackComplete(mp));//播放完毕后状态重置
    }

    private void onPlaybackComplete(MediaPlayer mp) {
        isAudioPlaying = false;
        binding.playText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_find_fhr_play, 0, 0);
        // Together with isAudioPlaying being false, the reset makes the next toggle set the data
        // source again.
        mediaPlayer.reset();
        postPlayEvent(false);
    }

    /**
     * Runs from the prepared callback, after asynchronous preparation has finished.
     */
    private void startPlayback(MediaPlayer mp) {
        mediaPlayer.start();
        binding.playText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_find_fhr_stop, 0, 0);
        isAudioPlaying = true;
    }

    /**
     * 切换音频播放状态
     */
    private void togglePlayback() {
        // Three cases: if playing, pause; if not started since the last completion, load the clip;
        // otherwise the clip is paused, so resume it.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.playText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_find_fhr_play, 0, 0);
            postPlayEvent(false);
        } else if (!isAudioPlaying) {
            try {
                // 播放音频
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioUrl); // 设置数据源为网络音频
                mediaPlayer.prepareAsync(); // 异步准备;
                mediaPlayer.setOnPreparedListener(mp -> startPlayback(mp));//音频准备完毕后
            } catch (IOException e) {
                e.printStackTrace();
                // On failure no play event is posted and the icon keeps showing play.
                return;
            }
            // Posted at once, before preparation finishes; the stop icon appears only later, in
            // startPlayback.
            postPlayEvent(true);
        } else {
            mediaPlayer.start(); // 继续播放
            binding.playText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_find_fhr_stop, 0, 0);
            postPlayEvent(true);
        }
    }

    private void postPlayEvent(boolean isPlay) {
        FindFetalHeartEvent findFetalHeartEvent = new FindFetalHeartEvent();
        findFetalHeartEvent.setPlay(isPlay);
        EventBus.getDefault().post(findFetalHeartEvent);
    }

    private void refreshDueDateViews() {
        // 计算周数及信息文字
        long lastDayDate = DateUtils.getLastDayDate(dueDate);
        // 与当前时间的间距
        String weekString = getResources().getString(R.string.home_cycle_pregnancy_text) + DateUtils.getDistanceWeekDay2(lastDayDate, System.currentTimeMillis());
        String dueDateString = getString(R.string.personal_info_title_expected) + "：" + DateUtils.longToString(dueDate, "yyyy/MM/dd");
        binding.weekText.setText(weekString);
        binding.dueDateText.setText(dueDateString);
        // Writing dueDate back and saving it keeps the cached user info in step with the screen,
        // and hasValidDueDate reads that cache next time.
        userInfo.setDueDate(dueDate);
        UserManager.saveUserInfo(userInfo);
    }

    /**
     * 加载备注webView
     */
    private void loadNoteWebView() {
        if (!noteUrl.contains("https:") && !noteUrl.contains("http:")) {
            noteUrl = ApiConfig.BASE_URL + "/" + noteUrl;
        }
        // Reuses a WebViewFragment already in the container, such as one restored when the
        // activity is recreated, so a second copy is never added.
        if (getSupportFragmentManager().findFragmentById(R.id.wvFragment) instanceof WebViewFragment) {
            webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.wvFragment);
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 使用 WebViewFragment 的方法来创建一个新的 WebViewFragment 实例，并传入 URL
        webViewFragment = WebViewFragment.newInstance(noteUrl);
        // 添加到 FrameLayout 中
        fragmentTransaction.add(R.id.wvFragment, webViewFragment);
        fragmentTransaction.commit();
    }

}
