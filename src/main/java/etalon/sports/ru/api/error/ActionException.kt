/*
 * Sealed server-error branch whose subclasses pass up a no-argument callback.
 */
package etalon.sports.ru.api.error

sealed class ActionException(
    private val startAuthView: () -> Unit
) : ServerErrorException()
