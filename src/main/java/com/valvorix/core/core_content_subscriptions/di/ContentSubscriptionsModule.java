package com.valvorix.core.core_content_subscriptions.di;

/**
 * Declares no members. The component builds its objects through ContentSubscriptionsModule2.
 */
public abstract class ContentSubscriptionsModule {
}
