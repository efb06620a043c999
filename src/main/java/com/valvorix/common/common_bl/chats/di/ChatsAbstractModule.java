/*
 * Empty abstract class in the chats dependency package, with no members.
 */
package com.valvorix.common.common_bl.chats.di;

public abstract class ChatsAbstractModule {
}
