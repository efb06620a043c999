/*
 * Declares the Dagger bindings for the tags main feature. Presentation helpers are built directly
 * or from a ResourceManager. The repository wraps the TransferSource, and the interactor combines
 * that repository with the dispatcher provider and local settings. TransferSource,
 * ResourceManager, DispatcherProvider and SettingsLocalSource are not provided here, so they must
 * come from elsewhere in the component.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.source.TransferSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.features.tags.feature_tags_main.data.repository.TagsMainRepositoryImpl
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractorImpl
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabMapper
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagHeaderFragmentFactory
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.TagsMainViewControl
import dagger.Module
import dagger.Provides

@Module
class TagsMainModule {

    /**
     * None of these methods has a scope annotation, so Dagger calls them again for each injection
     * and every consumer gets a new instance.
     */
    @Provides
    fun provideViewControl(): TagsMainViewControl {
        return TagsMainViewControl()
    }

    @Provides
    fun provideMapper(): TagsTabMapper {
        return TagsTabMapper()
    }

    @Provides
    fun provideScreenHelper(): TagHeaderFragmentFactory {
        return TagHeaderFragmentFactory()
    }

    @Provides
    fun provideInteractor(
        tagsMainRepository: TagsMainRepository,
        dispatcherProvider: DispatcherProvider,
        settingsLocalSource: SettingsLocalSource
    ): TagsMainInteractor {
        return TagsMainInteractorImpl(
            tagsMainRepository = tagsMainRepository,
            settingsLocalSource = settingsLocalSource,
            dispatcherProvider = dispatcherProvider
        )
    }

    @Provides
    fun providePagesProvider(resourceManager: ResourceManager): TagsMainPagesProvider {
        return TagsMainPagesProvider(resourceManager)
    }

    /**
     * Binds the domain interface to its network-backed implementation, which is what
     * provideInteractor receives.
     */
    @Provides
    fun provideRepository(tagInformationNetworkSource: TransferSource): TagsMainRepository {
        return TagsMainRepositoryImpl(tagInformationNetworkSource)
    }
}
