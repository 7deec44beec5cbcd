/*
 * Runs the phone-and-password login screen. Both text watchers and the agreement checkbox feed
 * checkLogin, which keeps the login button disabled until the inputs pass its length checks and
 * the agreement box is checked. A click then calls login, which asks the activity-scoped account
 * view model and reacts to the result. setText builds the agreement line, with colored terms and
 * two tappable ranges that open web pages through XNSTIntentUtil.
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
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstFragmentLoginBinding
import com.raldador.hbyxhapp.net.XNSTResult
import com.raldador.hbyxhapp.ui.activity.XNSTGuideActivity
import com.raldador.hbyxhapp.utils.XNSTIntentUtil
import com.raldador.hbyxhapp.viewmodel.XNSTAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTLoginFragment : Hilt_XNSTLoginFragment<XnstFragmentLoginBinding>() {

    /**
     * Scoped to the host activity, so other fragments in the same activity that ask for
     * XNSTAccountViewModel get this same instance; lazy delays the lookup until first use, after
     * the fragment is attached.
     */
    private val accountViewModel: XNSTAccountViewModel by lazy { ViewModelProvider(requireActivity())[XNSTAccountViewModel::class.java] }

    override fun getViewBinding(): XnstFragmentLoginBinding {
        return XnstFragmentLoginBinding.inflate(layoutInflater)
    }

    override fun initLayoutView() {
        binding.checkApprove.setOnCheckedChangeListener(approveCheckBoxListener)
        binding.cbLoginPassword.setOnCheckedChangeListener(passwordCheckBoxListener)
        binding.editLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Runs on every edit, so the login button state and the clear icon follow the phone
            // field as the user types.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkLogin()
                if (s.isNotEmpty()) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        binding.editLoginPassword.addTextChangedListener(mTextWatcherLogin)
        setText()
    }

    private fun setText() {
        val connectApprove = getString(R.string.xnst_approve)
        val approveSpannable = SpannableString(connectApprove)
        // The service and privacy strings are colored by text match, while the clickable spans
        // below use fixed character offsets into the same string, so changing the agreement text
        // can leave the two out of line.
        changeSpannableString(connectApprove, approveSpannable, getString(R.string.xnst_approve_service))
        changeSpannableString(connectApprove, approveSpannable, getString(R.string.xnst_approve_privacy))
        approveSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                XNSTIntentUtil.intentWebActivity(
                    requireContext(),
                    "603044",
                    getString(R.string.xnst_my_private_title)
                )
            }

            // Not calling the superclass keeps ClickableSpan's default underline and link color
            // off, so this span looks like the text colored by changeSpannableString.
            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = Typeface.DEFAULT
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    R.color.xnst_color_basic_enable
                )
            }
        }, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        approveSpannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                XNSTIntentUtil.intentWebActivity(
                    requireContext(),
                    "603043",
                    getString(R.string.xnst_my_service_title)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.typeface = Typeface.DEFAULT
                ds.color = ContextCompat.getColor(
                    requireContext(),
                    R.color.xnst_color_basic_enable
                )
            }
        }, 10, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvApprove.text = approveSpannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.tvApprove.movementMethod = LinkMovementMethod.getInstance()
    }

    // Colors every occurrence of str in originalStr, leaving out its first and last character
    private fun changeSpannableString(originalStr: String?, spannableString: SpannableString, str: String) {
        if (!TextUtils.isEmpty(str)) {
            val strLength = str.length
            var index = 0
            // indexOf returns -1 when no more matches exist, and -1 plus 1 equals 0, which ends
            // the loop. Example: a six-character str found at index 10 gives start 11 and end 15,
            // and the next search begins at 15.
            while (originalStr!!.indexOf(str, index).plus(1).also { index = it } != 0) {
                val start = index
                index = start + strLength - 2
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.xnst_color_basic_enable)), start, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
    }

    override fun initViewData() {}

    override fun initOnClick() {
        binding.llBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.ivDelete.setOnClickListener {
            // Clearing the text fires the phone watcher, which hides this icon again and disables
            // the login button.
            binding.editLoginPhone.setText("")
        }
        binding.btnPageRegister.setOnClickListener {
            findNavController().navigate(XNSTLoginFragmentDirections.actionXNSTLoginFragmentToXNSTRegisterFragment())
        }
        binding.tvForgetPassword.setOnClickListener {
            XNSTIntentUtil.intentForgetPasswordActivity(requireActivity())
        }
        binding.btnLogin.setOnClickListener {
            login()
        }
        binding.llCheck.setOnClickListener {
            // Setting isChecked fires approveCheckBoxListener, so tapping the row re-runs
            // checkLogin just like tapping the box.
            binding.checkApprove.isChecked = !binding.checkApprove.isChecked
        }

    }

    private fun login() {
        // Each click observes a fresh LiveData from loginAccount. The handler acts only on
        // non-null contentIfNotHandled, and a Loading result does nothing here.
        accountViewModel.loginAccount(binding.editLoginPhone.text.toString(), binding.editLoginPassword.text.toString()).observe(viewLifecycleOwner) {event ->
            event.contentIfNotHandled?.let {
                when(it) {
                    is XNSTResult.Success -> {
                        // On success the main activity is started and the host activity is
                        // finished, so Back does not return to login.
                        XNSTIntentUtil.intentMainActivity(requireActivity())
                        requireActivity().finish()
                    }
                    is XNSTResult.Loading -> {

                    }
                    is XNSTResult.Error -> {
                        // Errors stay on this screen and show the exception message in a toast
                        // popup.
                        showToastPopWindow(it.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Only re-checks the button state. Unlike the phone watcher, it has no clear icon to toggle.
     */
    private val mTextWatcherLogin: TextWatcher  = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkLogin()
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private val passwordCheckBoxListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
        if (compoundButton.id == binding.cbLoginPassword.id) {
            (requireActivity() as XNSTGuideActivity).onShowPassword(binding.editLoginPassword, isChecked)
        }
    }

    private val approveCheckBoxListener = CompoundButton.OnCheckedChangeListener { _: CompoundButton?,
                                                                                   _: Boolean ->
        checkLogin()
    }

    private fun checkLogin() {
        // Example: an 11-character phone, an 8-character password and a checked box enable the
        // button, but a 10-character phone or a 7-character password leaves it disabled whatever
        // else holds.
        binding.btnLogin.isEnabled = binding.editLoginPhone.text.toString().length == 11 &&
                binding.editLoginPassword.text.toString().length >= 8 && binding.checkApprove.isChecked
    }

}
