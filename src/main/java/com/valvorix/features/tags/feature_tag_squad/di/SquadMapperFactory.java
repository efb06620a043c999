/*
 * Provides a SquadUiMapper built by FeatureTagSquadModule.provideCommonSquadUIMapper from a
 * ResourceManager. get() resolves the resource manager and calls the static provide method, which
 * rejects a null module result with NullPointerException.
 */
package com.valvorix.features.tags.feature_tag_squad.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_squad.presentation.mapper.SquadUiMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadMapperFactory implements Factory {
    private final FeatureTagSquadModule module;
    private final Provider resourceManagerProvider;

    public SquadMapperFactory(FeatureTagSquadModule featureTagSquadModule, Provider resourceManagerProvider) {
        this.module = featureTagSquadModule;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static SquadUiMapper provideSquadMapper(FeatureTagSquadModule featureTagSquadModule, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(featureTagSquadModule.provideCommonSquadUIMapper(resourceManager));
    }

    public static SquadMapperFactory create(FeatureTagSquadModule featureTagSquadModule, Provider resourceManagerProvider) {
        return new SquadMapperFactory(featureTagSquadModule, resourceManagerProvider);
    }

    @Override
    public SquadUiMapper get() {
        // In SquadComponent this factory is passed to the count, state, header and item mapper
        // factories as their squad mapper input.
        return provideSquadMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
