package com.valvorix.features.feed.feature_feed_main.domain.interactor.sport_main_feed;

import com.valvorix.common.common_models.domain.Sport;

import kotlinx.coroutines.flow.c;

/**
 * Source of the sports feed, either for all sports or for a single given Sport.
 */
public interface SportMainFeedInteractor {
    c getSportsFeed();

    c getSportsFeedFor(Sport sport);
}
