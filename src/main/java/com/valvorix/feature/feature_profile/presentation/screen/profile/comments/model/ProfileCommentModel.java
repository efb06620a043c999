package com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model;

/**
 * List item in the profile comments feed; getItemId gives the key for matching items.
 */
public interface ProfileCommentModel {
    String getItemId();
}
