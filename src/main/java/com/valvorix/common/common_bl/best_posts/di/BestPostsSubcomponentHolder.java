/*
 * Empty abstract holder class that declares no fields or methods.
 */
package com.valvorix.common.common_bl.best_posts.di;

public abstract class BestPostsSubcomponentHolder {
}
