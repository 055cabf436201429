/*
 * A plain data holder for care-record choices: a DictBean of three string option lists and a
 * NormalRangeBean of integer bounds, each filled and read through getters and setters.
 */
package com.valmelia.library.model.model.bean;

import java.util.List;

public class CareRecordSelectBean {

    /**
     * Null until setDict is called; callers must check it before reading the nested lists.
     */
    private DictBean dict;
    private NormalRangeBean normalRange;

    public DictBean getDict() {
        return dict;
    }

    public void setDict(DictBean dict) {
        this.dict = dict;
    }

    public NormalRangeBean getNormalRange() {
        return normalRange;
    }

    public void setNormalRange(NormalRangeBean normalRange) {
        this.normalRange = normalRange;
    }

    public static class DictBean {
        /**
         * The setters store the given list reference as is, and each getter returns that same
         * reference, so any list may be null.
         */
        private List<String> bodyState;
        private List<String> physicalCool;
        private List<String> tackMedicine;

        public List<String> getBodyState() {
            return bodyState;
        }

        public void setBodyState(List<String> bodyState) {
            this.bodyState = bodyState;
        }

        public List<String> getPhysicalCool() {
            return physicalCool;
        }

        public void setPhysicalCool(List<String> physicalCool) {
            this.physicalCool = physicalCool;
        }

        public List<String> getTackMedicine() {
            return tackMedicine;
        }

        public void setTackMedicine(List<String> tackMedicine) {
            this.tackMedicine = tackMedicine;
        }
    }

    public static class NormalRangeBean {
        /**
         * Both bounds default to 0, and nothing here enforces that min is at most max.
         */
        private int max;
        private int min;

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }
    }
}
