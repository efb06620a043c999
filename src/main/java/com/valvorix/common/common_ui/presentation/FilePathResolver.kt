package com.valvorix.common.common_ui.presentation

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import com.valvorix.common.common_utils.logger.Logger

object FilePathResolver {

    /**
     * Returns the DATA column of the first row whose _id matches args, or null when the query
     * gives no cursor or no rows.
     */
    private fun queryDataPath(context: Context, uri: Uri?, args: Array<String>): String? {
        var result: String? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // uri must not be null here; the !! throws otherwise, and resolvePath logs and returns
        // null.
        context.contentResolver.query(uri!!, projection, "_id=?", args, null).use { cursor ->
            if (cursor == null || !cursor.moveToFirst()) {
                return@use
            }
            val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            result = cursor.getString(columnIndex)
        }
        return result
    }

    /**
     * Get a file path from a Uri. For document Uris this looks up the _data
     * field of the matching MediaStore image; for file Uris it returns the path.
     *
     * @param context The context.
     * @param uri     The Uri to query.
     */
    fun resolvePath(context: Context, uri: Uri): String? {
        return try {
            when {
                DocumentsContract.isDocumentUri(context, uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Document ids are expected as "type:id"; an id without a colon makes id[1]
                    // throw, which ends in null.
                    val id: Array<String> = docId.split(":").toTypedArray()
                    // Every document Uri is looked up as an external image, whatever its provider.
                    val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    queryDataPath(context, contentUri, arrayOf(id[1]))
                }
                "file".equals(uri.scheme, ignoreCase = true) -> uri.path.orEmpty()
                else -> null
            }
        } catch (exception: Exception) {
            Logger.logError(exception)
            null
        }
    }
}
