/*
 * Supplies the CreationExtras used when a view model is created. Extras from the optional producer
 * are used first. Otherwise it takes the default extras of the lazily resolved owner, and failing
 * that an empty set.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(
    internal val extrasProducer: Function0<*>?,
    internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The cast is to a nullable type, so both a missing producer and a null result fall
        // through to the owner.
        val extras = extrasProducer?.invoke() as CreationExtras?
        if (extras != null) {
            return extras
        }
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        val defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
        // Owners without HasDefaultViewModelProviderFactory, or with null defaults, yield
        // CreationExtras.Empty, never null.
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
