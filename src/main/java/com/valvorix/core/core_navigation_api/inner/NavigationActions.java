/*
 * Declares the navigation requests a caller can make, and a static helper that calls
 * showSignInScreen with a default for its flag chosen by a bitmask.
 */
package com.valvorix.core.core_navigation_api.inner;

public interface NavigationActions {

    void openDeepLink(String link);

    void openWebPage(String url, boolean external);

    void showSignInScreen(boolean forResult);

    void showMainScreen(boolean finishCurrent);

    void navigateBack();

    public static abstract class NavigationActionsDefaults {

        // Bit 0 of the mask means the argument was omitted and falls back to false.
        public static void showSignInScreenDefaults(NavigationActions navigationActions, boolean z, int i, Object obj) {
            // A non-null last argument is rejected with UnsupportedOperationException before any
            // navigation happens.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSignInScreen");
            }

            // With mask 1 and z true, false is passed on; with mask 0, z passes through unchanged.
            if ((i & 1) != 0) {
                z = false;
            }

            navigationActions.showSignInScreen(z);
        }

    }

}
