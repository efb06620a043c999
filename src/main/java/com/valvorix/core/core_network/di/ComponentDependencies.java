/*
 * Lists what the network layer hands to other components: one accessor for each network source
 * plus the NetworkInterceptorController. A consumer can ask for a ready source without knowing
 * which ApolloClient or mappers it was built from. Several return types match the sources built by
 * the provider helpers in this package, whose factory method names often differ from the type they
 * return, so look up the provider by return type rather than by name.
 */
package com.valvorix.core.core_network.di;

import com.valvorix.core.core_network.interceptor.NetworkInterceptorController;
import com.valvorix.core.core_network.source.AuthSource;
import com.valvorix.core.core_network.source.CommentReactionSource;
import com.valvorix.core.core_network.source.CommentSource;
import com.valvorix.core.core_network.source.CommentsPageSource;
import com.valvorix.core.core_network.source.ConfigSource;
import com.valvorix.core.core_network.source.ContentReportSource;
import com.valvorix.core.core_network.source.ContentVoteSource;
import com.valvorix.core.core_network.source.DetailSource;
import com.valvorix.core.core_network.source.FavoriteSource;
import com.valvorix.core.core_network.source.FeedbackSource;
import com.valvorix.core.core_network.source.ChatSource;
import com.valvorix.core.core_network.source.ItemSource;
import com.valvorix.core.core_network.source.LeaderboardSource;
import com.valvorix.core.core_network.source.MatchSource;
import com.valvorix.core.core_network.source.MatchStateSource;
import com.valvorix.core.core_network.source.NewsFeedSource;
import com.valvorix.core.core_network.source.NewsSource;
import com.valvorix.core.core_network.source.PlayerStatsSource;
import com.valvorix.core.core_network.source.PollSource;
import com.valvorix.core.core_network.source.PollVoteSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_network.source.ProfileNetworkSource;
import com.valvorix.core.core_network.source.ProfileSource;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.RangeSource;
import com.valvorix.core.core_network.source.RecommendationsNetworkSource;
import com.valvorix.core.core_network.source.SearchNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_network.source.StatisticsSource;
import com.valvorix.core.core_network.source.SubscriptionSource;
import com.valvorix.core.core_network.source.TableSource;
import com.valvorix.core.core_network.source.ToggleSource;
import com.valvorix.core.core_network.source.TournamentSource;
import com.valvorix.core.core_network.source.TransferRequestSource;
import com.valvorix.core.core_network.source.TransferSource;
import com.valvorix.core.core_network.source.UserSource;
import com.valvorix.core.core_network.source.VoteRequestSource;

public interface ComponentDependencies {
    /**
     * SportsNetworkSourceProviderModule returns this type, built from a sport filter mapper and a
     * language mapper.
     */
    SportsNetworkSource sportsNetworkSource();

    /**
     * The only accessor whose return type is not a source.
     */
    NetworkInterceptorController networkInterceptorController();

    PlayerStatsSource playerStatsSource();

    ProfileSource profileSource();

    /**
     * SeasonNetworkSourceProviderModule returns this type, built with a SeasonMapper2.
     */
    SeasonNetworkSource seasonNetworkSource();

    ItemSource itemSource();

    ConfigSource configSource();

    CommentReactionSource commentReactionSource();

    CommentSource commentSource();

    PollVoteSource pollVoteSource();

    /**
     * TableSourceProviderModule returns this type, built with language and tournament table
     * mappers.
     */
    TableSource tableSource();

    NewsFeedSource newsFeedSource();

    LeaderboardSource leaderboardSource();

    /**
     * ToggleSourceProviderModule returns this type from provideSubscriptionsNetworkSource.
     */
    ToggleSource toggleSource();

    /**
     * ChatSourceProviderModule returns this type, built with the chat and chat messages mappers.
     */
    ChatSource chatSource();

    /**
     * TransferSourceProviderModule returns this type from provideTagInformationNetworkSource.
     */
    TransferSource transferSource();

    /**
     * PollSourceProviderModule returns this type from provideBlogsNetworkSource.
     */
    PollSource pollSource();

    RangeSource rangeSource();

    /**
     * MatchSourceProviderModule returns this type from provideTagHeaderNetworkSource.
     */
    MatchSource matchSource();

    AuthSource authSource();

    StatisticsSource statisticsSource();

    ProfileNetworkSource profileNetworkSource();

    MatchStateSource matchStateSource();

    /**
     * UserSourceProviderModule returns this type from provideTagCareerNetworkSource.
     */
    UserSource userSource();

    FavoriteSource favoriteSource();

    FeedbackSource feedbackSource();

    CommentsPageSource commentsPageSource();

    PushSettingsNetworkSource pushSettingsNetworkSource();

    /**
     * SubscriptionSourceProviderModule returns this type from provideAuthNetworkSource.
     */
    SubscriptionSource subscriptionSource();

    /**
     * WsSourceProvider returns this type from provideRecommendationsNetworkSource.
     */
    RecommendationsNetworkSource recommendationsNetworkSource();

    SearchNetworkSource searchNetworkSource();

    NewsSource newsSource();

    VoteRequestSource voteRequestSource();

    /**
     * DetailSourceProviderModule returns this type from provideBestPostsNetworkSource.
     */
    DetailSource detailSource();

    ContentReportSource contentReportSource();

    ContentVoteSource contentVoteSource();

    TransferRequestSource transferRequestSource();

    TournamentSource tournamentSource();

    PostsFeedNetworkSource postsFeedNetworkSource();
}
