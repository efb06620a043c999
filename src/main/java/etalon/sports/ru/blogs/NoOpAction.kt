/*
 * Singleton zero-argument callback whose invocation has no effect and returns Unit.
 */
package etalon.sports.ru.blogs

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
