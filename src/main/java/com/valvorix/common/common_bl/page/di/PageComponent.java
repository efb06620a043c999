/*
 * Declares the single accessor that yields the page share-link interactor.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;

public interface PageComponent {
    GetPageShareLinkInteractor pageUseCase();
}
