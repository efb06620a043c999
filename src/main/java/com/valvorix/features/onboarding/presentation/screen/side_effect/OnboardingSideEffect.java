/*
 * Defines two side effects for the onboarding screen: a shared ShowAuthError value, and a
 * ScrollToPosition value that carries an index and compares by that index.
 */
package com.valvorix.features.onboarding.presentation.screen.side_effect;

public interface OnboardingSideEffect {

    final class ShowAuthError implements OnboardingSideEffect {
        /**
         * This is the only instance, since the constructor is private, and equals still accepts
         * any ShowAuthError.
         */
        public static final ShowAuthError INSTANCE = new ShowAuthError();

        private ShowAuthError() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowAuthError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is fixed, which stays consistent with equals treating every ShowAuthError
            // as equal.
            return -1181751853;
        }

        @Override
        public String toString() {
            return "ShowAuthError";
        }
    }

    final class ScrollToPosition implements OnboardingSideEffect {
        private final int index;

        public ScrollToPosition(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ScrollToPosition)) return false;
            ScrollToPosition other = (ScrollToPosition) o;
            return index == other.index;
        }

        @Override
        public int hashCode() {
            // Equal indexes give equal hashes: ScrollToPosition(3) hashes to 3 and equals any
            // other ScrollToPosition(3).
            return index;
        }

        @Override
        public String toString() {
            return "ScrollToPosition(index=" + index + ")";
        }
    }
}
