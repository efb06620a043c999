/*
 * Assembles a TagPersonStatisticsStateUIMapper by combining a PersonStatisticsFilterMapper, a
 * TagPersonStatisticsTableUIMapper and a ResourceManager through
 * StatisticsModule.providePersonStatisticsUIMapper. Its two mapper inputs are the types that
 * PersonInfoMapperFactory and PersonStatsMapperFactory produce, and its own output is the first
 * input of PersonStateFactory. This forms a chain from the filter and table mappers up to the
 * person statistics state reducer. Providers are held until get(), so none of the three inputs is
 * requested before a mapper is needed.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonStatisticsFilterMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.TagPersonStatisticsStateUIMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.TagPersonStatisticsTableUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonMapperFactory implements Factory<TagPersonStatisticsStateUIMapper> {
    private final StatisticsModule module;
    /**
     * personInfoMapper carries the filter mapper and personStatsMapper the table mapper; swapping
     * them would not compile because the types differ.
     */
    private final javax.inject.Provider<PersonStatisticsFilterMapper> personInfoMapper;
    private final javax.inject.Provider<TagPersonStatisticsTableUIMapper> personStatsMapper;
    private final javax.inject.Provider<ResourceManager> resourceManager;

    public PersonMapperFactory(StatisticsModule module,
            javax.inject.Provider<PersonStatisticsFilterMapper> personInfoMapper,
            javax.inject.Provider<TagPersonStatisticsTableUIMapper> personStatsMapper,
            javax.inject.Provider<ResourceManager> resourceManager) {
        this.module = module;
        this.personInfoMapper = personInfoMapper;
        this.personStatsMapper = personStatsMapper;
        this.resourceManager = resourceManager;
    }

    public static PersonMapperFactory create(StatisticsModule module,
            javax.inject.Provider<PersonStatisticsFilterMapper> personInfoMapper,
            javax.inject.Provider<TagPersonStatisticsTableUIMapper> personStatsMapper,
            javax.inject.Provider<ResourceManager> resourceManager) {
        return new PersonMapperFactory(module, personInfoMapper, personStatsMapper, resourceManager);
    }

    public static TagPersonStatisticsStateUIMapper providePersonScreenMapper(StatisticsModule module,
            PersonStatisticsFilterMapper personInfoMapper,
            TagPersonStatisticsTableUIMapper personStatsMapper,
            ResourceManager resourceManager) {
        // checkNotNullFromProvides rejects a null module result with NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.providePersonStatisticsUIMapper(personInfoMapper, personStatsMapper, resourceManager));
    }

    @Override
    public TagPersonStatisticsStateUIMapper get() {
        // Resolves the filter mapper, then the table mapper, then the resource manager, following
        // Java's left-to-right argument evaluation.
        return providePersonScreenMapper(
                this.module,
                this.personInfoMapper.get(),
                this.personStatsMapper.get(),
                this.resourceManager.get()
        );
    }
}
