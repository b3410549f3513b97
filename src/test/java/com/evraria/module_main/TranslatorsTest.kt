package com.evraria.module_main

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.evraria.module_main.activity.ToolsChangeActivity
import com.evraria.module_main.activity.ToolsPetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class TranslatorsTest {
    private val players = mutableListOf<ShadowMediaPlayer>()

    /** The host plays no sound: it takes every clip as one second long and tells each player made. */
    @Before
    fun recordPlayers() {
        DataSource.setFileDescriptorTransform { _, offset -> "asset@$offset" }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    }

    private fun View.press(action: Int) {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        idle()
    }

    private fun Activity.clips(folder: String) = assets.list(folder)!!.map {
        assets.openFd("$folder/$it").use { clip -> DataSource.toDataSource(clip.fileDescriptor, clip.startOffset, clip.length) }
    }

    @Test
    fun humanVoiceTranslatorAnimatesWhilePressedAndPlaysACatOrDogClipOnRelease() {
        val translator = start(ToolsChangeActivity::class.java)
        assertEquals("人音翻译", translator.binding.titleBar.text)
        val box = translator.binding.changeBox
        for ((button, folder) in listOf(translator.binding.cat to "Cat", translator.binding.dog to "Dag")) {
            button.press(MotionEvent.ACTION_DOWN)
            assertEquals(View.VISIBLE, box.visibility)
            assertNotNull(box.animation)
            button.press(MotionEvent.ACTION_UP)
            assertEquals(View.GONE, box.visibility)
            assertNull(box.animation)
            assertTrue(players.last().dataSource in translator.clips(folder))
            assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        }
        assertEquals(2, translator.clips("Cat").size)
    }

    @Test
    fun animalTranslatorShowsOneOfTheTenMessagesOnReleaseUntilConfirmed() {
        val translator = start(ToolsPetActivity::class.java)
        assertEquals("动物翻译", translator.binding.titleBar.text)
        translator.binding.dog.press(MotionEvent.ACTION_DOWN)
        assertEquals(View.VISIBLE, translator.binding.changeBox.visibility)
        translator.binding.dog.press(MotionEvent.ACTION_UP)
        assertEquals(View.GONE, translator.binding.changeBox.visibility)
        val decor = translator.window.decorView
        assertTrue("主人~," in decor.texts())
        val messages = listOf("饿了", "撒娇", "没睡醒", "想喝水", "想出去玩", "摸摸头", "握手", "陪我玩", "我想要玩具", "我想上厕所")
        assertEquals(1, decor.texts().count { it in messages })
        ArrayList<View>().also { decor.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        idle()
        assertFalse("主人~," in decor.texts())
    }
}
