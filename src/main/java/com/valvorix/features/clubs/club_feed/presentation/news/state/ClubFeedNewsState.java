/*
 * Marker type for the news screen's state with one singleton value; the private constructor leaves
 * INSTANCE as the only object this code creates.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.state;

public interface ClubFeedNewsState {
    final class ClubFeedNewsStateHolder implements ClubFeedNewsState {

        public static final ClubFeedNewsStateHolder INSTANCE = new ClubFeedNewsStateHolder();

        private ClubFeedNewsStateHolder() {
        }

    }

}
