package com.evraria.module_main

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start, not a test: starts the pet API stand-in, runs MainActivity in Robolectric (the
 * Android host) and prints what the home screen shows, on a phone-sized screen. `mvn -B test -Dtest=AppLauncher`; the test
 * run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AppLauncher {
    @Test
    fun start() {
        startPetApi()
        val main = start(MainActivity::class.java)
        println("== ${main.packageManager.getApplicationLabel(main.applicationInfo)}: the home screen shows")
        main.window.decorView.texts().filter { it.isNotBlank() }.forEach(::println)
    }
}
