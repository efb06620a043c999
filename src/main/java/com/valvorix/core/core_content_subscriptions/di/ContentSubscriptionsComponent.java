/*
 * Component contract whose only entry point hands out the content subscription interactor.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;

public interface ContentSubscriptionsComponent {
    ContentSubscriptionInteractor contentSubscriptionInteractor();
}
