package com.valvorix.common.common_bl.matches.domain;

import kotlin.coroutines.Continuation;

/**
 * Suspending loader for one match; the Object return is the coroutine result or the suspension
 * marker, so callers must go through coroutine machinery.
 */
public interface MatchByIdLoader {

    /**
     * Resumes the continuation with the loaded match; matchId is passed through as given.
     */
    Object loadMatchById(String matchId, Continuation continuation);
}
