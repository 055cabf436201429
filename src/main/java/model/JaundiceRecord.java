package model;

import com.valmelia.library.room.bean.JaundiceBean;

import java.util.ArrayList;
import java.util.List;

import jaundice.TallanorUtils;

/**
 * One jaundice measurement: the bean values of all sites taken together. Bean values are in
 * hundredths of mg/dL. x is the hours from birth (the time given to setChildId) to the measure
 * time; y is the mean of all values in mg/dL, and value is y in the record's unit (rate).
 */
public class JaundiceRecord {

    private long childId;
    private int rate;
    private long time;
    private final List<JaundiceBean> beans = new ArrayList<>();

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public long getBirthTime() {
        return childId;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    /**
     * The first bean added gives the record its time when none was set.
     */
    public void addBean(JaundiceBean bean) {
        beans.add(bean);
        if (time == 0 && bean != null) {
            time = bean.getTime();
        }
    }

    public List<JaundiceBean> getBeans() {
        return beans;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTimeMillis() {
        return time;
    }

    public long getMeasureTime() {
        return time;
    }

    public float getXValue() {
        return (time - childId) / 3600000f;
    }

    public float getX() {
        return getXValue();
    }

    public float getYValue() {
        return TallanorUtils.averageValue(beans);
    }

    public float getY() {
        return getYValue();
    }

    public float getValue() {
        return TallanorUtils.convertUnit(getYValue(), rate);
    }

    private List<Float> siteValues(int position) {
        List<Float> values = new ArrayList<>();
        for (JaundiceBean bean : beans) {
            if (bean != null && bean.getPosition() == position) {
                values.add(TallanorUtils.hundredthsToFloat(bean.getValue()));
            }
        }
        return values;
    }

    public List<Float> getPosition1Values() {
        return siteValues(TallanorUtils.POSITION_1);
    }

    public List<Float> getPosition2Values() {
        return siteValues(TallanorUtils.POSITION_2);
    }

    public List<Float> getPosition3Values() {
        return siteValues(TallanorUtils.POSITION_CHEST);
    }

    public List<Float> getSite1Values() {
        return getPosition1Values();
    }

    public List<Float> getSite2Values() {
        return getPosition2Values();
    }

    public List<Float> getSite3Values() {
        return getPosition3Values();
    }

    public List<Float> getFirstSiteValues() {
        return getPosition1Values();
    }

    public List<Float> getSecondSiteValues() {
        return getPosition2Values();
    }

    public List<Float> getThirdSiteValues() {
        return getPosition3Values();
    }
}
