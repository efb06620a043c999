/*
 * Builds a TableComponentUIMapper from a MatchTableUIMapper by calling the module's
 * provideMatchTableComponentUIMapper. get() first resolves the inner mapper, which in the
 * component runs TableStateMapperFactory and fetches a ResourceManager. The static helper then
 * rejects a null result with NullPointerException.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.table.MatchTableUIMapper;
import com.valvorix.features.match.feature_match_table.presentation.mapper.TableComponentUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the TableComponentUIMapper on top of the shared table UI mapper; each call gives a new instance.
 */
public final class TableMapperFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider provider;

    public TableMapperFactory(FeatureMatchTableModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TableMapperFactory create(FeatureMatchTableModule module,
                                            Provider provider) {
        return new TableMapperFactory(module, provider);
    }

    public static TableComponentUIMapper provideTableMapper(FeatureMatchTableModule instance,
                                                 MatchTableUIMapper tableStateMapper) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchTableComponentUIMapper(tableStateMapper));
    }

    @Override
    public TableComponentUIMapper get() {
        // A Provider yielding anything but a MatchTableUIMapper fails here with
        // ClassCastException, since the raw type gives no compile-time check.
        return provideTableMapper(module, (MatchTableUIMapper) provider.get());
    }
}
