/*
 * Exception whose message is always the fixed constant in its companion.
 */
package etalon.sports.ru.auth.ui.domain.exception

class GoogleTokenException : Exception(MESSAGE) {
    companion object {
        private const val MESSAGE = "Google token is null"
    }
}
