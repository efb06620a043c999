/*
 * Builds a TeamTransfersUIMapper from a TagTransfersModule and providers of a ResourceManager and
 * a DateParser. The constructor and create only store the three inputs. get() resolves both
 * providers and passes the results, with the module, to the static provideTeamUIMapper, which
 * calls the module's provideTeamTransfersUIMapper.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.mapper.TeamTransfersUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamTransfersUIMapperFactory implements Factory<TeamTransfersUIMapper> {

    private final TagTransfersModule component;

    private final Provider<ResourceManager> resourceManager;

    private final Provider<DateParser> dateUtils;

    public TeamTransfersUIMapperFactory(
            TagTransfersModule module,
            Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateUtilsProvider
    ) {

        component = module;

        resourceManager = resourceManagerProvider;

        dateUtils = dateUtilsProvider;

    }

    public static TeamTransfersUIMapperFactory create(
            TagTransfersModule module,
            Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateUtilsProvider
    ) {
        return new TeamTransfersUIMapperFactory(module, resourceManagerProvider, dateUtilsProvider);
    }

    public static TeamTransfersUIMapper provideTeamUIMapper(
            TagTransfersModule instance,
            ResourceManager resourceManager,
            DateParser dateUtils) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null; otherwise the value is returned unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideTeamTransfersUIMapper(resourceManager, dateUtils));
    }

    @Override
    public TeamTransfersUIMapper get() {
        // Resolves resourceManager before dateUtils on every call and keeps nothing, so each get()
        // runs the module method again.
        return provideTeamUIMapper(component,
                resourceManager.get(),
                dateUtils.get()
        );
    }
}
