/*
 * Serializes the protobuf Settings message for a DataStore. When a stored stream cannot be parsed,
 * it logs the error and returns the default instance in place of failing the read.
 */
package com.valvorix.core.core_settings.data

import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_settings.Settings
import java.io.InputStream
import java.io.OutputStream

internal object SettingsSerializer : Serializer<Settings> {
    override val defaultValue: Settings = Settings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Settings =
        try {
            Settings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            Logger.logError(exception)
            defaultValue
        }

    override suspend fun writeTo(
        t: Settings,
        output: OutputStream
    ) = t.writeTo(output)
}
