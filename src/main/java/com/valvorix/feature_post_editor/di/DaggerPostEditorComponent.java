/*
 * Builds the post editor's object graph from a PostEditorDependencies supplied by the caller and
 * uses it to fill a PostEditorFragment's fields. The Builder checks that the dependencies are
 * present. The component then wraps each needed getter in a small Provider and chains those into
 * InteractorFactory and then UseCaseFactory. Each injection gives the fragment a view model
 * factory holding providers rather than resolved values, plus a newly assembled WebViewController.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.common.common_bl.user.domain.UserProfileFetcher;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.source.TransferSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment;
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragmentInjector;
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory;
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerPostEditorComponent {

  /**
   * Entry point; callers must pass dependencies before build, or build throws.
   */
  public static Builder builder() {
        return new Builder();
    }

  public static final class Builder {
    /**
     * Required; build fails while this is still null.
     */
    private PostEditorDependencies dependencies;

    /**
     * Optional; build falls back to a new PostEditorModule2 when none is set.
     */
    private PostEditorModule2 module;

    private Builder() {
        }

    public Builder dependencies(PostEditorDependencies dependencies) {
        // Rejects null at once with a NullPointerException, rather than letting it fail later at
        // build time.
        this.dependencies = Preconditions.checkNotNull(dependencies);
        return this;
    }

    public PostEditorComponent build() {
        if(module == null) {
            this.module = new PostEditorModule2();
        }
        // Throws IllegalStateException naming PostEditorDependencies when dependencies was never
        // called.
        Preconditions.checkBuilderRequirement(dependencies, PostEditorDependencies.class);
        return new PostEditorComponentImpl(module, dependencies);
    }
  }

  private static final class PostEditorComponentImpl extends PostEditorComponent {
    private final PostEditorModule2 module;

    private final PostEditorComponentImpl self = this;

    private Provider navigationProvider;

    private Provider userProvider;

    private Provider appTypeProvider;

    private Provider networkSourceProvider;

    private Provider settingsProvider;

    private Provider resultHandlerProvider;

    /**
     * Yields a DraftRepository built from the network source, settings and result handler
     * providers.
     */
    private Provider interactorProvider;

    /**
     * Yields a DraftReader built on top of interactorProvider, so that field must be set before
     * this one.
     */
    private Provider useCaseProvider;

    private PostEditorComponentImpl(PostEditorModule2 moduleParam,
        PostEditorDependencies dependenciesParam) {
      this.module = moduleParam;
      initialize(moduleParam, dependenciesParam);
    }

    /**
     * Order matters: each provider is created before any factory that takes it. A null
     * interactorProvider handed to UseCaseFactory.create would only fail later, when get is
     * called. None of these providers caches anything, so each get rebuilds its object; for
     * example, every useCaseProvider.get also calls interactorProvider.get and runs the module's
     * repository method again.
     */
    private void initialize(final PostEditorModule2 module, final PostEditorDependencies dependencies) {
      this.navigationProvider = new NavigationProvider(dependencies);
      this.userProvider = new UserProvider(dependencies);
      this.appTypeProvider = new AppTypeProvider(dependencies);
      this.networkSourceProvider = new NetworkSourceProvider(dependencies);
      this.settingsProvider = new SettingsProvider(dependencies);
      this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
      this.interactorProvider = InteractorFactory.create(module, networkSourceProvider, settingsProvider, resultHandlerProvider);
      this.useCaseProvider = UseCaseFactory.create(module, appTypeProvider, interactorProvider, resultHandlerProvider);
    }

    @Override
    public void inject(final PostEditorFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Sets the view model factory first, then the web view controller, and returns the same
     * fragment it was given.
     */
    private PostEditorFragment injectFragment(PostEditorFragment instance) {
      PostEditorFragmentInjector.injectViewModel(instance, createViewModel());
      PostEditorFragmentInjector.injectWebViewController(instance, createWebViewController());
      return instance;
    }

    /**
     * Passes the providers themselves rather than resolved objects, so no getter on the
     * dependencies runs here.
     */
    private PostEditorViewModelFactory createViewModel() {
        return new PostEditorViewModelFactory(navigationProvider, userProvider, useCaseProvider);
    }

    /**
     * On every injection, asks the module for scripts and a parser, then for a controller wrapping
     * both; each step throws if the module returns null.
     */
    private WebViewController createWebViewController() {
        return WebViewControllerFactory.provideWebViewController(module, WebViewScriptsFactory.provideWebViewScripts(module), WebViewBridgeFactory.provideWebViewBridge(module));
    }

    /**
     * Each of these providers calls its dependency getter on every get, keeps nothing between
     * calls, and throws a NullPointerException if the getter returns null.
     */
    private static final class NavigationProvider implements Provider {
      private final PostEditorDependencies dependencies;

      NavigationProvider(PostEditorDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NavigationApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNavigator());
      }
    }

    private static final class UserProvider implements Provider {
      private final PostEditorDependencies dependencies;

      UserProvider(PostEditorDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserProfileFetcher get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCurrentUser());
      }
    }

    private static final class AppTypeProvider implements Provider {
      private final PostEditorDependencies dependencies;

      AppTypeProvider(PostEditorDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppTypeHolder get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
      }
    }

    private static final class NetworkSourceProvider implements Provider {
      private final PostEditorDependencies dependencies;

      NetworkSourceProvider(PostEditorDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public TransferSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
      }
    }

    private static final class SettingsProvider implements Provider {
      private final PostEditorDependencies dependencies;

      SettingsProvider(PostEditorDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SettingsLocalSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSettings());
      }
    }

    private static final class ResultHandlerProvider implements Provider {
      private final PostEditorDependencies dependencies;

      ResultHandlerProvider(PostEditorDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResultHandler get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
      }
    }
  }
}
