package com.evraria.lib_base.listener

/**
 * The steps of a request: onLoad when it starts, then onSuccess or onError.
 */
interface BaseCallBackListener<T> {
    fun onLoad()

    fun onError(message: String)

    fun onSuccess(data: T)
}
