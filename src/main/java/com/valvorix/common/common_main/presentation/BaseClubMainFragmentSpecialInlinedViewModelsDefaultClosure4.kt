/*
 * Picks the creation extras for a view model. Extras from the optional producer come first, then
 * the owner's default extras, then empty extras.
 */
package com.valvorix.common.common_main.presentation

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class BaseClubMainFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both lead to the owner-based branch.
        val extras = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // An owner that does not implement HasDefaultViewModelProviderFactory gets
            // CreationExtras.Empty.
            val owner = FragmentViewModelLazyKt.a(ownerDelegate)
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
