/*
 * Supplies two adapter delegates for a profile list of Any items: a loader row from a plain layout
 * and a post header row showing a title via view binding.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileTextBinding
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.model.ProfilePostHeaderUIModel

object ProfileDelegates {

    /**
     * The empty block binds nothing, as the loader row only shows its layout.
     */
    fun loader() = adapterDelegate<LoaderItem, Any>(R.layout.item_loader) {}

    fun postHeader() =
        adapterDelegateViewBinding<ProfilePostHeaderUIModel, Any, ProfileTextBinding>(
            { inflater, parent -> ProfileTextBinding.inflate(inflater, parent, false) }

        ) {
            bind {
                binding.text.text = item.title
            }
        }

}
