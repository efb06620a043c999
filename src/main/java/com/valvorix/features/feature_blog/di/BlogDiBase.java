/*
 * Empty abstract class; it declares no members.
 */
package com.valvorix.features.feature_blog.di;

public abstract class BlogDiBase {
}
