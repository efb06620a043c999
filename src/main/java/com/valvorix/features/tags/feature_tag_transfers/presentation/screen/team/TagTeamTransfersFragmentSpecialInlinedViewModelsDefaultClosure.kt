/*
 * A producer that returns the same fragment it was constructed with on every call.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import androidx.fragment.app.Fragment

class TagTeamTransfersFragmentSpecialInlinedViewModelsDefaultClosure(private val thisViewModels: Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment = thisViewModels
}
