/*
 * Enumerates the events the chat screen can emit: two records carry scroll data, and the rest are
 * payload-free singletons. Because the interface is sealed and every implementation is nested
 * here, a switch over ChatEvent can cover each case without a default branch. The records get
 * equals from their components, while each singleton class treats every instance as equal and
 * reports a fixed hash, so comparisons behave the same whether callers use INSTANCE or test by
 * type.
 */
package com.valvorix.feature_chat.presentation.screen.chat;

public sealed interface ChatEvent {
    /**
     * Record equality compares index and highlight; the hashCode override below keeps to that,
     * since equal components always give equal hashes.
     */
    record ScrollToPosition(int index, boolean highlight) implements ChatEvent {
        @Override
        public int hashCode() {
            return index * 31 + Boolean.hashCode(highlight);
        }

        @Override
        public String toString() {
            return "ScrollToPosition(index=" + index + ", highlight=" + highlight + ")";
        }
    }
    /**
     * Carries only the forceScroll flag, so its hash is just Boolean.hashCode of that flag and two
     * events with the same flag are equal.
     */
    record NewMessageReceived(boolean forceScroll) implements ChatEvent {
        @Override
        public int hashCode() {
            return Boolean.hashCode(forceScroll);
        }

        @Override
        public String toString() {
            return "NewMessageReceived(forceScroll=" + forceScroll + ")";
        }
    }
    /**
     * Singleton event with no data: the private constructor leaves INSTANCE as the only object,
     * and the same pattern repeats in every class below.
     */
    final class ShowMessageDuplicateError implements ChatEvent {
        public static final ShowMessageDuplicateError INSTANCE = new ShowMessageDuplicateError();

        private ShowMessageDuplicateError() {}

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ShowMessageDuplicateError;
        }

        /**
         * Returns a fixed constant, which stays consistent with equals because all instances
         * compare equal.
         */
        @Override
        public int hashCode() {
            return 737013534;
        }

        @Override
        public String toString() {
            return "ShowMessageDuplicateError";
        }
    }
    final class ShowSendMessageError implements ChatEvent {
        public static final ShowSendMessageError INSTANCE = new ShowSendMessageError();

        private ShowSendMessageError() {}

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ShowSendMessageError;
        }

        @Override
        public int hashCode() {
            return 1707043375;
        }

        @Override
        public String toString() {
            return "ShowSendMessageError";
        }
    }
    final class ShowReportError implements ChatEvent {
        public static final ShowReportError INSTANCE = new ShowReportError();

        private ShowReportError() {}

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ShowReportError;
        }

        @Override
        public int hashCode() {
            return 1997149486;
        }

        @Override
        public String toString() {
            return "ShowReportError";
        }
    }
    final class ShowReportSent implements ChatEvent {
        public static final ShowReportSent INSTANCE = new ShowReportSent();

        private ShowReportSent() {}

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ShowReportSent;
        }

        @Override
        public int hashCode() {
            return -1320644686;
        }

        @Override
        public String toString() {
            return "ShowReportSent";
        }
    }
    final class ShowUnknownError implements ChatEvent {
        public static final ShowUnknownError INSTANCE = new ShowUnknownError();

        private ShowUnknownError() {}

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ShowUnknownError;
        }

        @Override
        public int hashCode() {
            return 238021412;
        }

        @Override
        public String toString() {
            return "ShowUnknownError";
        }
    }
    final class ShowDeleteMessageError implements ChatEvent {
        public static final ShowDeleteMessageError INSTANCE = new ShowDeleteMessageError();

        private ShowDeleteMessageError() {}

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ShowDeleteMessageError;
        }

        @Override
        public int hashCode() {
            return -1805055406;
        }

        @Override
        public String toString() {
            return "ShowDeleteMessageError";
        }
    }
    final class ScrollToLatestMessage implements ChatEvent {
        public static final ScrollToLatestMessage INSTANCE = new ScrollToLatestMessage();

        private ScrollToLatestMessage() {}

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ScrollToLatestMessage;
        }

        @Override
        public int hashCode() {
            return -802080977;
        }

        @Override
        public String toString() {
            return "ScrollToLatestMessage";
        }
    }
}
