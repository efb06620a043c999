/*
 * Empty abstract class; it declares no members and so adds no bindings.
 */
package com.valvorix.core.core_content_subscriptions.di;

public abstract class ContentSubscriptionsBindings {
}
