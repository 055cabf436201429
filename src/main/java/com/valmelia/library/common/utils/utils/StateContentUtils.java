package com.valmelia.library.common.utils.utils;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.R;

/**
 * 状态码与显示文字、设备参数之间的换算
 */
public class StateContentUtils {

    private static String text(int resId) {
        return BaseApplication.getContext().getString(resId);
    }

    /**
     * 问诊（预约服务）状态
     */
    public static String getAppointmentServiceState(int state) {
        switch (state) {
            case 0:
                return text(R.string.state_appointment_0);
            case 1:
                return text(R.string.state_appointment_1);
            case 2:
                return text(R.string.state_appointment_2);
            case 3:
                return text(R.string.state_appointment_3);
            case 4:
                return text(R.string.state_appointment_4);
            case 5:
                return text(R.string.state_appointment_5);
            default:
                return "";
        }
    }

    /**
     * 审核状态：0 审核中，1 审核通过，2 审核未通过
     */
    public static String getApproveStateContent(int state) {
        switch (state) {
            case 0:
                return text(R.string.state_approve_0);
            case 1:
                return text(R.string.state_approve_1);
            case 2:
                return text(R.string.state_approve_2);
            default:
                return "";
        }
    }

    /**
     * 退款状态：0 退款中，1 退款成功，2 退款失败
     */
    public static String getRefundStateContent(int state) {
        switch (state) {
            case 0:
                return text(R.string.state_refund_0);
            case 1:
                return text(R.string.state_refund_1);
            case 2:
                return text(R.string.state_refund_2);
            default:
                return "";
        }
    }

    /**
     * 物流状态：0 待发货，1 已发货，2 已签收
     */
    public static String getDeliveryState(int state) {
        switch (state) {
            case 0:
                return text(R.string.state_delivery_0);
            case 1:
                return text(R.string.state_delivery_1);
            case 2:
                return text(R.string.state_delivery_2);
            default:
                return "";
        }
    }

    /**
     * 用户阶段：1 备孕，2 怀孕中，3 已生产（个人信息里存的 1-3）
     */
    public static String getGravidPregnantState(int category) {
        switch (category - 1) {
            case 0:
                return text(R.string.state_gravid_0);
            case 1:
                return text(R.string.state_gravid_1);
            case 2:
                return text(R.string.state_gravid_2);
            default:
                return "";
        }
    }

    /**
     * 医院等级：1 一级，2 二级，3 三级
     */
    public static String getHospitalLevel(int level) {
        switch (level) {
            case 1:
                return text(R.string.state_hospital_level_1);
            case 2:
                return text(R.string.state_hospital_level_2);
            case 3:
                return text(R.string.state_hospital_level_3);
            default:
                return "";
        }
    }

    /**
     * 服务包状态：0 未开始，1 服务中，2 已结束，3 已停止
     */
    public static String getPackageStatusText(int state) {
        switch (state) {
            case 0:
                return text(R.string.state_package_0);
            case 1:
                return text(R.string.state_package_1);
            case 2:
                return text(R.string.state_package_2);
            case 3:
                return text(R.string.state_package_3);
            default:
                return "";
        }
    }

    /**
     * 支付方式：1 微信，2 支付宝，3 线下
     */
    public static String getPayState(int payWay) {
        switch (payWay) {
            case 1:
                return text(R.string.state_pay_way_1);
            case 2:
                return text(R.string.state_pay_way_2);
            case 3:
                return text(R.string.state_pay_way_3);
            default:
                return "";
        }
    }

    /**
     * 支付方式与支付类型：类型 1 为押金
     */
    public static String getPayState(int payWay, int payType) {
        String way = getPayState(payWay);
        return payType == 1 ? way + text(R.string.state_pay_type_deposit) : way;
    }

    /**
     * 评价分数 1-5
     */
    public static String getScoreState(int score) {
        switch (score) {
            case 1:
                return text(R.string.state_score_1);
            case 2:
                return text(R.string.state_score_2);
            case 3:
                return text(R.string.state_score_3);
            case 4:
                return text(R.string.state_score_4);
            case 5:
                return text(R.string.state_score_5);
            default:
                return "";
        }
    }

    /**
     * 业务类型对应的监测类型：胎心监护 1，黄疸 2，心率 3，尿检 4，体温 5，LP3 6，血氧 7，其余 0
     */
    public static int getMonitorType(int business) {
        switch (business) {
            case 0:
                return 1;
            case 5:
                return 2;
            case 101:
                return 3;
            case 6:
                return 4;
            case 8:
                return 5;
            case 10:
                return 6;
            case 11:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * 扫码绑定医院时使用的监测类型：黄疸为 2，其余按胎心监护 1
     */
    public static int getRemoteMonitorType(int monitorType) {
        return monitorType == 2 ? 2 : 1;
    }

    /**
     * 宫缩灵敏度档位（0 低，1 中，2 高）转设备值 1-3
     */
    public static int getMonitorTocoSens(int index) {
        return levelValue(index);
    }

    /**
     * 自动胎动灵敏度档位（0 低，1 中，2 高）转设备值 1-3
     */
    public static int getMonitorAutoFmSens(int index) {
        return levelValue(index);
    }

    /**
     * 自动胎动间隔档位转分钟：10、20、30、60
     */
    public static int getMonitorAutoFmInterval(int index) {
        switch (index) {
            case 1:
                return 20;
            case 2:
                return 30;
            case 3:
                return 60;
            default:
                return 10;
        }
    }

    private static int levelValue(int index) {
        return Math.max(0, Math.min(index, 2)) + 1;
    }
}
