/*
 * Country row for the edit screen, keyed as a feed item by its code, with a mutable selected flag.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit.model

import com.valvorix.common.common_models.domain.FeedItem

data class CountryUIModel(
    val code: String,
    val name: String,
    val flag: String,
    var selected: Boolean = false,
) : FeedItem(code)
