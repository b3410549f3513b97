/*
 * Asks at runtime for whichever permissions of a group are still missing, and runs a callback once
 * all are granted.
 */
package com.evraria.module_permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Gives each registration its own key, since the registry holds one launcher per key.
 */
private val nextRequest = AtomicInteger()

/**
 * Runs granted once every permission of group is granted, asking for the missing ones first;
 * when one is refused, shows message instead.
 */
fun ComponentActivity.requestPermission(group: PermissionGroup, message: String, granted: () -> Unit) {
    val missing = group.permissions.filter {
        ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        granted()
        return
    }
    // lateinit lets the result callback refer to its own launcher, so it unregisters itself after
    // its single result.
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    launcher = activityResultRegistry.register(
        "permission#${nextRequest.incrementAndGet()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher.unregister()
        // An empty result counts as refused, as when the request is cancelled.
        if (result.isNotEmpty() && result.values.all { it }) {
            granted()
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
    launcher.launch(missing.toTypedArray())
}
