package com.valvorix.common.common_bl.chats.di

import javax.inject.Scope

/**
 * Marks the chats bindings as living as long as the chats component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatsScope
