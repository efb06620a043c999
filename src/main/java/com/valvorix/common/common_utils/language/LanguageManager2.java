/*
 * Contract for getting and setting the app Locale; init takes the Application and an initial
 * Locale.
 */
package com.valvorix.common.common_utils.language;

import android.app.Application;

import java.util.Locale;

public interface LanguageManager2 {
    Locale getLocale();

    void init(Application application, Locale locale);

    void reset();

    void setLocale(Locale locale);
}
