/*
 * Wraps the pet lookup and pet image recognition calls of PetService and reports each result
 * through a BaseCallBackListener. Both public methods run in the same order: onLoad first, then
 * one of onSuccess or onError when the request, bound to the given LifecycleOwner through with,
 * finishes.
 */
package com.evraria.module_main.net

import androidx.lifecycle.LifecycleOwner
import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_network.discory.DefaultObserver
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.entity.PetEntity
import retrofit2.Retrofit

object PetMessageNetUtils {

    private fun getPetUrl(): Retrofit.Builder {
        return RetrofitUtils.getRetrofitBuilder("https://apis.tianapi.com/")
    }

    /**
     * A new Retrofit instance and service proxy are built on every call, because nothing is cached
     * between requests.
     */
    private fun getPetServices(): PetService = getPetUrl().build().create(PetService::class.java)

    fun getPet(
        owner: LifecycleOwner,
        petName: String,
        callBack: BaseCallBackListener<PetEntity>
    ) {
        // onLoad runs synchronously before the request is even created, so the caller can show
        // progress before any network work starts.
        callBack.onLoad()
        getPetServices().getPet(petName).with(owner).subscribe(object : DefaultObserver<PetEntity>() {
            override fun onSuccess(response: PetEntity) {
                callBack.onSuccess(response)
            }

            override fun onError(message: String) {
                callBack.onError(message)
            }

        })
    }

    fun judgmentPet(
        owner: LifecycleOwner,
        imgBase: String,
        callBack: BaseCallBackListener<PetEntity>
    ) {
        callBack.onLoad()
        getPetServices().judgmentPet(imgBase).with(owner).subscribe(object : DefaultObserver<PetEntity>() {
            override fun onSuccess(response: PetEntity) {
                callBack.onSuccess(response)
            }

            override fun onError(message: String) {
                callBack.onError(message)
            }

        })
    }

}
