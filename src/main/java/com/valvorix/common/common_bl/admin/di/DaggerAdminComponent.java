/*
 * Assembles the admin use cases from caller-supplied AdminDependencies. A caller obtains a
 * Builder, passes the dependencies and calls build, which yields a component holding the module
 * and the dependencies. Every use-case getter builds a fresh AdminRepository through
 * getAdminRepository and hands it to the matching static factory. Nothing is cached: two calls to
 * getVoteUseCase produce two repositories and two use cases.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AdminRepository;
import com.valvorix.common.common_bl.admin.domain.ContentUseCase;
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase;
import com.valvorix.common.common_bl.admin.domain.ReportUseCase;
import com.valvorix.common.common_bl.admin.domain.StatusUseCase;
import com.valvorix.common.common_bl.admin.domain.VoteUseCase;
import dagger.internal.Preconditions;

public abstract class DaggerAdminComponent {
  public static Builder builder() {
    return new Builder();
  }

  /** Builds the admin component; the module is created on demand if not set. */
  public static final class Builder {
    /**
     * Only assigned inside build and it has no setter here, so it starts null. A second build on
     * the same Builder reuses the module created by the first.
     */
    private AdminModule adminModule;

    private AdminDependencies adminDependencies;

    private Builder() {
    }

    /**
     * Rejects null immediately with NullPointerException, so a null dependency surfaces at this
     * call rather than later in build.
     */
    public Builder adminDependencies(AdminDependencies adminDependencies) {
      this.adminDependencies = Preconditions.checkNotNull(adminDependencies);
      return this;
    }

    public AdminComponent build() {
      if(this.adminModule == null) {
        this.adminModule = new AdminModule();
      }
      // Throws if adminDependencies was never called. This check runs before construction, so
      // no half-built component escapes.
      Preconditions.checkBuilderRequirement(adminDependencies, AdminDependencies.class);
      return new AdminComponentImpl(adminModule, adminDependencies);
    }
  }

  private static final class AdminComponentImpl extends AdminComponent {
    private final AdminModule adminModule;

    private final AdminDependencies adminDependencies;

    private final AdminComponentImpl adminComponentImpl = this;

    private AdminComponentImpl(AdminModule adminModuleParam,
        AdminDependencies adminDependenciesParam) {

      this.adminModule = adminModuleParam;
      this.adminDependencies = adminDependenciesParam;
    }

    /**
     * Runs once per use-case getter call. Each time it reads the network source and result handler
     * from the dependencies again, and throws NullPointerException if either is null.
     */
    private AdminRepository getAdminRepository() {
      return AdminRepositoryFactory.provideAdminRepository(adminModule, Preconditions.checkNotNullFromComponent(adminDependencies.getNetworkSource()), Preconditions.checkNotNullFromComponent(adminDependencies.getResultHandler()));
    }

    @Override
    public ModerationUseCase getModerationUseCase() {
      // Every getter follows the same pattern: a new repository, then the static factory, which
      // also rejects a null use case.
      return ModerationUseCaseFactory.provideModerationUseCase(adminModule, getAdminRepository());
    }

    @Override
    public ReportUseCase getReportUseCase() {
      return ReportUseCaseFactory.provideReportUseCase(adminModule, getAdminRepository());
    }

    @Override
    public StatusUseCase getStatusUseCase() {
      return StatusUseCaseFactory.provideStatusUseCase(adminModule, getAdminRepository());
    }

    @Override
    public VoteUseCase getVoteUseCase() {
      return VoteUseCaseFactory.provideVoteUseCase(adminModule, getAdminRepository());
    }

    @Override
    public ContentUseCase getContentUseCase() {
      return ContentUseCaseFactory.provideContentUseCase(adminModule, getAdminRepository());
    }
  }
}
