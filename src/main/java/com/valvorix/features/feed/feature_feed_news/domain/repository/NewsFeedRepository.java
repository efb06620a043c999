package com.valvorix.features.feed.feature_feed_news.domain.repository;

import com.valvorix.common.common_models.domain.Sport;
import com.valvorix.common.common_models.domain.tags.TagCategory;

import kotlin.coroutines.Continuation;

/**
 * Paged news access by sport, source, tag or id. Every method is suspending and completes through
 * its continuation.
 */
public interface NewsFeedRepository {

    // Each set bit of mask marks an argument that falls back to its default value.
    abstract class DefaultImpls {
        /**
         * Only forceUpdate has a default here. id, page and pageSize are always forwarded as
         * given.
         */
        public static Object loadNewsPage$default(NewsFeedRepository newsFeedRepository, String id, int page, int pageSize, boolean forceUpdate, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMoreNews");
            }
            // Bit 8 stands for the fourth argument, forceUpdate. With that bit set, the page is
            // requested without forcing an update.
            if ((mask & 8) != 0) {
                forceUpdate = false;
            }
            return newsFeedRepository.loadNewsPage(id, page, pageSize, forceUpdate, continuation);
        }

        /**
         * Only forceUpdate has a default here. page, sport, refresh and pageSize are always
         * forwarded as given.
         */
        public static Object loadMoreNews$default(NewsFeedRepository newsFeedRepository, int page, Sport sport, boolean refresh, int pageSize, boolean forceUpdate, Continuation continuation, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadMoreNews");
            }
            // Bit 16 stands for the fifth argument, forceUpdate. With that bit set, forceUpdate
            // falls back to false.
            if ((mask & 16) != 0) {
                forceUpdate = false;
            }
            return newsFeedRepository.loadMoreNews(page, sport, refresh, pageSize, forceUpdate, continuation);
        }
    }

    /**
     * page and pageSize select the slice. refresh and forceUpdate are independent flags, so
     * passing one does not imply the other.
     */
    Object loadMoreNews(int page, Sport sport, boolean refresh, int pageSize, boolean forceUpdate, Continuation continuation);

    Object loadNewsBySource(Sport sport, int page, boolean refresh, Continuation continuation);

    /**
     * tagCategory and the three filter values narrow the tag query. page selects the slice within
     * that result.
     */
    Object loadNewsByTag(String tagId, TagCategory tagCategory, String filterId, String filterType, String filterValue, int page, Continuation continuation);

    Object loadNewsPage(String id, int page, int pageSize, boolean forceUpdate, Continuation continuation);
}
