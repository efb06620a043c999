/*
 * Hands the repository to PageModule.providePageInteractor and returns the resulting
 * GetPageShareLinkInteractor. It throws NullPointerException if the module returns null rather
 * than passing null to callers.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_bl.page.domen.PageRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PageUseCaseFactory implements Factory {
    public static GetPageShareLinkInteractor providePageUseCase(PageModule pageModule, PageRepository pageInteractor) {
        return Preconditions.checkNotNullFromProvides(pageModule.providePageInteractor(pageInteractor));
    }
}
