/*
 * Searches either book records or stored "wenan" entries by keyword and shows the matches in a
 * list. The fields type, dataType and wenan come from the launch intent through the companion
 * injector, and type must hold a value before initView reads it to pick a branch. Two text
 * watchers keep isOk and wenan in step with the search box, and the search button checks isOk
 * before it does anything. The Biji and Shuku types fill a three-column grid from
 * bookDao().searchSomething. Every other type fills a single-column list through search(), which
 * runs once at start with the injected wenan and then again on each button press.
 */
package com.zaltabex.module_home.ui.other.search

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.utils.KeyboardUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.rv.SearchBookAdapter
import com.zaltabex.module_home.adapter.rv.SearchWenanAdapter
import com.zaltabex.module_home.databinding.ActivitySearchBinding
import com.zaltabex.module_home.model.data.WenAnData
import com.zaltabex.module_home.model.data.WenAnData1
import com.zaltabex.module_home.model.data.WenAnData2
import com.zaltabex.module_home.model.data.WenAnData3
import com.zaltabex.module_home.model.local.dao.WenAnDao
import com.zaltabex.module_home.model.local.db.BookDatabase
import com.zaltabex.module_home.model.local.db.WenAnDatabase
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SearchActivity : BaseViewModelActivity2<BaseViewModel2, ActivitySearchBinding>() {
    /**
     * Declared lateinit, so initView throws when no "type" extra was injected.
     */
    lateinit var type: String
    @JvmField
    var dataType = 0

    @JvmField
    var wenan: String = ""
    override fun createViewModel(): BaseViewModel2 = BaseViewModel2()

    override fun createViewBinding(): ActivitySearchBinding = ActivitySearchBinding.inflate(layoutInflater)
    /**
     * Stays true only while the box holds non-blank text, so a search box of spaces alone is
     * rejected with a toast.
     */
    private var isOk = false
    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        //为编辑框添加文本监听器
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable leaves isOk at its previous value.
                s?.let {
                    //用于限制启用按钮
                    isOk = it.isNotBlank()
                }
            }
        })
        // Copies the raw text into wenan on every change, blank text included.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                wenan = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        val bookDatabase = BookDatabase.getInstance(this)
        // Any type other than these two falls into the wenan branch below.
        if (type == Constants.LibraryType.Biji.name || type == Constants.LibraryType.Shuku.name) {
            val adapter = SearchBookAdapter(null, type, dataType)
            adapter.setEmptyViewId(R.layout.layout_empty)
            binding.rv.layoutManager = GridLayoutManager(this, 3)
            binding.rv.adapter = adapter
            binding.btnSearch.setOnClickListener {
                if (isOk) {
                    lifecycleScope.launch {
                        val dao = bookDatabase.bookDao()
                        // Searches with the box text exactly as typed, untrimmed; the coroutine is
                        // cancelled with the activity's lifecycle.
                        val books = dao.searchSomething(binding.etSearch.text.toString())
                        adapter.setNewData(books)
                        KeyboardUtils.hideKeyboard(this@SearchActivity)
                    }
                } else {
                    ToastUtils.showShort("请输入搜索关键词")
                }
            }
        } else {
            //文案模块类型
            binding.etSearch.setText(wenan)
            // The setText call just above fires both watchers, so isOk already reflects whether
            // the injected wenan is non-blank.
            val dao = WenAnDatabase.getInstance(this).wenanDao()
            val adapter = SearchWenanAdapter(null)
            adapter.setEmptyViewId(R.layout.layout_empty)
            binding.rv.layoutManager = LinearLayoutManager(this)
            binding.rv.adapter = adapter
            val gson = Gson()
            lifecycleScope.launch {
                // The first search ignores isOk; with wenan "" every entry matches, since
                // contains("") is true.
                search(dao, gson, adapter, wenan)
                // The listener is attached only after the first search returns, so taps before
                // then do nothing.
                binding.btnSearch.setOnClickListener {
                    if (isOk) {
                        lifecycleScope.launch {
                            search(dao, gson, adapter, binding.etSearch.text.toString())
                            KeyboardUtils.hideKeyboard(this@SearchActivity)
                        }

                    } else {
                        ToastUtils.showShort("请输入搜索关键词")
                    }
                }
            }
        }

    }

    suspend fun search(dao: WenAnDao, gson: Gson, adapter: SearchWenanAdapter, key: String) {
        // Takes one snapshot of all entries from the DAO's flow and filters it in memory; the wait
        // dialog shows only after loading ends.
        val entries = dao.loadAll().first()
        WaitDialog.show("搜索中!!!")
        // Any parse error stops the whole filter, and the adapter then keeps its old data.
        kotlin.runCatching {
            val matches = entries.filter {
                // The classfy value picks which data class parses jsonstr and which field is
                // matched; unknown categories fall to WenAnData.content.
                when (it.classfy) {
                    "ONE一个" -> {
                        gson.fromJson(it.jsonstr, WenAnData3::class.java).word.contains(key)
                    }
                    "名人名言" -> {
                        // Only the first quote's content is checked, and an empty list throws
                        // here.
                        gson.fromJson(it.jsonstr, WenAnData2::class.java).list[0].content.contains(
                            key
                        )
                    }
                    "经典台词" -> {
                        gson.fromJson(it.jsonstr, WenAnData1::class.java).dialogue.contains(key)
                    }
                    else -> {
                        gson.fromJson(it.jsonstr, WenAnData::class.java).content.contains(key)
                    }
                }
            }
            // The adapter receives the matching stored entries, not the parsed objects.
            adapter.setNewData(matches)
        }.onSuccess {
            WaitDialog.dismiss()
        }.onFailure {
            // Shows the error tip in place of the wait dialog, with no explicit dismiss.
            TipDialog.show("搜索失败!!!", WaitDialog.TYPE.ERROR)
        }
    }
}
