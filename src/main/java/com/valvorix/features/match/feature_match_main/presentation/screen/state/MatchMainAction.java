/*
 * Actions for the match main screen: three tab requests without a payload, each modelled as a
 * singleton, and one visibility change that carries a flag. The actions can be told apart by type,
 * and the singletons also compare equal by value.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.state;

public interface MatchMainAction {

    final class OpenStatisticsTab implements MatchMainAction {

        /**
         * The private constructor below leaves this as the only instance, so == and equals agree
         * for this action.
         */
        public static final OpenStatisticsTab INSTANCE = new OpenStatisticsTab();

        private OpenStatisticsTab() {
        }

        /**
         * Any two OpenStatisticsTab objects are equal, so equality comes down to the type check.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OpenStatisticsTab)) {
                return false;
            }
            OpenStatisticsTab that = (OpenStatisticsTab) object;
            return true;
        }

        public int hashCode() {
            // Fixed constant, consistent with equals because every instance of this type is equal;
            // the other tab actions follow the same pattern with their own constants.
            return 727770291;
        }

        public String toString() {
            return "OpenStatisticsTab";
        }

    }

    final class OpenTableTab implements MatchMainAction {

        public static final OpenTableTab INSTANCE = new OpenTableTab();

        private OpenTableTab() {
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OpenTableTab)) {
                return false;
            }
            OpenTableTab that = (OpenTableTab) object;
            return true;
        }

        public int hashCode() {
            return 1486538502;
        }

        public String toString() {
            return "OpenTableTab";
        }

    }

    final class OpenBroadcastTab implements MatchMainAction {

        public static final OpenBroadcastTab INSTANCE = new OpenBroadcastTab();

        private OpenBroadcastTab() {
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof OpenBroadcastTab)) {
                return false;
            }
            OpenBroadcastTab that = (OpenBroadcastTab) object;
            return true;
        }

        public int hashCode() {
            return -2072909389;
        }

        public String toString() {
            return "OpenBroadcastTab";
        }

    }

    /**
     * Unlike the tab actions, it is not a singleton and inherits equals and hashCode from Object,
     * so two instances with the same flag compare by identity.
     */
    final class VisibilityChanged implements MatchMainAction {

        private final boolean visible;

        public VisibilityChanged(boolean visible) {
            this.visible = visible;
        }

        public final boolean getVisible() {
            return this.visible;
        }
    }
}
