/*
 * The parsed screen arguments, passed as the view model's first constructor argument.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType

data class ViewModelArgs(
    val contentId: String,
    val contentType: ContentType,
    val sortType: SortType,
)
