/*
 * Dagger module that provides the page share-link interactor, backed by a repository that combines
 * a result handler, local settings and a network item source.
 */
package com.valvorix.common.common_bl.page.di

import com.valvorix.common.common_bl.page.data.PageInteractorImpl
import com.valvorix.common.common_bl.page.data.PageRepositoryImpl
import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.page.domen.PageRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ItemSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import dagger.Module
import dagger.Provides

@Module
class PageModule {
    /**
     * Without a scope annotation, Dagger builds a new interactor, and a new repository for it, on
     * each injection.
     */
    @Provides
    fun providePageInteractor(repository: PageRepository): GetPageShareLinkInteractor {
        return PageInteractorImpl(repository)
    }

    @Provides
    fun providePageRepository(
        resultHandler: ResultHandler,
        settingsLocalSource: SettingsLocalSource,
        pageNetworkSource: ItemSource
    ): PageRepository {
        // Named arguments map the injected ItemSource onto the repository's pageNetworkSource
        // parameter and keep each dependency tied to its parameter if the constructor order
        // changes.
        return PageRepositoryImpl(
            resultHandler = resultHandler,
            settingsLocalSource = settingsLocalSource,
            pageNetworkSource = pageNetworkSource
        )
    }
}
