package com.evraria.module_main.net

import com.evraria.lib_network.discory.AndroidObservable
import com.evraria.module_main.entity.PetEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface PetService {
    /**
     * Callers pass only name; key, page and num use these defaults and are sent as query
     * parameters even on POST.
     */
    @POST("pet/index")
    fun getPet(
        @Query("name") name: String,
        @Query("key") key: String = "YOUR_API_KEY",
        @Query("page") page: String = "1",
        @Query("num") num: String = "1"
    ): AndroidObservable<PetEntity>


    /** The photo goes in the form body, as a query of its size is too long for a URL. */
    @FormUrlEncoded
    @POST("scanpet/index")
    fun judgmentPet(
        @Field("img") img: String, @Query("key") key: String = "YOUR_API_KEY"
    ): AndroidObservable<PetEntity>
}
