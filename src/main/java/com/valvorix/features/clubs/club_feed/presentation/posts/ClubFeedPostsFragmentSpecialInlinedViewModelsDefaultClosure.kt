/*
 * Function object that returns the Fragment given at construction on every invocation.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts

import androidx.fragment.app.Fragment

class ClubFeedPostsFragmentSpecialInlinedViewModelsDefaultClosure(val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
