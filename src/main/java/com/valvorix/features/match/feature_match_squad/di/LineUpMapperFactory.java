/*
 * Dagger factory for the squad line-up UI mapper, which MatchSquadModule builds from the common
 * squad mapper, the resource manager and the person name mapper. The instance form keeps the
 * module and three input providers and resolves them on every get, while the static form calls the
 * module directly with ready objects. Nothing is cached, so repeated gets each request new inputs
 * and call the module again.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadLineUpUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LineUpMapperFactory implements Factory<MatchSquadLineUpUIMapper> {

    private final MatchSquadModule module;

    private final Provider<MatchSquadCommonUIMapper> squadMapperProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<PersonNameUIMapper> commonUiMapperProvider;

    public LineUpMapperFactory(
            final MatchSquadModule moduleParam,
            final Provider<MatchSquadCommonUIMapper> squadMapperProviderParam,
            final Provider<ResourceManager> resourceManagerProviderParam,
            final Provider<PersonNameUIMapper> commonUiMapperProviderParam
    ) {
        this.module = moduleParam;
        this.squadMapperProvider = squadMapperProviderParam;
        this.resourceManagerProvider = resourceManagerProviderParam;
        this.commonUiMapperProvider = commonUiMapperProviderParam;
    }

    /**
     * Inputs are resolved left to right: common squad mapper, resource manager, then person name
     * mapper.
     */
    @Override
    public MatchSquadLineUpUIMapper get() {
        return provideLineUpMapper(
                module,
                squadMapperProvider.get(),
                resourceManagerProvider.get(),
                commonUiMapperProvider.get()
        );
    }

    /**
     * Stores its arguments as given without null checks, so a null provider only shows up when get
     * runs.
     */
    public static LineUpMapperFactory create(
            final MatchSquadModule moduleParam,
            final Provider<MatchSquadCommonUIMapper> squadMapperProviderParam,
            final Provider<ResourceManager> resourceManagerProviderParam,
            final Provider<PersonNameUIMapper> commonUiMapperProviderParam
    ) {
        return new LineUpMapperFactory(
                moduleParam,
                squadMapperProviderParam,
                resourceManagerProviderParam,
                commonUiMapperProviderParam
        );
    }

    public static MatchSquadLineUpUIMapper provideLineUpMapper(
            final MatchSquadModule instance,
            final MatchSquadCommonUIMapper squadMapper,
            final ResourceManager resourceManager,
            final PersonNameUIMapper personNameUIMapper
    ) {
        // A null from the module method is turned into a NullPointerException by
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadLineUpUIMapper(squadMapper, resourceManager, personNameUIMapper));
    }
}
