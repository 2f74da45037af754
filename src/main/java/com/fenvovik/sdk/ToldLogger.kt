/*
 * Forwards SDK messages to a Kermit logger at debug, info, warn or error level, each with an
 * optional throwable.
 */
package com.fenvovik.sdk

import co.touchlab.kermit.Logger

/**
 * Internal logging utility for the Told SDK.
 */
internal object ToldLogger {
  /**
   * All four methods share this logger, so every message carries the "Told" tag.
   */
  private val log = Logger.withTag("Told")

  fun d(message: String, throwable: Throwable? = null) = log.d(message, throwable)
  fun i(message: String, throwable: Throwable? = null) = log.i(message, throwable)
  fun w(message: String, throwable: Throwable? = null) = log.w(message, throwable)
  fun e(message: String, throwable: Throwable? = null) = log.e(message, throwable)
}
