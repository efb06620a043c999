/*
 * Builds the comments object graph from a CommentsDependencies value: the builder checks that one
 * was set, and the component wires two factories behind memoizing providers. Reading the
 * interactor sets off the chain. The interactor factory asks the repository provider, which on
 * first use pulls the result handler and network source from the dependencies and hands them to
 * CommentsModule. Later reads return the cached objects, so the dependencies' getters run at most
 * once per component.
 */
package com.valvorix.common.common_bl.comments.di;

import com.valvorix.common.common_bl.comments.domain.CommentsRepository;
import com.valvorix.common.common_bl.comments.domain.GetUserCommentsInteractor;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.CommentsPageSource;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger-style component for the comments graph. Both bindings are scoped, so the repository and
 * the interactor are built once per component.
 */
public final class DaggerCommentsComponent {
  private DaggerCommentsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommentsModule commentsModule;

    private CommentsDependencies commentsDependencies;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException; this is the only way to supply the
     * dependencies, and build fails without it.
     */
    public Builder setComponent(CommentsDependencies commentsDependencies) {
      this.commentsDependencies = Preconditions.checkNotNull(commentsDependencies);
      return this;
    }

    public CommentsComponent build() {
      // No setter assigns the module, so this branch always runs and each build uses a fresh
      // CommentsModule.
      if (commentsModule == null) {
        this.commentsModule = new CommentsModule();
      }
      // Throws IllegalStateException naming CommentsDependencies if setComponent was never called.
      Preconditions.checkBuilderRequirement(commentsDependencies, CommentsDependencies.class);
      return new CommentsComponentImpl(commentsModule, commentsDependencies);
    }
  }

  private static final class CommentsComponentImpl extends CommentsComponent {
    private Provider<CommentsRepository> provideCommentsRepositoryProvider;

    private Provider<GetUserCommentsInteractor> provideCommentsUseCaseProvider;

    private CommentsComponentImpl(CommentsModule commentsModuleParam,
        CommentsDependencies commentsDependenciesParam) {
      // These lambdas call the dependency getters on every get() and throw NullPointerException if
      // a getter returns null. They run only when the repository factory runs, which the
      // DoubleCheck below limits to once.
      Provider<ResultHandler> resultHandlerProvider = () -> Preconditions.checkNotNullFromComponent(commentsDependenciesParam.getResultHandler());
      Provider<CommentsPageSource> networkSourceProvider = () -> Preconditions.checkNotNullFromComponent(commentsDependenciesParam.getNetworkSource());
      this.provideCommentsRepositoryProvider = DoubleCheck.provider(new ProvideCommentsRepositoryFactory(commentsModuleParam, resultHandlerProvider, networkSourceProvider));
      // Must follow the repository line, because the factory stores the repository provider field
      // as it is at this moment; in the other order it would hold null and fail on the first
      // get().
      this.provideCommentsUseCaseProvider = DoubleCheck.provider(new ProvideCommentsUseCaseFactory(commentsModuleParam, provideCommentsRepositoryProvider));
    }

    @Override
    public GetUserCommentsInteractor getUserCommentsInteractor() {
      // The first call builds the repository and then the interactor; every later call returns
      // that same interactor.
      return provideCommentsUseCaseProvider.get();
    }
  }

  private static final class ProvideCommentsRepositoryFactory implements Factory<CommentsRepository> {
    private final CommentsModule module;

    private final Provider<ResultHandler> resultHandlerProvider;

    private final Provider<CommentsPageSource> networkSourceProvider;

    ProvideCommentsRepositoryFactory(CommentsModule module,
        Provider<ResultHandler> resultHandlerProvider,
        Provider<CommentsPageSource> networkSourceProvider) {
      this.module = module;
      this.resultHandlerProvider = resultHandlerProvider;
      this.networkSourceProvider = networkSourceProvider;
    }

    @Override
    public CommentsRepository get() {
      // Resolves both providers, then lets CommentsModule build the repository; a null result from
      // the module throws NullPointerException instead of being cached.
      return Preconditions.checkNotNullFromProvides(module.provideCommentsRepository(resultHandlerProvider.get(), networkSourceProvider.get()));
    }
  }

  private static final class ProvideCommentsUseCaseFactory implements Factory<GetUserCommentsInteractor> {
    private final CommentsModule module;

    private final Provider<CommentsRepository> repositoryProvider;

    ProvideCommentsUseCaseFactory(CommentsModule module,
        Provider<CommentsRepository> repositoryProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetUserCommentsInteractor get() {
      // Gets the repository from its memoized provider and passes it to CommentsModule; a null
      // interactor throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideCommentsUseCase(repositoryProvider.get()));
    }
  }
}
