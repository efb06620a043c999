/*
 * Supplies PlayoffDuelMapper instances by delegating to
 * FeatureTagTableModule.providePlayoffDuelsUIMapper. Each get() reads a ResourceManager and a
 * DateParser from its providers and passes them through the static providePlayoffDuelMapper. In
 * the table component this factory feeds TableFiltersMapperFactory, so each new filters mapper
 * also triggers a new playoff duel mapper call here.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PlayoffDuelMapperFactory implements Factory<PlayoffDuelMapper> {
    private final FeatureTagTableModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<DateParser> dateFormatterProvider;

    public PlayoffDuelMapperFactory(FeatureTagTableModule module,
                                    Provider<ResourceManager> resourceManagerProvider,
                                    Provider<DateParser> dateFormatterProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public PlayoffDuelMapper get() {
        // Nothing is stored between calls, so repeated get() calls query both providers again.
        return providePlayoffDuelMapper(module, resourceManagerProvider.get(), dateFormatterProvider.get());
    }

    // Takes the resource manager before the date parser, the reverse of
    // MatchesMapperFactory.create. Mixing up the argument order would not compile, because the two
    // provider types differ.
    public static PlayoffDuelMapperFactory create(FeatureTagTableModule module,
                                                  Provider<ResourceManager> resourceManagerProvider,
                                                  Provider<DateParser> dateFormatterProvider) {
        return new PlayoffDuelMapperFactory(module, resourceManagerProvider, dateFormatterProvider);
    }

    public static PlayoffDuelMapper providePlayoffDuelMapper(FeatureTagTableModule instance,
                                                             ResourceManager resourceManager,
                                                             DateParser dateFormatter) {
        // Throws a NullPointerException through checkNotNullFromProvides when the module returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.providePlayoffDuelsUIMapper(resourceManager, dateFormatter));
    }
}
