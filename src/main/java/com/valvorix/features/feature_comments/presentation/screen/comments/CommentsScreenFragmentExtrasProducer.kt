/*
 * Supplies `CreationExtras` for building a view model, taking the result of the given producer
 * when it yields one. Otherwise it uses the default extras of a lazily resolved owner, or empty
 * extras.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CommentsScreenFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner.
        extrasProducer?.invoke()?.let {
            return it
        }
        // Falls back to the owner's default extras, then to empty extras
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
