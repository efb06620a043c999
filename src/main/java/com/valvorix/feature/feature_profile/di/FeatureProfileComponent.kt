/*
 * Declares the profile feature's component contract: the companion Factory builds an instance from
 * ProfileDependencies through FeatureProfileComponentBuilder, and each abstract inject method
 * accepts one of the feature's fragment types. Callers get an instance from create and then hand
 * each fragment to its matching method, whose body comes from a concrete subclass.
 */
package com.valvorix.feature.feature_profile.di

import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment

/**
 * Abstract with no fields of its own, so create returns whatever concrete subclass the builder's
 * build produces.
 */
abstract class FeatureProfileComponent {

    companion object Factory {
        fun create(
            featureProfileDependencies: ProfileDependencies
        ): FeatureProfileComponent {
            // Dependencies are set on the builder before build is called;
            // FeatureProfileComponentHolder calls create only while its cached component is null.
            return FeatureProfileComponentBuilder.createBuilder()
                .setDependencies(featureProfileDependencies)
                .build()
        }
    }

    /**
     * There is one method per fragment type, each named after its fragment, so a new screen in
     * this feature needs a new abstract method here plus its body in the subclass.
     */
    abstract fun injectDiscussion(fragment: DiscussionFragment)
    abstract fun injectProfileEdit(fragment: ProfileEditFragment)
    abstract fun injectHiddenSettings(fragment: HiddenSettingsFragment)
    abstract fun injectSelectLanguage(fragment: SelectLanguageFragment)
    abstract fun injectProfileNotifications(fragment: ProfileNotificationsFragment)
    abstract fun injectProfileComments(fragment: ProfileCommentsFragment)
    abstract fun injectProfileContainer(fragment: ProfileContainerFragment)
    abstract fun injectProfileInfoHeader(fragment: ProfileInfoHeaderFragment)
    abstract fun injectProfileMain(fragment: ProfileMainFragment)
    abstract fun injectProfilePosts(fragment: ProfilePostsFragment)
    abstract fun injectRules(fragment: RulesFragment)
    abstract fun injectProfileSettings(fragment: ProfileSettingsFragment)
}
