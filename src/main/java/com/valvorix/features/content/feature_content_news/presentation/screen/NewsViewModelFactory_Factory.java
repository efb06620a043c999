/*
 * Holds twenty-four providers for the news screen's view model factory and builds that factory on
 * demand. The constructor and the static create take the same providers in the same order and only
 * store them. Each get call passes all of them back out, in that order, to a new
 * NewsFragment.NewsViewModelFactory. As a result, the factories it returns share nothing but the
 * providers themselves.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the news screen's {@link NewsFragment.NewsViewModelFactory}. Each argument is handed on
 * as its provider, so the view model's dependencies are resolved only when the view model is
 * created; the providers come in the factory's constructor order.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NewsViewModelFactory_Factory implements Factory<NewsFragment.NewsViewModelFactory> {
  // Every field is a raw provider that this class stores and passes on but never calls, so
  // constructing this factory resolves none of the dependencies.
  private final Provider newsInteractorProvider;
  private final Provider contentStateReducerProvider;
  private final Provider commentsCountNotificationInteractorProvider;
  private final Provider newsAnalyticsInteractorProvider;
  private final Provider authorizedStatusInteractorProvider;
  private final Provider sendCommentInteractorProvider;
  private final Provider voteInteractorProvider;
  private final Provider complaintsInteractorProvider;
  private final Provider commentsAnalyticsInteractorProvider;
  private final Provider shareAnalyticsInteractorProvider;
  private final Provider matchWidgetAnalyticsInteractorProvider;
  private final Provider getHeaderBannerAdInteractorProvider;
  private final Provider getDugoutContentInteractorProvider;
  private final Provider commentsFeedInteractorProvider;
  // Position matters more than name here: the dispatcher is the fifteenth provider in every list
  // below, and the positional call in get relies on that slot alone.
  private final Provider dispatcherProvider;
  private final Provider deleteCommentInteractorProvider;
  private final Provider editCommentInteractorProvider;
  private final Provider appNavigatorProvider;
  private final Provider eventMediatorProvider;
  private final Provider addReactionsToContentInteractorProvider;
  // The two ban providers sit twenty-first and twenty-second, permanent before temporary. Being
  // the same raw type, exchanging them would compile without complaint.
  private final Provider permanentlyBanUserInteractorProvider;
  private final Provider temporaryBanUserInteractorProvider;
  private final Provider getCurrentUserInfoInteractorProvider;
  // This provider is last in every list; a new provider appended after it must be appended at the
  // end of each list below as well.
  private final Provider deleteUserCommentInteractorProvider;

  // Stores the providers exactly as given, with no null check in this class. The parameter order
  // is the contract that get and create repeat.
  public NewsViewModelFactory_Factory(Provider newsInteractorProvider, Provider contentStateReducerProvider, Provider commentsCountNotificationInteractorProvider, Provider newsAnalyticsInteractorProvider, Provider authorizedStatusInteractorProvider, Provider sendCommentInteractorProvider, Provider voteInteractorProvider, Provider complaintsInteractorProvider, Provider commentsAnalyticsInteractorProvider, Provider shareAnalyticsInteractorProvider, Provider matchWidgetAnalyticsInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider getDugoutContentInteractorProvider, Provider commentsFeedInteractorProvider, Provider dispatcherProvider, Provider deleteCommentInteractorProvider, Provider editCommentInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider deleteUserCommentInteractorProvider) {
    // Each final field must be assigned exactly once here, so Java rejects the class if a field is
    // declared but not assigned in this block.
    this.newsInteractorProvider = newsInteractorProvider;
    this.contentStateReducerProvider = contentStateReducerProvider;
    this.commentsCountNotificationInteractorProvider = commentsCountNotificationInteractorProvider;
    this.newsAnalyticsInteractorProvider = newsAnalyticsInteractorProvider;
    this.authorizedStatusInteractorProvider = authorizedStatusInteractorProvider;
    this.sendCommentInteractorProvider = sendCommentInteractorProvider;
    this.voteInteractorProvider = voteInteractorProvider;
    this.complaintsInteractorProvider = complaintsInteractorProvider;
    this.commentsAnalyticsInteractorProvider = commentsAnalyticsInteractorProvider;
    this.shareAnalyticsInteractorProvider = shareAnalyticsInteractorProvider;
    this.matchWidgetAnalyticsInteractorProvider = matchWidgetAnalyticsInteractorProvider;
    this.getHeaderBannerAdInteractorProvider = getHeaderBannerAdInteractorProvider;
    this.getDugoutContentInteractorProvider = getDugoutContentInteractorProvider;
    this.commentsFeedInteractorProvider = commentsFeedInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deleteCommentInteractorProvider = deleteCommentInteractorProvider;
    this.editCommentInteractorProvider = editCommentInteractorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.eventMediatorProvider = eventMediatorProvider;
    this.addReactionsToContentInteractorProvider = addReactionsToContentInteractorProvider;
    this.permanentlyBanUserInteractorProvider = permanentlyBanUserInteractorProvider;
    this.temporaryBanUserInteractorProvider = temporaryBanUserInteractorProvider;
    this.getCurrentUserInfoInteractorProvider = getCurrentUserInfoInteractorProvider;
    // The constructor does nothing after this assignment, so creating the factory has no side
    // effect beyond keeping references.
    this.deleteUserCommentInteractorProvider = deleteUserCommentInteractorProvider;
  }

  @Override
  public NewsFragment.NewsViewModelFactory get() {
    // Builds a fresh view model factory on each call, with no caching. Because the providers are
    // raw, an order that disagrees with NewsFragment.NewsViewModelFactory still compiles. For
    // example, swapping the fifteenth and sixteenth would hand the delete-comment provider to the
    // dispatcher slot, and the mismatch would show up only at run time, when that value is used.
    return new NewsFragment.NewsViewModelFactory(newsInteractorProvider, contentStateReducerProvider, commentsCountNotificationInteractorProvider, newsAnalyticsInteractorProvider, authorizedStatusInteractorProvider, sendCommentInteractorProvider, voteInteractorProvider, complaintsInteractorProvider, commentsAnalyticsInteractorProvider, shareAnalyticsInteractorProvider, matchWidgetAnalyticsInteractorProvider, getHeaderBannerAdInteractorProvider, getDugoutContentInteractorProvider, commentsFeedInteractorProvider, dispatcherProvider, deleteCommentInteractorProvider, editCommentInteractorProvider, appNavigatorProvider, eventMediatorProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, getCurrentUserInfoInteractorProvider, deleteUserCommentInteractorProvider);
  }

  // This static twin of the constructor uses the identical 24-provider order. A new dependency has
  // to be added to the fields, constructor, assignments, get and create together, keeping one
  // position throughout.
  public static NewsViewModelFactory_Factory create(Provider newsInteractorProvider, Provider contentStateReducerProvider, Provider commentsCountNotificationInteractorProvider, Provider newsAnalyticsInteractorProvider, Provider authorizedStatusInteractorProvider, Provider sendCommentInteractorProvider, Provider voteInteractorProvider, Provider complaintsInteractorProvider, Provider commentsAnalyticsInteractorProvider, Provider shareAnalyticsInteractorProvider, Provider matchWidgetAnalyticsInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider getDugoutContentInteractorProvider, Provider commentsFeedInteractorProvider, Provider dispatcherProvider, Provider deleteCommentInteractorProvider, Provider editCommentInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider deleteUserCommentInteractorProvider) {
    // Passes straight through to the constructor, adding no checks or caching of its own.
    return new NewsViewModelFactory_Factory(newsInteractorProvider, contentStateReducerProvider, commentsCountNotificationInteractorProvider, newsAnalyticsInteractorProvider, authorizedStatusInteractorProvider, sendCommentInteractorProvider, voteInteractorProvider, complaintsInteractorProvider, commentsAnalyticsInteractorProvider, shareAnalyticsInteractorProvider, matchWidgetAnalyticsInteractorProvider, getHeaderBannerAdInteractorProvider, getDugoutContentInteractorProvider, commentsFeedInteractorProvider, dispatcherProvider, deleteCommentInteractorProvider, editCommentInteractorProvider, appNavigatorProvider, eventMediatorProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, getCurrentUserInfoInteractorProvider, deleteUserCommentInteractorProvider);
  }
}
