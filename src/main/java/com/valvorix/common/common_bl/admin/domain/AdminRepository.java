package com.valvorix.common.common_bl.admin.domain;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.vote.VoteResult;
import kotlin.coroutines.Continuation;

/**
 * Suspend calls. Each returns either the result or a suspension marker, and completion arrives
 * through the continuation.
 */
public interface AdminRepository {

    Object removeContent(String contentId, Continuation $completion);

    /**
     * Duration is passed through unchecked; zero and negative values are not rejected here.
     */
    Object suspendUser(String userId, int duration, Continuation $completion);

    Object restoreContent(String contentId, Continuation $completion);

    Object voteOnContent(String contentId, VoteResult vote, ContentType type, int duration, Continuation $completion);

    Object reportContent(String contentId, String reason, ContentType type, Continuation $completion);
}
