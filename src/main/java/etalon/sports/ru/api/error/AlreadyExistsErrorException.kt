/*
 * Server error carrying a message and an ErrorModule, COMMENTS unless given.
 */
package etalon.sports.ru.api.error

import md.ErrorModule

data class AlreadyExistsErrorException(
    private val errorMessage: String,
    val module: ErrorModule = ErrorModule.COMMENTS,
) : ServerErrorException(errorMessage)
