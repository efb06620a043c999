package com.valvorix.feature.feature_profile.domain.interactor.discussions;

import com.valvorix.common.common_models.domain.comments.CommentThread;
import com.valvorix.common.common_models.domain.comments.SortType;

import kotlin.coroutines.Continuation;

public interface DiscussionCommentsInteractor {

    /**
     * Applies the default sortType for execute.
     */
    abstract class Defaults {
        // Bit 3 of the mask marks sortType as omitted, in which case it defaults to AT_FIRST.
        public static Object execute(DiscussionCommentsInteractor discussionCommentsInteractor, String str, CommentThread commentThread, String str2, SortType sortType, Continuation continuation, int i, Object obj) {
            // Super calls with defaults are rejected when the marker is non-null.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Only bit 3 (value 8) matters here; with mask 8 the given sortType is discarded for
            // AT_FIRST.
            return discussionCommentsInteractor.execute(str, commentThread, str2, (i & 8) != 0 ? SortType.AT_FIRST : sortType, continuation);
        }
    }

    Object execute(String str, CommentThread commentThread, String str2, SortType sortType, Continuation continuation);
}
