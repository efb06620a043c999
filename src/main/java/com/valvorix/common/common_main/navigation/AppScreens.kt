/*
 * Builds Cicerone navigation screens for the app's features. Each function captures its arguments
 * in a closure and returns a FragmentScreen, ActivityScreen or ChromeScreen. The fragment or
 * intent is created only when a Cicerone navigator invokes that closure, so anything thrown inside
 * a closure surfaces at navigation time, not at the call site. The functions share no state;
 * callers pass the returned screen to a router, and several functions forward their arguments to a
 * fragment factory under different parameter names.
 */
package com.valvorix.common.common_main.navigation

import android.content.Intent
import android.net.Uri
import com.example.feature_search.presentation.screen.SearchFragment
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.navigation.app_screens.ChromeScreen
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment
import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.MatchCenterMainFragment
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

/**
 * Stateless singleton, so it can be called from any module that depends on it, and each call
 * returns a fresh screen description.
 */
object AppScreens {

    /**
     * The caller's names differ from the fragment's: showBack becomes requiredAuth and openProfile
     * becomes isInnerMode, so a caller must go by this mapping when choosing the flags.
     */
    fun signUpScreen(showBack: Boolean, openProfile: Boolean): FragmentScreen {
        // The FragmentFactory handed to the closure is ignored; the fragment is built directly
        // through its companion factory each time the navigator asks for it.
        return FragmentScreen { factory ->
            ProfileSignUpFragment.newInstance(
                requiredAuth = showBack,
                isInnerMode = openProfile,
            )
        }
    }

    fun rulesScreen(): FragmentScreen {
        return FragmentScreen { factory -> RulesFragment.newInstance() }
    }

    fun searchScreen(): FragmentScreen {
        // Passes the literal true to createFragment, so no caller of this screen can choose that
        // flag.
        return FragmentScreen { factory -> SearchFragment.createFragment(true) }
    }

    fun languageScreen(): FragmentScreen {
        return FragmentScreen { factory -> SelectLanguageFragment.newInstance() }
    }

    /**
     * Every argument except blogId may be omitted and defaults to null.
     */
    fun blogScreen(
        blogId: String, authorName: String? = null, authorSmallPhotoUrl: String? = null,
        authorBigPhotoUrl: String? = null, bio: String? = null, previousScreen: String? = null,
        authorGenderName: String? = null,
        ): FragmentScreen {
        // BlogFragment.newInstance is called positionally with authorName first and blogId third,
        // so this order must be kept in step with that factory's parameter list.
        return FragmentScreen { factory -> BlogFragment.newInstance(
            authorName, authorSmallPhotoUrl, blogId, authorBigPhotoUrl, bio, previousScreen, authorGenderName
        ) }
    }

    fun selectedTournamentGroupScreen(
        groupId: String, groupType: String, groupTitle: String,
    ): FragmentScreen {
        return FragmentScreen { factory -> SelectedTournamentsGroupFragment.newInstance(groupId, groupType, groupTitle) }
    }

    fun profileSettingsScreen(): FragmentScreen {
        return FragmentScreen { factory -> ProfileSettingsFragment.newInstance() }
    }

    fun chatScreen(chatId: String): FragmentScreen {
        return FragmentScreen { factory -> ChatFragment.newInstance(chatId) }
    }

    fun subscriptionScreen(closeScreenAnimate: Boolean): FragmentScreen {
        return FragmentScreen { factory -> SubscriptionFragment.newInstance(closeScreenAnimate) }
    }

    /**
     * As in signUpScreen, openProfile becomes innerMode and showBack becomes requiredAuth.
     */
    fun emailVerificationScreen(
        openProfile: Boolean,
        email: String,
        showBack: Boolean,
        ): FragmentScreen {
        return FragmentScreen { factory ->
            ProfileEmailVerificationFragment.newInstance(
                innerMode = openProfile,
                email = email,
                requiredAuth = showBack,
            )
        }
    }

    /**
     * Shares newInstanceByTag with tagsMainScreenWithNumber and careerTagsScreen, but this variant
     * supplies only the matches time mode. The tag category string goes in as the starting tab.
     */
    fun tagsMainScreenWithMode(tagId: TagIdModel, tagCategory: String?, tabTimeMode: TabMatchesTimeMode?): FragmentScreen {
        return FragmentScreen { factory ->
            TagsMainFragment.newInstanceByTag(
                tagId = tagId,
                startTab = tagCategory,
                matchesTabId = tabTimeMode,
            )
        }
    }

    /**
     * Supplies a tournament tour number instead of a time mode; a null number is passed on
     * unchanged.
     */
    fun tagsMainScreenWithNumber(tagId: TagIdModel, tagCategory: String?, number: Int?): FragmentScreen {
        return FragmentScreen { factory ->
            TagsMainFragment.newInstanceByTag(
                tagId = tagId,
                startTab = tagCategory,
                tournamentTour = number,
            )
        }
    }

    fun hiddenSettingsScreen(): FragmentScreen {
        return FragmentScreen { factory -> HiddenSettingsFragment.newInstance() }
    }

    /**
     * Unlike the ByTag variants, this goes through newInstanceInTabMode, and careerElementAnchorId
     * defaults to null.
     */
    fun tagsMainScreen(tagId: TagIdModel, tagCategory: String?, careerElementAnchorId: String? = null): FragmentScreen {
        return FragmentScreen { factory ->
            TagsMainFragment.newInstanceInTabMode(
                tagId = tagId,
                startTab = tagCategory,
                elementAnchorId = careerElementAnchorId,
            )
        }
    }

    fun imageViewerScreen(imageView: String): FragmentScreen {
        return FragmentScreen { factory -> ImageViewerFragment.newInstance(imageView) }
    }

    /**
     * The tag category arrives as a String and is converted only when the navigator builds the
     * fragment.
     */
    fun tagsObjectScreen(
        tagId: TagIdModel, tagCategory: String, tagObjectName: String, tagObjectLogo: String,
        tagObjectId: String,
        ): FragmentScreen {
        return FragmentScreen { factory ->
            TagsMainFragment.newInstanceByCategory(
                tagId = tagId, tagCategory = TagCategory.valueOf(tagCategory),
                tagObjectName = tagObjectName, tagObjectLogo = tagObjectLogo, tagObjectId = tagObjectId,
            )
        }
    }

    /**
     * A null date is passed through as datePickerMillis.
     */
    fun matchCenterScreen(date: Long?): FragmentScreen {
        return FragmentScreen { factory ->
            MatchCenterMainFragment.newInstance(
                datePickerMillis = date,
            )
        }
    }

    /**
     * startTab is already a MatchTab, so no string conversion happens here, unlike
     * tagsObjectScreen.
     */
    fun matchMainScreen(matchId: String, startTab: MatchTab): FragmentScreen {
        return FragmentScreen { factory ->
            MatchMainFragment.newInstance(
                matchId = matchId,
                startTab = startTab,
            )
        }
    }

    /**
     * Uses the same container as postCommentsScreen but enters through createForNews, so the id is
     * treated as a news id.
     */
    fun commentsScreen(newsId: String): FragmentScreen {
        return FragmentScreen { factory ->
            CommentsContainerFragment.createForNews(newsId = newsId)
        }
    }

    /**
     * Always opens on the "CAREER" start tab and scrolls to the given anchor id. This string must
     * match the tab name TagsMainFragment expects.
     */
    fun careerTagsScreen(tagId: TagIdModel, careerElementAnchorId: String): FragmentScreen {
        return FragmentScreen { factory ->
            TagsMainFragment.newInstanceByTag(
                tagId = tagId,
                startTab = "CAREER",
                elementAnchorId = careerElementAnchorId,
            )
        }
    }

    /**
     * A null news value is passed to NewsFragment as it is.
     */
    fun newsScreen(newsId: String, news: String?): FragmentScreen {
        return FragmentScreen { factory -> NewsFragment.newInstance(newsId, news) }
    }

    fun discussionScreen(threadId: String): FragmentScreen {
        return FragmentScreen { factory -> DiscussionFragment.newInstance(threadId) }
    }

    fun onboardingScreen(): FragmentScreen {
        return FragmentScreen { factory -> OnboardingFragment.newInstance() }
    }

    /**
     * The closure's context is unused; the intent asks the system to open the URI with whatever
     * app handles ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-Activity
     * context. Uri.parse does not validate the string, so a malformed url is only rejected, if at
     * all, when the intent is resolved.
     */
    fun externalLinkScreen(url: String): ActivityScreen {
        return ActivityScreen { context ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * Returns a ChromeScreen built from the url alone.
     */
    fun webScreen(url: String): ChromeScreen {
        return ChromeScreen(url)
    }

    /**
     * Same container as commentsScreen, entered through createForPost.
     */
    fun postCommentsScreen(postId: String): FragmentScreen {
        return FragmentScreen { factory -> CommentsContainerFragment.createForPost(postId) }
    }

    /**
     * As in newsScreen, the nullable news value is forwarded positionally after the id.
     */
    fun postScreen(postId: String, news: String?): FragmentScreen {
        return FragmentScreen { factory -> PostFragment.newInstance(postId, news) }
    }

    fun postEditorScreen(postId: String): FragmentScreen {
        return FragmentScreen { factory -> PostEditorFragment.newInstance(postId) }
    }

    /**
     * authorId opens the container on that posts tag; PostsContainerFragment.create takes no back
     * flag, so isAuthorLiked is not handed on.
     */
    fun postsContainerScreen(authorId: String?, isAuthorLiked: Boolean): FragmentScreen {
        // A null authorId is forwarded as a null postsTagId.
        return FragmentScreen { factory ->
            PostsContainerFragment.create(postsTagId = authorId)
        }
    }

    /**
     * Both feed screens take no arguments and use the fragments' create() factories rather than
     * newInstance.
     */
    fun feedScreen(): FragmentScreen {
        return FragmentScreen { factory -> MainFeedSportsFragment.create() }
    }

    fun newsListScreen(): FragmentScreen {
        return FragmentScreen { factory -> NewsFeedFragment.create() }
    }

    fun profileScreen(userId: String): FragmentScreen {
        return FragmentScreen { factory -> ProfileContainerFragment.newInstance(userId) }
    }

    fun profileEditScreen(userId: String): FragmentScreen {
        return FragmentScreen { factory -> ProfileEditFragment.newInstance(userId) }
    }

    /**
     * Produces the same fragment as defaultNotificationsScreen: both call the no-argument
     * ProfileNotificationsFragment.newInstance.
     */
    fun notificationsScreen(): FragmentScreen {
        return FragmentScreen { factory -> ProfileNotificationsFragment.newInstance() }
    }

    fun defaultNotificationsScreen(): FragmentScreen {
        return FragmentScreen { factory ->
            ProfileNotificationsFragment.newInstance()
        }
    }

    /**
     * openProfile is forwarded as innerMode, matching the sign-in and email-verification screens.
     */
    fun resetPasswordScreen(openProfile: Boolean): FragmentScreen {
        return FragmentScreen { factory -> ProfileResetPasswordFragment.newInstance(innerMode = openProfile) }
    }

    /**
     * Takes openProfile before showBack, the reverse of signUpScreen, and showBack maps to
     * authRequired here, not requiredAuth. Named arguments at call sites avoid swapping the two
     * booleans.
     */
    fun signInScreen(openProfile: Boolean, showBack: Boolean): FragmentScreen {
        return FragmentScreen { factory -> ProfileSignInFragment.newInstance(innerMode = openProfile, authRequired = showBack) }
    }
}
