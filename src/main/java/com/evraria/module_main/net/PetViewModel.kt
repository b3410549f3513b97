/*
 * Holds two LiveData results, one for a pet lookup by name and one for pet recognition from an
 * image string, each filled through PetMessageNetUtils. Every request shows loading when it starts
 * and hides it when it ends. A response is posted only when its code is 200. Other codes and
 * transport errors become toasts instead.
 */
package com.evraria.module_main.net

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evraria.lib_base.listener.BaseCallBackListener
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.module_main.entity.PetEntity

/**
 * The LifecycleOwner is kept for the view model's whole life and passed to every request, so each
 * subscription is bound to it.
 */
class PetViewModel(private val lifecycleOwner : LifecycleOwner): BaseViewModel() {

    private val pet = MutableLiveData<PetEntity>()
    /**
     * The two getPet overloads share a name: the one with no arguments returns the LiveData to
     * observe, and the one that takes a name starts a request.
     */
    fun getPet() = pet
    fun getPet(petName: String){
        PetMessageNetUtils.getPet(lifecycleOwner,petName,object : BaseCallBackListener<PetEntity>{
            override fun onLoad() {
                showLoading()
            }

            override fun onError(message: String) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: PetEntity) {
                hideLoading()
                if (data.code == 200) {
                    // postValue works from any thread, so delivery does not depend on which thread
                    // runs this callback. A response with code 250, for example, posts nothing and
                    // shows the toast with 250 appended.
                    getPet().postValue(data)
                } else {
                    showToast("错误码：" + data.code)
                }
            }

        })
    }

    private val judgment = MutableLiveData<PetEntity>()
    fun getJudgment() = judgment
    fun judgmentPet(imgBase: String){
        // The argument is sent as the img form field, and the result goes to getJudgment() under
        // the same code-200 rule.
        PetMessageNetUtils.judgmentPet(lifecycleOwner,imgBase,object : BaseCallBackListener<PetEntity>{
            override fun onLoad() {
                showLoading()
            }

            // An error leaves the judgment LiveData unchanged, so observers keep the previous
            // result.
            override fun onError(message: String) {
                hideLoading()
                showToast(message)
            }

            override fun onSuccess(data: PetEntity) {
                hideLoading()
                if (data.code == 200) {
                    getJudgment().postValue(data)
                } else {
                    showToast("错误码：" + data.code)
                }
            }

        })
    }

}
