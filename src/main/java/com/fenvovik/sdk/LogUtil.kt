package com.fenvovik.sdk

import kotlin.math.ceil
import kotlin.math.min

/**
 * Utility for handling long log messages by breaking them into chunks.
 */
internal object LogUtil {
  private const val MAX_LOG_LENGTH = 4000

  /**
   * Logs long messages in chunks to bypass platform limits (like Logcat's 4KB limit).
   */
  fun String.logLongDebug() {
    logLongDebug(this)
  }

  /**
   * Logs long messages in chunks using a provided logger function.
   */
  fun logLongDebug(message: String, logger: (String) -> Unit = { m -> ToldLogger.d(m) }) {
    // Short messages, including empty ones, are logged whole without a part prefix.
    if (message.length <= MAX_LOG_LENGTH) {
      logger(message)
      return
    }

    var remaining = message
    // For example, 9000 characters gives ceil(2.25) = 3 chunks of 4000, 4000 and 1000.
    val totalChunks = ceil(message.length.toDouble() / MAX_LOG_LENGTH).toInt()
    var chunkIndex = 0

    while (remaining.isNotEmpty()) {
      chunkIndex++
      val end = min(remaining.length, MAX_LOG_LENGTH)
      val chunk = remaining.substring(0, end)
      
      // Prefix each chunk with its part number, e.g. [1/5]
      val partMessage = "[$chunkIndex/$totalChunks] $chunk"
      logger(partMessage)
      
      // Dropping the logged chunk is what ends the loop.
      remaining = remaining.substring(end)
    }
  }
}
