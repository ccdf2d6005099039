/*
 * A base screen that builds its model and view binding, shows the binding's root, injects routed
 * extras and then calls initView, so subclasses find all of these ready there.
 */
package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : AppCompatActivity() {
    lateinit var model: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createViewModel runs on every onCreate, including after recreation.
        model = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        // The @Autowired fields are filled from the intent before initView reads them.
        ARouter.getInstance().inject(this)
        initView()
    }

    /**
     * Closes the app: every activity of this task is finished.
     */
    fun exit() {
        finishAffinity()
    }
}
