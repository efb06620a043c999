/*
 * Calls the owner producer on every invocation and casts the result to ViewModelStoreOwner; a
 * producer that returns anything else throws ClassCastException.
 */
package com.valvorix.features.clubs.club_feed.presentation.main

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsDefault2(
    private val ownerProducer: kotlin.jvm.functions.Function0<Any>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
