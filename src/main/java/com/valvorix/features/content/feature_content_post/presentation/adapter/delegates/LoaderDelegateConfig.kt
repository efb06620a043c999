/*
 * Holder setup that does nothing; no listeners or bind block get registered.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

private val LoaderDelegateConfig: (AdapterDelegateViewHolder<*>) -> Unit = { }
