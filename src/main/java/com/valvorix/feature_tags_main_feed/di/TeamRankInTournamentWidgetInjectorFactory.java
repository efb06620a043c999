/*
 * Dagger factory producing a TeamRankInTournamentWidgetInjector from a TeamResultPositionMapper.
 * get() resolves the mapper and calls the module's provideTeamRankInTournamentWidgetInjector. The
 * mapper is the type TeamResultPositionMapperFactory produces, which lets the two factories be
 * chained from a ResourceManager to this injector.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.TeamRankInTournamentWidgetInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamRankInTournamentWidgetInjectorFactory implements Factory<TeamRankInTournamentWidgetInjector> {
  private final MainFeedModule component;

  private final Provider<TeamResultPositionMapper> providerProvider;

  public TeamRankInTournamentWidgetInjectorFactory(MainFeedModule component,
      Provider<TeamResultPositionMapper> providerProvider) {
    this.component = component;
    this.providerProvider = providerProvider;
  }

  @Override
  public TeamRankInTournamentWidgetInjector get() {
    // The module method runs on every get() call; any reuse of instances has to come from the
    // module or from how the provider is bound.
    return provideTeamRankInTournamentWidgetInjector(component, providerProvider.get());
  }

  public static TeamRankInTournamentWidgetInjectorFactory create(MainFeedModule component,
      Provider<TeamResultPositionMapper> providerProvider) {
    return new TeamRankInTournamentWidgetInjectorFactory(component, providerProvider);
  }

  public static TeamRankInTournamentWidgetInjector provideTeamRankInTournamentWidgetInjector(
      MainFeedModule component, TeamResultPositionMapper provider) {
    return Preconditions.checkNotNullFromProvides(component.provideTeamRankInTournamentWidgetInjector(provider));
  }
}
