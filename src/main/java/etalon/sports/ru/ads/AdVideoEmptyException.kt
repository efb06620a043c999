/*
 * Exception with no message; its class alone tells callers the case.
 */
package etalon.sports.ru.ads

class AdVideoEmptyException() : Exception()
