/*
 * Server error wrapping a message; equal messages make equal instances.
 */
package etalon.sports.ru.api.error

data class PermissionErrorException(
    private val errorMessage: String,
) : ServerErrorException(errorMessage)
