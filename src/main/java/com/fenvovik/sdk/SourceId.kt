/*
 * Wraps the source id that each API mutation sends as sourceId.
 */
package com.fenvovik.sdk

data class SourceId(val value: String)
