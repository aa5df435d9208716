/*
 * Collects the app's shared constants in one class with no behavior: API path prefixes, server
 * status codes, Bundle and intent keys, request codes, view, search and ranking type codes, date
 * patterns read by DateTimeUtil, page sizes, web addresses and an HTML notice. Being static final
 * primitives and strings, they are inlined wherever they are used, so changing a value means
 * rebuilding every user. Several groups are plain integer codes whose values overlap across
 * groups, so a code only has meaning next to the group it came from.
 */
package com.app.maruhan.util;

public class Constants {

    /**
     * Each prefix ends in a slash, so an endpoint path can be appended directly with no separator.
     */
    public static final String API_VERSION_14 = "v1.4/";
    public static final String API_VERSION_15 = "v1.5/";
    public static final String API_VERSION_173 = "v1.7.3/";

    public static final String BUNDLE = "bundle";

    /**
     * Four consecutive codes, 1002 to 1005; the token codes separate an expired token, an invalid
     * one and a token that was not provided.
     */
    public static final int STATUS_CODE_TOKEN_EXPIRED = 1002;
    public static final int STATUS_CODE_TOKEN_INVALID = 1003;
    public static final int STATUS_CODE_USER_NOT_FOUND = 1004;
    public static final int STATUS_CODE_TOKEN_NOT_PROVIDED = 1005;

    /**
     * Together with MY_HALL_MIN this spans a range of 1 to 15.
     */
    public static final int MY_HALL_MAX = 15;
    public static final int MY_HALL_MIN = 1;
    public static final String EXAM_NO = "examination_no";

    /**
     * Each key's value spells its own name, so these keys stay distinct from one another as long
     * as their names differ.
     */
    public static final String BUNDLE_HALL_NAME = "BUNDLE_HALL_NAME";
    public static final String BUNDLE_HALL_CODE = "BUNDLE_HALL_CODE";
    public static final String BUNDLE_MODEL_CODE = "BUNDLE_MODEL_CODE";
    public static final String BUNDLE_MODEL_NAME = "BUNDLE_MODEL_NAME";
    public static final String BUNDLE_MAKER_NAME = "BUNDLE_MAKER_NAME";
    public static final String BUNDLE_VALUE = "BUNDLE_VALUE";
    public static final String BUNDLE_TYPE = "BUNDLE_TYPE";
    public static final String BUNDLE_SLOT = "BUNDLE_SLOT";
    public static final String BUNDLE_MACHINE_LIST = "BUNDLE_MACHINE_LIST";

    public static final String TERMS_OF_SERVICE = "https://api.vendor.example/terms-of-service/index.html";

    public static final int PERMISSION_ACCESS_COARSE_LOCATION = 0;
    public static final String PASSWORD_API = "YOUR_API_PASSWORD";
    public static final String USERNAME_API = "YOUR_API_USERNAME";

    public static final String PRIVACY = "http://www.vendor.example/privacy/";
    public static final String OFFICIAL_HOMEPAGE = "https://www.vendor.example/";

    public static final String IS_SHOW_CALENDAR ="IS_SHOW_CALENDAR";

    public static final String STATUS_BAR = "STATUS_BAR";
    public static final String UPDATE_STARTUS_BAR = "UPDATE_STARTUS_BAR";
    public static final String BUNDLE_TITLE = "BUNDLE_TITLE";
    public static final String BUNDLE_INFORMATION_LIST = "BUNDLE_INFORMATION_LIST";
    public static final String BUNDLE_INDEX = "BUNDLE_INDEX";
    /**
     * Tab Search
     */
    public static final String TAB_SELECTED = "tab_selected";

    /**
     * Frame fragment of search
     */
    public static final String TYPE_SEARCH = "typeSearch";

    public static final String USER_INFO = "user_info";

    /**
     * The string codes P and S pair with the integer codes 1 and 2 below, giving two encodings of
     * the same two machine types.
     */
    public static final String PACHINKO_TYPE = "P";
    public static final String SLOT_TYPE = "S";
    public static final int PACHINKO_TYPE_INT = 1;
    public static final int SLOT_TYPE_INT = 2;
    public static final String BUNDLE_TYPE_CHART = "BUNDLE_TYPE_CHART";

    /**
     * ここの数で switch 更新する
     */
    public static final int TYPE_ANALYSIS_YEAR = 0;
    /**
     * Analysis types run from 0 for year to 5 for machine with no gaps.
     */
    public static final int TYPE_ANALYSIS_MONTH = 1;
    public static final int TYPE_ANALYSIS_FULL_TIME = 2;
    public static final int TYPE_ANALYSIS_HALL = 3;
    public static final int TYPE_ANALYSIS_MAKER = 4;
    public static final int TYPE_ANALYSIS_MACHINE = 5;

    //for custom item
    public static final int TYPE_GROUP = 2;
    /**
     * Item view codes run from 0 to 5, but TYPE_GROUP and TYPE_HEADER_Y both equal 2, so a single
     * switch over these values cannot tell a group from a Y header.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_HEADER_Y = 2;
    public static final int TYPE_HEADER_X_1 = 3;
    public static final int TYPE_HEADER_X_2 = 4;
    public static final int TOP_RANKING_TOP = 5;

    public static final String MOVE_TO_HOME_SCREEN = "move_to_home_screen";

    /**
     * Patterns follow SimpleDateFormat: a single M or d prints the number without zero padding, so
     * TYPE_6 prints month 3, day 7 as 3/7. TYPE_2 and TYPE_4 are the same pattern.
     */
    public static final String FORMAT_DATE_TYPE_1 = "yyyyMMdd";
    public static final String FORMAT_DATE_TYPE_2 = "yyyy.M";
    public static final String FORMAT_DATE_TYPE_3 = "yyyy-MM-dd";
    public static final String FORMAT_DATE_TYPE_4 = "yyyy.M";
    public static final String FORMAT_DATE_TYPE_5 = "yyyy";
    public static final String FORMAT_DATE_TYPE_6 = "M/d";
    /**
     * EEEE prints the full weekday name, which is Japanese only when the formatter's locale is
     * Japanese, as in DateTimeUtil.parseStringDateTimeByJapan.
     */
    public static final String FORMAT_DATE_TYPE_7 = "yyyy年MM月dd EEEE";
    /**
     * Has no year field, so text parsed with this pattern cannot recover a year.
     */
    public static final String FORMAT_DATE_TYPE_8 = "M月d日";

    /**
     * Deeplink
     */
    public static final String DEEP_LINK_ID = "deep_link_id";

    public static final String HALL_CODE = "hall_code";
    public static final String MACHINE_CODE = "machine_code";

    /**
     * Number of item per page
     */
    public static final int ITEM_PER_PAGE = 20;

    public static final int TARGET_FRAGMENT = 1;
    public static final String MODEL_NAME = "model_name";
    public static final String MODEL_CODE = "model_code";
    public static final String MODEL_MAKER = "model_maker";
    public static final int SIZE_RANKING_TOP = 5;

    /**
     * Type ranking
     */
    public static final int TYPE_RANKING_PACHINKO = 1;
    /**
     * Ranking types 1 to 3 split slot into two kinds, and the pachinko value 1 matches
     * PACHINKO_TYPE_INT.
     */
    public static final int TYPE_RANKING_SLOT_A = 2;
    public static final int TYPE_RANKING_SLOT_AT = 3;

    public static final String HALL_NAME = "hall_name";
    /**
     * LayoutManager
     */
    public static final String UPDATE_EXPAND = "UPDATE_EXPAND";
    public static final String UPDATE_SCROLL = "UPDATE_SCROLL";
    public static final String UPDATE_PAGE = "UPDATE_PAGE";
    public static final String CHECK_HIDE_COMPOMENT = "check_hide_compoment";
    public static final int MOVE_TO_PARENT_FRAGMENT = 666;
    public static final String OFFICIAL_NUMBER = "official_number";

    public static final String MACHINE_TYPE = "machine_type";
    public static final String MACHINE_SETTING = "machine_setting";
    public static final String PS_TYPE = "ps_type";
    public static final int TYPE_MODEL = 1;
    public static final int TYPE_MACHINE = 3;
    public static final String LIST_GROUP_FOUR_YEN = "list_group_four_yen";

    public static final String PROVINCE = "province";
    public static final String CITY = "city";

    /**
     * Machine group codes run from 1 to 3 and reuse values that mean other things in the groups
     * above; for example, SLOT_TYPE_INT is also 2.
     */
    public static final int FOUR_OR_TWENTY_YEN_MACHINE = 1;
    public static final int LIGHT_MACHINE = 2;
    public static final int MISC_TYPE_INT = 3;

    public static final String CONTACT_US = "http://www.anshingoraku.link/izon_nomerikomi.html";
    public static final String REVERSE_LAYOUT = "reverse_layout";

    public static final String AU_USERNAME = "YOUR_AU_USERNAME";
    public static final String AU_PASS = "YOUR_AU_PASSWORD";
    public static final int REQUEST_CODE_MOVE_TAB = 111;

    public static final String DAY_INDEX = "day_index";
    public static final String OS = "android";
    public static final String NETWORK_UNAVAILABLE = "NetworkAvailable";

    /**
     * This is HTML, not plain text: it has paragraphs, bold headings, line breaks and anchors, so
     * it must be shown in a view that renders HTML. It tells users in Japanese that location is
     * collected even when the app is closed, and that the data feeds app improvement, analysis and
     * advertising. It also links to the privacy policy, to a third-party location SDK's terms and
     * to the opt-out steps.
     */
    public static final String APP_POLICY_HTML_TEXT = "<p><strong>位置情報等のデータ利用について</strong></p>" +
            "<p>本アプリでは、近隣の店舗等の情報とユーザーの現在地に応じてお得な情報を出し分けるために、</p>" +
            "<p>アプリを閉じている時や、使用していない時にも現在地のデータが収集されます。</p>" +
            "<p>位置情報の取得を、アプリの使用中のみに限定したい場合、設定画面から設定を変更する事ができます。</p>" +
            "<p>取得されたデータは、アプリケーションの改善や解析に用いられる他、広告の提供にも使用されます。</p>" +
            "<br/>" +
            "<p><strong>プライバシーポリシー</strong></p>" +
            "<p><a href=\"https://www.vendor.example/privacy/\">https://www.vendor.example/privacy</a></p>" +
            "<br/>" +
            "<p>本アプリでは位置情報に連動してお得な情報を出し分けるため、ブログウォッチャーのSDKを使用しています。</p>" +
            "<p>取得している位置情報等のデータの詳細は以下をご覧ください。</p>" +
            "<p><a href=\"https://www.blogwatcher.co.jp/terms/\">https://www.blogwatcher.co.jp/terms</a></p>" +
            "<br/>" +
            "<p><strong>位置情報等のデータ提供の停止（オプトアウト）方法について</strong></p>" +
            "<p>本アプリによる位置情報の取得に関する設定変更の手順はこちらを参照ください。</p>" +
            "<p><a href=\"https://www.blogwatcher.co.jp/terms/\">https://www.blogwatcher.co.jp/terms</a></p>";

    /**
     * These are keys for menu entries, and each value equals its name.
     */
    public static final String MENU_CALENDAR_NEW = "MENU_CALENDAR_NEW";
    public static final String MENU_COUPON_NEW = "MENU_COUPON_NEW";
    public static final String MENU_BUDGET_NEW = "MENU_BUDGET_NEW";
    public static final String MENU_RANKING_NEW = "MENU_RANKING_NEW";
}
