package com.torlatra.nicatributos;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.torlatra.nicatributos";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.0.1";
    public static final int VERSION_CODE = 1772709367;
    public static final boolean DEBUG = false;
    public static final String ADMOB_KEY = "YOUR_ADMOB_AD_UNIT_ID";
    public static final String ADMOB_STATIC_SECTION_KEY = "YOUR_ADMOB_STATIC_SECTION_AD_UNIT_ID";
    public static final String NICATRIBUTOS_API_BASE_URL = "https://api.example";
    public static final String NICATRIBUTOS_SERVICES_BASE_URL = "https://backend.example";
}
