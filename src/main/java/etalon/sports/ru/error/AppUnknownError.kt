/*
 * Exception subclass that carries only a message, with no cause attached.
 */
package etalon.sports.ru.error

class AppUnknownError(message: String) : Exception(message)
