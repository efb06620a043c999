/*
 * Integer view ids for the blogs screens; the fields are non-final, so each read fetches the
 * current value rather than an inlined constant.
 */
package com.valvorix.features.blogs.feature_blogs_impl;

/**
 * Идентификаторы элементов пользовательского интерфейса
 */
public final class R$id {
    public static int avatar = 2131362409;
    public static int recyclerView = 2131362894;
    public static int swipeRefresh = 2131362986;
    public static int emptyView = 2131363150;
    public static int dateText = 2131363174;
    public static int authorText = 2131363184;
    public static int viewsText = 2131363206;
}
