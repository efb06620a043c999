/*
 * Builds the MatchTableUIMapper from a ResourceManager via the module's provideTableItemsUIMapper,
 * forming the bottom of the table mapper path that TableMapperFactory consumes. get() resolves the
 * resource manager each time and hands it to the static helper, which throws NullPointerException
 * if the module returns null.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.MatchTableUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableStateMapperFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider resourceManagerProvider;

    public TableStateMapperFactory(FeatureMatchTableModule module,
                                   Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static TableStateMapperFactory create(FeatureMatchTableModule module,
                                                 Provider resourceManagerProvider) {
        return new TableStateMapperFactory(module, resourceManagerProvider);
    }

    public static MatchTableUIMapper provideMatchTableUIMapper(FeatureMatchTableModule instance,
                                                               ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideTableItemsUIMapper(resourceManager));
    }

    @Override
    public MatchTableUIMapper get() {
        // Keeps no mapper, so two get() calls ask the module twice and may receive different
        // instances.
        return provideMatchTableUIMapper(module, (ResourceManager) resourceManagerProvider.get());
    }
}
