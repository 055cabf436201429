/*
 * Draws detection points over a body image that is scaled to fit the view, placing each point at a
 * relative position and styling it by its status. setFetalType loads the points and bitmaps for a
 * type. detectCurrentPoint marks the current point DETECTING and starts a main-thread loop that
 * turns an angle about every 16 ms, so the search icon circles. setPointResult stops the loop and
 * records PASS or FAIL. Types 1 to 4 draw per-point bitmaps; other types draw a green circle while
 * detecting. Summary mode shows only passed points.
 */
package com.valmelia.module.monitor.ui.view.find;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.valmelia.module.widget.R;

import app.find.PointStateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 寻找胎心 View
 */
public class FindFetalHeartView extends View {

    public interface DetectListener {
        void onDetectPoint(int index, int total);
        void onDetectFinished();
    }

    /**
     * Sizes here are in dp and converted with dpToPx. DETECT_RADIUS is both the green circle's
     * radius and the half-height of summary icons.
     */
    public static final float DETECT_RADIUS = 18f;
    /**
     * Radius of the small circle the search icon's center travels around while a point is
     * detecting.
     */
    public static final float ARC_OFFSET = 5f;
    /**
     * Icon radius as a share of the green circle's radius, for example 18 dp × 0.55 ≈ 9.9 dp.
     */
    public static final float INNER_RATIO = 0.55f;
    public static final float LARGE_SIZE = 36f;
    /**
     * Half-height of each point's background bitmap; its width follows the bitmap's aspect ratio.
     */
    public static final float ICON_RADIUS = 19f;
    /**
     * Half-size of the result badges and of the search icon drawn over bitmap-type points.
     */
    public static final float SMALL_RADIUS = 12f;
    /**
     * Degrees added per frame. At 16 ms per frame, one full turn takes 240 frames, about 3.8 s.
     */
    public static final float ANGLE_STEP = 1.5f;
    public static final long FRAME_DELAY_MS = 16L;
    public float density;
    public Paint circlePaint, tintPaint, bitmapPaint, pointPaint;
    public Bitmap searchBitmap, poorBitmap, niceBitmap;
    public Bitmap[] pointBitmaps;
    public Bitmap[] summaryBitmaps;

    /**
     * -1 means no type has been set yet. points stays empty until setFetalType runs, so onDraw
     * draws nothing before that.
     */
    public int fetalType = -1;
    public List<PointState> points = new ArrayList<>();
    /**
     * detectIndex is the point now being detected, or -1 if none. currentPointIndex is the next
     * point to detect and the only IDLE point that is shown.
     */
    public int detectIndex = -1;
    public int currentPointIndex = 0;
    public boolean completeSummaryMode = false;
    public boolean detecting = false;

    public float rotationAngle = 0f;
    /**
     * Bound to the main looper, so the animation runnable changes view state on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after every frame, so it runs until its callbacks are removed.
     * detectCurrentPoint removes it before posting, so only one loop runs and the speed never
     * doubles.
     */
    public final Runnable detectRunnable = new Runnable() {
        @Override
        public void run() {
            rotationAngle += ANGLE_STEP;
            // Keeps the angle in [0, 360); for example, 359 + 1.5 becomes 0.5.
            if (rotationAngle >= 360f) {
                rotationAngle -= 360f;
            }
            invalidate();
            handler.postDelayed(this, FRAME_DELAY_MS);
        }
    };

    public DetectListener detectListener;
    /**
     * The background image's area after fit-center scaling; point positions are fractions of this
     * rectangle.
     */
    public final RectF contentBounds = new RectF();
    /**
     * Pixel size of the sizeResId resource, cached; zero means it has not been measured yet.
     */
    public int bitmapWidth;
    public int bitmapHeight;
    public int sizeResId;

    public FindFetalHeartView(Context context) {
        super(context);
        initPaints();
    }

    public FindFetalHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * density is read once here, and every dpToPx call depends on it.
     */
    public final void initPaints() {
        density = getResources().getDisplayMetrics().density;

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeJoin(Paint.Join.ROUND);

        tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The SRC_IN white filter turns the search icon solid white for drawing on the green
        // circle.
        tintPaint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        searchBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_find_hfr_search);
        poorBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_find_hfr_poor);
        niceBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_find_hfr_nice);
    }

    /**
     * Stops any running animation before switching type. The points go into a new ArrayList, so
     * adding or removing entries here does not change the list PointStateUtils returned; the
     * PointState objects are still the same ones. The size cache is cleared because the background
     * image depends on the type. Bitmaps are loaded after the points so their arrays match the new
     * point count.
     */
    public void setFetalType(int type) {
        detecting = false;
        handler.removeCallbacks(detectRunnable);
        rotationAngle = 0f;
        fetalType = type;
        points = new ArrayList<>(PointStateUtils.getPoints(type));
        detectIndex = -1;
        currentPointIndex = 0;
        completeSummaryMode = false;
        clearSizeCache();
        loadBitmaps();
        invalidate();
    }

    public void setOnDetectListener(DetectListener listener) {
        this.detectListener = listener;
    }

    /**
     * The index is not range-checked; if it is past the end, detectCurrentPoint returns without
     * starting.
     */
    public void setCurrentPointIndex(int index) {
        this.currentPointIndex = index;
        invalidate();
    }

    /**
     * Summary mode uses the generic body image as background, so the size cache is cleared to
     * rescale the bounds.
     */
    public void setCompleteSummaryMode(boolean complete) {
        this.completeSummaryMode = complete;
        clearSizeCache();
        invalidate();
    }

    public void startDetect() {
        detectCurrentPoint();
    }

    public void stopDetect() {
        reset();
    }

    /**
     * Returns without doing anything when there are no points or currentPointIndex is past the
     * last one. It does not advance currentPointIndex; callers move it with setCurrentPointIndex.
     * The listener gets the zero-based index and the total, for example (2, 5) for the third of
     * five points.
     */
    public void detectCurrentPoint() {
        if (points.isEmpty() || currentPointIndex >= points.size()) {
            return;
        }
        detecting = true;
        detectIndex = currentPointIndex;
        points.get(detectIndex).status = PointState.Status.DETECTING;
        handler.removeCallbacks(detectRunnable);
        handler.post(detectRunnable);
        invalidate();
        if (detectListener != null) {
            detectListener.onDetectPoint(detectIndex, points.size());
        }
    }

    /**
     * Out-of-range indexes are ignored, and the animation keeps running. Otherwise the animation
     * stops and detectIndex is cleared whichever point the result is for. isGood only matters when
     * isPass is true; on failure, passLevel keeps its earlier value.
     */
    public void setPointResult(int index, boolean isPass, boolean isGood) {
        if (index < 0 || index >= points.size()) {
            return;
        }
        detecting = false;
        handler.removeCallbacks(detectRunnable);
        rotationAngle = 0f;
        detectIndex = -1;
        PointState state = points.get(index);
        if (isPass) {
            state.status = PointState.Status.PASS;
            state.passLevel = isGood ? PointState.PassLevel.GOOD : PointState.PassLevel.NORMAL;
        } else {
            state.status = PointState.Status.FAIL;
        }
        invalidate();
    }

    /**
     * Sets the point back to IDLE and makes it the current point, so it is shown again and can be
     * detected again.
     */
    public void resetPoint(int index) {
        if (index < 0 || index >= points.size()) {
            return;
        }
        points.get(index).status = PointState.Status.IDLE;
        currentPointIndex = index;
        detectIndex = -1;
        detecting = false;
        handler.removeCallbacks(detectRunnable);
        invalidate();
    }

    /**
     * Returns every point to IDLE and leaves summary mode, but keeps the type, the points and the
     * bitmaps.
     */
    public void reset() {
        detecting = false;
        handler.removeCallbacks(detectRunnable);
        rotationAngle = 0f;
        detectIndex = -1;
        currentPointIndex = 0;
        completeSummaryMode = false;
        for (PointState state : points) {
            state.status = PointState.Status.IDLE;
        }
        invalidate();
    }

    public boolean isDetecting() {
        return detecting;
    }

    public int getCurrentDetectIndex() {
        return detectIndex;
    }

    public int getCurrentPointIndex() {
        return currentPointIndex;
    }

    public int getCurrentType() {
        return fetalType;
    }

    public int getPointCount() {
        return points == null ? 0 : points.size();
    }

    /**
     * True when at least one point was detected with a signal (status PASS).
     */
    public boolean hasSignalPoint() {
        for (PointState state : points) {
            if (state.status == PointState.Status.PASS) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before a type is set, or when the type has no points.
        if (points.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Bounds are recomputed on every frame; the size cache keeps this to arithmetic unless the
        // background image changed.
        updateBounds(w, h);
        drawPoints(canvas, w, h);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing null removes every pending callback, which stops the animation loop. Point and
        // summary bitmaps are then recycled, so a view attached again draws none of them until
        // setFetalType runs.
        handler.removeCallbacksAndMessages(null);
        releaseBitmaps();
    }

    /**
     * Recycles the previous arrays first. Then, for types 1 to 4, it decodes one background bitmap
     * and one summary icon per point. Arrays are indexed by point position, but resources are
     * looked up by the mapped index, so two points can share artwork. A resource id of 0 leaves
     * that slot null, and the point is drawn without that bitmap.
     */
    public final void loadBitmaps() {
        releaseBitmaps();
        if (!isTypeWithBitmaps(fetalType)) {
            return;
        }
        int n = points.size();
        pointBitmaps = new Bitmap[n];
        for (int i = 0; i < n; i++) {
            int idx = resolveIndex(i);
            int resId = PointStateUtils.getBgRes(fetalType, idx);
            if (resId != 0) {
                pointBitmaps[i] = BitmapFactory.decodeResource(getResources(), resId);
            }
        }
        if (fetalType == 1
                || fetalType == 2
                || fetalType == 3
                || fetalType == 4) {
            summaryBitmaps = new Bitmap[n];
            for (int i = 0; i < n; i++) {
                int idx = resolveIndex(i);
                int resId = PointStateUtils.getIconRes(fetalType, idx);
                if (resId != 0) {
                    summaryBitmaps[i] = BitmapFactory.decodeResource(getResources(), resId);
                }
            }
        }
    }

    public final void releaseBitmaps() {
        recycleBitmaps(pointBitmaps);
        pointBitmaps = null;
        recycleBitmaps(summaryBitmaps);
        summaryBitmaps = null;
    }

    public static void recycleBitmaps(Bitmap[] bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Returns the point's mappedIndex when it is 0 or more, otherwise the index itself. For
     * example, point 3 with mappedIndex 1 uses resource slot 1. An out-of-range index is returned
     * unchanged.
     */
    public final int resolveIndex(int index) {
        if (index >= 0 && index < points.size()) {
            int mapped = points.get(index).mappedIndex;
            if (mapped >= 0) {
                return mapped;
            }
        }
        return index;
    }

    /**
     * Summary mode and types of 0 or below use the generic body image; positive types use their
     * own image.
     */
    public final int getBackgroundResId() {
        if (completeSummaryMode) {
            return PointStateUtils.getBodyBgRes();
        }
        if (fetalType > 0) {
            return PointStateUtils.getBodyImageRes(fetalType);
        }
        return PointStateUtils.getBodyBgRes();
    }

    /**
     * Fits the background image inside the view, keeping its aspect ratio and centering it. For
     * example, a 1000×2000 image in a 540×960 view scales by min(0.54, 0.48) = 0.48 to 480×960,
     * which gives bounds (30, 0, 510, 960). If the image size cannot be read, the whole view is
     * used.
     */
    public final void updateBounds(float viewW, float viewH) {
        if (viewW <= 0 || viewH <= 0) {
            contentBounds.set(0, 0, viewW, viewH);
            return;
        }
        loadBitmapSize(getBackgroundResId());
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            contentBounds.set(0, 0, viewW, viewH);
            return;
        }
        float scale = Math.min(viewW / bitmapWidth, viewH / bitmapHeight);
        float drawW = bitmapWidth * scale;
        float drawH = bitmapHeight * scale;
        float left = (viewW - drawW) * 0.5f;
        float top = (viewH - drawH) * 0.5f;
        contentBounds.set(left, top, left + drawW, top + drawH);
    }

    /**
     * inJustDecodeBounds reads only the dimensions and allocates no pixels. Work is skipped when
     * the same resource has already been measured. A failed decode leaves the size at 0 or below,
     * so the next call measures again.
     */
    public final void loadBitmapSize(int resId) {
        if (resId == sizeResId && bitmapWidth > 0 && bitmapHeight > 0) {
            return;
        }
        sizeResId = resId;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, opts);
        bitmapWidth = opts.outWidth;
        bitmapHeight = opts.outHeight;
    }

    /**
     * Forces the next updateBounds to measure again. Bounds are recomputed at once only if the
     * view already has a size; otherwise onSizeChanged or onDraw does it.
     */
    public final void clearSizeCache() {
        sizeResId = 0;
        bitmapWidth = 0;
        bitmapHeight = 0;
        if (getWidth() > 0 && getHeight() > 0) {
            updateBounds(getWidth(), getHeight());
        }
    }

    public static boolean isTypeWithBitmaps(int type) {
        return type == 1
                || type == 2
                || type == 3
                || type == 4;
    }

    /**
     * In summary mode only PASS points are shown. Otherwise results are always shown, a DETECTING
     * point only if it is the active one, and an IDLE point only if it is the current one. For
     * example, with the current index at 2, IDLE points 3 and 4 stay hidden.
     */
    public final boolean shouldDrawPoint(int pointIndex, PointState state) {
        if (completeSummaryMode) {
            return state.status == PointState.Status.PASS;
        }
        if (state.status == PointState.Status.PASS || state.status == PointState.Status.FAIL) {
            return true;
        }
        if (state.status == PointState.Status.DETECTING) {
            return pointIndex == detectIndex;
        }
        return pointIndex == currentPointIndex;
    }

    public final float dpToPx(float dp) {
        return dp * density;
    }

    /**
     * Each center maps the point's relative position into contentBounds. For example, relativeX
     * 0.5 and relativeY 0.25 in bounds (30, 0, 510, 960) give (270, 240). Bitmap types draw every
     * visible point that has no result, IDLE or DETECTING, with its background and the search
     * icon; other types draw nothing for IDLE points.
     */
    public final void drawPoints(Canvas canvas, float viewW, float viewH) {
        float detectRadius = dpToPx(DETECT_RADIUS);

        for (int i = 0; i < points.size(); i++) {
            PointState state = points.get(i);
            if (!shouldDrawPoint(i, state)) {
                continue;
            }
            float cx = contentBounds.left + state.relativeX * contentBounds.width();
            float cy = contentBounds.top + state.relativeY * contentBounds.height();

            if (isTypeWithBitmaps(fetalType)) {
                if (state.status == PointState.Status.PASS) {
                    drawPassed(canvas, cx, cy, i);
                } else if (state.status == PointState.Status.FAIL) {
                    drawFail(canvas, cx, cy, i);
                } else {
                    drawDetectingPoint(canvas, cx, cy, i, state.status == PointState.Status.DETECTING);
                }
                continue;
            }

            switch (state.status) {
                case DETECTING:
                    drawDetecting(canvas, cx, cy, detectRadius);
                    break;
                case PASS:
                    drawPassed(canvas, cx, cy, i);
                    break;
                case FAIL:
                    drawFail(canvas, cx, cy, i);
                    break;
                default:
                    break;
            }
        }
    }

    /** 背景图 + 右下角等级图标 */
    public final void drawPass(Canvas canvas, float cx, float cy, int idx) {
        Bitmap bgBitmap = pointBitmaps != null && idx < pointBitmaps.length ? pointBitmaps[idx] : null;
        drawBitmapAt(canvas, cx, cy, bgBitmap, ICON_RADIUS);
        drawBadge(canvas, cx, cy, niceBitmap, SMALL_RADIUS);
    }

    public final void drawFail(Canvas canvas, float cx, float cy, int idx) {
        Bitmap bgBitmap = pointBitmaps != null && idx < pointBitmaps.length ? pointBitmaps[idx] : null;
        drawBitmapAt(canvas, cx, cy, bgBitmap, ICON_RADIUS);
        drawBadge(canvas, cx, cy, poorBitmap, SMALL_RADIUS);
    }

    /** 完成汇总：仅主体图，无右下角等级 */
    public final void drawSummaryBitmap(Canvas canvas, float cx, float cy, int idx) {
        // Summary icons use DETECT_RADIUS, 18 dp, as their half-height, slightly smaller than the
        // 19 dp backgrounds.
        Bitmap summary = null;
        if (summaryBitmaps != null && idx < summaryBitmaps.length) {
            summary = summaryBitmaps[idx];
        }
        drawBitmapAt(canvas, cx, cy, summary, DETECT_RADIUS);
    }

    public final void drawPassed(Canvas canvas, float cx, float cy, int idx) {
        if (completeSummaryMode) {
            drawSummaryBitmap(canvas, cx, cy, idx);
        } else {
            drawPass(canvas, cx, cy, idx);
        }
    }

    /**
     * While detecting, the icon center is moved ARC_OFFSET along rotationAngle. At 90° that moves
     * it 5 dp straight down, since screen y grows downward. Otherwise the icon stays still at the
     * center, untinted.
     */
    public final void drawDetectingPoint(Canvas canvas, float cx, float cy, int idx, boolean detectingNow) {
        Bitmap bgBitmap = pointBitmaps != null && idx < pointBitmaps.length ? pointBitmaps[idx] : null;
        drawBitmapAt(canvas, cx, cy, bgBitmap, ICON_RADIUS);
        float radius = dpToPx(SMALL_RADIUS);
        if (detectingNow) {
            float arc = dpToPx(ARC_OFFSET);
            double rad = Math.toRadians(rotationAngle);
            cx += (float) Math.cos(rad) * arc;
            cy += (float) Math.sin(rad) * arc;
        }
        drawIcon(canvas, cx, cy, radius, false);
    }

    /** 检测中：绿色圆 + 白色旋转图标 */
    public final void drawDetecting(Canvas canvas, float cx, float cy, float radius) {
        // Style and color are set on every call because circlePaint is shared with other drawing
        // code.
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.parseColor("#00CC44"));
        canvas.drawCircle(cx, cy, radius, circlePaint);

        float arcOffset = dpToPx(ARC_OFFSET);
        double rad = Math.toRadians(rotationAngle);
        float iconCx = cx + (float) Math.cos(rad) * arcOffset;
        float iconCy = cy + (float) Math.sin(rad) * arcOffset;
        // radius is already in pixels, because drawPoints converted it, so iconR needs no further
        // conversion.
        float iconR = radius * INNER_RATIO;
        drawIcon(canvas, iconCx, iconCy, iconR, true);
    }

    /**
     * @param bitmap 底图，为空或已回收时不绘制
     * @param diameterDp 半高(dp)，宽度按图片比例计算
     */
    public final void drawBitmapAt(Canvas canvas, float cx, float cy, Bitmap bitmap, float diameterDp) {

        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // The width follows the aspect ratio. For example, a 60×40 bitmap at 19 dp with density 2
        // gives halfH 38 px and halfW 57 px.
        float halfH = dpToPx(diameterDp);
        float halfW = halfH * ((float) bitmap.getWidth() / (float) bitmap.getHeight());
        canvas.drawBitmap(bitmap, null,
                new RectF(cx - halfW, cy - halfH, cx + halfW, cy + halfH), bitmapPaint);
    }

    public final void drawBadge(Canvas canvas, float cx, float cy, Bitmap bitmap, float diameterDp) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        float half = dpToPx(diameterDp);
        RectF rect = new RectF(cx - half, cy - half, cx + half, cy + half);
        canvas.drawBitmap(bitmap, null, rect, bitmapPaint);
    }

    /**
     * Draws the search icon as a square with sides of 2 × iconRadius pixels; white picks the
     * tinting paint.
     */
    public final void drawIcon(Canvas canvas, float cx, float cy, float iconRadius, boolean white) {
        if (searchBitmap == null || searchBitmap.isRecycled()) {
            return;
        }
        RectF dst = new RectF(
                cx - iconRadius,
                cy - iconRadius,
                cx + iconRadius,
                cy + iconRadius
        );
        canvas.drawBitmap(searchBitmap, null, dst, white ? tintPaint : pointPaint);
    }

    /**
     * PASS is checked as well, because failed points can still hold GOOD as their passLevel.
     */
    public boolean hasGoodResult() {
        for (PointState state : points) {
            if (state.status == PointState.Status.PASS
                    && state.passLevel == PointState.PassLevel.GOOD) {
                return true;
            }
        }
        return false;
    }
}
