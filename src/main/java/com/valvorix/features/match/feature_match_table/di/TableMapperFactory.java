package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.MatchTableUIMapper;
import com.valvorix.features.match.feature_match_table.presentation.mapper.TableMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the TableMapper on top of the shared table UI mapper; each call gives a new instance.
 */
public final class TableMapperFactory implements Factory {

    private final MatchTableModule module;

    private final Provider provider;

    public TableMapperFactory(MatchTableModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TableMapperFactory create(MatchTableModule module,
                                            Provider provider) {
        return new TableMapperFactory(module, provider);
    }

    public static TableMapper provideTableMapper(MatchTableModule instance,
                                                 MatchTableUIMapper tableStateMapper) {
        // A null result from the module is rejected here by a runtime check.
        return Preconditions.checkNotNullFromProvides(instance.provideTableMapper(tableStateMapper));
    }

    @Override
    public TableMapper get() {
        // The cast depends on the component passing a TableStateMapperFactory provider in.
        return provideTableMapper(module, (MatchTableUIMapper) provider.get());
    }
}
