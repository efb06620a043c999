/*
 * Produces the MatchTableStateReducer from a MatchTableTabUIMapper through the module's
 * provideMatchTableTabState. get() resolves the mapper, which in the component rebuilds the whole
 * mapper tree. The static helper then rejects a null result with NullPointerException.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.features.match.feature_match_table.presentation.mapper.MatchTableTabUIMapper;
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenStateFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider provider;

    public ScreenStateFactory(FeatureMatchTableModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ScreenStateFactory create(FeatureMatchTableModule module,
                                            Provider provider) {
        return new ScreenStateFactory(module, provider);
    }

    public static MatchTableStateReducer provideStateReducer(FeatureMatchTableModule instance,
                                                             MatchTableTabUIMapper mapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchTableTabState(mapper));
    }

    @Override
    public MatchTableStateReducer get() {
        // Sits at the top of the mapper chain. One call here triggers a get() on the mapper
        // aggregate and, through it, on the table, playoff, teaser and rank stats paths, all
        // before the reducer is built.
        return provideStateReducer(module, (MatchTableTabUIMapper) provider.get());
    }
}
