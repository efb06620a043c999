/*
 * Adapts an untyped supplier into a ViewModelStoreOwner supplier by casting; a null or non-owner
 * result makes the cast throw.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.lifecycle.ViewModelStoreOwner

class ClubMatchesContainerFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
