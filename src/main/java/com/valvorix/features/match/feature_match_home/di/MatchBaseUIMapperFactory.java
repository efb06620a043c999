/*
 * Produces the MatchAboutUIMapper for the match home graph. get() reads a ResourceManager from its
 * provider and passes it, with the module, to the static provideMatchBaseUIMapper, which calls
 * provideAboutMatchWidgetUIMapper.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchAboutUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Preconditions;

public final class MatchBaseUIMapperFactory implements dagger.internal.Factory {
    private final MatchHomeModule module;

    private final javax.inject.Provider resourceManagerProvider;

    public MatchBaseUIMapperFactory(MatchHomeModule module, javax.inject.Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchAboutUIMapper provideMatchBaseUIMapper(MatchHomeModule instance,
            ResourceManager resourceManager) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null mapper never reaches callers.
        return Preconditions.checkNotNullFromProvides(instance.provideAboutMatchWidgetUIMapper(resourceManager));
    }

    public static MatchBaseUIMapperFactory create(MatchHomeModule module, javax.inject.Provider resourceManagerProvider) {
        return new MatchBaseUIMapperFactory(module,resourceManagerProvider);
    }

    @Override
    public MatchAboutUIMapper get() {
        // The untyped Provider value is cast to ResourceManager, and a value of another type fails
        // here with ClassCastException. Each call goes back to the module.
        return provideMatchBaseUIMapper(module, (ResourceManager)this.resourceManagerProvider.get());
    }
}
