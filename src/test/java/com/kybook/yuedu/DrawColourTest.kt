/*
 * Drives module_draw's colouring flow end to end under Robolectric. It covers the DrawFragment
 * gallery and its category tabs, and ColorPaintActivity filling svg regions by tap or by button.
 * It also checks that fills persist across reopening and reset, and covers ShowPaintActivity's
 * DBFlow record, its replay, and its save and share actions on external storage. Activities get
 * the path and pic extras a gallery tap sends, and each click is followed by idling the main
 * looper so posted work has run. Fill state is read from each colour row's finish marker, not from
 * pixels.
 */
package com.kybook.yuedu

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_draw.R
import com.ll.module_draw.activity.ColorPaintActivity
import com.ll.module_draw.activity.ShowPaintActivity
import com.ll.module_draw.bean.PaintBean
import com.ll.module_draw.db.AppDatabase
import com.ll.module_draw.fragment.DrawFragment
import com.ll.module_draw.view.ColorPaintView
import com.raizlabs.android.dbflow.sql.language.SQLite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawColourTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val house = "svg/1814.svg" // regions: background (colour 1), wall (2), roof and door (3)

    /**
     * Reads the message text from the latest toast's own view, so the toast must have been shown
     * with a view containing android.R.id.message.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text

    /**
     * Runs every task queued on the main looper that is due now, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds and fully starts the activity with the extras a gallery tap carries. It defaults to
     * the house picture and the pic it is listed with, and the trailing idle lets posted loading
     * finish.
     */
    private fun <T : FragmentActivity> open(cls: Class<T>, path: String = house) =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("path", path).putExtra("pic", R.mipmap.aa_gf_06)).setup()
            .also { idle() }

    private fun colours(a: ColorPaintActivity) = a.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Returns one flag per colour row, true when that row's finish marker is visible. Only three
     * rows are read, matching the three colours of the pictures used here, and the rows must
     * already be laid out for their view holders to exist.
     */
    private fun finished(a: ColorPaintActivity) = (0 until 3).map {
        colours(a).findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.ivFinish).visibility == View.VISIBLE
    }

    private fun click(a: FragmentActivity, id: Int) = a.findViewById<View>(id).performClick().also { idle() }

    /** Taps the svg point (x, y) of the 40x40 picture, fitted and centred in the view. */
    private fun tap(a: ColorPaintActivity, x: Float, y: Float) = a.findViewById<View>(R.id.paintView).run {
        // Scale that fits 40 svg units into the shorter side; for example, a 480x800 view gives s
        // = 12.
        val s = minOf(width, height) / 40f
        // Adds the centring offset to the scaled point. With 480x800 and s = 12, the picture spans
        // 480x480 starting 160 down, so (20, 30) lands at (240, 520).
        val (vx, vy) = (width - 40 * s) / 2 + x * s to (height - 40 * s) / 2 + y * s
        // A down and an up at the same spot make the tap; both carry event time 0.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, vx, vy, 0))
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, vx, vy, 0))
        idle()
    }

    @Test
    fun galleryShowsRecommendedThenEachTabsCategoryAndATapOpensColouring() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DrawFragment()).commitNow()
        idle()
        val grid = host.findViewById<RecyclerView>(R.id.paintList)
        val first = { shadowOf((grid.getChildAt(0).findViewById<ImageView>(R.id.image)).drawable).createdFromResId }
        // Before any tab is chosen, six cards show, and the first is the house picture's
        // thumbnail.
        assertEquals(6, grid.adapter!!.itemCount)
        assertEquals(R.mipmap.aa_gf_06, first())
        // Each tab with its expected card count and the drawable of its first card; the tv_type_3
        // tab is not exercised.
        for ((tab, count, pic) in listOf(Triple(R.id.tv_type_1, 41, R.drawable.katong_1), Triple(R.id.tv_type_2, 68, R.drawable.gufeng_1),
                Triple(R.id.tv_type_4, 15, R.drawable.xiandai_1), Triple(R.id.tv_type_5, 7, R.drawable.zhiwu_1))) {
            click(host, tab)
            assertTrue(host.findViewById<View>(tab).isSelected)
            // Choosing any category deselects the tv_type_0 tab.
            assertFalse(host.findViewById<View>(R.id.tv_type_0).isSelected)
            assertEquals(count, grid.adapter!!.itemCount)
            assertEquals(pic, first())
        }
        // The fourth card of the last chosen tab opens colouring with its svg path and thumbnail.
        // The asset check below confirms that the path names a bundled file.
        grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.image).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ColorPaintActivity::class.java.name, intent.component!!.className)
        assertEquals("svg/860.svg", intent.getStringExtra("path"))
        assertEquals(R.mipmap.aa_zw_01, intent.getIntExtra("pic", 0))
        assertTrue(app.assets.list("svg")!!.contains("860.svg"))
    }

    @Test
    fun tappedFillsSurviveReopeningAndFillingEveryRegionOpensShowPaint() {
        var a = open(ColorPaintActivity::class.java).get()
        // The house has three colours, so three colour rows.
        assertEquals(3, colours(a).adapter!!.itemCount)
        tap(a, 20f, 30f) // the wall, while colour 1 is chosen: nothing
        assertEquals(listOf(false, false, false), finished(a))
        // Row 1 is colour 2, the wall's colour, so the same tap now fills the wall and marks that
        // row finished.
        colours(a).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        tap(a, 20f, 30f)
        assertEquals(listOf(false, true, false), finished(a))
        a.finish()
        // Reopening the same path restores the wall fill, so fills are kept outside the activity
        // instance.
        a = open(ColorPaintActivity::class.java).get()
        assertEquals(listOf(false, true, false), finished(a))
        click(a, R.id.btnColorAuto) // colour 1, chosen again on reopening
        assertEquals(listOf(true, true, false), finished(a))
        // With the roof and door still unfilled, the screen stays open.
        assertFalse(a.isFinishing)
        // Filling the rest moves on to ShowPaintActivity with the path, the pic and a colour count
        // of 3, and finishes this screen.
        click(a, R.id.btnColorAll)
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(ShowPaintActivity::class.java.name, intent.component!!.className)
        assertEquals(house, intent.getStringExtra("path"))
        assertEquals(R.mipmap.aa_gf_06, intent.getIntExtra("pic", 0))
        assertEquals(3, intent.getIntExtra("color", 0))
        assertTrue(a.isFinishing)
    }

    @Test
    fun resetClearsTheFillsForGood() {
        var a = open(ColorPaintActivity::class.java, "svg/1895.svg").get()
        click(a, R.id.btnColorAuto)
        assertEquals(listOf(true, false, false), finished(a))
        // Reset clears the markers at once. Reopening shows the fills were also cleared from
        // storage.
        click(a, R.id.btnReset)
        assertEquals(listOf(false, false, false), finished(a))
        a = open(ColorPaintActivity::class.java, "svg/1895.svg").get()
        assertEquals(listOf(false, false, false), finished(a))
    }

    @Test
    fun showPaintRecordsOnePaintBeanPerPath() {
        // Opening the result screen twice for one path must still leave a single row for it, while
        // a second path gets a row of its own.
        repeat(2) { open(ShowPaintActivity::class.java) }
        open(ShowPaintActivity::class.java, "svg/860.svg")
        val beans = SQLite.select().from(PaintBean::class.java).queryList().groupBy { it.path }
        assertEquals(1, beans[house]!!.size)
        assertEquals(1, beans["svg/860.svg"]!!.size)
        // The stored row carries finishi 1 and the pic extra it was opened with.
        assertEquals(1, beans[house]!![0].finishi)
        assertEquals(R.mipmap.aa_gf_06, beans[house]!![0].pic)
    }

    @Test
    fun playReplaysTheColouringFromBlankThenItsThreadEnds() {
        val colour = open(ColorPaintActivity::class.java).get()
        click(colour, R.id.btnColorAll)
        // The result screen is built from the exact intent that colouring started.
        val a = Robolectric.buildActivity(ShowPaintActivity::class.java, shadowOf(colour).nextStartedActivity).setup().get()
        val view = a.findViewById<ColorPaintView>(R.id.colorview)
        // Counts the region rows stored for the house path through the region DAO.
        val regions = { AppDatabase.getInstance().regionDao().getRegions(house).size }
        val total = (0 until 3).sumOf { view.getRegionCount(it) }
        // After every colour is filled, each region of the three colours is stored, so the stored
        // count equals the view's total.
        assertEquals(total, regions())
        click(a, R.id.tv_bofang)
        // Play starts from blank: no filled regions in the view and no stored region rows.
        assertEquals(listOf(0, 0, 0), (0 until 3).map { view.getFilledCount(it) })
        assertEquals(0, regions())
        // True while any live thread has a stack frame in ShowPaintActivity or one of its nested
        // or anonymous classes, whose names all start with the activity's name. This is how the
        // replay thread is detected.
        val playing = { Thread.getAllStackTraces().values.any { t -> t.any { it.className.startsWith(ShowPaintActivity::class.java.name) } } }
        // Waits, with a limit of 10000, until the view reports finished and no replay thread
        // remains. The stored regions must then be back to the full total.
        assertTrue(StartApp.settle(10000) { view.isFinished && !playing() })
        assertEquals(total, regions())
    }

    /**
     * Every file in the camera folder of external storage. orEmpty covers a folder that does not
     * exist, where listFiles returns null.
     */
    private fun jpegs() = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles().orEmpty().toSet()

    @Test
    fun saveWritesAJpegOnlyWhenStorageIsGranted() {
        val a = open(ShowPaintActivity::class.java).get()
        val before = jpegs()
        click(a, R.id.tv_baocun)
        val request = shadowOf(a).lastRequestedPermission
        // Answers the save's permission request with a denial for every requested permission, as
        // the system would.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals("请先同意获取权限", toast())
        // A denied save writes no file.
        assertEquals(before, jpegs())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val dcim = File(Environment.getExternalStorageDirectory(), "DCIM")
        val now = System.currentTimeMillis() // a folder can't be created, or the file can't be written
        // Two failure setups. First, DCIM is replaced by an empty regular file, so no folder can
        // be made under it. Then that file is removed and directories are created at the jpeg
        // names for the current second and the next five, so a picture named by the save time
        // finds a directory in its place.
        for (block in listOf({ dcim.deleteRecursively(); dcim.writeText("") }, { dcim.delete(); (0..5L).forEach {
                File(dcim, "Camera/paint_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date(now + it * 1000)) + ".jpg").mkdirs() } })) {
            block()
            click(a, R.id.tv_baocun)
            // Advances the clock by one second so work the save posted with a delay runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals("保存失败", toast())
            // A failed save leaves nothing to share.
            click(a, R.id.tv_fenxiang)
            assertEquals("请先保存图片！", toast())
        }
        // Removing DCIM clears both obstacles, so the next save succeeds.
        dcim.deleteRecursively()
        click(a, R.id.tv_baocun)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly one new file must appear.
        val jpeg = (jpegs() - before).single()
        assertTrue(jpeg.name.endsWith(".jpg"))
        // A JPEG starts with the byte 0xFF of its start-of-image marker.
        assertEquals(0xFF.toByte(), jpeg.readBytes()[0])
        assertEquals("图片已经保存在相册中！", toast())
    }

    @Test
    fun shareNeedsASavedPictureThenSharesItThroughTheFileProvider() {
        val a = open(ShowPaintActivity::class.java).get()
        val before = jpegs()
        click(a, R.id.tv_fenxiang)
        assertEquals("请先保存图片！", toast())
        // Sharing before any save only toasts and starts no activity.
        assertEquals(null, shadowOf(a).nextStartedActivity)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(a, R.id.tv_baocun)
        click(a, R.id.tv_fenxiang)
        // The started intent is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream uri comes from the FileProvider with this authority and ends with the saved
        // file's name.
        assertEquals("com.littlez.draw.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith((jpegs() - before).single().name))
    }
}
