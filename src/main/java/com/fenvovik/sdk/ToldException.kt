/*
 * Defines the SDK's own error types and a helper that turns a block's outcome into a Result,
 * logging any failure.
 */
package com.fenvovik.sdk

import co.touchlab.kermit.Logger
import java.util.concurrent.CancellationException

sealed class ToldException : Exception() {
    data class ApiError(override val message: String?) : ToldException()

    data class NoDataException(override val message: String?) : ToldException()

    companion object {
        inline fun <R> runCatching(block: () -> R): Result<R> {
            return try {
                Result.success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.e(e, "ToldException") { "An unexpected error occurred." }
                Result.failure(e)
            }
        }
    }
}
