/*
 * Action type with one immutable case, NotificationToggled, which carries a single boolean read
 * back through getRefreshing().
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center;

public interface MatchCenterMainActions {

    final class NotificationToggled implements MatchCenterMainActions {
        private final boolean refreshing;

        public NotificationToggled(boolean refreshing) {
            this.refreshing = refreshing;
        }

        public final boolean getRefreshing() {
            return this.refreshing;
        }
    }
}
