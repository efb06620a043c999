package com.valvorix.features.matches.feature_match_center.domain.interactor.all;

import com.valvorix.common.common_models.domain.match.MatchState;

import kotlin.coroutines.Continuation;

public interface LoadAllMatchesInteractor {

    abstract class Defaults {
        // Bit 0 of the mask defaults the time to now, bit 1 defaults the state to null.
        public static Object execute$default(LoadAllMatchesInteractor interactor, long time, MatchState matchState, Continuation continuation, int mask, Object superMarker) {
            // Default arguments can't be resolved through a super call here, so such calls fail at
            // once.
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // The clock is read when the call is made, so each call that uses the default gets a
            // fresh time.
            long resolvedTime = (mask & 1) != 0 ? System.currentTimeMillis() : time;
            if ((mask & 2) != 0) {
                matchState = null;
            }
            return interactor.execute(resolvedTime, matchState, continuation);
        }
    }

    /**
     * A null state is what the default passes, so implementations must accept null.
     */
    Object execute(long time, MatchState matchState, Continuation continuation);
}
