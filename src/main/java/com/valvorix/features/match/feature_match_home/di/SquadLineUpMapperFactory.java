/*
 * Produces the MatchSquadMapper by combining three squad sub-mappers and a ResourceManager. get()
 * resolves each stored provider, casts the values and hands them to the static
 * provideSquadLineUpMapper. That method calls the module's provideMatchSquadMainUIMapper and
 * rejects null. In the component the three sub-mapper providers come from SquadUIMapperFactory,
 * SquadContentUIMapperFactory and MatchSquadLineUpUIMapperFactory, in that order.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadFieldUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadLineUpUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Preconditions;

public final class SquadLineUpMapperFactory implements dagger.internal.Factory {
    private final MatchHomeModule module;

    private final javax.inject.Provider lineUpSourceProvider;

    private final javax.inject.Provider lineUpHelperProvider;

    private final javax.inject.Provider lineUpUIMapperProvider;

    private final javax.inject.Provider resourceManagerProvider;

    /**
     * Parameter order fixes the casts in get(): common, field, line-up, then resource manager.
     */
    public SquadLineUpMapperFactory(MatchHomeModule module, javax.inject.Provider lineUpSourceProvider, javax.inject.Provider lineUpHelperProvider, javax.inject.Provider lineUpUIMapperProvider, javax.inject.Provider resourceManagerProvider) {
        this.module = module;
        this.lineUpSourceProvider = lineUpSourceProvider;
        this.lineUpHelperProvider = lineUpHelperProvider;
        this.lineUpUIMapperProvider = lineUpUIMapperProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static SquadLineUpMapperFactory create(MatchHomeModule module, javax.inject.Provider lineUpSourceProvider, javax.inject.Provider lineUpHelperProvider, javax.inject.Provider lineUpUIMapperProvider, javax.inject.Provider resourceManagerProvider) {
        return new SquadLineUpMapperFactory(module, lineUpSourceProvider,lineUpHelperProvider,lineUpUIMapperProvider,resourceManagerProvider);
    }

   /**
    * Takes values that are already resolved, so it can be called without providers; the module's
    * result still goes through checkNotNullFromProvides.
    */
   public static MatchSquadMapper provideSquadLineUpMapper(MatchHomeModule instance,
            MatchSquadCommonUIMapper lineUpSource,
            MatchSquadFieldUIMapper lineUpHelper,
            MatchSquadLineUpUIMapper lineUpUIMapper, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideMatchSquadMainUIMapper(lineUpSource,lineUpHelper,lineUpUIMapper,resourceManager));
    }

    @Override
    public MatchSquadMapper get() {
        // Each call triggers a fresh get() on all four providers, with no reuse between calls. A
        // value of the wrong type in any position fails its cast with ClassCastException before
        // the module is called.
        return provideSquadLineUpMapper(module,(MatchSquadCommonUIMapper)lineUpSourceProvider.get(),(MatchSquadFieldUIMapper)lineUpHelperProvider.get(),(MatchSquadLineUpUIMapper)lineUpUIMapperProvider.get(),(ResourceManager) resourceManagerProvider.get());
    }
}
