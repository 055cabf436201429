/*
 * Draws a horizontally scrollable, pinch-zoomable strip chart of recorded samples: two heart-rate
 * traces, an optional maternal trace, a median-smoothed contraction curve, a mark line, and event
 * flags. onLayout turns the view height into vertical bands and resets the scale fields;
 * pressureToY, rangeToY and mhrToY map values into those bands; onDraw then draws the grid, the
 * axis labels and one segment per pair of neighbouring samples. dispatchTouchEvent shares zoomX,
 * pixelsPerSample and touchMode with onDraw, and turns each scroll into a playback position for a
 * MediaPlayer or a ScrollListener. Display switches are read from DeviceSettingAccessor in
 * initPaints. setDatas must run before any curve is drawn, because it triggers the layout pass
 * that sets maxScroll.
 */
package com.taltavel.luckbaby.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.valmelia.library.common.utils.utils.log.Logger;
import com.taltavel.luckbaby.R;

import java.math.BigDecimal;

import device.BluetoothDeviceService;
import app.config.DeviceSettingAccessor;
import app.audio2.DensityUtil;

/**
 * 宫缩胎心心电flag曲线图
 */
public class RecordTocoEcgView extends View {

	public Context ct;

	public final float defaultValue = 17f;
	public int defaultFlags = 9;
	public int gridPadding = DensityUtil.dpToPixels(50.0F);// 整个网格的内边距
	public final int minY1 = 30;
	public final int maxY1 = 210;
	public final int minY2 = 50;
	public final int maxY2 = 240;
	public final int minY3 = 30;
	public final int maxY3 = 100;
	public final int defaultMode = 0;

	/**
	 * onLayout sets this to chartWidth / 3. Pinching halves or doubles it within chartWidth / 12
	 * .. chartWidth / 3, and zoomX * 12 / chartWidth gives the factor 1, 2 or 4 shown in the
	 * toast.
	 */
	public float zoomX;// 时间刻度的间距
	public float xScale;// X轴一个大格的宽度
	public float unitHeight;// 胎心纵轴的单位高度
	/**
	 * onLayout resets this to chartWidth / 720. With gridPadding 100 px, chartWidth is 900 and
	 * this is 1.25. Pinching keeps it between chartWidth / 2880 and chartWidth / 720.
	 */
	public float pixelsPerSample = 2f;// 每个数据点占用的像素宽度
	public int samplesPerWindow = 360;// 一屏的数据点数
	public int chartWidth;// 一屏图表的宽度
	public float chartHeight;
	public int viewHeight;// 每个胎心图界面（view）的高度
	public float rangeTop;// 宫缩区域顶部
	public float rangeBottom;// 宫缩区域底部
	public float unitScale;// 宫缩纵轴的单位高度
	public float baseY;// 胎心区域顶部
	public float fhrAreaBottom;// 胎心区域底部
	/**
	 * Holds a single all-zero record. The drawing loop starts at index 1, so using it draws no
	 * curves.
	 */
	public BluetoothDeviceService.EventRecord[] defaultDatas = null;// 初始化的胎心数据

	/**
	 * Returns true for every action, so the view keeps receiving the whole gesture. A pinch
	 * applies at most one zoom step; a one-finger drag of more than 10 px scrolls and seeks.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent me) {
		// For pointer actions getAction also carries the pointer index in its high bits. ANDing it
		// with the masked action leaves only the plain action code, so the case labels match.
		int action = me.getAction() & me.getActionMasked();
		switch (action) {
		case (MotionEvent.ACTION_DOWN): {
			// Each new gesture starts with no mode; only a second pointer or a drag past 10 px
			// chooses one.
			touchMode = NONE;
			lastTouchX = (int) me.getX();// 记录移动前的X坐标
			return true;
		}
		case (MotionEvent.ACTION_POINTER_DOWN): {// 多点
			// Store the starting finger distance. Zoom mode is entered only if the fingers are
			// more than 10 px apart, which keeps nearly coincident touches out of zoom mode.
			lastSpan = getTouchSpan(me);
			if (lastSpan > 10f) {// 两点之间的距离大于10f
				touchMode = ZOOM;
			}
			return true;
		}
		case (MotionEvent.ACTION_MOVE): {
			if (touchMode == ZOOM) {// 多点操作
				// Cleared on every zoom step, so the toast shows the limit text only for the step
				// that hit a bound.
				reachedMin = false;
				reachedMax = false;
				float span = getTouchSpan(me);
				float lastDeltaSpan = span - lastSpan;// 点的距离差
				// The distance must change by more than 33 px before a step is taken. lastSpan
				// moves only when a step happens, so small jitters add up until they cross the
				// threshold.
				if (Math.abs(lastDeltaSpan) > 33) {
					lastSpan = span;
					if (lastDeltaSpan < 0) {
						// 手指合拢点距离变小，缩小操作 /2
						pixelsPerSample = pixelsPerSample / 2;
						// With chartWidth 900 the floor is 900 / 360 / 8 = 0.3125. Starting from
						// the layout value 1.25, two halvings reach it.
						float minXScale = (float) chartWidth / (float) samplesPerWindow / 4f / 2f;
						if (pixelsPerSample < minXScale) {
							pixelsPerSample = minXScale;
						}
						zoomX = zoomX / 2f;
						// zoomX starts at chartWidth / 3, so two halvings reach chartWidth / 12.
						// reachedMin is set only when a third halving is clamped back to that
						// floor.
						float minZoom = (float) chartWidth / 12f;// 定义最小
						if (zoomX < minZoom) {
							zoomX = minZoom;
							reachedMin = true;
						}
					} else {
						// 手指张开，放大操作 x2
						pixelsPerSample = pixelsPerSample * 2;
						// The ceiling equals the value onLayout sets, so zooming in can never go
						// beyond the unzoomed scale.
						float maxXScale = (float) chartWidth / (float) samplesPerWindow / 2f;
						if (pixelsPerSample > maxXScale) {
							pixelsPerSample = maxXScale;
						}
						zoomX = zoomX * 2f;
						// From the layout value chartWidth / 3, any doubling is clamped at once.
						// Zooming in therefore only undoes earlier zoom-outs.
						float maxZoom = (float) chartWidth / 3;// 定义最大
						if (zoomX > maxZoom) {
							zoomX = maxZoom;
							reachedMax = true;
						}
					}
					// zoomX = chartWidth / 6 gives 6 * 12 / 36 = 2 when chartWidth is 36, so the
					// toast reads "X2". Once a bound is hit, a max or min string replaces the
					// factor.
					String tip = "X" + (int) (zoomX * 12f / chartWidth);
					if (reachedMax) {
						tip = getResources().getString(R.string.max);
					} else if (reachedMin) {
						tip = getResources().getString(R.string.min);
					}
					Toast tst = Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT);
					tst.setGravity(Gravity.CENTER, 0, 0);
					tst.show();
					// 倍数为X4时使用阶梯线绘制
					if ((int) (zoomX * 12f / chartWidth) == 4) {
						// Only the unzoomed factor 4 draws step lines through drawSegment; factors
						// 1 and 2 draw straight lines.
						useDualStroke = true;
					} else {
						useDualStroke = false;
					}
					// Leaving ZOOM here sends later moves of the same pinch into the scroll
					// branch, so a new second finger is needed for another step.
					touchMode = ZOOMED;
					invalidate();
				}
			} else {// 此时是滚动的效果
				// Measured from lastTouchX, which each applied scroll moves forward. A move of 10
				// px or less resets the mode to NONE, and the ACTION_UP code below then does
				// nothing.
				if (Math.abs(me.getX() - lastTouchX) > 10) {
					touchMode = SCROLL;
				} else {
					touchMode = NONE;
				}
			}
		}
		// 移动和抬起时都处理滚动
		case (MotionEvent.ACTION_UP): {
			// ACTION_MOVE has no return and falls through into this block, so dragging scrolls on
			// every move as well as on release.
			if (touchMode == SCROLL) {
				int realScrollX = getScrollX();
				int scrollX = (int) me.getX();
				// The finger delta is inverted and added to the current scroll. From x 300 to 280
				// with getScrollX 100, the result is 20 + 100 = 120.
				scrollX = lastTouchX - scrollX;
				lastTouchX = (int) me.getX();
				scrollX += realScrollX;
				// Clamped to 0 .. maxScroll, so the chart cannot scroll before the first sample or
				// past the last one.
				scrollX = scrollX < 0 ? 0 : scrollX > maxScroll ? maxScroll : scrollX;
				if (scrollX >= 0) {
					setPosition(scrollX);
				}

			}
			return true;
		}
		case (MotionEvent.ACTION_POINTER_UP): {
			if (touchMode == ZOOM) {
				touchMode = NONE;
			}
			return true;
		}
		default: {
			return true;
		}

		}
	}

	/**
	 * Scrolls the view, then turns scrollX into milliseconds. A MediaPlayer, if one is set, is
	 * sought to that time; otherwise the ScrollListener is told.
	 */
	private void setPosition(int scrollX) {
		try {
			scrollTo(scrollX, 0);// 滚动当前的屏幕
			// scrollX / 2 is integer division before the float divide. scrollX 120 with
			// pixelsPerSample 1 gives 60 * 500 / 1 = 30000 ms.
			int ms = (int) (((scrollX / 2) * 500) / pixelsPerSample);// 滚动距离换算为播放位置
			// The player takes priority, so the listener is called only while no MediaPlayer is
			// set.
			if (mediaPlayer != null) {
				mediaPlayer.seekTo(ms);
			} else if (scrollListener != null) {
				scrollListener.onScrolled(ms);
			}
		} catch (IllegalStateException e) {
			// seekTo can throw IllegalStateException when the player is not in a seekable state.
			// The view has already scrolled by then, so only the seek is lost.
			Logger.getInstance().info("mediaPlayer报错>>>NativeMethod>>>" + e.getMessage());
			e.printStackTrace();
		}

	}

	/* 根据播放时间设置当前的滚动距离 */
	public void setTime(int totalTime) {
		// Inverse of the mapping in setPosition. 30000 ms with pixelsPerSample 1 gives 60, and the
		// scroll is 120 once doubled below.
		int scrollX = (int) (totalTime * pixelsPerSample / 500);
		scrollTo(scrollX * 2, 0);
	}

	/*
	 * 滚动到最大可滚动位置
	 */
	public void resetScroll() {
		// maxScroll is only valid after onLayout has seen non-null datas; before that it is 0.
		scrollTo(maxScroll, 0);
	}

	/**
	 * Reads pointer indices 0 and 1, so it needs at least two pointers down. It returns their
	 * straight-line distance.
	 */
	public final float getTouchSpan(MotionEvent me) {
		float x = me.getX(0) - me.getX(1);// 两个点相减X
		float y = me.getY(0) - me.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	/* 宫缩数据显示 */
	public final float rangeToY(int value) {
		// Value 100 maps to rangeTop and value 0 to rangeTop + 100 * unitScale, which is
		// rangeBottom. Larger values are drawn higher.
		return rangeTop + unitScale * (100 - value);
	}

	/**
	 * Equals (datas.length - 1) * pixelsPerSample as set in onLayout, which is the x offset of the
	 * last sample.
	 */
	public int maxScroll;// 最大可滚动距离

	/**
	 * Touch states: NONE (undecided), ZOOM (two fingers armed for a step), ZOOMED (a step was
	 * taken) and SCROLL (dragging).
	 */
	public static final int NONE = 0;
	public static final int ZOOM = 1;
	public static final int ZOOMED = 2;
	public static final int SCROLL = 3;

	/**
	 * Samples drawn by onDraw. Sample i starts at x = i * pixelsPerSample + gridPadding *
	 * pointSpacing.
	 */
	public BluetoothDeviceService.EventRecord[] datas;

	public RecordTocoEcgView(Context context) {
		this(context, null, 0);
		// this(...) already ran the three-argument constructor, which sets ct and calls
		// initPaints. These lines repeat that work, so paints and bitmaps are built twice.
		ct = context;
		initPaints();
	}

	public RecordTocoEcgView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		ct = context;
		initPaints();
	}

	public float lastSpan = 1;// 上次两指之间的距离
	public Paint markPaint;// 标记画笔
	public int lastTouchX;

	public MediaPlayer mediaPlayer;

	public Bitmap autoFlagBitmap;// 自动胎动旗
	public Bitmap manualFlagBitmap;// 手动胎动旗
	public Bitmap resetBitmap;// 重启标记

	public Bitmap flagPointBitmap;// 旗帜点

	public int screenWidth;// 屏幕宽度
	public Paint fhr1Paint;
	public Paint redPaint;
	public Paint fhr2Paint;
	public Paint tocoPaint;
	public Paint backgroundPaint;
	public Paint textPaint;// 文本画笔
	public Paint pinkPaint;// 粉色画笔
	public Paint grayPaint;
	public Paint lightGrayPaint;
	public Paint circlePaint;// 外圈画笔
	public Paint dashPaint;// 虚线画笔

	public int circleRadius = 0;// 外圈半径

	public int fhr1Color;
	public int fhr2Color;
	public int resetResId;
	public int autoFmResId;
	public int manualFmResId;

	/**
	 * Reads line widths and styled attributes before initPaints, because the paints copy fhr1Color
	 * and fhr2Color and the bitmaps are decoded from the resource ids.
	 */
	public RecordTocoEcgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		lineWidth = getResources().getDimension(R.dimen.line_width);
		lineWidth1 = getResources().getDimension(R.dimen.line_width1);
		lineWidth2 = getResources().getDimension(R.dimen.line_width2);
		ct = context;
		// Each attribute falls back to a built-in colour or drawable when absent. The auto flag is
		// the exception: it defaults to id 0.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TocoEcgView);
		fhr1Color = context.getResources().getColor(ta
                .getResourceId(R.styleable.TocoEcgView_fhr1_color, R.color.black));
		fhr2Color = context.getResources().getColor(ta
                .getResourceId(R.styleable.TocoEcgView_fhr2_color, R.color.fhr2_line));
		resetResId = ta.getResourceId(R.styleable.TocoEcgView_toco_reset, R.drawable.toco_reset_mark);
		// Id 0 means no auto-flag bitmap is decoded. onDraw then draws a small rectangle with
		// markPaint in its place.
		autoFmResId = ta.getResourceId(R.styleable.TocoEcgView_auto_fm, 0);
		manualFmResId = ta.getResourceId(R.styleable.TocoEcgView_manual_fm, R.drawable.beat_zd);
		ta.recycle();
		initPaints();
	}

	// 三个数取中值
	public static int median(int a, int b, int c) {
		int t;
		// The first two swaps bring the smallest value into a. The median is then the smaller of b
		// and c. For median(5, 1, 3): a=1, b=5, c=3, so it returns 3.
		if (a > b) {
			t = b;
			b = a;
			a = t;
		}
		if (a > c) {
			t = c;
			c = a;
			a = t;
		}
		if (b > c) {
			t = c;
		} else {
			t = b;
		}
		return t;
	}

	public SharedPreferences shared = null;

	// 进入初始化
	public final void initPaints() {
		// Uses ct and the colour fields, so ct must be set before this is called.
		initDefaultData();

		float lineWidth = getResources().getDimension(R.dimen.line_width);
		markPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		markPaint.setColor(Color.GREEN);
		markPaint.setStrokeWidth(lineWidth);

		pinkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		pinkPaint.setColor(getResources().getColor(R.color.pink));
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setColor(getResources().getColor(R.color.pink));
		grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		grayPaint.setColor(getResources().getColor(R.color.text_gray));
		lightGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		lightGrayPaint.setColor(getResources().getColor(R.color.text_gray));
		dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dashPaint.setStrokeWidth(0.3f);
		dashPaint.setColor(getResources().getColor(R.color.black_light));
		dashPaint.setPathEffect(new DashPathEffect(new float[] { 10, 6 }, 0));

		fhr1Paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		fhr1Paint.setColor(fhr1Color);
		fhr1Paint.setStrokeWidth(lineWidth);

		fhr2Paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		fhr2Paint.setColor(fhr2Color);

		fhr2Paint.setStrokeWidth(lineWidth);

		redPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		redPaint.setColor(ct.getResources().getColor(R.color.red));
		redPaint.setStrokeWidth(lineWidth);

		tocoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		tocoPaint.setColor(ct.getResources().getColor(R.color.toco_line));
		tocoPaint.setStrokeWidth(lineWidth);// 设置画笔粗细

		// Bitmaps are decoded only for non-zero ids. Draw code checks these fields for null before
		// use.
		if (autoFmResId != 0)
			autoFlagBitmap = BitmapFactory.decodeResource(getResources(), autoFmResId);
		if (manualFmResId != 0)
			manualFlagBitmap = BitmapFactory.decodeResource(getResources(), manualFmResId);
		if (resetResId != 0)
			resetBitmap = BitmapFactory.decodeResource(getResources(), resetResId);
		flagPointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flag_point);

		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setColor(getResources().getColor(R.color.mistyrose));

		screenWidth = getResources().getDisplayMetrics().widthPixels;

		textPaint = new Paint();
		// 去掉锯齿
		textPaint.setAntiAlias(true);
		// Screens narrower than 800 px get smaller text, thinner grid strokes and radius-2 axis
		// circles. Wider screens use radius 4.
		if (screenWidth < 800) {
			textPaint.setTextSize(18f);
			pinkPaint.setStrokeWidth(0.4f);
			grayPaint.setStrokeWidth(0.5f);
			lightGrayPaint.setStrokeWidth(0.3f);
			circlePaint.setStrokeWidth(0.8f);
			circleRadius = 2;
		} else {
			textPaint.setTextSize(28f);
			pinkPaint.setStrokeWidth(1f);
			grayPaint.setStrokeWidth(0.8f);
			lightGrayPaint.setStrokeWidth(0.5f);
			circlePaint.setStrokeWidth(1.2f);
			circleRadius = 4;

		}

		textPaint.setColor(Color.BLACK);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setStrokeWidth(2f);
		shared = ct.getSharedPreferences("config", Context.MODE_PRIVATE);// 获取配置文件
		// The chart reads these switches once here. Only curve, mhrWeave and singleDouble have
		// setters afterwards.
		layoutType = DeviceSettingAccessor.getInterfaceSettingsStatusOrDefault(0);
		singleDouble = DeviceSettingAccessor.getSingleDoubleStatusOrDefault(1);
		showMark = DeviceSettingAccessor.getMhrStatusOrDefault(0);
		mhrWeave = DeviceSettingAccessor.getMhrWaveOrDefault(0);
		drawMode = DeviceSettingAccessor.getCurveIntervalStatusOrDefault(1);

		curve = DeviceSettingAccessor.getTocoStatusOrDefault(1);// 宫缩状态查询
		mark = DeviceSettingAccessor.getAfmStatusOrDefault(0);// 标记线查询
	}

	/* 初始化默认数据 */
	public final void initDefaultData() {
		// A one-element array, so setDatas(null) gives maxScroll 0 and no curve segments.
		defaultDatas = new BluetoothDeviceService.EventRecord[1];
		defaultDatas[0] = new BluetoothDeviceService.EventRecord();
		defaultDatas[0].fhr1 = 0;
		defaultDatas[0].toco = 0;
		defaultDatas[0].status = 0;
		defaultDatas[0].extraStatus = 0;
		defaultDatas[0].manualFm = 0;
	}

	public ScrollListener scrollListener;

	public void setNotifycrolledListener(ScrollListener listener) {
		this.scrollListener = listener;
	}

	public boolean reachedMax;// 是否达到最大
	public boolean reachedMin;// 是否达到最小
	/**
	 * Written by dispatchTouchEvent and read there on the next event; onDraw never reads it.
	 */
	public int touchMode = NONE;// 当前触摸模式
	/**
	 * setDatas sets this and nothing shown clears it. From then on, every layout pass recomputes
	 * scales and resets the zoom.
	 */
	public boolean dataChanged = false;// 数据是否已更新

	/**
	 * 0 gives a 50..210 heart-rate scale; any other value gives 30..240.
	 */
	public int layoutType=0;// 底板布局
	public int singleDouble=0;//单双胎显示，0单胎1双胎
	/**
	 * The maternal trace is drawn only when both this and mhrWeave are 1.
	 */
	public int showMark =0;//第二胎心/母亲心率显示
	public int mhrWeave =0;//母亲心率波显示
	/**
	 * 0 draws the second trace as is; 1 and 2 draw it 20 or 30 lower and widen its accepted input
	 * range to match.
	 */
	public int drawMode=0;//胎心2绘制模式
	public int curve=0;//宫缩有无 0无 1有
	public int mark=0;//标记线 0无 1有

	/**
	 * Recomputes all scales only when the bounds changed or data was set. This also returns zoomX
	 * and pixelsPerSample to the unzoomed values.
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed|| dataChanged) {
			int height = bottom - top;
			viewHeight = height;
			// With gridPadding 100 px: chartWidth 900, xScale and zoomX both 300, so one big grid
			// cell spans a third of a window.
			this.chartWidth = 9 * gridPadding;// 一屏图表的宽度
			xScale = (float) (gridPadding) * 3f;
			zoomX = gridPadding * 3f;
			samplesPerWindow = 360;
			// Vertical positions are fractions of 760. Height 760 gives baseY 18, fhrAreaBottom 453,
			// a toco band from 518 to 743 and unitScale 2.25. Integer division truncates each
			// value.
			baseY =  viewHeight * 18 / 760;
			if(curve==1){
				fhrAreaBottom =  viewHeight * 453 / 760;
				rangeTop =  viewHeight * 518 / 760;// 宫缩区域顶部
				rangeBottom =  viewHeight * 743 / 760;// 宫缩区域底部
				unitScale = (rangeBottom - rangeTop) / (float) 100;// 宫缩纵轴的单位高度

			}else{
				// Without the contraction band, the heart-rate area reaches 720 / 760 of the
				// height. rangeTop and unitScale keep their earlier values, which are 0 if never
				// set.
				fhrAreaBottom=viewHeight * 720 / 760;

			}


			if (layoutType == 0) {
				// For height 760, (453-18)/160 = 2.72 px per bpm. pressureToY maps 210 to baseY
				// and 50 to fhrAreaBottom; layout 1 maps 240..30 instead.
				unitHeight = (fhrAreaBottom - baseY) / 160f;// 胎心只有50-210的范围
			} else {
				unitHeight = (fhrAreaBottom - baseY) / 210f;// 胎心有30-240的范围
			}

			// 360 samples per window at half spacing. chartWidth 900 gives 1.25 px per sample, so
			// 720 samples span one chart width.
			pixelsPerSample = chartWidth * 1f / 360 / 2f;
			if (datas != null) {
				// 最大滚动距离由数据点数决定
				maxScroll = (int) ((datas.length - 1) * pixelsPerSample);
			}
		}
	}

	/**
	 * Uses the spec sizes whatever the spec mode, so wrap_content gets the full size offered by
	 * the parent.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	/**
	 * 心率转换为纵坐标
	 * 
	 * @param value
	 * @return
	 */
	public final float tocoToY(int value) {
		// Same mapping as pressureToY; it places the maternal trace on the heart-rate scale.
		int i = layoutType == 0 ? 210 : 240;
		return baseY + unitHeight * (i - value);
	}

	/**
	 * Starts true to match the unzoomed factor 4; the pinch code updates it after each step.
	 */
	public boolean useDualStroke = true;// 是否以阶梯线绘制
	public float lineWidth;// 普通线宽
	public float lineWidth1;// 阶梯线竖线线宽

	// 设置画笔线宽
	public final Paint applyStrokeWidth(Paint paint, float strokeWidth) {
		// Changes the shared paint in place, so the stroke width last set stays on the paint for
		// later draws.
		paint.setStrokeWidth(strokeWidth);
		return paint;
	}

	/* 绘制线条 */
	public final void drawSegment(Canvas canvas, float startX, float startY, float x, float y, Paint paint) {
		// Step mode draws a horizontal run at the old height and then a vertical drop at the new
		// x, each with its own width.
		if (useDualStroke) {
			canvas.drawLine(startX, startY, x, startY, applyStrokeWidth(paint, lineWidth2));
			canvas.drawLine(x, startY, x, y, applyStrokeWidth(paint, lineWidth1));
		} else {
			canvas.drawLine(startX, startY, x, y, applyStrokeWidth(paint, lineWidth));
		}
	}

	// 胎心转换为纵坐标
	public final float pressureToY(int value) {
		// Layout 0 maps 210 to baseY and 50 to fhrAreaBottom; layout 1 maps 240 and 30. Values
		// outside those ranges land outside the area.
		int i = layoutType == 0 ? 210 : 240;
		return baseY + unitHeight * (i - value);
	}

	/**
	 * 标记曲线转换为纵坐标
	 * 
	 * @param value
	 * @return
	 */
	public final float mhrToY(int value) {
		// Shifted so that value 0 lands on the bottom grid line: in layout 0, mhrToY(0) equals
		// pressureToY(50) and mhrToY(100) equals pressureToY(150).
		int i = layoutType == 0 ? 160 : 210;
		return baseY + unitHeight * (i - value);
	}

	public float lineWidth2;// 阶梯线横线线宽

	/**
	 * Returns the median of this sample's toco and the two before it, so one-sample spikes are
	 * dropped. For toco 20, 80, 22 it returns 22. Indices 0 and 1 are returned raw; null data or
	 * an out-of-range index gives 0.
	 */
	public final int getSmoothedValue(int smoothIndex) {
		if (datas == null)
			return 0;
		if (smoothIndex >= 0 && smoothIndex < datas.length) {
			if (smoothIndex < 2) {
				return datas[smoothIndex].toco;// 前两个点直接取值
			} else {
				// 取当前点及前两个点的中值
				return median(datas[smoothIndex - 2].toco, datas[smoothIndex - 1].toco, datas[smoothIndex].toco);

			}
		}
		return 0;
	}

	/**
	 * Draws in content coordinates. Axis labels add scrollX so they stay put on screen while the
	 * grid and curves move with the scroll.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		int scrollX = getScrollX();// 屏幕滚动的距离

		// Shaded band between 160 and 110 on the heart-rate scale. It spans 50 chart widths
		// whatever the data length.
		canvas.drawRect(0, pressureToY(160), chartWidth * 50, pressureToY(110), backgroundPaint);// 绘制自定义的背景色块

		// 时间刻度
		int center = (int) (scrollX / zoomX);
		// Only indices within two chart widths either side of the scrolled position are visited,
		// which bounds the work per frame.
		int range = (int) (chartWidth * 2 / zoomX);
		int min = center - range;
		int max = center + range;
		// Labels every offset-th index. At zoomX = chartWidth / 3 offset is 1; at chartWidth / 12
		// it is 4. The labels stay a third of a chart apart while their minute numbers grow.
		int offset = (int) (chartWidth / 3 / zoomX);// 每个大格对应的刻度数
		if (min < 0) {// 防止出现负数
			min = 0;
		}
		// Label i sits at chartWidth / 3 + zoomX * i. That is where the curves start with the
		// default pointSpacing 3, so index 0 lines up with the first sample.
		for (int i = min; i < max; i++) {
			if(layoutType ==0){
				if (i % offset == 0) {// 每个大格一个点
					if(curve==1){
						// With contractions shown, labels sit midway between the toco band top and
						// 46 on the heart-rate scale, in the gap between the two areas.
						canvas.drawText(
								i + "min", chartWidth / 3f + zoomX * i,  (rangeToY(98)+pressureToY(46))/2f, textPaint);// 按比率添加时间数据
					}else{
						canvas.drawText(
								i + "min", chartWidth / 3f + zoomX * i, pressureToY(42), textPaint);// 按比率添加时间数据
					}
				}

			}else{
				if (i % offset == 0) {
					if(curve==1){
						canvas.drawText(
								i + "min", chartWidth / 3f + zoomX * i,  (rangeToY(98)+pressureToY(26))/2f, textPaint);// 按比率添加时间数据
					}else{
						canvas.drawText(
								i + "min", chartWidth / 3f + zoomX * i, pressureToY(20), textPaint);// 按比率添加时间数据
					}
		        }

			}

		}

		//画格线
		int fhrCenter = (int) (scrollX / xScale);
		// Same visibility window as the time labels, counted in big cells of width xScale.
		int fhrRange = (int) (chartWidth * 2 / xScale);
		int mFhrMin = fhrCenter - fhrRange;
		int mFhrMax = fhrCenter + fhrRange;
		if (mFhrMin<0){
			mFhrMin=0;
		}
		for (int i = mFhrMin; i < mFhrMax; i++) {
			//竖线
			if(layoutType==0){//最高210 最低50
				// Each big cell gets a solid line at its right edge, grey lines at thirds, and
				// dashed lines at the odd sixths.
				canvas.drawLine(xScale + xScale * i, pressureToY(210), xScale + xScale * i, pressureToY(50), circlePaint);
				canvas.drawLine(xScale / 3f * 1 + xScale * i, pressureToY(210), xScale / 3f * 1 + xScale * i, pressureToY(50), grayPaint);
				canvas.drawLine(xScale / 3f * 2 + xScale * i, pressureToY(210), xScale / 3f * 2 + xScale * i, pressureToY(50), grayPaint);
				canvas.drawLine(xScale / 6f * 1 + xScale * i, pressureToY(210), xScale / 6f * 1 + xScale * i, pressureToY(50), dashPaint);
				canvas.drawLine(xScale / 6f * 3 + xScale * i, pressureToY(210), xScale / 6f * 3 + xScale * i, pressureToY(50), dashPaint);
				canvas.drawLine(xScale / 6f * 5 + xScale * i, pressureToY(210), xScale / 6f * 5 + xScale * i, pressureToY(50), dashPaint);
			}else{//最高240 最低30
				canvas.drawLine(xScale + xScale * i, pressureToY(240), xScale + xScale * i, pressureToY(30), circlePaint);
				canvas.drawLine(xScale / 3f * 1 + xScale * i, pressureToY(240), xScale / 3f * 1 + xScale * i, pressureToY(30), grayPaint);
				canvas.drawLine(xScale / 3f * 2 + xScale * i, pressureToY(240), xScale / 3f * 2 + xScale * i, pressureToY(30), grayPaint);
				canvas.drawLine(xScale / 6f * 1 + xScale * i, pressureToY(240), xScale / 6f * 1 + xScale * i, pressureToY(30), dashPaint);
				canvas.drawLine(xScale / 6f * 3 + xScale * i, pressureToY(240), xScale / 6f * 3 + xScale * i, pressureToY(30), dashPaint);
				canvas.drawLine(xScale / 6f * 5 + xScale * i, pressureToY(240), xScale / 6f * 5 + xScale * i, pressureToY(30), dashPaint);


				//横线
				canvas.drawLine(0, pressureToY(30), xScale * 2 + xScale * i, pressureToY(30), pinkPaint);
				canvas.drawLine(0, pressureToY(40), xScale * 2 + xScale * i, pressureToY(40), lightGrayPaint);
				canvas.drawLine(0, pressureToY(220), xScale * 2 + xScale * i, pressureToY(220), lightGrayPaint);
				canvas.drawLine(0, pressureToY(230), xScale * 2 + xScale * i, pressureToY(230), lightGrayPaint);
				canvas.drawLine(0, pressureToY(240), xScale * 2 + xScale * i, pressureToY(240), pinkPaint);

			}

			//宫缩竖线
			canvas.drawLine(xScale + xScale * i, rangeToY(100), xScale + xScale * i, rangeToY(0), circlePaint);
			canvas.drawLine(xScale / 3f * 1 + xScale * i, rangeToY(100), xScale / 3f * 1 + xScale * i, rangeToY(0), grayPaint);
			canvas.drawLine(xScale / 3f * 2 + xScale * i, rangeToY(100), xScale / 3f * 2 + xScale * i, rangeToY(0), grayPaint);
			canvas.drawLine(xScale / 6f * 1 + xScale * i, rangeToY(100), xScale / 6f * 1 + xScale * i, rangeToY(0), dashPaint);
			canvas.drawLine(xScale / 6f * 3 + xScale * i, rangeToY(100), xScale / 6f * 3 + xScale * i, rangeToY(0), dashPaint);
			canvas.drawLine(xScale / 6f * 5 + xScale * i, rangeToY(100), xScale / 6f * 5 + xScale * i, rangeToY(0), dashPaint);

			//横线
			canvas.drawLine(0, pressureToY(50), xScale * 2 + xScale * i, pressureToY(50), lightGrayPaint);
			// Every 30 bpm (60, 90 … 210) is drawn pink; the lines between are light grey.
			canvas.drawLine(0, pressureToY(60), xScale * 2 + xScale * i, pressureToY(60), pinkPaint);
			canvas.drawLine(0, pressureToY(70), xScale * 2 + xScale * i, pressureToY(70), lightGrayPaint);
			canvas.drawLine(0, pressureToY(80), xScale * 2 + xScale * i, pressureToY(80), lightGrayPaint);
			canvas.drawLine(0, pressureToY(90), xScale * 2 + xScale * i, pressureToY(90), pinkPaint);
			canvas.drawLine(0, pressureToY(100), xScale * 2 + xScale * i, pressureToY(100), lightGrayPaint);
			canvas.drawLine(0, pressureToY(110), xScale * 2 + xScale * i, pressureToY(110), lightGrayPaint);
			canvas.drawLine(0, pressureToY(120), xScale * 2 + xScale * i, pressureToY(120), pinkPaint);
			canvas.drawLine(0, pressureToY(130), xScale * 2 + xScale * i, pressureToY(130), lightGrayPaint);
			canvas.drawLine(0, pressureToY(140), xScale * 2 + xScale * i, pressureToY(140), lightGrayPaint);
			canvas.drawLine(0, pressureToY(150), xScale * 2 + xScale * i, pressureToY(150), pinkPaint);
			canvas.drawLine(0, pressureToY(160), xScale * 2 + xScale * i, pressureToY(160), lightGrayPaint);
			canvas.drawLine(0, pressureToY(170), xScale * 2 + xScale * i, pressureToY(170), lightGrayPaint);
			canvas.drawLine(0, pressureToY(180), xScale * 2 + xScale * i, pressureToY(180), pinkPaint);
			canvas.drawLine(0, pressureToY(190), xScale * 2 + xScale * i, pressureToY(190), lightGrayPaint);
			canvas.drawLine(0, pressureToY(200), xScale * 2 + xScale * i, pressureToY(200), lightGrayPaint);
			canvas.drawLine(0, pressureToY(210), xScale * 2 + xScale * i, pressureToY(210), pinkPaint);

			//宫缩
			if (curve == 1) {
				canvas.drawLine(0, rangeToY(0), xScale * 2 + xScale * i, rangeToY(0), pinkPaint);
				canvas.drawLine(0, rangeToY(10), xScale * 2 + xScale * i, rangeToY(10), lightGrayPaint);
				canvas.drawLine(0, rangeToY(20), xScale * 2 + xScale * i, rangeToY(20), pinkPaint);
				canvas.drawLine(0, rangeToY(30), xScale * 2 + xScale * i, rangeToY(30), lightGrayPaint);
				canvas.drawLine(0, rangeToY(40), xScale * 2 + xScale * i, rangeToY(40), pinkPaint);
				canvas.drawLine(0, rangeToY(50), xScale * 2 + xScale * i, rangeToY(50), lightGrayPaint);
				canvas.drawLine(0, rangeToY(60), xScale * 2 + xScale * i, rangeToY(60), pinkPaint);
				canvas.drawLine(0, rangeToY(70), xScale * 2 + xScale * i, rangeToY(70), lightGrayPaint);
				canvas.drawLine(0, rangeToY(80), xScale * 2 + xScale * i, rangeToY(80), pinkPaint);
				canvas.drawLine(0, rangeToY(90), xScale * 2 + xScale * i, rangeToY(90), lightGrayPaint);
				canvas.drawLine(0, rangeToY(100), xScale * 2 + xScale * i, rangeToY(100), pinkPaint);

			}
		}

		// maxY1 - 152 is 58, so each heart-rate label's baseline sits 2 units below its tick
		// circle drawn further down.
		canvas.drawText("60", gridPadding / 4 + scrollX, pressureToY(maxY1 - 152), textPaint);// 胎心
		canvas.drawText("90", gridPadding / 4 + scrollX, pressureToY(maxY1 - 122), textPaint);
		canvas.drawText("120", gridPadding / 4 + scrollX, pressureToY(maxY1 - 92), textPaint);
		canvas.drawText("150", gridPadding / 4 + scrollX, pressureToY(maxY1 - 62), textPaint);
		canvas.drawText("180", gridPadding / 4 + scrollX, pressureToY(maxY1 - 32), textPaint);
		canvas.drawText("210", gridPadding / 4 + scrollX, pressureToY(maxY1 - 2 ), textPaint);
		if(layoutType==0){
			// Stays at screen x chartWidth / 3. With the default pointSpacing 3, the sample at
			// index scrollX / pixelsPerSample falls there, which is the position setPosition
			// reports.
			canvas.drawBitmap(flagPointBitmap, scrollX + chartWidth / 3f - 8, pressureToY(maxY1 + 3), null);
			canvas.drawLine(gridPadding / 2 + scrollX, pressureToY(maxY1), gridPadding / 2 + scrollX, pressureToY(minY2), pinkPaint);
		}else{
			canvas.drawText("30", gridPadding / 4 + scrollX, pressureToY(maxY2-212 ), textPaint);// 30
			canvas.drawText("240", gridPadding / 4 + scrollX, pressureToY(maxY2-2), textPaint);// 240
			canvas.drawCircle(gridPadding / 2 + scrollX, pressureToY(maxY2-210), circleRadius, circlePaint);
			canvas.drawCircle(gridPadding / 2 + scrollX, pressureToY(maxY2), circleRadius, circlePaint);

			canvas.drawBitmap(flagPointBitmap, scrollX + chartWidth / 3f - 8, pressureToY(maxY2 + 4), null);
			// The axis runs from 240 down to minY2 - 20 = 30, covering the wider layout's whole
			// scale.
			canvas.drawLine(gridPadding / 2 + scrollX, pressureToY(maxY2), gridPadding / 2 + scrollX, pressureToY(minY2-20), pinkPaint);
		}


		// 宫缩刻度文字
		if (curve == 1) {
			// Baselines sit 3 units below each toco tick, like the heart-rate labels.
			canvas.drawText("0", gridPadding / 4 + scrollX, rangeToY(0 - 3), textPaint);
			canvas.drawText("20", gridPadding / 4 + scrollX, rangeToY(20 - 3), textPaint);
			canvas.drawText("40", gridPadding / 4 + scrollX, rangeToY(40 - 3), textPaint);
			canvas.drawText("60", gridPadding / 4 + scrollX, rangeToY(60 - 3), textPaint);
			canvas.drawText("80", gridPadding / 4 + scrollX, rangeToY(80 - 3), textPaint);
			canvas.drawText("100", gridPadding / 4 + scrollX, rangeToY(100 - 3), textPaint);
			canvas.drawLine(gridPadding / 2 + scrollX, rangeToY(100), gridPadding / 2 + scrollX, rangeToY(0), pinkPaint);
		}

		// 胎心刻度圆点
		canvas.drawCircle(gridPadding / 2 + scrollX, pressureToY(60), circleRadius, circlePaint);
		canvas.drawCircle(gridPadding / 2 + scrollX, pressureToY(90), circleRadius, circlePaint);
		canvas.drawCircle(gridPadding / 2 + scrollX, pressureToY(120), circleRadius, circlePaint);
		canvas.drawCircle(gridPadding / 2 + scrollX, pressureToY(150), circleRadius, circlePaint);
		canvas.drawCircle(gridPadding / 2 + scrollX, pressureToY(180), circleRadius, circlePaint);
		canvas.drawCircle(gridPadding / 2 + scrollX, pressureToY(210), circleRadius, circlePaint);
		// 宫缩
		if (curve == 1) {
			canvas.drawCircle(gridPadding / 2 + scrollX, rangeToY(0), circleRadius, circlePaint);
			canvas.drawCircle(gridPadding / 2 + scrollX, rangeToY(20), circleRadius, circlePaint);
			canvas.drawCircle(gridPadding / 2 + scrollX, rangeToY(40), circleRadius, circlePaint);
			canvas.drawCircle(gridPadding / 2 + scrollX, rangeToY(60), circleRadius, circlePaint);
			canvas.drawCircle(gridPadding / 2 + scrollX, rangeToY(80), circleRadius, circlePaint);
			canvas.drawCircle(gridPadding / 2 + scrollX, rangeToY(100), circleRadius, circlePaint);

		}
		circlePaint.setAntiAlias(true);
		// The grid and axes are drawn even without data; only the per-sample drawing below needs
		// datas.
		if (datas == null)
			return;
		// Each iteration joins sample i-1 to sample i, so an array of one record draws nothing.
		for (int i = 1; i < datas.length; i++) {
			/* 胎心数据处理 开始 */
			int end = datas[i - 1].fhr1;// 胎心1开始值
			int start = datas[i].fhr1;// 胎心1结束值
			int end2 = datas[i - 1].fhr2;// 胎心2开始值
			int start2 = datas[i].fhr2;// 胎心2结束值
			int end3 = datas[i - 1].mhr;// 胎心三开始值
			int start3 = datas[i].mhr;// 胎心三结束值
			int smoothStart = getSmoothedValue(i - 1);// 平滑后的宫缩开始值
			int smoothEnd = getSmoothedValue(i);
			int flagStart = datas[i].status;// 状态位
			int bStart = datas[i - 1].afm;
			int bEnd = datas[i].afm;
			// Sample x positions are offset by gridPadding * pointSpacing so curves begin after
			// the fixed axis column.
			float startX = (i - 1) * pixelsPerSample + gridPadding * pointSpacing;// 每张表的坐标点---start
			float endX = i * pixelsPerSample + gridPadding * pointSpacing;// 每张表的坐标点---end
			float startY1 = pressureToY(end);// 胎心1 开始Y值
			float endY1 = pressureToY(start);// 胎心1 结束Y值
			float startY2 = 0f;// 代表胎心二开始值
			float endY2 = 0f;// 代表胎心二结束值
			int down = 0;// 布局0下胎心2的显示下限
			int up = 0;// 布局0下胎心2的显示上限
			int wideDown = 0;// 布局1下胎心2的显示下限
			int wideUp = 0;// 布局1下胎心2的显示上限
			// down/up bound the raw second-trace values in layout 0; wideDown/wideUp bound them in
			// layout 1. Other drawMode values leave all four at 0 and both y values at 0.
			if (drawMode == 0) {// 正常模式
				down = 50;
				up = 210;
				wideDown = 50;
				wideUp = 240;
				startY2 = pressureToY(end2);
				endY2 = pressureToY(start2);
			} else if (drawMode == 1) {// 向下偏移20
				down = 70;
				up = 230;
				wideDown = 50;
				wideUp = 240;
				// A reading of 150 is plotted at the 130 line. Raw 70..230 is accepted so the
				// shifted trace still fits 50..210.
				startY2 = pressureToY(end2 - 20);
				endY2 = pressureToY(start2 - 20);
			} else if (drawMode == 2) {// 向下偏移30
				down = 80;
				up = 240;
				wideDown = 60;
				wideUp = 240;
				startY2 = pressureToY(end2 - 30);
				endY2 = pressureToY(start2 - 30);
			}
			float startY3 = rangeToY(smoothStart);// 宫缩开始值
			float endY3 = rangeToY(smoothEnd);// 宫缩结束值
			float startY4 = mhrToY(bStart);
			float endY4 = mhrToY(bEnd);
			// 相邻两点差值不超过30时连线，否则只画点
			int joinFhr1 = new BigDecimal(end - start).abs().intValue() <= 30 ? 1 : 0;
			int joinFhr2 = new BigDecimal(end2 - start2).abs().intValue() <= 30 ? 1 : 0;
			// Single mode draws only the first trace. Double mode adds the second trace with its
			// own range and offset.
			if (singleDouble == 0) {// 单胎
				if (layoutType == 0) {
					if ((end >= 50 && end <= 210) && (start >= 50 && start <= 210)) {
						if (joinFhr1 == 1) {
							drawSegment(canvas, startX, startY1, endX, endY1, fhr1Paint);
						} else {
							canvas.drawPoint(endX, endY1, fhr1Paint);// 画出点
						}
					}
				} else {
					if ((end >= 30 && end <= 240) && (start >= 30 && start <= 240)) {
						if (joinFhr1 == 1) {
							drawSegment(canvas, startX, startY1, endX, endY1, fhr1Paint);
						} else {
							canvas.drawPoint(endX, endY1, fhr1Paint);// 画出点
						}
					}
				}

			} else if (layoutType == 0) {// 双胎
				if ((end >= 50 && end <= 210) && (start >= 50 && start <= 210)) {
					if (joinFhr1 == 1) {
						drawSegment(canvas, startX, startY1, endX, endY1, fhr1Paint);
					} else {
						canvas.drawPoint(endX, endY1, fhr1Paint);// 画出点
					}
				}
				// 双胎胎心二
				if ((end2 >= down && end2 <= up) && (start2 >= down && start2 <= up)) {
					// Both samples must pass the drawMode-adjusted bounds checked just above;
					// otherwise this pair is skipped entirely.
					if (joinFhr2 == 1) {
						drawSegment(canvas, startX, startY2, endX, endY2, fhr2Paint);
					} else {
						canvas.drawPoint(endX, endY2, fhr2Paint);
					}
				}

			} else {
				if ((end >= 30 && end <= 240) && (start >= 30 && start <= 240)) {
					if (joinFhr1 == 1) {
						drawSegment(canvas, startX, startY1, endX, endY1, fhr1Paint);
					} else {
						canvas.drawPoint(endX, endY1, fhr1Paint);// 画出点
					}
				}
				// 胎心2数据处理
				if ((end2 >= wideDown && end2 <= wideUp) && (start2 >= wideDown && start2 <= wideUp)) {
					// In the wide layout, drawMode 2 accepts 60..240, so the trace shifted down by
					// 30 spans 30..210.
					if (joinFhr2 == 1) {
						drawSegment(canvas, startX, startY2, endX, endY2, fhr2Paint);
					} else {
						canvas.drawPoint(endX, endY2, fhr2Paint);
					}
				}

			}
			// 胎心心电图
			if(showMark ==1&&mhrWeave==1){//显示第二胎心和母亲心率波时才显示
				// Uses the same 30-unit join rule and range checks as the first trace, drawn in
				// red.
				float startY5 = tocoToY(end3);
				float endY5 = tocoToY(start3);
				int joinMhr = new BigDecimal(end3 - start3).abs().intValue() <= 30 ? 1 : 0;
				if(layoutType==0){
					if ((end3 >= 50 && end3 <= 210) && (start3 >= 50 && start3 <= 210)) {
						if (joinMhr == 1) {
							drawSegment(canvas, startX, startY5, endX, endY5, redPaint);
						} else {
							canvas.drawPoint(endX, endY5, redPaint);
						}
					}
				}else{
					if ((end3 >= 30 && end3 <= 240) && (start3 >= 30 && start3 <= 240)) {
						if (joinMhr == 1) {
							drawSegment(canvas, startX, startY5, endX, endY5, redPaint);
						} else {
							canvas.drawPoint(endX, endY5, redPaint);
						}
					}

				}
			}
			/* 宫缩曲线 */
			if(curve ==1){
				// Uses the median-smoothed values and always a straight line, whatever the zoom
				// factor.
				if ((smoothEnd >= 0 && smoothEnd <= 100) && (smoothStart >= 0 && smoothStart <= 100)) {// 0到100之间才绘制
					canvas.drawLine(startX, startY3, endX, endY3, tocoPaint);
				}
			}
			if(mark ==1){
				// An afm of 0 lands on the 50 line of the heart-rate grid (layout 0) and 100 on
				// the 150 line.
				if ((bEnd >= 0 && bEnd <= 100) && (bStart >= 0 && bStart <= 100)) {// 0到100之间才绘制
					canvas.drawLine(startX, startY4, endX, endY4, markPaint);// 标记线
				}
			}
			if (datas[i].autoFm == 1) {
				if (autoFlagBitmap != null) {
					canvas.drawBitmap(autoFlagBitmap, endX - pixelsPerSample / 2, pressureToY(maxY1 - 10), null);
				} else {
					// Used when no auto-flag bitmap was configured: one sample wide, spanning 200
					// to 190 on the heart-rate scale.
					canvas.drawRect(endX - pixelsPerSample / 2, pressureToY(maxY1 - 10), endX
							+ pixelsPerSample / 2, pressureToY(maxY1 - 20), markPaint);
				}
			}

			// 重启标识和胎动标记位置错开
			if(layoutType == 0){
				if (datas[i].manualFm == 1) {// 手动胎动
					if (manualFlagBitmap != null) {
						canvas.drawBitmap(manualFlagBitmap, endX - pixelsPerSample / 2, pressureToY(maxY1), null);

					}
				}
				if (curve == 1) {
					// The reset marker depends on bit 0x10 of status and is shown only while the
					// contraction band is visible.
					if ((flagStart & 0x10) != 0) {
						if (resetBitmap != null) {
							canvas.drawBitmap(resetBitmap, endX - pixelsPerSample / 2, pressureToY(maxY1 - 15), null);
						}
					}
				}
			}else{
				if (datas[i].manualFm == 1) {// 手动胎动
					if (manualFlagBitmap != null) {
						canvas.drawBitmap(manualFlagBitmap, endX - pixelsPerSample / 2, pressureToY(maxY2), null);

					}
				}
				if (curve == 1) {
					if ((flagStart & 0x10) != 0) {
						if (resetBitmap != null) {
							canvas.drawBitmap(resetBitmap, endX - pixelsPerSample / 2, pressureToY(maxY2-18), null);
						}
					}
				}
			}

		}
	}

	/**
	 * 设置数据，为空时使用默认数据
	 * 
	 * @param eventRecords
	 *            数据包集合
	 */
	public void setDatas(BluetoothDeviceService.EventRecord[] eventRecords) {
		// A null array falls back to the zeroed default record. The flag makes the next onLayout
		// recompute maxScroll and reset the zoom.
		dataChanged = true;
		if (eventRecords == null) {
			datas = defaultDatas;
		} else {
			datas = eventRecords;
		}
		invalidate();
		// Requesting layout is what updates maxScroll for the new length; invalidate alone would
		// only redraw.
		super.requestLayout();
	}

	/* 设置宫缩有无 */
	public void setCurve(int curve){
		// Only stores the value. Band positions change on the next layout pass that recomputes,
		// and the grid on the next redraw.
		this.curve=curve;
	}

	/**
	 * Only stores the value; it takes effect on the next onDraw together with showMark.
	 */
	public void setMhrWave(int mhrWeave){
		this.mhrWeave=mhrWeave;
	}


	/*设置单双胎进行显示*/
	public void setSingleDouble(int singleDouble){
		// 0 draws only the first trace; any other value also draws the second.
		this.singleDouble=singleDouble;
	}

	/**
	 * While a player is set, scrolling seeks it and the ScrollListener is not called.
	 */
	public void setMediaPlay(MediaPlayer mPlayer) {
		this.mediaPlayer = mPlayer;
	}

	// 曲线起点相对网格内边距的倍数
	public float pointSpacing = 3.0f;

	/**
	 * Receives the millisecond position computed in setPosition, and only when no MediaPlayer is
	 * set.
	 */
	public interface ScrollListener {
		void onScrolled(int position);
	}
}
