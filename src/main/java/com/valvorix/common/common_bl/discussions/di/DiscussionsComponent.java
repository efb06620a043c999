/*
 * Declares the one entry point the discussions graph offers; DaggerDiscussionsComponent's
 * implementation builds a new interactor on each call.
 */
package com.valvorix.common.common_bl.discussions.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;

/**
 * Exposes the discussions business logic to the screens.
 */
public interface DiscussionsComponent {

    GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor();
}
