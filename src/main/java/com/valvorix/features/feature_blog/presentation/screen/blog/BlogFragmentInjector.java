/*
 * Static helpers that write dagger Lazy handles straight into two BlogFragment fields, so those
 * fields must be visible within this package.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog;

import dagger.Lazy;

public abstract class BlogFragmentInjector {
    public static void injectFirstDependency(BlogFragment instance, Lazy firstDependency) {
        instance.adsDelegatesProvider = firstDependency;
    }

    public static void injectSecondDependency(BlogFragment instance, Lazy secondDependency) {
        instance.factoryCreator = secondDependency;
    }
}
