/*
 * Robolectric tests for the home module's book shelves, notes, recycle bin, settings and calendar
 * reminders. Each test points at the test resource server and clears every table. Screens load
 * data asynchronously, so the helpers poll with StartApp.settle until a condition holds. start()
 * waits for a launch, asserts its class and builds the activity from that intent. Stored state is
 * read back through the DAOs by taking each flow's first emission on Dispatchers.IO.
 */
package com.kybook.yuedu

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zaltabex.lib_pictureselect.ui.PictureSelectActivity
import com.zaltabex.libbasecoreui.utils.DateTimeUtils
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.model.data.BookContentData
import com.zaltabex.module_home.model.local.db.AppDatabase
import com.zaltabex.module_home.model.local.db.BookDatabase
import com.zaltabex.module_home.adapter.banner.BijiBannerAdapter
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.zaltabex.module_home.model.local.entity.LajiEntity
import com.zaltabex.module_home.model.local.entity.MarkEntity
import com.zaltabex.module_home.model.local.entity.ShukuEntity
import com.zaltabex.module_home.ui.MainActivity
import com.zaltabex.module_home.ui.biji.BijiFragment
import com.zaltabex.module_home.ui.other.book.BookAddActivity
import com.zaltabex.module_home.ui.other.book.BookInfoActivity
import com.zaltabex.module_home.ui.other.book.BookMarkAddActivity
import com.zaltabex.module_home.ui.setting.LajiActivity
import com.zaltabex.module_home.ui.setting.SettingActivity
import com.zaltabex.module_home.ui.shuku.ShukuFragment
import com.zaltabex.module_home.ui.shuku.ShukuMoreActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShukuBijiTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getInstance(app)
    private val shuku get() = db.shukuDao()

    @Before
    fun clean() {
        // Tests that append to Constants.BASE_URL call this again mid-test before requests that
        // must reach the server.
        ResourceServerEnv.use()
        // Blocks until the clear finishes, so each test starts with empty tables.
        io { db.clearAllTables() }
    }

    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }
    /**
     * Advances the main looper clock by 50 ms, so short posted delays run too.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    /**
     * Fails with the given label when StartApp.settle reports the condition never held.
     */
    private fun until(what: String, cond: () -> Boolean) = assertTrue("timed out: $what", StartApp.settle(done = cond))

    private fun <T : Activity> start(cls: Class<T>): ActivityController<T> {
        // Launches can come from asynchronous work, so this waits with peek, which leaves the
        // intent in place, before consuming it.
        until("start of ${cls.simpleName}") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun <T : Activity> started(cls: Class<T>): T = start(cls).get()

    /**
     * Depth-first search for the first TextView whose whole text equals the given string.
     */
    private fun View.find(text: String): View? = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find(text) }

    private fun Activity.click(id: Int) {
        // Dialog buttons appear asynchronously, so the click waits until the view exists and is
        // shown.
        until("view $id") { window.decorView.findViewById<View>(id)?.isShown == true }
        window.decorView.findViewById<View>(id).performClick()
        idle()
    }

    private fun Activity.click(text: String) {
        until(text) { window.decorView.find(text) != null }
        window.decorView.find(text)!!.performClick()
        idle()
    }

    private fun RecyclerView.clickAt(position: Int) {
        until("row $position") { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * Builds a fresh MainActivity on each call. Page 2 holds the shelves and page 3 the notes, and
     * single() fails unless exactly one fragment of the type is attached.
     */
    private inline fun <reified F : Fragment> tab(page: Int): F {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.viewPager.currentItem = page
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The add tile's dialog, Custom add: the form it opens. */
    private fun <T : Activity> customAdd(f: Fragment, rv: RecyclerView, cls: Class<T>): ActivityController<T> {
        // Row 0 of each list is the add tile, so real entries begin at position 1.
        rv.clickAt(0)
        f.requireActivity().click(R.id.btnCustomAdd)
        return start(cls)
    }

    /** The picker runs over the form, which resumes (and takes DialogX's dialogs again) when it closes. */
    private fun pickCover(form: ActivityController<*>, cover: View, uri: String) {
        // The form is paused before the picker starts, as it would be under a real activity on
        // top.
        cover.performClick()
        form.pause()
        val picker = start(PictureSelectActivity::class.java)
        // The picker starts another activity for a result, and the test answers it with the given
        // uri.
        val request = shadowOf(picker.get()).nextStartedActivityForResult
        shadowOf(picker.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        picker.pause().stop().destroy()
        form.resume()
        idle()
    }

    /**
     * endTime defaults to 0; only the unread shelf test gives one, to check the date row.
     */
    private fun book(title: String, type: Int, endTime: Long = 0) =
        ShukuEntity(cover = "file:///c.png", title = title, author = "作者", content = "简介", startTime = 1, endTime = endTime, type = type)
    /**
     * first() takes the flow's current emission instead of waiting for updates.
     */
    private fun rows(type: Int) = io { shuku.loadAllByType(type).first() }
    private fun notes() = io { db.markDao().loadAll().first() }
    private fun bin() = io { db.lajiDao().loadAll().first() }

    /**
     * Reads the i-th child of a compound button as text, such as a value shown beside its label.
     */
    private fun superText(v: ViewGroup, i: Int) = (v.getChildAt(i) as TextView).text.toString()
    /**
     * Fetches and parses the same book JSON the app requests, giving the expected summary.
     */
    private fun served(b: BookEntity) = Gson().fromJson(URL(Constants.BASE_URL + b.jsonData).readText(), BookContentData::class.java)

    @Test
    fun shelvesShowPlaceholdersThenRowsAndCounts() {
        val f = tab<ShukuFragment>(2)
        // With no rows, each shelf shows four placeholder items and both counts read "0".
        until("placeholders") { f.yiduAdapter.itemCount == 4 && f.weiduAdapter.itemCount == 4 }
        assertEquals(listOf("0", "0"), listOf(f.binding.tvYiduNumber.text, f.binding.tvWeiduNumber.text).map { it.toString() })
        val end = DateTimeUtils.toTimestamp("2030-5-6")
        // Two books go to the read shelf (type 0) and one to the unread shelf (type 1), which also
        // gets an end date.
        io { shuku.addData(book("甲", 0)); shuku.addData(book("乙", 0)); shuku.addData(book("丙", 1, end)) }
        until("rows") { f.binding.tvYiduNumber.text == "2" && f.binding.tvWeiduNumber.text == "1" }
        // 3 items: the add tile plus the two read books.
        assertEquals(3, f.yiduAdapter.itemCount)
        until("unread row") { f.binding.rvWeidu.findViewHolderForAdapterPosition(1) != null }
        val date = f.binding.rvWeidu.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.item_date)
        assertEquals(DateTimeUtils.toDate(end), date.text.toString())
        assertTrue(date.isShown)
    }

    @Test
    fun moreOpensTheShelfOfItsTypeAndABookOpensInfo() {
        io { shuku.addData(book("已读的书", 0)); shuku.addData(book("未读的书", 1)) }
        tab<ShukuFragment>(2).binding.btnWeiduMore.performClick()
        val more = started(ShukuMoreActivity::class.java)
        assertEquals("未读书架", more.binding.textView6.text.toString())
        until("shelf") { more.adapter.itemCount == 2 }
        more.binding.rv.clickAt(1)
        val info = started(BookAddActivity::class.java)
        assertEquals("未读的书", info.binding.etTitle.text.toString())
        assertTrue(info.binding.btnDelete.isShown)
    }

    @Test
    fun customBookIsStoredWithItsTypeAndShown() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val f = tab<ShukuFragment>(2)
        val form = customAdd(f, f.binding.rvWeidu, BookAddActivity::class.java)
        val add = form.get()
        assertEquals("未读", superText(add.binding.btnType, 1))
        add.binding.etTitle.setText("自选书")
        add.binding.etAuthor.setText("某人")
        add.binding.etContent.setText("一段简介")
        idle()
        // Title, author and content alone leave save disabled until a cover is chosen.
        assertFalse(add.binding.btnSave.isEnabled)
        pickCover(form, add.binding.ivCover, "content://media/external/images/media/7")
        assertTrue(add.binding.btnSave.isEnabled)
        // An author made only of a space disables save again.
        add.binding.etAuthor.setText(" ")
        idle()
        assertFalse(add.binding.btnSave.isEnabled)
        add.binding.etAuthor.setText("某人")
        add.binding.btnStartTime.performClick()
        add.click("确定")
        // Keeps the start date the picker set, as shown text, for comparison with the stored
        // timestamp.
        val start = superText(add.binding.btnStartTime, 0)
        add.binding.btnSave.performClick()
        add.click(R.id.btnOk)
        assertTrue(add.isFinishing)
        until("stored") { rows(1).size == 1 }
        val row = rows(1).single()
        assertEquals(listOf("content://media/external/images/media/7", "自选书", "某人", "一段简介", DateTimeUtils.toTimestamp(start)),
            listOf(row.cover, row.title, row.author, row.content, row.startTime))
        until("shown") { f.weiduAdapter.itemCount == 2 && f.binding.tvWeiduNumber.text == "1" }
    }

    @Test
    fun libraryBookSummaryComesFromTheServer() {
        val b = io { BookDatabase.getInstance(app).bookDao().loadRandom(1) }.single()
        Constants.BASE_URL += "missing/" // an error from the server leaves the summary to the user
        // StartApp.crashes collects what is thrown during the block, so an empty list means the
        // failed request did not crash the form.
        assertEquals(listOf<Throwable>(), StartApp.crashes {
            Robolectric.buildActivity(BookAddActivity::class.java, Intent().putExtra("type", "AddLibrary").putExtra("book", b)).setup().get().apply {
                // A condition that never holds just lets queued work run for the whole wait.
                StartApp.settle(1000) { false }
                assertEquals(listOf(b.title, ""), listOf(binding.etTitle, binding.etContent).map { it.text.toString() })
            }
        })
        ResourceServerEnv.use()
        ARouter.getInstance().build(Constants.RouteConfig.BOOK_INFO_PAGE).withSerializable("data", b).navigation()
        // Adding from the info page and choosing the read option must produce a type 0 row.
        started(BookInfoActivity::class.java).apply { binding.btnAdd.performClick(); click(R.id.btnYiDu) }
        val add = started(BookAddActivity::class.java)
        val summary = served(b).contentInfo
        until("summary") { add.binding.etContent.text.toString() == summary }
        add.binding.btnSave.performClick()
        until("stored") { rows(0).size == 1 }
        val row = rows(0).single()
        assertEquals(listOf(b.cover, b.title, b.author, summary), listOf(row.cover, row.title, row.author, row.content))
    }

    @Test
    fun infoUpdatesAndDeletes() {
        io { shuku.addData(book("旧名", 0)) }
        val f = tab<ShukuFragment>(2)
        f.binding.rvYidu.clickAt(1)
        started(BookAddActivity::class.java).apply {
            binding.etTitle.setText("新名")
            binding.btnSave.performClick()
            click(R.id.btnOk)
        }
        until("updated") { rows(0).single().title == "新名" }
        f.binding.rvYidu.clickAt(1)
        val info = started(BookAddActivity::class.java)
        info.binding.btnDelete.performClick()
        // The first OK confirms the delete, and the OK after the rows are gone closes the form.
        info.click(R.id.btnOk)
        until("deleted") { rows(0).isEmpty() }
        info.click(R.id.btnOk)
        assertTrue(info.isFinishing)
    }

    @Test
    fun reminderWritesAnEventWithA180MinuteAlertOnceGrantedKeepsItAndOffDeletesIt() {
        val resolver = shadowOf(app.contentResolver)
        io { shuku.addData(book("提醒", 1)) }
        val f = tab<ShukuFragment>(2)
        // Opens the first unread book, sets the reminder switch unless on is null, and saves.
        val save = { on: Boolean? ->
            f.binding.rvWeidu.clickAt(1)
            started(BookAddActivity::class.java).apply {
                if (on != null) binding.btnNotice.setSwitchIsChecked(on)
                binding.btnSave.performClick()
                idle()
            }
        }
        save(true).apply { // the first save asks for the calendar, which the user then grants
            val request = shadowOf(this).lastRequestedPermission
            shadowOf(app).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
            // PERMISSION_GRANTED is 0, so a zero-filled array grants every requested permission.
            onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
            idle()
        }
        // The destructuring takes the first two inserts, which must be the event and then its
        // reminder.
        val (event, alert) = resolver.insertStatements
        assertEquals(CalendarContract.Events.CONTENT_URI, event.uri)
        assertEquals("提醒", event.contentValues.getAsString(CalendarContract.Events.TITLE))
        assertEquals(CalendarContract.Reminders.CONTENT_URI, alert.uri)
        assertEquals(180, alert.contentValues.getAsInteger(CalendarContract.Reminders.MINUTES))
        val id = alert.contentValues.getAsLong(CalendarContract.Reminders.EVENT_ID)
        // The book's notice column stores the calendar event id.
        until("stored") { rows(1).single().notice == id }
        save(null) // Info shows the reminder on; saving it keeps the one event and its id, at the saved dates
        // Still two inserts after the second save: the existing event was updated, not created
        // again.
        assertEquals(2, resolver.insertStatements.size)
        assertEquals(emptyList<Uri>(), resolver.deletedUris)
        assertEquals(id, rows(1).single().notice)
        val moved = resolver.updateStatements.single()
        assertEquals(Uri.parse("${CalendarContract.Events.CONTENT_URI}/$id"), moved.uri)
        assertEquals(rows(1).single().startTime, moved.contentValues.getAsLong(CalendarContract.Events.DTSTART))
        save(false)
        // Switching the reminder off deletes the event by its id and clears notice.
        assertEquals(listOf(Uri.parse("${CalendarContract.Events.CONTENT_URI}/$id")), resolver.deletedUris)
        until("cleared") { rows(1).single().notice == null }
    }

    @Test
    fun bijiBannerShowsTenBooksWithServedSummaries() {
        Constants.BASE_URL += "missing/" // an error from the server leaves the summaries out
        assertEquals(listOf<Throwable>(), StartApp.crashes {
            val off = tab<BijiFragment>(3).binding.banner
            // The banner still fills to 10 books when summary requests fail.
            until("banner") { off.realCount == 10 }
            StartApp.settle(1000) { false }
        })
        ResourceServerEnv.use()
        val banner = tab<BijiFragment>(3).binding.banner
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        // ViewPager2's first child is its inner RecyclerView, and page() returns the holder of the
        // current page.
        val page = { pages.findViewHolderForAdapterPosition(banner.currentItem) as? BijiBannerAdapter.BijiBannerViewHolder }
        until("summary") { banner.realCount == 10 && page()?.binding?.itemContent?.text?.isNotEmpty() == true }
        // getRealPosition maps the banner's looping position back to a data index.
        val b = banner.adapter.getData(banner.adapter.getRealPosition(banner.currentItem)) as BookEntity
        assertEquals(listOf(b.title, served(b).contentInfo), page()!!.binding.run { listOf(itemTitle, itemContent) }.map { it.text.toString() })
        Constants.BASE_URL += "missing/" // a page rebound to a book whose request fails shows no summary of the book before
        // Rebinding the current holder directly lets the test check that a failed request leaves
        // its summary empty.
        val holder = page()!!
        (banner.adapter as BijiBannerAdapter).onBindView(holder, banner.adapter.getData(0) as BookEntity, 0, 10)
        StartApp.settle(1000) { false }
        assertEquals("", holder.binding.itemContent.text.toString())
    }

    @Test
    fun notesAreAddedAndUpdated() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val f = tab<BijiFragment>(3)
        val form = customAdd(f, f.binding.rv, BookMarkAddActivity::class.java)
        form.get().apply {
            pickCover(form, binding.ivCover, "content://media/external/images/media/9")
            binding.etTitle.setText("书")
            binding.etAuthor.setText("人")
            binding.etContent.setText("第一条笔记")
            binding.btnSave.performClick()
            // The save is confirmed by a dialog whose text is searched for before OK is tapped.
            until("saved") { window.decorView.find("笔记已添加到「笔记页面」") != null }
            click(R.id.btnOk)
        }
        // 2 items: the add tile plus the one new note.
        until("grid") { f.adapter.itemCount == 2 }
        f.binding.rv.clickAt(1)
        started(BookMarkAddActivity::class.java).apply {
            assertEquals(listOf("书", "第一条笔记"), listOf(binding.etTitle, binding.etContent).map { it.text.toString() })
            binding.etContent.setText("改过的笔记")
            binding.btnSave.performClick()
        }
        until("updated") { notes().single().content == "改过的笔记" }
        // Editing only the content keeps the cover chosen when the note was added.
        assertEquals("content://media/external/images/media/9", notes().single().cover)
    }

    @Test
    fun deletingANoteMovesItToTheBinWhichKeepsAtMost20() {
        io {
            // The bin is already at 20 entries before the delete.
            repeat(20) { db.lajiDao().addData(LajiEntity(cover = "", title = "旧$it", author = "", content = "")) }
            db.markDao().addData(MarkEntity(cover = "c", title = "要删的", author = "a", content = "x"))
        }
        val f = tab<BijiFragment>(3)
        f.binding.rv.clickAt(1)
        val info = started(BookMarkAddActivity::class.java)
        info.binding.btnDelete.performClick()
        info.click(R.id.btnOk)
        until("moved") { notes().isEmpty() && bin().last().title == "要删的" }
        // After the delete the bin still holds 20 entries: the oldest one is gone, so the first
        // title is now "旧1", and the deleted note is last.
        assertEquals(listOf(20, "旧1"), bin().run { listOf(size, first().title) })
        info.click(R.id.btnOk)
        assertTrue(info.isFinishing)
    }

    @Test
    fun binRestoresAndClears() {
        io { listOf("留", "丢").forEach { db.lajiDao().addData(LajiEntity(cover = "", title = it, author = "a", content = "c")) } }
        val bin = Robolectric.buildActivity(LajiActivity::class.java).setup().get()
        until("bin") { bin.binding.rv.adapter!!.itemCount == 2 }
        // click(text) takes the first match, so the first entry is restored to the notes and only
        // the second remains for the full delete.
        bin.click("恢复")
        until("restored") { bin.binding.rv.adapter!!.itemCount == 1 }
        bin.click("彻底删除")
        until("cleared") { bin().isEmpty() }
        assertEquals(listOf("留"), notes().map { it.title })
    }

    @Test
    fun settingsShowsTheBinCountAndClearsTheCache() {
        tab<BijiFragment>(3).binding.ivSetting.performClick()
        val empty = started(SettingActivity::class.java)
        // With an empty bin the badge is hidden and tapping the bin entry shows a toast instead of
        // opening it.
        until("badge hidden") { empty.binding.tvNumber.visibility == View.GONE }
        empty.binding.stHuiShouZhan.performClick()
        assertEquals("回收站为空!!", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        io { db.lajiDao().addData(LajiEntity(cover = "", title = "t", author = "a", content = "c")) }
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        until("badge") { setting.binding.tvNumber.text == "1" }
        setting.binding.stHuiShouZhan.performClick()
        assertEquals(LajiActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // A 4096-byte cache file makes the cache size non-zero; clearing must delete it and show
        // "0.00B".
        File(app.cacheDir, "page.tmp").writeBytes(ByteArray(4096))
        setting.binding.stHuanCun.performClick()
        setting.click("确定")
        until("cache") { superText(setting.binding.stHuanCun, 1) == "0.00B" }
        assertFalse(File(app.cacheDir, "page.tmp").exists())
    }
}
