/*
 * Builds a MatchSquadLineUpUIMapper from the module and three providers: the squad common mapper,
 * a resource manager and a person name mapper. get resolves them and passes them through
 * provideMatchSquadLineUpUIMapper to the module's method of the same name. The result is
 * null-checked, throwing NullPointerException on null. The squad common mapper is the type
 * SquadUIMapperFactory produces.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadLineUpUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchSquadLineUpUIMapperFactory implements Factory<MatchSquadLineUpUIMapper> {
    private final MatchHomeModule module;
    private final Provider<MatchSquadCommonUIMapper> squadUIMapperProvider;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<PersonNameUIMapper> commonMapperProvider;

    public MatchSquadLineUpUIMapperFactory(MatchHomeModule module, Provider<MatchSquadCommonUIMapper> provider, Provider<ResourceManager> provider2, Provider<PersonNameUIMapper> provider3) {
        this.module = module;
        this.squadUIMapperProvider = provider;
        this.resourceManagerProvider = provider2;
        this.commonMapperProvider = provider3;
    }

    public static MatchSquadLineUpUIMapperFactory create(MatchHomeModule module, Provider<MatchSquadCommonUIMapper> provider, Provider<ResourceManager> provider2, Provider<PersonNameUIMapper> provider3) {
        return new MatchSquadLineUpUIMapperFactory(module, provider, provider2, provider3);
    }

    /**
     * The order here, with common mapper, resource manager, then name mapper, differs from
     * MatchDetailsUIMapperFactory, which puts the resource manager first. Each follows its own
     * module method.
     */
    public static MatchSquadLineUpUIMapper provideMatchSquadLineUpUIMapper(MatchHomeModule module, MatchSquadCommonUIMapper squadCommonUIMapper, ResourceManager resourceManager, PersonNameUIMapper personNameUIMapper) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchSquadLineUpUIMapper(squadCommonUIMapper, resourceManager, personNameUIMapper));
    }

    @Override
    public MatchSquadLineUpUIMapper get() {
        // All three providers are queried on every call in field order, and nothing is retained
        // between calls.
        return provideMatchSquadLineUpUIMapper(this.module, this.squadUIMapperProvider.get(), this.resourceManagerProvider.get(), this.commonMapperProvider.get());
    }
}
