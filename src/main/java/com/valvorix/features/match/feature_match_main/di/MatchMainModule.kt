/*
 * Dagger module supplying the main match screen's pages provider, built from the injected
 * ResourceManager, and its screen state reducer.
 */
package com.valvorix.features.match.feature_match_main.di

import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainPagesProvider
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenStateReducer
import dagger.Module
import dagger.Provides

@Module
class MatchMainModule {

    @Provides
    fun providePagesProvider(resourceManager: ResourceManager): MatchMainPagesProvider {
        return MatchMainPagesProvider(resourceManager)
    }

    /**
     * Unscoped, so Dagger builds a fresh reducer for every injection request.
     */
    @Provides
    fun provideScreenState(): MatchMainScreenStateReducer {
        return MatchMainScreenStateReducer()
    }

}
