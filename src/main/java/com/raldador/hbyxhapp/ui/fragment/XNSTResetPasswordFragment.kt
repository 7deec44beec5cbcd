/*
 * Lets the user set a new password for the phone number and verification code passed in as
 * fragment arguments, then submits them through XNSTAccountViewModel. Both password fields share
 * one TextWatcher, which enables the Done button only when both fields hold at least 8 characters.
 * Both fields also share one checkbox listener that switches them between masked and plain text.
 * The result arrives as a LiveData of one-shot events: success shows a dialog whose OK logs out
 * and reopens the guide screen at login, and an error shows a toast.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstFragmentResetPasswordBinding
import com.raldador.hbyxhapp.net.XNSTResult
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.utils.XNSTIntentUtil
import com.raldador.hbyxhapp.viewmodel.XNSTAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTResetPasswordFragment : Hilt_XNSTResetPasswordFragment<XnstFragmentResetPasswordBinding>() {

    /**
     * The provider is built with this fragment as owner, so the view model is scoped to this
     * fragment rather than shared with the host activity.
     */
    private val accountViewModel: XNSTAccountViewModel by lazy {
        ViewModelProvider(this).get(XNSTAccountViewModel::class.java)
    }

    /**
     * A missing "phone" argument becomes an empty string, and that empty string is still sent to
     * resetPassword.
     */
    private val phone: String by lazy { arguments?.getString("phone") ?: "" }
    private val verificationCode: String by lazy { arguments?.getString("data") ?: "" }

    override fun getViewBinding(): XnstFragmentResetPasswordBinding =
        XnstFragmentResetPasswordBinding.inflate(layoutInflater)

    /**
     * The same watcher and checkbox listener are attached to both fields, because each one works
     * out for itself which field or box it is handling.
     */
    override fun initLayoutView() {
        binding.editNewPassword.addTextChangedListener(passwordWatcher)
        binding.editNewPasswordAgain.addTextChangedListener(passwordWatcher)
        binding.cbNewPassword.setOnCheckedChangeListener(passwordCheckBoxListener)
        binding.cbNewPasswordAgain.setOnCheckedChangeListener(passwordCheckBoxListener)
    }

    override fun initViewData() {

    }

    override fun initOnClick() {
        binding.llBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnDone.setOnClickListener {
            resetPassword()
        }
    }

    /**
     * Each tap on Done makes a new request and observes its LiveData with viewLifecycleOwner, so
     * the observers end when the view is destroyed. Only a non-null contentIfNotHandled is acted
     * on, and Loading does nothing.
     */
    private fun resetPassword() {
        accountViewModel.resetPassword(
            phone,
            verificationCode,
            binding.editNewPassword.text.toString(),
            binding.editNewPasswordAgain.text.toString()
        ).observe(viewLifecycleOwner, { event ->
            event.contentIfNotHandled?.apply {
                when (this) {
                    is XNSTResult.Success -> {
                        // The dialog cannot be cancelled, so OK is the only way out: it logs out,
                        // finishes the activity and starts the guide activity at LOGIN.
                        showOkDialogWithoutCancel(
                            requireActivity(),
                            getString(R.string.xnst_reset_password_dialog_title),
                            getString(R.string.xnst_reset_password_dialog_content),
                            onOkClickListener = {
                                accountViewModel.logoutAccount()
                                requireActivity().finish()
                                XNSTIntentUtil.intentGuideActivity(
                                    requireActivity(), XNSTGuideActivity.DIRECTION.LOGIN
                                )
                            })
                    }
                    is XNSTResult.Error -> showToastPopWindow(this.exception.message)
                    is XNSTResult.Loading -> {

                    }
                }
            }
        })
    }

    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only length is checked here, and the two entries are not compared. For example, 8
            // and 7 characters leave the button disabled, while 8 and 8 enable it.
            binding.btnDone.isEnabled =
                binding.editNewPassword.text.toString().length >= 8 &&
                        binding.editNewPasswordAgain.text.toString().length >= 8
        }

        override fun afterTextChanged(s: Editable) {
        }

    }

    /**
     * The two checkboxes are told apart by view id, and a box matching neither id is ignored.
     */
    private val passwordCheckBoxListener =
        CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked ->
            if (buttonView.id == binding.cbNewPassword.id) {
                onShowPassword(binding.editNewPassword, isChecked)
            } else if (buttonView.id == binding.cbNewPasswordAgain.id) {
                onShowPassword(binding.editNewPasswordAgain, isChecked)
            }
        }

    private fun onShowPassword(et: EditText, isShow: Boolean) {
        // HideReturnsTransformationMethod shows the text as typed, while
        // PasswordTransformationMethod masks it.
        if (isShow) et.transformationMethod = HideReturnsTransformationMethod.getInstance()
        else et.transformationMethod = PasswordTransformationMethod.getInstance()
    }
}
