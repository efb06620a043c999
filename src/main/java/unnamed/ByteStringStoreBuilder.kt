package unnamed

import com.google.protobuf.ByteString

class ByteStringStoreBuilder private constructor(
    private val builder: ByteStringStoreOuterClass.ByteStringStore.Builder
) {
    /**
     * Builds the [ByteStringStoreOuterClass.ByteStringStore] from this builder.
     *
     * @return the [ByteStringStoreOuterClass.ByteStringStore]
     */
    fun build(): ByteStringStoreOuterClass.ByteStringStore {
        return builder.build()
    }

    /**
     * Passes the provided [ByteString] to the underlying builder.
     *
     * @param value the value to store
     */
    fun append(value: ByteString) {
        builder.setValue(value)
    }

    companion object {
        /**
         * The given builder is wrapped, not copied, so later changes through it show up in build.
         */
        fun create(builder: ByteStringStoreOuterClass.ByteStringStore.Builder): ByteStringStoreBuilder {
            return ByteStringStoreBuilder(builder)
        }
    }
}
