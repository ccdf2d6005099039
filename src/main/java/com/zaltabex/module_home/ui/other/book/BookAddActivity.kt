/*
 * Runs the screen for adding a book to the local shelf or viewing and editing one already stored,
 * in one of three modes chosen by the routed type: a custom entry, an entry prefilled from the
 * online library, or an existing row. Four MutableStateFlow flags are fed by the text watchers and
 * the cover setters. They are combined into one value that enables the save button only when all
 * four are true. Save and delete both run changeCalendar first, which adds, updates or removes a
 * calendar event by the reminder switch and records its id in notice. Only then do they write to
 * ShukuDao inside lifecycleScope. The fields startTime, endTime, dataType, coverPath and notice
 * hold the form state that the dialogs write and the save path reads.
 */
package com.zaltabex.module_home.ui.other.book

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Color
import android.provider.CalendarContract
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaltabex.lib_pictureselect.config.PhotoConfig
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.recycler.show
import com.zaltabex.libbasecoreui.utils.DateTimeUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.lib_net.common.RetrofitUtils
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.databinding.ActivityBookAddBinding
import com.zaltabex.module_home.databinding.DialogAddSuccessBinding
import com.zaltabex.module_home.databinding.DialogDeleteBinding
import com.zaltabex.module_home.databinding.DialogDeleteSuccessBinding
import com.zaltabex.module_home.model.data.BookContentData
import com.zaltabex.module_home.model.local.dao.ShukuDao
import com.zaltabex.module_home.model.local.db.AppDatabase
import com.zaltabex.module_home.model.local.entity.BookEntity
import com.zaltabex.module_home.model.local.entity.ShukuEntity
import com.zaltabex.module_home.model.remote.api.BaseUrlService
import com.google.gson.Gson
import com.kongzue.dialogx.datepicker.DatePickerDialog
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.OnBindView
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * The injected fields must already be set when initView runs, since setupData reads type,
 * dataType, book and shuku there.
 */
class BookAddActivity : BaseViewModelActivity2<BaseViewModel2, ActivityBookAddBinding>() {

    /**
     * Read only in AddLibrary mode, where its cover, title, author and jsonData seed the form.
     */
    @Autowired
    @JvmField
    var book: BookEntity? = null // 网络书籍

    /**
     * In Info mode the row being shown; save builds a copy with the edited fields, so fields not
     * set in that copy carry over and updateData targets the same row, and delete removes it.
     */
    @Autowired
    @JvmField
    var shuku: ShukuEntity? = null // 数据库书籍

    // AddCustom:增加自定义书籍   AddLibrary:增加网络书库书籍  Info:书籍信息
    @Autowired
    lateinit var type: String

    //0:已读 1:未读
    @Autowired
    @JvmField
    var dataType: Int = 0

    /**
     * Each flag turns true when its field holds non-blank text; all start false, so save stays
     * disabled until all four are met.
     */
    private val isContentOk = MutableStateFlow(false)
    private val isTitleOk = MutableStateFlow(false)
    private val isAuthorOk = MutableStateFlow(false)
    /**
     * Set true only on paths that also set coverPath: the library cover, the stored cover, or a
     * picked image; nothing sets it back to false.
     */
    private val isCoverOk = MutableStateFlow(false)
    /**
     * Null means no date has been chosen; save and eventValues then fall back to the current time
     * and one day later.
     */
    private var startTime: Long? = null  //开始时间
    private var endTime: Long? = null    // 结束时间
    /**
     * Id of the calendar event linked to this book, taken from the Events insert; it is stored in
     * the entity and later used to update or delete that event.
     */
    private var notice: Long? = null  // 提醒id
    /**
     * Starts false and changes only through the switch listener or delete; changeCalendar reads it
     * when save or delete runs.
     */
    private var isNoticeCheck: Boolean = false  // 提醒按钮是否选中
    /**
     * Image source given to Glide and stored as the entity cover: either the remote cover string
     * or a picked image uri.
     */
    private var coverPath: String = ""   // 封面地址

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityBookAddBinding {
        return ActivityBookAddBinding.inflate(layoutInflater)
    }

    /**
     * initTextWatch must run before setupData, because the setText calls there only mark the
     * title, author and content flags when the watchers are already attached.
     */
    override fun initView() {
        checkOk()
        initTextWatch()
        initButton()
        setupData()
    }

    // 书名、作者、简介和封面都填好后才能保存
    private fun checkOk() {
        // Each StateFlow always holds a value, so combine emits at once, with the button disabled,
        // and again after every flag change; collection lasts as long as the activity's
        // lifecycleScope.
        lifecycleScope.launch {
            combine(
                isTitleOk,
                isAuthorOk,
                isContentOk,
                isCoverOk
            ) { titleOk: Boolean, authorOk: Boolean, contentOk: Boolean, coverOk: Boolean ->
                titleOk && authorOk && contentOk && coverOk
            }.collect { ok ->
                binding.btnSave.isEnabled = ok
            }
        }
    }

    // 书名、作者、简介输入监听
    private fun initTextWatch() {
        // onTextChanged sees the whole new text, so clearing a field or leaving only spaces sets
        // its flag back to false and disables save again; the three watchers differ only in which
        // flag they set.
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isTitleOk.value = s != null && s.isNotBlank()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etAuthor.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isAuthorOk.value = s != null && s.isNotBlank()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isContentOk.value = s != null && s.isNotBlank()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * valueOf throws IllegalArgumentException when type matches no ShukuType name; other enum
     * values fall into the empty else branch and leave the form blank.
     */
    private fun setupData() {

        // AddCustom:增加自定义书籍   AddLibrary:增加网络书库书籍  Info:书籍信息
        when (Constants.ShukuType.valueOf(type)) {
            Constants.ShukuType.AddCustom -> {
                // dataType indexes a two-item list, so only 0 and 1 are valid: 0 shows 已读 and 1
                // shows 未读.
                binding.btnType.setRightString(
                    listOf("已读", "未读")[dataType]
                )
                // Only custom books let the user pick a cover; the other modes keep the cover they
                // load.
                binding.ivCover.setOnClickListener {
                    pickerImage()
                }
            }

            Constants.ShukuType.AddLibrary -> {
                // Returning here leaves the form empty and the cover flag false, so save stays
                // disabled.
                if (book == null) return
                Glide.with(this)
                    .load(book!!.cover)
                    .placeholder(R.mipmap.load)
                    .into(binding.ivCover)

                binding.etTitle.setText(book!!.title)
                binding.etAuthor.setText(book!!.author)
                binding.btnType.setRightString(listOf("已读", "未读")[dataType])
                // The remote cover string itself is what gets stored, and the cover counts as
                // present without any picked image.
                coverPath = book!!.cover
                isCoverOk.value = true
                // Builds a string-returning service for BASE_URL, fetches the detail JSON at the
                // path in jsonData, parses it with Gson into BookContentData and puts its
                // contentInfo into the summary field. Any exception, from the network or from
                // parsing, is caught and dropped.
                lifecycleScope.launch { try {
                    val service = RetrofitUtils.getRetrofitStringBuilder(Constants.BASE_URL).build()
                        .create(BaseUrlService::class.java)
                    val json = service.getUrl(book!!.jsonData).string()
                    val bookContentData = Gson().fromJson(json, BookContentData::class.java)
                    // Filling the summary after the request returns is what enables saving in this
                    // mode; without it the user can type one.
                    binding.etContent.setText(bookContentData.contentInfo)
                } catch (e: Exception) {
                } }

            }
            // Only this mode shows the delete button, and its fields come from the stored row
            // instead of the network.
            Constants.ShukuType.Info -> {
                binding.btnDelete.show()
                if (shuku == null) return
                Glide.with(this)
                    .load(shuku!!.cover)
                    .placeholder(R.mipmap.load)
                    .into(binding.ivCover)
                // These setText calls fire the watchers, so the three text flags follow the stored
                // values.
                binding.etTitle.setText(shuku!!.title)
                binding.etAuthor.setText(shuku!!.author)
                binding.etContent.setText(shuku!!.content)
                binding.btnStartTime.setLeftString(DateTimeUtils.toDate(shuku!!.startTime))
                binding.btnStartTime.setLeftTextColor(Color.BLACK)
                binding.btnSEndTime.setLeftString(DateTimeUtils.toDate(shuku!!.endTime))
                binding.btnSEndTime.setLeftTextColor(Color.BLACK)
                // The stored dates, type, reminder id and cover are copied into the form state, so
                // saving without touching them writes the same values back.
                binding.btnType.setRightString(listOf("已读", "未读")[shuku!!.type])
                binding.btnNotice.setSwitchIsChecked(shuku!!.notice != null)
                notice = shuku!!.notice
                startTime = shuku!!.startTime
                endTime = shuku!!.endTime
                dataType = shuku!!.type
                coverPath = shuku!!.cover
                isCoverOk.value = true
            }
            else -> {

            }
        }
    }

    private fun initButton() {
        // One DAO obtained here is handed to both the save and the delete handlers.
        val shukuDao = AppDatabase.getInstance(this).shukuDao()

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.btnStartTime.setOnClickListener {
            showStartTimeDialog()
        }

        binding.btnSEndTime.setOnClickListener {
            showEndTimeDialog()
        }

        binding.btnSave.setOnClickListener {
            save(shukuDao)
        }

        binding.btnNotice.setSwitchCheckedChangeListener { _, isChecked ->
            isNoticeCheck = isChecked
        }

        binding.btnType.setOnClickListener {
            showTypeDialog()
        }

        binding.btnDelete.setOnClickListener {
            showDeleteDialog(shukuDao)
        }

    }

    // 开始日期日历
    private fun showStartTimeDialog() {
        // Both pickers open on today's date; the chosen text is shown in the row and turned into a
        // timestamp, while a null text leaves the earlier choice as it was.
        DatePickerDialog.build()
            .setTitle("开始时间")
            .setDefaultSelect(
                DateTimeUtils.currentYear(),
                DateTimeUtils.currentMonth(),
                DateTimeUtils.currentDay()
            )
            .setDayLabel("日")
            .setMonthLabel("月")
            .setYearLabel("年")
            .show(object : OnDateSelected {
                override fun onSelect(text: String?, year: Int, month: Int, day: Int) {
                    if (text == null) return
                    binding.btnStartTime.setLeftString(text)
                    binding.btnStartTime.setLeftTextColor(Color.BLACK)
                    startTime = DateTimeUtils.toTimestamp(text)
                }
            })
    }

    //结束日期日历
    private fun showEndTimeDialog() {
        // Works like the start picker but writes endTime and the end row.
        DatePickerDialog.build()
            .setTitle("结束时间")
            .setDefaultSelect(
                DateTimeUtils.currentYear(),
                DateTimeUtils.currentMonth(),
                DateTimeUtils.currentDay()
            )
            .setDayLabel("日")
            .setMonthLabel("月")
            .setYearLabel("年")
            .show(object : OnDateSelected {
                override fun onSelect(text: String?, year: Int, month: Int, day: Int) {
                    if (text == null) return
                    binding.btnSEndTime.setLeftString(text)
                    binding.btnSEndTime.setLeftTextColor(Color.BLACK)
                    endTime = DateTimeUtils.toTimestamp(text)
                }
            })
    }

    // 书籍阅读状态 已读/未读
    private fun showTypeDialog() {
        // Opens a popup under the type row with the current index pressed; the clicked index, 0 or
        // 1, becomes dataType and is saved with the book.
        PopMenu.show(
            binding.btnType,
            listOf("已读", "未读")
        ).setOverlayBaseView(false)
            .setAlignGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            .setPressedIndex(dataType)
            .setOnMenuItemClickListener { _, text, index ->
                binding.btnType.setRightString(text)
                dataType = index
                false
            }
    }

    /**
     * Cannot be cancelled from outside; only the confirm button runs delete, after dismissing,
     * while cancel and close just dismiss.
     */
    private fun showDeleteDialog(shukuDao: ShukuDao) {

        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_delete) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (v == null) return
                val dialogBinding = DialogDeleteBinding.bind(v)
                dialogBinding.tvTitle.text = "确认删除吗?"
                dialogBinding.btnOk.text = "删除书本"
                dialogBinding.btnOk.setOnClickListener {
                    dialog?.dismiss()
                    delete(shukuDao)
                }
                dialogBinding.btnCancel.setOnClickListener {
                    dialog?.dismiss()
                }
                dialogBinding.close.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor(Constants.MASK_COLOR))
    }

    /**
     * Shown after a delete succeeds; confirming finishes the activity, while closing keeps the
     * user on this screen.
     */
    fun showDeleteSuccessDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_delete_success) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (v == null) return
                val dialogBinding = DialogDeleteSuccessBinding.bind(v)
                dialogBinding.tvTitle.text = "点击确认返回"
                dialogBinding.btnOk.setOnClickListener {
                    dialog?.dismiss()
                    finish()
                }
                dialogBinding.close.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor(Constants.MASK_COLOR))


    }

    /**
     * Shown after a save succeeds, with the same choice between finishing and staying.
     */
    private fun showAddSuccessDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_add_success) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                if (v == null) return
                val dialogBinding = DialogAddSuccessBinding.bind(v)
                dialogBinding.btnOk.setOnClickListener {
                    dialog?.dismiss()
                    finish()
                }
                dialogBinding.close.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor(Constants.MASK_COLOR))
    }

    private fun save(dao: ShukuDao) {
        // The row is written once the calendar is changed (after any permission answer), so it
        // stores the id of the event that exists, or null; success shows once it is stored.
        changeCalendar { lifecycleScope.launch { runCatching {
                // Fields are read only now, after the calendar step, so a missing start becomes
                // now and a missing end one day after now. For example, saving at 10:00 with no
                // dates stores 10:00 today to 10:00 tomorrow.
                val start = startTime ?: System.currentTimeMillis()
                val end = endTime ?: DateTimeUtils.addDays(System.currentTimeMillis(), 1)
                val title = binding.etTitle.text.toString()
                val author = binding.etAuthor.text.toString()
                val content = binding.etContent.text.toString()

                // Compares the routed string with the enum name: Info updates the passed row,
                // while AddCustom and AddLibrary insert a new one.
                if (type == Constants.ShukuType.Info.name) {
                    val data = shuku!!.copy(
                        cover = coverPath,
                        title = title,
                        author = author,
                        content = content,
                        startTime = start,
                        endTime = end,
                        type = dataType,
                        notice = notice
                    )

                    dao.updateData(data)

                } else {
                    val data = ShukuEntity(
                        cover = coverPath,
                        title = title,
                        author = author,
                        content = content,
                        startTime = start,
                        endTime = end,
                        type = dataType,
                        notice = notice,
                    )

                    dao.addData(data)
                }
            }.onSuccess {
                // Shown for updates as well as new books.
                showAddSuccessDialog()
            }.onFailure {
                // Any exception from the write is caught by runCatching and only logged; no dialog
                // appears.
                Logger.t("书库").e(it.message.toString())
            } } }
    }

    private fun delete(dao: ShukuDao) {
        // The book's calendar reminder goes with it.
        isNoticeCheck = false
        // Forcing the flag false sends changeCalendar down its removal branch, which deletes the
        // stored event when notice holds an id; the row is deleted afterwards even if calendar
        // permission is refused.
        changeCalendar { lifecycleScope.launch {
            runCatching {
                // Runs inside the coroutine, so runCatching here does catch a failing delete.
                dao.deleteData(shuku!!)
            }.onSuccess {
                showDeleteSuccessDialog()
            }.onFailure {
                Logger.t("书库").e(it.message.toString())
            }
        } }
    }

    // 拍照或者选择图片
    @SuppressLint("CheckResult")
    private fun pickerImage() {

        // After storage permission is granted, sets the shared PhotoConfig to one photo and
        // registers the result listener before navigating to the picker route, so the listener is
        // ready when a result arrives. Only the first selected item's uri is used.
        requestPermission(
            permissions = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            onSuccess = {
                PhotoConfig.getInstance().maxCount = 1
                PhotoConfig.getInstance().mode = PhotoConfig.Mode.PHOTO
                PhotoConfig.getInstance().setOnSelectResultListener {
                    coverPath = it[0].uri
                    isCoverOk.value = true

                    // Clearing the view first drops any earlier request on it, such as the
                    // placeholder load, before the picked image loads.
                    Glide.with(this).clear(binding.ivCover)
                    Glide.with(this)
                        .load(coverPath)
                        .into(binding.ivCover)
                }
                ARouter.getInstance().build("/pic/route/pic").navigation()
            })
    }

    // 添加 或者删除日历
    private fun changeCalendar(then: () -> Unit) {
        // Works from the switch state at save time: on adds an event, or moves the stored one to
        // the saved dates and title; off removes the stored event and clears its id; then runs
        // once that is done or refused.
        when (isNoticeCheck) {
            // With the switch on, a null notice leads to a new event, and an existing id leads to
            // an update of that event with the current dates and title. If permission is refused,
            // a tip shows and then still runs, so the book is saved without any calendar change.
            true -> {
                requestPermission(
                    permissions = listOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ),
                    rationale = "日历权限使用说明:\n用于创建日历提醒等",
                    onFailed = fun() {
                        PopTip.show("获取权限失败,请重新获取权限!")
                        then()
                    },
                    onSuccess = {
                        if (notice == null) addEventToCalendar()
                        else contentResolver.update(
                            ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, notice!!),
                            eventValues(), null, null
                        )
                        then()
                    }
                )
            }
            // With the switch off and no stored id there is nothing to remove, so then runs at
            // once without asking for permission; if permission is refused, then runs and notice
            // keeps its id.
            false -> {
                if (notice != null) {
                    val id = notice!!
                    requestPermission(
                        permissions = listOf(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR
                        ),
                        onFailed = then,
                        onSuccess = {
                            val uri =
                                ContentUris.withAppendedId(
                                    CalendarContract.Events.CONTENT_URI,
                                    id
                                )
                            contentResolver.delete(uri, null, null)
                            notice = null
                            then()
                        })
                } else then()
            }
        }
    }

    // The event's dates and title as saved: with no date picked it starts now and ends a day later.
    private fun eventValues() = ContentValues().apply {
        // The title comes from the field's current text, so the event follows any edit made before
        // saving.
        put(CalendarContract.Events.DTSTART, startTime ?: System.currentTimeMillis())
        put(
            CalendarContract.Events.DTEND,
            endTime ?: DateTimeUtils.addDays(System.currentTimeMillis(), 1)
        )
        put(CalendarContract.Events.TITLE, binding.etTitle.text.toString())
    }

    /**
     * Inserts an event for the current form values and keeps its id in notice, which save then
     * writes into the row.
     */
    private fun addEventToCalendar() {
        val projection = arrayOf(CalendarContract.Calendars._ID)
        val calendarsUri = CalendarContract.Calendars.CONTENT_URI
        // Queries every calendar and keeps the _ID of the last row returned; if the query yields
        // no rows or null, calId stays 0.
        val calendarsQuery = contentResolver.query(calendarsUri, projection, null, null, null)
        var calId: Long = 0
        calendarsQuery?.use {
            while (it.moveToNext()) {
                calId = it.getLong(0)
            }
        }
        val values = eventValues()
        values.apply {
            put(CalendarContract.Events.CALENDAR_ID, calId)
            // Event inserts through CalendarContract need a timezone; the device default is used.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }

        val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        // The insert returns the new event's uri with its id as the last path segment; a null uri
        // or a non-numeric segment gives null, which also clears notice.
        val eventId = uri?.lastPathSegment?.toLongOrNull()
        // 保存事件 id，之后关闭提醒时用它删除日历事件
        notice = eventId
        if (eventId != null) {
            val reminderValues = ContentValues()
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId)
            // The alert reminder fires 180 minutes, that is three hours, before the event start.
            reminderValues.put(CalendarContract.Reminders.MINUTES, 180)
            reminderValues.put(
                CalendarContract.Reminders.METHOD,
                CalendarContract.Reminders.METHOD_ALERT
            )
            // The result of the reminder insert is not checked, so notice keeps the event id
            // either way.
            contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
        }
    }
}
