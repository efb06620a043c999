/*
 * Server error data class; equality compares only the message string.
 */
package etalon.sports.ru.api.error

data class InvalidArgumentErrorException(
    private val errorMessage: String,
) : ServerErrorException(errorMessage)
