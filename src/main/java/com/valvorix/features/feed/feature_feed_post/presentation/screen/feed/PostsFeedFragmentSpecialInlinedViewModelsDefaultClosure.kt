/*
 * A no-argument producer that returns the Fragment it was built with, on every call; it never
 * creates a new instance.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed

import androidx.fragment.app.Fragment

/* synthetic class */ internal class PostsFeedFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) :
    Function0<androidx.fragment.app.Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment {
        return thisViewModels
    }
}
