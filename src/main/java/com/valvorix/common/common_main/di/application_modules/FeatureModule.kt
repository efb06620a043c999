/*
 * Exposes each business-logic area to the dependency graph by passing its dependencies object to
 * that area's factory and returning the interface callers rely on. The class holds no fields, so
 * each provider call simply forwards to a factory. The factories go by different names (create,
 * getOrCreate, getComponent, getInstance), and whether repeated calls yield one shared instance is
 * decided by those factories, not here. Providers do not depend on each other and can be called in
 * any order once their dependencies object exists.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.admin.di.AdminComponent
import com.valvorix.common.common_bl.admin.di.AdminDependencies
import com.valvorix.common.common_bl.ads.di.AdsComponent
import com.valvorix.common.common_bl.ads.di.AdsComponentBase
import com.valvorix.common.common_bl.ads.di.AdsDependencies
import com.valvorix.common.common_bl.best_posts.di.BestPostsDependencies
import com.valvorix.common.common_bl.best_posts.di.BestPostsUseCaseProvider
import com.valvorix.common.common_bl.chats.di.ChatsDependencies
import com.valvorix.common.common_bl.chats.di.ChatsUseCaseProvider
import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_bl.comments.di.CommentsRepository
import com.valvorix.common.common_bl.main_feed.di.MainFeedComponent
import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_bl.matches.di.MatchesComponent
import com.valvorix.common.common_bl.matches.di.MatchesDependencies
import com.valvorix.common.common_bl.news.di.NewsComponent
import com.valvorix.common.common_bl.news.di.NewsDependencies
import com.valvorix.common.common_bl.page.di.PageComponent
import com.valvorix.common.common_bl.page.di.PageDependencies
import com.valvorix.common.common_bl.players.di.PlayersApi
import com.valvorix.common.common_bl.players.di.PlayersFeature
import com.valvorix.common.common_bl.posts.di.PostsComponent
import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_bl.settings.di.SettingsComponentApi
import com.valvorix.common.common_bl.settings.di.SettingsDependencies
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent2
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsKey
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.di.TableComponent
import com.valvorix.common.common_bl.table.di.TableDependencies
import com.valvorix.common.common_bl.teams.di.TeamsComponent
import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_bl.transfers.di.TransfersDependencies
import com.valvorix.common.common_bl.transfers.di.TransfersProvider
import com.valvorix.common.common_bl.user.di.UserComponent
import com.valvorix.common.common_bl.user.di.UserDependencies
import com.valvorix.common.common_bl.user.di.UserProvider
import com.valvorix.features.feature_rate_us.di.RateUsComponent
import com.valvorix.features.feature_rate_us.di.RateUsComponentApi
import com.valvorix.features.feature_rate_us.di.RateUsDependencies

class BusinessLogicModule {

    /**
     * The return type is the AdsComponent interface while the object comes from AdsComponentBase,
     * so callers never see the concrete factory class.
     */
    fun provideAdsApi(deps: AdsDependencies): AdsComponent =
        AdsComponentBase.create(deps)

    fun provideRateUsApi(deps: RateUsDependencies): RateUsComponentApi =
        RateUsComponent.create(deps)

    /**
     * Takes a SubscriptionsKey rather than a dependencies object and gets the component through
     * getComponent, unlike the create or getOrCreate calls used by the other providers.
     */
    fun provideSubscriptionsApi(deps: SubscriptionsKey): SubscriptionsComponent =
        SubscriptionsComponent2.getComponent(deps)

    /**
     * Uses getOrCreate, as do the table, main feed, matches and best posts providers, which is a
     * different entry point from the create-based ones.
     */
    fun provideUserApi(deps: UserDependencies): UserProvider =
        UserComponent.getOrCreate(deps)

    fun provideTableApi(deps: TableDependencies): TableApi =
        TableComponent.getOrCreate(deps)

    /**
     * MainFeedInjector is not imported, so the factory is named by its full package path.
     */
    fun provideMainFeedApi(deps: MainFeedDependencies): MainFeedComponent =
        com.valvorix.common.common_bl.main_feed.di.MainFeedInjector.getOrCreate(deps)

    fun provideMatchesApi(deps: MatchesDependencies): MatchesComponent =
        com.valvorix.common.common_bl.matches.di.MatchesInjector.getOrCreate(deps)

    fun provideAdminApi(deps: AdminDependencies): AdminComponent =
        com.valvorix.common.common_bl.admin.di.AdminComponent.create(deps)

    /**
     * The comments area is exposed to the graph as a CommentsRepository, so consumers receive the
     * repository type directly rather than a component.
     */
    fun provideCommentsApi(deps: CommentsDependencies): CommentsRepository =
        com.valvorix.common.common_bl.comments.di.CommentsComponent.create(deps)

    fun providePostsApi(deps: PostsDependencies): PostsComponent =
        com.valvorix.common.common_bl.posts.di.PostsComponent2.create(deps)

    /**
     * The settings interface is produced by PageSettingsComponent from the page package, not from
     * the settings package that defines SettingsDependencies and SettingsComponentApi.
     */
    fun provideSettingsApi(deps: SettingsDependencies): SettingsComponentApi =
        com.valvorix.common.common_bl.page.di.PageSettingsComponent.create(deps)

    fun provideChatsApi(deps: ChatsDependencies): ChatsUseCaseProvider =
        com.valvorix.common.common_bl.chats.di.ChatsComponentBase.create(deps)

    fun provideBestPostsApi(deps: BestPostsDependencies): BestPostsUseCaseProvider =
        com.valvorix.common.common_bl.best_posts.di.BestPostsComponentBase.getOrCreate(deps)

    fun providePageApi(deps: PageDependencies): PageComponent =
        com.valvorix.common.common_bl.page.di.PageComponent2.create(deps)

    /**
     * The input type is PlayersFeature and the output PlayersApi, so the players area does not
     * follow the Dependencies-in, Component-out naming seen in the other providers.
     */
    fun providePlayersApi(deps: PlayersFeature): PlayersApi =
        com.valvorix.common.common_bl.players.di.PlayersComponent.create(deps)

    /**
     * Obtained through NewsComponentHolder.getInstance, which names a holder rather than the
     * component itself.
     */
    fun provideNewsApi(newsDep: NewsDependencies): NewsComponent =
        com.valvorix.common.common_bl.news.di.NewsComponentHolder.getInstance(newsDep)

    fun provideTransfersApi(deps: TransfersDependencies): TransfersProvider =
        com.valvorix.common.common_bl.transfers.di.TransfersComponent.create(deps)

    fun provideTeamsApi(deps: TeamsDependencies): TeamsComponent =
        com.valvorix.common.common_bl.teams.di.TeamsComponentBase.create(deps)

    fun provideTournamentsApi(deps: TournamentsDependencies): TournamentsComponent =
        com.valvorix.common.common_bl.tournaments.di.TournamentsComponent2.create(deps)
}
