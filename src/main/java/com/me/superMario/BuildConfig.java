package com.me.superMario;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
