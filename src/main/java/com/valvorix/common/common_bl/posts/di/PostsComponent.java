/*
 * Exposes the two posts interactors as a component interface, so callers depend only on the
 * interactor interfaces and not on their implementations.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor;

/**
 * API фичи "Посты"
 */
public interface PostsComponent {
    /**
     * The refresher reloads the fresh page, while the loader fetches popular posts.
     */
    GetTagPostsInteractor getPostsRefresher();
    GetTagPopularPostsInteractor getPostsLoader();
}
