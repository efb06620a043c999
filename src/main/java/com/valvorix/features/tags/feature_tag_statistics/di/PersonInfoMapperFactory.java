/*
 * Supplies a PersonStatisticsFilterMapper from
 * StatisticsModule.provideTagPersonStatisticsFiltersBaseMapper, which takes no arguments, so the
 * factory holds only the module and has no providers to resolve.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.PersonStatisticsFilterMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoMapperFactory implements Factory<PersonStatisticsFilterMapper> {
    private final StatisticsModule module;

    public PersonInfoMapperFactory(StatisticsModule module) {
        this.module = module;
    }

    public static PersonInfoMapperFactory create(StatisticsModule module) {
        return new PersonInfoMapperFactory(module);
    }

    public static PersonStatisticsFilterMapper providePersonInfoMapper(StatisticsModule module) {
        // A null result from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideTagPersonStatisticsFiltersBaseMapper());
    }

    @Override
    public PersonStatisticsFilterMapper get() {
        // Nothing here caches, so each get() calls the module method again and returns whatever it
        // builds.
        return providePersonInfoMapper(this.module);
    }
}
