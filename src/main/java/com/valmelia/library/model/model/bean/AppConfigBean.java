package com.valmelia.library.model.model.bean;

import com.valmelia.library.model.model.config.MonitorTipBean;
import com.valmelia.library.model.model.config.RecommendBean;

import java.util.List;

public class AppConfigBean {

    private IndexPageBean indexPage;
    private List<PageShowBean> pageShows;
    private MonitorPageBean monitorPage;

    public IndexPageBean getIndexPage() {
        return indexPage;
    }

    public List<PageShowBean> getPageShows() {
        return pageShows;
    }

    public MonitorPageBean getMonitorPage() {
        return monitorPage;
    }

    public static class IndexPageBean {

        private OnlineConsultationBean onlineConsultation;
        private RecommendBean recommend;

        public OnlineConsultationBean getOnlineConsultation() {
            return onlineConsultation;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }
    }

    public static class OnlineConsultationBean {

        private String button;
        private String title;
        private TitleStyleBean titleStyle;

        public String getButton() {
            return button;
        }

        public String getTitle() {
            return title;
        }

        public TitleStyleBean getTitleStyle() {
            return titleStyle;
        }
    }

    public static class TitleStyleBean {

        private Float androidSize;

        public Float getAndroidSize() {
            return androidSize;
        }
    }

    public static class MonitorPageBean {

        private MonitorTipBean monitorTip;

        public MonitorTipBean getMonitorTip() {
            return monitorTip;
        }
    }
}
