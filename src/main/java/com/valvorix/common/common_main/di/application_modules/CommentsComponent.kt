/*
 * Supplies the comments feature's CommentsDependencies with a result handler from the app
 * component and a comments page source from the network component. Both are exposed as computed
 * properties, so every read goes back to the source.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.comments.di.CommentsDependencies
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_network.source.CommentsPageSource
import com.valvorix.core.core_settings.di.CoreSettingsApi

internal class CommentsDependenciesImpl(
    private val appComponent: AppComponent,
    private val settingsComponent: CoreSettingsApi,
    private val networkComponent: ComponentDependencies
) : CommentsDependencies {

    /**
     * This custom getter has no backing field, so each access calls getResultHandler again instead
     * of returning a stored value.
     */
    override val resultHandler: ResultHandler
        get() = appComponent.getResultHandler()

    /**
     * Likewise recomputed on every read, from the network component's commentsPageSource.
     */
    override val networkSource: CommentsPageSource
        get() = networkComponent.commentsPageSource()
}
