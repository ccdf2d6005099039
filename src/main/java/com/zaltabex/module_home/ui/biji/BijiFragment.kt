/*
 * Home-screen fragment that shows a banner of random books above a two-column grid of marks, with
 * navigation to settings, to mark details and to two ways of adding a mark. initView hands the
 * view model the mark DAO, then sets up the banner and the grid. initData reads books from a
 * separate book database into the banner and collects the view model's data flow into the grid. A
 * second coroutine reloads the banner every minute while the fragment is resumed. Both banner
 * loads write into the same bannerData list.
 */
package com.zaltabex.module_home.ui.biji

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.banner.BijiBannerAdapter
import com.zaltabex.module_home.adapter.rv.BijiAdapter
import com.zaltabex.module_home.databinding.DialogBookAddBinding
import com.zaltabex.module_home.databinding.FragmentBijiBinding
import com.zaltabex.module_home.model.local.db.AppDatabase
import com.zaltabex.module_home.model.local.db.BookDatabase
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.zaltabex.module_home.ui.biji.viewmodel.BijiViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.youth.banner.transformer.AlphaPageTransformer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BijiFragment : BaseViewModelFragment2<BijiViewModel, FragmentBijiBinding>() {
    private lateinit var bannerAdapter: BijiBannerAdapter
    lateinit var adapter: BijiAdapter
    /**
     * This one list instance is cleared and refilled on each banner load rather than replaced.
     */
    private val bannerData: MutableList<BookEntity> = mutableListOf()

    override fun createViewModel(): BijiViewModel {
        return BijiViewModel()
    }

    override fun createViewBinding(): FragmentBijiBinding {
        return FragmentBijiBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        //基本信息初始化
        model.init(AppDatabase.getInstance(requireContext()).markDao())
        //设置跳转
        binding.ivSetting.setOnClickListener {
            ARouter.getInstance().build("/home/route/SETTING_PAGE")
                .navigation()
        }
        initBanner()
        initAdapter()

    }

    private fun initAdapter() {
        // The adapter starts with no data and is filled each time the view model's flow emits.
        adapter = BijiAdapter(null)
        // Tapping a mark opens the add page in Info mode and passes the tapped mark as a
        // serializable extra.
        adapter.setOnClickListener {
            ARouter.getInstance().build("/home/route/BOOK_MARK_ADD_PAGE")
                .withString("type",Constants.MarkType.Info.name)
                .withSerializable("mark", it)
                .navigation()
        }
        // The grid's add item opens the dialog that chooses between a custom entry and picking
        // from the library.
        adapter.setOnAddClickListener {
            showAddDialog()
        }
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rv.adapter = adapter
    }

    private fun initBanner() {
        binding.banner.addBannerLifecycleObserver(this)
        binding.banner.setPageTransformer(AlphaPageTransformer())
        binding.banner.setBannerGalleryEffect(38, 10, 1f)
        // The banner adapter receives the fragment's lifecycleScope, so any coroutines it starts
        // there follow the fragment's lifecycle.
        bannerAdapter = BijiBannerAdapter(null, lifecycleScope)
        binding.banner.setAdapter(bannerAdapter)
    }

    private fun showAddDialog(){
        CustomDialog.show(object :OnBindView<CustomDialog>(R.layout.dialog_book_add){
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.let {
                    val dialogBinding= DialogBookAddBinding.bind(it)
                    dialogBinding.btnCustomAdd.setOnClickListener {
                        dialog?.dismiss()
                        ARouter.getInstance().build("/home/route/BOOK_MARK_ADD_PAGE")
                            .withString("type",Constants.MarkType.AddCustom.name)
                            .navigation()
                    }
                    dialogBinding.btnLibraryAdd.setOnClickListener {
                        dialog?.dismiss()
                        ARouter.getInstance().build("/home/route/BOOK_LIBRARY_PAGE")
                            .withString("type",Constants.LibraryType.Biji.name)
                            .navigation()
                    }
                    dialogBinding.close.setOnClickListener { dialog?.dismiss() }
                }

            }

        }) .setCancelable(false)
            .setMaskColor(Color.parseColor(Constants.MASK_COLOR))
    }

    override fun initData() {
        val db = BookDatabase.getInstance(requireContext())
        //设置初始数据和数据更新观察
        lifecycleScope.launchWhenResumed {
            getBannerData(db)
            launch {
                model.getData().collect {
                    adapter.setNewData(it)
                }
            }
        }
        //定时器
        lifecycleScope.launchWhenResumed {
            // The first refresh waits 60,000 ms because a load has just run; the endless loop
            // suspends while the fragment is not resumed and stops when the lifecycle scope is
            // cancelled.
            delay(1000 * 60)
            while (true) {
                getBannerData(db)
                delay(1000 * 60)
            }
        }

    }

    /**
     * Asks the book DAO for 10 random books, replaces bannerData with them and passes that list to
     * the banner.
     */
    private suspend fun getBannerData(db: BookDatabase){
        bannerData.clear()
        bannerData.addAll(db.bookDao().loadRandom(10))
        binding.banner.setDatas(bannerData)
    }
}
