/*
 * Plain Exception whose message is whatever the caller passes in.
 */
package etalon.sports.ru.auth.ui.domain.exception

class GoogleOtherException(message: String) : Exception(message)
