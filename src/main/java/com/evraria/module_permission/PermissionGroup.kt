/*
 * Names sets of runtime permissions; each set is chosen once, when the enum is loaded, from the
 * device's SDK level.
 */
package com.evraria.module_permission

import android.Manifest
import android.os.Build

enum class PermissionGroup(val permissions: Array<String>) {
    /** Saving images to the album. */
    STORAGE_IMAGE(
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )
}
