/*
 * Single-method contract for showing the rate-us dialog over a given Activity.
 */
package com.valvorix.features.feature_rate_us.domain;

import android.app.Activity;

public interface RateUsDialogLauncher {

    void show(Activity activity);
}
