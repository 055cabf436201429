/*
 * Plain data holder for a scale report: a title, a summary and a list of ReportItem entries. Each
 * entry carries an id, label, value, unit and description, all as strings.
 */
package app.scale;

import java.util.List;

public class ScaleReport {
    /** 标题 */
    public String title;
    /** 摘要 */
    public String summary;
    /** 指标 */
    public List<ReportItem> items;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Returns the stored list itself, so changes made through it change this report. It is null
     * until setItems is called, because the field has no initializer.
     */
    public List<ReportItem> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setItems(List<ReportItem> items) {
        this.items = items;
    }

    /**
     * Every field is a String, including value, so any number must already be formatted, with its
     * unit kept separately in unit, before it is stored here.
     */
    public static class ReportItem {
        /*唯一键*/
        public String id ;
        /** 标签名 */
        public String label;
        /** 当前值 */
        public String value;
        /** 单位 */
        public String unit;
        public String description ;

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getLabel() {
            return label;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
