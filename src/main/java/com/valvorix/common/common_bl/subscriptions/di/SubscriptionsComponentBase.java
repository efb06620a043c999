/*
 * Empty abstract base class with no members or behavior.
 */
package com.valvorix.common.common_bl.subscriptions.di;

public abstract class SubscriptionsComponentBase {
}
