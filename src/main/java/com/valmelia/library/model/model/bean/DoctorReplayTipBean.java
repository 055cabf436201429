package com.valmelia.library.model.model.bean;

public class DoctorReplayTipBean {

    private TipItemBean topItem;
    private TipItemBean replyItem;

    public TipItemBean getTopItem() {
        return topItem;
    }

    public TipItemBean getReplyItem() {
        return replyItem;
    }

    public static class TipItemBean {

        private boolean show;
        private String tip;

        public boolean isShow() {
            return show;
        }

        public String getTip() {
            return tip;
        }
    }
}
