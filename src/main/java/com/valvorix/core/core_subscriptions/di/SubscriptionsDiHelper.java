/*
 * Declares an empty abstract class with no members.
 */
package com.valvorix.core.core_subscriptions.di;

public abstract class SubscriptionsDiHelper {

}
