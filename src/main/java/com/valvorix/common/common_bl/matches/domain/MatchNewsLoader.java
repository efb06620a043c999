package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for news linked to one match, keyed by its string id.
 */
public interface MatchNewsLoader {

    /**
     * The Object return is the news result or the suspension marker; results arrive via the
     * continuation.
     */
    Object loadMatchNews(String matchId, Continuation continuation);
}
