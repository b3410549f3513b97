/*
 * Checks the app's screens under Robolectric by starting MainActivity, moving between its tabs and
 * tapping rows, then asserting which activity starts next and what it shows or plays. It covers
 * the tab titles and fragments, the home course buttons and hot videos, switching article lists
 * and opening an article, a recycled article row, the tool rows, and the half-second guard against
 * repeated taps.
 */
package com.evraria.module_main

import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.activity.HomeRvbutActivity
import com.evraria.module_main.activity.TextHtmlActivity
import com.evraria.module_main.activity.ToolsChangeActivity
import com.evraria.module_main.activity.ToolsEncyclopediaActivity
import com.evraria.module_main.activity.ToolsImageRecognitionActivity
import com.evraria.module_main.activity.ToolsPetActivity
import com.evraria.module_main.databinding.AdapterMianTextBinding
import com.evraria.module_main.fragment.MainHomeFragment
import com.evraria.module_main.fragment.MainTextFragment
import com.evraria.module_main.fragment.MainToolsFragment
import com.evraria.module_video.activity.FullScreenVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowVideoView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    /**
     * A FullScreenVideoActivity's only content is its VideoView, so the first child of the content
     * frame is the player; its shadow reports the URI it was given and whether start was called.
     */
    private fun FullScreenVideoActivity.assertPlays(vid: String) {
        val video = findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as VideoView
        assertEquals(vid, shadowOf(video).videoURIString)
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
    }

    @Test
    fun startShowsThreeTabsAndEachTabItsScreen() {
        val main = start(MainActivity::class.java)
        val menu = main.binding.navigation.menu
        // The menu order matches the tabs list, since each item's order equals its index.
        assertEquals(listOf("首页", "攻略", "工具"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Before any selection, the container already holds the home fragment.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is MainHomeFragment)
        assertTrue(main.tab(1) is MainTextFragment)
        assertTrue(main.tab(2) is MainToolsFragment)
        assertTrue(main.tab(0) is MainHomeFragment)
    }

    @Test
    fun homeButtonOpensTheCourseListOfItsLabel() {
        val main = start(MainActivity::class.java)
        val home = main.tab(0) as MainHomeFragment
        assertEquals(listOf("新手", "猫粮", "注意事项"), home.binding.rvbut.texts())
        // The tapped row's label must reach the course screen unchanged, both as the type extra
        // and as its title.
        home.binding.rvbut.tap(1)
        val courses = main.follow<HomeRvbutActivity>()
        assertEquals("猫粮", courses.intent.getStringExtra("type"))
        assertEquals("猫粮", courses.binding.titlebar.text)
        assertEquals(listOf("看懂猫粮配料表", "猫粮", "换粮要慢慢来", "猫粮"), courses.binding.course.texts())
    }

    @Test
    fun hotVideoTapPlaysItsVideo() {
        val main = start(MainActivity::class.java)
        val home = main.tab(0) as MainHomeFragment
        // Three entries are expected from the bundled hot-video asset.
        assertEquals(3, home.binding.video.adapter!!.itemCount)
        home.binding.video.tap(0)
        // Row 0's vid must reach the player unchanged as its video URI.
        main.follow<FullScreenVideoActivity>().assertPlays("https://example.com/pets/video/hot-1.mp4")
    }

    @Test
    fun courseTapPlaysItsVideo() {
        val main = start(MainActivity::class.java)
        (main.tab(0) as MainHomeFragment).binding.rvbut.tap(0)
        val courses = main.follow<HomeRvbutActivity>()
        courses.binding.course.tap(1)
        courses.follow<FullScreenVideoActivity>().assertPlays("https://example.com/pets/video/newbie-2.mp4")
    }

    @Test
    fun articleTabsSwitchListsAndARowOpensItsArticle() {
        val main = start(MainActivity::class.java)
        val articles = main.tab(1) as MainTextFragment
        // Reads the first text of row 0 again on each call, so it sees the list after each switch.
        val firstTitle = { (articles.binding.strategy.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).texts()[0] }
        assertEquals("猫咪竖尾巴是什么意思", firstTitle())
        articles.binding.isCat.performClick()
        idle()
        assertEquals("新手养猫要准备什么", firstTitle())
        articles.binding.isAttention.performClick()
        idle()
        assertEquals("百合花对猫有毒", firstTitle())
        articles.binding.isMeow.performClick()
        idle()
        // Going back to the first list shows its first title again, so switching lists does not
        // change the list that was shown first.
        assertEquals("猫咪竖尾巴是什么意思", firstTitle())

        articles.binding.strategy.tap(1)
        val article = main.follow<TextHtmlActivity>()
        assertEquals("猫咪慢慢眨眼", article.binding.titleBar.text)
        val text = article.binding.htmlText.text as android.text.Spanned
        assertTrue(text.toString().contains("猫咪对你慢慢眨眼，是信任的表示。"))
        // The article text must hold exactly one ImageSpan, besides the sentence checked above.
        assertEquals(1, text.getSpans(0, text.length, ImageSpan::class.java).size)
    }

    @Test
    fun aRecycledArticleRowShowsTheImageAndTextOfItsNewItem() {
        val strategy = (start(MainActivity::class.java).tab(1) as MainTextFragment).binding.strategy
        // Row 1's item has its banner hidden; rebinding that holder to item 0 must make its banner
        // and text visible again, so bindView has to set visibility in both directions rather than
        // only hiding.
        @Suppress("UNCHECKED_CAST")
        val bare = strategy.findViewHolderForAdapterPosition(1) as BaseRvAdapter.BindingHolder<AdapterMianTextBinding>
        assertEquals(View.GONE, bare.binding.banner.visibility)
        strategy.adapter!!.bindViewHolder(bare, 0)
        assertEquals(View.VISIBLE, bare.binding.banner.visibility)
        assertEquals(View.VISIBLE, bare.binding.context.visibility)
    }

    @Test
    fun eachToolRowOpensItsTool() {
        val main = start(MainActivity::class.java)
        val tools = main.tab(2) as MainToolsFragment
        listOf(ToolsEncyclopediaActivity::class, ToolsChangeActivity::class, ToolsPetActivity::class,
            ToolsImageRecognitionActivity::class)
            .forEachIndexed { row, tool ->
                tools.binding.tool.tap(row)
                // Each tap is matched to the next started activity, so the row order must match
                // the order of this list.
                assertEquals(tool.java.name, shadowOf(main).nextStartedActivity.component!!.className)
            }
    }

    @Test
    fun aSecondTapWithinHalfASecondIsIgnored() {
        val main = start(MainActivity::class.java)
        val tools = (main.tab(2) as MainToolsFragment).binding.tool
        tools.tap(0)
        tools.tap(0)
        // This call takes the activity from the first tap; the next must be null because the
        // second tap came within the window.
        shadowOf(main).nextStartedActivity
        assertNull(shadowOf(main).nextStartedActivity)
        // Example: a tap accepted at time t sets nextClick to t plus 500, so after advancing 500
        // ms now equals nextClick, which the >= check accepts.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        tools.tap(0)
        assertEquals(ToolsEncyclopediaActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
