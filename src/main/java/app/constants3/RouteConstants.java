/*
 * Collects the app's navigation addresses as string constants, grouped by the module they belong
 * to. Screen and fragment routes have the two-segment form "/group/name", where the group names
 * the module and the name is the snake_case class name ending in "_activity" or "_fragment"; the
 * constant name is the group and name upper-cased and joined by an underscore. Constants ending in
 * "_PROVIDER_PATH" are mostly single-segment prefixes closed by a slash rather than complete
 * routes. Every field is a compile-time constant, so its value is copied into each class that uses
 * it and a change only reaches classes that are recompiled.
 */
package app.constants3;

/**
 * 路由地址
 */
public class RouteConstants {

    //APP模块路由提供路径
    public static final String APP_PROVIDER_PATH = "/app_provider/";

    //APP模块启动路由
    public static final String APP_SPLASH_ACTIVITY = "/app/splash_activity";


    /************************模块文件分割符*************************/

    /**
     * 格式：模块名+当前Activity或Fragment的类名的蛇形命名+“_”+activity或fragment
     */
    public static final String FETAL_MONITOR_PROVIDER_PATH = "/fetal_monitor_provider/";

    /**
     * Like the other provider prefixes this is one segment closed by a slash, so appending a name,
     * as in "/prenatal_provider/" + "x", gives the two-segment form "/prenatal_provider/x".
     */
    public static final String PRENATAL_PROVIDER_PATH = "/prenatal_provider/";

    //发现模块主页提供路由
    public static final String FOUND_PROVIDER_PATH = "/found_provider/";

    /**
     * The naming rule worked out: group "gravid" and name "gravid_setting_activity" give
     * GRAVID_GRAVID_SETTING_ACTIVITY, which is why the group word appears twice whenever the name
     * part itself begins with it.
     */
    public static final String GRAVID_GRAVID_SETTING_ACTIVITY = "/gravid/gravid_setting_activity";

    /**
     * This list route and GRAVID_SERVICE_APPROVE_DETAILS_ACTIVITY further down differ only by the
     * "_details" part of the name, so the two values lead to different screens.
     */
    public static final String GRAVID_SERVICE_APPROVE_ACTIVITY = "/gravid/service_approve_activity";

    //胎监记录
    public static final String GRAVID_MONITOR_RECORD_ACTIVITY = "/gravid/monitor_record_activity";

    /**
     * Distinct from GRAVID_MONITOR_RECORD_ACTIVITY above and from IM_MONITOR_DATA_ACTIVITY in the
     * im group; "/gravid/monitor_data_activity" and "/im/monitor_data_activity" share a name part
     * and differ only in the group segment.
     */
    public static final String GRAVID_MONITOR_DATA_ACTIVITY = "/gravid/monitor_data_activity";

    public static final String GRAVID_INFO_ACTIVITY = "/gravid/info_activity";

    public static final String GRAVID_DUTY_VISIT_ACTIVITY = "/gravid/duty_visit_activity";

    public static final String GRAVID_DUTY_REMIND_ACTIVITY = "/gravid/duty_remind_activity";

    /**
     * One of the gravid routes ending in "_fragment", so it names a fragment target;
     * GRAVID_GRAVID_SCREEN_FRAGMENT below is the other one in this run of gravid routes.
     */
    public static final String GRAVID_GRAVID_TEST_FRAGMENT = "/gravid/gravid_test_fragment";

    public static final String GRAVID_GRAVID_SCREEN_FRAGMENT = "/gravid/gravid_screen_fragment";

    public static final String GRAVID_SERVICE_APPROVE_DETAILS_ACTIVITY = "/gravid/service_approve_details_activity";

    public static final String GRAVID_SERVICE_DEVICE_DETAILS_ACTIVITY = "/gravid/service_device_details_activity";

    public static final String GRAVID_SERVICE_DETAILS_ACTIVITY = "/gravid/service_details_activity";

    public static final String GRAVID_SERVICE_MANAGER_ACTIVITY = "/gravid/service_manager_activity";


    /**
     * Shares the name part "stop_service_activity" with ORDER_STOP_SERVICE_ACTIVITY, but the
     * groups differ ("/gravid/" versus "/order/"), so the two values are different routes.
     */
    public static final String GRAVID_STOP_SERVICE_ACTIVITY = "/gravid/stop_service_activity";

    public static final String GRAVID_ORDER_MANAGER_ACTIVITY = "/gravid/order_manager_activity";

    public static final String GRAVID_SETTLEMENT_MANAGER_ACTIVITY = "/gravid/settlement_manager_activity";

    public static final String GRAVID_REGISTER_ACTIVITY = "/gravid/register_activity";

    public static final String GRAVID_REGISTER_SUCCESS_ACTIVITY = "/gravid/register_success_activity";

    public static final String GRAVID_REFERRAL_ACTIVITY = "/gravid/referral_activity";

    /**
     * Not the same as ORDER_ORDER_DETAILS_ACTIVITY: both use "order_details_activity" as the name
     * part, and only the group segment tells them apart.
     */
    public static final String GRAVID_ORDER_DETAILS_ACTIVITY = "/gravid/order_details_activity";

    public static final String GRAVID_REPLY_DETAILS_ACTIVITY = "/gravid/reply_details_activity";

    public static final String GRAVID_REPLY_RECORD_ACTIVITY = "/gravid/reply_record_activity";

    public static final String GRAVID_REPLY_MODE_ACTIVITY = "/gravid/reply_mode_activity";

    public static final String GRAVID_CONTACTS_ACTIVITY = "/gravid/contacts_activity";

    public static final String GRAVID_GUIDE_ACTIVITY = "/gravid/guide_activity";

    public static final String GRAVID_SET_PACKAGE_ACTIVITY = "/gravid/set_package_activity";

    /**
     * The same name part, "add_medical_history_activity", also appears under "/mine/" in
     * MINE_ADD_MEDICAL_HISTORY_ACTIVITY; the two groups make two separate routes.
     */
    public static final String GRAVID_ADD_MEDICAL_HISTORY_ACTIVITY = "/gravid/add_medical_history_activity";

    public static final String GRAVID_MEDICAL_HISTORY_ACTIVITY = "/gravid/medical_history_activity";


    public static final String GRAVID_GOODS_APPROVE_ACTIVITY = "/gravid/goods_approve_activity";

    public static final String GRAVID_GOODS_APPROVE_DETAILS_ACTIVITY = "/gravid/goods_approve_details_activity";

    /**
     * The three gravid sign routes share the "sign" stem but are separate values; the mine group
     * has its own sign and sign record routes with identical name parts.
     */
    public static final String GRAVID_SIGN_ACTIVITY = "/gravid/sign_activity";
    public static final String GRAVID_SIGN_RECORD_ACTIVITY = "/gravid/sign_record_activity";
    public static final String GRAVID_SIGN_RESET_ACTIVITY = "/gravid/sign_reset_activity";
    public static final String GRAVID_BABY_INFO_ACTIVITY = "/gravid/baby_info_activity";
    public static final String GRAVID_SETTING_RECIPIENT_ACTIVITY = "/gravid/setting_recipient_activity";

    /**
     * Ends in "_fragment" although it sits beside an activity route for choosing a package; the
     * suffix, not the position in this class, shows the kind of target.
     */
    public static final String GRAVID_CHOICE_DOCTOR_FRAGMENT = "/gravid/choice_doctor_fragment";
    public static final String GRAVID_CHOICE_PACKAGE_ACTIVITY = "/gravid/choice_package_activity";

    /**
     * Start of the "/multi/" group; constants here begin with MULTI_ to match that group segment,
     * except where noted below.
     */
    public static final String MULTI_BLUETOOTH_CONN_MEASURE_ACTIVITY = "/multi/bluetooth_conn_measure_activity";
    public static final String MULTI_TEST_ACTIVITY = "/multi/test_activity";

    public static final String MULTI_FETAL_MOVE_ACTIVITY = "/multi/fetal_move_activity";

    public static final String MULTI_FETAL_MOVE_RECORD_ACTIVITY = "/multi/fetal_move_record_activity";

    public static final String MULTI_WEIGHT_ACTIVITY = "/multi/weight_activity";

    public static final String MULTI_FETAL_HEART_ACTIVITY = "/multi/fetal_heart_activity";

    /**
     * Placed among the multi routes, yet its value uses the "/monitor/" group, as the MONITOR_
     * prefix of its name shows, so it belongs with the monitor routes further down.
     */
    public static final String MONITOR_SEARCH_ACTIVITY = "/monitor/search_activity";

    /**
     * Also under "/monitor/" rather than "/multi/"; the group segment in the value, not where the
     * line sits in this class, decides which group a route is in.
     */
    public static final String MONITOR_FETAL_HEART_FIND_ACTIVITY = "/monitor/fetal_heart_find_activity";

    public static final String MULTI_RECORD_FETAL_MOVE_ACTIVITY = "/multi/record_fetal_move_activity";

    /**
     * Base of a family that also has reply, record and horizontal routes below, each a separate
     * name part under the same "/multi/" group.
     */
    public static final String MULTI_TALLANOR_ACTIVITY = "/multi/tallanor_activity";

    public static final String MULTI_FETAL_HEART_SETTING_ACTIVITY = "/multi/fetal_heart_setting_activity";

    public static final String MULTI_WEIGHT_MANAGEMENT_ACTIVITY = "/multi/weight_management_activity";

    public static final String MULTI_TALLANOR_REPLY_ACTIVITY = "/multi/tallanor_reply_activity";

    public static final String MULTI_TALLANOR_RECORD_ACTIVITY = "/multi/tallanor_record_activity";

    /**
     * The group word repeats in the constant name because the name part itself starts with
     * "multi", as in "/multi/multi_reply_activity".
     */
    public static final String MULTI_MULTI_REPLY_ACTIVITY = "/multi/multi_reply_activity";

    public static final String MULTI_JAUNDICE_ACTIVITY = "/multi/jaundice_activity";

    public static final String MULTI_SUGAR_ACTIVITY = "/multi/sugar_activity";

    /**
     * The longest name part in the multi group; the constant name is still just the group plus the
     * whole name part upper-cased.
     */
    public static final String MULTI_WEIGHT_BODY_DATA_DETAIL_ACTIVITY = "/multi/weight_body_data_detail_activity";

    public static final String MULTI_NIBP_MANAGER_ACTIVITY = "/multi/nibp_manager_activity";

    public static final String MULTI_NIBP_SETTING_ACTIVITY = "/multi/nibp_setting_activity";

    public static final String MULTI_OXYGEN_MANAGEMENT_ACTIVITY = "/multi/oxygen_management_activity";

    public static final String MULTI_MONITOR_ACTIVITY = "/multi/monitor_activity";

    public static final String MULTI_SUGAR_MANAGER_ACTIVITY = "/multi/sugar_manager_activity";

    public static final String MULTI_TALLANOR_HORIZONTAL_ACTIVITY = "/multi/tallanor_horizontal_activity";

    public static final String MULTI_FETAL_HEART_LIST_ACTIVITY = "/multi/fetal_heart_list_activity";

    public static final String MULTI_JAUNDICE_SETTING_ACTIVITY = "/multi/jaundice_setting_activity";

    public static final String MULTI_JAUNDICE_USER_ACTIVITY = "/multi/jaundice_user_activity";

    /**
     * MULTI_JAUNDICE_FRAGMENT and MULTI_JAUNDICE_INFO_FRAGMENT are the fragment routes of a group
     * that otherwise holds activity routes.
     */
    public static final String MULTI_JAUNDICE_FRAGMENT = "/multi/jaundice_fragment";

    public static final String MULTI_JAUNDICE_INFO_FRAGMENT = "/multi/jaundice_info_fragment";

    public static final String MULTI_FETAL_HEART_LISTEN_ACTIVITY = "/multi/fetal_heart_listen_activity";

    public static final String MULTI_HEALTH_ACTIVITY = "/multi/health_activity";



    /**
     * Start of the "/order/" group; the doubled ORDER_ORDER_ in several names below comes from
     * name parts that themselves begin with "order".
     */
    public static final String ORDER_SET_MEAL_ACTIVITY = "/order/set_meal_activity";

    public static final String ORDER_BUY_MATERIAL_ACTIVITY = "/order/buy_material_activity";

    public static final String ORDER_CONFIRM_ORDER_ACTIVITY = "/order/confirm_order_activity";

    public static final String ORDER_ORDER_DETAILS_ACTIVITY = "/order/order_details_activity";

    public static final String ORDER_ORDER_SERVICE_DETAILS_ACTIVITY = "/order/order_service_details_activity";

    /**
     * Differs from ORDER_ORDER_MY_ORDER_REFUND_ACTIVITY further down only by the "_refund" part,
     * so the two values reach separate screens.
     */
    public static final String ORDER_ORDER_MY_ORDER_ACTIVITY = "/order/order_my_order_activity";

    public static final String ORDER_ORDER_REFUND_DETAILS_ACTIVITY = "/order/order_refund_details_activity";

    public static final String ORDER_STOP_SERVICE_ACTIVITY = "/order/stop_service_activity";

    public static final String ORDER_CONFIRM_PAY_RESULT_ACTIVITY = "/order/confirm_pay_result_activity";

    public static final String ORDER_ADDRESS_ACTIVITY = "/order/address_activity";

    public static final String ORDER_ADDRESS_EDIT_ACTIVITY = "/order/address_edit_activity";

    /**
     * Differs from ORDER_ORDER_REFUND_DETAILS_ACTIVITY only by the "_list" part; swapping the two
     * constants changes which screen is reached.
     */
    public static final String ORDER_ORDER_REFUND_DETAILS_LIST_ACTIVITY = "/order/order_refund_details_list_activity";

    public static final String ORDER_STOP_SERVICE_APPROVE_LIST_ACTIVITY = "/order/stop_service_approve_list_activity";

    public static final String ORDER_ORDER_MY_ORDER_REFUND_ACTIVITY = "/order/order_my_order_refund_activity";

    /**
     *把监护相关的功能放到一起
     */
    public static final String MONITOR_PROVIDER_PATH = "/monitor_provider/";

    /**
     * The monitor group is spread over this class: MONITOR_SEARCH_ACTIVITY and
     * MONITOR_FETAL_HEART_FIND_ACTIVITY above also use "/monitor/", so all three belong to one
     * group.
     */
    public static final String MONITOR_MANUAL_CHOICE_ACTIVITY = "/monitor/manual_choice_activity";

    public static final String MONITOR_INFORMED_CONSENT_ACTIVITY = "/monitor/informed_consent_activity";

    public static final String MONITOR_HEART_MONITOR_ACTIVITY = "/monitor/heart_monitor_activity";

    public static final String MONITOR_HELP_ACTIVITY = "/monitor/help_activity";

    public static final String MONITOR_FETAL_HEART_GUIDE_ACTIVITY = "/monitor/fetal_heart_guide_activity";

    /**
     * Its name part matches MULTI_FETAL_HEART_SETTING_ACTIVITY, but
     * "/monitor/fetal_heart_setting_activity" and "/multi/fetal_heart_setting_activity" are
     * distinct because their groups differ.
     */
    public static final String MONITOR_FETAL_HEART_SETTING_ACTIVITY = "/monitor/fetal_heart_setting_activity";

    public static final String MONITOR_DEVICE_CONNECT_ACTIVITY = "/monitor/device_connect_activity";

    public static final String MONITOR_DIAGNOSE_ACTIVITY = "/monitor/diagnose_activity";



    /**
     * Another provider prefix closed by a slash; MESSAGE_MESSAGE_FRAGMENT and
     * MESSAGE_CHATTING_IM_ACTIVITY below use the "/message/" group instead, a different first
     * segment.
     */
    public static final String MESSAGE_SERVICE_PROVIDER_PATH = "/message_service_provider/";

    /**
     * Group "message" plus name "message_fragment" gives the doubled MESSAGE_MESSAGE_ in the
     * constant name.
     */
    public static final String MESSAGE_MESSAGE_FRAGMENT = "/message/message_fragment";

    public static final String MESSAGE_CHATTING_IM_ACTIVITY = "/message/chatting_im_activity";
    /**
     * 供测试用
     */
    public static final String WIDGET_TEST_ACTIVITY = "/widget/test_activity";
    /**
     * Lives in the "/widget/" group, separate from LIBRARY_COMMON_WEB_ACTIVITY in "/library/";
     * both names mention a web view but they are different routes.
     */
    public static final String WIDGET_WEB_VIEW_ACTIVITY = "/widget/web_view_activity";

    /**
     * Start of the "/urinalysis/" group, where most name parts begin with "urinalysis" and so the
     * constant names carry the word twice.
     */
    public static final String URINALYSIS_URINALYSIS_MAIN_ACTIVITY = "/urinalysis/urinalysis_main_activity";

    public static final String URINALYSIS_URINALYSIS_MONITOR_ACTIVITY = "/urinalysis/urinalysis_monitor_activity";

    public static final String URINALYSIS_URINALYSIS_RECORD_ACTIVITY = "/urinalysis/urinalysis_record_activity";

    public static final String URINALYSIS_URINALYSIS_SCIENCE_ACTIVITY = "/urinalysis/urinalysis_science_activity";

    public static final String URINALYSIS_URINALYSIS_REPORT_ACTIVITY = "/urinalysis/urinalysis_report_activity";

    public static final String URINALYSIS_URINALYSIS_ABOUT_ACTIVITY = "/urinalysis/urinalysis_about_activity";

    /**
     * One of the urinalysis routes whose name part does not start with "urinalysis", so its
     * constant name has the group word only once.
     */
    public static final String URINALYSIS_USE_GUIDE_ACTIVITY = "/urinalysis/use_guide_activity";

    public static final String URINALYSIS_URINALYSIS_HELP_ACTIVITY = "/urinalysis/urinalysis_help_activity";

    public static final String URINALYSIS_URINALYSIS_PERSONAL_INFO_ACTIVITY = "/urinalysis/urinalysis_personal_info_activity";

    /**
     * The urinalysis group has its own personal info, update name, family and add user info routes
     * beside the mine group's routes with matching name parts; the groups keep them apart.
     */
    public static final String URINALYSIS_URINALYSIS_UPDATE_NAME_ACTIVITY = "/urinalysis/urinalysis_update_name_activity";

    public static final String URINALYSIS_URINALYSIS_FAMILY_ACTIVITY = "/urinalysis/urinalysis_family_activity";

    public static final String URINALYSIS_URINALYSIS_ADD_USER_INFO_ACTIVITY = "/urinalysis/urinalysis_add_user_info_activity";

    public static final String URINALYSIS_URINALYSIS_DEVICE_SETTING_ACTIVITY = "/urinalysis/urinalysis_device_setting_activity";

    public static final String URINALYSIS_URINALYSIS_UPDATE_FAMILY_ACTIVITY = "/urinalysis/urinalysis_update_family_activity";

    public static final String URINALYSIS_URINALYSIS_PAPER_DETAIL_ACTIVITY = "/urinalysis/urinalysis_paper_detail_activity";

    public static final String URINALYSIS_URINALYSIS_RESULT_ACTIVITY = "/urinalysis/urinalysis_result_activity";

    public static final String URINALYSIS_URINALYSIS_BLUETOOTH_MODIFY_ACTIVITY = "/urinalysis/urinalysis_bluetooth_modify_activity";

    public static final String URINALYSIS_URINALYSIS_TEST_MONITOR_ACTIVITY = "/urinalysis/urinalysis_test_monitor_activity";

    /**
     * Three coupon routes exist in different groups: this one, MINE_COUPON_ACTIVITY and
     * INQUIRY_COUPON_ACTIVITY, each a separate value.
     */
    public static final String URINALYSIS_URINALYSIS_COUPON_ACTIVITY = "/urinalysis/urinalysis_coupon_activity";

    /**
     * 通用组件库
     */
    public static final String LIBRARY_COMMON_WEB_ACTIVITY = "/library/common_web_activity";


    //音视频服务商路由提供
    public static final String MEDIA_VOICE_ACTIVITY = "/media/voice_activity";

    //手机相册路由提供
    public static final String PICTURE_PICKER = "/picture/picture_picker_activity";

    //手机相册裁剪路由提供
    public static final String PICTURE_PICTURE_CROP_ACTIVITY = "/picture/picture_crop_activity";

    //IM即时通讯路由提供
    public static final String IM_PROVIDER_PATH = "/im_provider/";

    //CONVERSATION即时通讯工位
    public static final String CONVERSATION_CONVERSATION_ACTIVITY = "/conversation/conversation_activity";

    /**
     * Uses the "/my/" group, which is not the "/mine/" group used further down; the two prefixes
     * are different strings and are not interchangeable.
     */
    public static final String MY_LEASE_MANAGE_ACTIVITY = "/my/lease_manage_activity";

    public static final String MY_DEVICE_ACTIVITY = "/my/device_activity";

    public static final String MY_PERSONAL_SETTING_ACTIVITY = "/my/personal_setting_activity";

    //RN提供路由
    public static final String RN_RN_ACTIVITY = "/rn/rn_activity";

    /**
     * Json解析提供路由
     */
    public static final String JSON_SERVICE_PROVIDER_PATH = "/json_service_provider/";

    //登录界面
    public static final String LOGIN_LOGIN_ACTIVITY = "/login/login_activity";

    //国家地区选择画面
    public static final String LOGIN_CITY_PICKER_ACTIVITY = "/login/city_picker_activity";

    /**
     * Its name part "login_lod_activity" differs from the "login_activity" of LOGIN_LOGIN_ACTIVITY
     * above, so the two are separate routes.
     */
    public static final String LOGIN_LOGIN_LOD_ACTIVITY = "/login/login_lod_activity";

    /**
     * Another login route whose constant name takes its middle from the name part; group "login"
     * and "ali_login_activity" give LOGIN_ALI_LOGIN_ACTIVITY.
     */
    public static final String LOGIN_ALI_LOGIN_ACTIVITY = "/login/ali_login_activity";

    //设置密码画面
    public static final String LOGIN_SET_PASSWORD_ACTIVITY = "/login/set_password_activity";

    //设置手机号画面
    public static final String LOGIN_SET_MOBILE_ACTIVITY = "/login/set_mobile_activity";

    //验证画面
    public static final String LOGIN_VERIFICATION_ACTIVITY = "/login/verification_activity";

    //完善信息画面
    public static final String LOGIN_INFORMATION_ACTIVITY = "/login/information_activity";

    //设置账号画面
    public static final String LOGIN_SET_ACCOUNT_ACTIVITY = "/login/set_account_activity";

    //忘记密码画面
    public static final String LOGIN_FIND_PASSWORD_ACTIVITY = "/login/find_password_activity";

    //忘记密码方式选择画面
    public static final String LOGIN_FIND_PASSWORD_CHOICE_ACTIVITY = "/login/find_password_choice_activity";

    //支付服务商路由提供
    public static final String PAY_SERVICE_PROVIDER_L_PATH = "/pay_service_provider/l";

    /**
     * 支付模块路由
     */
    public static final String PAY_SERVICE_PAY_SERVICE_ACTIVITY = "/pay_service/pay_service_activity";

    /**
     * The pay_service group's underscore is part of the group segment itself, so the constants
     * keep it as PAY_SERVICE_ followed by the name part.
     */
    public static final String PAY_SERVICE_MONITOR_INFO_ACTIVITY = "/pay_service/monitor_info_activity";

    public static final String PAY_SERVICE_LINKMAN_ACTIVITY = "/pay_service/linkman_activity";

    public static final String PAY_SERVICE_QUESTIONNAIRE_ACTIVITY = "/pay_service/questionnaire_activity";

    public static final String PAY_SERVICE_GOODS_ACTIVITY = "/pay_service/goods_activity";
    /**
     * Goods and service orders have separate detail routes below,
     * PAY_SERVICE_GOODS_ORDER_DETAIL_ACTIVITY and PAY_SERVICE_SERVICE_ORDER_DETAIL_ACTIVITY,
     * distinct from the order routes of the "/order/" group.
     */
    public static final String PAY_SERVICE_ORDER_MANAGE_ACTIVITY = "/pay_service/order_manage_activity";

    public static final String PAY_SERVICE_GOODS_ORDER_DETAIL_ACTIVITY = "/pay_service/goods_order_detail_activity";

    public static final String PAY_SERVICE_SERVICE_ORDER_DETAIL_ACTIVITY = "/pay_service/service_order_detail_activity";

    /**功能 医院模块路由 */
    public static final String HOSPITAL_HOSPITAL_BOX_ACTIVITY = "/hospital/hospital_box_activity";

    /**
     * Differs from HOSPITAL_HOSPITAL_BOX_ACTIVITY above only by the "_record" part; both share the
     * doubled HOSPITAL_ prefix from name parts starting with "hospital".
     */
    public static final String HOSPITAL_HOSPITAL_BOX_RECORD_ACTIVITY = "/hospital/hospital_box_record_activity";

    public static final String HOSPITAL_HOSPITAL_INFO_ACTIVITY = "/hospital/hospital_info_activity";

    /**
     * Separate from HOSPITAL_DOCTOR_SETTING_ACTIVITY below; the manager and setting routes for
     * doctors are two values in the same group.
     */
    public static final String HOSPITAL_DOCTOR_MANAGER_ACTIVITY = "/hospital/doctor_manager_activity";

    public static final String HOSPITAL_GOODS_ACTIVITY = "/hospital/goods_activity";

    public static final String HOSPITAL_PACKAGE_ACTIVITY = "/hospital/package_activity";

    public static final String HOSPITAL_HOSPITAL_MANAGER_ACTIVITY = "/hospital/hospital_manager_activity";

    public static final String HOSPITAL_DOCTOR_SETTING_ACTIVITY = "/hospital/doctor_setting_activity";

    /**
     * 设备工位路由提供
     */

    public static final String DEVICE_DEVICE_APPLY_ACTIVITY = "/device/device_apply_activity";

    /**
     * Start of the "/device/" group proper; names without a second "device", such as this one,
     * show the name part did not begin with it.
     */
    public static final String DEVICE_QR_CODE_ACTIVITY = "/device/qr_code_activity";

    public static final String DEVICE_DEVICE_ROUND_ACTIVITY = "/device/device_round_activity";

    public static final String DEVICE_MY_DEVICE_ACTIVITY = "/device/my_device_activity";

    public static final String DEVICE_UPDATE_DEVICE_ACTIVITY = "/device/update_device_activity";

    /**
     * Differs from DEVICE_ACTIVATE_DEVICE_REPLACE_ACTIVITY, whose group is "/device_activate/";
     * the underscore inside that segment makes it a different group, not a subpath of "/device/".
     */
    public static final String DEVICE_DEVICE_REPLACE_ACTIVITY = "/device/device_replace_activity";

    public static final String DEVICE_DEVICE_DOCTOR_ACTIVITY = "/device/device_doctor_activity";

    public static final String DEVICE_DEPOSIT_RETURN_ACTIVITY = "/device/deposit_return_activity";

    public static final String DEVICE_APPROVE_ACTIVITY = "/device/approve_activity";

    public static final String DEVICE_MANAGER_ACTIVITY = "/device/manager_activity";

    public static final String DEVICE_DEVICE_REVERT_ACTIVITY = "/device/device_revert_activity";

    /**
     * Separate from DEVICE_DEVICE_DETAILS_ACTIVITY further down; "device_info_activity" and
     * "device_details_activity" are different name parts in one group.
     */
    public static final String DEVICE_DEVICE_INFO_ACTIVITY = "/device/device_info_activity";

    public static final String DEVICE_DEVICE_FREE_ACTIVITY = "/device/device_free_activity";

    public static final String DEVICE_ACTIVATION_ACTIVITY = "/device/activation_activity";

    public static final String DEVICE_ALLOCATE_RECORD_ACTIVITY = "/device/allocate_record_activity";

    public static final String DEVICE_DEVICE_SETTING_ACTIVITY = "/device/device_setting_activity";

    public static final String DEVICE_DEVICE_DETAILS_ACTIVITY = "/device/device_details_activity";

    /**
     * Shares the name part "monitor_setting_activity" with MINE_MONITOR_SETTING_ACTIVITY, but the
     * "/device/" and "/mine/" groups make them different routes.
     */
    public static final String DEVICE_MONITOR_SETTING_ACTIVITY = "/device/monitor_setting_activity";

    public static final String DEVICE_FACTORY_SETTING_ACTIVITY = "/device/factory_setting_activity";

    public static final String DEVICE_SEARCH_DEVICE_ACTIVITY = "/device/search_device_activity";

    /**
     * 设备激活路由提供
     */
    public static final String DEVICE_ACTIVATE_SCAN_ACTIVITY = "/device_activate/scan_activity";

    /**
     * The "/device_activate/" group is a single segment containing an underscore, so its constants
     * start with DEVICE_ACTIVATE_ and can look like members of the device group.
     */
    public static final String DEVICE_ACTIVATE_DEVICE_CHANGE_ACTIVITY = "/device_activate/device_change_activity";

    public static final String DEVICE_ACTIVATE_DEVICE_RECORD_ACTIVITY = "/device_activate/device_record_activity";

    public static final String DEVICE_ACTIVATE_DEVICE_REPLACE_ACTIVITY = "/device_activate/device_replace_activity";

    public static final String DEVICE_ACTIVATE_DEVICE_RETURN_ACTIVITY = "/device_activate/device_return_activity";

    /**
     * Naming worked out for a two-word group: group "device_activate" and name
     * "device_activate_activity" give DEVICE_ACTIVATE_DEVICE_ACTIVATE_ACTIVITY.
     */
    public static final String DEVICE_ACTIVATE_DEVICE_ACTIVATE_ACTIVITY = "/device_activate/device_activate_activity";

    /**
     * 测温枪工位路由提供
     */
    //添加婴儿
    public static final String THERMOMETER_ADD_BABY_ACTIVITY = "/thermometer/add_baby_activity";

    //空画面
    public static final String THERMOMETER_EMPTY_BABY_ACTIVITY = "/thermometer/empty_baby_activity";

    /**
     * The thermometer group has its own monitor, details, record and setting routes, separate from
     * routes with the same name parts in other groups.
     */
    public static final String THERMOMETER_MONITOR_ACTIVITY = "/thermometer/monitor_activity";

    //选择宝宝
    public static final String THERMOMETER_CHOICE_BABY_ACTIVITY = "/thermometer/choice_baby_activity";

    /**
     * Group "thermometer" plus "details_activity"; unlike many groups here, the name parts in this
     * group do not repeat the group word.
     */
    public static final String THERMOMETER_DETAILS_ACTIVITY = "/thermometer/details_activity";

    //护理项目画面
    public static final String THERMOMETER_ADD_CARE_ACTIVITY = "/thermometer/add_care_activity";

    //护理记录画面
    public static final String THERMOMETER_ADD_CARE_RECORD_ACTIVITY = "/thermometer/add_care_record_activity";

    /**
     * Not the same as THERMOMETER_ADD_CARE_RECORD_ACTIVITY above, whose name part carries the
     * "add_care_" prefix.
     */
    public static final String THERMOMETER_RECORD_ACTIVITY = "/thermometer/record_activity";

    //设置画面
    public static final String THERMOMETER_SETTING_ACTIVITY = "/thermometer/setting_activity";

    //横屏画面
    public static final String THERMOMETER_HORIZONTAL_ACTIVITY = "/thermometer/horizontal_activity";

    //配对画面
    public static final String THERMOMETER_PAIR_ACTIVITY = "/thermometer/pair_activity";

    //分享画面
    public static final String THERMOMETER_SHARE_ACTIVITY = "/thermometer/share_activity";

    //分享列表画面
    public static final String THERMOMETER_SHARE_RECORD_ACTIVITY = "/thermometer/share_record_activity";

    //扫描画面
    public static final String THERMOMETER_QR_ACTIVITY = "/thermometer/qr_activity";

    /**
     * 问诊工位
     */

    //问诊详情画面
    public static final String INQUIRY_DETAILS_ACTIVITY = "/inquiry/details_activity";

    //问诊优惠券画面
    public static final String INQUIRY_COUPON_ACTIVITY = "/inquiry/coupon_activity";

    //选择用户
    public static final String INQUIRY_CHOICE_USER_ACTIVITY = "/inquiry/choice_user_activity";

    //图文问诊画面
    public static final String INQUIRY_GRAPHIC_ACTIVITY = "/inquiry/graphic_activity";

    //问诊报告
    public static final String INQUIRY_REPORT_ACTIVITY = "/inquiry/report_activity";

    //问诊记录
    public static final String INQUIRY_RECORD_ACTIVITY = "/inquiry/record_activity";

    /**
     * 预产期服务商路由提供
     */
    //预产期服务商路由提供
    public static final String PRENATAL_MONITOR_SCHEDULE_ACTIVITY = "/prenatal_monitor/schedule_activity";

    /**
     * 疫苗服务商路由提供
     */
    public static final String VACCINE_MONITOR_LIST_ACTIVITY = "/vaccine_monitor/list_activity";
    /**
     * This prefix uses "/vaccine_provider/", while the vaccine list route above uses the
     * "/vaccine_monitor/" group; the two first segments differ.
     */
    public static final String VACCINE_PROVIDER_PATH = "/vaccine_provider/";

    //以下是发现模块路由提供
    public static final String FOUND_CHILDCARE_ARTICLE_ACTIVITY = "/found/childcare_article_activity";
    /**
     * Differs from FOUND_CHILDCARE_ARTICLE_ACTIVITY above only by "_detail"; both use the
     * "/found/" group, not the "/found_provider/" prefix defined earlier.
     */
    public static final String FOUND_CHILDCARE_ARTICLE_DETAIL_ACTIVITY = "/found/childcare_article_detail_activity";

    /**
     * 功能：IM模块路由地址提供
     */
    public static final String IM_NIM_MAIN_ACTIVITY = "/im/nim_main_activity";

    //IM发送消息选择页面
    public static final String IM_MSG_SELECT_ACTIVITY = "/im/msg_select_activity";

    //P2P会话界面
    public static final String IM_P2P_ACTIVITY = "/im/p2p_activity";


    //全局搜索界面
    public static final String IM_GLOBAL_SEARCH_ACTIVITY = "/im/global_search_activity";

    /**
     * Part of the "/im/" group, which is a different group from "/nim/" used by the routes at the
     * end of this class.
     */
    public static final String IM_MULTIPORT_ACTIVITY = "/im/multiport_activity";

    /**
     * Same name part as INQUIRY_REPORT_ACTIVITY, but the "/im/" and "/inquiry/" groups make them
     * separate routes.
     */
    public static final String IM_REPORT_ACTIVITY = "/im/report_activity";

    //图片界面
    public static final String IM_PICTURE_ACTIVITY = "/im/picture_activity";

    //查看图片界面
    public static final String IM_WATCH_PICTURE_ACTIVITY = "/im/watch_picture_activity";

    //搜索消息
    public static final String IM_SEARCH_MESSAGE_ACTIVITY = "/im/search_message_activity";

    //消息转发
    public static final String IM_FORWARD_ACTIVITY = "/im/forward_activity";

    //设置
    public static final String IM_SETTING_ACTIVITY = "/im/setting_activity";

    //选择某个孕妈妈
    public static final String IM_CHOICE_GRAVID_ACTIVITY = "/im/choice_gravid_activity";

    //监护数据
    public static final String IM_MONITOR_DATA_ACTIVITY = "/im/monitor_data_activity";


    //同步某个群列表数据
    public static final String IM_SYNC_TEAM_USER_ACTIVITY = "/im/sync_team_user_activity";

    //聊天记录
    public static final String IM_MONITOR_CHAT_RECORD_ACTIVITY = "/im/monitor_chat_record_activity";


    //群信息
    public static final String IM_TEAM_PROFILE_ACTIVITY = "/im/team_profile_activity";

    /**
     * The im group's team message, system message, user profile and system record routes are each
     * a distinct name part under "/im/".
     */
    public static final String IM_MESSAGE_TEAM_ACTIVITY = "/im/message_team_activity";

    public static final String IM_MESSAGE_SYSTEM_ACTIVITY = "/im/message_system_activity";

    public static final String IM_USER_PROFILE_ACTIVITY = "/im/user_profile_activity";

    /**
     * Differs from IM_MESSAGE_SYSTEM_ACTIVITY above; both name system screens but the name parts
     * differ, so the values do too.
     */
    public static final String IM_SYSTEM_RECORD_ACTIVITY = "/im/system_record_activity";


    /**
     * 功能：个人模块路由地址提供
     */
    public static final String MINE_MY_DOCTOR_ACTIVITY = "/mine/my_doctor_activity";

    /**
     * The mine group continues here; its names do not repeat the group word because none of these
     * name parts begin with "mine".
     */
    public static final String MINE_MORE_SETTING_ACTIVITY = "/mine/more_setting_activity";

    public static final String MINE_MONITOR_SETTING_ACTIVITY = "/mine/monitor_setting_activity";

    /**
     * Shares the name part "set_password_activity" with LOGIN_SET_PASSWORD_ACTIVITY, but "/mine/"
     * and "/login/" keep the two routes apart.
     */
    public static final String MINE_SET_PASSWORD_ACTIVITY = "/mine/set_password_activity";

    public static final String MINE_CONTACTS_ACTIVITY = "/mine/contacts_activity";

    public static final String MINE_MEDICAL_HISTORY_ACTIVITY = "/mine/medical_history_activity";


    public static final String MINE_ADD_MEDICAL_HISTORY_ACTIVITY = "/mine/add_medical_history_activity";

    public static final String MINE_ACCOUNT_SECURITY_ACTIVITY = "/mine/account_security_activity";

    public static final String MINE_UI_SETTING_ACTIVITY = "/mine/ui_setting_activity";

    /**
     * MINE_JOB_ACTIVITY and MINE_JOB_SETTING_ACTIVITY differ only by "_setting"; each is a
     * separate route.
     */
    public static final String MINE_JOB_ACTIVITY = "/mine/job_activity";

    public static final String MINE_JOB_SETTING_ACTIVITY = "/mine/job_setting_activity";

    public static final String MINE_ABOUT_ACTIVITY = "/mine/about_activity";

    public static final String MINE_FAMILY_ACTIVITY = "/mine/family_activity";

    public static final String MINE_PERSONAL_INFO_ACTIVITY = "/mine/personal_info_activity";

    public static final String MINE_UPDATE_NAME_ACTIVITY = "/mine/update_name_activity";

    public static final String MINE_SIGN_ACTIVITY = "/mine/sign_activity";

    public static final String MINE_COUPON_ACTIVITY = "/mine/coupon_activity";

    public static final String MINE_SIGN_RECORD_ACTIVITY = "/mine/sign_record_activity";

    public static final String MINE_ADD_USER_INFO_ACTIVITY = "/mine/add_user_info_activity";

    public static final String MINE_UPDATE_FAMILY_ACTIVITY = "/mine/update_family_activity";

    /**
     * Last of the mine routes; like the others it has the "/mine/" group and an "_activity" name
     * part.
     */
    public static final String MINE_COLLECT_ACTIVITY = "/mine/collect_activity";

    /**
     * 功能：首页模块路由地址提供
     */
    public static final String MAIN_MAIN_ACTIVITY = "/main/main_activity";

    /**
     * Start of the "/main/" group, whose name parts mostly do not begin with "main", so MAIN_
     * appears once in those constant names.
     */
    public static final String MAIN_ALL_MONITOR_ACTIVITY = "/main/all_monitor_activity";


    public static final String MAIN_WEB_TOOLS_ACTIVITY = "/main/web_tools_activity";

    public static final String MAIN_WEB_INTERACTION_ACTIVITY = "/main/web_interaction_activity";


    public static final String MAIN_FETAL_MONITOR_SEARCH_ACTIVITY = "/main/fetal_monitor_search_activity";


    public static final String MAIN_DATA_TRACK_ACTIVITY = "/main/data_track_activity";

    public static final String MAIN_MONITOR_RECORD_ACTIVITY = "/main/monitor_record_activity";

    /**
     * MAIN_HOSPITAL_MONITOR_ACTIVITY and its record, success and details routes below share the
     * "hospital_monitor" stem and differ by suffix only.
     */
    public static final String MAIN_HOSPITAL_MONITOR_ACTIVITY = "/main/hospital_monitor_activity";

    public static final String MAIN_HOSPITAL_MONITOR_RECORD_ACTIVITY = "/main/hospital_monitor_record_activity";


    public static final String MAIN_CHAT_ACTIVITY = "/main/chat_activity";

    public static final String MAIN_MESSAGE_NOTICE_ACTIVITY = "/main/message_notice_activity";

    public static final String MAIN_WEEK_CALCULATOR_ACTIVITY = "/main/week_calculator_activity";

    public static final String MAIN_MORE_TOOLS_ACTIVITY = "/main/more_tools_activity";


    public static final String MAIN_HOSPITAL_MONITOR_SUCCESS_ACTIVITY = "/main/hospital_monitor_success_activity";

    public static final String MAIN_HOSPITAL_MONITOR_DETAILS_ACTIVITY = "/main/hospital_monitor_details_activity";

    public static final String MAIN_HOSPITAL_RELATION_ACTIVITY = "/main/hospital_relation_activity";

    /**
     * Shares "hospital_info_activity" with HOSPITAL_HOSPITAL_INFO_ACTIVITY's name part; the
     * "/main/" and "/hospital/" groups make them different routes.
     */
    public static final String MAIN_HOSPITAL_INFO_ACTIVITY = "/main/hospital_info_activity";

    public static final String MAIN_CHOICE_HOSPITAL_ACTIVITY = "/main/choice_hospital_activity";

    public static final String MAIN_CREATING_ACTIVITY = "/main/creating_activity";

    public static final String MAIN_CYCLE_ACTIVITY = "/main/cycle_activity";

    public static final String MAIN_BINDING_HOSPITAL_ACTIVITY = "/main/binding_hospital_activity";

    public static final String MAIN_BINDING_HOSPITAL_SUCCESS_ACTIVITY = "/main/binding_hospital_success_activity";

    /**
     * The longest main route; it differs from MAIN_BINDING_HOSPITAL_SUCCESS_ACTIVITY above only by
     * the "_jaundice" part.
     */
    public static final String MAIN_BINDING_HOSPITAL_SUCCESS_JAUNDICE_ACTIVITY = "/main/binding_hospital_success_jaundice_activity";

    public static final String MAIN_SERVICE_REVIEWS_CONTENT_ACTIVITY = "/main/service_reviews_content_activity";

    public static final String MAIN_SERVICE_REVIEWS_ACTIVITY = "/main/service_reviews_activity";

    public static final String MAIN_SET_MONITOR_TYPE_ACTIVITY = "/main/set_monitor_type_activity";

    public static final String MAIN_DOCTOR_REPLAY_ACTIVITY = "/main/doctor_replay_activity";

    public static final String MAIN_ARTICLE_LIST_ACTIVITY = "/main/article_list_activity";

    public static final String MAIN_BABY_INFO_ACTIVITY = "/main/baby_info_activity";

    public static final String MAIN_DUTY_REMARKS_ACTIVITY = "/main/duty_remarks_activity";

    public static final String MAIN_DUTY_REMARKS_RECORD_ACTIVITY = "/main/duty_remarks_record_activity";


    public static final String MAIN_MENU_SETTING_ACTIVITY = "/main/menu_setting_activity";
    /**
     * Separate from MONITOR_SEARCH_ACTIVITY and MAIN_FETAL_MONITOR_SEARCH_ACTIVITY; the group
     * segment and name part together make each search route unique.
     */
    public static final String MAIN_SEARCH_ACTIVITY = "/main/search_activity";


    // 蓝光监护
    public static final String BLUE_BLUE_LIGHT_MONITOR_ACTIVITY = "/blue/blue_light_monitor_activity";
    /**
     * The "/blue/" group names begin with "blue", which is why the constants carry BLUE_BLUE_.
     */
    public static final String BLUE_BLUE_LIGHT_RECORD_ACTIVITY = "/blue/blue_light_record_activity";
    public static final String BLUE_BLUE_LIGHT_PREHEAT_ACTIVITY = "/blue/blue_light_preheat_activity";
    public static final String BLUE_BLUE_LIGHT_SETTING_ACTIVITY = "/blue/blue_light_setting_activity";
    /**
     * Differs from BLUE_BLUE_LIGHT_SETTING_ACTIVITY above only by the "treat_" part.
     */
    public static final String BLUE_BLUE_LIGHT_TREAT_SETTING_ACTIVITY= "/blue/blue_light_treat_setting_activity";

    // 宝宝监护
    public static final String BABY_MONITOR_ACTIVITY = "/baby/monitor_activity";
    /**
     * The baby group's heart routes, such as this one and BABY_MONITOR_HEART_SETTING_ACTIVITY, are
     * separate from the plain monitor routes.
     */
    public static final String BABY_MONITOR_HEART_ACTIVITY = "/baby/monitor_heart_activity";
    public static final String BABY_HEART_PLAY_BACK_ACTIVITY = "/baby/heart_play_back_activity";
    public static final String BABY_PLAY_BACK_ACTIVITY = "/baby/play_back_activity";
    public static final String BABY_MONITOR_SETTINGS_ACTIVITY = "/baby/monitor_settings_activity";
    public static final String BABY_MONITOR_PLAYER_ACTIVITY = "/baby/monitor_player_activity";
    public static final String BABY_MONITOR_HEART_SETTING_ACTIVITY = "/baby/monitor_heart_setting_activity";
    /**
     * BABY_EFM60E_MONITOR_ACTIVITY and BABY_EFM60E_MONITOR_PLAY_ACTIVITY differ by "_play"; both
     * keep the "efm60e" token in the name part as written.
     */
    public static final String BABY_EFM60E_MONITOR_ACTIVITY = "/baby/efm60e_monitor_activity";
    public static final String BABY_EFM60E_MONITOR_PLAY_ACTIVITY = "/baby/efm60e_monitor_play_activity";


    // 血氧监护
    public static final String SPO2_MONITOR_ACTIVITY = "/spo2/monitor_activity";//血氧
    public static final String SPO2_SETTING_ACTIVITY = "/spo2/setting_activity";
    public static final String SPO2_RECORD_ACTIVITY = "/spo2/record_activity";
    /**
     * A route separate from SPO2_RECORD_ACTIVITY above; "record_activity" and "record2_activity"
     * are different name parts.
     */
    public static final String SPO2_RECORD2_ACTIVITY = "/spo2/record2_activity";
    public static final String SPO2_DETAIL_ACTIVITY = "/spo2/detail_activity";


    /**
     * The lp3 group has the same five name parts as the spo2 group, monitor, detail, record,
     * record2 and setting, under a different first segment.
     */
    public static final String LP3_MONITOR_ACTIVITY = "/lp3/monitor_activity";
    public static final String LP3_DETAIL_ACTIVITY = "/lp3/detail_activity";
    public static final String LP3_RECORD_ACTIVITY = "/lp3/record_activity";
    public static final String LP3_RECORD2_ACTIVITY = "/lp3/record2_activity";
    public static final String LP3_SETTING_ACTIVITY = "/lp3/setting_activity";



    /**
     * 功能：胎监数据模块路由地址提供
     */
    public static final String FETAL_MONITOR_DATA_PROVIDER_PATH = "/fetal_monitor_data_provider/";
    /**
     * A full route under "/fetal_monitor_data/", a group distinct from the
     * "/fetal_monitor_data_provider/" prefix just above.
     */
    public static final String FETAL_MONITOR_DATA_FETAL_MONITOR_DETAIL_ACTIVITY = "/fetal_monitor_data/fetal_monitor_detail_activity";

    public static final String FETAL_MONITOR_DATA_MONITOR_DATA_FRAGMENT = "/fetal_monitor_data/monitor_data_fragment";

    /**
     * Uses the "/fetal_monitor/" group, neither the "/fetal_monitor_data/" group above nor the
     * "/fetal_monitor_provider/" prefix defined near the top.
     */
    public static final String FETAL_MONITOR_SETTING_ACTIVITY = "/fetal_monitor/setting_activity";

    public static final String UPLOAD_UPLOAD_FRAGMENT = "/upload/upload_fragment";

    /**
     * Start of the "/nim/" group, a different first segment from the "/im/" group earlier.
     */
    public static final String NIM_IM_ACTIVITY = "/nim/im_activity";

    public static final String NIM_AMAP_ACTIVITY = "/nim/amap_activity";

    /**
     * The last route, a fragment under "/nim/", so its name part ends in "_fragment" instead of
     * "_activity".
     */
    public static final String NIM_RECENT_CONTACTS_FRAGMENT = "/nim/recent_contacts_fragment";
}
