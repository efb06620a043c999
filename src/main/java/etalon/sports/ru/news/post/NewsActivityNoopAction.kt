/*
 * Shared stateless action that does nothing when it is invoked.
 */
package etalon.sports.ru.news.post

internal object NewsActivityNoopAction : () -> Unit {

    override fun invoke() {
    }
}
