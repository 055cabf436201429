package com.valmelia.library.model.model.bean;

import java.util.List;

public class ConsultationConfigBean {

    private DetailBean detail;
    private IndexBean index;

    public DetailBean getDetail() {
        return detail;
    }

    public IndexBean getIndex() {
        return index;
    }

    public static class DetailBean {

        private String button;
        private String buttonTip;
        private List<String> ensure;
        private List<String> notice;

        public String getButton() {
            return button;
        }

        public String getButtonTip() {
            return buttonTip;
        }

        public List<String> getEnsure() {
            return ensure;
        }

        public List<String> getNotice() {
            return notice;
        }
    }

    public static class IndexBean {

        private String button;
        private String subTitle;
        private String title;

        public String getButton() {
            return button;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
