/*
 * Calls the wrapped owner producer on every invocation and returns whatever owner that producer
 * yields.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import androidx.lifecycle.ViewModelStoreOwner

class ProfileSettingsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
