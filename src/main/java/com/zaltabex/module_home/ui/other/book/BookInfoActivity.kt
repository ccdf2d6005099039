/*
 * Shows one book's details and offers ways to add it elsewhere. ARouter injects the BookEntity
 * into data before initView runs. initView fills the header from the entity, then fetches the
 * book's JSON over Retrofit and parses it with Gson to fill the content and optional detail rows.
 * The buttons route to the mark-add or book-add pages with the same entity, and the add dialog
 * chooses between two dataType values.
 */
package com.zaltabex.module_home.ui.other.book

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityBookInfoBinding
import com.zaltabex.module_home.databinding.DialogBookLibraryAddBottomBinding
import com.zaltabex.module_home.model.data.BookContentData
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.launch

@Route(path = Constants.RouteConfig.BOOK_INFO_PAGE)
class BookInfoActivity : BaseViewModelActivity2<BaseViewModel2, ActivityBookInfoBinding>() {
    /**
     * Must be set before initView reads it. The syringe leaves it unset when the intent has no
     * data extra, and the first read then throws.
     */
    @Autowired(name = "data")
    lateinit var data: BookEntity
    /**
     * A plain BaseViewModel2 is enough because this screen keeps its state in the activity's data
     * field.
     */
    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityBookInfoBinding {
        return ActivityBookInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvTitle.text = data.title
        binding.tvAuthor.text = data.author
        Glide.with(this).load(data.cover).placeholder(R.mipmap.load).into(binding.ivCover)
        // Title, author and cover come from the entity at once; the detail fields wait for the
        // network JSON, and stay hidden when it can't be had.
        lifecycleScope.launch { try {
            // data.jsonData is passed to getUrl against Constants.BASE_URL, and the whole body is
            // read as a string before parsing.
            val baseUrlService = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build().create(BaseUrlService::class.java)
            val json = baseUrlService.getUrl(data.jsonData).string()
            val bookContentData = Gson().fromJson(json, BookContentData::class.java)
            val contentInfo = bookContentData.contentInfo
            // Each detail value is looked up by key in infoList. A missing key gives null, and the
            // matching row is then never shown here.
            val pageNumber = bookContentData.infoList.find { it.key == "页数" }?.value
            val congShu = bookContentData.infoList.find { it.key == "丛书" }?.value
            val isbn = bookContentData.infoList.find { it.key == "ISBN" }?.value
            // tvContent is set even when contentInfo is null. Only the three info rows depend on
            // their values being present.
            binding.tvContent.text = contentInfo
            if (pageNumber != null){
                binding.tvPageNumber.text = pageNumber
                binding.layout2.show()
            }
            if (congShu != null){
                binding.tvCongShu.text = congShu
                binding.layout3.show()
            }
            if (isbn != null){
                binding.tvISBN.text = isbn
                binding.layout4.show()
            }
        } catch (e: Exception) {
        } }
        // Buttons are wired right away without waiting for the fetch, since launch returns before
        // the request body runs.
        initButton()
    }

    private fun initButton() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnAdd.setOnClickListener { addDialog() }
        // Opens the mark-add page with the AddLibrary mark type and the whole entity as a
        // Serializable extra.
        binding.btnMark.setOnClickListener {
            //阅记
            ARouter.getInstance().build("/home/route/BOOK_MARK_ADD_PAGE")
                .withString("type", Constants.MarkType.AddLibrary.name)
                .withSerializable("book", data)
                .navigation()
        }
    }

    private fun addDialog() {
        BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.dialog_book_library_add_bottom) {
            override fun onBind(dialog: BottomDialog?, v: View?) {
                // Without a view there is nothing to bind, so neither button gets a listener.
                if (v == null) return
                val dialogBinding = DialogBookLibraryAddBottomBinding.bind(v)
                dialogBinding.btnYiDu.setOnClickListener {
                    // This button dismisses the dialog before navigating, while the other one
                    // navigates first. Either way, the dialog ends closed.
                    dialog?.dismiss()
                    //阅读 data数据
                    ARouter.getInstance().build("/home/route/BOOK_ADD_PAGE")
                        .withString("type", Constants.ShukuType.AddLibrary.name)
                        .withSerializable("book", data)
                        .withInt("dataType", 0)
                        .navigation()
                }
                //详读
                dialogBinding.btnXiangDu.setOnClickListener {
                    // Uses the same route and extras as the other button, except that dataType is
                    // 1.
                    ARouter.getInstance().build("/home/route/BOOK_ADD_PAGE")
                        .withString("type", Constants.ShukuType.AddLibrary.name)
                        .withSerializable("book", data)
                        //数据的类型 0是阅读数据 1是详读数据
                        .withInt("dataType", 1)
                        .navigation()
                    dialog?.dismiss()
                }

            }

        })
    }
}
