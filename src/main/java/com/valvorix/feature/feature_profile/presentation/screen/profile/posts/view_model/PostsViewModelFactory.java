/*
 * Supplies ProfilePostsViewModelFactory objects to a Dagger graph by holding twenty-one providers
 * and relaying them. The component builds this class once through create(). Each get() then hands
 * the stored references, in field order, to the static newInstance, which passes them to the
 * target constructor without calling get() on any of them. As a result, building the target never
 * creates the objects behind the providers; that happens only when the target asks for them. The
 * class has no mutable state, only final references.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfilePostsViewModelFactory; the 21 providers are handed on unresolved, in the order the
 * constructor takes them.
 */
public final class PostsViewModelFactory implements Factory<ProfilePostsViewModelFactory> {

    /**
     * Every field is a raw Provider, so the type system does not tie a field to the kind of object
     * it supplies. The pairing lives only in argument position across the constructor, create,
     * newInstance and get.
     */
    private final Provider userPostsProvider;
    private final Provider userPagingProvider;
    private final Provider userPostStatusProvider;
    private final Provider stateReducerProvider;
    private final Provider analyticsProvider;
    private final Provider commentCountNotificatorProvider;
    private final Provider userDataSourceProvider;
    private final Provider complaintsProvider;
    /**
     * voteProvider (ninth) and voteUseCaseProvider (fifteenth) are separate slots. Passing one in
     * place of the other still compiles, so their positions must be kept apart by hand.
     */
    private final Provider voteProvider;
    private final Provider dispatchersProvider;
    private final Provider adsRepositoryProvider;
    private final Provider navigatorProvider;
    private final Provider screensCounterProvider;
    private final Provider userByIdProvider;
    private final Provider voteUseCaseProvider;
    private final Provider statusUseCaseProvider;
    private final Provider reportUseCaseProvider;
    private final Provider contentUseCaseProvider;
    private final Provider eventMediatorProvider;
    private final Provider userStatsFetcherProvider;
    /**
     * authNotificationRepositoryProvider is the twenty-first and last slot. Adding a provider
     * means inserting it at the matching position in the fields, this constructor, create,
     * newInstance and get.
     */
    private final Provider authNotificationRepositoryProvider;

    /**
     * Assigns without null checks or lookups, so a null reference is carried along unnoticed until
     * something calls get() on it.
     */
    public PostsViewModelFactory(
            Provider userPostsProvider,
            Provider userPagingProvider,
            Provider userPostStatusProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider commentCountNotificatorProvider,
            Provider userDataSourceProvider,
            Provider complaintsProvider,
            Provider voteProvider,
            Provider dispatchersProvider,
            Provider adsRepositoryProvider,
            Provider navigatorProvider,
            Provider screensCounterProvider,
            Provider userByIdProvider,
            Provider voteUseCaseProvider,
            Provider statusUseCaseProvider,
            Provider reportUseCaseProvider,
            Provider contentUseCaseProvider,
            Provider eventMediatorProvider,
            Provider userStatsFetcherProvider,
            Provider authNotificationRepositoryProvider) {
        this.userPostsProvider = userPostsProvider;
        this.userPagingProvider = userPagingProvider;
        this.userPostStatusProvider = userPostStatusProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.analyticsProvider = analyticsProvider;
        this.commentCountNotificatorProvider = commentCountNotificatorProvider;
        this.userDataSourceProvider = userDataSourceProvider;
        this.complaintsProvider = complaintsProvider;
        this.voteProvider = voteProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.adsRepositoryProvider = adsRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.screensCounterProvider = screensCounterProvider;
        this.userByIdProvider = userByIdProvider;
        this.voteUseCaseProvider = voteUseCaseProvider;
        this.statusUseCaseProvider = statusUseCaseProvider;
        this.reportUseCaseProvider = reportUseCaseProvider;
        this.contentUseCaseProvider = contentUseCaseProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.userStatsFetcherProvider = userStatsFetcherProvider;
        this.authNotificationRepositoryProvider = authNotificationRepositoryProvider;
    }

    /**
     * Static entry point for the component. Each call returns a separate factory, and nothing is
     * cached here.
     */
    public static PostsViewModelFactory create(
            Provider userPostsProvider,
            Provider userPagingProvider,
            Provider userPostStatusProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider commentCountNotificatorProvider,
            Provider userDataSourceProvider,
            Provider complaintsProvider,
            Provider voteProvider,
            Provider dispatchersProvider,
            Provider adsRepositoryProvider,
            Provider navigatorProvider,
            Provider screensCounterProvider,
            Provider userByIdProvider,
            Provider voteUseCaseProvider,
            Provider statusUseCaseProvider,
            Provider reportUseCaseProvider,
            Provider contentUseCaseProvider,
            Provider eventMediatorProvider,
            Provider userStatsFetcherProvider,
            Provider authNotificationRepositoryProvider) {
        return new PostsViewModelFactory(userPostsProvider, userPagingProvider, userPostStatusProvider, stateReducerProvider, analyticsProvider, commentCountNotificatorProvider, userDataSourceProvider, complaintsProvider, voteProvider, dispatchersProvider, adsRepositoryProvider, navigatorProvider, screensCounterProvider, userByIdProvider, voteUseCaseProvider, statusUseCaseProvider, reportUseCaseProvider, contentUseCaseProvider, eventMediatorProvider, userStatsFetcherProvider, authNotificationRepositoryProvider);
    }

    /**
     * Callable without an instance. It performs no lookups itself, so this call creates no
     * provided object.
     */
    public static ProfilePostsViewModelFactory newInstance(
            Provider userPostsProvider,
            Provider userPagingProvider,
            Provider userPostStatusProvider,
            Provider stateReducerProvider,
            Provider analyticsProvider,
            Provider commentCountNotificatorProvider,
            Provider userDataSourceProvider,
            Provider complaintsProvider,
            Provider voteProvider,
            Provider dispatchersProvider,
            Provider adsRepositoryProvider,
            Provider navigatorProvider,
            Provider screensCounterProvider,
            Provider userByIdProvider,
            Provider voteUseCaseProvider,
            Provider statusUseCaseProvider,
            Provider reportUseCaseProvider,
            Provider contentUseCaseProvider,
            Provider eventMediatorProvider,
            Provider userStatsFetcherProvider,
            Provider authNotificationRepositoryProvider) {
        // The argument list mirrors the parameter list one to one. With 21 raw parameters, a
        // reordering here or in the target is not caught at compile time.
        return new ProfilePostsViewModelFactory(
                userPostsProvider,
                userPagingProvider,
                userPostStatusProvider,
                stateReducerProvider,
                analyticsProvider,
                commentCountNotificatorProvider,
                userDataSourceProvider,
                complaintsProvider,
                voteProvider,
                dispatchersProvider,
                adsRepositoryProvider,
                navigatorProvider,
                screensCounterProvider,
                userByIdProvider,
                voteUseCaseProvider,
                statusUseCaseProvider,
                reportUseCaseProvider,
                contentUseCaseProvider,
                eventMediatorProvider,
                userStatsFetcherProvider,
                authNotificationRepositoryProvider);
    }

    /**
     * Returns a new ProfilePostsViewModelFactory on every call.
     */
    @Override
    public ProfilePostsViewModelFactory get() {
        // Successive calls build independent targets that share the same 21 provider references,
        // so any sharing of the underlying objects is decided by those providers.
        return newInstance(userPostsProvider, userPagingProvider, userPostStatusProvider, stateReducerProvider, analyticsProvider, commentCountNotificatorProvider, userDataSourceProvider, complaintsProvider, voteProvider, dispatchersProvider, adsRepositoryProvider, navigatorProvider, screensCounterProvider, userByIdProvider, voteUseCaseProvider, statusUseCaseProvider, reportUseCaseProvider, contentUseCaseProvider, eventMediatorProvider, userStatsFetcherProvider, authNotificationRepositoryProvider);
    }
}
