package com.valvorix.features.feed.feature_feed_news.presentation.screen

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model owner
internal class ViewModelFragmentProvider(private val thisViewModels: Fragment) : Function0<Fragment> {
    /**
     * Always returns the fragment given at construction, never a parent.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
