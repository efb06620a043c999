/*
 * Supplies the CreationExtras used when building a view model. A producer passed in by the caller
 * takes priority, and the owner's default extras serve as the fallback.
 */
package com.valvorix.features.clubs.club_app_team.presentation.screen

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The owner is held lazily, so it is resolved only when no producer result is available.
 */
public class ClubAppTeamViewModelCreationExtras(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both lead to the fallback below.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Falls back to the owner's default extras, or to empty extras
        val owner: ViewModelStoreOwner = this.ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
