/*
 * Sealed root of server errors, each an Exception and AppError; message defaults empty.
 */
package etalon.sports.ru.api.error

import di.AppError

sealed class ServerErrorException(
    errorMessage: String = ""
) : Exception(errorMessage), AppError
