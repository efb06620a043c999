/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer by casting.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

class SquadFragmentViewModelsOwnerProducer(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {
    /**
     * A result that is not a ViewModelStoreOwner throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
