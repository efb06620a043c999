/*
 * Supplies a PersonNameUIMapper from the module's no-argument providePersonNameUIMapper, calling
 * it again on every get and throwing a NullPointerException if it returns null.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SquadCommonMapperFactory implements Factory<PersonNameUIMapper> {
    private final MatchSquadModule component;

    public SquadCommonMapperFactory(MatchSquadModule component) {
        this.component = component;
    }

    public static SquadCommonMapperFactory create(MatchSquadModule component) {
        return new SquadCommonMapperFactory(component);
    }

    public static PersonNameUIMapper provide(MatchSquadModule component) {
        // Being static, this lets a caller that already holds the module get the mapper without a
        // factory instance.
        return Preconditions.checkNotNullFromProvides(component.providePersonNameUIMapper());
    }

    @Override
    public PersonNameUIMapper get() {
        return provide(component);
    }
}
