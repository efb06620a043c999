/*
 * Empty abstract class with no members in the posts DI package.
 */
package com.valvorix.common.common_bl.posts.di;

public abstract class PostsComponentHolder {}
