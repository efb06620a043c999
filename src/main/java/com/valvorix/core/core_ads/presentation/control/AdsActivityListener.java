/*
 * Single-method interface that receives an Activity through onActivityCreate.
 */
package com.valvorix.core.core_ads.presentation.control;

import android.app.Activity;

public interface AdsActivityListener {
    void onActivityCreate(Activity activity);
}
