/*
 * Provides a BlogStateReducer from BlogModule.provideBlogState, which takes no inputs; get() calls
 * the module every time and rejects a null result with NullPointerException.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateReducer;
import dagger.internal.Factory;

public final class BlogStateFactory implements Factory {
    private final BlogModule module;

    public BlogStateFactory(BlogModule module) {
        this.module = module;
    }

    /**
     * Needs only the module, so no Provider has to exist first.
     */
    public static BlogStateReducer provideBlogState(BlogModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBlogState());
    }

    public static BlogStateFactory create(BlogModule module) {
        return new BlogStateFactory(module);
    }

    @Override
    public BlogStateReducer get() {
        return provideBlogState(module);
    }
}
