/*
 * Gives Dagger a TournamentTableStageFinder. get() takes a DateParser from its provider, and the
 * module's provideTournamentTableStageFinder builds the finder from it. The provideTableDateMapper
 * method returns this stage finder type.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.TournamentTableStageFinder;
import com.valvorix.common.common_utils.date.DateParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TableDateMapperFactory implements Factory<TournamentTableStageFinder> {
  private final FeatureTagTableModule component;

  private final Provider<DateParser> dateParserProvider;

  public TableDateMapperFactory(FeatureTagTableModule component,
      Provider<DateParser> dateParserProvider) {
    this.component = component;
    this.dateParserProvider = dateParserProvider;
  }

  public static TableDateMapperFactory create(FeatureTagTableModule component,
      Provider<DateParser> dateParserProvider) {
    return new TableDateMapperFactory(component, dateParserProvider);
  }

  public static TournamentTableStageFinder provideTableDateMapper(FeatureTagTableModule component,
      DateParser dateParser) {
    // A null from the module fails here with a NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(component.provideTournamentTableStageFinder(dateParser));
  }

  @Override
  public TournamentTableStageFinder get() {
    return provideTableDateMapper(component, dateParserProvider.get());
  }
}
