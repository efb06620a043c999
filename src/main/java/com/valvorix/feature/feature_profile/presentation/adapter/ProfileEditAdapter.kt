/*
 * Shows the country list on the profile edit screen and sends each tapped country to the given
 * listener. Updates are diffed with ItemDiffCallback on the AsyncListDiffer.
 */
package com.valvorix.feature.feature_profile.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.feature.feature_profile.presentation.adapter.delegates.ProfileEditDelegates
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.CountryUIModel

/**
 * Only the profileCountries delegate is registered, so every item in the list must be one it
 * accepts.
 */
internal class ProfileEditAdapter(
    countryClickListener: (CountryUIModel) -> Unit,
) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            ProfileEditDelegates.profileCountries(countryClickListener),
        ),
    )
