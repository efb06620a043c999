/*
 * Supplies MatchTeaserMapper instances by delegating to
 * FeatureTagTableModule.provideMatchTeaserUIMapper. On every get(), the instance pulls a
 * DateParser and a ResourceManager from its providers and passes them to the static
 * provideMatchesMapper. Other code can call that static method directly with ready arguments.
 * Nothing is cached, so each get() returns whatever the module method produces for that call.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MatchesMapperFactory implements Factory<MatchTeaserMapper> {
    private final FeatureTagTableModule module;

    private final Provider<DateParser> dateFormatterProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchesMapperFactory(FeatureTagTableModule module,
                                Provider<DateParser> dateFormatterProvider,
                                Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.dateFormatterProvider = dateFormatterProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public MatchTeaserMapper get() {
        // Both providers are asked on every call, and any exception from them surfaces before the
        // module is reached.
        return provideMatchesMapper(module, dateFormatterProvider.get(), resourceManagerProvider.get());
    }

    // The argument order is date parser then resource manager, the reverse of
    // PlayoffDuelMapperFactory.create.
    public static MatchesMapperFactory create(FeatureTagTableModule module,
                                              Provider<DateParser> dateFormatterProvider,
                                              Provider<ResourceManager> resourceManagerProvider) {
        return new MatchesMapperFactory(module, dateFormatterProvider, resourceManagerProvider);
    }

    public static MatchTeaserMapper provideMatchesMapper(FeatureTagTableModule instance,
                                                         DateParser dateFormatter,
                                                         ResourceManager resourceManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchTeaserUIMapper(dateFormatter, resourceManager));
    }
}
