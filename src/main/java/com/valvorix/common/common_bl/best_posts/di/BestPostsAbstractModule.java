/*
 * Empty abstract class in the best-posts dependency package, with no members.
 */
package com.valvorix.common.common_bl.best_posts.di;

public abstract class BestPostsAbstractModule {
}
