/*
 * Runs the feedback form, where a reason must be typed before Submit turns on, the QQ mail field
 * is optional, and the phone field is pre-filled from the account held by XNSTAccountViewModel. A
 * tap on the scroll area hides the soft keyboard, and Submit checks mail and phone before showing
 * a result dialog. On success the dialog's callback navigates back.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstFragmentFeedbackBinding
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import com.raldador.hbyxhapp.viewmodel.XNSTAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTFeedbackFragment :Hilt_XNSTFeedbackFragment<XnstFragmentFeedbackBinding>(){

    override fun getViewBinding(): XnstFragmentFeedbackBinding {
        return XnstFragmentFeedbackBinding.inflate(layoutInflater)
    }

    override fun initLayoutView() {
        /**
         * 反馈内容的监听
         */
        binding.etReason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Shows the length of the whole current text, counted in UTF-16 chars (two Chinese
            // characters show "2"), and keeps Submit off while the text is empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val content =s.toString()
                binding.tvCount.text= content.length.toString()
                binding.btnSubmit.isEnabled = content.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        //触摸空白处收起键盘
        setKeyboardEvent()
    }


    /**
     * 按下滚动区域时隐藏键盘
     */
    private fun setKeyboardEvent(){
        // Acts only on ACTION_DOWN and returns false, so the scroll view still gets the gesture
        // and keeps scrolling.
        binding.ncv.setOnTouchListener{view,event ->
            if (event.action == MotionEvent.ACTION_DOWN){
                //隐藏键盘
                val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken,InputMethodManager.HIDE_NOT_ALWAYS)
            }
            return@setOnTouchListener false
        }
    }

    override fun initOnClick() {
        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }

        binding.btnSubmit.setOnClickListener { send() }
    }

    /**
     * 检查qq 邮箱 的格式
     */
    private fun checkIsQQMail(): Boolean{
        val content = binding.etQqMail.text.toString().trim()
        val pattern = Patterns.EMAIL_ADDRESS
        val matchValue =pattern.matcher(content).matches()
        return content.isEmpty() ||content.endsWith("@qq.com") &&matchValue
    }

    /**
     * 检验手机号
     */
    private fun isPhone(): Boolean{
        val phone = binding.etPhone.text.toString()
        // Checks only the first char and the length, untrimmed: "13800000000" passes, a 10-char
        // value fails.
        return phone.startsWith("1") &&phone.length == 11
    }

    /**
     * 提交意见反馈
     */
    private fun send(){
        //如果qq邮箱格式 和手机格式正确才可以提交
        if(checkIsQQMail() && isPhone()){
            // Nothing else is done with the form here; the dialog's callback only pops back.
            showImageDialog(requireContext(),"提交成功","请静候反馈～",R.mipmap.xnst_finish){
                findNavController().navigateUp()
            }
        }else if(!checkIsQQMail()){
            // Mail is checked before phone, so when both are bad only the mail dialog shows.
            showOkDialogWithoutCancel(requireContext(),"邮箱格式不符","请重新输入！"){}
        }else if(!isPhone()){
            showOkDialogWithoutCancel(requireContext(),"手机格式不符","请重新输入！"){}
        }
    }

    override fun initViewData() {
        //用户信息
        ViewModelProvider(this)[XNSTAccountViewModel::class.java].accountListener.observe(viewLifecycleOwner){
            // A null account leaves whatever is already in the phone field.
            if(it != null){
                binding.etPhone.setText(XNSTStringUtils.changePhone(it.account))
            }
        }
    }

}
