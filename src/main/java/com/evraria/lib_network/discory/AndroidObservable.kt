/*
 * Wraps a Retrofit call so that subscribe enqueues it and hands the outcome to a DefaultObserver
 * on the main looper. If an owner was set with with, subscribe adds an observer that cancels the
 * call on ON_DESTROY, and each delivery first removes that observer, then drops the result if the
 * call was cancelled. Factory lets Retrofit build these wrappers for service methods declared to
 * return one.
 */
package com.evraria.lib_network.discory

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A Retrofit call that runs when subscribed and delivers its result on the main thread. Bound to
 * an owner with with(owner), it is cancelled when the owner is destroyed, and delivers nothing
 * after that.
 */
class AndroidObservable<T>(private val call: Call<T>) {
    /**
     * Read only inside subscribe, so with must come before subscribe to take effect.
     */
    private var owner: LifecycleOwner? = null

    fun with(owner: LifecycleOwner): AndroidObservable<T> {
        this.owner = owner
        return this
    }

    fun subscribe(observer: DefaultObserver<T>) {
        val canceller = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) call.cancel()
        }
        owner?.lifecycle?.addObserver(canceller)
        // Posting to mainHandler runs the result on the main looper, whatever thread the callback
        // used.
        fun deliver(result: () -> Unit) {
            mainHandler.post {
                owner?.lifecycle?.removeObserver(canceller)
                if (!call.isCanceled) result()
            }
        }
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) = deliver {
                val body = response.body()
                // A success code with no body still counts as an error, so a 204 reaches onError
                // as "HTTP 204" and its message.
                if (response.isSuccessful && body != null) {
                    observer.onSuccess(body)
                } else {
                    observer.onError("HTTP ${response.code()} ${response.message()}")
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) = deliver {
                observer.onError(t.message ?: t.toString())
            }
        })
    }

    /** Lets Retrofit services return AndroidObservable<T>. */
    object Factory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null lets Retrofit try its other adapter factories for every other return
            // type.
            if (getRawType(returnType) != AndroidObservable::class.java) return null
            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
            return object : CallAdapter<Any, AndroidObservable<Any>> {
                override fun responseType(): Type = bodyType

                override fun adapt(call: Call<Any>): AndroidObservable<Any> = AndroidObservable(call)
            }
        }
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
