/*
 * Calls the wrapped producer on each invocation and casts its result to ViewModelStoreOwner, so a
 * result of any other type throws ClassCastException.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

class CareerFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
