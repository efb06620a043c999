/*
 * Empty abstract class that declares no members or behavior.
 */
package com.valvorix.features.feature_blog.di;

public abstract class BlogSubcomponent {
}
