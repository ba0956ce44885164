/*
 * Shared string constants for statistics reporting: numeric event-type codes, lowercase event and
 * parameter names, and a group of "beautify_" event names. The values are only compared as
 * strings, so a caller must pass them exactly as written here.
 */
package com.telbenex.base.config;

/**
 * 统计常量配置
 */

public class EventKeys {

    /* 事件类型 */
    public static final String EVENT_0 = "0";

    /**
     * The type codes are not contiguous: "18" is followed by "22", and "32" by "40". Code that
     * loops over a numeric range will not match this set.
     */
    public static final String EVENT_1 = "1";
    public static final String EVENT_2 = "2";
    public static final String EVENT_3 = "3";
    public static final String EVENT_4 = "4";
    public static final String EVENT_5 = "5";
    public static final String EVENT_6 = "6";
    public static final String EVENT_7 = "7";
    public static final String EVENT_8 = "8";
    public static final String EVENT_9 = "9";
    public static final String EVENT_10 = "10";
    public static final String EVENT_11 = "11";
    public static final String EVENT_12 = "12";
    public static final String EVENT_13 = "13";
    public static final String EVENT_14 = "14";
    public static final String EVENT_15 = "15";
    public static final String EVENT_16 = "16";
    public static final String EVENT_17 = "17";
    public static final String EVENT_18 = "18";
    public static final String EVENT_22 = "22";
    public static final String EVENT_23 = "23";
    public static final String EVENT_24 = "24";
    public static final String EVENT_25 = "25";
    public static final String EVENT_26 = "26";
    public static final String EVENT_27 = "27";
    public static final String EVENT_28 = "28";
    public static final String EVENT_29 = "29";
    public static final String EVENT_30 = "30";
    public static final String EVENT_31 = "31";
    public static final String EVENT_32 = "32";
    public static final String EVENT_40 = "40";

    /* 事件id */
    public static final String WINDOW_SHOW = "windowshow";
    /**
     * Event names in this group are all lowercase and contain no separators, so each constant's
     * value is its name with the underscores removed.
     */
    public static final String CML_INSTALLED = "cmlinstalled";
    public static final String SHOW_RESULT = "showresult";
    public static final String CLICK = "click";
    public static final String CONTEXT = "context";
    public static final String FIRST_CLICK = "firstclick";
    public static final String SECOND_CLICK = "secondclick";
    public static final String BIG_THEME = "bigtheme";

    /**
     * These two names share the "retention" prefix and differ only in the show and click suffix.
     */
    public static final String RETENTION_SHOW = "retentionshow";
    public static final String RETENTION_CLICK = "retentionclick";

    /**
     * Unlike the names above, these read as field keys (place, result, value, source, action and
     * so on). CLASS_NAME maps to the bare word "class".
     */
    public static final String PLACE = "place";
    public static final String RESULT = "result";
    public static final String HD_INSTALLED = "hdinstalled";
    public static final String CM_INSTALLED = "cminstalled";
    public static final String LOCKER_INSTALLED = "lockerinstalled";
    public static final String SHOW_CASE = "showcase";
    public static final String THEME_ID = "themeid";
    public static final String INLET = "inlet";
    public static final String SHOW_LINE = "showline";
    public static final String LOAD_TIME = "loadtime";
    public static final String CLASS_NAME = "class";
    public static final String VALUE = "value";
    public static final String SOURCE = "source";
    public static final String ACTION = "action";

    /**
     * The "beautify_" values mix case: the ad entries use "adSDK" and capitalised suffixes such as
     * "ReturnAD" and "LoadAD". Any lookup must keep that exact casing.
     */
    public static final String BEAUTIFY_THEME_OPEN = "beautify_theme_open";
    public static final String BEAUTIFY_THEME_SET = "beautify_theme_set";
    public static final String BEAUTIFY_THEME_BACK_CLICK = "beautify_theme_back_click";
    public static final String BEAUTIFY_THEME_AD_SHOW = "beautify_theme_adSDK_showAD";
    public static final String BEAUTIFY_THEME_AD_CLICK = "beautify_theme_adSDK_clickAD";
    public static final String BEAUTIFY_THEME_AD_RETURN = "beautify_theme_adSDK_ReturnAD";
    public static final String BEAUTIFY_THEME_SHOW_RESULT = "beautify_theme_showresult";
    public static final String BEAUTIFY_THEME_SOURCE = "beautify_theme_source";
    public static final String BEAUTIFY_THEME_RESULT = "beautify_theme_result";
    public static final String BEAUTIFY_THEME_RESULT_LINE = "beautify_theme_result_line";
    public static final String BEAUTIFY_THEME_DETAIL = "beautify_theme_detail";
    public static final String BEAUTIFY_PRIVACY = "beautify_privacy";
    public static final String BEAUTIFY_PRIVACY_REQUEST = "beautify_privacyrequest";
    public static final String BEAUTIFY_THEME_AD_LOAD = "beautify_theme_adSDK_LoadAD";

}
