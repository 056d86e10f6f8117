package com.jalvolin.myapplication;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.jalvolin.myapplication";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final boolean DEBUGGING = false;
    public static final String FLAVOR = "tencent";
    public static final int VERSION_CODE = 51;
    public static final String VERSION_NAME = "2.6.1";
}
