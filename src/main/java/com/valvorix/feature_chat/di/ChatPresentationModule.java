/*
 * An abstract class with no members, so it declares no bindings.
 */
package com.valvorix.feature_chat.di;

public abstract class ChatPresentationModule {
}
