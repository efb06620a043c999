/*
 * Asks MatchMainModule for a pages provider built from the given ResourceManager, and throws
 * NullPointerException if the module returns null. The class is abstract and is used only through
 * this static method.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainPagesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MatchMainPagesProviderFactory implements Factory {
    public static MatchMainPagesProvider providePagesProvider(MatchMainModule matchMainModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(matchMainModule.providePagesProvider(resourceManager));
    }
}
