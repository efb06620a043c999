/*
 * Yields the ViewModelStore of the lazily held owner; the first call resolves the lazy, and later
 * calls reuse that owner.
 */
package com.valvorix.features.onboarding.presentation.screen

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefaultStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
