package com.evraria.lib_network.discory

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {
    /** The setting (a system property) that, when set, replaces every base URL. */
    const val BASE_URL_PROPERTY = "network.baseUrl"

    private val client by lazy { OkHttpClient() }

    fun getRetrofitBuilder(baseUrl: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(AndroidObservable.Factory)
}
