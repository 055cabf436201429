/*
 * Runs a point-by-point fetal heart search: the find view supplies an ordered set of points, and
 * for each one the user starts a detection whose result is judged good, normal or absent. A
 * one-second Handler tick feeds the latest fhr1 and fhrSignal values into FetalHeartDetector until
 * it reports finished; those values are updated by FhrDataEvent messages on the main thread.
 * UiState decides which text and buttons are shown, and the two bottom buttons change meaning with
 * it. Separately, a MediaPlayer plays audio from the routed url, and each start or stop is
 * broadcast as a FindFetalHeartEvent.
 */
package com.valmelia.module.monitor.ui.activity.findheart;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.event.FhrDataEvent;
import com.valmelia.library.model.model.event.FindFetalHeartEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.monitor.R;
import com.valmelia.module.monitor.databinding.ActivityFetalHearFindLayoutBinding;

import app.find.PointStateUtils;

import detect.FetalHeartDetector;

import java.io.IOException;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 寻音界面
 */
@Route(path = "/monitor/fetal_heart_find_activity")
public class FetalHeartFindActivity extends BaseActivity<FetalHeartFindViewModel, ActivityFetalHearFindLayoutBinding>
    implements View.OnClickListener {

  /**
   * Delay between detector samples; the first sample is taken one interval after detection starts,
   * not at once.
   */
  public static final long DETECT_INTERVAL_MS = 1000L;

  public enum UiState {
    // 初始
    INITIAL,
    // 检测中
    DETECTING,
    // 检测结果：较好
    RESULT_GOOD,
    // 检测结果：其他等级
    RESULT_NORMAL,
    // 完成总结
    COMPLETE
  }

  /**
   * Routed in through the launch Intent; init maps zero or negative values to fetal type 3.
   */
  @Autowired(name = "State") public int state;
  @Autowired(name = "Url") public String url;

  /**
   * Current step of the screen; the detect tick and both button handlers branch on it, so every
   * transition must set it.
   */
  public UiState uiState = UiState.INITIAL;
  public MediaPlayer mediaPlayer;
  /**
   * Set once a prepared source has started and cleared on completion; it lets togglePlayback tell
   * a paused track, which resumes, from one that must be prepared again.
   */
  public boolean playing;
  /**
   * Shared by all points; startDetection resets it before each run so samples from one point do
   * not carry into the next.
   */
  public final FetalHeartDetector detector = new FetalHeartDetector();
  /**
   * Bound to the main looper, so detectTask updates the detector and views on the UI thread, the
   * same thread as the FhrDataEvent handler.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public int pointCount;
  /**
   * Index of the point being detected or showing a result, or -1 while idle; detectedCount and
   * isLastPoint are derived from it.
   */
  public int currentPointIndex = -1;
  public int detectedCount;

  // fhr1
  public int fhr1;
  // fhrSignal
  public int fhrSignal;
  /**
   * Resolved from state in init and passed both to the find view and to PointStateUtils for the
   * body image.
   */
  public int fetalType;

  /**
   * Each tick takes one sample, then either shows the result or posts itself again one interval
   * later; the loop ends when the detector finishes or cancelDetectTick removes it.
   */
  public final Runnable detectTask = new Runnable() {
    @Override public void run() {
      // Ignores a tick that was already queued when the state left DETECTING, so it cannot feed a
      // reset or finished detector.
      if (uiState != UiState.DETECTING) {
        return;
      }
      feedSample();
      if (detector.isFinished()) {
        showDetectResult();
      } else {
        handler.postDelayed(this, DETECT_INTERVAL_MS);
      }
    }
  };

  @Override public int getLayoutId() {
    return R.layout.activity_fetal_hear_find_layout;
  }

  @Override public void init() {
    detector.prepare();
    // Example: state 0 or -1 gives fetal type 3, while state 2 keeps 2.
    fetalType = state <= 0 ? 3 : state;
    showFetalTypeIcon();
    binding.fetalHeartFindView.setFetalType(fetalType);
    // Read after setFetalType so the count matches that type's point layout; updateProgress
    // divides by it.
    pointCount = binding.fetalHeartFindView.getPointCount();
    binding.progressTotalText.setText("/" + pointCount);
    binding.progressBar.setMax(100);
    resetToInitial();
  }

  @Override public void setupViews() {
    binding.playText.setOnClickListener(this);
    binding.monitorButton.setOnClickListener(this);
    binding.nextText.setOnClickListener(this);
  }

  @Override public void loadData() {
    initMediaPlayer();
  }

  @Override public void onScreenSizeChanged(boolean isCompact) {
    int sideMargin = getResources().getDimensionPixelSize(R.dimen.dp_15);
    int bottomMargin = getResources().getDimensionPixelSize(R.dimen.dp_10);

    int contentMargin;
    int buttonBarSide;
    if (isCompact) {
      contentMargin = getResources().getDimensionPixelSize(R.dimen.dp_100);
      buttonBarSide = getResources().getDimensionPixelSize(R.dimen.dp_100);
    } else {
      contentMargin = sideMargin;
      buttonBarSide = bottomMargin;
    }

    LayoutUtils.setRelativeLayoutMargin(binding.contentLayout, contentMargin, sideMargin, contentMargin, sideMargin);
    LayoutUtils.setLayoutPadding(binding.buttonBarLayout,
        buttonBarSide, getResources().getDimensionPixelSize(R.dimen.dp_5),
        buttonBarSide, getResources().getDimensionPixelSize(R.dimen.dp_10));
  }

  @Override public void onClick(View v) {
    // Drops a click that CheckDoubleClick reports as a rapid repeat, before any button is
    // dispatched.
    if (CheckDoubleClick.isFastDoubleClick()) {
      return;
    }
    int id = v.getId();
    if (id == R.id.tvPlay) {
      togglePlayback();
    } else if (id == R.id.tvMonitor) {
      handleMonitorButton();
    } else if (id == R.id.tvNext) {
      handleNextButton();
    }
  }

  @Override public void onDestroy() {
    // Removes any pending tick before teardown so detectTask cannot run afterwards, and tells
    // subscribers playback has stopped.
    cancelDetectTick();
    postPlayEvent(false);
    super.onDestroy();
    if (mediaPlayer != null) {
      mediaPlayer.stop();
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }

  /**
   * Only caches the latest readings for feedSample; readings arriving between ticks overwrite each
   * other, so only the last one is sampled.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFhrData(FhrDataEvent data) {
    if (data == null) {
      return;
    }
    fhr1 = data.getFhr1();
    fhrSignal = data.getFhrSignal();
      LogUtil.e("fhr1："+ fhr1 + " fhrSignal："+fhrSignal);
  }

  @Override public void onPause() {
    super.onPause();
    // Pauses audio when leaving the screen; playing stays true, so the next play tap resumes
    // rather than reloading the url.
    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
      togglePlayback();
    }
  }

  @Override public String getPageTitle() {
    return getString(R.string.find_fhr_guide) + "(2/2)";
  }

  /**
   * 喂入采样
   */
  public final void feedSample() {
    // Passes signal then heart rate; both come from the last FhrDataEvent, or are 0 if none has
    // arrived yet.
    detector.addSample(fhrSignal, fhr1);
    updateResultLevel();
  }

  /**
   * 公布检测结果
   */
  public final void showDetectResult() {
    // Stops the tick first so the detector takes no further samples once the result is shown.
    cancelDetectTick();
    boolean good = detector.isGood();
    boolean normal = detector.isNormal();
    // Either level counts as signal; good is passed separately so the view can mark the stronger
    // case.
    boolean hasSignal = good || normal;
    binding.fetalHeartFindView.setPointResult(currentPointIndex, hasSignal, good);
    // Example: a result on the third point, index 2, makes the progress read 3 of pointCount.
    detectedCount = currentPointIndex + 1;
    updateProgress();

    if (good) {
      // 找到好信号
      uiState = UiState.RESULT_GOOD;
      binding.tipText.setText(R.string.find_fhr_find_tip_nice);
      // On the last point the left button reads finish instead of next point; handleNextButton
      // makes the same check to choose the complete state.
      setBottomButtons(isLastPoint(currentPointIndex) ? R.string.find_fhr_find_btn_finish
              : R.string.find_fhr_find_btn_next_point, R.string.find_fhr_find_btn_monitor_now,
          true);
    } else {
      // 找到未必是好信号
      uiState = UiState.RESULT_NORMAL;
      binding.tipText.setText(R.string.find_fhr_find_tip_normal);
      setBottomButtons(isLastPoint(currentPointIndex) ? R.string.find_fhr_find_btn_finish
              : R.string.find_fhr_find_btn_next_point, R.string.find_fhr_find_btn_redetect,
          true);
    }
    // Runs after uiState has changed, so the level badge shows the final verdict instead of
    // staying hidden as in DETECTING.
    updateResultLevel();
  }

  public final void updateResultLevel() {
    // Leaves the text alone in INITIAL and COMPLETE, where resetHeartRateText has already set the
    // placeholder.
    if (uiState != UiState.DETECTING && uiState != UiState.RESULT_GOOD
        && uiState != UiState.RESULT_NORMAL) {
      return;
    }
    // Rounds the detector's progress; for example 66.6 shows as 67%.
    int progress = (int) Math.round(detector.getProgress());
    binding.progressText.setText(String.format(Locale.getDefault(), "%d%%", progress));
    if (uiState == UiState.DETECTING) {
      binding.levelText.setVisibility(View.GONE);
      return;
    }
    if (detector.isGood()) {
      binding.levelText.setVisibility(View.VISIBLE);
      binding.levelText.setText(R.string.find_fhr_find_level_nice);
      binding.levelText.setBackgroundResource(R.drawable.shape_find_fhr_level_good_bg);
    } else if (detector.isNormal()) {
      binding.levelText.setVisibility(View.VISIBLE);
      binding.levelText.setText(R.string.find_fhr_find_level_normal);
      binding.levelText.setBackgroundResource(R.drawable.shape_find_fhr_level_normal_bg);
    } else {
      binding.levelText.setVisibility(View.GONE);
    }
  }

  public final void startDetection() {
    // The point comes from the view's selection rather than currentPointIndex, which is -1 before
    // each start; an out-of-range index leaves the screen unchanged.
    int pointIndex = binding.fetalHeartFindView.getCurrentPointIndex();
    if (pointIndex < 0 || pointIndex >= pointCount) {
      return;
    }
    uiState = UiState.DETECTING;
    currentPointIndex = pointIndex;
    detector.reset();
    binding.tipText.setText(R.string.find_fhr_find_tip_start);
    setSingleButton(R.string.find_fhr_find_btn_ing, false);
    binding.fetalHeartFindView.startDetect();
    updateResultLevel();
    // Starts the per-second loop; scheduleDetectTick removes any queued tick first, so repeated
    // starts never run two loops.
    scheduleDetectTick();
  }

  /**
   * 直接去监护
   */
  public final void finishWithResult() {
    postPlayEvent(false);
    // RESULT_OK is set only on this path; leaving from the summary calls finish without a result.
    setResult(RESULT_OK);
    finish();
  }

  public final void moveToNextPoint() {
    int nextPos = currentPointIndex + 1;
    // Past the last point the summary is shown instead of selecting a point that does not exist.
    if (nextPos >= pointCount) {
      showCompleteState();
      return;
    }
    binding.fetalHeartFindView.setCurrentPointIndex(nextPos);
    showInitialState(nextPos);
  }

  public final void resetToCurrentPoint() {
    binding.fetalHeartFindView.resetPoint(currentPointIndex);
    // Rolls progress back to before this point, for example from 3 to 2 when redetecting index 2.
    detectedCount = currentPointIndex;
    updateProgress();
    showInitialState(currentPointIndex);
  }

  public final void resetToInitial() {
    uiState = UiState.INITIAL;
    cancelDetectTick();
    currentPointIndex = -1;
    detectedCount = 0;
    showFetalTypeIcon();
    binding.fetalHeartFindView.reset();
    updateProgress();
    binding.tipText.setText(R.string.find_fhr_find_tip_initial);
    resetHeartRateText();
    setSingleButton(R.string.find_fhr_find_btn_start, true);
  }

  public final void showInitialState(int nextPos) {
    uiState = UiState.INITIAL;
    cancelDetectTick();
    // Clearing the index means the next start takes its point from the view's selection.
    currentPointIndex = -1;
    binding.tipText.setText(R.string.find_fhr_find_tip_initial);
    resetHeartRateText();
    setSingleButton(R.string.find_fhr_find_btn_start, true);
  }

  public final void showCompleteState() {
    uiState = UiState.COMPLETE;
    cancelDetectTick();
    // 恢复心形点中心
    showDefaultHeartIcon();
    // Puts the view in summary mode; hasSignalPoint then picks the tip depending on whether any
    // point found a signal.
    binding.fetalHeartFindView.setCompleteSummaryMode(true);
    detectedCount = pointCount;
    updateProgress();
    if (binding.fetalHeartFindView.hasSignalPoint()) {
      binding.tipText.setText(R.string.find_fhr_find_tip_complete);
    } else {
      binding.tipText.setText(R.string.find_fhr_find_tip_complete_none);
    }
    resetHeartRateText();
    // Here the left button closes the screen and the right one restarts from the first point.
    setBottomButtons(R.string.find_fhr_find_btn_back, R.string.find_fhr_find_btn_redetect, true);
  }

  /**
   * Two-button layout for results and the summary; one flag enables both, and when it is off the
   * left button is dimmed to 65% opacity and the right one turns grey.
   */
  public final void setBottomButtons(int nextText, int monitorText, boolean enabled) {
    binding.nextLayout.setVisibility(View.VISIBLE);
    binding.monitorButton.setVisibility(View.VISIBLE);
    binding.nextText.setText(nextText);
    binding.monitorButton.setText(monitorText);
    binding.nextText.setEnabled(enabled);
    binding.monitorButton.setEnabled(enabled);
    binding.nextText.setAlpha(enabled ? 1f : 0.65f);
    binding.monitorButton.setSolidColor(getColor(enabled ?
            R.color.app_FF85A8 : R.color.color_cccccc))
        .setStrokeColor(getColor(enabled ? R.color.app_FF85A8
            : R.color.color_cccccc)).apply();
  }

  /**
   * Hides the left button so only the main button shows, as in the start and detecting states.
   */
  public final void setSingleButton(int textRes, boolean enabled) {
    binding.nextLayout.setVisibility(View.GONE);
    binding.monitorButton.setVisibility(View.VISIBLE);
    binding.monitorButton.setText(textRes);
    binding.monitorButton.setEnabled(enabled);
    binding.monitorButton.setSolidColor(getColor(enabled ?
            R.color.app_FF85A8 : R.color.color_cccccc))
        .setStrokeColor(getColor(enabled ? R.color.app_FF85A8
            : R.color.color_cccccc)).apply();
  }

  public final void updateProgress() {
    binding.progressCurrentText.setText(String.valueOf(detectedCount));
    // Integer percentage of points done, for example 2 of 6 gives 33; pointCount must be non-zero.
    binding.progressBar.setProgress(detectedCount * 100 / pointCount);
  }

  public final void showFetalTypeIcon() {
    binding.backgroundImage.setImageResource(
        PointStateUtils.getBodyImageRes(fetalType));
  }

  public final void showDefaultHeartIcon() {
    binding.backgroundImage.setImageResource(PointStateUtils.getBodyBgRes());
  }

  public final void resetHeartRateText() {
    binding.progressText.setText("---%");
    binding.levelText.setVisibility(View.GONE);
  }

  public final boolean isLastPoint(int index) {
    // True for the final index pointCount - 1 and any larger index; with 6 points, index 5 is
    // last.
    return index >= pointCount - 1;
  }

  public final void scheduleDetectTick() {
    handler.removeCallbacks(detectTask);
    handler.postDelayed(detectTask, DETECT_INTERVAL_MS);
  }

  public final void cancelDetectTick() {
    handler.removeCallbacks(detectTask);
  }

  public final void initMediaPlayer() {
    mediaPlayer = new MediaPlayer();
    // When a track ends on its own, the player is reset and playing is cleared, so the next tap
    // prepares the source from the start.
    mediaPlayer.setOnCompletionListener(mPlayer -> {
      playing = false;
      binding.playText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
          R.mipmap.icon_find_fhr_play, 0, 0);
      mediaPlayer.reset();
      postPlayEvent(false);
    });
  }

  public final void togglePlayback() {
    // Three cases: a playing track pauses; with nothing started, the url is loaded and prepared
    // asynchronously; a prepared but paused track resumes.
    if (mediaPlayer.isPlaying()) {
      mediaPlayer.pause();
      binding.playText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
          R.mipmap.icon_find_fhr_play, 0, 0);
      postPlayEvent(false);
    } else if (!playing) {
      try {
        mediaPlayer.reset();
        mediaPlayer.setDataSource(url);
        // The icon and playing flag change only when startPlayback runs from the prepared
        // listener.
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(this::startPlayback);
      } catch (IOException e) {
        e.printStackTrace();
      }
      // Posted right away, before asynchronous preparation has finished.
      postPlayEvent(true);
    } else {
      mediaPlayer.start();
      binding.playText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
          R.mipmap.icon_find_fhr_stop, 0, 0);
      postPlayEvent(true);
    }
  }

  /**
   * Starts the activity's own player, which is the instance this prepared listener was registered
   * on.
   */
  public final void startPlayback(MediaPlayer mediaPlayer) {
    this.mediaPlayer.start();
    binding.playText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
        R.mipmap.icon_find_fhr_stop, 0, 0);
    playing = true;
  }

  public final void handleMonitorButton() {
    // The main button starts detection, goes to monitoring after a good result, redetects this
    // point after a normal one, or restarts everything from the summary.
    switch (uiState) {
      case INITIAL:
        startDetection();
        break;
      case RESULT_GOOD:
        finishWithResult();
        break;
      case RESULT_NORMAL:
        resetToCurrentPoint();
        break;
      case COMPLETE:
        resetToInitial();
        break;
      case DETECTING:
      default:
        break;
    }
  }

  public final void handleNextButton() {
    // From either result the left button advances to the next point or the summary; in the summary
    // it closes the screen.
    switch (uiState) {
      case RESULT_GOOD:
      case RESULT_NORMAL:
        if (isLastPoint(currentPointIndex)) {
          showCompleteState();
        } else {
          moveToNextPoint();
        }
        break;
      case COMPLETE:
        finish();
        break;
      case INITIAL:
      case DETECTING:
      default:
        break;
    }
  }

  /**
   * Tells EventBus subscribers whether audio should be playing; sent on play, resume, pause,
   * completion, destroy and the finish-with-result path.
   */
  public final void postPlayEvent(boolean needPlay) {
    FindFetalHeartEvent event = new FindFetalHeartEvent();
    event.setPlay(needPlay);
    EventBus.getDefault().post(event);
  }
}
