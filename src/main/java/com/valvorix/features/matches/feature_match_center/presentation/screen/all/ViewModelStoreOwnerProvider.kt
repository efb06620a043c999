/*
 * Casts whatever the producer returns to ViewModelStoreOwner, so a result of any other type throws
 * ClassCastException on invoke.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
