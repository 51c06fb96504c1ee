/*
 * Shared constants for the mall module: string codes for buy ways, pay channels, coupon, hotel and
 * order types; keys for stored search history, cities, locations and member texts; int type and
 * request codes; event names and environment codes. Any comparison or lookup uses the exact value,
 * so editing a string breaks matching against data stored or received under the old one.
 */
package com.xc.mall;

public class CMMConstants {

    /**
     * The two buy-way values differ only in their prefix, NONE_ versus BUY_. The value uses NONE_,
     * not the NO_ in the constant name.
     */
    public static final String BUYWAY_NO_APPOINTMENT = "NONE_APPOINTMENT";
    public static final String BUYWAY_BUY_APPOINTMENT = "BUY_APPOINTMENT";
    //支付密码
    public static final String CARD_SECRET = "CARD_SECRET";
    public static final String SP_ORDER_SHOW_BILL = "SP_ORDER_SHOW_BILL";

    public static final String DIRECT_CHARGE = "DIRECT_CHARGE";

    /**
     * Price keys use mixed case, MemberPrice and NonmemberPrice, so case-sensitive lookups must
     * use these exact strings.
     */
    public static final String MEMBER_PRICE = "MemberPrice";                    //会员价格
    public static final String NON_MEMBER_PRICE = "NonmemberPrice";             //非会员价格

    //市名称,如：南宁市
    public static final String CITY_NAME = "city_name";

    /**
     * STANDARD is shared by hotel and travel; only the non-standard variant is split into separate
     * hotel and travel values.
     */
    public static final String STANDARD = "STANDARD";  //标准
    public static final String NON_STANDARD_HOTEL = "NON_STANDARD_HOTEL";  //非标准

    public static final String NON_STANDARD_TRAVEL = "NON_STANDARD_TRAVEL";  //非标准

    //审核类型
    public static final String CREDENTIALS_TYPE = "CREDENTIALS_TYPE";

    //支付方式
    public static final String PAY_WAY_ZFB = "ZFB";                           //支付宝
    /**
     * Short pay-way codes. The ..._APP_PAY values below are a separate set, so a check against ZFB
     * does not match ALIPAY_APP_PAY.
     */
    public static final String PAY_WAY_WX = "WX";                             //微信
    public static final String PAY_WAY_YSF = "YSF";                           //银商付

    public static final String ALIPAY_APP_PAY = "ALIPAY_APP_PAY";
    public static final String UNION_APP_PAY = "UNION_APP_PAY";
    public static final String WECHAT_APP_PAY = "WECHAT_APP_PAY";

    /**
     * Each history key is distinct, so history stored under one category's key is not seen under
     * another's.
     */
    public static final String SP_HOME_HISTORY_KEY = "sp_home_history_key";
    public static final String SP_HOTEL_HISTORY_KEY = "sp_hotel_history_key";  //酒店搜索历史
    public static final String SP_FOOD_HISTORY_KEY = "sp_food_history_key";    //美食搜索历史
    public static final String SP_TOURISM_HISTORY_KEY = "sp_tourism_history_key";//旅游搜索历史
  public static final String SP_COMBO_HISTORY_KEY = "sp_combo_history_key";//套餐搜索历史

    public static final String SP_SELECT_PRICE = "sp_select_price";
    public static final String SP_SELECT_TYPE = "sp_select_type";
    public static final String SP_IN_HOTEL_CITY = "sp_in_hotel_city";  //选择城市统计关键字
    public static final String SP_IN_FOOD_CITY = "sp_in_food_city";
    public static final String SP_IN_COMBO_CITY  = "sp_in_combo_city";
    public static final String SP_NEW_SELECT_CITY = "sp_new_select_city";
    /**
     * Config keys use a config_ prefix instead of sp_, keeping them apart from the stored
     * selection keys above.
     */
    public static final String CONFIG_CHECKOUTDATE = "config_checkoutdate";  //离店时间配置
    public static final String CONFIG_CHECKINDATE = "config_checkindate";  //入住时间配置
    public static final String CONFIG_ACTIVITIES = "config_activities";  //活动


    /**
     * The stored values drop the sp_ prefix that the constant names carry; data sits under the
     * value, for example location_hotel.
     */
    public static final String SP_LOCATION_HOTEL = "location_hotel";  //酒店位置
    public static final String SP_LOCATION_FOOD = "location_food";  //美食位置
    public static final String SP_LOCATION_COMBO = "location_combo";  //套餐位置
    public static final String SP_LOCATION_CURRENT = "location_current";  //当前位置


  public static final String SP_AD_INFO = "sp_ad_info";
  //是否开启开屏页
  public static final String SP_OPEN_SCREEN = "spOpenScreen";
  //是否开启首页商品信息组件
  public static final String SP_MEMBER_DISCOUNT =  "spMemberDiscount" ;
  /**
   * Unlike the camel-case sp keys around it, this value is upper case with no sp prefix, so
   * lookups must use the constant rather than a key inferred from its name.
   */
  public static final String SP_MEMBER_DISCOUNT_DESCRIPTION =  "MEMBER_DISCOUNT_DESCRIPTION" ;

  //是否限制下单
  public static final String SP_ORDER_LIMIT =  "spOrderLimit" ;
  //活动规则
    public static final String SP_MY_SCORE_ACTIVITY_RULE = "MY_SCORE_ACTIVITY_RULE";

    /**
     * 会员开卡 规则配置
     */
  public static final String SP_MEMBER_OPEN_FEE= "MEMBER_SELLING_PRICE";

    /**
     * The suffixes 1 to 3 are part of the strings, so "HOTEL_MEMBER_SCORE_DESCRIPTION_" + 2 builds
     * the same key as the second constant.
     */
    public static final String SP_HOTEL_MEMBER_SCORE_DESCRIPTION_1= "HOTEL_MEMBER_SCORE_DESCRIPTION_1";
    public static final String SP_HOTEL_MEMBER_SCORE_DESCRIPTION_2= "HOTEL_MEMBER_SCORE_DESCRIPTION_2";
    public static final String SP_HOTEL_MEMBER_SCORE_DESCRIPTION_3= "HOTEL_MEMBER_SCORE_DESCRIPTION_3";


    /**
     * Same numbering scheme, indexes 1 to 3, for the give-score description keys.
     */
    public static final String SP_MEMBER_GIVE_SCORE_DESCRIPTION_1= "MEMBER_GIVE_SCORE_DESCRIPTION_1";
    public static final String SP_MEMBER_GIVE_SCORE_DESCRIPTION_2= "MEMBER_GIVE_SCORE_DESCRIPTION_2";
    public static final String SP_MEMBER_GIVE_SCORE_DESCRIPTION_3= "MEMBER_GIVE_SCORE_DESCRIPTION_3";


    //优惠券类型

    //满减券
    public static final String COUPON_TYPE_FULLREDUCED = "FullReducedCoupon";
    //数量券
    public static final  String COUPON_TYPE_QUOTA = "QuotaCoupon";
    //折扣券(按照百分比打折)
    public static final String COUPON_TYPE_DISCOUNT = "DiscountCoupon";
    //商品券
    public static final String COUPON_TYPE_COMMODITY = "CommodityCoupon";



    // 晚入自取：一般为酒店订单为晚上12点入住，后台判断价格与其他价格高一些情况
    // 到店购物：提示用户未绑定手机等，需要到店购物描述信息
    // 立即购卡：用户为普通用户，可以在平台提示信息，显示升级
    public static final String SP_VIP_CARD_ID = "spVipCardId";
    /**
     * The value is spVipBackground; data is stored under that string regardless of the constant's
     * name.
     */
    public static final String MEMBER_NOTIFICATION_BOX = "spVipBackground";
    public static final String SP_CUSTOMER_ASSEMENT ="spCustomAssement" ;
    public static final String SP_VIP_HINT_FIRST = "spVipHintFirst";
    public static final String SP_VIP_HINT_SECOND = "spVipHintSecond";
    public static final String SP_VIP_HINT_THIRD = "spVipHintThird";

    public static final String MINI_USERNAME = "YOUR_MINI_PROGRAM_USERNAME";

    //优惠券  线下消费  （超级福利）
    public static final String ORDER_FULU = "FULU";
    //超级卡
    public static final String ORDER_BLUE_BROTHER = "BLUE_BROTHER";

    //套系
    public static final String ENTERTAINMENT = "ENTERTAINMENT";
    //非套系
    public static final String MERCHANT = "MERCHANT";

    //为酒店
    public static final int TYPE_HOTEL = 1;
    //外卖
    public static final int TYPE_FOOD = 2;

    /**
     * Card and combo continue the type sequence that starts at 1, taking 3 and 4.
     */
    public static final int TYPE_CARD = 3;

    public static final int TYPE_COMBO = 4;


    /**
     * TYPE_MEMBER and TYPE_PAGE_HOME both equal 5, so an int compared against them cannot tell
     * member from home page.
     */
    public static final int TYPE_MEMBER = 5;

    //首页
    public static final int TYPE_PAGE_HOME = 5;

    /**
     * TYPE_TOURISM takes 6, the next value after the shared 5.
     */
    public static final int TYPE_TOURISM = 6;

    /**
     * RESERVE is a suffix of NON_RESERVE, so test these with equals; contains or endsWith on
     * RESERVE would also match NON_RESERVE.
     */
    public static final  String SELL_OUT="SELL_OUT";
    public  static final String NON_RESERVE="NON_RESERVE";
    public   static final String RESERVE="RESERVE";


    //点击事件
    public  static final String EVENT_CLICK="click";

    //曝光事件
    public  static final String EVENT_VIEW="view";

    /**
     * Kept as strings so the leading zeros survive. Parsing them as numbers gives 0 and 1 and
     * loses the four-digit form.
     */
    public  static final String PRODUCKT="0000";

    public  static final String VIP_CARD="0001";


    /**
     * Environment codes are distinct single-digit strings from 0 to 8. Compare them as strings;
     * the constant names, not the digits, tell which is which.
     */
    public static final String ENVIRONMENT_PRE_DOMAIN = "2";
    public static final String ENVIRONMENT_TEST_DOMAIN = "1";
    public static final String ENVIRONMENT_DOMAIN = "0";

    public static final String ENVIRONMENT_FAT = "5";

    public static final String ENVIRONMENT_UAT = "4";

    public static final String ENVIRONMENT_JIAHAO = "3";

    public static final String ENVIRONMENT_TEST1_DOMAIN = "6";

    public static final String ENVIRONMENT_TEST2_DOMAIN = "7";

    public static final String ENVIRONMENT_TEST3_DOMAIN = "8";

    public static final String TEST_DOMAIN_SWITCH =  "test_pre_domain_switch";

    /**
     * The int food types 1 and 2 sit beside the string values SOCIAL_RESTAURANT and
     * HOTEL_RESTAURANT. The two forms never compare equal, so convert between them explicitly.
     */
    public static final int FOOD_SOCIAL_TYPE  = 1;
    public static final int FOOD_HOTEL_TYPE  = 2;

    public static final String SOCIAL_RESTAURANT= "SOCIAL_RESTAURANT";
    public static final String HOTEL_RESTAURANT= "HOTEL_RESTAURANT";


    /**
     * Request codes 1011 and 1012 must stay distinct from each other and from any other request
     * code used by the same activity, or onActivityResult cannot tell the results apart.
     */
    public static final int REQUEST_DATE_SELECT_CODE = 1011;
    public static final int REQUEST_TO_ORDER = 1012;

    //五星级
    public static final String HOTEL_STAR_LEVEL_LUXURIOUS  = "LUXURIOUS";
    //高档
    public static final String HOTEL_STAR_LEVEL_HIGH_GRADE  = "HIGH_GRADE";
    //舒适
    public static final String HOTEL_STAR_LEVEL_COMFORTABLE  = "COMFORTABLE";
    //精选
    public static final String HOTEL_STAR_LEVEL_CHOICE  = "CHOICE";

    // 联动支付
    public static final String UNION_ANDROID_PAY = "UNION_ANDROID_PAY";
    //游戏
      public static final String GAME = "GAME";

    /**
     * Plain key string search_key, without the sp_ prefix used by the stored history keys above.
     */
    public static final String SEARCH_KEY = "search_key";
}
