/*
 * Forwards socket calls to the injected ChatSocketPresenter: connectSocket calls connect, and
 * subscribeMatchday subscribes to the fixed "matchday" channel.
 */
package etalon.sports.ru.chat.presentation.screen.socet

import androidx.lifecycle.v_2

import bg.ChatSocketPresenter

internal class ChatSocketObserver(private val chatSocketPresenter: ChatSocketPresenter): v_2 {

    fun connectSocket() {
        chatSocketPresenter.connect()
    }

    fun subscribeMatchday() {
        chatSocketPresenter.subscribe("matchday")
    }

}
