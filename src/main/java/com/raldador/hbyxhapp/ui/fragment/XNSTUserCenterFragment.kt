/*
 * Shows the signed-in account or a login prompt, and routes the settings, version, feedback,
 * service and privacy entries. The account view model is scoped to the activity. Its
 * accountListener observer keeps the isLogin flag and the header views in step with the current
 * account and sends a start log on each emission. Settings and feedback go through isLogin(),
 * which returns the flag; when the flag is false it also opens the guide screen for login and
 * returns false. Version, service and privacy need no login.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.majialibs.utils.CommonTools
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTAppMain
import com.raldador.hbyxhapp.databinding.XnstFragmentUserCenterBinding
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.utils.XNSTIntentUtil
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import com.raldador.hbyxhapp.viewmodel.XNSTAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 用户中心fragment
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTUserCenterFragment : Hilt_XNSTUserCenterFragment<XnstFragmentUserCenterBinding>() {
    /**
     * Activity scope means this fragment sees the same account state as other fragments of the
     * host activity.
     */
    private val accountViewModel by lazy {
        ViewModelProvider(requireActivity())[XNSTAccountViewModel::class.java]
    }

    /**
     * Mirrors the last account value observed; it stays false until the observer first runs, so
     * early taps on gated items open the login guide.
     */
    private var isLogin = false
    override fun getViewBinding(): XnstFragmentUserCenterBinding {
        return XnstFragmentUserCenterBinding.inflate(layoutInflater)
    }

    override fun initLayoutView() {
    }

    override fun initOnClick() {
        binding.tvLogin.setOnClickListener {
            // The result is ignored: when logged in nothing happens, otherwise isLogin() opens the
            // login guide.
            isLogin()
        }
        //设置
        binding.itemSetting.setOnClickListener {
            isLogin().let {
                if (it) {
                    XNSTIntentUtil.intentSettingAccountActivity(requireContext())
                }
            }
        }
        //版本信息
        binding.itemVersion.setOnClickListener {
            findNavController().navigate(
                XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTVersionInfoFragment()
            )
        }
        //意见反馈
        binding.itemFeeback.setOnClickListener {
            isLogin().let {
                if (it) {
                    findNavController().navigate(
                        XNSTMainFragmentDirections.actionXNSTMainFragmentToXNSTFeedbackFragment()
                    )
                }
            }
        }
        //服务协议
        binding.itemService.setOnClickListener {
            // Service and privacy each open the web screen with their own fixed identifier and
            // title string.
            XNSTIntentUtil.intentWebActivity(
                requireActivity(), "603043", getString(R.string.xnst_my_service_title)
            )
        }
        //隐私政策
        binding.itemPrivacy.setOnClickListener {
            XNSTIntentUtil.intentWebActivity(
                requireActivity(), "603044", getString(R.string.xnst_my_private_title)
            )
        }
    }

    override fun initViewData() {
        // LiveData hands its current value to each new observer, so every recreation of the view
        // runs this block again and sends another start log.
        accountViewModel.accountListener.observe(viewLifecycleOwner) {
            binding.apply {
                if (it != null) {
                    this@XNSTUserCenterFragment.isLogin = true
                    tvAccount.visibility = View.VISIBLE
                    tvLogin.visibility = View.GONE
                    tvGreeting.visibility = View.GONE
                    // The header shows "HI," plus the account passed through changePhone, while
                    // the login button and greeting are hidden.
                    tvAccount.text = "HI," + XNSTStringUtils.changePhone(it.account)
                    sendStartLog(it.account)
                } else {
                    this@XNSTUserCenterFragment.isLogin = false

                    tvAccount.visibility = View.GONE
                    tvLogin.visibility = View.VISIBLE
                    tvGreeting.visibility = View.VISIBLE
                    sendStartLog(null)
                }
            }
        }
    }

    companion object {
        fun newInstance(): XNSTUserCenterFragment {
            return XNSTUserCenterFragment()
        }
    }

    /**
     * Launching the guide activity is a side effect when not logged in, so callers act only on a
     * true result.
     */
    private fun isLogin(): Boolean {
        return if (isLogin) {
            true
        } else {
            XNSTIntentUtil.intentGuideActivity(
                requireContext(),
                XNSTGuideActivity.DIRECTION.LOGIN
            )
            return false
        }
    }

    private fun sendStartLog(phone: String?) {
        // The OAID is set on the application instance before the view model sends the log.
        CommonTools.setOAID(XNSTAppMain.getAppMain())
        accountViewModel.sendStartLog(phone)
    }

}
