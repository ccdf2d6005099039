/*
 * Shows one book category as a three-column grid that loads in pages. initView reads the title,
 * type and dataType arguments, gives the view model the book DAO and asks for the first page. Each
 * batch emitted on data is appended to the adapter. Reaching the end of the list requests the next
 * page after a half-second pause. A tap routes to the book info page with the book attached.
 */
package com.zaltabex.module_home.ui.other.library

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.adapter.rv.BookLibraryAdapter
import com.zaltabex.module_home.databinding.FragmentRvBinding
import com.zaltabex.module_home.model.local.db.BookDatabase
import com.zaltabex.module_home.ui.other.library.viewmodel.LibraryViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FragmentRvLibrary: BaseViewModelFragment2<LibraryViewModel,FragmentRvBinding>() {
    lateinit var adapter:BookLibraryAdapter
    override fun createViewModel(): LibraryViewModel {
        return LibraryViewModel()
    }

    override fun createViewBinding(): FragmentRvBinding {
        return FragmentRvBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        // Without a title argument, initView returns before the adapter is created or any data is
        // requested, so the adapter stays uninitialized.
        var title=arguments?.getString("title")?:return
        model.init(BookDatabase.getInstance(requireContext()).bookDao())
        var type= arguments?.getString("type")?:Constants.LibraryType.Biji.name
        // getInt already yields 0 for a missing key, so the fallback only matters when there are
        // no arguments at all.
        var dataType= arguments?.getInt("dataType")?:0
        adapter= BookLibraryAdapter(null, type, dataType)
        adapter.loadMoreView=SimpleLoadMoreView()
        // Every load-more request reuses the same title, so pages accumulate for one category.
        adapter.setOnLoadMoreListener {
            lifecycleScope.launch {
                delay(500)
                model.loadClassify(title)
            }

        }
        adapter.setOnClickListener {


            ARouter.getInstance().build(Constants.RouteConfig.BOOK_INFO_PAGE)
                .withSerializable("data",it)
                .navigation()
        }
        binding.apply {
            root.layoutManager=GridLayoutManager(requireContext(),3)
            root.adapter=adapter
        }

        lifecycleScope.launch {
            // collectLatest would cancel an unfinished block when a newer batch arrives, but this
            // block never suspends, so every batch is appended whole.
            model.data.collectLatest {
                adapter.addDataList(it)
                adapter.loadMoreComplete(true)

                // A batch smaller than the page size means there is nothing more to load
                if (it.size<Constants.PAGE_THREE_SIZE){
                    adapter.loadMoreEnd(true)
                }

            }

        }
        // This requests the first page; later pages come only from the load-more listener above.
        model.loadClassify(title)
    }

    override fun initData() {

    }
}
