/*
 * Function object that calls ownerProducer anew on each invocation and returns whatever
 * ViewModelStoreOwner it yields.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

class ClubMatchesFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
