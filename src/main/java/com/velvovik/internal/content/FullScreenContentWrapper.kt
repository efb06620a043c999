package com.velvovik.internal.content

/**
 * A full-screen ad's show as the manager hands it to its action task: the content settings of
 * one interstitial show, which the task shows on the activity.
 */
internal typealias FullScreenContentWrapper = ContentSettings
