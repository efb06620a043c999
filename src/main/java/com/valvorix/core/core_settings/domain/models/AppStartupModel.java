package com.valvorix.core.core_settings.domain.models;

/**
 * Immutable value type for startup state; equality and hash cover all four fields.
 */
public final class AppStartupModel {
    private final boolean languagePopupShown;
    private final boolean appColorsThemeChanged;
    private final boolean userAfterAppSupportedSessionCounter;
    private final int sessionNumber;

    public AppStartupModel(boolean languagePopupShown, boolean appColorsThemeChanged, boolean userAfterAppSupportedSessionCounter, int sessionNumber) {
        this.languagePopupShown = languagePopupShown;
        this.appColorsThemeChanged = appColorsThemeChanged;
        this.userAfterAppSupportedSessionCounter = userAfterAppSupportedSessionCounter;
        this.sessionNumber = sessionNumber;
    }

    // Default-argument bridge for copy: each set bit in mask keeps the model's current value.
    public static AppStartupModel copy$default(AppStartupModel model, boolean languagePopupShown, boolean appColorsThemeChanged, boolean userAfterAppSupportedSessionCounter, int sessionNumber, int mask, Object marker) {
        // Bits 1, 2, 4 and 8 map to the four fields in declaration order. For example, mask 9
        // (1+8) keeps languagePopupShown and sessionNumber and takes the other two arguments.
        return model.copy((mask & 1) != 0 ? model.languagePopupShown : languagePopupShown,
                (mask & 2) != 0 ? model.appColorsThemeChanged : appColorsThemeChanged,
                (mask & 4) != 0 ? model.userAfterAppSupportedSessionCounter : userAfterAppSupportedSessionCounter,
                (mask & 8) != 0 ? model.sessionNumber : sessionNumber);
    }

    public final AppStartupModel copy(boolean languagePopupShown, boolean appColorsThemeChanged, boolean userAfterAppSupportedSessionCounter, int sessionNumber) {
        return new AppStartupModel(languagePopupShown, appColorsThemeChanged, userAfterAppSupportedSessionCounter, sessionNumber);
    }

    public final boolean getAppColorsThemeChanged() {
        return this.appColorsThemeChanged;
    }

    public final boolean getLanguagePopupShown() {
        return this.languagePopupShown;
    }

    public final int getSessionNumber() {
        return this.sessionNumber;
    }

    public final boolean getUserAfterAppSupportedSessionCounter() {
        return this.userAfterAppSupportedSessionCounter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppStartupModel)) {
            return false;
        }
        AppStartupModel model = (AppStartupModel) other;
        if (this.languagePopupShown != model.languagePopupShown) {
            return false;
        }
        if (this.appColorsThemeChanged != model.appColorsThemeChanged) {
            return false;
        }
        if (this.userAfterAppSupportedSessionCounter != model.userAfterAppSupportedSessionCounter) {
            return false;
        }
        return this.sessionNumber == model.sessionNumber;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in field order, so equal models hash equally; sessionNumber
        // is added raw, so int overflow simply wraps.
        return ((Boolean.hashCode(this.languagePopupShown) * 31 + Boolean.hashCode(this.appColorsThemeChanged)) * 31
                + Boolean.hashCode(this.userAfterAppSupportedSessionCounter)) * 31 + this.sessionNumber;
    }

    @Override
    public String toString() {
        return "AppStartupModel(languagePopupShown=" + this.languagePopupShown + ", appColorsThemeChanged=" + this.appColorsThemeChanged
                + ", userAfterAppSupportedSessionCounter=" + this.userAfterAppSupportedSessionCounter + ", sessionNumber=" + this.sessionNumber + ")";
    }
}
