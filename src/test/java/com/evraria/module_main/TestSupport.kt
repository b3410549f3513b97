package com.evraria.module_main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_network.discory.RetrofitUtils
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import petapi.PetApiServer
import java.nio.file.Path

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until condition holds, while other threads (network, Glide) work. */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        idle()
        Thread.sleep(10)
    }
}

/** Starts the pet API stand-in on this machine and points the app's base URL setting at it. */
fun startPetApi(): HttpServer = PetApiServer.start(0, Path.of("stubs/server/petapi/pets.tsv")).also {
    System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, "http://127.0.0.1:${it.address.port}/")
}

fun <T : Activity> start(activity: Class<T>): T = Robolectric.buildActivity(activity).setup().get().also { idle() }

/** Starts the activity that this one started last, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> Activity.follow(): T {
    val intent = shadowOf(this).nextStartedActivity
    val activity = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(activity, intent).setup().get().also { idle() }
}

/** Selects the bottom tab at index and returns the screen it shows. */
fun MainActivity.tab(index: Int): Fragment {
    binding.navigation.selectedItemId = index
    idle()
    return supportFragmentManager.findFragmentById(R.id.container)!!
}

fun RecyclerView.tap(position: Int) {
    scrollToPosition(position)
    idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** The texts shown under this view, in layout order. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
