/*
 * Turns each call of the app's navigation API into one Cicerone router command, with the target
 * screen taken from AppScreens. Methods that build a fresh stack call newRootChain and put the
 * main screen from createMainScreen first, so Back from the target returns to the main screen. All
 * other methods either push onto the current stack with navigateTo or swap out its top entry with
 * replaceScreen. The only shared state is the injected router and main fragment starter, and no
 * method keeps anything between calls.
 */
package com.valvorix.common.common_main.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.valvorix.common.common_main.domain.models.AppModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.core.core_navigation_api.NavigationApi

/**
 * Stateless apart from its two constructor dependencies, so calls can come in any order and each
 * one acts only on the router's current stack.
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
        // The lambda runs when the navigator creates the fragment, not when createMainScreen is
        // called, so the arguments are captured and forwarded unchanged; the all-null/false
        // defaults give the plain main screen used as a chain root.
        mainFragmentStarter.createMainFragment(pageIndex, replace, itemId, articleActivity, fromNotification)
    }

    override fun showMainScreenChain(
        pageIndex: Int?,
        replace: Boolean,
        itemId: Long?,
        articleActivity: String?,
        fromNotification: Any?
    ) {
        // newRootChain clears the whole back stack, so this main screen becomes the only entry and
        // any open screens are dropped.
        router.newRootChain(createMainScreen(pageIndex, replace, itemId, articleActivity, fromNotification))
    }

    override fun showAuthorScreen(blogId: String) {
        // Builds a two-entry stack: the default main screen as root with the blog screen forwarded
        // on top, so Back from the blog lands on the main screen.
        router.newRootChain(createMainScreen(), AppScreens.blogScreen(blogId))
    }

    override fun showUserScreen(url: String) {
        router.navigateTo(AppScreens.externalLinkScreen(url))
    }

    override fun showSearchScreen() {
        router.navigateTo(AppScreens.searchScreen())
    }

    override fun showPostStartChain(contentId: String, deepLink: String?) {
        router.newRootChain(createMainScreen(), AppScreens.postScreen(contentId, deepLink))
    }

    override fun showAuthScreen(openedFromProfile: Boolean) {
        // The first signInScreen argument is fixed at false here; showProfileSignInScreen is the
        // variant that lets the caller set it.
        router.navigateTo(AppScreens.signInScreen(false, openedFromProfile))
    }

    override fun showVideoScreen(
        addToBackStack: Boolean,
        openSignIn: Boolean,
        openedFromProfile: Boolean,
    ) {
        // True calls replaceScreen, which swaps out the current top entry so Back will not return
        // to it; false calls navigateTo, which pushes and keeps the current screen below.
        if (addToBackStack) router.replaceScreen(AppScreens.signUpScreen(openSignIn, openedFromProfile))
        else router.navigateTo(AppScreens.signUpScreen(openSignIn, openedFromProfile))
    }

    override fun showSettingsScreen(openedFromProfile: Boolean) {
        router.navigateTo(AppScreens.profileSettingsScreen())
    }

    override fun showPostEditorScreen(postId: String) {
        router.navigateTo(AppScreens.postEditorScreen(postId))
    }

    override fun showMatchesScreen(
        tagId: String,
        title: String?,
        visibleTabIndex: Int?,
    ) {
        // The raw string id is wrapped in TagIdModel; a null title or visibleTabIndex is passed
        // through as is.
        router.navigateTo(AppScreens.tagsMainScreenWithNumber(TagIdModel(tagId), title, visibleTabIndex))
    }

    override fun showBackScreen() {
        // Passes false to subscriptionScreen and uses no main-screen chain, unlike showRulesScreen,
        // which passes true.
        router.navigateTo(AppScreens.subscriptionScreen(false))
    }

    override fun showNewsStartChain(contentId: String, deepLink: String?) {
        router.newRootChain(createMainScreen(), AppScreens.newsScreen(contentId, deepLink))
    }

    override fun showTagScreen(
        tagId: String,
        tagCategory: String?,
    ) {
        // Overload for callers that hold a plain string id; it wraps the id and opens the same
        // tagsMainScreen as the TagIdModel overload below.
        router.navigateTo(AppScreens.tagsMainScreen(TagIdModel(tagId), tagCategory))
    }

    override fun showTagScreen(
        tagId: TagIdModel,
        tagCategory: String?,
    ) {
        router.navigateTo(AppScreens.tagsMainScreen(tagId, tagCategory))
    }

    override fun showTagFeedScreen(
        tagId: TagIdModel,
        category: String?,
        playerId: String?,
    ) {
        // Same screen as showTagStartChain, but pushed onto the existing stack instead of
        // resetting it to main screen plus tag screen.
        router.navigateTo(AppScreens.tagsMainScreen(tagId, category, playerId))
    }

    override fun showTagStartChain(
        tagId: TagIdModel,
        category: String?,
        playerId: String?,
    ) {
        router.newRootChain(createMainScreen(), AppScreens.tagsMainScreen(tagId, category, playerId))
    }

    override fun showTagObjectScreen(
        tagId: String,
        tagCategory: String,
        tagObjectName: String,
        tagObjectLogo: String,
        tagObjectId: String,
    ) {
        router.navigateTo(AppScreens.tagsObjectScreen(TagIdModel(tagId), tagCategory, tagObjectName, tagObjectLogo, tagObjectId))
    }

    override fun showTeamScreen(tagId: String, elementAnchorId: String) {
        router.navigateTo(AppScreens.careerTagsScreen(TagIdModel(tagId), elementAnchorId))
    }

    override fun showMatchPredictionScreen(
        matchId: String,
        team1: String,
        team2: String,
        team1Name: String,
        team2Name: String,
    ) = showTagObjectScreen(matchId, team1, team2, team1Name, team2Name)

    override fun showTrendsScreen() {
        router.navigateTo(AppScreens.onboardingScreen())
    }

    override fun showMatchCenter(id: Long?) {
        router.navigateTo(AppScreens.matchCenterScreen(id))
    }

    override fun showNewsContentScreen(newsId: String, deepLink: String?) {
        // Pushes onto the current stack; showNewsStartChain opens the same screen but resets the
        // stack under a main screen first.
        router.navigateTo(AppScreens.newsScreen(newsId, deepLink))
    }

    override fun showMatchesByTimeScreen(
        tagId: String,
        tagCategory: String?,
        mode: TabMatchesTimeMode?,
    ) {
        router.navigateTo(AppScreens.tagsMainScreenWithMode(TagIdModel(tagId), tagCategory, mode))
    }

    override fun showFeedScreen() {
        router.navigateTo(AppScreens.feedScreen())
    }

    override fun showLinkScreen(chatId: String) {
        router.navigateTo(AppScreens.chatScreen(chatId))
    }

    override fun showWebScreen(
        addToBackStack: Boolean,
        email: String,
        addUserInfo: Boolean,
    ) {
        router.replaceScreen(AppScreens.webScreen(email))
    }

    override fun showMatchScreen(matchId: String, tab: MatchTab) {
        router.navigateTo(AppScreens.matchMainScreen(matchId, tab))
    }

    override fun showNewsScreen() {
        router.navigateTo(AppScreens.newsListScreen())
    }

    override fun showTermsScreen() {
        router.navigateTo(AppScreens.rulesScreen())
    }

    override fun showSelectLanguageScreen() {
        router.navigateTo(AppScreens.languageScreen())
    }

    override fun showHiddenSettingsScreen() {
        router.navigateTo(AppScreens.hiddenSettingsScreen())
    }

    override fun showRulesScreen() {
        router.newRootChain(createMainScreen(), AppScreens.subscriptionScreen(true))
    }

    override fun showTeamMatchScreen(groupId: String, groupType: String, groupTitle: String) {
        router.navigateTo(AppScreens.selectedTournamentGroupScreen(groupId, groupType, groupTitle))
    }

    override fun showProfileSignInScreen(signIn: Boolean, enderReview: Boolean, bottomNav: Boolean) {
        // signIn true replaces the current screen so Back skips it, false pushes; enderReview and
        // bottomNav go straight to signInScreen.
        if (signIn) router.replaceScreen(AppScreens.signInScreen(enderReview, bottomNav))
        else router.navigateTo(AppScreens.signInScreen(enderReview, bottomNav))
    }

    override fun showCompetitionScreen(userId: String) {
        router.navigateTo(AppScreens.profileScreen(userId))
    }

    override fun showCoachScreen(userId: String) {
        router.navigateTo(AppScreens.profileEditScreen(userId))
    }

    override fun showNotificationsScreen() {
        router.navigateTo(AppScreens.notificationsScreen())
    }

    override fun showHelpScreen() {
        router.navigateTo(AppScreens.defaultNotificationsScreen())
    }

    override fun showPlayerProfileScreen(url: String) {
        router.navigateTo(AppScreens.webScreen(url))
    }

    override fun showClubScreen(url: String) {
        router.newRootChain(createMainScreen(), AppScreens.externalLinkScreen(url))
    }

    override fun showPlayerStatsScreen(imageView: String) {
        router.navigateTo(AppScreens.imageViewerScreen(imageView))
    }

    override fun showPlayerScreen(profileId: String) {
        router.newRootChain(createMainScreen(), AppScreens.profileScreen(profileId))
    }

    override fun showBlogPostScreen(newsId: String) {
        router.navigateTo(AppScreens.commentsScreen(newsId))
    }

    override fun showPostContentScreen(postId: String, deepLink: String?) {
        router.navigateTo(AppScreens.postScreen(postId, deepLink))
    }

    override fun showNewsCommentsScreen(newsId: String) {
        router.navigateTo(AppScreens.commentsScreen(newsId))
    }

    override fun showPostCommentsScreen(postId: String) {
        router.navigateTo(AppScreens.postCommentsScreen(postId))
    }

    override fun showTopNewsScreen() {
        // newRootScreen clears the back stack and leaves a single default main screen; unlike
        // newRootChain, nothing is forwarded on top.
        router.newRootScreen(createMainScreen())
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
        // Arguments are passed in a different order from this method's parameter list:
        // curatorNickname before curatorImgUrl, then tagPageId, tagImgUrl and tagName; keep this
        // mapping in step when either signature changes.
        router.navigateTo(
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
        router.navigateTo(AppScreens.discussionScreen(threadId))
    }

    override fun showPostsContainerScreen(filterType: String?, eventId: Boolean) {
        router.navigateTo(AppScreens.postsContainerScreen(filterType, eventId))
    }

    override fun showSearchResultsScreen() {
        router.navigateTo(AppScreens.searchScreen())
    }

    override fun showUserProfileScreen(postId: String) {
        // A null deep link makes this equal to showPostContentScreen(postId, null).
        router.navigateTo(AppScreens.postScreen(postId, null))
    }

    override fun showHomeScreen() {
        // exit() only pops the current screen; it opens no main screen, so where the user lands
        // depends on what lies below in the stack.
        router.exit()
    }

    override fun showMatchStartChain(
        matchId: String,
        matchTab: MatchTab,
    ) {
        router.newRootChain(createMainScreen(), AppScreens.matchMainScreen(matchId, matchTab))
    }

    override fun showMatchReviewScreen(threadId: String) {
        // Builds a three-entry stack: main screen root, then notifications, then the discussion;
        // Back from the discussion goes to notifications, then to the main screen.
        router.newRootChain(createMainScreen(), AppScreens.notificationsScreen(), AppScreens.discussionScreen(threadId))
    }
}
