package com.valvorix.features.matches.feature_match_center.presentation.screen.live;

public interface LiveMatchesEvents {

    final class NoOp implements LiveMatchesEvents {
        /**
         * One shared instance; the private constructor keeps identity comparison valid.
         */
        public static final NoOp INSTANCE = new NoOp();

        private NoOp() {
        }
    }
}
