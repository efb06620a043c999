/*
 * Empty abstract holder class that declares no fields or methods.
 */
package com.valvorix.common.common_bl.chats.di;

public abstract class ChatsSubcomponentHolder {
}
