/*
 * Plain holder for one test paper's name, code and item list. Each PaperResultItem carries a key,
 * label, flag, unit, value and reference range as given. Fields are public, so they can be read or
 * set directly as well as through the accessors.
 */
package paper;

import java.util.List;

public class PaperResult {
    public String name;//检测纸名称
    public String code;//检测纸代号
    public List<PaperResultItem> items;//检测纸项目

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * May be null until setItems is called; nothing here creates an empty list.
     */
    public List<PaperResultItem> getItems() {
        return items;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItems(List<PaperResultItem> items) {
        this.items = items;
    }

    /**
     * A static nested class, so items can be created without an enclosing PaperResult.
     */
    public static class PaperResultItem {
        /**
         * 项目key值
         */
        public String key;
        /**
         * 项目名称
         */
        public String label;
        /**
         * 标记
         */
        public String flag;
        /**
         * 单位
         */
        public String unit;
        /**
         * 数值
         */
        public Object value;
        /**
         * 参考范围
         */
        public String range;

        public String getFlag() {
            return flag;
        }

        /**
         * value is typed Object, so it may hold a number, text or null; callers must check its
         * type before use.
         */
        public Object getValue() {
            return value;
        }

        public String getRange() {
            return range;
        }

        public String getLabel() {
            return label;
        }

        public String getKey() {
            return key;
        }

        public String getUnit() {
            return unit;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public void setRange(String range) {
            this.range = range;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
