/*
 * Dagger factory for the match teaser mapper. It holds the module plus providers for a date parser
 * and a resource manager; on get it resolves both and passes them to the static provide method,
 * which calls the module. Callers that already hold resolved objects can call the static method
 * directly and skip the providers.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesMapperFactory implements Factory<MatchTeaserMapper> {
    private final TagMatchesModule module;
    private final Provider<DateParser> dateProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchesMapperFactory(TagMatchesModule module, Provider<DateParser> dateProvider,
                                Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.dateProvider = dateProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public MatchTeaserMapper get() {
        // The date parser is resolved before the resource manager. Each get resolves both again
        // and calls the module again, so no mapper is cached here.
        return provideMatchesMapper(module, dateProvider.get(), resourceManagerProvider.get());
    }

    public static MatchesMapperFactory create(TagMatchesModule module,
                                              Provider<DateParser> dateProvider,
                                              Provider<ResourceManager> resourceManagerProvider) {
        return new MatchesMapperFactory(module, dateProvider, resourceManagerProvider);
    }

    public static MatchTeaserMapper provideMatchesMapper(TagMatchesModule instance, DateParser date,
                                                         ResourceManager resourceManager) {
        // A null from the module becomes a NullPointerException here, so get never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchTeaserUIMapper(date, resourceManager));
    }
}
