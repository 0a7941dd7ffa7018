package com.valrimex.city.config;

/**
 * Addresses and keys of the backend. H5BaseUrl and WebBaseUrl have no trailing slash: callers
 * append "/sport/..." and "/agreement.html?..." to them.
 */
public class NetConfig {

    /** Salt of the request sign: MD5(APPKey + sorted key/value pairs + APPKey). */
    public static final String APPKey = "YOUR_APP_KEY";

    /** The H5 app (health and service pages). */
    public static final String H5BaseUrl = "https://h5.example";

    /** Static pages (agreements, activities, help, news). */
    public static final String WebBaseUrl = "https://www.example";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static final String LEGACY_BASE = "https://api.example";

    public static final String URL_REGISTER = LEGACY_BASE + "/user/register";
    public static final String URL_SEARCH_ESTATE = LEGACY_BASE + "/estate/search";
    public static final String URL_ESTATE_BUILDING_LIST = LEGACY_BASE + "/estate/building/list";
    public static final String URL_ESTATE_BUILDING_HOUSES = LEGACY_BASE + "/estate/building/houses";
    public static final String URL_ADD_KEY = LEGACY_BASE + "/key/add";
    public static final String URL_MSG_READ = LEGACY_BASE + "/msg/read";
    public static final String URL_WEATHER_INFO = LEGACY_BASE + "/weather/info";
    public static final String URL_UPLOAD_IMG = LEGACY_BASE + "/upload/img";
    public static final String URL_VERSION_CHECK = LEGACY_BASE + "/version/check";
}
