/*
 * Sealed SDK errors: no network connection, or missing data that may carry an Apollo error.
 */
package com.fenvovik.sdk.utils

import com.apollographql.apollo3.api.Error

sealed class ToldExceptions : Exception() {
    data object NoInternetConnectionException : ToldExceptions()
    data class NoDataException(val apolloResponse: Error?) : ToldExceptions()
}
