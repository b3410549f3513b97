package com.evraria.module_main

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.evraria.lib_network.discory.RetrofitUtils
import com.evraria.module_main.activity.ToolsEncyclopediaActivity
import com.evraria.module_main.activity.ToolsImageRecognitionActivity
import com.evraria.module_main.entity.PetEntity
import com.evraria.module_main.entity.ResultList
import com.evraria.module_permission.PermissionGroup
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class PetToolsTest {
    private lateinit var server: HttpServer
    private val hot = listOf("哈士奇", "泰迪", "法老王猎犬", "比熊犬", "拉布拉多猎犬", "阿拉斯加雪橇犬",
        "狸花猫", "折耳猫", "布偶猫", "德文卷毛猫", "中华田园猫", "暹罗猫", "波斯猫")

    @Before
    fun startServer() {
        server = startPetApi()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun ToolsEncyclopediaActivity.shownBreed() = binding.PetName.text.toString().substringBefore(" / ")

    private fun ToolsEncyclopediaActivity.search(name: String) {
        binding.etSearch.setText(name)
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun idleUntilToast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun encyclopediaFirstLooksUpAHotBreedAndFillsTheCard() {
        val encyclopedia = start(ToolsEncyclopediaActivity::class.java)
        idleUntil { encyclopedia.binding.PetName.text.isNotEmpty() }
        assertTrue(encyclopedia.shownBreed() in hot)
        assertTrue(encyclopedia.binding.PriceLife.text.contains("元/"))
        assertTrue(encyclopedia.binding.careKnowledge.text.contains("\n"))
        assertEquals("宠物大全", encyclopedia.binding.titlebar.text)
        idleUntil { encyclopedia.binding.img.drawable != null }
    }

    @Test
    fun searchShowsTheTypedBreedOrTheServersErrorCode() {
        val encyclopedia = start(ToolsEncyclopediaActivity::class.java)
        idleUntil { encyclopedia.binding.PetName.text.isNotEmpty() }
        val typed = if (encyclopedia.shownBreed() == "布偶猫") "暹罗猫" else "布偶猫"
        encyclopedia.search(typed)
        idleUntil { encyclopedia.shownBreed() == typed }
        encyclopedia.search("柯基")
        idleUntilToast("错误码：250")
        assertEquals(typed, encyclopedia.shownBreed())
        encyclopedia.model.getPet().value = PetEntity(200, "success", ResultList(emptyList()))
        assertEquals(typed, encyclopedia.shownBreed())
    }

    @Test
    fun refreshLooksUpAnotherHotBreed() {
        val encyclopedia = start(ToolsEncyclopediaActivity::class.java)
        var answers = 0
        encyclopedia.model.getPet().observeForever { answers++ }
        idleUntil { answers == 1 }
        encyclopedia.binding.refresh.performClick()
        idleUntil { answers == 2 }
        assertTrue(encyclopedia.shownBreed() in hot)
    }

    /** The device's media store, as far as saving to the album goes: it files every image as album/7, to be read back. */
    private class AlbumProvider : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.parse("content://media/album/7")
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, where: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
        override fun query(uri: Uri, columns: Array<out String>?, where: String?, args: Array<out String>?, order: String?): Cursor? = null
    }

    @Test
    fun downloadSavesTheCardAsPngOnceStorageIsGranted() {
        val encyclopedia = start(ToolsEncyclopediaActivity::class.java)
        idleUntil { encyclopedia.binding.PetName.text.isNotEmpty() }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, AlbumProvider())
        val saved = ByteArrayOutputStream()
        shadowOf(encyclopedia.contentResolver).apply {
            registerOutputStream(Uri.parse("content://media/album/7"), saved)
            registerInputStreamSupplier(Uri.parse("content://media/album/7")) { saved.toByteArray().inputStream() }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionGroup.STORAGE_IMAGE.permissions)
        encyclopedia.binding.download.performClick()
        idle()
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        assertEquals("PNG", String(saved.toByteArray().copyOfRange(1, 4)))
    }

    @Test
    fun downloadShowsThePermissionMessageWhenStorageIsRefused() {
        val encyclopedia = start(ToolsEncyclopediaActivity::class.java)
        encyclopedia.binding.download.performClick()
        val request = shadowOf(encyclopedia).lastRequestedPermission
        assertEquals(PermissionGroup.STORAGE_IMAGE.permissions.toList(), request.requestedPermissions.toList())
        encyclopedia.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals("需要您同意以下权限才能正常使用", ShadowToast.getTextOfLatestToast())
    }

    private fun ToolsImageRecognitionActivity.pick(file: File) {
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun recognitionShowsEachAnsweredBreedWithItsTrust() {
        val photo = File.createTempFile("photo", ".png")
        val pixels = Random(1).let { random -> IntArray(640 * 480) { random.nextInt() } }
        photo.outputStream().use { Bitmap.createBitmap(pixels, 640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val recognition = start(ToolsImageRecognitionActivity::class.java)
        recognition.pick(photo)
        idleUntil { recognition.binding.banner.realCount > 0 }
        assertEquals(3, recognition.binding.banner.realCount)
        idle()
        assertTrue(recognition.binding.banner.texts().any { Regex("""\d+(\.\d)?%""").matches(it) })
        assertEquals("宠物识别", recognition.binding.titlebar.text)
        for (page in 1..3) {
            recognition.binding.banner.setCurrentItem(page, false)
            idleUntil { (recognition.binding.banner.findViewById<View>(R.id.img) as ImageView).drawable != null }
        }
    }

    @Test
    fun recognitionOfAFileThatIsNoImageShowsTheErrorCode() {
        val notAPhoto = File.createTempFile("notes", ".txt").apply { writeText("not an image") }
        val recognition = start(ToolsImageRecognitionActivity::class.java)
        recognition.pick(notAPhoto)
        idleUntilToast("错误码：260")
    }

    @Test
    fun networkErrorsReachTheToastThroughOnError() {
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/nowhere/")
        val missing = start(ToolsEncyclopediaActivity::class.java)
        idleUntil { missing.model.loading.value == false }
        assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast())

        server.stop(0)
        System.setProperty(RetrofitUtils.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        val unreachable = start(ToolsEncyclopediaActivity::class.java)
        idleUntil { unreachable.model.loading.value == false }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"))
    }
}
