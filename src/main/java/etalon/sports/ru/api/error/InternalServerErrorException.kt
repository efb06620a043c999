/*
 * Server error whose message goes straight to the base Exception.
 */
package etalon.sports.ru.api.error

data class InternalServerErrorException(
    private val errorMessage: String,
) : ServerErrorException(errorMessage)
