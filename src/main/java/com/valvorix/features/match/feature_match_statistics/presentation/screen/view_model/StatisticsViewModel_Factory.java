/*
 * Supplies MatchStatisticsViewModelFactory objects to Dagger by passing its five stored Providers
 * straight into that constructor. The Providers themselves, not their current values, are handed
 * over, so no dependency is resolved while get() runs. Resolution happens only when the created
 * factory calls them.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new MatchStatisticsViewModelFactory on every get() call; nothing is cached.
 */
public final class StatisticsViewModel_Factory implements Factory {

    private final Provider repository;

    private final Provider dispatcher;

    private final Provider mapper;

    private final Provider resourceManager;

    private final Provider eventMediator;

    /**
     * The five Providers are kept in a fixed order that newInstance must repeat. A swapped pair
     * would still compile, because the raw Provider type carries no element type.
     */
    public StatisticsViewModel_Factory(Provider repository, Provider dispatcher,
                                       Provider mapper, Provider resourceManager, Provider eventMediator) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.mapper = mapper;
        this.resourceManager = resourceManager;
        this.eventMediator = eventMediator;
    }

    public static StatisticsViewModel_Factory create(
            Provider repository, Provider dispatcher,
            Provider mapper, Provider resourceManager, Provider eventMediator) {
        return new StatisticsViewModel_Factory(
                repository, dispatcher, mapper, resourceManager, eventMediator);
    }

    /**
     * Performs no null checks on the Providers, so whatever is passed, including null, goes to the
     * constructor unchanged.
     */
    public static MatchStatisticsViewModelFactory newInstance(
            Provider repository,
            Provider dispatcher,
            Provider mapper,
            Provider resourceManager,
            Provider eventMediator) {
        return new MatchStatisticsViewModelFactory(
                repository, dispatcher, mapper, resourceManager, eventMediator);
    }

    @Override
    public MatchStatisticsViewModelFactory get() {
        return newInstance(repository, dispatcher, mapper, resourceManager, eventMediator);
    }
}
