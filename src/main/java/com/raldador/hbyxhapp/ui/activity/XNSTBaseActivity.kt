package com.raldador.hbyxhapp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base for view-binding activities. onCreate sets the content view from getViewBinding, then calls
 * initLayoutView and initViewData.
 */
abstract class XNSTBaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Built on first read, which onCreate does, so it is ready before initLayoutView runs.
     */
    protected val binding: T by lazy { getViewBinding() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isShowTranslucentStatusBar()) {
            setTranslucentStatusBar()
        }
        setContentView(binding.root)
        initLayoutView()
        initViewData()
    }

    protected abstract fun getViewBinding(): T

    protected abstract fun initLayoutView()

    protected abstract fun initViewData()

    /**
     * true lets the content draw under a transparent status bar.
     */
    open fun isShowTranslucentStatusBar(): Boolean = false

    private fun setTranslucentStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
