/*
 * Plain data holder for a report: a title, a code and a list of entries. Each entry carries
 * personal details as strings. The fields are public and are also exposed through matching getters
 * and setters.
 */
package app.protocol;

import java.util.List;

public class Report {

    public String title;
    public String code;
    /**
     * Stays null until setItems is called.
     */
    public List<ReportItem> items;

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also modifies this report.
     */
    public List<ReportItem> getItems() {
        return items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setItems(List<ReportItem> items) {
        this.items = items;
    }

    /**
     * Static nested class, so entries can be created without a Report instance.
     */
    public static class ReportItem {

        public String address;
        /**
         * Every field, including birthday and id, is a plain string, so no format or range is
         * checked here.
         */
        public String birthday;
        public String id;
        public String name;
        public String phone;
        public String remark;


        public String getRemark() {
            return remark;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getBirthday() {
            return birthday;
        }


        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }


    }
}
