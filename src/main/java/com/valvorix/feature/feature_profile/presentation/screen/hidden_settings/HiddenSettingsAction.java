package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

/**
 * Closed set of user actions for the hidden settings screen. Every variant is a stateless
 * singleton, so handlers can compare by identity or by type.
 */
public interface HiddenSettingsAction {

    /**
     * Singleton; the private constructor plus the static INSTANCE make INSTANCE the only value of
     * this type.
     */
    public final class DismissAction implements HiddenSettingsAction {
        public static final HiddenSettingsAction.DismissAction INSTANCE;

        private DismissAction() {
        }

        static {
            HiddenSettingsAction.DismissAction instance = new HiddenSettingsAction.DismissAction();
            INSTANCE = instance;
        }
    }

    /**
     * Singleton like the other actions; use INSTANCE, never a new object.
     */
    public final class ConfirmAction implements HiddenSettingsAction {
        public static final HiddenSettingsAction.ConfirmAction INSTANCE;

        private ConfirmAction() {
        }

        static {
            HiddenSettingsAction.ConfirmAction instance = new HiddenSettingsAction.ConfirmAction();
            INSTANCE = instance;
        }
    }

    /**
     * Singleton like the other actions; use INSTANCE, never a new object.
     */
    public final class RetryAction implements HiddenSettingsAction {
        public static final HiddenSettingsAction.RetryAction INSTANCE;

        private RetryAction() {
        }

        static {
            HiddenSettingsAction.RetryAction instance = new HiddenSettingsAction.RetryAction();
            INSTANCE = instance;
        }
    }

    /**
     * Singleton like the other actions; use INSTANCE, never a new object.
     */
    public final class CloseAction implements HiddenSettingsAction {
        public static final HiddenSettingsAction.CloseAction INSTANCE;

        private CloseAction() {
        }

        static {
            HiddenSettingsAction.CloseAction instance = new HiddenSettingsAction.CloseAction();
            INSTANCE = instance;
        }
    }
}
