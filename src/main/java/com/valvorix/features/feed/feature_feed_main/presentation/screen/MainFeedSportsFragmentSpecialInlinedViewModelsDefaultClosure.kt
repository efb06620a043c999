/*
 * Wraps one Fragment in a zero-argument function that returns that same instance on every call.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class MainFeedSportsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
