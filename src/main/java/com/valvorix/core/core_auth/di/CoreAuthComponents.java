/*
 * Builds the auth dependency graph. The Builder checks that a CoreAuthDependencies was supplied,
 * defaults the AuthModule, and creates a CoreAuthComponentImpl. That implementation does its
 * wiring once, in initialize: bridge providers read each outside object from the dependencies and
 * feed the module's factories. It then serves two kinds of callers. Accessor methods such as
 * getAuthInteractor build an object straight away, while the inject methods give each fragment
 * lazy handles to its view model and auth helpers. The only provider this component wraps in
 * DoubleCheck.provider is the FirebaseAuthSource one.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.UserNameUpdater;
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator;
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthSource;
import com.valvorix.core.core_auth.domain.interactor.analytics.AuthAnalyticsTracker;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator;
import com.valvorix.core.core_auth.domain.repository.AuthRepository;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;
import com.valvorix.core.core_auth.presentation.screen.email_verification.EmailVerificationFragmentInjector;
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment;
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.ProfileEmailVerificationTimeFormatter;
import com.valvorix.core.core_auth.presentation.screen.email_verification.view_model.EmailVerificationViewModelFactory;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordStateReducer;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ResetPasswordFragmentInjector;
import com.valvorix.core.core_auth.presentation.screen.reset_password.ResetPasswordViewModelFactory;
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment;
import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInFragmentInjector;
import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInPresenter;
import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInViewModelFactory;
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment;
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpReducer;
import com.valvorix.core.core_auth.presentation.screen.sign_up.SignUpFragmentInjector;
import com.valvorix.core.core_auth.presentation.screen.sign_up.SignUpViewModelFactory;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_navigation_api.inner.NavigationActions;
import com.valvorix.core.core_network.source.SubscriptionSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public abstract class CoreAuthComponents {
  /**
   * The Builder's constructor is private, so this method is the only way to obtain a builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Left null by the builder until build() fills it with a new AuthModule.
     */
    private AuthModule coreAuthModule;

    /**
     * Required: build() refuses to proceed while this is null.
     */
    private CoreAuthDependencies dependencies;

    private Builder() {
    }

    public AuthComponent build() {
      // The builder has no setter for the module. The first build() therefore creates one, and
      // later builds on the same builder reuse that same AuthModule.
      if (coreAuthModule == null) {
        this.coreAuthModule = new AuthModule();
      }
      // Throws IllegalStateException when setDependencies was never called, so a component cannot
      // be created without its outside objects.
      Preconditions.checkBuilderRequirement(dependencies, CoreAuthDependencies.class);
      // Each build() returns a new component. State held by its DoubleCheck provider (the
      // FirebaseAuthSource) is therefore per component, not global.
      return new CoreAuthComponentImpl(coreAuthModule, dependencies);
    }

    public Builder setDependencies(CoreAuthDependencies dependencies) {
      // Rejects null immediately with a NullPointerException, before build() is reached; calling
      // this again replaces the earlier value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  /**
   * Holds the wired providers for one component. initialize, called from the constructor, assigns
   * every provider field, so they are all set before any override can run.
   */
  private static final class CoreAuthComponentImpl extends AuthComponent {
    /**
     * The source of outside objects. The accessors read from it directly instead of going through
     * the bridge providers.
     */
    private final CoreAuthDependencies component;

    private final AuthModule coreAuthModule;

    private final CoreAuthComponentImpl self = this;

    private Provider<Context> contextProvider;

    private Provider<DispatcherProvider> dispatcherProvider;

    private Provider<UserDataSource> userSettingsProvider;

    private Provider<SubscriptionSource> networkSourceProvider;

    private Provider<AuthNotificationRepository> notificationProvider;

    private Provider<GetSubscriptionProfileIdInteractor> subscriptionsProvider;

    private Provider<UserNameUpdater> userDomainProvider;

    private Provider<CoroutineScopes> coroutinesProvider;

    private Provider<AuthInteractor> authInteractorProvider;

    private Provider<AuthInputValidator> validatorFactory;

    private Provider<SignInPresenter> signInPresenterFactory;

    private Provider<NavigationApi> navigatorProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<AuthAnalyticsTracker> analyticsInteractorProvider;

    private Provider<NavigationActions> innerNavigatorProvider;

    /**
     * Raw Provider fields such as this one hold whatever the view model factory's create returns.
     * They are consumed only through DoubleCheck.lazy in the inject helpers.
     */
    private Provider signInViewModel;

    private Provider<GoogleAuthHandler> googlePresenterProvider;

    private Provider<FacebookAuthenticator> facebookDataProvider;

    private Provider<ProfileSignUpReducer> signUpPresenterFactory;

    private Provider signUpViewModel;

    private Provider<ProfileResetPasswordStateReducer> resetPasswordPresenterFactory;

    private Provider resetPasswordViewModel;

    private Provider<DateParser> dateProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<ProfileEmailVerificationTimeFormatter> emailVerificationStateFactory;

    private Provider emailVerificationViewModel;

    /**
     * Wrapped in DoubleCheck in initialize, so every consumer in this component shares one
     * FirebaseAuthSource.
     */
    private Provider<FirebaseAuthSource> firebaseDataProvider;

    private CoreAuthComponentImpl(AuthModule coreAuthModule, CoreAuthDependencies dependencies) {

      this.component = dependencies;
      this.coreAuthModule = coreAuthModule;
      // Must run in the constructor so that all providers exist before getAuthInteractor or an
      // inject method is called; otherwise those methods would dereference null fields.
      initialize(coreAuthModule, dependencies);
    }

    @SuppressWarnings("unchecked")
    private void initialize(AuthModule coreAuthModule, final CoreAuthDependencies dependencies) {
      // Order matters here: each create call captures the current value of the provider fields it
      // is given, so a provider must be assigned before any line that passes it on. For example,
      // moving the authRepositoryProvider line below the AuthInteractorFactory line would hand
      // that factory a null provider.
      this.contextProvider = new ContextProvider(dependencies);
      // DoubleCheck.provider memoizes the first result. The Firebase source is created once, on
      // first demand, and then shared by the interactor factory and getAuthInteractor.
      this.firebaseDataProvider = DoubleCheck.provider(FirebaseDataSourceFactory.create(coreAuthModule, contextProvider));
      // Bridge providers like this one read from the dependencies on every get() and cache nothing
      // themselves.
      this.dispatcherProvider = new CoroutineDispatcherProvider(dependencies);
      this.userSettingsProvider = new UserSettingsProvider(dependencies);
      this.networkSourceProvider = new NetworkSourceProvider(dependencies);
      this.authRepositoryProvider = AuthRepositoryFactory.create(coreAuthModule, networkSourceProvider);
      this.notificationProvider = new NotificationProvider(dependencies);
      this.subscriptionsProvider = new SubscriptionsProvider(dependencies);
      this.userDomainProvider = new UserDomainProvider(dependencies);
      this.coroutinesProvider = new CoroutinesProvider(dependencies);
      // Not memoized: each get() on this provider makes a fresh call to the module, reusing only
      // the memoized Firebase source.
      this.authInteractorProvider = AuthInteractorFactory.create(coreAuthModule, dispatcherProvider, userSettingsProvider, authRepositoryProvider, notificationProvider, firebaseDataProvider, subscriptionsProvider, userDomainProvider, coroutinesProvider);
      this.validatorFactory = AuthValidatorFactory.create(coreAuthModule);
      this.signInPresenterFactory = SignInPresenterFactory.create(coreAuthModule);
      this.navigatorProvider = new NavigatorProvider(dependencies);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(dependencies);
      this.analyticsInteractorProvider = AnalyticsInteractorFactory.create(coreAuthModule, analyticsTrackerProvider);
      this.innerNavigatorProvider = new InnerNavigatorProvider(dependencies);
      // Passes providers rather than resolved objects. The resulting provider is consumed only
      // through DoubleCheck.lazy in injectSignInFragment2.
      this.signInViewModel = SignInViewModelFactory.create(authInteractorProvider, validatorFactory, signInPresenterFactory, navigatorProvider, analyticsInteractorProvider, innerNavigatorProvider);
      // The sign-up injection reuses this provider too. GooglePresenterFactory does not cache, so
      // each fragment's lazy handle gets its own GoogleAuthHandler.
      this.googlePresenterProvider = GooglePresenterFactory.create(coreAuthModule, contextProvider, dispatcherProvider);
      this.facebookDataProvider = FacebookDataSourceFactory.create(coreAuthModule);
      this.signUpPresenterFactory = SignUpPresenterFactory.create(coreAuthModule);
      this.signUpViewModel = SignUpViewModelFactory.create(authInteractorProvider, validatorFactory, signUpPresenterFactory, navigatorProvider, innerNavigatorProvider, analyticsInteractorProvider);
      this.resetPasswordPresenterFactory = ResetPasswordPresenterFactory.create(coreAuthModule);
      this.resetPasswordViewModel = ResetPasswordViewModelFactory.create(authInteractorProvider, validatorFactory, resetPasswordPresenterFactory, analyticsInteractorProvider, navigatorProvider, innerNavigatorProvider);
      this.dateProvider = new DateProvider(dependencies);
      this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
      this.emailVerificationStateFactory = EmailVerificationStateFactory.create(coreAuthModule, dateProvider, resourceManagerProvider);
      // Comes last in the sequence because it depends on the email verification formatter provider
      // assigned just above.
      this.emailVerificationViewModel = EmailVerificationViewModelFactory.create(navigatorProvider, authInteractorProvider, notificationProvider, emailVerificationStateFactory);
    }

    /**
     * Declared after initialize but assigned inside it, at the step before the interactor factory
     * is created.
     */
    private Provider<AuthRepository> authRepositoryProvider;

    /**
     * Builds a repository on each call from the network source read straight from the
     * dependencies; only getAuthInteractor uses it.
     */
    private AuthRepository provideAuthRepository() {
      return AuthRepositoryFactory.provideAuthRepository(coreAuthModule, Preconditions.checkNotNullFromComponent(component.getNetworkSource()));
    }

    @Override
    public AuthInteractor getAuthInteractor() {
      // Makes a new module call on each invocation, passing the dependencies in the order
      // provideAuthInteractor declares. Only the Firebase source comes from a memoized provider,
      // so two calls share it; nothing else is cached here.
      return AuthInteractorFactory.provideAuthInteractor(coreAuthModule, Preconditions.checkNotNullFromComponent(component.getDispatcherProvider()), Preconditions.checkNotNullFromComponent(component.getUserSettings()), provideAuthRepository(), Preconditions.checkNotNullFromComponent(component.getNotificationManager()), firebaseDataProvider.get(), Preconditions.checkNotNullFromComponent(component.getSubscriptionsRepository()), Preconditions.checkNotNullFromComponent(component.getUserDomainRepository()), Preconditions.checkNotNullFromComponent(component.getDispatchers()));
    }

    @Override
    public void injectEmailVerificationFragment(ProfileEmailVerificationFragment fragment) {
      // The helper returns the same instance it was given, so the result is not needed here; the
      // other three inject methods follow the same pattern.
      injectEmailVerificationFragment2(fragment);
    }

    @Override
    public void injectResetPasswordFragment(ProfileResetPasswordFragment fragment) {
      injectResetPasswordFragment2(fragment);
    }

    @Override
    public void injectSignInFragment(ProfileSignInFragment fragment) {
      injectSignInFragment2(fragment);
    }

    @Override
    public void injectSignUpFragment(ProfileSignUpFragment fragment) {
      injectSignUpFragment2(fragment);
    }

    @Override
    public GoogleAuthHandler getGooglePresenter() {
      // Unlike the fragments' lazy handles, this builds a new GoogleAuthHandler on every call,
      // from the context and dispatcher provider read directly from the dependencies.
      return GooglePresenterFactory.provideGooglePresenter(coreAuthModule, Preconditions.checkNotNullFromComponent(component.getContext()), Preconditions.checkNotNullFromComponent(component.getDispatcherProvider()));
    }

    @Override
    public AuthNotificationRepository getNotificationManager() {
      // Passes the outside object straight through and fails with a NullPointerException if the
      // dependencies return null.
      return Preconditions.checkNotNullFromComponent(component.getNotificationManager());
    }

    @Override
    public FacebookAuthenticator getFacebookDataSource() {
      // Builds a new FacebookAuthenticator on every call; no instance is shared with the
      // fragments' handles.
      return FacebookDataSourceFactory.provideFacebookDataSource(coreAuthModule);
    }

    private ProfileEmailVerificationFragment injectEmailVerificationFragment2(
        ProfileEmailVerificationFragment instance) {
      // DoubleCheck.lazy defers asking the provider until the fragment first calls get() on the
      // handle, and then returns that same object for later calls. Each injection wraps the
      // provider in a new handle, so whether two fragments share a view model depends only on that
      // provider.
      EmailVerificationFragmentInjector.injectAnalytics(instance, DoubleCheck.lazy(emailVerificationViewModel));
      return instance;
    }

    private ProfileResetPasswordFragment injectResetPasswordFragment2(
        ProfileResetPasswordFragment instance) {
      ResetPasswordFragmentInjector.injectAnalytics(instance, DoubleCheck.lazy(resetPasswordViewModel));
      return instance;
    }

    private ProfileSignInFragment injectSignInFragment2(ProfileSignInFragment instance) {
      // Three separate lazy handles: none of the three objects is created until the fragment reads
      // the matching handle.
      SignInFragmentInjector.injectSecondDependency(instance, DoubleCheck.lazy(signInViewModel));
      // GooglePresenterFactory does not cache, so each injected fragment ends up with its own
      // GoogleAuthHandler once it reads this handle.
      SignInFragmentInjector.injectThirdDependency(instance, DoubleCheck.lazy(googlePresenterProvider));
      SignInFragmentInjector.injectFirstDependency(instance, DoubleCheck.lazy(facebookDataProvider));
      return instance;
    }

    private ProfileSignUpFragment injectSignUpFragment2(ProfileSignUpFragment instance) {
      // Same wiring as sign-in, but with the sign-up view model provider; the Google and Facebook
      // handles come from the same two providers.
      SignUpFragmentInjector.injectSecondDependency(instance, DoubleCheck.lazy(signUpViewModel));
      SignUpFragmentInjector.injectThirdDependency(instance, DoubleCheck.lazy(googlePresenterProvider));
      SignUpFragmentInjector.injectFirstDependency(instance, DoubleCheck.lazy(facebookDataProvider));
      return instance;
    }

    /**
     * Bridge providers each read one object from the dependencies on every get() and throw a
     * NullPointerException if that object is null. A missing outside object is therefore reported
     * at first use, not at build time.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreAuthDependencies component;

      ContextProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.getContext());
      }
    }

    private static final class CoroutineDispatcherProvider implements Provider<DispatcherProvider> {
      private final CoreAuthDependencies component;

      CoroutineDispatcherProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getDispatcherProvider());
      }
    }

    private static final class UserSettingsProvider implements Provider<UserDataSource> {
      private final CoreAuthDependencies component;

      UserSettingsProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public UserDataSource get() {
        return Preconditions.checkNotNullFromComponent(component.getUserSettings());
      }
    }

    private static final class NetworkSourceProvider implements Provider<SubscriptionSource> {
      private final CoreAuthDependencies component;

      NetworkSourceProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public SubscriptionSource get() {
        return Preconditions.checkNotNullFromComponent(component.getNetworkSource());
      }
    }

    private static final class NotificationProvider implements Provider<AuthNotificationRepository> {
      private final CoreAuthDependencies component;

      NotificationProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public AuthNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(component.getNotificationManager());
      }
    }

    private static final class SubscriptionsProvider implements Provider<GetSubscriptionProfileIdInteractor> {
      private final CoreAuthDependencies component;

      SubscriptionsProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public GetSubscriptionProfileIdInteractor get() {
        return Preconditions.checkNotNullFromComponent(component.getSubscriptionsRepository());
      }
    }

    private static final class UserDomainProvider implements Provider<UserNameUpdater> {
      private final CoreAuthDependencies component;

      UserDomainProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public UserNameUpdater get() {
        return Preconditions.checkNotNullFromComponent(component.getUserDomainRepository());
      }
    }

    /**
     * Reads getDispatchers, which returns CoroutineScopes, not the DispatcherProvider supplied by
     * CoroutineDispatcherProvider above.
     */
    private static final class CoroutinesProvider implements Provider<CoroutineScopes> {
      private final CoreAuthDependencies component;

      CoroutinesProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public CoroutineScopes get() {
        return Preconditions.checkNotNullFromComponent(component.getDispatchers());
      }
    }

    private static final class NavigatorProvider implements Provider<NavigationApi> {
      private final CoreAuthDependencies component;

      NavigatorProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public NavigationApi get() {
        return Preconditions.checkNotNullFromComponent(component.getNavigator());
      }
    }

    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final CoreAuthDependencies component;

      AnalyticsTrackerProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.getAnalyticsTracker());
      }
    }

    private static final class InnerNavigatorProvider implements Provider<NavigationActions> {
      private final CoreAuthDependencies component;

      InnerNavigatorProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public NavigationActions get() {
        return Preconditions.checkNotNullFromComponent(component.getInnerNavigator());
      }
    }

    private static final class DateProvider implements Provider<DateParser> {
      private final CoreAuthDependencies component;

      DateProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public DateParser get() {
        // Reads getDateProvider, whose result type is DateParser; its only consumer is the email
        // verification formatter.
        return Preconditions.checkNotNullFromComponent(component.getDateProvider());
      }
    }

    private static final class ResourceManagerProvider implements Provider<ResourceManager> {
      private final CoreAuthDependencies component;

      ResourceManagerProvider(CoreAuthDependencies component) {
        this.component = component;
      }

      @Override
      public ResourceManager get() {
        // Feeds only the email verification formatter, alongside the DateParser.
        return Preconditions.checkNotNullFromComponent(component.getResourceManager());
      }
    }
  }
}
