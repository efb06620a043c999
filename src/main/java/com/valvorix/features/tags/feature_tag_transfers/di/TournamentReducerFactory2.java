/*
 * Builds a TournamentTransfersReducer from the TagTransfersModule and three providers: a
 * TagTransfersItemsBuilder held as presenter, a TournamentTransfersUIMapper and a
 * TransferNewsUiMapper. The constructor and create only store them. get() resolves each provider
 * in that order and passes the results to the static provideTournamentRenderReducer, which calls
 * the module method of the same name and rejects a null result.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.features.tags.feature_tag_transfers.presentation.TagTransfersItemsBuilder;
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.TransferNewsUiMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.mapper.TournamentTransfersUIMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.TournamentTransfersReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentReducerFactory2 implements Factory<TournamentTransfersReducer> {

    private final TagTransfersModule component;

    /**
     * Provider of the items builder, stored under the name presenter; it is the first dependency
     * passed to the module.
     */
    private final Provider<TagTransfersItemsBuilder> presenter;

    private final Provider<TournamentTransfersUIMapper> mapper;

    private final Provider<TransferNewsUiMapper> newsMapper;

    public TournamentReducerFactory2(
            TagTransfersModule module,
            Provider<TagTransfersItemsBuilder> presenterProvider, Provider<TournamentTransfersUIMapper> mapperProvider,
            Provider<TransferNewsUiMapper> newsMapperProvider
    ) {

        component = module;

        presenter = presenterProvider;

        mapper = mapperProvider;

        newsMapper = newsMapperProvider;

    }

    public static TournamentReducerFactory2 create(
            TagTransfersModule module,
            Provider<TagTransfersItemsBuilder> presenterProvider, Provider<TournamentTransfersUIMapper> mapperProvider,
            Provider<TransferNewsUiMapper> newsMapperProvider
    ) {
        return new TournamentReducerFactory2(module, presenterProvider, mapperProvider, newsMapperProvider);
    }

    public static TournamentTransfersReducer provideTournamentRenderReducer(
            TagTransfersModule instance,
            TagTransfersItemsBuilder presenter,
            TournamentTransfersUIMapper mapper,
            TransferNewsUiMapper newsMapper) {
        // A null return from the module becomes a NullPointerException here instead of reaching
        // the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentRenderReducer(presenter, mapper, newsMapper));
    }

    @Override
    public TournamentTransfersReducer get() {
        // Each call resolves all three providers again; if any of them throws, the module method
        // is not called.
        return provideTournamentRenderReducer(component,
                presenter.get(),
                mapper.get(),
                newsMapper.get()
        );
    }
}
