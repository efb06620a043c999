/*
 * Supplies the ViewModelStore of an owner held behind a Lazy.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SquadFragmentViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading ownerDelegate.value resolves the owner on first call, so it is not created
        // before a store is requested.
        return ownerDelegate.value.viewModelStore
    }
}
