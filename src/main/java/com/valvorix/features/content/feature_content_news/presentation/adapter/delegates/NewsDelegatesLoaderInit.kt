/*
 * Setup step for LoaderItem view holders that does nothing: no listeners or bind callback are
 * registered, so the row shows its layout unchanged.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_models.domain.LoaderItem

internal object NewsDelegatesLoaderInit : (AdapterDelegateViewHolder<LoaderItem>) -> Unit {
    override fun invoke(adapterDelegate: AdapterDelegateViewHolder<LoaderItem>) = Unit
}
