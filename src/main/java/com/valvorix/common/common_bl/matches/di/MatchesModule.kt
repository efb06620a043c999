/*
 * Tells Dagger how to build the matches domain layer. One provider assembles MatchRepository from
 * settings, network, database and result-handling sources, and every other provider wraps that
 * repository in a small adapter that exposes one domain interface. Callers inject the interface,
 * so the implementation behind each one is chosen only here. None of the providers is scoped, so
 * each injection builds fresh objects.
 */
package com.valvorix.common.common_bl.matches.di

import com.valvorix.common.common_bl.matches.data.MatchesRepositoryImpl
import com.valvorix.common.common_bl.matches.domain.CalendarMatchSaver
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchToggler
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchesLoader
import com.valvorix.common.common_bl.matches.domain.HeadToHeadLoader
import com.valvorix.common.common_bl.matches.domain.MatchByIdLoader
import com.valvorix.common.common_bl.matches.domain.MatchCommentsLoader
import com.valvorix.common.common_bl.matches.domain.MatchDetailsLoader
import com.valvorix.common.common_bl.matches.domain.MatchEventsLoader
import com.valvorix.common.common_bl.matches.domain.MatchLineupLoader
import com.valvorix.common.common_bl.matches.domain.MatchListLoader
import com.valvorix.common.common_bl.matches.domain.MatchNewsLoader
import com.valvorix.common.common_bl.matches.domain.MatchPollLoader
import com.valvorix.common.common_bl.matches.domain.MatchRepository
import com.valvorix.common.common_bl.matches.domain.MatchScoreLoader
import com.valvorix.common.common_bl.matches.domain.MatchStatisticsLoader
import com.valvorix.common.common_bl.matches.domain.MatchSubscriptionLoader
import com.valvorix.common.common_bl.matches.domain.MatchTableLoader
import com.valvorix.common.common_bl.matches.domain.MatchVotesLoader
import com.valvorix.common.common_bl.matches.domain.PollVoteSubmitter
import com.valvorix.common.common_bl.matches.domain.SuspendedMatchesLoader
import com.valvorix.common.common_bl.matches.domain.impl.CalendarMatchSaverImpl
import com.valvorix.common.common_bl.matches.domain.impl.FavoriteMatchSaverImpl
import com.valvorix.common.common_bl.matches.domain.impl.FavoriteMatchesObserverImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchCalendarSaverImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchCounterImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchFetcherImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchGetterImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchListItemLoaderImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchLoaderImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchPollOptionVoterImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchPollVoteSaverImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchQueryImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchRefresherImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchRemoverImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchStarterImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchStatusFetcherImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchStopperImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchSubscriberImpl
import com.valvorix.common.common_bl.matches.domain.impl.MatchUpdaterImpl
import com.valvorix.core.core_database.domain.CalendarRepository
import com.valvorix.core.core_database.domain.FavoriteRepository
import com.valvorix.core.core_network.source.FeedbackSource
import com.valvorix.core.core_network.source.PollVoteSource
import com.valvorix.core.core_network.source.TournamentSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.common.common_utils.result_handler.ResultHandler
import dagger.Module
import dagger.Provides

@Module
class MatchesModule {

    /**
     * Supplies MatchByIdLoader with MatchFetcherImpl, whose loadMatchById returns the repository's
     * favorite-status check for the id.
     */
    @Provides
    fun provideMatchFetcher(repository: MatchRepository): MatchByIdLoader = MatchFetcherImpl(repository = repository)

    /**
     * Supplies MatchEventsLoader with MatchStatusFetcherImpl, which answers with the repository's
     * saved-to-device-calendar check.
     */
    @Provides
    fun provideMatchStatusFetcher(repository: MatchRepository): MatchEventsLoader = MatchStatusFetcherImpl(repository)

    /**
     * Supplies MatchListLoader with FavoriteMatchesObserverImpl, which returns the repository's
     * favorite matches info.
     */
    @Provides
    fun provideFavoriteMatchesObserver(repository: MatchRepository): MatchListLoader = FavoriteMatchesObserverImpl(repository)

    /**
     * Supplies MatchDetailsLoader with MatchUpdaterImpl, which runs the repository's filtered team
     * matches query for a TeamMatchesIntent.
     */
    @Provides
    fun provideMatchUpdater(matchesRepository: MatchRepository): MatchDetailsLoader = MatchUpdaterImpl(matchesRepository)

    /**
     * Supplies MatchScoreLoader with MatchPollVoteSaverImpl, which runs the filtered tournament
     * matches query for a TournamentMatchesIntent.
     */
    @Provides
    fun provideMatchPollVoteSaver(matchesRepository: MatchRepository): MatchScoreLoader = MatchPollVoteSaverImpl(matchesRepository)

    /**
     * Supplies MatchLineupLoader with MatchCalendarSaverImpl, which returns the repository's match
     * poll for the id.
     */
    @Provides
    fun provideMatchCalendarSaver(repository: MatchRepository): MatchLineupLoader = MatchCalendarSaverImpl(repository)

    /**
     * Supplies MatchStatisticsLoader with MatchGetterImpl, which returns the repository's short
     * match info.
     */
    @Provides
    fun provideMatchGetter(repository: MatchRepository): MatchStatisticsLoader = MatchGetterImpl(repository)

    /**
     * Supplies SuspendedMatchesLoader with MatchLoaderImpl, which returns the matches saved to the
     * calendar.
     */
    @Provides
    fun provideMatchLoader(repository: MatchRepository): SuspendedMatchesLoader = MatchLoaderImpl(repository)

    /**
     * Supplies HeadToHeadLoader with MatchSubscriberImpl, which returns the repository's team
     * filters data for the id.
     */
    @Provides
    fun provideMatchSubscriber(matchesRepository: MatchRepository): HeadToHeadLoader = MatchSubscriberImpl(matchesRepository)

    /**
     * Supplies MatchTableLoader with MatchRemoverImpl, which returns tournament filters data for
     * the id.
     */
    @Provides
    fun provideMatchRemover(matchesRepository: MatchRepository): MatchTableLoader = MatchRemoverImpl(matchesRepository)

    /**
     * Supplies MatchCommentsLoader with MatchRefresherImpl, which treats the id as a player id for
     * teaser matches.
     */
    @Provides
    fun provideMatchRefresher(matchesRepository: MatchRepository): MatchCommentsLoader = MatchRefresherImpl(matchesRepository)

    /**
     * Supplies FavoriteMatchesLoader with MatchStarterImpl, which returns the repository's popular
     * teaser matches.
     */
    @Provides
    fun provideMatchStarter(matchesRepository: MatchRepository): FavoriteMatchesLoader = MatchStarterImpl(matchesRepository)

    /**
     * Supplies MatchVotesLoader with MatchStopperImpl, which treats the id as a team id for short
     * teaser matches.
     */
    @Provides
    fun provideMatchStopper(matchesRepository: MatchRepository): MatchVotesLoader = MatchStopperImpl(matchesRepository)

    /**
     * Supplies MatchPollLoader with MatchQueryImpl, which treats the id as a team id for teaser
     * matches.
     */
    @Provides
    fun provideMatchQuery(matchesRepository: MatchRepository): MatchPollLoader = MatchQueryImpl(matchesRepository)

    /**
     * Supplies MatchNewsLoader with MatchCounterImpl, which treats the id as a tournament id for
     * teaser matches.
     */
    @Provides
    fun provideMatchCounter(matchesRepository: MatchRepository): MatchNewsLoader = MatchCounterImpl(matchesRepository)

    /**
     * Builds the repository that every provider here depends on. The arguments go to
     * MatchesRepositoryImpl by position, so this list must follow its constructor's parameter
     * order. Because it is unscoped, Dagger runs it again for each adapter it creates, and each
     * adapter gets its own repository instance.
     */
    @Provides
    fun provideMatchesRepository(
        settingsLocalSource: SettingsLocalSource,
        matchesNetworkSource: TournamentSource,
        tagTabMatchesNetworkSource: FeedbackSource,
        resultHandler: ResultHandler,
        favoriteMatchesLocalDataSource: FavoriteRepository,
        deviceCalendarMatchesLocalDataSource: CalendarRepository,
        matchPollNetworkSource: PollVoteSource,
    ): MatchRepository = MatchesRepositoryImpl(
        settingsLocalSource,
        matchesNetworkSource,
        tagTabMatchesNetworkSource,
        resultHandler,
        favoriteMatchesLocalDataSource,
        deviceCalendarMatchesLocalDataSource,
        matchPollNetworkSource
    )


    /**
     * Supplies MatchSubscriptionLoader with MatchListItemLoaderImpl, whose load call invokes the
     * repository's removeFavoriteMatchData.
     */
    @Provides
    fun provideMatchListItemLoader(repository: MatchRepository): MatchSubscriptionLoader = MatchListItemLoaderImpl(repository)

    /**
     * Supplies FavoriteMatchToggler with FavoriteMatchSaverImpl, which hands favorite match data
     * to the repository's save call.
     */
    @Provides
    fun provideFavoriteMatchSaver(repository: MatchRepository): FavoriteMatchToggler = FavoriteMatchSaverImpl(repository)

    /**
     * Supplies CalendarMatchSaver with CalendarMatchSaverImpl, which forwards calendar match data
     * to the repository.
     */
    @Provides
    fun provideCalendarMatchSaver(repository: MatchRepository): CalendarMatchSaver = CalendarMatchSaverImpl(repository)

    /**
     * Supplies PollVoteSubmitter with MatchPollOptionVoterImpl, which forwards the match id and
     * option to voteMatchPoll.
     */
    @Provides
    fun provideMatchPollOptionVoter(repository: MatchRepository): PollVoteSubmitter = MatchPollOptionVoterImpl(repository)
}
