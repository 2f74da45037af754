package com.fenvovik.sdk.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/*
* Base interactor to operate all Business Functions in IO
* */
abstract class InteractorWithParams<in P, out R>(private val dispatcherIO: CoroutineDispatcher) {

    /**
     * execute always runs on dispatcherIO, whichever dispatcher the caller is on.
     */
    suspend operator fun invoke(params: P): R = withContext(dispatcherIO) {
        execute(params)
    }

    abstract suspend fun execute(params: P): R
}
