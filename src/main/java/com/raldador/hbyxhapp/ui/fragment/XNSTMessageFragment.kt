/*
 * Shows the message center: an activity-scoped main view model's isPush value picks between a hint
 * with a tappable link and the message list. When push is on, the list comes from this fragment's
 * own message view model and is fed into the adapter. Marking messages read always updates the
 * adapter first, for instant display, then tells the view model. The view-model fields are lazy,
 * so they are created on first use rather than at construction.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstFragmentMessageBinding
import com.raldador.hbyxhapp.ui.adapter.XNSTBaseListAdapter
import com.raldador.hbyxhapp.ui.adapter.XNSTMessageAdapter
import com.raldador.hbyxhapp.viewmodel.XNSTMainViewModel
import com.raldador.hbyxhapp.viewmodel.XNSTMessageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息中心
 */
@AndroidEntryPoint(XNSTBaseFragment::class)
class XNSTMessageFragment :
    Hilt_XNSTMessageFragment<XnstFragmentMessageBinding>() {

    /**
     * Scoped to the activity, so it holds the same instance (and push state) that other fragments
     * of that activity get.
     */
    private val mainViewModel: XNSTMainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(XNSTMainViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so its message list lasts only as long as the fragment.
     */
    private val messageViewModel: XNSTMessageViewModel by lazy {
        ViewModelProvider(this).get(XNSTMessageViewModel::class.java)
    }

    override fun getViewBinding(): XnstFragmentMessageBinding {

        return XnstFragmentMessageBinding.inflate(layoutInflater)
    }

    override fun initLayoutView() {
    }

    override fun initOnClick() {
        binding.actionBar.setOnActionUpListener {
            findNavController().navigateUp()
        }

        // Marks every message read: the adapter updates the rows right away and the view model
        // records the change.
        binding.tvRead.setOnClickListener {
            messageAdapter.read()
            messageViewModel.read()
        }
    }

    override fun initViewData() {
        binding.viewModel = mainViewModel

        // Without a lifecycle owner, data binding would not observe LiveData used in the layout
        // expressions.
        binding.lifecycleOwner = viewLifecycleOwner
        // Any value other than true, including null before a value is known, is treated as push
        // being off.
        mainViewModel.isPush.observe(viewLifecycleOwner) { isPush ->
            if (isPush != true) {
                // 未打开推送
                initPushLayout()
            } else {
                // 已打开推送
                initMessageLayout()
            }
        }
    }

    private fun initPushLayout() {
        val text = getString(R.string.xnst_message_empty)
        val ssb = SpannableString(text)
        // The clickable range runs from index 2 up to, but not including, 6, so characters 2 to 5
        // of the resource string. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
        // the span.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigateUp()
            }

            // Does not call super, so the link gets the custom color but no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.xnst_color_basic_enable)
            }
        }, 2, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvEmpty.text = ssb
        // Without LinkMovementMethod, taps on the ClickableSpan would not be delivered.
        binding.tvEmpty.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initMessageLayout() {
        val onMessageItemClickListener = object : XNSTBaseListAdapter.OnItemClickListener {
            // Updates the tapped row locally, then sends that message's id to the view model.
            override fun onItemClick(adapter: XNSTBaseListAdapter<*, *>, v: View, index: Int) {
                if (adapter is XNSTMessageAdapter) {
                    adapter.read(index)
                    val messageBean = adapter.getCurrentList()[index]
                    val messageId = messageBean.id
                    messageViewModel.read(messageId)
                }
            }
        }
        // This is the only place messageAdapter is assigned, so it exists only after push has been
        // reported as on.
        messageAdapter  = XNSTMessageAdapter(onMessageItemClickListener)
        binding.rvMessage.adapter = messageAdapter
        (binding.rvMessage.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        messageViewModel.onMessageList.observe(viewLifecycleOwner) {
            messageAdapter.submitList(it)
        }
    }

    private lateinit var messageAdapter: XNSTMessageAdapter
}
