/*
 * Keeps twenty-eight providers for the post screen and turns them into a
 * PostFragment.ViewModelFactory whenever get is called. The constructor and the static create take
 * the same providers in the same order and only store them. Each get call hands every provider
 * back, in that same order, to a new view model factory. Compared with the news screen's factory,
 * this list adds subscribe, best-posts, content-blocker and delete-post providers. It also orders
 * the shared providers differently, so the two lists cannot be copied between each other.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the post screen's {@link PostFragment.ViewModelFactory}. Each argument is handed on
 * as its provider, so the view model's dependencies are resolved only when the view model is
 * created; the providers come in the factory's constructor order.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PostPresenterFactory implements Factory<PostFragment.ViewModelFactory> {
  // The fields hold the providers unresolved, and nothing in this class calls get on them, so
  // building this factory resolves nothing.
  private final Provider postInteractorProvider;
  private final Provider postStateReducerProvider;
  private final Provider voteInteractorProvider;
  private final Provider complaintsInteractorProvider;
  private final Provider subscribeInteractorProvider;
  private final Provider authorizedStatusInteractorProvider;
  private final Provider commentsCountNotificationInteractorProvider;
  private final Provider analyticsInteractorProvider;
  private final Provider sendCommentInteractorProvider;
  private final Provider commentsFeedInteractorProvider;
  private final Provider commentsAnalyticsInteractorProvider;
  private final Provider shareAnalyticsInteractorProvider;
  private final Provider matchWidgetAnalyticsInteractorProvider;
  private final Provider getHeaderBannerAdInteractorProvider;
  // The dispatcher is the fifteenth provider here, directly before best posts. Since every
  // provider is raw, only this position ties it to the right constructor parameter.
  private final Provider dispatcherProvider;
  private final Provider getBestPostsInteractorProvider;
  private final Provider getDugoutContentInteractorProvider;
  private final Provider deleteCommentInteractorProvider;
  private final Provider editCommentInteractorProvider;
  private final Provider appNavigatorProvider;
  private final Provider eventMediatorProvider;
  // The content blocker manager is twenty-second, between the event mediator and the reactions
  // provider, and it keeps that slot in the constructor, get and create.
  private final Provider appContentBlockerManagerProvider;
  private final Provider addReactionsToContentInteractorProvider;
  private final Provider permanentlyBanUserInteractorProvider;
  private final Provider temporaryBanUserInteractorProvider;
  // The delete-post provider is twenty-sixth, before the current-user one. The two are the same
  // raw type, so swapping them would still compile.
  private final Provider deleteUserPostInteractorProvider;
  private final Provider getCurrentUserInfoInteractorProvider;
  // This provider is last in every list; a new provider appended after it must also go at the end
  // of each list.
  private final Provider deleteUserCommentInteractorProvider;

  // All 28 providers are stored as given, with no null check in this class. The parameter order
  // defines the positions that get and create must follow.
  public PostPresenterFactory(Provider postInteractorProvider, Provider postStateReducerProvider, Provider voteInteractorProvider, Provider complaintsInteractorProvider, Provider subscribeInteractorProvider, Provider authorizedStatusInteractorProvider, Provider commentsCountNotificationInteractorProvider, Provider analyticsInteractorProvider, Provider sendCommentInteractorProvider, Provider commentsFeedInteractorProvider, Provider commentsAnalyticsInteractorProvider, Provider shareAnalyticsInteractorProvider, Provider matchWidgetAnalyticsInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider dispatcherProvider, Provider getBestPostsInteractorProvider, Provider getDugoutContentInteractorProvider, Provider deleteCommentInteractorProvider, Provider editCommentInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider appContentBlockerManagerProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider deleteUserPostInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider deleteUserCommentInteractorProvider) {
    // Every final field has to be assigned here exactly once, so Java refuses the class if a new
    // field is declared but left out of this block.
    this.postInteractorProvider = postInteractorProvider;
    this.postStateReducerProvider = postStateReducerProvider;
    this.voteInteractorProvider = voteInteractorProvider;
    this.complaintsInteractorProvider = complaintsInteractorProvider;
    this.subscribeInteractorProvider = subscribeInteractorProvider;
    this.authorizedStatusInteractorProvider = authorizedStatusInteractorProvider;
    this.commentsCountNotificationInteractorProvider = commentsCountNotificationInteractorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.sendCommentInteractorProvider = sendCommentInteractorProvider;
    this.commentsFeedInteractorProvider = commentsFeedInteractorProvider;
    this.commentsAnalyticsInteractorProvider = commentsAnalyticsInteractorProvider;
    this.shareAnalyticsInteractorProvider = shareAnalyticsInteractorProvider;
    this.matchWidgetAnalyticsInteractorProvider = matchWidgetAnalyticsInteractorProvider;
    this.getHeaderBannerAdInteractorProvider = getHeaderBannerAdInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getBestPostsInteractorProvider = getBestPostsInteractorProvider;
    this.getDugoutContentInteractorProvider = getDugoutContentInteractorProvider;
    this.deleteCommentInteractorProvider = deleteCommentInteractorProvider;
    this.editCommentInteractorProvider = editCommentInteractorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.eventMediatorProvider = eventMediatorProvider;
    this.appContentBlockerManagerProvider = appContentBlockerManagerProvider;
    this.addReactionsToContentInteractorProvider = addReactionsToContentInteractorProvider;
    this.permanentlyBanUserInteractorProvider = permanentlyBanUserInteractorProvider;
    this.temporaryBanUserInteractorProvider = temporaryBanUserInteractorProvider;
    this.deleteUserPostInteractorProvider = deleteUserPostInteractorProvider;
    this.getCurrentUserInfoInteractorProvider = getCurrentUserInfoInteractorProvider;
    // The constructor ends after the assignments, so creating this factory has no side effect
    // beyond keeping references.
    this.deleteUserCommentInteractorProvider = deleteUserCommentInteractorProvider;
  }

  @Override
  public PostFragment.ViewModelFactory get() {
    // Returns a new view model factory on every call, never cached. Because the arguments are raw
    // providers, an order that disagrees with PostFragment.ViewModelFactory still compiles. For
    // example, exchanging the fifteenth and sixteenth would give the dispatcher slot the
    // best-posts provider, and the mismatch would show up only at run time, when that value is
    // used.
    return new PostFragment.ViewModelFactory(postInteractorProvider, postStateReducerProvider, voteInteractorProvider, complaintsInteractorProvider, subscribeInteractorProvider, authorizedStatusInteractorProvider, commentsCountNotificationInteractorProvider, analyticsInteractorProvider, sendCommentInteractorProvider, commentsFeedInteractorProvider, commentsAnalyticsInteractorProvider, shareAnalyticsInteractorProvider, matchWidgetAnalyticsInteractorProvider, getHeaderBannerAdInteractorProvider, dispatcherProvider, getBestPostsInteractorProvider, getDugoutContentInteractorProvider, deleteCommentInteractorProvider, editCommentInteractorProvider, appNavigatorProvider, eventMediatorProvider, appContentBlockerManagerProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, deleteUserPostInteractorProvider, getCurrentUserInfoInteractorProvider, deleteUserCommentInteractorProvider);
  }

  // This static counterpart of the constructor uses the same 28-provider order. Adding a
  // dependency means editing the fields, constructor, assignments, get and create together.
  public static PostPresenterFactory create(Provider postInteractorProvider, Provider postStateReducerProvider, Provider voteInteractorProvider, Provider complaintsInteractorProvider, Provider subscribeInteractorProvider, Provider authorizedStatusInteractorProvider, Provider commentsCountNotificationInteractorProvider, Provider analyticsInteractorProvider, Provider sendCommentInteractorProvider, Provider commentsFeedInteractorProvider, Provider commentsAnalyticsInteractorProvider, Provider shareAnalyticsInteractorProvider, Provider matchWidgetAnalyticsInteractorProvider, Provider getHeaderBannerAdInteractorProvider, Provider dispatcherProvider, Provider getBestPostsInteractorProvider, Provider getDugoutContentInteractorProvider, Provider deleteCommentInteractorProvider, Provider editCommentInteractorProvider, Provider appNavigatorProvider, Provider eventMediatorProvider, Provider appContentBlockerManagerProvider, Provider addReactionsToContentInteractorProvider, Provider permanentlyBanUserInteractorProvider, Provider temporaryBanUserInteractorProvider, Provider deleteUserPostInteractorProvider, Provider getCurrentUserInfoInteractorProvider, Provider deleteUserCommentInteractorProvider) {
    // Hands the arguments straight to the constructor, adding no checks or caching.
    return new PostPresenterFactory(postInteractorProvider, postStateReducerProvider, voteInteractorProvider, complaintsInteractorProvider, subscribeInteractorProvider, authorizedStatusInteractorProvider, commentsCountNotificationInteractorProvider, analyticsInteractorProvider, sendCommentInteractorProvider, commentsFeedInteractorProvider, commentsAnalyticsInteractorProvider, shareAnalyticsInteractorProvider, matchWidgetAnalyticsInteractorProvider, getHeaderBannerAdInteractorProvider, dispatcherProvider, getBestPostsInteractorProvider, getDugoutContentInteractorProvider, deleteCommentInteractorProvider, editCommentInteractorProvider, appNavigatorProvider, eventMediatorProvider, appContentBlockerManagerProvider, addReactionsToContentInteractorProvider, permanentlyBanUserInteractorProvider, temporaryBanUserInteractorProvider, deleteUserPostInteractorProvider, getCurrentUserInfoInteractorProvider, deleteUserCommentInteractorProvider);
  }
}
