/*
 * Supplies CreationExtras for a view model request: extras from the given producer win when it
 * returns non-null, otherwise the owner's defaults are used, or Empty when the owner has no
 * default factory.
 */
package com.valvorix.feature_chat.presentation.screen.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChatFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when no predefined extras exist.
        val predefinedExtras = extrasProducer?.invoke()
        if (predefinedExtras != null) return predefinedExtras
        // Falls back to the owner's default extras, then to empty extras
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
