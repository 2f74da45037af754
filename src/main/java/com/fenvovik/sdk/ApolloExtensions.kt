/*
 * Adapts Apollo responses and values: failed or empty responses throw, and nullable values become
 * Optionals.
 */
package com.fenvovik.sdk

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional

internal fun <D : Operation.Data, R> ApolloResponse<D>.get(map: (data: D) -> R) =
    when {
        // Errors win even when data arrived; only the first error's message is passed on.
        hasErrors() || data == null -> throw ToldException.NoDataException(errors?.firstOrNull()?.message)
        else -> map(dataAssertNoErrors)
    }

internal fun <R> R.asOptional() = when (this) {
    null -> Optional.absent()
    else -> Optional.present(this)
}
