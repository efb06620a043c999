/*
 * Declares the analytics events the profile feature can report, mostly one method per screen open
 * or user action, some carrying a name, id or query string.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics;

public interface ProfileAnalyticsEvents {

    /**
     * Holds the static helper that supplies the default argument for restartAppDialogClickEvent.
     */
    abstract class Defaults {
        // Bit 0 of the mask marks isEnabled as omitted, in which case it defaults to false.
        public static void restartAppDialogClickEvent(ProfileAnalyticsEvents profileAnalyticsEvents, boolean isEnabled, int i, Object obj) {
            // A non-null final argument makes the helper refuse the call, so callers must pass
            // null there.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: restartAppDialogClickEvent");
            }
            // Only bit 0 is tested: a mask of 3 has it set and forces false, while a mask of 2
            // passes isEnabled through unchanged.
            profileAnalyticsEvents.restartAppDialogClickEvent((i & 1) != 0 ? false : isEnabled);
        }
    }

    void logButtonClick(String buttonName);

    void logCommentsOpen();

    void logDiscussionOpen(String discussionId);

    void logDiscussionShare();

    void logEditProfileOpen();

    void logNotificationsScreenView();

    void logFeedOpen();

    void logFilterSelect(String filterValue);

    void logHelpOpen();

    void logHiddenSettingsOpen();

    void logHiddenSettingsSave();

    void logLinkClick(String linkType);

    void logLogout();

    void logNotificationToggle(boolean isEnabled);

    void logPostOpen(String valvorixId);

    void logPostShare();

    void logProfileAction(String action, String source);

    void logRulesOpen();

    void logScreenOpen(String screenName);

    void logSearch(String query, String source);

    void logSessionEnd();

    void logSettingsClick(String clicked);

    void logSupportOpen();

    void logTabOpen();

    /**
     * Callers going through Defaults may leave isEnabled out, in which case false is sent.
     */
    void restartAppDialogClickEvent(boolean isEnabled);
}
