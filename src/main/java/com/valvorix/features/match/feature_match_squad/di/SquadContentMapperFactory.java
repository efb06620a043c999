/*
 * Dagger factory for the squad field UI mapper, built by
 * MatchSquadModule.provideMatchSquadFieldUIMapper from the common squad mapper, the resource
 * manager and the person name mapper. Instances keep the module plus three providers and resolve
 * them on each get, while the static provideSquadContentMapper works on objects that are already
 * resolved. Results are not cached, so every get yields whatever the module returns for freshly
 * requested inputs.
 */
package com.valvorix.features.match.feature_match_squad.di;

import com.valvorix.common.common_ui.presentation.mapper.PersonNameUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadCommonUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.squad.MatchSquadFieldUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SquadContentMapperFactory implements Factory<MatchSquadFieldUIMapper> {

    private final MatchSquadModule module;

    /**
     * Its inputs match those of the line-up mapper factory in type and order, so both can be wired
     * from the same providers.
     */
    private final Provider<MatchSquadCommonUIMapper> squadMapperProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<PersonNameUIMapper> commonUiMapperProvider;

    public SquadContentMapperFactory(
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
     * Resolves the three providers in declaration order and passes them straight through.
     */
    @Override
    public MatchSquadFieldUIMapper get() {
        return provideSquadContentMapper(
                module,
                squadMapperProvider.get(),
                resourceManagerProvider.get(),
                commonUiMapperProvider.get()
        );
    }

    /**
     * A plain constructor call; the arguments are not null-checked.
     */
    public static SquadContentMapperFactory create(
            final MatchSquadModule moduleParam,
            final Provider<MatchSquadCommonUIMapper> squadMapperProviderParam,
            final Provider<ResourceManager> resourceManagerProviderParam,
            final Provider<PersonNameUIMapper> commonUiMapperProviderParam
    ) {
        return new SquadContentMapperFactory(
                moduleParam,
                squadMapperProviderParam,
                resourceManagerProviderParam,
                commonUiMapperProviderParam
        );
    }

    public static MatchSquadFieldUIMapper provideSquadContentMapper(
            final MatchSquadModule instance,
            final MatchSquadCommonUIMapper squadMapper,
            final ResourceManager resourceManager,
            final PersonNameUIMapper personNameUIMapper
    ) {
        // Null from the module is rejected with a NullPointerException from
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.provideMatchSquadFieldUIMapper(squadMapper, resourceManager, personNameUIMapper));
    }
}
