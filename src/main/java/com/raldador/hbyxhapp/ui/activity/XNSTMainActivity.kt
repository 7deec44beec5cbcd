/*
 * Inflates XnstActivityMainBinding for XNSTBaseActivity and leaves both init hooks empty, so the
 * layout alone decides what the screen shows.
 */
package com.raldador.hbyxhapp.ui.activity

import com.raldador.hbyxhapp.databinding.XnstActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主页面：承载主导航图 xnst_main_nav，起始页为 XNSTMainFragment。
 */
@AndroidEntryPoint(XNSTBaseActivity::class)
class XNSTMainActivity : Hilt_XNSTMainActivity<XnstActivityMainBinding>() {

    override fun getViewBinding(): XnstActivityMainBinding =
        XnstActivityMainBinding.inflate(layoutInflater)

    override fun initLayoutView() {
    }

    override fun initViewData() {
    }
}
