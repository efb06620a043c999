/*
 * Declares the navigation contract as one method per destination screen or start chain, each
 * taking ids, origins, tags and display flags as plain parameters. The nested NewsNavigationKt
 * class holds static bridges that take a NavigationApi receiver, the same parameters, an int bit
 * mask and a trailing Object. Each bridge first rejects a non-null Object. It then overwrites
 * every parameter whose bit is set with a fixed default (null, false, an empty string or
 * MatchTab.MAIN) and calls the matching instance method on the receiver. Bit n of the mask
 * addresses parameter n, counting from zero.
 */
package com.valvorix.core.core_navigation_api;

import com.valvorix.common.common_models.domain.match_new.MatchTab;
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode;
import com.valvorix.common.common_models.domain.tags.TagIdModel;

public interface NavigationApi {
    /**
     * mainTab and newsTabScrollId are boxed so the bridge can pass null for them. deepLink is
     * typed Object, so this signature accepts any value for it.
     */
    void showMainScreenChain(
            Integer mainTab,
            boolean withRootClearing,
            Long newsTabScrollId,
            String selectedCompetitionId,
            Object deepLink
    );

    /**
     * When this is reached through the bridge with bit 0b10 set, tab arrives as MatchTab.MAIN, not
     * null.
     */
    void showMatchStartChain(String matchId, MatchTab tab);

    /**
     * origin may be null, because the bridge sets it to null when bit 0b10 is set.
     */
    void showPostStartChain(String postId, String origin);

    /**
     * As with posts, the bridge sets origin to null when bit 0b10 is set.
     */
    void showNewsStartChain(String newsId, String origin);

    /**
     * No bridge in NewsNavigationKt covers this method, so callers must supply all five strings.
     */
    void showTagObjectScreen(
            String tagId,
            String tagCategory,
            String tagObjectName,
            String tagObjectLogo,
            String tagObjectId
    );

    void showTagFeedScreen(
            TagIdModel tagType,
            String tagId,
            String tagName
    );

    /**
     * The showTagStartChain bridge forwards its second string, which it names origin, into tagId
     * here, and sends null when bit 0b10 is set.
     */
    void showTagStartChain(
            TagIdModel tagType,
            String tagId,
            String tagName
    );

    void showHomeScreen();

    void showBackScreen();

    /**
     * The Long is boxed because the showMatchCenter bridge passes null when bit 0b1 is set, so
     * implementations must accept a null time.
     */
    void showMatchCenter(Long timeMilliseconds);

    void showTrendsScreen();

    void showMatchesScreen(
            String competitionId,
            String season,
            Integer stage
    );

    void showTopNewsScreen();

    void showNewsScreen();

    void showSelectLanguageScreen();

    void showHiddenSettingsScreen();

    void showTermsScreen();

    void showFeedScreen();

    void showMatchesByTimeScreen(
            String competitionId,
            String season,
            TabMatchesTimeMode tab
    );

    void showUserProfileScreen(String userId);

    void showVideoScreen(
            boolean firstScreenAvailable,
            boolean secondScreenAvailable,
            boolean isGallery
    );

    void showPostContentScreen(String postId, String origin);

    void showNewsContentScreen(String newsId, String origin);

    void showNewsCommentsScreen(String newsId);

    void showPostCommentsScreen(String postId);

    /**
     * Through the bridge, fromComments becomes false when bit 0b1 is set.
     */
    void showAuthScreen(boolean fromComments);

    /**
     * Through the bridge, only showHeaderBackButton and navigateHomeOnSignedIn can fall back to
     * false. navigateOnSignedIn is forwarded exactly as the caller passes it.
     */
    void showProfileSignInScreen(
            boolean showHeaderBackButton,
            boolean navigateOnSignedIn,
            boolean navigateHomeOnSignedIn
    );

    void showSettingsScreen(boolean fromComments);

    /**
     * The bridge can replace blogId with an empty string, never with null.
     */
    void showPostEditorScreen(String blogId);

    // Default-argument bridges: each set bit in value replaces the matching parameter with its default.
    abstract class NewsNavigationKt {
        /**
         * Example: value 1 forwards showAuthScreen(false), while value 0 forwards the caller's
         * fromComments unchanged.
         */
        public static void showAuthScreen(NavigationApi this_, boolean fromComments, int value, Object object) {
            // The trailing object is a marker that must be null. Any other value throws
            // UnsupportedOperationException before the receiver is called, and every bridge below
            // opens with the same check.
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAuthScreen");
            if ((value & 0b1) != 0) fromComments = false;
            this_.showAuthScreen(fromComments);
        }

        /**
         * bannerHashTag has no bit and is always forwarded as passed. Example: value 0b1000010
         * (66) sets bannerTitle and origin to null and keeps the other four strings.
         */
        public static void showBlogScreen(NavigationApi this_, String bannerHashTag, String bannerTitle, String bannerIcon, String bannerColorTitle, String bannerColorText, String bannerColorBackground, String origin, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBlogScreen");
            if ((value & 0b10) != 0) bannerTitle = null;
            if ((value & 0b100) != 0) bannerIcon = null;
            if ((value & 0b1000) != 0) bannerColorTitle = null;
            if ((value & 0b10000) != 0) bannerColorText = null;
            if ((value & 0b100000) != 0) bannerColorBackground = null;
            if ((value & 0b1000000) != 0) origin = null;
            this_.showBlogScreen(bannerHashTag, bannerTitle, bannerIcon, bannerColorTitle, bannerColorText, bannerColorBackground, origin);
        }

        /**
         * Example: value 0b10101 (21) sets mainTab, newsTabScrollId and deepLink to null, while
         * withRootClearing and selectedCompetitionId keep the caller's values.
         */
        public static void showMainScreenChain(NavigationApi this_, Integer mainTab, boolean withRootClearing, Long newsTabScrollId, String selectedCompetitionId, Object deepLink, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMainScreenChain");
            if ((value & 0b1) != 0) mainTab = null;
            // withRootClearing is a primitive boolean and cannot be null, so its default is false.
            if ((value & 0b10) != 0) withRootClearing = false;
            if ((value & 0b100) != 0) newsTabScrollId = null;
            if ((value & 0b1000) != 0) selectedCompetitionId = null;
            if ((value & 0b10000) != 0) deepLink = null;
            this_.showMainScreenChain(mainTab, withRootClearing, newsTabScrollId, selectedCompetitionId, deepLink);
        }

        /**
         * Value 1 sends a null time, and value 0 sends the caller's time unchanged.
         */
        public static void showMatchCenter(NavigationApi this_, Long timeMilliseconds, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMatchCenter");
            if ((value & 0b1) != 0) timeMilliseconds = null;
            this_.showMatchCenter(timeMilliseconds);
        }

        /**
         * Only bit 0b10 is tested, because matchId has no default. Value 0b1 changes nothing,
         * while 0b10 or 0b11 forwards MatchTab.MAIN as tab.
         */
        public static void showMatchScreen(NavigationApi this_, String matchId, MatchTab tab, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMatchScreen");
            if ((value & 0b10) != 0) tab = MatchTab.MAIN;
            this_.showMatchScreen(matchId, tab);
        }

        /**
         * Uses the same mask rule as the showMatchScreen bridge but delegates to
         * showMatchStartChain.
         */
        public static void showMatchStartChain(NavigationApi this_, String matchId, MatchTab tab, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showMatchStartChain");
            if ((value & 0b10) != 0) tab = MatchTab.MAIN;
            this_.showMatchStartChain(matchId, tab);
        }

        /**
         * Bit 0b1 (newsId) is never tested, so only origin can default, to null.
         */
        public static void showNewsContentScreen(NavigationApi this_, String newsId, String origin, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showNewsContentScreen");
            if ((value & 0b10) != 0) origin = null;
            this_.showNewsContentScreen(newsId, origin);
        }

        /**
         * newsId is always forwarded, and origin becomes null under bit 0b10.
         */
        public static void showNewsStartChain(NavigationApi this_, String newsId, String origin, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showNewsStartChain");
            if ((value & 0b10) != 0) origin = null;
            this_.showNewsStartChain(newsId, origin);
        }

        /**
         * postId is always forwarded, and origin becomes null under bit 0b10.
         */
        public static void showPostContentScreen(NavigationApi this_, String postId, String origin, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPostContentScreen");
            if ((value & 0b10) != 0) origin = null;
            this_.showPostContentScreen(postId, origin);
        }

        /**
         * Bit 0b1 gives an empty string instead of null, so the forwarded blogId is non-null
         * whenever the default applies.
         */
        public static void showPostEditorScreen(NavigationApi this_, String blogId, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPostEditorScreen");
            if ((value & 0b1) != 0) blogId = "";
            this_.showPostEditorScreen(blogId);
        }

        /**
         * postId is always forwarded, and value 0b10 (2) forwards origin as null.
         */
        public static void showPostStartChain(NavigationApi this_, String postId, String origin, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPostStartChain");
            if ((value & 0b10) != 0) origin = null;
            this_.showPostStartChain(postId, origin);
        }

        /**
         * Both parameters have defaults, so value 0b11 (3) forwards (null, false).
         */
        public static void showPostsContainerScreen(NavigationApi this_, String blogId, boolean accessOnlyByDeepLink, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPostsContainerScreen");
            if ((value & 0b1) != 0) blogId = null;
            if ((value & 0b10) != 0) accessOnlyByDeepLink = false;
            this_.showPostsContainerScreen(blogId, accessOnlyByDeepLink);
        }

        /**
         * Example: value 0b111 (7) still forwards navigateOnSignedIn as passed, because bit 0b10
         * is never tested. showHeaderBackButton and navigateHomeOnSignedIn become false.
         */
        public static void showProfileSignInScreen(NavigationApi this_, boolean showHeaderBackButton, boolean navigateOnSignedIn, boolean navigateHomeOnSignedIn, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProfileSignInScreen");
            if ((value & 0b1) != 0) showHeaderBackButton = false;
            if ((value & 0b100) != 0) navigateHomeOnSignedIn = false;
            this_.showProfileSignInScreen(showHeaderBackButton, navigateOnSignedIn, navigateHomeOnSignedIn);
        }

        /**
         * The first argument's static type is TagIdModel, so this reaches
         * showTagScreen(TagIdModel, String). tagType is always forwarded, and bit 0b10 sets
         * tagName to null.
         */
        public static void showTagScreen(NavigationApi this_, TagIdModel tagType, String tagName, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTagScreen");
            if ((value & 0b10) != 0) tagName = null;
            this_.showTagScreen(tagType, tagName);
        }

        /**
         * With a String first argument, overload resolution picks showTagScreen(String, String).
         * That method declares its second parameter as origin, so the value named tagName here
         * arrives as origin.
         */
        public static void showTagScreen(NavigationApi this_, String tagId, String tagName, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTagScreen");
            if ((value & 0b10) != 0) tagName = null;
            this_.showTagScreen(tagId, tagName);
        }

        /**
         * The second string, named origin here, fills the interface's tagId parameter. Value 0b110
         * (6) sets both strings to null and keeps tagType.
         */
        public static void showTagStartChain(NavigationApi this_, TagIdModel tagType, String origin, String tagName, int value, Object object) {
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTagStartChain");
            if ((value & 0b10) != 0) origin = null;
            if ((value & 0b100) != 0) tagName = null;
            this_.showTagStartChain(tagType, origin, tagName);
        }
    }

    void showUserScreen(String userId);

    void showBlogPostScreen(String blogPostId);

    void showNotificationsScreen();

    /**
     * Also reached through the showMatchScreen bridge, which can substitute MatchTab.MAIN for tab.
     */
    void showMatchScreen(String matchId, MatchTab tab);

    void showTeamMatchScreen(
            String matchId,
            String stage,
            String round
    );

    void showCompetitionScreen(String competitionId);

    void showRulesScreen();

    void showHelpScreen();

    void showPlayerStatsScreen(String playerId);

    void showWebScreen(
            boolean generateHeaders,
            String url,
            boolean isSpecialUrl
    );

    void showMatchReviewScreen(String videoId);

    /**
     * Through the bridge, blogId may arrive as null and accessOnlyByDeepLink as false.
     */
    void showPostsContainerScreen(
            String blogId,
            boolean accessOnlyByDeepLink
    );

    void showGalleryScreen(String id);

    void showCoachScreen(String coachId);

    void showAuthorScreen(String authorId);

    /**
     * bannerHashTag is the only parameter without a bridge default; the other six strings can
     * arrive as null.
     */
    void showBlogScreen(
            String bannerHashTag,
            String bannerTitle,
            String bannerIcon,
            String bannerColorTitle,
            String bannerColorText,
            String bannerColorBackground,
            String origin
    );

    void showPlayerProfileScreen(String playerId);

    void showTeamScreen(String teamId, String origin);

    void showSearchScreen();

    void showClubScreen(String clubId);

    void showSearchResultsScreen();

    /**
     * This overloads showTagScreen(String, String), and Java picks between them by the static type
     * of the first argument. A bare null first argument is therefore ambiguous without a cast.
     */
    void showTagScreen(
            TagIdModel tagId,
            String tagName
    );

    /**
     * The second parameter is named origin, but the String bridge passes in a value it calls
     * tagName.
     */
    void showTagScreen(
            String tagHashtag,
            String origin
    );

    void showLinkScreen(String url);

    void showMatchPredictionScreen(
            String matchId,
            String team1,
            String team2,
            String team1Name,
            String team2Name
    );

    void showPlayerScreen(String playerId);
}
