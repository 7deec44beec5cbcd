package com.raldador.hbyxhapp.net

/**
 * 请求结果：exactly Success, Error or Loading.
 */
sealed class XNSTResult<out R> {

    data class Success<out T>(val data: T) : XNSTResult<T>()

    data class Error(val exception: Exception) : XNSTResult<Nothing>()

    object Loading : XNSTResult<Nothing>()

    /**
     * True for a Success that carries data.
     */
    val succeeded: Boolean
        get() = (this as? Success<*>)?.data != null
}
