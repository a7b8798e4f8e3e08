package cn.raldetia.csmj.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
