/*
 * Runs the phone-number registration screen: three input fields, an agreement checkbox and two
 * buttons, one to request a verification code and one to register. Every text change and checkbox
 * toggle calls checkRegister, which enables the register button only while all the field-length
 * rules hold and the agreement is ticked. Requesting a code first passes a captcha callback, then
 * calls the view model, whose countDownTime LiveData later drives the code button's label and
 * enabled state. Registering calls createAccount and, on success, opens the main activity and
 * finishes the host activity.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.example.majialibs.CaptchaUtil
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstFragmentRegisterBinding
import com.raldador.hbyxhapp.net.XNSTResult
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.utils.XNSTIntentUtil
import com.raldador.hbyxhapp.viewmodel.XNSTAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Because the base class is passed to the annotation, Hilt generates Hilt_XNSTRegisterFragment as
 * a subclass of XNSTBaseFragment, and this fragment extends that generated class.
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTRegisterFragment :
    Hilt_XNSTRegisterFragment<XnstFragmentRegisterBinding>() {
    /**
     * Created on first access with the fragment as owner, so the view model and its countdown are
     * scoped to this fragment and not shared with other screens.
     */
    private val accountViewModel: XNSTAccountViewModel by lazy {
        ViewModelProvider(this)[XNSTAccountViewModel::class.java]
    }

    /**
     * Shared by the password and verification fields, which need no extra handling beyond
     * re-evaluating the register button.
     */
    private val mTextWatcherRegister: TextWatcher = object : TextWatcher {
        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) {

            checkRegister()
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private val approveCheckBoxListener =
        CompoundButton.OnCheckedChangeListener { _, _ ->
            checkRegister()
        }

    override fun getViewBinding(): XnstFragmentRegisterBinding {
        return XnstFragmentRegisterBinding.inflate(layoutInflater)
    }

    /**
     * Reacts only to the password-visibility checkbox; the cast requires that the host activity is
     * an XNSTGuideActivity, otherwise it throws.
     */
    private val passwordCheckBoxListener =
        CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
            when (compoundButton.id) {
                binding.cbRegisterPassword.id -> {
                    (requireActivity() as XNSTGuideActivity).onShowPassword(
                        binding.editRegisterPassword,
                        isChecked
                    )
                }
            }
        }

    override fun initLayoutView() {
        binding.checkApprove.setOnCheckedChangeListener(approveCheckBoxListener)
        binding.cbRegisterPassword.setOnCheckedChangeListener(passwordCheckBoxListener)
        // The phone field gets its own watcher because, besides rechecking the button, it shows
        // the delete icon only while the field holds text.
        binding.editRegisterPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                checkRegister()
                if (s.isNotEmpty()) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE
                }

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.editRegisterPassword.addTextChangedListener(mTextWatcherRegister)
        binding.editRegisterVerification.addTextChangedListener(mTextWatcherRegister)
        setText()
    }

    override fun initOnClick() {

        binding.llBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Clearing the text fires the phone watcher, which hides this icon again and disables the
        // register button.
        binding.ivDelete.setOnClickListener {
            binding.editRegisterPhone.setText("")
        }
        binding.btnPageLogin.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnRegisterVerification.setOnClickListener {
            sendVerification()
        }
        binding.btnRegister.setOnClickListener {
            register()
        }
        // Toggling the checkbox here triggers approveCheckBoxListener, so the whole row acts as
        // the checkbox and the button state is refreshed.
        binding.llCheck.setOnClickListener {
            binding.checkApprove.isChecked = !binding.checkApprove.isChecked
        }
    }


    override fun initViewData() {
        // A non-null value is the remaining seconds, shown as for example "42 s" on a disabled
        // button; null restores the normal label and enables it.
        accountViewModel.countDownTime.observe(viewLifecycleOwner) {
            if (it != null) {
                setBtnVerificationUnavailable()
                binding.btnRegisterVerification.text = "${it} s"
            } else {
                setBtnVerificationAvailable()
                binding.btnRegisterVerification.text = getString(R.string.xnst_verification)
            }
        }
    }

    private fun setBtnVerificationUnavailable() {
        setBtnVerificationStatus(false)
    }

    private fun setBtnVerificationAvailable() {
        setBtnVerificationStatus(true)
    }

    /**
     * Changes the enabled flag, text colour and background together so the button's look always
     * matches whether it can be pressed.
     */
    private fun setBtnVerificationStatus(isAvailable: Boolean) {
        binding.btnRegisterVerification.apply {
            isEnabled = isAvailable
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isAvailable) R.color.xnst_color_basic_enable else R.color.xnst_color_A5A5A5
                )
            )
            background = ContextCompat.getDrawable(
                requireContext(),
                if (isAvailable) R.drawable.xnst_background_button_verification else R.drawable.xnst_background_edittext_feedback
            )
        }
    }

    /**
     * Builds the agreement sentence: the two phrases are coloured first, then clickable spans over
     * fixed character ranges of the same string open the two agreement pages.
     */
    private fun setText() {
        val text = getString(R.string.xnst_approve)

        val spannableString = SpannableString(text)


        val service = getString(R.string.xnst_approve_service)
        changeSpannableString(text, spannableString, service)

        val privacy = getString(R.string.xnst_approve_privacy)
        changeSpannableString(text, spannableString, privacy)

        // Covers characters 18 to 23 of the agreement string; it starts exactly where the span
        // covering 10 to 17 below ends, so the two links do not overlap.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //隐私协议
                XNSTIntentUtil.intentWebActivity(requireContext(), "603044",getString(R.string.xnst_my_private_title))
            }

            // Overriding without calling super skips ClickableSpan's default link colour and
            // underline, so the link only gets this colour and the default typeface.
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = Typeface.DEFAULT
                ds.color = ContextCompat.getColor(requireContext(), R.color.xnst_color_basic_enable)
            }
        }, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //用户协议
                XNSTIntentUtil.intentWebActivity(requireContext(), "603043", getString(R.string.xnst_my_service_title))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = Typeface.DEFAULT
                ds.color = ContextCompat.getColor(requireContext(), R.color.xnst_color_basic_enable)
            }
        }, 10, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.tvApprove.text = spannableString
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans.
        binding.tvApprove.movementMethod = LinkMovementMethod.getInstance()


    }

    private fun changeSpannableString(
        text: String,
        spannableString: SpannableString,
        phrase: String?,
    ) {

        if (!TextUtils.isEmpty(phrase)) {
            phrase?.let {
                val phraseLength = phrase.length
                var start = 0
                while (true) {
                    // colours each occurrence without its first and last character
                    val found = text.indexOf(phrase, start) + 1
                    if (found == 0) {
                        break
                    }
                    // For a 6-character phrase found at index 10, found is 11 and start becomes
                    // 15, so characters 11 to 14 are coloured and the next search begins at index
                    // 15; indexOf returning -1 makes found 0 and ends the loop.
                    start = found + phraseLength - 2
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.xnst_color_basic_enable
                            )
                        ),
                        found, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    private fun checkRegister() {
        // Example: ticked agreement, phone "13800000000" (11 characters), code "1234" and an
        // 8-character password enable the button; a 10-digit phone or a 7-character password
        // disables it.
        binding.btnRegister.isEnabled =
            binding.checkApprove.isChecked
                    && binding.editRegisterPhone.text.toString().length == 11
                    && binding.editRegisterVerification.text.toString().length == 4
                    && binding.editRegisterPassword.text.toString().length >= 8
    }

    private fun sendVerification() {
        // checkPhone returns true when the phone has fewer than 11 characters, so the request
        // stops here with a toast.
        if (checkPhone()) {
            showToastPopWindow(getString(R.string.xnst_wrong_password))
            return
        }
        CaptchaUtil(requireActivity()) { token ->
            if (token.length >= 20) {
                accountViewModel.registerVerify(binding.editRegisterPhone.text.toString())
                    .observe(viewLifecycleOwner) {
                        // Only results for which getContentIfNotHandled returns non-null are acted
                        // on; Loading is ignored.
                        it.getContentIfNotHandled()?.let { status ->
                            when (status) {
                                is XNSTResult.Loading -> {

                                }
                                is XNSTResult.Success -> {
                                    // Disables the button immediately, before the countdown
                                    // LiveData posts its first value.
                                    setBtnVerificationUnavailable()
                                    showToastPopWindow("验证码发送成功！")
                                }
                                is XNSTResult.Error -> {
                                    showToastPopWindow(status.exception.message)
                                }
                            }
                        }
                    }
            }
        }
    }

    private fun register() {
        // Unlike sendVerification, a short phone number here returns without any message.
        if (checkPhone()) {
            return
        }
        accountViewModel.createAccount(
            binding.editRegisterPhone.text.toString(),
            binding.editRegisterPassword.text.toString(),
            binding.editRegisterVerification.text.toString()
        )
            .observe(viewLifecycleOwner) {
                it.getContentIfNotHandled()?.let { status ->
                    when (status) {
                        is XNSTResult.Loading -> {

                        }
                        is XNSTResult.Success -> {
                            showToastPopWindow("注册完成！")
                            // Finishing the host activity after opening the main one keeps the
                            // back button from returning to this registration flow.
                            XNSTIntentUtil.intentMainActivity(requireActivity())
                            requireActivity().finish()
                        }
                        is XNSTResult.Error -> {
                            showToastPopWindow(status.exception.message)
                        }
                    }
                }
            }
    }

    private fun checkPhone(): Boolean {
        return binding.editRegisterPhone.text.toString().length < 11
    }


}
