/*
 * Keeps one process-wide chats component, built lazily from the ChatsDependencies passed to the
 * first create call. Later calls return that same instance and ignore their arguments.
 */
package com.valvorix.common.common_bl.chats.di

abstract class ChatsComponentBase : ChatsUseCaseProvider {
    companion object {
        /**
         * Volatile makes a value written inside the lock visible to threads that check the field
         * outside it.
         */
        @Volatile
        private var chatsComponent: ChatsComponentBase? = null

        fun create(dependencies: ChatsDependencies): ChatsComponentBase {
            // Double-checked creation of the shared component
            if (chatsComponent == null) {
                synchronized(ChatsComponentBase::class.java) {
                    if (chatsComponent == null) {
                        chatsComponent =
                            DaggerChatsComponent
                                .builder()
                                .setComponent(dependencies)
                                .build()
                    }
                }
            }
            val chatsComponentBase = chatsComponent
            requireNotNull(chatsComponentBase)
            return chatsComponentBase
        }
    }
}
