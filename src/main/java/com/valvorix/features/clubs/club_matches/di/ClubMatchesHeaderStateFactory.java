/*
 * Creates a ClubMatchesFilterReducer2 by handing a DateParser and a ClubMatchesFilterReducer to
 * ClubMatchesModule. The reducer input is the type ClubMatchesStateFactory yields, so this factory
 * sits one step later in that chain. Both inputs are read from providers at each get, and the
 * result is null-checked.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesFilterReducer2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesHeaderStateFactory
implements Factory<ClubMatchesFilterReducer2> {
    private final Provider<DateParser> dateParserProvider;

    private final Provider<ClubMatchesFilterReducer> filterReducerProvider;

    private final ClubMatchesModule module;

    public ClubMatchesHeaderStateFactory(ClubMatchesModule module, Provider<DateParser> dateParserProvider, Provider<ClubMatchesFilterReducer> filterReducerProvider) {
        this.module = module;
        this.dateParserProvider = dateParserProvider;
        this.filterReducerProvider = filterReducerProvider;
    }

    public static ClubMatchesHeaderStateFactory create(ClubMatchesModule module, Provider<DateParser> dateParserProvider, Provider<ClubMatchesFilterReducer> filterReducerProvider) {
        return new ClubMatchesHeaderStateFactory(module, dateParserProvider, filterReducerProvider);
    }

    /**
     * Static form taking already resolved inputs; the module is asked directly and a null result
     * throws NullPointerException.
     */
    public static ClubMatchesFilterReducer2 provideFilterReducer2(ClubMatchesModule module, DateParser dateParser, ClubMatchesFilterReducer filterReducer) {
        return Preconditions.checkNotNullFromProvides(module.provideFilterReducer2(dateParser, filterReducer));
    }

    @Override
    public ClubMatchesFilterReducer2 get() {
        // DateParser is resolved before the filter reducer.
        return provideFilterReducer2(this.module, this.dateParserProvider.get(), this.filterReducerProvider.get());
    }
}
