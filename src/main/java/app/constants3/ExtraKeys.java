/*
 * Defines the string names under which values are handed between screens and modules; the class
 * has only static final String constants and no state or methods. These are compile-time
 * constants, so their values are copied into each class that refers to them, and a change takes
 * effect only where those classes are recompiled. A value stored under one of these keys is found
 * only by the exact same string, including its case.
 */
package app.constants3;

/**
 * 通信KEY
 */
public class ExtraKeys {


    public static final String VERIFY_STATUS = "VerifyStatus";

    public static final String BABY_INFO = "BabyInfo";

    public static final String SECRET = "Secret";

    public static final String SERVICE_DETAILS = "ServiceDetails";

    public static final String VERIFY_ACCOUNT = "VerifyAccount";

    public static final String BOX_ID = "BoxId";

    public static final String ACCOUNT = "Account";

    public static final String COUPON = "Coupon";

    public static final String IMPROVE_USER_INFO_BODY = "ImproveUserInfoBody";

    public static final String QR_CODE = "QrCode";

    public static final String THIRD_LOGIN_BODY = "ThirdLoginBody";

    /**
     * Written in lower camel case, unlike most keys here such as "BoxId"; as string keys,
     * "sessionId" and "SessionId" are different names, so the constant is the way to get it right.
     */
    public static final String SESSION_ID = "sessionId";

    /**
     * The only key in a dotted, namespaced form rather than a single word; its value has to be
     * used exactly as written, dots included.
     */
    public static final String BLE_MARK = "android.activity_bp_bluetooth.device.extra.BLEMARK";

    public static final String SESSION_TYPE = "sessionType";

    public static final String GESTATION = "Gestation";
    /**
     * EXTRA_DATA, EXTRA_DATA_ITEM_TYPES and EXTRA_DATA_FILE_NAME have upper-case values equal to
     * their constant names, a different convention from the Pascal-case keys around them.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";

    public static final String POSITION = "Position";

    public static final String EXTRA_DATA_ITEM_TYPES = "EXTRA_DATA_ITEM_TYPES";

    public static final String WEB_VIEW_URL = "WebViewUrl";

    /**
     * The three INTENT_EXTRA_ keys also repeat their constant names as values, so the value and
     * the name can be read interchangeably for these.
     */
    public static final String INTENT_EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";
    public static final String INTENT_EXTRA_ORIGIN = "INTENT_EXTRA_ORIGIN";
    public static final String INTENT_EXTRA_MENU = "INTENT_EXTRA_MENU";

    public static final String WEB_VIEW_TITLE = "WebViewTitle";
    public static final String WEB_SHARE = "WebShare";

    public static final String WEB_SHOW_TITLE = "WebShowTitle";

    public static final String EXTRA_DATA_FILE_NAME = "EXTRA_DATA_FILE_NAME";

    public static final String ARTICLE_ITEM_BEAN = "ArticleItemBean";

    public static final String MINE_UPDATE_NAME = "MineUpdateName";

    public static final String MINE_DEFAULT_NAME = "MineDefaultName";

    public static final String HAS_PASSWORD = "HasPassword";

    public static final String DEVICE_ACTIVATION_BEAN = "DeviceActivationBean";

    public static final String DEVICE_RETURN_INFO_BEAN = "DeviceReturnInfoBean";

    /**
     * RECORD_ID, APPOINTMENT_ID, USER_ID, START_TIME and END_TIME use lower camel case while
     * ORDER_ID is "OrderId"; casing differs between keys of the same kind, so each is copied
     * exactly from its constant.
     */
    public static final String RECORD_ID = "recordId";

    public static final String RECORD = "record";

    public static final String APPOINTMENT_ID = "appointmentId";

    public static final String DEVICE_BEAN = "DeviceBean";

    public static final String DEVICE_NAME = "DeviceName";
    public static final String DEVICE_SN = "DeviceSn";

    public static final String DEVICE_TYPE = "DeviceType";

    public static final String STATE = "State";
    public static final String HOSPITAL_INFO_BEAN = "HospitalInfoBean";

    /**
     * BOOLEAN_TYPE, STRING_TYPE, INT_TYPE and LONG_TYPE hold type words ("Boolean", "String",
     * "Int", "Long") rather than the names of particular data items.
     */
    public static final String BOOLEAN_TYPE = "Boolean";
    public static final String IS_GONE_ROUND = "isGoneRound";

    public static final String IS_BLE = "isBLE";

    public static final String IS_GOTO_SERVICE = "isGotoService";

    public static final String ORIENTATION = "Orientation";

    public static final String DEVICE_ROUND_ITEM_BEAN = "DeviceRoundItemBean";

    public static final String STRING_TYPE = "String";

    public static final String TITLE_TEXT = "TitleText";

    public static final String INT_TYPE = "Int";

    public static final String TIME = "Time";

    public static final String LONG_TYPE = "Long";

    public static final String RECORD_LIST_ITEM = "RecordListItem";
    /**
     * A short lower-case key, like VALUE and RECORD; the string says nothing about the data it
     * names, so what it holds is agreed only between the code that writes and reads it.
     */
    public static final String LIST = "list";

    public static final String MONITOR_BEAN = "MonitorBean";
    public static final String VALUE = "value";

    public static final String MONITOR_TYPE = "MonitorType";

    public static final String ID = "Id";

    public static final String MONITOR_F_NAME = "MonitorFName";

    public static final String URL = "Url";

    public static final String MONITOR_UP_LOAD_ITEM_BEAN = "MonitorUpLoadItemBean";
    public static final String USER_ID = "userId";

    /**
     * Holds the same string as RECORD_LIST_ITEM, so the two constants are interchangeable: both
     * name the key "RecordListItem", and a value put under one is read back by the other.
     */
    public static final String RECORD_LIST_ITEM_ALT = "RecordListItem";

    public static final String USER_TYPE = "userType";
    public static final String PACKAGE_LIST_BEAN = "PackageListBean";

    public static final String USER_NAME = "userName";
    public static final String MATERIAL_LIST_BEAN = "MaterialListBean";

    public static final String IS_LOGIN = "isLogin";
    public static final String DEVICE_DEPOSIT_BEAN = "DeviceDepositBean";

    public static final String IS_ACTIVATION = "isActivation";

    public static final String PAY_INFO_BEAN = "PayInfoBean";

    public static final String START_TIME = "startTime";

    public static final String PAY_RESULT = "PayResult";

    public static final String END_TIME = "endTime";

    public static final String ORDER_ID = "OrderId";

    public static final String CONTENT = "Content";
    /**
     * ORDER_NO is "orderNo" while ORDER_ID above is "OrderId"; they are two separate keys with
     * different casing.
     */
    public static final String ORDER_NO = "orderNo";

    public static final String MODEL = "Model";

    public static final String PICTURE_ITEM = "PictureItem";

    public static final String BEAN = "Bean";
    public static final String PICTURE_FILE = "PictureFile";
    public static final String JSON = "Json";

    public static final String DOCTOR_INFO = "DoctorInfo";

    public static final String ACCOUNT_BODY = "AccountBody";

    public static final String PACKAGE_IS_CHOICE = "PackageIsChoice";

    public static final String EMAIL_OR_PASSWORD = "EmailOrPassword";
    public static final String PACKAGE_INFO = "PackageInfo";

    public static final String PASSWORD_SETTING_OR_FIND = "PasswordSettingOrFind";
    public static final String PRICE_INFO = "PriceInfo";

    public static final String VERIFY_BODY = "VerifyBody";

    public static final String USER_INFO = "UserInfo";

}
