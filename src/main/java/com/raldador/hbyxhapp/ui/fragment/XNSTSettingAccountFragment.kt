/*
 * Shows the account settings screen: the current account formatted by XNSTStringUtils.changePhone,
 * plus entries for reset password, unregister and logout. Logout and unregister each ask for
 * confirmation in a dialog before calling XNSTAccountViewModel. Unregistering observes a one-shot
 * result event and then shows a success or failure dialog, and success leaves for the guide
 * activity.
 */
package com.raldador.hbyxhapp.ui.fragment

import androidx.lifecycle.ViewModelProvider
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstFragmentSettingAccountBinding
import com.raldador.hbyxhapp.net.XNSTResult
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.utils.XNSTIntentUtil
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import com.raldador.hbyxhapp.viewmodel.XNSTAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTSettingAccountFragment : Hilt_XNSTSettingAccountFragment<XnstFragmentSettingAccountBinding>() {
    /**
     * The view model is scoped to this fragment, and the same instance supplies the account
     * LiveData and handles logout and unregister.
     */
    private val accountViewModel: XNSTAccountViewModel by lazy {
        ViewModelProvider(this).get(XNSTAccountViewModel::class.java)
    }

    override fun getViewBinding(): XnstFragmentSettingAccountBinding =
        XnstFragmentSettingAccountBinding.inflate(layoutInflater)

    override fun initLayoutView() {

    }

    override fun initOnClick() {
        // The action bar's up action finishes the whole host activity instead of navigating back.
        binding.actionBar.setOnActionUpListener {
            requireActivity().finish()
        }

        binding.itemResetPassword.setOnClickListener {
            XNSTIntentUtil.intentForgetPasswordActivity(requireActivity())
        }

        // 注销账号
        binding.itemUnregister.setOnClickListener {
            showUnregisterAccountDialog()
        }

        // 退出登录
        binding.btnLogout.setOnClickListener {
            logoutAccount()
        }
    }

    override fun initViewData() {
        // A null account is skipped, so the item keeps whatever content it already has.
        accountViewModel.accountListener.observe(viewLifecycleOwner, { account ->
            account?.apply {
                binding.itemAccount.setContent(XNSTStringUtils.changePhone(this.account))
            }
        })
    }

    /**
     * 退出登录
     */
    private fun logoutAccount() {
        // Here the guide activity is started before finish is called, which is the reverse of the
        // order used after a password reset.
        showImageDialogWithCancel(
            requireContext(),
            getString(R.string.xnst_center_confirm_to_logout),
            null,
            R.mipmap.xnst_ask,
            onOkClickListener = {
                accountViewModel.logoutAccount()
                XNSTIntentUtil.intentGuideActivity(requireActivity(), XNSTGuideActivity.DIRECTION.LOGIN)
                requireActivity().finish()
            }
        )
    }

    /**
     * 注销账号提醒弹窗
     */
    private fun showUnregisterAccountDialog() {
        // The first dialog only confirms: unregisterAccount runs only when OK is pressed.
        showOkDialog(
            context = requireContext(),
            title = getString(R.string.xnst_center_confirm_to_unregister),
            content = getString(R.string.xnst_center_confirm_to_unregister_content),
            onOkClickListener = {
                unregisterAccount()
            }
        )
    }

    /**
     * 注销账号
     */
    private fun unregisterAccount() {
        accountViewModel.unregisterAccount().observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.apply {
                // The succeeded case is tested first. Results that neither succeeded nor are
                // Error, such as Loading, fall through with no action.
                when {
                    // On success the guide activity is started without a direction argument,
                    // unlike the LOGIN direction used at logout.
                    this.succeeded -> showImageDialog(
                        requireContext(),
                        "注销成功", "", R.mipmap.xnst_finish,
                        onOkClickListener = {
                            requireActivity().finish()
                            XNSTIntentUtil.intentGuideActivity(requireActivity())
                        }
                    )
                    // A null exception message is shown as an empty string, and the empty trailing
                    // lambda makes OK do nothing beyond the dialog's own handling.
                    this is XNSTResult.Error -> showImageDialog(
                        requireContext(),
                        "注销失败", this.exception.message ?: "", R.mipmap.xnst_ask
                    ) {}
                }
            }
        })
    }
}
