/*
 * Builds a MatchTableUIMapper from the module and a ResourceManager provider, using the module's
 * provideTableItemsUIMapper. A null return throws NullPointerException. MatchTableMapperFactory
 * consumes this type to build the home tab table mapper.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.table.MatchTableUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableUIMapperFactory implements Factory<MatchTableUIMapper> {
    private final MatchHomeModule module;
    private final Provider<ResourceManager> resourceManagerProvider;

    public TableUIMapperFactory(MatchHomeModule module, Provider<ResourceManager> provider) {
        this.module = module;
        this.resourceManagerProvider = provider;
    }

    public static TableUIMapperFactory create(MatchHomeModule module, Provider<ResourceManager> provider) {
        return new TableUIMapperFactory(module, provider);
    }

    public static MatchTableUIMapper provideTableUIMapper(MatchHomeModule module, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideTableItemsUIMapper(resourceManager));
    }

    @Override
    public MatchTableUIMapper get() {
        // Resolves the resource manager and calls the module every time, keeping nothing.
        return provideTableUIMapper(this.module, this.resourceManagerProvider.get());
    }
}
