/*
 * Forwards the result handler, local settings and item source, in that order, to
 * PageModule.providePageRepository and returns the repository. A null result throws
 * NullPointerException. PageComponentImpl calls this for every pageUseCase request.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.PageRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.ItemSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PageInteractorFactory implements Factory {
    public static PageRepository providePageInteractor(PageModule pageModule, ResultHandler resultHandler, SettingsLocalSource sourceLocal, ItemSource networkSource) {
        return Preconditions.checkNotNullFromProvides(pageModule.providePageRepository(resultHandler, sourceLocal, networkSource));
    }
}
