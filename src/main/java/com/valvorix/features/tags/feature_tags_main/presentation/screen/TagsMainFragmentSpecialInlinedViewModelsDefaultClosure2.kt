package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps ownerProducer so that each call runs it again, since no result is cached here.
 */
class TagsMainFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
