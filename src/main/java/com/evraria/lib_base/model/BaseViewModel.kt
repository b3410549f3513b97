package com.evraria.lib_base.model

import android.app.Activity
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the loading state and the toasts a screen shows; the screen that owns the model shows
 * them (see observeOn).
 */
open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val toast = MutableLiveData<String>()

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    fun showToast(message: String) {
        toast.value = message
    }
}

/**
 * Shows the model's loading state as a dialog over activity and its toasts, for as long as owner
 * lives.
 */
internal fun BaseViewModel.observeOn(owner: LifecycleOwner, activity: Activity) {
    val loadingDialog by lazy {
        AlertDialog.Builder(activity).setView(ProgressBar(activity)).setCancelable(false).create()
    }
    loading.observe(owner) { if (it) loadingDialog.show() else loadingDialog.dismiss() }
    toast.observe(owner) { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
}
