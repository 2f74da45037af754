/*
 * Base for use cases without parameters: invoking an instance runs execute() on the dispatcher
 * given at construction.
 */
package com.fenvovik.sdk.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class Interactor<out R>(private val dispatcherIO: CoroutineDispatcher) {
    suspend operator fun invoke(): R = withContext(dispatcherIO) {
        execute()
    }
    abstract suspend fun execute(): R
}
