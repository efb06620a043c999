/*
 * Wraps an owner producer lambda, calling it anew on each invocation without caching the result.
 */
package com.valvorix.features.onboarding.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefaultOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
