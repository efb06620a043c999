package com.valvorix.common.common_main.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.domain.models.AppModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_navigation_api.NavigationApi

/**
 * Implements NavigationApi by mapping each call onto the router with screens built by AppScreens.
 * Flows that must start from the main screen build it first with createMainScreen.
 */
class MainNavigator(
    private val router: Router,
    private val mainFragmentStarter: AppModel,
) : NavigationApi {

    // Root screen of every chain; its fragment comes from the main fragment starter
    private fun createMainScreen(
        pageIndex: Int? = null,
        replace: Boolean = false,
        itemId: Long? = null,
        articleActivity: String? = null,
        fromNotification: Any? = null,
    ): FragmentScreen = FragmentScreen {
        // Runs inside the FragmentScreen lambda, so a new main fragment is built each time the
        // screen is created, not once here.
        mainFragmentStarter.createMainFragment(pageIndex, replace, itemId, articleActivity, fromNotification)
    }

    override fun showMainScreenChain(
        pageIndex: Int?,
        replace: Boolean,
        itemId: Long?,
        articleActivity: String?,
        fromNotification: Any?
    ) {
        // This is the only caller that forwards arguments to the main screen. Every other chain
        // uses the defaults: all nulls and replace = false.
        router.e(createMainScreen(pageIndex, replace, itemId, articleActivity, fromNotification))
    }

    override fun showAuthorScreen(blogId: String) {
        // The main screen is passed ahead of the blog screen, so it always comes first in this
        // chain.
        router.e(createMainScreen(), AppScreens.blogScreen(blogId))
    }

    override fun showUserScreen(url: String) {
        router.d(AppScreens.webPageScreen(url))
    }

    override fun showSearchScreen() {
        router.d(AppScreens.searchScreen())
    }

    override fun showPostStartChain(contentId: String, deepLink: String?) {
        router.e(createMainScreen(), AppScreens.postContentScreen(contentId, deepLink))
    }

    override fun showAuthScreen(openedFromProfile: Boolean) {
        // The first authScreen argument is fixed to false here. showProfileSignInScreen is the
        // path that lets callers set it.
        router.d(AppScreens.authScreen(false, openedFromProfile))
    }

    override fun showVideoScreen(
        addToBackStack: Boolean,
        openSignIn: Boolean,
        openedFromProfile: Boolean,
    ) {
        // The flag picks which router call is used. Both branches build the same video screen.
        if (addToBackStack) router.g(AppScreens.videoScreen(openSignIn, openedFromProfile))
        else router.d(AppScreens.videoScreen(openSignIn, openedFromProfile))
    }

    override fun showSettingsScreen(openedFromProfile: Boolean) {
        router.d(AppScreens.settingsScreen(openedFromProfile))
    }

    override fun showPostEditorScreen(postId: String) {
        router.d(AppScreens.postEditorScreen(postId))
    }

    override fun showMatchesScreen(
        tagId: String,
        title: String?,
        visibleTabIndex: Int?,
    ) {
        router.d(AppScreens.matchesScreen(TagIdModel(tagId), title, visibleTabIndex))
    }

    override fun showBackScreen() {
        // Passes false to rulesScreen and uses no main-screen chain, unlike showRulesScreen, which
        // passes true.
        router.d(AppScreens.rulesScreen(false))
    }

    override fun showNewsStartChain(contentId: String, deepLink: String?) {
        router.e(createMainScreen(), AppScreens.newsScreen(contentId, deepLink))
    }

    override fun showTagScreen(
        tagId: String,
        tagCategory: String?,
    ) {
        // Wraps the raw id in TagIdModel. The overload below takes an id that is already wrapped.
        router.d(AppScreens.tagScreen(TagIdModel(tagId), tagCategory))
    }

    override fun showTagScreen(
        tagId: TagIdModel,
        tagCategory: String?,
    ) {
        router.d(AppScreens.tagScreen(tagId, tagCategory))
    }

    override fun showTagFeedScreen(
        tagId: TagIdModel,
        category: String?,
        playerId: String?,
    ) {
        router.d(AppScreens.tagFeedScreen(tagId, category, playerId))
    }

    override fun showTagStartChain(
        tagId: TagIdModel,
        category: String?,
        playerId: String?,
    ) {
        // Same tag feed screen as showTagFeedScreen, but with the main screen placed before it.
        router.e(createMainScreen(), AppScreens.tagFeedScreen(tagId, category, playerId))
    }

    override fun showTagObjectScreen(
        tagId: String,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ) {
        router.d(AppScreens.tagObjectScreen(TagIdModel(tagId), tagCategory, tagObjectName, tagObjectLogo, tagObjectId))
    }

    override fun showTagElementScreen(tagId: String, elementAnchorId: String) {
        router.d(AppScreens.tagElementScreen(TagIdModel(tagId), elementAnchorId))
    }

    override fun showCalendarScreen() {
        router.d(AppScreens.calendarScreen())
    }

    override fun showMatchCenter(id: Long?) {
        router.d(AppScreens.matchCenterScreen(id))
    }

    override fun showNewsContentScreen(newsId: String, deepLink: String?) {
        router.d(AppScreens.newsScreen(newsId, deepLink))
    }

    override fun showMatchesByTimeScreen(
        tagId: String,
        tagCategory: String?,
        mode: TabMatchesTimeMode?,
    ) {
        router.d(AppScreens.matchesByTimeScreen(TagIdModel(tagId), tagCategory, mode))
    }

    override fun showFeedScreen() {
        router.d(AppScreens.feedScreen())
    }

    override fun showLinkScreen(chatId: String) {
        router.d(AppScreens.chatScreen(chatId))
    }

    override fun showWebScreen(
        addToBackStack: Boolean,
        email: String,
        addUserInfo: Boolean,
    ) {
        // addToBackStack only reaches the screen itself. The router call is the same whatever its
        // value.
        router.g(AppScreens.webScreen(addToBackStack, email, addUserInfo))
    }

    override fun showMatchScreen(matchId: String, tab: MatchTab) {
        router.d(AppScreens.matchScreen(matchId, tab))
    }

    override fun showNewsScreen() {
        router.d(AppScreens.newsListScreen())
    }

    override fun showRulesScreen() {
        // Pairs with showBackScreen. This variant passes true and puts the main screen first.
        router.e(createMainScreen(), AppScreens.rulesScreen(true))
    }

    override fun showTeamMatchScreen(groupId: String, groupType: String, groupTitle: String) {
        router.d(AppScreens.groupScreen(groupId, groupType, groupTitle))
    }

    override fun showProfileSignInScreen(signIn: Boolean, enderReview: Boolean, bottomNav: Boolean) {
        // signIn only chooses the router call. enderReview and bottomNav are passed to authScreen
        // unchanged either way.
        if (signIn) router.g(AppScreens.authScreen(enderReview, bottomNav))
        else router.d(AppScreens.authScreen(enderReview, bottomNav))
    }

    override fun showCompetitionScreen(userId: String) {
        router.d(AppScreens.profileScreen(userId))
    }

    override fun showUserPageScreen(userId: String) {
        router.d(AppScreens.userPageScreen(userId))
    }

    override fun showNotificationsScreen() {
        router.d(AppScreens.notificationsScreen())
    }

    override fun showHelpScreen() {
        router.d(AppScreens.helpScreen())
    }

    override fun showPlayerProfileScreen(url: String) {
        router.d(AppScreens.urlScreen(url))
    }

    override fun showClubScreen(url: String) {
        router.e(createMainScreen(), AppScreens.webPageScreen(url))
    }

    override fun showPlayerStatsScreen(imageView: String) {
        router.d(AppScreens.imageScreen(imageView))
    }

    override fun showPlayerScreen(profileId: String) {
        router.e(createMainScreen(), AppScreens.profileScreen(profileId))
    }

    override fun showBlogPostScreen(newsId: String) {
        router.d(AppScreens.blogPostScreen(newsId))
    }

    override fun showPostContentScreen(postId: String, deepLink: String?) {
        router.d(AppScreens.postContentScreen(postId, deepLink))
    }

    override fun showNewsCommentsScreen(newsId: String) {
        router.d(AppScreens.commentsScreen(newsId))
    }

    override fun showPostCommentsScreen(postId: String) {
        router.d(AppScreens.postCommentsScreen(postId))
    }

    override fun showTopNewsScreen() {
        // Passes only a main screen with default arguments and no screen on top of it.
        router.f(createMainScreen())
    }

    override fun showBlogScreen(
        blogId: String,
        curatorImgUrl: String?,
        curatorNickname: String?,
        tagImgUrl: String?,
        tagName: String?,
        tagPageId: String?,
        tagDeepLink: String?,
    ) {
        // blogScreen takes its arguments in a different order than this method's parameters. The
        // nickname comes before the image url, and the page id comes before the tag image and
        // name, so keep this mapping by name when editing.
        router.d(
            AppScreens.blogScreen(
                blogId,
                curatorNickname,
                curatorImgUrl,
                tagPageId,
                tagImgUrl,
                tagName,
                tagDeepLink,
            ),
        )
    }

    override fun showGalleryScreen(threadId: String) {
        router.d(AppScreens.threadScreen(threadId))
    }

    override fun showPostsContainerScreen(filterType: String?, eventId: Boolean) {
        router.d(AppScreens.postsContainerScreen(filterType, eventId))
    }

    override fun showSearchResultsScreen() {
        router.d(AppScreens.searchResultsScreen())
    }

    override fun showUserProfileScreen(postId: String) {
        router.d(AppScreens.postScreen(postId))
    }

    override fun showHomeScreen() {
        // This is the only method here that passes no screen to the router.
        router.c()
    }

    override fun showMatchStartChain(
        matchId: String,
        matchTab: MatchTab,
    ) {
        router.e(createMainScreen(), AppScreens.matchScreen(matchId, matchTab))
    }

    override fun showMatchReviewScreen(threadId: String) {
        // Three screens in fixed order: main, then the thread list, then the given thread on top.
        router.e(createMainScreen(), AppScreens.threadsScreen(), AppScreens.threadScreen(threadId))
    }
}
