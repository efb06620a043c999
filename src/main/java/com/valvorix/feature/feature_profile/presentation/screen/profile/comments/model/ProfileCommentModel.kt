/*
 * Supertype of every profile comments row, including the loading and error rows.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model

/**
 * List item in the profile comments feed; itemId gives the key for matching items.
 */
interface ProfileCommentModel {
    val itemId: String
}
