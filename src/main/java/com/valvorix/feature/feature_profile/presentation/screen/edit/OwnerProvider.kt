/*
 * Wraps a ViewModelStoreOwner producer as a Function0, calling the producer again on every invoke.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
