/*
 * Drives module_home's screens from MainActivity on a fixed 360x760dp xhdpi screen. It covers tabs
 * and back, the paged home grid, the category banner, book info with served details, the wenan
 * list, banner, search and copy, library tabs, book search, and the search adapter's change
 * notifications. Expected content is computed from the same bundled databases and served JSON the
 * screens read, so assertions compare against data rather than fixed strings. Asynchronous loading
 * is awaited with settle, and every navigation is checked by popping the application's next
 * started intent and building that activity from it.
 */
package com.kybook.yuedu

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.maxcion.pageloadadapter.PageLoadRecyclerVewAdapter
import com.zaltabex.libbasecoreui.adapter.BaseEmptyPageLoadAdapter
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView
import com.zaltabex.module_home.adapter.rv.SearchBookAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.model.local.db.BookDatabase
import com.zaltabex.module_home.model.local.db.WenAnDatabase
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.zaltabex.module_home.model.local.entity.WenAnEntity
import com.zaltabex.module_home.ui.MainActivity
import com.zaltabex.module_home.ui.home.BannerRvFragment
import com.zaltabex.module_home.ui.home.HomeFragment
import com.zaltabex.module_home.ui.other.book.BookAddActivity
import com.zaltabex.module_home.ui.other.book.BookInfoActivity
import com.zaltabex.module_home.ui.other.book.BookMarkAddActivity
import com.zaltabex.module_home.ui.other.library.FragmentRvLibrary
import com.zaltabex.module_home.ui.other.library.LibraryActivity
import com.zaltabex.module_home.ui.other.search.SearchActivity
import com.zaltabex.module_home.ui.setting.SettingActivity
import com.zaltabex.module_home.ui.wenan.WenanActivity
import com.zaltabex.module_home.ui.wenan.WenanFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One page of 1000 rows at offset 0 stands for the whole table in table order. It is read
     * afresh on every access.
     */
    private val books get() = runBlocking { BookDatabase.getInstance(app).bookDao().loadByPage(1000, 0).first() }
    private val wenans get() = runBlocking { WenAnDatabase.getInstance(app).wenanDao().loadAll().first() }

    /**
     * settle's result is asserted, so a condition that never comes true fails the test.
     */
    private fun settle(done: () -> Boolean) = assertTrue(StartApp.settle(done = done))
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Pops the next started intent and checks its target; each call consumes one recorded start.
     */
    private fun next(cls: Class<*>): Intent = shadowOf(app).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }
    /**
     * Builds the target activity from that very intent, so its extras reach the screen.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, next(cls)).setup().get()
    private inline fun <reified F> AppCompatActivity.fragment() = supportFragmentManager.fragments.filterIsInstance<F>().first()
    private val RecyclerView.count get() = adapter!!.itemCount
    /**
     * Scrolls so the row gets bound, waits until its view holder exists, then returns its item
     * view. Rows outside the laid-out window have no holder until then.
     */
    private fun RecyclerView.row(i: Int): View {
        scrollToPosition(i)
        settle { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun toast() = ShadowToast.getLatestToast().view!!.text(android.R.id.message)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Pager page 1 is selected first, so the WenanFragment is among the attached fragments when it
     * is looked up.
     */
    private fun wenanPage() = main().also { it.binding.viewPager.currentItem = 1 }.fragment<WenanFragment>()
    /**
     * Picks the text a wenan row displays from its stored JSON, which is shaped differently per
     * category. The row, copy and search assertions compare against this.
     */
    private fun shown(e: WenAnEntity) = JSONObject(e.jsonstr!!).run {
        when (e.classfy) {
            "经典台词" -> getString("dialogue")
            "ONE一个" -> getString("word")
            "名人名言" -> getJSONArray("list").getJSONObject(0).getString("content")
            else -> getString("content")
        }
    }

    @Test
    fun mainScreenHasFourTabsThatSwitchAndBackReturnsThenExits() {
        val main = main()
        val bar = main.binding.tabbar
        val pager = main.binding.viewPager
        assertEquals(4, bar.childCount)
        assertEquals(4, pager.adapter!!.count)
        // Clicking the third tab moves the pager, and moving the pager moves the bar's selection,
        // so the two follow each other both ways.
        bar.getChildAt(2).performClick()
        assertEquals(2, pager.currentItem)
        pager.currentItem = 3
        assertEquals(3, bar.selectPosition)
        // Back from another page returns to page 0 without finishing; back on page 0 finishes.
        main.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertEquals(0, bar.selectPosition)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun homeGridShowsThirtyBooksThenTheNextPageAndOpensBookInfo() {
        val home = main().fragment<HomeFragment>()
        val rv = home.binding.rv
        // 30 books plus the loading footer at index 30.
        settle { rv.count == 31 }
        assertEquals(PageLoadRecyclerVewAdapter.LOADING_VIEW, rv.adapter!!.getItemViewType(30))
        // Bringing the footer into view loads the next page: 60 books plus the footer.
        rv.row(30)
        settle { rv.count == 61 }
        home.model.loadMore() // two quick calls load the next two pages in turn
        home.model.loadMore()
        // The count ends one above the book total, with the footer row still present after the
        // last page.
        settle { rv.count == books.size + 1 }
        // The last book in table order is the last grid row, so pages arrive in table order.
        assertEquals(books.last().title, rv.row(books.size - 1).text(R.id.item_title))
        val title = rv.row(0).text(R.id.item_title)
        rv.row(0).performClick()
        assertEquals(title, open(BookInfoActivity::class.java).binding.tvTitle.text.toString())
    }

    @Test
    fun homeCategoryBannerShowsItsSliceAndOpensBookInfoAndSettings() {
        val home = main().fragment<HomeFragment>()
        // One tab per entry of Constants.titles.
        assertEquals(Constants.titles.size, home.binding.tabBar.tabCount)
        home.binding.tabBar.getTabAt(2)!!.select()
        // ViewPager2's FragmentStateAdapter tags each fragment f plus its item id, which defaults
        // to the position, so f2 is the third category's page.
        val page = { home.childFragmentManager.findFragmentByTag("f2") as BannerRvFragment? }
        settle { page()?.binding?.banner?.realCount == 20 }
        val pager = page()!!.binding.banner.viewPager2
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.performClick()
        // The third category's slice starts at books.size / 6 * 2. With 120 books that is 40, so
        // the tapped book's id must fall in 41..60, with ids counted from 1.
        val offset = books.size / 6 * 2
        assertTrue(open(BookInfoActivity::class.java).data.id in offset + 1..offset + 20)
        home.binding.ivSetting.performClick()
        next(SettingActivity::class.java)
    }

    @Test
    fun bookInfoShowsServedSummaryAndOnlyThePresentRowsThenAddAndMark() {
        ResourceServerEnv.use()
        // Each served info key, with the layout that must show for it and the text view holding
        // its value.
        val rows = listOf(Triple("页数", R.id.layout2, R.id.tvPageNumber), Triple("丛书", R.id.layout3, R.id.tvCongShu), Triple("ISBN", R.id.layout4, R.id.tvISBN))
        // Fetches the same served JSON the screen loads, read directly with URL.
        val info = { b: BookEntity -> JSONObject(URL(Constants.BASE_URL + b.jsonData).readText()) }
        val keys = { b: BookEntity ->
            info(b).getJSONArray("info_list").let { a -> (0 until a.length()).associate { a.getJSONObject(it).run { getString("key") to getString("value") } } }
        }
        // Takes the first book with all three keys and the first lacking at least one. Both kinds
        // must exist, or indexing [0] throws.
        val (full, partial) = books.partition { b -> keys(b).keys.containsAll(rows.map { it.first }) }.let { it.first[0] to it.second[0] }
        for (book in listOf(partial, full)) {
            ARouter.getInstance().build(Constants.RouteConfig.BOOK_INFO_PAGE).withSerializable("data", book).navigation()
            val screen = open(BookInfoActivity::class.java)
            assertEquals(book.author, screen.binding.tvAuthor.text.toString())
            // The summary arrives after the fetch, so it is awaited rather than read at once.
            settle { screen.binding.tvContent.text.toString() == info(book).getString("content_info") }
            for ((key, layout, value) in rows) {
                // The message names the key. The row's layout is visible exactly when the key is
                // present, and its text then equals the served value.
                assertEquals(key, keys(book)[key] != null, screen.findViewById<View>(layout).visibility == View.VISIBLE)
                keys(book)[key]?.let { assertEquals(it, screen.window.decorView.text(value)) }
            }
        }
        Constants.BASE_URL += "missing/" // an error from the server leaves the details out
        // The failed fetch must leave the list that crashes returns empty.
        assertEquals(listOf<Throwable>(), StartApp.crashes {
            Robolectric.buildActivity(BookInfoActivity::class.java, Intent().putExtra("data", full)).setup().get().apply {
                // The condition never holds; the call only lets the failing fetch run for up to
                // 1000, and its result is ignored.
                StartApp.settle(1000) { false }
                assertTrue(binding.layout2.visibility != View.VISIBLE)
                assertEquals(full.title, binding.tvTitle.text.toString())
            }
        })
        // use is called again before the next fetch, since BASE_URL was altered above.
        ResourceServerEnv.use()
        val screen = Robolectric.buildActivity(BookInfoActivity::class.java, Intent().putExtra("data", full)).setup().get()
        // Each add choice in the popup: btnYiDu must send dataType 0 and btnXiangDu dataType 1 to
        // BookAddActivity, with the book. The popup's button is gone afterwards, so each round
        // opens the popup afresh.
        for ((button, dataType) in listOf(R.id.btnYiDu to 0, R.id.btnXiangDu to 1)) {
            screen.binding.btnAdd.performClick()
            settle { screen.window.decorView.findViewById<View>(button) != null }
            screen.window.decorView.findViewById<View>(button).performClick()
            val add = next(BookAddActivity::class.java)
            assertEquals(dataType, add.getIntExtra("dataType", -1))
            assertEquals(full, add.getSerializableExtra("book"))
            settle { screen.window.decorView.findViewById<View>(button) == null }
        }
        // The mark button opens the mark page in AddLibrary mode.
        screen.binding.btnMark.performClick()
        assertEquals(Constants.MarkType.AddLibrary.name, next(BookMarkAddActivity::class.java).getStringExtra("type"))
    }

    @Test
    fun wenanListShowsTheTextOfEachShapeAndCopyFillsTheClipboard() {
        val rv = wenanPage().binding.rv
        val all = wenans
        settle { rv.count == all.size }
        // The first row of each of four categories must show the text shown picks for that
        // category's JSON shape.
        for (classfy in listOf("经典台词", "ONE一个", "名人名言", "朋友圈文案")) {
            val i = all.indexOfFirst { it.classfy == classfy }
            assertEquals(shown(all[i]), rv.row(i).text(R.id.item_content))
        }
        rv.row(0).findViewById<View>(R.id.item_copy).performClick()
        // Copy puts that same text on the clipboard and toasts.
        assertEquals(shown(all[0]), app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", toast())
    }

    @Test
    fun wenanBannerImagesOpenTheirCategories() {
        val banners = wenanPage().binding.rvBanner
        // The banner images open their titled categories in order. The first one's list holds the
        // 朋友圈文案 entries, and the other two hold the category named by their title.
        for ((i, title) in listOf("一日语", "早安心语", "晚安心语").withIndex()) {
            banners.row(i).performClick()
            val screen = open(WenanActivity::class.java)
            assertEquals(title, screen.binding.tvTitle.text.toString())
            val entries = wenans.filter { it.classfy == if (i == 0) "朋友圈文案" else title }
            settle { screen.binding.rv.count == entries.size }
            assertEquals(shown(entries[0]), screen.binding.rv.row(0).text(R.id.item_content))
        }
    }

    /**
     * A blank search only toasts and opens nothing.
     */
    @Test
    fun wenanSearchToastsWhenBlankListsMatchesAndShowsEmptyView() {
        val page = wenanPage()
        page.binding.btnSearch.performClick()
        assertEquals("请输入搜索关键词", toast())
        // The word is the first two characters of the first wenan's text, so at least one match
        // exists.
        val word = shown(wenans[0]).take(2)
        page.binding.etSearch.setText(word)
        page.binding.btnSearch.performClick()
        val search = open(SearchActivity::class.java)
        val rv = search.binding.rv
        // The expected count is every wenan whose displayed text contains the word, so the search
        // goes by that text.
        settle { rv.count == wenans.count { shown(it).contains(word) } }
        for (i in 0 until rv.count) assertTrue(rv.row(i).text(R.id.item_content).contains(word))
        search.binding.etSearch.setText("没有这句文案")
        search.binding.btnSearch.performClick()
        // A search with no match shows the adapter's empty view as row 0.
        settle { rv.adapter!!.getItemViewType(0) == BaseEmptyPageLoadAdapter.EMPTY_VIEW }
        assertEquals(app.getString(R.string.home_empty), rv.row(0).text(R.id.home_empty_text))
    }

    private fun library(type: Constants.LibraryType): LibraryActivity {
        // Opens the library through its route with the type's name and dataType 1.
        ARouter.getInstance().build("/home/route/BOOK_LIBRARY_PAGE").withString("type", type.name).withInt("dataType", 1).navigation()
        return open(LibraryActivity::class.java)
    }

    @Test
    fun libraryTabsFillTheirGridsAndSelectOpensTheAddPageOfTheType() {
        val pages = listOf(Constants.LibraryType.Shuku to BookAddActivity::class.java, Constants.LibraryType.Biji to BookMarkAddActivity::class.java)
        for ((type, page) in pages) {
            val lib = library(type)
            // Six category tabs; the first one's grid shows 30 books plus the loading footer.
            assertEquals(6, lib.binding.tabBar.tabCount)
            val grid = { i: Int -> (lib.supportFragmentManager.findFragmentByTag("f$i") as FragmentRvLibrary?)?.binding?.root }
            settle { grid(0)?.count == 31 }
            lib.binding.tabBar.getTabAt(3)!!.select()
            settle { (grid(3)?.count ?: 0) > 1 }
            val g = grid(3)!!
            val footer = { g.adapter!!.getItemViewType(g.count - 1) == PageLoadRecyclerVewAdapter.LOADING_VIEW }
            // Scrolls the fourth tab's grid to its last row until no footer remains or the
            // load-more view's state is 3, so all of that tab's pages have been requested.
            settle { g.row(g.count - 1); !footer() || (g.adapter as PageLoadRecyclerVewAdapter<*>).loadMoreView.state == 3 }
            // With 120 books, that fifth is 24 rows.
            assertEquals(books.size / 5, g.count - if (footer()) 1 else 0) // its fifth of the table, no more
            val row = grid(3)!!.row(0)
            // The fourth tab's first book sits at books.size / 5 * 2, for example index 48 of 120.
            assertEquals(books[books.size / 5 * 2].title, row.text(R.id.item_title))
            // Selecting a book opens the type's add page with the book and AddLibrary. Only the
            // Shuku page is checked for dataType 1 passed through from the route.
            row.findViewById<View>(R.id.btnSelect).performClick()
            val intent = next(page)
            assertEquals(row.text(R.id.item_title), (intent.getSerializableExtra("book") as BookEntity).title)
            assertEquals("AddLibrary", intent.getStringExtra("type"))
            if (type == Constants.LibraryType.Shuku) assertEquals(1, intent.getIntExtra("dataType", -1))
        }
    }

    @Test
    fun bookSearchToastsWhenBlankListsMatchingBooksAndShowsEmptyView() {
        // Book search is reached from the Shuku library's search button.
        library(Constants.LibraryType.Shuku).binding.btnSearch.performClick()
        val search = open(SearchActivity::class.java)
        search.binding.btnSearch.performClick()
        assertEquals("请输入搜索关键词", toast())
        val author = books[0].author
        search.binding.etSearch.setText(author)
        search.binding.btnSearch.performClick()
        val rv = search.binding.rv
        // Matches are books whose author or title contains the text, and every listed row must
        // show exactly this author.
        settle { rv.count == books.count { it.author.contains(author) || it.title.contains(author) } }
        for (i in 0 until rv.count) assertEquals(author, rv.row(i).text(R.id.item_author))
        search.binding.etSearch.setText("没有这本书")
        search.binding.btnSearch.performClick()
        settle { rv.adapter!!.getItemViewType(0) == BaseEmptyPageLoadAdapter.EMPTY_VIEW }
    }

    @Test
    fun searchAdapterNotifiesTheRowsItReallyAddsAndRemoves() {
        val adapter = SearchBookAdapter(null, Constants.LibraryType.Shuku.name, 0)
        var rows = adapter.itemCount
        // The observer keeps its own row count from the notifications alone. Inserts must start
        // within the current rows and removals must lie inside them, so a notification for rows
        // that do not exist fails at once.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(start: Int, n: Int) { assertTrue(start <= rows); rows += n }
            override fun onItemRangeRemoved(start: Int, n: Int) { assertTrue(start + n <= rows); rows -= n }
        })
        adapter.setLoadMoreView(SimpleLoadMoreView())
        adapter.setOnLoadMoreListener { }
        adapter.addDataList(books.take(3)) // from the empty view
        assertEquals(adapter.itemCount, rows)
        adapter.setNewData(books.take(6)) // enables the footer
        // Six books plus the footer.
        assertEquals(7, rows)
        adapter.addDataList(books.subList(6, 9))
        adapter.closeLoadMore()
        // Closing load-more removes the footer, leaving nine books, and the observer's count
        // agrees.
        assertEquals(listOf(9, 9), listOf(adapter.itemCount, rows))
    }
}
