/*
 * Returns the same Fragment instance on every call; since Fragment implements ViewModelStoreOwner,
 * this can serve as an owner producer.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import androidx.fragment.app.Fragment

class DiscussionFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
