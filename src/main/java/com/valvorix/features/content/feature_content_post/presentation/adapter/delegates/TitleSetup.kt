/*
 * Holder setup for title rows that registers a TitleBind, so each bind fills the row from its
 * item.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

private val TitleSetup: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit = { delegate ->
    delegate.run {
        bind(TitleBind(this))
    }
}
