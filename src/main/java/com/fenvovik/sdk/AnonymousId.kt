/*
 * Wraps the anonymous id that the SDK stores and sends with its events.
 */
package com.fenvovik.sdk

data class AnonymousId(val value: String)
