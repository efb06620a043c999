/*
 * Assembles the TableScreenStateUpdater from a TableContentCreator and two stage finders, one for
 * team tables and one for tournament tables. These are the same types that ContentCreatorFactory,
 * TableMapperFactory and TableDateMapperFactory produce. get() resolves all three providers and
 * passes them to the module's provideTableStateMapper.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TeamTableStageFinder;
import com.valvorix.common.common_ui.presentation.mapper.table.TournamentTableStageFinder;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.content_creator.TableContentCreator;
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenStateUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagTableScreenStateFactory implements Factory<TableScreenStateUpdater> {
  private final FeatureTagTableModule component;

  private final Provider<TableContentCreator> contentCreatorProvider;

  private final Provider<TeamTableStageFinder> teamTableStageFinderProvider;

  private final Provider<TournamentTableStageFinder> tournamentTableStageFinderProvider;

  /**
   * Only stores the providers; nothing upstream is created until get() runs.
   */
  public TagTableScreenStateFactory(FeatureTagTableModule component,
      Provider<TableContentCreator> contentCreatorProvider,
      Provider<TeamTableStageFinder> teamTableStageFinderProvider,
      Provider<TournamentTableStageFinder> tournamentTableStageFinderProvider) {
    this.component = component;
    this.contentCreatorProvider = contentCreatorProvider;
    this.teamTableStageFinderProvider = teamTableStageFinderProvider;
    this.tournamentTableStageFinderProvider = tournamentTableStageFinderProvider;
  }

  public static TagTableScreenStateFactory create(FeatureTagTableModule component,
      Provider<TableContentCreator> contentCreatorProvider,
      Provider<TeamTableStageFinder> teamTableStageFinderProvider,
      Provider<TournamentTableStageFinder> tournamentTableStageFinderProvider) {
    return new TagTableScreenStateFactory(component, contentCreatorProvider, teamTableStageFinderProvider, tournamentTableStageFinderProvider);
  }

  public static TableScreenStateUpdater provideScreenState(FeatureTagTableModule component,
      TableContentCreator contentCreator, TeamTableStageFinder teamTableStageFinder,
      TournamentTableStageFinder tournamentTableStageFinder) {
    // The module method is named provideTableStateMapper but returns the updater. A null from it
    // becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(component.provideTableStateMapper(contentCreator, teamTableStageFinder, tournamentTableStageFinder));
  }

  @Override
  public TableScreenStateUpdater get() {
    // Resolves the content creator first, then the team finder, then the tournament finder. A
    // provider that fails stops the build before the module is called.
    return provideScreenState(component, contentCreatorProvider.get(), teamTableStageFinderProvider.get(), tournamentTableStageFinderProvider.get());
  }
}
