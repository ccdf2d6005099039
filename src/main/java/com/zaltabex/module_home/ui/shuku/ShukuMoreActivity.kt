/*
 * Shows one shelf of book entries in a three-column grid and lets the user open an entry or add a
 * new one. The title picks the shelf: the "未读书架" title maps to type 1 and any other title maps to
 * 0. initView first gives the view model its DAO, then builds the adapter, and then collects the
 * view model's flow for that type. Each emission replaces the adapter's list. Adding goes through
 * a dialog that routes to the custom-add page or the library page and passes the same type.
 */
package com.zaltabex.module_home.ui.shuku

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.libbasecoreui.widget.SimpleLoadMoreView
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.rv.ShukuMoreAdapter
import com.zaltabex.module_home.databinding.ActivityShukuMoreBinding
import com.zaltabex.module_home.databinding.DialogBookAddBinding
import com.zaltabex.module_home.model.local.db.AppDatabase
import com.zaltabex.module_home.ui.other.library.LibraryActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ShukuMoreActivity: BaseViewModelActivity2<ShukuViewModel, ActivityShukuMoreBinding>() {

    lateinit var adapter:ShukuMoreAdapter

    /**
     * Must be assigned before initView reads it, normally by the ARouter injector from the "title"
     * extra; if it is never set, the read throws UninitializedPropertyAccessException.
     */
    lateinit var title:String
    override fun createViewModel(): ShukuViewModel {
        return ShukuViewModel()
    }

    override fun createViewBinding(): ActivityShukuMoreBinding {
        return ActivityShukuMoreBinding.inflate(layoutInflater)
    }
    override fun initView() {
        binding.textView6.text =title
        // This has to run before getAllData below, because the view model keeps the DAO in a
        // lateinit field.
        model.init(AppDatabase.getInstance(this).shukuDao())
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The adapter starts empty; the flow collection at the end of initView fills it.
        adapter = ShukuMoreAdapter(null).apply {
            setLoadMoreView(SimpleLoadMoreView())
            // Tapping an entry opens the book page in Info mode with the tapped entity passed as a
            // serializable extra.
            setOnClickListener { entity->
                ARouter.getInstance().build("/home/route/BOOK_ADD_PAGE")
                    .withString("type", Constants.ShukuType.Info.name)
                    .withSerializable("shuku",entity)
                    .navigation()
            }
            setOnAddClickListener {
                // The add pages get the type of the shelf being shown.
                showAddDialog(if(title == "未读书架") 1 else 0)
            }
        }
        binding.rv.layoutManager =GridLayoutManager(this,3)
        binding.rv.adapter = adapter
        // collect suspends while the flow keeps emitting, so this coroutine runs until
        // lifecycleScope is cancelled or the flow completes. For example, three stored type-1
        // entries render as three cells on the unread shelf.
        lifecycleScope.launch {
            if(title=="未读书架"){
                model.getAllData(1).collect {
                    adapter.setNewData(it)
                }
            }else{
                 model.getAllData(0).collect {
                    adapter.setNewData(it)
                }
            }

        }
    }

    companion object {
      /**
       * Being in the companion, this can be called without an activity instance; type is forwarded
       * as the "dataType" extra to whichever page the user picks.
       */
      fun showAddDialog(type: Int) {
        // setCancelable(false) keeps the dialog open on outside taps, so it is closed through the
        // buttons bound below.
        CustomDialog.show(object : OnBindView<CustomDialog?>(R.layout.dialog_book_add) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
               // When the view is null, no button gets a listener.
               v?.let {
                   val binding: DialogBookAddBinding = DialogBookAddBinding.bind(v)
                   binding.btnCustomAdd.setOnClickListener {
                       // The dialog is dismissed before navigating so it is not left open behind
                       // the next page.
                       dialog?.dismiss()
                       ARouter.getInstance().build("/home/route/BOOK_ADD_PAGE")
                           .withString("type", Constants.ShukuType.AddCustom.name)
                           .withInt("dataType", type)
                           .navigation()
                   }
                   binding.btnLibraryAdd.setOnClickListener {
                       dialog?.dismiss()
                       ARouter.getInstance().build("/home/route/BOOK_LIBRARY_PAGE").withString("type", Constants.LibraryType.Shuku.name).withInt("dataType", type).navigation()
                   }
                   binding.close.setOnClickListener {
                       dialog?.dismiss()
                   }
               }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor(Constants.MASK_COLOR))
    }
    }
}
