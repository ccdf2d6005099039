/*
 * Robolectric tests that drive the drawing module's screens through real launch intents. A plain
 * host activity starts each screen, and started() asserts the class of the next recorded intent
 * before building that activity from it. Behaviour is checked through rendered pixels, toasts,
 * dialogs and the files in FileUtil.getLinmoPath(), not through internal state. Strokes are
 * synthetic touch sequences on the drawing view, sampled back from its bitmap or from the saved
 * PNG.
 */
package com.kybook.yuedu

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_draw.R
import com.ll.module_draw.draw.LinMoActivity
import com.ll.module_draw.draw.ListMuBanActivity
import com.ll.module_draw.draw.LocalZuoPinActivity
import com.ll.module_draw.draw.MyDoodleActivity
import com.ll.module_draw.util.FileUtil
import com.ll.module_draw.util.SharedPreferencesFactory
import com.ll.module_draw.view.DrawingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Native graphics mode makes bitmaps hold real pixels, which the stroke, undo and PNG checks read
 * back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawTraceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so each test instance builds one plain activity, used only as the context for the show
     * helpers.
     */
    private val host by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Runs the tasks queued on the main looper, such as posted UI work after a click.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> started(cls: Class<T>): T {
        // nextStartedActivity consumes the recorded intent, so successive calls check launches in
        // order.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * The value show returns is ignored; the screen under test is the one built from the recorded
     * intent.
     */
    private fun linMo(pos: Int): LinMoActivity = LinMoActivity.show(host, pos).let { started(LinMoActivity::class.java) }

    private fun works() = File(FileUtil.getLinmoPath()).listFiles()!!.map { it.name }

    /**
     * Compares one centre pixel, so showsStep treats two images as the same step when their
     * centres match.
     */
    private fun centre(bitmap: Bitmap) = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)

    private fun showsStep(a: Activity, res: Int) = assertEquals(centre(BitmapFactory.decodeResource(a.resources, res)),
        centre((a.findViewById<ImageView>(R.id.iv_image).drawable as BitmapDrawable).bitmap))

    /**
     * Draws a horizontal line from x 20 to x 200 at height y; drawn() samples x 100, which lies on
     * it.
     */
    private fun stroke(a: Activity, y: Float) = a.findViewById<View>(R.id.img_screenshot).run {
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f))
            // The arguments are downTime, eventTime, action, x, y and metaState.
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    /**
     * Reads DrawingView's bitmap at the same coordinates the touch events used.
     */
    private fun drawn(a: Activity, y: Int) = a.findViewById<DrawingView>(R.id.img_screenshot).imageBitmap.getPixel(100, y)

    @Test
    fun templateTapOpensLinMoAtThatPositionAndMyWorksOpensTheList() {
        ListMuBanActivity.show(host)
        val list = started(ListMuBanActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("花朵", rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.tv_title).text)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Tapping row 2 must open the drawing screen on that template's first step image.
        showsStep(started(LinMoActivity::class.java), R.drawable.muban_3_1)
        list.findViewById<TextView>(R.id.top_bar_buy_known).apply { assertEquals("我的作品", text) }.performClick()
        started(LocalZuoPinActivity::class.java)
    }

    @Test
    fun previousAndNextStopAtTheEndsWithTheirToasts() {
        // At step 1, the previous button shows the first-step toast and stays put. Of three next
        // taps, two reach step 3 and the third shows the last-step toast, so the step image after
        // the final tap is muban_4_3.
        val a = linMo(3)
        a.findViewById<View>(R.id.iv_hou).performClick()
        assertEquals("这是第一步骤哦", ShadowToast.getTextOfLatestToast())
        showsStep(a, R.drawable.muban_4_1)
        repeat(3) { a.findViewById<View>(R.id.iv_qian).performClick() }
        assertEquals("最后一个步骤了", ShadowToast.getTextOfLatestToast())
        showsStep(a, R.drawable.muban_4_3)
        a.findViewById<View>(R.id.iv_hou).performClick()
        showsStep(a, R.drawable.muban_4_2)
    }

    private fun saveConfirmed(a: Activity) {
        // Each save asks for confirmation first, and the test accepts it.
        a.findViewById<View>(R.id.save).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun strokesThenConfirmedSaveWriteAPngIntoTheWorksFolderOnlyWithStorageGranted() {
        val a = linMo(1)
        stroke(a, 50f)
        saveConfirmed(a)
        // Without storage permission a confirmed save writes nothing and requests the permission.
        assertEquals(listOf<String>(), works())
        val refused = shadowOf(a).lastRequestedPermission // a refusal says why, and a later save asks again
        a.onRequestPermissionsResult(refused.requestCode, refused.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("保存作品需要存储权限", ShadowToast.getTextOfLatestToast())
        saveConfirmed(a)
        // A new request object shows the second save asked for permission again.
        assertTrue(refused !== shadowOf(a).lastRequestedPermission)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        saveConfirmed(a)
        val saved = works().single()
        assertTrue(saved.endsWith(".png"))
        val png = File(FileUtil.getLinmoPath() + saved).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The saved PNG matches the canvas: black on the stroke at y 50, white off it at y 150.
        assertEquals(Color.BLACK, png.getPixel(100, 50))
        assertEquals(Color.WHITE, png.getPixel(100, 150))
        // After a successful save the latest dialog is a progress dialog carrying the success
        // message.
        val popup = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(popup.isShowing)
        assertEquals("保存成功", shadowOf(popup).message)
    }

    @Test
    fun undoDropsTheLastStroke() {
        val a = linMo(0)
        stroke(a, 30f)
        stroke(a, 90f)
        // Undo removes only the later stroke at y 90; the one at y 30 stays.
        a.findViewById<View>(R.id.undo).performClick()
        assertEquals(Color.BLACK, drawn(a, 30))
        assertEquals(Color.WHITE, drawn(a, 90))
    }

    @Test
    fun slotsTakeSavedColoursAndAPaletteTapSetsTheCurrentSlotAndPen() {
        // Stored before launch so slot 2 starts with it, while slot 1 keeps its default red.
        SharedPreferencesFactory.saveInteger(app, "saved_color2", Color.MAGENTA)
        val a = linMo(0)
        val slot = { n: Int -> a.findViewById<ImageView>(n).drawable as ColorDrawable }
        assertEquals(ContextCompat.getColor(a, R.color.red), slot(R.id.current_pen1).color)
        assertEquals(Color.MAGENTA, slot(R.id.current_pen2).color)
        a.findViewById<View>(R.id.current_pen2).performClick()
        stroke(a, 30f)
        assertEquals(Color.MAGENTA, drawn(a, 30))
        // The first cell of the second palette row; its own background colour is the expected
        // value.
        val blue = (a.findViewById<TableLayout>(R.id.colortable).getChildAt(1) as TableRow).getChildAt(0)
        blue.performClick()
        val colour = (blue.background as ColorDrawable).color
        assertEquals(colour, slot(R.id.current_pen2).color)
        stroke(a, 90f)
        assertEquals(colour, drawn(a, 90))
        // A fresh launch shows the tapped colour in slot 2, so the slot colour was saved.
        assertEquals(colour, (linMo(0).findViewById<ImageView>(R.id.current_pen2).drawable as ColorDrawable).color)
    }

    @Test
    fun myWorksListsTheSavedPicturesOrTheEmptyView() {
        LocalZuoPinActivity.show(host, "")
        started(LocalZuoPinActivity::class.java).run {
            // With no saved works, the empty view shows and the list is hidden.
            assertEquals(View.VISIBLE, findViewById<View>(R.id.empty).visibility)
            assertEquals(View.GONE, findViewById<View>(R.id.rv).visibility)
        }
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        // Saved without an extension, yet the list shows "a.png" and "b.png", so the names gain
        // ".png" between saving and display.
        for (name in listOf("a", "b")) LinMoActivity.saveBitmap(FileUtil.getLinmoPath() + name, bitmap, Bitmap.CompressFormat.PNG, 100)
        LocalZuoPinActivity.show(host, "")
        val rv = started(LocalZuoPinActivity::class.java).findViewById<RecyclerView>(R.id.rv)
        assertEquals(View.VISIBLE, rv.visibility)
        assertEquals(setOf("a.png", "b.png"),
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }.toSet())
    }

    @Test
    fun doodleSaveWritesIntoTheWorksFolderAndToasts() {
        MyDoodleActivity.show(host)
        val doodle = started(MyDoodleActivity::class.java)
        // The save control is found by its text, and single() also asserts that exactly one view
        // carries it.
        val save = ArrayList<View>().also { doodle.window.decorView.findViewsWithText(it, "保存", View.FIND_VIEWS_WITH_TEXT) }.single()
        save.performClick()
        idle()
        assertTrue(works().single().endsWith(".png"))
        // The toast uses a custom view, so its text is read from the message TextView rather than
        // from ShadowToast's text.
        assertEquals("已保存作品到相册", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
    }
}
