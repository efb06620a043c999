/*
 * Creates a PersonStatisticsStateReducer by passing a TagPersonStatisticsStateUIMapper and a
 * PersonMatchStatsMapper to StatisticsModule.providePersonStatisticsState. These two inputs are
 * the types that PersonMapperFactory and MatchMapperFactory2 yield, so resolving this reducer can
 * pull in both mapper chains through their providers. No result is cached: each get() calls the
 * module method again.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.TagPersonStatisticsStateUIMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonStateFactory implements Factory<PersonStatisticsStateReducer> {
    private final StatisticsModule module;
    private final javax.inject.Provider<TagPersonStatisticsStateUIMapper> personMapper;
    private final javax.inject.Provider<PersonMatchStatsMapper> matchUi;

    public PersonStateFactory(StatisticsModule module,
            javax.inject.Provider<TagPersonStatisticsStateUIMapper> personMapper,
            javax.inject.Provider<PersonMatchStatsMapper> matchUi) {
        this.module = module;
        this.personMapper = personMapper;
        this.matchUi = matchUi;
    }

    public static PersonStateFactory create(StatisticsModule module,
            javax.inject.Provider<TagPersonStatisticsStateUIMapper> personMapper,
            javax.inject.Provider<PersonMatchStatsMapper> matchUi) {
        return new PersonStateFactory(module, personMapper, matchUi);
    }

    public static PersonStatisticsStateReducer providePersonState(StatisticsModule module,
            TagPersonStatisticsStateUIMapper personMapper, PersonMatchStatsMapper matchUi) {
        // The module receives the state UI mapper first and the match stats mapper second; a null
        // result raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.providePersonStatisticsState(personMapper, matchUi));
    }

    @Override
    public PersonStatisticsStateReducer get() {
        // personMapper is resolved before matchUi on every call.
        return providePersonState(this.module, this.personMapper.get(), this.matchUi.get());
    }
}
