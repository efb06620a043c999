package com.valvorix.core.core_ads.models

import com.google.android.gms.ads.appopen.AppOpenAd as GmsAppOpenAd

/**
 * Holds one loaded app open ad until it is shown; the main screen shows [ad] over its activity.
 */
class AppOpenAdHolder(val ad: GmsAppOpenAd)

/** The app open ad as the main screen's view model receives it from the ads interactor. */
typealias AppOpenAd = AppOpenAdHolder

/** The app open ad as the show-and-load-more step posts it. */
typealias AdModel = AppOpenAdHolder

/** The app open ad as the app lifecycle handler gets it: null when none was loaded. */
typealias AdLifecycleEvent = AppOpenAdHolder
