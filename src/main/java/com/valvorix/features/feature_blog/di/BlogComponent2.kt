/*
 * Declares how BlogFragment is injected for the blog feature, and create builds an instance
 * through DaggerBlogComponent's builder from the given BlogDependencies.
 */
package com.valvorix.features.feature_blog.di

import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment

abstract class BlogComponent2 {

    abstract fun inject(blogFragment: BlogFragment)

    companion object {

        fun create(featureBlogDependencies: BlogDependencies): BlogComponent2 =
            DaggerBlogComponent
                .builder()
                .dependencies(featureBlogDependencies)
                .build()
    }
}
