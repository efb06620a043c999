/*
 * Produces CreationExtras for view-model creation, preferring a caller-supplied producer, then the
 * owner's default extras, and finally empty extras when neither is available.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CareerFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // This is null only when no producer was supplied, in which case the owner decides.
        val extras: CreationExtras? = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val viewModelStoreOwner: ViewModelStoreOwner = FragmentViewModelLazyKt.a(owner)
        val hasExtras: HasDefaultViewModelProviderFactory? = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        // Owners that do not implement HasDefaultViewModelProviderFactory get
        // CreationExtras.Empty.
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
