/*
 * Screen for creating or editing a reading mark, in one of three modes. It can start empty with a
 * pickable cover, start prefilled from a book, or load an existing mark and show a delete button.
 * Four state flows, one per required input, are combined so the save button is enabled only when
 * title, author, content and cover are all set. Saving inserts or updates a MarkEntity through
 * MarkDao. Deleting first copies the mark into the laji table, trimmed to Constants.MAX_LAJI_SIZE,
 * then removes it. Each outcome ends in a non-cancelable dialog whose OK button finishes the
 * activity.
 */
package com.zaltabex.module_home.ui.other.book

import android.Manifest
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityBookMarkAddBinding
import com.zaltabex.module_home.databinding.DialogAddSuccessBinding
import com.zaltabex.module_home.databinding.DialogDeleteBinding
import com.zaltabex.module_home.databinding.DialogDeleteSuccessBinding
import com.zaltabex.module_home.model.local.dao.MarkDao
import com.zaltabex.module_home.model.local.db.AppDatabase
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.zaltabex.module_home.model.local.entity.LajiEntity
import com.zaltabex.module_home.model.local.entity.MarkEntity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BookMarkAddActivity : BaseViewModelActivity2<BaseViewModel2, ActivityBookMarkAddBinding>() {

    /**
     * Name of a Constants.MarkType entry. It is lateinit, so it must be assigned before initView,
     * where setupData passes it to valueOf (an unknown name throws) and save compares it with
     * Info.name.
     */
    lateinit var type: String

    /**
     * Book used to prefill cover, title and author in AddLibrary mode; a plain public field so it
     * can be assigned directly from the "book" extra.
     */
    @JvmField
    var book: BookEntity? = null

    /**
     * Existing mark shown in Info mode; save copies it and delete moves it, and both unwrap it
     * with !!.
     */
    @JvmField
    var mark: MarkEntity? = null


    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityBookMarkAddBinding {
        return ActivityBookMarkAddBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // checkOk must run before setupData because the text watchers have to be attached when
        // setupData calls setText; otherwise prefilled title, author and content would leave their
        // flags false and the save button disabled.
        checkOk()
        setupData()
        initButton()
    }

    /**
     * One flag per required input; each starts false, so the first combined value is false and the
     * save button begins disabled.
     */
    private val isContentOk = MutableStateFlow(false)
    private val isTitleOk = MutableStateFlow(false)
    private val isAuthorOk = MutableStateFlow(false)
    private val isCoverOk = MutableStateFlow(false)

    private fun checkOk() {
        lifecycleScope.launch {
            // combine needs a value from every flow; StateFlows always hold one, so it emits at
            // once and again whenever any flag changes.
            combine(isTitleOk, isAuthorOk, isContentOk, isCoverOk) { titleOk, authorOk, contentOk, coverOk ->
                titleOk && authorOk && contentOk && coverOk
            }.collect {
                binding.btnSave.isEnabled = it
            }
        }

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text made only of spaces counts as missing, and a null sequence gives false.
                isTitleOk.value = s?.isNotBlank() == true
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.etAuthor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isAuthorOk.value = s?.isNotBlank() == true
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isContentOk.value = s?.isNotBlank() == true
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun setupData() {
        // valueOf maps the injected string to the enum; AddCustom leaves every field empty and
        // only makes the cover clickable.
        when (Constants.MarkType.valueOf(type)) {
            Constants.MarkType.AddCustom -> {
                binding.ivCover.setOnClickListener {
                    pickerImage()
                }
            }

            Constants.MarkType.AddLibrary -> {
                // The setText calls below fire the watchers, so title and author become valid here
                // while content still has to be typed before saving.
                book?.let { b ->
                    Glide.with(this).load(b.cover)
                        .placeholder(R.mipmap.load)
                        .into(binding.ivCover)
                    coverPath = b.cover
                    isCoverOk.value = true
                    binding.etTitle.setText(b.title)
                    binding.etAuthor.setText(b.author)
                }
            }

            // Info opens an existing mark, so the cover counts as set and its fields are shown.
            Constants.MarkType.Info -> {
                // Once these texts are set, all four flags are true whenever the mark's title,
                // author and content are not blank, so the button is enabled on open.
                binding.btnDelete.show()
                mark?.let { m ->
                    isCoverOk.value = true
                    coverPath = m.cover
                    Glide.with(this).load(m.cover)
                        .placeholder(R.mipmap.load)
                        .into(binding.ivCover)
                    binding.etTitle.setText(m.title)
                    binding.etAuthor.setText(m.author)
                    binding.etContent.setText(m.content)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Cover value to save: the book's or mark's cover, or the URI chosen in pickerImage; it stays
     * empty in AddCustom until a picture is picked.
     */
    private var coverPath = ""

    private fun initButton() {
        // Inside apply the receiver is the database, so the this passed to showDeleteDialog is the
        // AppDatabase, not the activity.
        AppDatabase.getInstance(this).apply {
            val dao = markDao()
            binding.btnSave.setOnClickListener {
                save(dao)
            }
            binding.btnDelete.setOnClickListener {
                showDeleteDialog(this)
            }
        }
    }

    private fun save(dao: MarkDao) {
        lifecycleScope.launch {
            runCatching {
                // Info edits the loaded mark; every other type inserts a new entity.
                if (type == Constants.MarkType.Info.name) {
                    // copy keeps the mark's other properties and replaces only the cover and the
                    // three texts read from the fields.
                    val entity = mark!!.copy(
                        cover = coverPath,
                        title = binding.etTitle.text.toString(),
                        author = binding.etAuthor.text.toString(),
                        content = binding.etContent.text.toString()
                    )
                    dao.updateData(entity)
                } else {
                    val entity = MarkEntity(
                        cover = coverPath,
                        title = binding.etTitle.text.toString(),
                        author = binding.etAuthor.text.toString(),
                        content = binding.etContent.text.toString()
                    )
                    dao.addData(entity)
                }
            }.onSuccess {
                showAddSuccessDialog()
            }.onFailure {
                Logger.t("笔记").e(it.message.toString())
            }
        }
    }

    private fun delete(db: AppDatabase) {
        lifecycleScope.launch {
            runCatching {
                // first reads the current count from the count flow once instead of collecting it.
                val lajiCount = db.lajiDao().getTotalDataCount().first()
                if (lajiCount >= Constants.MAX_LAJI_SIZE) {//最多保留20条，超出时删除最早的记录
                    // For example, with a limit of 20 and 22 stored rows, 22 - 20 + 1 = 3 oldest
                    // rows are removed, leaving 19, so the insert below brings the table back to
                    // 20.
                    db.lajiDao().deleteOldest(lajiCount - Constants.MAX_LAJI_SIZE + 1)
                }
                val m = mark!!
                db.lajiDao().addData(
                    LajiEntity(
                        cover = m.cover,
                        title = m.title,
                        author = m.author,
                        content = m.content
                    )
                )
                // The mark is removed only after its copy is added to the laji table; an exception
                // at any step skips the success dialog and only logs the message.
                db.markDao().deleteData(m)
            }.onSuccess {
                showDeleteSuccessDialog()
            }.onFailure {
                Logger.t("笔记").e(it.message.toString())
            }
        }
    }


    private fun showAddSuccessDialog() {
        // With setCancelable(false) the dialog stays up until a button is used; OK closes both the
        // dialog and the activity, while close only hides the dialog and leaves the form open.
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_add_success) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.let {
                    val dialogBinding = DialogAddSuccessBinding.bind(it)
                    dialogBinding.tvTitle.text = "笔记已添加到「笔记页面」"
                    dialogBinding.btnOk.setOnClickListener {
                        dialog?.dismiss()
                        finish()
                    }
                    dialogBinding.close.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor(Constants.MASK_COLOR))
    }

    /**
     * Confirmation for removal; only OK starts delete with the database handed over from
     * initButton, and cancel or close just dismiss.
     */
    private fun showDeleteDialog(db: AppDatabase) {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_delete) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.let {
                    val dialogBinding = DialogDeleteBinding.bind(it)
                    dialogBinding.btnOk.setOnClickListener {
                        dialog?.dismiss()
                        delete(db)
                    }
                    dialogBinding.btnCancel.setOnClickListener {
                        dialog?.dismiss()
                    }
                    dialogBinding.close.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor(Constants.MASK_COLOR))
    }

    private fun showDeleteSuccessDialog() {
        // Same pattern as the add dialog: OK finishes the activity, close only dismisses the
        // dialog.
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_delete_success) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.let {
                    val dialogBinding = DialogDeleteSuccessBinding.bind(it)
                    dialogBinding.btnOk.setOnClickListener {
                        dialog?.dismiss()
                        finish()
                    }
                    dialogBinding.close.setOnClickListener {
                        dialog?.dismiss()
                    }
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor(Constants.MASK_COLOR))
    }

    private fun pickerImage() {
        // The block passed to requestPermission configures the shared PhotoConfig for a single
        // photo and then opens the picker through the ARouter route.
        requestPermission(
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        ) {
            PhotoConfig.getInstance().setMaxCount(1)
            PhotoConfig.getInstance().setMode(PhotoConfig.Mode.PHOTO)
            PhotoConfig.getInstance().setOnSelectResultListener {
                // With a maximum count of one only the first result is read; setting the flag here
                // is what lets AddCustom mode enable saving.
                coverPath = it[0].uri
                isCoverOk.value = true
                // Clearing first drops the earlier image request on the view before the new URI is
                // loaded.
                Glide.with(this).clear(binding.ivCover)
                Glide.with(this).load(coverPath).into(binding.ivCover)
            }
            ARouter.getInstance().build("/pic/route/pic").navigation()
        }
    }
}
