/*
 * Declares three tracking calls, each keyed by a single blog or post identifier string.
 */
package com.valvorix.features.feature_blog.domain.interactor.analytics;

public interface BlogAnalytics {

    void trackBlogView(String blogId);

    void trackPostView(String postId);

    void trackBlogShare(String blogId);
}
