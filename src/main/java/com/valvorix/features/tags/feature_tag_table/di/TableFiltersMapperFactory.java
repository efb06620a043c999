/*
 * Supplies TableFiltersUIMapper instances from FeatureTagTableModule.provideTableFiltersUIMapper,
 * which takes a ResourceManager and a PlayoffDuelMapper. Each get() resolves both providers and
 * then calls the static provideTableFiltersMapper. In the table component, one get() here fetches
 * the resource manager twice: once directly and once inside the playoff duel mapper factory. It
 * also fetches the date parser once.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.common.common_ui.presentation.mapper.table.TableFiltersUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TableFiltersMapperFactory implements Factory<TableFiltersUIMapper> {
    private final FeatureTagTableModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<PlayoffDuelMapper> playoffDuelMapperProvider;

    public TableFiltersMapperFactory(FeatureTagTableModule module,
                                     Provider<ResourceManager> resourceManagerProvider,
                                     Provider<PlayoffDuelMapper> playoffDuelMapperProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.playoffDuelMapperProvider = playoffDuelMapperProvider;
    }

    @Override
    public TableFiltersUIMapper get() {
        // The resource manager is fetched before the playoff duel mapper, so a failure in the
        // first skips building the second.
        return provideTableFiltersMapper(module, resourceManagerProvider.get(), playoffDuelMapperProvider.get());
    }

    public static TableFiltersMapperFactory create(FeatureTagTableModule module,
                                                   Provider<ResourceManager> resourceManagerProvider,
                                                   Provider<PlayoffDuelMapper> playoffDuelMapperProvider) {
        return new TableFiltersMapperFactory(module, resourceManagerProvider, playoffDuelMapperProvider);
    }

    public static TableFiltersUIMapper provideTableFiltersMapper(FeatureTagTableModule instance,
                                                                 ResourceManager resourceManager, PlayoffDuelMapper playoffDuelMapper) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideTableFiltersUIMapper(resourceManager, playoffDuelMapper));
    }
}
