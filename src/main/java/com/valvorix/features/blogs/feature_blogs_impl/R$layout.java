/*
 * Integer layout resource ids for the blogs screen and its list rows.
 */
package com.valvorix.features.blogs.feature_blogs_impl;

/**
 * id для UI-ресурсов приложения
 */
public final class R$layout {
    public static int fragmentBlogs = 2131558503;
    public static int itemBlogHeader = 2131558571;
    public static int itemBlog = 2131558572;
}
