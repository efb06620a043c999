/*
 * Exposes the tracker's current activity as a Context, for resource lookups that should follow the
 * screen.
 */
package com.valvorix.common.common_utils.ui.view_context

import android.content.Context
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker

/**
 * The context is the tracker's current activity, read on every call; null while no activity is
 * on screen.
 */
class ViewContextProviderImpl(
    private val activitiesWatcher: ActivityTracker,
) : ViewContext {

    override fun getContext(): Context? = activitiesWatcher.getCurrentActivity()
}
