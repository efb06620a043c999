/*
 * Dagger factory for the common squad UI mapper, which depends only on the resource manager; each
 * get resolves that manager and calls the module's provideMatchSquadCommonUIMapper again. In the
 * squad component this mapper is an input to the field, line-up, view and match mappers, so each
 * of their gets also re-runs this factory.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadMapperFactory implements Factory<MatchSquadCommonUIMapper> {

    private final MatchSquadModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public SquadMapperFactory(
            final MatchSquadModule moduleParam,
            final Provider<ResourceManager> resourceManagerProviderParam
    ) {
        this.module = moduleParam;
        this.resourceManagerProvider = resourceManagerProviderParam;
    }

    @Override
    public MatchSquadCommonUIMapper get() {
        return provideSquadMapper(module, resourceManagerProvider.get());
    }

    public static SquadMapperFactory create(
            final MatchSquadModule moduleParam,
            final Provider<ResourceManager> resourceManagerProviderParam
    ) {
        return new SquadMapperFactory(moduleParam, resourceManagerProviderParam);
    }

    public static MatchSquadCommonUIMapper provideSquadMapper(
            final MatchSquadModule instance,
            final ResourceManager resourceManager
    ) {
        // A null from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadCommonUIMapper(resourceManager));
    }
}
