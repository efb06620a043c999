package com.valvorix.features.match.feature_match_home.presentation.state;

/**
 * One-shot effects with no payload; each is a singleton, so identity and equals agree.
 */
public interface MatchHomeEffect {
    public static final class ShowReportError implements MatchHomeEffect {
        public static final ShowReportError INSTANCE = new ShowReportError();

        private ShowReportError() {
        }

        /**
         * Any ShowReportError equals any other, since the type carries no state.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowReportError) && true;
        }

        public int hashCode() {
            // Fixed constant, consistent with equals treating all instances as one value.
            return 1867177229;
        }

        public String toString() {
            return "ShowReportError";
        }
    }

    /**
     * Singleton effect with no state, compared by type alone.
     */
    public static final class ShowReportSent implements MatchHomeEffect {
        public static final ShowReportSent INSTANCE = new ShowReportSent();

        private ShowReportSent() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowReportSent) && true;
        }

        public int hashCode() {
            return 1307561971;
        }

        public String toString() {
            return "ShowReportSent";
        }
    }

    /**
     * Singleton effect with no state, compared by type alone.
     */
    public static final class ShowUnknownError implements MatchHomeEffect {
        public static final ShowUnknownError INSTANCE = new ShowUnknownError();

        private ShowUnknownError() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ShowUnknownError) && true;
        }

        public int hashCode() {
            return 503848741;
        }

        public String toString() {
            return "ShowUnknownError";
        }
    }
}
