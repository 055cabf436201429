/*
 * Holds one channel's recent readings, at most SAMPLE_COUNT of them, and decides which value to
 * display. Readings enter through add, load or replaceWith, and each of these resets the pin flag
 * and cached average in its own way. With auto-switch on and the buffer unpinned, a full set of
 * three points is shown as their truncated average. Otherwise only the latest point is shown.
 */
package jaundice;

import java.util.ArrayList;
import java.util.List;

/*
 * 通道缓存：负责平滑、冻结与解冻。
 */
public class SampleBuffer {

    public final int channel;
    public final List<Float> values = new ArrayList<>();
    public final List<Long> times = new ArrayList<>();
    public Float cachedAverage;
    public boolean pinned;

    public SampleBuffer(int channel) {
        this.channel = channel;
    }

    /**
     * A fourth add empties the buffer first, so adding a, b, c, d leaves only d. Every add also
     * unpins the buffer and drops any loaded average, so the next read recomputes it.
     */
    public void add(float jm, long time) {
        // 累满 3 个点后清空，开始下一轮平滑缓存。
        if (values.size() >= TallanorUtils.SAMPLE_COUNT) {
            values.clear();
            times.clear();
        }
        values.add(jm);
        times.add(time);
        pinned = false;
        cachedAverage = null;
    }

    public void clear() {
        values.clear();
        times.clear();
        pinned = false;
        cachedAverage = null;
    }

    // 判定当前缓存是否可展示。
    public boolean isReady(boolean autoSwitch) {
        if (!hasValues()) {
            return false;
        }
        if (pinned || !autoSwitch) {
            return true;
        }
        return values.size() >= TallanorUtils.SAMPLE_COUNT;
    }

    public boolean hasValues() {
        return !values.isEmpty();
    }

    public boolean isPinned() {
        return pinned;
    }

    // 用给定的实测值与平均值重置缓存。
    public void load(List<Float> loadedValues, Float loadedAverage, long loadedTime) {
        values.clear();
        times.clear();
        pinned = false;
        // The average is kept even when no values follow, but getSmoothedValue only returns it
        // once three values are present.
        cachedAverage = loadedAverage;
        if (loadedValues == null || loadedValues.isEmpty()) {
            return;
        }
        // 最多只回填前 3 点。
        int count = Math.min(loadedValues.size(), TallanorUtils.SAMPLE_COUNT);
        for (int i = 0; i < count; i++) {
            values.add(loadedValues.get(i));
            // Every restored point shares the single loadedTime, so getLastTime returns that time.
            times.add(loadedTime);
        }
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void replaceWith(float jm, long time, boolean pinned) {
        values.clear();
        times.clear();
        values.add(jm);
        times.add(time);
        this.pinned = pinned;
        cachedAverage = null;
    }

    // 统一获取“实测 + 平均”的展示用采样组。
    public List<Float> getSmoothedValues(boolean autoSwitch) {
        List<Float> smoothed = new ArrayList<>();
        if (!hasValues()) {
            return smoothed;
        }
        if (pinned || !autoSwitch) {
            smoothed.add(values.get(values.size() - 1));
            return smoothed;
        }
        // 平滑展示时固定返回 3 个点：取前三个实测点，不足 3 点用最后一点补齐。
        int realCount = Math.min(values.size(), TallanorUtils.SAMPLE_COUNT);
        for (int i = 0; i < realCount; i++) {
            smoothed.add(values.get(i));
        }
        // Padding example: values [5.1, 6.2] give [5.1, 6.2, 6.2].
        while (smoothed.size() < TallanorUtils.SAMPLE_COUNT) {
            smoothed.add(smoothed.get(smoothed.size() - 1));
        }
        return smoothed;
    }

    public float getSmoothedValue(boolean autoSwitch) {
        if (!hasValues()) {
            return 0f;
        }
        if (pinned || !autoSwitch || values.size() < TallanorUtils.SAMPLE_COUNT) {
            return values.get(values.size() - 1);
        }
        // A non-null cached average can only come from load, because add and replaceWith reset it.
        // Without one, [10.0, 10.1, 10.3] averages to 10.133 and is truncated to 10.1.
        if (cachedAverage != null) {
            return cachedAverage;
        }
        return TallanorUtils.averageRounded(values);
    }

    public long getLastTime() {
        if (times.isEmpty()) {
            return 0;
        }
        return times.get(times.size() - 1);
    }

    public int getChannel() {
        return channel;
    }

    /**
     * Returns the live list, so a caller that changes it also changes the buffer.
     */
    public List<Float> getRawValues() {
        return values;
    }

    public List<Long> getTimes() {
        return times;
    }
}
