/*
 * Resolves plural and formatted strings against whichever Resources fits the moment, so text built
 * here matches the screen that shows it.
 */
package com.valvorix.common.common_utils.resource_manager.impl

import android.content.res.Resources
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.ui.view_context.ViewContext

/**
 * Strings come from the context on screen when there is one, so they follow the locale and
 * configuration that activity shows; with none they come from the application resources.
 */
class ResourceManagerImpl(
    private val resources: Resources,
    private val viewContextProvider: ViewContext,
) : ResourceManager {

    /**
     * Re-read on every access: once the current activity is destroyed and none replaces it,
     * lookups fall back to the injected resources until another activity appears.
     */
    private val currentResources: Resources
        get() = viewContextProvider.getContext()?.resources ?: resources

    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        currentResources.getQuantityString(resId, quantity, *formatArgs)

    override fun getString(resId: Int, vararg formatArgs: Any?): String =
        currentResources.getString(resId, *formatArgs)
}
