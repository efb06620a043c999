/*
 * Supplies a list-adapter delegate that draws each CountryUIModel as a row with its flag, name and
 * a badge marking the selected country. The row view, both background tints and the click listener
 * are set up once per view holder, and only the bind block runs each time an item is shown. The
 * listener reads the currently bound item, so a tap reports the country last bound to that row.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.ProfileAvatarBinding
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.CountryUIModel
import com.valvorix.common.common_resources.R as CommonR

object ProfileEditDelegates {
    /**
     * The delegate handles only CountryUIModel items, and taps go to countryClickListener.
     */
    fun profileCountries(countryClickListener: (CountryUIModel) -> Unit) = adapterDelegateViewBinding<
        CountryUIModel,
        Any,
        ProfileAvatarBinding,
    >(
        viewBinding = { layoutInflater, root ->
            ProfileAvatarBinding.inflate(
                layoutInflater,
                root,
                false
            )
        },
        on = { item, _, _ ->
            item is CountryUIModel
        },
        block = {
            val bgSelected = ColorStateList.valueOf(getColor(CommonR.color.selected_background))
            val bgDefault = ColorStateList.valueOf(getColor(CommonR.color.default_background))
            binding.root.setOnClickListener { countryClickListener(item) }

            bind {
                with(binding) {
                    avatar.loadImageUrl(item.flag, R.drawable.placeholder)
                    name.text = item.name
                    // The badge is shown only for the selected country.
                    badge.setViewVisibility(item.selected)
                    // The already selected country can't be clicked again
                    root.isEnabled = !item.selected
                    // Recycled rows keep their last state, so enabled and tint must be set in both
                    // cases on every bind.
                    root.backgroundTintList = if (!item.selected) bgDefault else bgSelected
                }
            }
        }
    )
}
