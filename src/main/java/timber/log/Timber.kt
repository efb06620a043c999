/*
 * Defines a logging interface, Tree, and a companion Forest that is itself a Tree and forwards
 * each log call in turn to every entry of treeArray.
 */
package timber.log

abstract class Timber {
    abstract class Tree {
        private val tagThreadLocal = ThreadLocal<String>()

        abstract fun logVerbose(message: String?, vararg args: Any?)
        abstract fun logDebug(message: String?, vararg args: Any?)
        abstract fun logThrowable(t: Throwable?)
        abstract fun logThrowableWithMessage(
            t: Throwable?,
            message: String?,
            vararg args: Any?
        )
    }

    companion object Forest : Tree() {
        private val trees = ArrayList<Tree>()

        /**
         * Volatile so each loop reads the latest published array reference; iteration then runs
         * over that snapshot, unaffected by any later reassignment.
         */
        @Volatile
        private var treeArray: Array<Tree> = emptyArray<Tree>()

        override fun logVerbose(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                // The spread operator passes args on as separate varargs rather than as one nested
                // array.
                tree.logVerbose(message, *args)
            }
        }

        override fun logDebug(message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.logDebug(message, *args)
            }
        }

        override fun logThrowable(t: Throwable?) {
            for (tree in treeArray) {
                tree.logThrowable(t)
            }
        }

        override fun logThrowableWithMessage(t: Throwable?, message: String?, vararg args: Any?) {
            for (tree in treeArray) {
                tree.logThrowableWithMessage(t, message, *args)
            }
        }
    }
}
