package com.evraria.lib_network.discory

/**
 * Receives an AndroidObservable's result on the main thread: the parsed body, or a message.
 */
abstract class DefaultObserver<T> {
    abstract fun onSuccess(response: T)

    abstract fun onError(message: String)
}
