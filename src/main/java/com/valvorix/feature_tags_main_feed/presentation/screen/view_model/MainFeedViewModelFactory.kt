/*
 * Builds the main-feed view model from navigation arguments and a set of injected dependencies.
 * The factory stores each dependency as a javax.inject.Provider and calls get() on them only
 * inside create, so they are resolved when a view model is built, not when the factory is
 * constructed. create takes the default-arguments Bundle from CreationExtras, decodes the tag
 * category and reads the tag strings with fallbacks, then passes everything to MainFeedViewModel
 * by named arguments. The unchecked cast of the result relies on the class check at the start of
 * create.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.players.domain.GetPlayerLastMatchStatsInfoInteractor
import com.valvorix.common.common_bl.teams.domain.TeamAchievementsLoader
import com.valvorix.common.common_bl.teams.domain.TeamHonorsLoader
import com.valvorix.common.common_bl.teams.domain.TeamMatchesLoader
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentTeamsLoader
import com.valvorix.common.common_bl.tournaments.domain.TournamentsLoader
import com.valvorix.common.common_bl.transfers.domain.TransferSearchUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsFlowInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTagsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.TagCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.TagDetailsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.TagSubscriptionInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.MainFeedAnalytics
import com.valvorix.feature_tags_main_feed.presentation.state.TagsMainFeedStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Each parameter is a Provider. Several names differ from the types they wrap: for example,
 * getLatestTransfersInteractor wraps MainFeedTagsInteractor. In create, each Provider's result
 * goes to the MainFeedViewModel argument with the same name. So the wrapped type, not the name,
 * decides what the view model receives under that name. Changing a type here means checking the
 * matching constructor parameter of MainFeedViewModel.
 */
internal class MainFeedViewModelFactory(
    private val mainFeedInteractor: Provider<MainFeedTagsFlowInteractor>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
    private val analyticsInteractor: Provider<MainFeedAnalytics>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val feedStateReducer: Provider<TagsMainFeedStateReducer>,
    private val getTeamRankInTournamentInteractor: Provider<TeamHonorsLoader>,
    private val getPersonDataWithKeyStatisticInteractor: Provider<TagDetailsInteractor>,
    private val getTournamentTopPlayersStatsInteractor: Provider<TournamentTeamsLoader>,
    private val getTeamTopPlayersStatsInteractor: Provider<TeamAchievementsLoader>,
    private val getTeamInformationInteractor: Provider<TeamMatchesLoader>,
    private val getLatestTransfersInteractor: Provider<MainFeedTagsInteractor>,
    private val getTeaserMatchesInteractor: Provider<TagCategoryInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetAdsStatusUseCase>,
    private val getTeammatesInteractor: Provider<TagSubscriptionInteractor>,
    private val getTournamentsTeamParticipatedInteractor: Provider<TeamRangeStatsLoader>,
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val deleteUserPostInteractor: Provider<ContentUseCase>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
    private val getFavoriteMatchesInfoInteractor: Provider<MatchListLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<FavoriteMatchToggler>,
    private val removeFavoriteMatchesInfoInteractor: Provider<MatchSubscriptionLoader>,
    private val getPlayerLastMatchStatsInfoInteractor: Provider<GetPlayerLastMatchStatsInfoInteractor>,
    private val getTopTournamentsForTransfersInteractor: Provider<TournamentsLoader>,
    private val getLatestTopTransfersByTournamentInteractor: Provider<TransferSearchUseCase>,
) : ViewModelProvider.Factory {
    // The suppression covers the cast of MainFeedViewModel to T at the end of create. That cast is
    // sound only because the require check rejects every other requested class first.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // require throws IllegalArgumentException for any class other than MainFeedViewModel. This
        // factory therefore cannot serve as a general factory for other view models. Without this
        // check, the cast to T would hand callers an object of the wrong type.
        require(modelClass == MainFeedViewModel::class.java)
        // The Bundle under DEFAULT_ARGS_KEY can be null when the owner supplies no arguments. In
        // that case every value falls back: the category becomes ALL and every string becomes
        // empty. The category is accepted only if "arg_tag_category_type" equals the qualified
        // name of TagCategory. Its ordinal is then read with a default of -1, and negatives are
        // dropped. Example: type matches and the int is 2, giving TagCategory.values()[2]. The key
        // is missing, giving -1 and then ALL. The type string is different, giving ALL regardless
        // of the int. A stored ordinal must stay below TagCategory.values().size, since it indexes
        // the array directly.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // The category is stored as an enum ordinal together with the enum's type name
        val tagCategory = arguments
            ?.takeIf { it.getString("arg_tag_category" + "_type") == TagCategory::class.qualifiedName }
            ?.getInt("arg_tag_category", -1)
            ?.takeIf { it >= 0 }
            ?.let { TagCategory.values()[it] }
            ?: TagCategory.ALL
        // Missing string arguments become empty strings through orEmpty, so the view model never
        // receives null for the tag id, name, logo or object id. statObjectId is read from the
        // "arg_tag_object_id" key. dateTimeUtils receives the DateTimeUIUtils object directly
        // rather than through a Provider, so it is the only dependency not supplied through
        // injection. Every other dependency comes from one get() call per create invocation, made
        // in the order the arguments are listed.
        return MainFeedViewModel(
            tagId = arguments?.getString("arg_tag_id").orEmpty(),
            tagCategory = tagCategory,
            tagObjectName = arguments?.getString("arg_tag_object_name").orEmpty(),
            tagObjectLogo = arguments?.getString("arg_tag_object_logo").orEmpty(),
            statObjectId = arguments?.getString("arg_tag_object_id").orEmpty(),
            mainFeedInteractor = mainFeedInteractor.get(),
            commentAddedNotificationInteractor = commentAddedNotificationInteractor.get(),
            voteInteractor = voteInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            getPersonDataWithKeyStatisticInteractor = getPersonDataWithKeyStatisticInteractor.get(),
            getTournamentTopPlayersStatsInteractor = getTournamentTopPlayersStatsInteractor.get(),
            getTeamTopPlayersStatsInteractor = getTeamTopPlayersStatsInteractor.get(),
            getTeamInformationInteractor = getTeamInformationInteractor.get(),
            getLatestTransfersInteractor = getLatestTransfersInteractor.get(),
            getTeaserMatchesInteractor = getTeaserMatchesInteractor.get(),
            getTeammatesInteractor = getTeammatesInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getTeamRankInTournamentInteractor = getTeamRankInTournamentInteractor.get(),
            getTournamentsTeamParticipatedInteractor = getTournamentsTeamParticipatedInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            stateReducer = feedStateReducer.get(),
            appNavigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            dateTimeUtils = DateTimeUIUtils,
            getFavoriteMatchesInfoInteractor = getFavoriteMatchesInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            getPlayerLastMatchStatsInfoInteractor = getPlayerLastMatchStatsInfoInteractor.get(),
            getTopTournamentsForTransfersInteractor = getTopTournamentsForTransfersInteractor.get(),
            getLatestTopTransfersByTournamentInteractor =
                getLatestTopTransfersByTournamentInteractor.get(),
        ) as T
    }
}
