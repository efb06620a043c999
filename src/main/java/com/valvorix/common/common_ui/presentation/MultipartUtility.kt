/*
 * Uploads a local png or jpeg file as a multipart form post and suspends until OkHttp's callback
 * resumes the coroutine. Each attempt builds its own OkHttpClient and shuts down that client's
 * dispatcher executor once the response is handled or the coroutine is cancelled. The public entry
 * retries attempts in sequence and returns a URL derived from the upload URL rather than anything
 * read from the response.
 */
package com.valvorix.common.common_ui.presentation

import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

class MultipartUtility {

    /**
     * The extension is taken after the last dot and lowercased, so "a.JPG" maps to image/jpeg,
     * while a file with no dot or another extension gets a null media type and its part carries no
     * content type.
     */
    private fun mediaTypeFromExtension(markFilePath: String): MediaType? {
        return when (markFilePath.substringAfterLast('.', "").lowercase()) {
            "png" -> "image/png".toMediaType()
            "jpg", "jpeg" -> "image/jpeg".toMediaType()
            else -> null
        }
    }

    /**
     * An empty url fails at once with no network call, and otherwise the result arrives from one
     * of the callback methods below.
     */
    private suspend fun uploadImage(url: String, path: String): String = suspendCancellableCoroutine {
        if (url.isNotEmpty()) {
            val client = OkHttpClient()
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "uploadfile",
                    path,
                    File(path).asRequestBody(mediaTypeFromExtension(path))
                )
                .build()
            val request = Request.Builder().url(url).post(requestBody).build()
            client.newCall(request = request).enqueue(
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        it.resumeWithException(Exception("Image upload failed"))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        try {
                            if (response.isSuccessful) {
                                // The response body is not read: every "upload" in the url becomes
                                // "image", so ".../upload/x" resolves to ".../image/x".
                                it.resume(url.replace("upload", "image"))
                            } else {
                                it.resumeWithException(Exception("Image upload response not successful"))
                            }
                        } catch (e: Exception) {
                            it.resumeWithException(Exception("Image upload response failed ${e.message}"))
                        } finally {
                            // Runs after both success and failure so that this attempt's
                            // dispatcher threads end.
                            client.dispatcher.executorService.shutdown()
                        }
                    }
                }
            )
            it.invokeOnCancellation {
                client.dispatcher.executorService.shutdown()
            }
        } else {
            it.resumeWithException(Exception("Image upload empty url"))
        }
    }

    /**
     * Runs up to retries attempts one after another and returns the first success, discarding each
     * failure's exception. A retries value of zero or less makes no attempt and goes straight to
     * the throw.
     */
    suspend fun uploadImageWithRetry(url: String, path: String, retries: Int = 4): String {
        repeat(retries) {
            try {
                return uploadImage(url, path)
            } catch (_: Exception) {
            }
        }
        throw Exception("Failed to upload image after $retries attempts.")
    }

    companion object
}
