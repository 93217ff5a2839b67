package com.rentaZa.WLWG.uc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
