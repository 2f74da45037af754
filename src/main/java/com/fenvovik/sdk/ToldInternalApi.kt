package com.fenvovik.sdk

/**
 * Marks API meant for the SDK's own use; a caller has to opt in to use it.
 */
@RequiresOptIn(message = "This API is internal to the Told SDK.")
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ToldInternalApi
