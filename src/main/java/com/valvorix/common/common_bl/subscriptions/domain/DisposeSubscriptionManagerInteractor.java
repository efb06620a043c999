/*
 * Interface with a single action method that takes no arguments and returns nothing.
 */
package com.valvorix.common.common_bl.subscriptions.domain;

public interface DisposeSubscriptionManagerInteractor {
    void execute();
}
