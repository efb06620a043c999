/*
 * Builds DiscussionViewModelFactory instances for Dagger. The nineteen providers are captured once
 * when this factory is constructed, and every get() sends them through newInstance to the
 * DiscussionViewModelFactory constructor. The static create and newInstance let callers build the
 * factory or the product without an instance, using the same argument list in the same order.
 * Apart from the one VoteInteractor pulled in newInstance, nothing here calls get() on a provider.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DiscussionViewModelFactory; the 19 providers are handed on unresolved, in the order the
 * constructor takes them. The vote argument is no Provider in DiscussionViewModelFactory's constructor, so it is resolved
 * from its provider on each get().
 */
public final class DiscussionViewModelFactory_Factory implements Factory<DiscussionViewModelFactory> {

    /**
     * Raw Provider types, so no element type is checked here; the only cast is applied to what
     * voteProvider yields in newInstance.
     */
    private final Provider discussionByIdProvider;
    private final Provider discussionCommentsProvider;
    private final Provider discussionCommentsPageProvider;
    /**
     * The one field whose provider is read here; whether successive products share a
     * VoteInteractor depends on how this provider is bound.
     */
    private final Provider voteProvider;
    private final Provider complaintsProvider;
    private final Provider pendingActionStoreProvider;
    private final Provider stateUpdaterProvider;
    private final Provider analyticsProvider;
    private final Provider threadAnalyticsProvider;
    private final Provider contentActionProvider;
    private final Provider contentActionWithExtraProvider;
    private final Provider userDataSourceProvider;
    private final Provider navigatorProvider;
    private final Provider eventMediatorProvider;
    /**
     * Separate from voteProvider: this one is passed on as a Provider and is never resolved in
     * this class.
     */
    private final Provider voteUseCaseProvider;
    private final Provider statusUseCaseProvider;
    private final Provider reportUseCaseProvider;
    private final Provider userStatsFetcherProvider;
    private final Provider moderationUseCaseProvider;

    /**
     * Stores each provider in the field of the same name without null checks, so a null
     * voteProvider fails only at the first get() of this factory.
     */
    public DiscussionViewModelFactory_Factory(
            Provider discussionByIdProvider,
            Provider discussionCommentsProvider,
            Provider discussionCommentsPageProvider,
            Provider voteProvider,
            Provider complaintsProvider,
            Provider pendingActionStoreProvider,
            Provider stateUpdaterProvider,
            Provider analyticsProvider,
            Provider threadAnalyticsProvider,
            Provider contentActionProvider,
            Provider contentActionWithExtraProvider,
            Provider userDataSourceProvider,
            Provider navigatorProvider,
            Provider eventMediatorProvider,
            Provider voteUseCaseProvider,
            Provider statusUseCaseProvider,
            Provider reportUseCaseProvider,
            Provider userStatsFetcherProvider,
            Provider moderationUseCaseProvider) {
        // Assignments follow parameter order; assigning a field from the wrong parameter would
        // still compile, since every parameter has the same raw Provider type.
        this.discussionByIdProvider = discussionByIdProvider;
        this.discussionCommentsProvider = discussionCommentsProvider;
        this.discussionCommentsPageProvider = discussionCommentsPageProvider;
        this.voteProvider = voteProvider;
        this.complaintsProvider = complaintsProvider;
        this.pendingActionStoreProvider = pendingActionStoreProvider;
        this.stateUpdaterProvider = stateUpdaterProvider;
        this.analyticsProvider = analyticsProvider;
        this.threadAnalyticsProvider = threadAnalyticsProvider;
        this.contentActionProvider = contentActionProvider;
        this.contentActionWithExtraProvider = contentActionWithExtraProvider;
        this.userDataSourceProvider = userDataSourceProvider;
        this.navigatorProvider = navigatorProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.voteUseCaseProvider = voteUseCaseProvider;
        this.statusUseCaseProvider = statusUseCaseProvider;
        this.reportUseCaseProvider = reportUseCaseProvider;
        this.userStatsFetcherProvider = userStatsFetcherProvider;
        this.moderationUseCaseProvider = moderationUseCaseProvider;
    }

    /**
     * Equivalent to calling the constructor with the same nineteen arguments in the same order.
     */
    public static DiscussionViewModelFactory_Factory create(
            Provider discussionByIdProvider,
            Provider discussionCommentsProvider,
            Provider discussionCommentsPageProvider,
            Provider voteProvider,
            Provider complaintsProvider,
            Provider pendingActionStoreProvider,
            Provider stateUpdaterProvider,
            Provider analyticsProvider,
            Provider threadAnalyticsProvider,
            Provider contentActionProvider,
            Provider contentActionWithExtraProvider,
            Provider userDataSourceProvider,
            Provider navigatorProvider,
            Provider eventMediatorProvider,
            Provider voteUseCaseProvider,
            Provider statusUseCaseProvider,
            Provider reportUseCaseProvider,
            Provider userStatsFetcherProvider,
            Provider moderationUseCaseProvider) {
        return new DiscussionViewModelFactory_Factory(discussionByIdProvider, discussionCommentsProvider, discussionCommentsPageProvider, voteProvider, complaintsProvider, pendingActionStoreProvider, stateUpdaterProvider, analyticsProvider, threadAnalyticsProvider, contentActionProvider, contentActionWithExtraProvider, userDataSourceProvider, navigatorProvider, eventMediatorProvider, voteUseCaseProvider, statusUseCaseProvider, reportUseCaseProvider, userStatsFetcherProvider, moderationUseCaseProvider);
    }

    /**
     * Static, so the product can be built from providers without a factory instance, and get()
     * routes through it. Swapping two arguments still compiles because every parameter is a raw
     * Provider, so the order must match DiscussionViewModelFactory's constructor exactly.
     */
    public static DiscussionViewModelFactory newInstance(
            Provider discussionByIdProvider,
            Provider discussionCommentsProvider,
            Provider discussionCommentsPageProvider,
            Provider voteProvider,
            Provider complaintsProvider,
            Provider pendingActionStoreProvider,
            Provider stateUpdaterProvider,
            Provider analyticsProvider,
            Provider threadAnalyticsProvider,
            Provider contentActionProvider,
            Provider contentActionWithExtraProvider,
            Provider userDataSourceProvider,
            Provider navigatorProvider,
            Provider eventMediatorProvider,
            Provider voteUseCaseProvider,
            Provider statusUseCaseProvider,
            Provider reportUseCaseProvider,
            Provider userStatsFetcherProvider,
            Provider moderationUseCaseProvider) {
        // For the fourth argument, the cast throws ClassCastException if voteProvider yields
        // anything that is not a VoteInteractor, and this happens at every get(), not at
        // construction.
        return new DiscussionViewModelFactory(
                discussionByIdProvider,
                discussionCommentsProvider,
                discussionCommentsPageProvider,
                (com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor) voteProvider.get(),
                complaintsProvider,
                pendingActionStoreProvider,
                stateUpdaterProvider,
                analyticsProvider,
                threadAnalyticsProvider,
                contentActionProvider,
                contentActionWithExtraProvider,
                userDataSourceProvider,
                navigatorProvider,
                eventMediatorProvider,
                voteUseCaseProvider,
                statusUseCaseProvider,
                reportUseCaseProvider,
                userStatsFetcherProvider,
                moderationUseCaseProvider);
    }

    /**
     * Returns a new DiscussionViewModelFactory on every call.
     */
    @Override
    public DiscussionViewModelFactory get() {
        // Passes the stored fields in declaration order; because newInstance pulls from
        // voteProvider each time, two get() calls may share one VoteInteractor or receive two,
        // depending on that provider's binding.
        return newInstance(discussionByIdProvider, discussionCommentsProvider, discussionCommentsPageProvider, voteProvider, complaintsProvider, pendingActionStoreProvider, stateUpdaterProvider, analyticsProvider, threadAnalyticsProvider, contentActionProvider, contentActionWithExtraProvider, userDataSourceProvider, navigatorProvider, eventMediatorProvider, voteUseCaseProvider, statusUseCaseProvider, reportUseCaseProvider, userStatsFetcherProvider, moderationUseCaseProvider);
    }
}
