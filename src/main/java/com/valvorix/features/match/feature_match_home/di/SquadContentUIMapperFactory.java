/*
 * Builds a MatchSquadFieldUIMapper from the module plus providers for the squad common mapper, a
 * resource manager and a person name mapper. get resolves the three and passes them through
 * provideSquadContentUIMapper to the module's provideMatchSquadFieldUIMapper. A null result throws
 * NullPointerException. It shares its dependency set and order with
 * MatchSquadLineUpUIMapperFactory, and the common mapper type is the one SquadUIMapperFactory
 * builds.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadFieldUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadContentUIMapperFactory implements Factory<MatchSquadFieldUIMapper> {
    private final MatchHomeModule module;
    private final Provider<MatchSquadCommonUIMapper> squadUIMapperProvider;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<PersonNameUIMapper> commonMapperProvider;

    public SquadContentUIMapperFactory(MatchHomeModule module, Provider<MatchSquadCommonUIMapper> provider, Provider<ResourceManager> provider2, Provider<PersonNameUIMapper> provider3) {
        this.module = module;
        this.squadUIMapperProvider = provider;
        this.resourceManagerProvider = provider2;
        this.commonMapperProvider = provider3;
    }

    public static SquadContentUIMapperFactory create(MatchHomeModule module, Provider<MatchSquadCommonUIMapper> provider, Provider<ResourceManager> provider2, Provider<PersonNameUIMapper> provider3) {
        return new SquadContentUIMapperFactory(module, provider, provider2, provider3);
    }

    public static MatchSquadFieldUIMapper provideSquadContentUIMapper(MatchHomeModule module, MatchSquadCommonUIMapper squadCommonUIMapper, ResourceManager resourceManager, PersonNameUIMapper personNameUIMapper) {
        // Arguments go to the module in the order common mapper, resource manager, name mapper.
        // That order must match the module method.
        return Preconditions.checkNotNullFromProvides(module.provideMatchSquadFieldUIMapper(squadCommonUIMapper, resourceManager, personNameUIMapper));
    }

    @Override
    public MatchSquadFieldUIMapper get() {
        // Each call resolves all providers left to right before building. Any provider exception
        // propagates, and the module is then never called.
        return provideSquadContentUIMapper(this.module, this.squadUIMapperProvider.get(), this.resourceManagerProvider.get(), this.commonMapperProvider.get());
    }
}
