/*
 * Handles the first step of resetting a password: entering a phone number and a 4-char code. Next
 * turns on only at 11 phone chars and 4 code chars, and the send-code button runs CaptchaUtil
 * before asking the server for a code. The view model's countDownTime drives the send button's
 * look. On Next, forgetPassword is called, and on success the phone and returned data are passed
 * to the reset-password screen. Server results are read through contentIfNotHandled, and a null
 * result does nothing.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.majialibs.CaptchaUtil
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstFragmentForgetPasswordBinding
import com.raldador.hbyxhapp.net.XNSTResult
import com.raldador.hbyxhapp.viewmodel.XNSTAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 忘记密码
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTForgetPasswordFragment :Hilt_XNSTForgetPasswordFragment<XnstFragmentForgetPasswordBinding>(){

    /**
     * Created on first use and scoped to this fragment, so the countdown and both requests share
     * one view model.
     */
    private val accountViewModel: XNSTAccountViewModel by lazy {
        ViewModelProvider(this)[XNSTAccountViewModel::class.java]
    }

    override fun getViewBinding(): XnstFragmentForgetPasswordBinding {
        return XnstFragmentForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun initLayoutView() {
        //手机号码输入框监听
        binding.editPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Both watchers compute the same rule, so the button follows whichever field changed;
            // an 11-char phone with code "123" keeps Next off.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //设置按钮下一步的状态
                binding.btnNext.isEnabled = binding.editPhone.text.toString().length == 11 && binding.editVerification.text.toString().length == 4
                val content = s.toString()
                // The delete icon shows only while the phone field holds text.
                if (content.isNotEmpty()){
                    binding.ivDelete.visibility = View.VISIBLE
                }else{
                    binding.ivDelete.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        //验证码输入框监听
        binding.editVerification.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //设置按钮下一步的状态
                binding.btnNext.isEnabled = binding.editPhone.text.toString().length == 11 && binding.editVerification.text.toString().length == 4
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

    }

    override fun initOnClick() {
        //手机号删除
        binding.ivDelete.setOnClickListener {
            // Clearing fires the phone watcher, which hides the icon and turns Next off.
            binding.editPhone.setText("")
        }

        //下一步
        binding.btnNext.setOnClickListener {
            checkVerification()
        }

        //验证码
        binding.btnVerification.setOnClickListener {
            sendVerification()
        }

        //返回
        binding.llBack.setOnClickListener {
            // Finishes the whole activity instead of using navigation.
            requireActivity().finish()
        }
    }

    override fun initViewData() {
        // A non-null value is shown as seconds with the button off (45 gives "45 s"); null turns
        // it back on with the default label.
        accountViewModel.countDownTime.observe(viewLifecycleOwner){
            if (it != null){
                //禁用按钮启动倒计时
                setBtnVerificationUnavailable()
                binding.btnVerification.text ="$it s"
            }else{
                //可用
                setBtnVerificationAvailable()
                binding.btnVerification.text = getString(R.string.xnst_verification)
            }
        }
    }

    /**
     * 验证手机号
     */
    private fun checkPhone(): Boolean{
        // Returns true when the number is too short, so true means reject; only lengths under 11
        // are caught.
        return binding.editPhone.text.toString().length < 11
    }

    /**
     * 发送验证码
     */
    private fun sendVerification(){
        //校验一下手机号
        if (checkPhone()){
            showToastPopWindow(getString(R.string.xnst_wrong_password))
            return
        }

        // The callback gets a token; any token shorter than 20 chars is dropped with no request
        // and no message.
        CaptchaUtil(requireActivity()) {token ->
            if (token.length < 20) return@CaptchaUtil
            //请求服务器发送验证码
            accountViewModel.forgetPasswordVerify(binding.editPhone.text.toString()).observe(viewLifecycleOwner) {
                 // Each tap adds a new observer on the returned LiveData, and a null result falls
                 // to the else branch.
                 when (val values: XNSTResult<String>? = it.contentIfNotHandled) {
                    is XNSTResult.Success -> {
                        //验证码发送成功
                        setBtnVerificationUnavailable()
                        showToastPopWindow("验证码发送成功！")
                    }

                    is XNSTResult.Error -> {
                        showToastPopWindow(values.exception.message)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 发送验证码禁用按钮
     */
    private fun setBtnVerificationUnavailable() {
        setBtnVerificationStatus(false)
    }

    /**
     * 发送验证码启动按钮
     */
    private fun setBtnVerificationAvailable() {
        setBtnVerificationStatus(true)
    }

    /**
     * 设置发送验证码的状态
     */
    private fun setBtnVerificationStatus(isEnabled: Boolean) {
        // Enabled state, text color and background change together, so the look always matches
        // whether the button can be tapped.
        binding.btnVerification.isEnabled = isEnabled
        binding.btnVerification.setTextColor(ContextCompat.getColor(requireContext(), if (isEnabled) R.color.xnst_color_basic_enable else R.color.xnst_color_A5A5A5))
        binding.btnVerification.background = ContextCompat.getDrawable(
            requireContext(), if(isEnabled)R.drawable.xnst_background_button_verification
            else R.drawable.xnst_background_edittext_feedback
        )
    }

    /**
     * 检验输入成功 跳转到输入密码的界面重置密码
     */
    private fun checkVerification(){
        val phone = binding.editPhone.text.toString()
        // No length check here; Next can only be tapped when the watchers have turned it on.
        accountViewModel.forgetPassword(phone, binding.editVerification.text.toString()).observe(viewLifecycleOwner) {
            when (val values: XNSTResult<String>? = it.contentIfNotHandled) {
                is XNSTResult.Success -> {
                    //验证通过，跳转重置密码
                    findNavController().navigate(
                        XNSTForgetPasswordFragmentDirections.actionXNSTForgetPassFragmentToXNSTResetPasswordFragment(phone, values.data)
                    )
                }
                is XNSTResult.Error -> {
                    showToastPopWindow(values.exception.message)
                }
                else -> {}
            }
        }
    }

}
