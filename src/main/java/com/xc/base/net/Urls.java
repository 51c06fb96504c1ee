/*
 * A central table of server endpoint paths and fixed page addresses, all held as public static
 * strings that any code can read or reassign at run time. The four domain-group base fields start
 * out null. Until they are assigned, every getter built on them returns the text null followed by
 * a slash, because Java string concatenation writes a null reference that way. Endpoint paths are
 * relative and have no leading slash, so appending one to a getter's result gives exactly one
 * separator.
 */
package com.xc.base.net;

/**
 * Server paths, appended to getQhBaseUrl() or getBaseUrl(); page and image URLs are absolute.
 * The four base*ForDomainGroup fields are set by SpleashActivity from the chosen domain group.
 */
public class Urls {

    /**
     * Created eagerly when the class loads; the only instance members are the two base getters
     * below.
     */
    private static final Urls instance = new Urls();

    public static Urls getInstance() {
        return instance;
    }

    /**
     * These are read at call time by the getters, never copied, so assigning one changes every URL
     * built from it afterwards.
     */
    public static String baseUrlForDomainGroup;
    public static String baseQhH5UrlForDomainGroup;
    public static String baseWYUrlForDomainGroup;
    public static String baseZyUrlForDomainGroup;

    /**
     * Both getters read the same field and so always return the same string; if the base field
     * holds B, each returns B/.
     */
    public String getQhBaseUrl() {
        return baseUrlForDomainGroup + "/";
    }

    public String getBaseUrl() {
        return baseUrlForDomainGroup + "/";
    }

    //H5 根地址
    public static String setQhH5() {
        // Returns the root for its own base field with a slash appended, and assigns nothing
        // despite its name; if baseQhH5UrlForDomainGroup holds B, the result is B/.
        return baseQhH5UrlForDomainGroup + "/";
    }

    public static String setZYH5() {
        return baseZyUrlForDomainGroup + "/";
    }

    public static String setWYQhH5() {
        return baseWYUrlForDomainGroup + "/";
    }

    /**
     * The root already ends with a slash and the page paths below start without one, so each
     * concatenation has a single separator.
     */
    private static final String H5 = "https://h5.store.example/";

    //协议与页面
    public static String URL_PRIVATE = H5 + "pages/private.html";
    /**
     * These addresses are computed once from H5 when the class loads. Unlike the domain-group
     * getters, they do not follow later changes to the base fields. Reassigning one of them
     * changes it for every reader in the process.
     */
    public static String URL_REGIST = H5 + "pages/register.html";
    public static String URL_PRIVATE_B = H5 + "pages/private_b.html";
    public static String URL_REGIST_B = H5 + "pages/register_b.html";
    public static String URL_ABOUTUS = H5 + "pages/about.html";
    public static String URL_FX = H5 + "pages/score.html";
    public static String URL_INTRO = H5 + "pages/intro.html";
    public static String URL_INTRO_REPAYMENT = H5 + "pages/intro_repayment.html";
    public static String URL_JF = H5 + "pages/points_rule.html";
    public static String URL_LIST = H5 + "pages/info_list.html";
    public static String URL_RECHARGE = H5 + "pages/recharge_rule.html";
    public static String URL_SHARE = H5 + "pages/share_list.html";
    public static String BY_WHATS_APP = H5 + "pages/contact_whatsapp.html";
    public static String TELEGRAM = H5 + "pages/contact_telegram.html";
    /**
     * The two image addresses share the same root as the pages, so they can be loaded directly as
     * absolute URLs.
     */
    public static String URL_ORDER_POP_ONE = H5 + "img/order_pop_one.png";
    public static String URL_ORDER_POP_TWO = H5 + "img/order_pop_two.png";
    /**
     * This address is not built from H5 and ends with a parameter that has no value yet, so a
     * value has to be appended before it can be opened.
     */
    public static String PAY_URL = "alipays://platformapi/startapp?saId=10000007&qrcode=";

    //启动、开关、升级
    public static String USER_LOAN_GET_WY_TOKEN = "app/token/temp";
    /**
     * Launch, switch and upgrade paths; PUSH_QUERY is the one DeviceManager.check posts with the
     * channel and version name to decide whether to start an upgrade.
     */
    public static String USER_APP_TMP_QUERY = "app/switch/tmp";
    public static String PUSH_QUERY = "app/upgrade/query";
    public static String URL_KF = "app/customer/service";
    public static String H5_URL = "app/h5/url";
    public static String thirdQueryH5Url = "app/h5/third";
    public static String AGREEMENT_LIST = "app/agreement/list";
    public static String USER_DICTIONARY_QUERY = "app/dictionary/query";
    public static String USER_MINE_COMMON_CONFIG = "app/common/config";

    //登录、账号
    public static String SMSCODE = "user/sms/send";
    /**
     * Login, password and account paths. They are relative like the others, so the same path works
     * for whichever domain group is active when the base getter is called.
     */
    public static String Q_CODELOGIN = "user/login/sms";
    public static String Q_PWDLOGIN = "user/login/password";
    public static String Q_URORA_LOGIN = "user/login/oneclick";
    public static String Q_SET_PWD = "user/password/set";
    public static String Q_RESET_PWD = "user/password/reset";
    public static String FORGET_PWD = "user/password/forget";
    public static String Q_LOGINOFF = "user/account/close";
    public static String REPLACE_PHONE_SMS = "user/phone/sms";
    public static String REPLACE_PHONE_CONFIRM = "user/phone/confirm";
    public static String USER_MINE_SEND_LOGOUT_SMS = "user/logout/sms";
    public static String USER_MINE_ACCOUNT_LOGOUT = "user/logout/confirm";
    public static String USER_BASE_INFO = "user/base/info";
    public static String mineLoginUserInfo = "user/mine/info";
    public static String USER_SAFE = "user/safe/check";
    public static String USER_SCORE_QUERY = "user/score/query";

    //认证
    public static String USER_FILE_UPLOAD = "user/file/upload";
    /**
     * OCRManager uses OCR_CLIENT_TYPE for both of its vendor queries, taking a different key from
     * the one response, and OCR_FACE_SCAN to get the token that the liveness flows need.
     */
    public static String OCR_CLIENT_TYPE = "user/ocr/client/type";
    public static String OCR_ID_CARD_SCAN = "user/ocr/idcard/scan";
    public static String OCR_ID_CARD_SCAN_RESULT = "user/ocr/idcard/result";
    public static String USER_ID_CARD_INFO = "user/idcard/info";
    public static String USER_ID_CARD_INFO_UPDATE = "user/idcard/update";
    public static String USER_LOAN_OCR_UPLOAD_IMG = "user/ocr/face/image";
    public static String OCR_FACE_SCAN = "user/ocr/face/scan";
    public static String OCR_FACE_SCAN_RESULT = "user/ocr/face/result";
    public static String USER_FACE_UPDATE = "user/face/update";
    public static String USER_USER_INFO_UPDATE = "user/info/update";

    //银行卡
    public static String USER_CARD_BANK_LIST = "card/bank/list";
    /**
     * Bank card binding and change paths come in apply and confirm pairs, with the apply request
     * sent before its confirm.
     */
    public static String USER_CARD_CARD_BIN = "card/bin";
    public static String USER_ID_CARD_USER_CARD = "card/user";
    public static String USER_CARD_LIST = "card/list";
    public static String USER_CARD_BIND_APPLY = "card/bind/apply";
    public static String USER_CARD_BIND_CONFIRM = "card/bind/confirm";
    public static String USER_REPAY_CHANGE_BIND_APPLY = "card/change/apply";
    public static String USER_REPAY_CHANGE_BIND_CONFIRM = "card/change/confirm";
    public static String USER_REPAY_CHECK_CARD_STATE = "card/state";
    public static String USER_REPAY_RIGHTS_BIND_CONFIRM = "card/rights/apply";
    public static String USER_REPAY_CHANGE_RIGHTS_BIND_CONFIRM = "card/rights/confirm";

    //借款
    public static String URL_BORROWER_LOAN = "loan/status";
    /**
     * Loan status, application, trial and query paths; several names differ only slightly, so
     * match on the value rather than the name when searching for a caller.
     */
    public static String mineUserLoanStatus = "loan/status/mine";
    public static String USER_USERLOANSTATUS_STATUS = "loan/status/user";
    public static String USER_STATUS = "loan/user/status";
    public static String URL_BORROWER_CONFIGS = "loan/home/configs";
    public static String USER_APPLICATION_HOME = "loan/home/application";
    public static String USER_ORDER_APPLY = "loan/order/apply";
    public static String USER_ORDER_APPLY_PROCESS = "loan/order/process";
    public static String USER_ORDER_obtainImages = "loan/order/images";
    public static String USER_LOAN_REVOLVING_CHECK = "loan/revolving/check";
    public static String USER_REVOLVING_APPLY = "loan/revolving/apply";
    public static String USER_LOAN_GET_LOAN_URL = "loan/url";
    public static String USER_LOAN_GET_EXCHANGE_CARD_URL = "loan/url/card";
    public static String ORDER_INFO = "loan/order/info";
    public static String ORDER_LOAN_TRIAL = "loan/trial";
    public static String ORDER_LOAN_APPLY = "loan/apply";
    public static String ORDER_LOAN_QUERY = "loan/query";
    public static String USER_AMOUNT_INFO = "loan/amount/info";
    public static String USER_AMOUNT_RECORD = "loan/amount/record";
    public static String USER_RIGHTS_GET_BUY_RIGHTS = "loan/rights/url";

    //账单、还款
    public static String ORDER_LOAN_REPLAN_LIST = "repay/orders";
    /**
     * Bill, repayment and download paths, all relative to the base getter in use at call time.
     */
    public static String ORDER_LOAN_REPLAN = "repay/plan";
    public static String ORDER_REPAY_TRIAL = "repay/trial";
    public static String ORDER_REPAY_APPLY = "repay/apply";
    public static String ORDER_REPAY_QUERY = "repay/query";
    public static String ORDER_RIGHTS_WITHHOLD = "repay/rights/withhold";
    public static String USER_MESSAGE_PAY_APPLY_URL = "repay/alipay";
    public static String USER_SHOW_DOWNLOAD = "repay/download/show";
    public static String USER_DOWNLOAD = "repay/download";

    //消息、优惠券、弹窗
    public static String USER_MESSAGE_QUERY = "message/list";
    /**
     * Message, coupon and popup paths; the two popup query paths at the end sit under the same
     * prefix as the specific popup paths above them.
     */
    public static String USER_MESSAGE_READ_MSG = "message/read";
    public static String USER_MESSAGE_PAY_APPLY = "message/pay";
    public static String USER_COUPON_QUERY = "coupon/list";
    public static String USER_COUPON_VALIDATE = "coupon/validate";
    public static String USER_COUPON_POPUP = "popup/coupon";
    public static String USER_ORDER_POPUP = "popup/order";
    public static String USER_LOAN_REPAY_V2_POPUP = "popup/repay";
    public static String USER_GROUP_BUY_POPUP = "popup/group";
    public static String USER_GROUP_BUY_V2_POPUP = "popup/group/v2";
    public static String queryPopupType = "popup/type";
    public static String queryPopupInfo = "popup/info";

    //我的
    public static String mineWallet = "mine/wallet";
    /**
     * Paths for the user's own section; mixed naming styles in this table carry no meaning, and
     * only the string values are sent.
     */
    public static String mineFunction = "mine/function";
    public static String USER_USER_GROUN_BUY_SHOW = "mine/group/show";
    public static String USER_USER_SHOW_RIGHTS_ORDER = "mine/rights/show";

    //拼团、权益
    public static String getGoodsInfoHome = "group/goods/home";
    /**
     * Group-buy and rights paths, also relative and mutable like every other field here.
     */
    public static String defaultDeliveryAddress = "group/address/default";
    public static String USER_GROUP_JOIN = "group/join";
    public static String USER_GROUP_BUY_GoodsOrder = "group/order/unpaid";
    public static String HOME_GROUP_VIRTUAL = "group/goods/type";
    public static String VIP_RIGHTS_QUERY_AVAIL_ABLE = "rights/available";
    public static String VIP_RIGHTS_BUY = "rights/buy";
    public static String RIGHTS_CHECK_PACKAGE = "rights/package/check";
    public static String USER_MINE_RIGHTS_CHECK = "rights/check";
    public static String USER_REPAY_RIGHTS_APPLY = "rights/apply";
    public static String USER_REPAY_RIGHTS_unOpen = "rights/unopen";

    //积分商城
    public static String HOME_CONFIG = "mall/home/config";
    /**
     * Points-mall paths for goods, orders, payment, points and delivery addresses.
     */
    public static String HOME_GOODS_LIST = "mall/home/goods";
    public static String USER_PRODUCT_DETAILS = "mall/product/details";
    public static String USER_PRODUCT_ORDER_PRE = "mall/order/pre";
    public static String USER_PRODUCT_ORDER = "mall/order/create";
    public static String USER_ORDER_PAY = "mall/order/pay";
    public static String USER_ORDER_LIST = "mall/order/list";
    public static String USER_ORDER_INFO = "mall/order/info";
    public static String USER_CONFIRM_ORDER = "mall/order/confirm";
    public static String USER_POINTS = "mall/points";
    public static String USER_POINTS_RECORD = "mall/points/record";
    public static String PAY_INFO = "mall/pay/info";
    public static String PAY_CREATE_ORDER = "mall/pay/create";
    public static String USER_ADDRESS_LIST_QUERY = "mall/address/list";
    public static String USER_ADDRESS_EDIT_INFO = "mall/address/info";
    public static String USER_ADDRESS_ADD_OR_EDIT = "mall/address/save";
    public static String USER_ADDRESS_DEL = "mall/address/delete";
    public static String USER_ADDRESS_AUTH = "mall/address/auth";
    public static String USER_ADDRESS_CONFIG = "mall/region/tree";
    /**
     * This is the only path here that ends with a slash, so a further segment is appended after it
     * before the request is made.
     */
    public static String USER_ADDRESS_TOWN_CONFIG = "mall/region/town/";
}
