/*
 * Dagger factory for the main squad view mapper, which
 * MatchSquadModule.provideMatchSquadMainUIMapper composes from the common squad mapper, the field
 * mapper, the line-up mapper and the resource manager. Each get resolves all four providers and
 * calls the module again, with no caching; the static provideSquadViewMapper does the same with
 * resolved objects. In the squad component the result feeds the screen mapper.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadFieldUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadLineUpUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadViewMapperFactory implements Factory<MatchSquadMapper> {

    private final MatchSquadModule module;

    /**
     * In the squad component the field and line-up mappers also take the common squad mapper, so
     * one get here requests it three times: once directly and once through each of those two
     * providers.
     */
    private final Provider<MatchSquadCommonUIMapper> squadMapperProvider;

    private final Provider<MatchSquadFieldUIMapper> squadContentMapperProvider;

    private final Provider<MatchSquadLineUpUIMapper> lineUpMapperProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    public SquadViewMapperFactory(
            final MatchSquadModule moduleParam,
            final Provider<MatchSquadCommonUIMapper> squadMapperProviderParam,
            final Provider<MatchSquadFieldUIMapper> squadContentMapperProviderParam,
            final Provider<MatchSquadLineUpUIMapper> lineUpMapperProviderParam,
            final Provider<ResourceManager> resourceManagerProviderParam
    ) {
        this.module = moduleParam;
        this.squadMapperProvider = squadMapperProviderParam;
        this.squadContentMapperProvider = squadContentMapperProviderParam;
        this.lineUpMapperProvider = lineUpMapperProviderParam;
        this.resourceManagerProvider = resourceManagerProviderParam;
    }

    @Override
    public MatchSquadMapper get() {
        // The resolution order is common, field, line-up, then resource manager, matching the
        // module method's parameter order.
        return provideSquadViewMapper(
                module,
                squadMapperProvider.get(),
                squadContentMapperProvider.get(),
                lineUpMapperProvider.get(),
                resourceManagerProvider.get()
        );
    }

    public static SquadViewMapperFactory create(
            final MatchSquadModule moduleParam,
            final Provider<MatchSquadCommonUIMapper> squadMapperProviderParam,
            final Provider<MatchSquadFieldUIMapper> squadContentMapperProviderParam,
            final Provider<MatchSquadLineUpUIMapper> lineUpMapperProviderParam,
            final Provider<ResourceManager> resourceManagerProviderParam
    ) {
        return new SquadViewMapperFactory(
                moduleParam,
                squadMapperProviderParam,
                squadContentMapperProviderParam,
                lineUpMapperProviderParam,
                resourceManagerProviderParam
        );
    }

    /**
     * The static path used when inputs are already resolved; it adds nothing beyond the module
     * call and the null check.
     */
    public static MatchSquadMapper provideSquadViewMapper(
            final MatchSquadModule instance,
            final MatchSquadCommonUIMapper squadMapper,
            final MatchSquadFieldUIMapper squadContentMapper,
            final MatchSquadLineUpUIMapper lineUpMapper,
            final ResourceManager resourceManager
    ) {
        // A null return throws NullPointerException from checkNotNullFromProvides, so the screen
        // mapper never receives null.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadMainUIMapper(squadMapper, squadContentMapper, lineUpMapper, resourceManager));
    }
}
