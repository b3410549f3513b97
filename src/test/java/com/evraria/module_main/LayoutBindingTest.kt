/*
 * Inflates each of the module's layouts through its binding class under the app theme, so a layout
 * that lacks a view its binding looks up makes bind throw and fails the test.
 */
package com.evraria.module_main

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {
    @Test
    fun everyLayoutInflatesWithTheViewsItsBindingLooksUp() {
        // Wraps the application in AppTheme, so layouts that resolve theme attributes can inflate.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val parent = FrameLayout(context)
        // Each entry is the three-argument inflate, called with a parent for layout params but
        // without attaching to it.
        listOf<(LayoutInflater, ViewGroup?, Boolean) -> ViewBinding>(
            ActivetyMainTextBinding::inflate, ActivityHomeRvbutBinding::inflate,
            ActivityToolsChangeBinding::inflate, ActivityToolsEncyclopediaBinding::inflate,
            ActivityToolsImageRecognitionBinding::inflate, AdapterBannerImgBinding::inflate,
            AdapterHomeCourseBinding::inflate, AdapterHomeRvbutBinding::inflate,
            AdapterHomeVideoBinding::inflate, AdapterMainToolBinding::inflate,
            AdapterMianTextBinding::inflate, AdapterToolsEncyclopediaBinding::inflate,
            FragmentMainTextBinding::inflate, FragmentMainToolsBinding::inflate,
        ).forEach { assertNotNull(it(LayoutInflater.from(context), parent, false).root) }
    }
}
