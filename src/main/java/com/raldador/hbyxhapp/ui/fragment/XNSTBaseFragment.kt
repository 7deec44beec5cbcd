/*
 * Gives view-binding fragments a shared lifecycle and shared helpers. onCreateView asks the
 * subclass for its binding, then runs initLayoutView, initOnClick and the scroll-restore setup
 * before it returns the root, and onViewCreated follows with initViewData. The binding lives only
 * from onCreateView to onDestroyView, but the saved scroll offset is a fragment field, so it
 * outlives the view and lets a rebuilt NestedScrollView root return to its old position. Most
 * lifecycle callbacks log the subclass name, and the rest of the class offers toasts, the loading
 * dialog, XNSTShowCheckDialog variants, guarded navigation and ViewModel lookup.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.utils.XNSTLogger
import com.raldador.hbyxhapp.utils.XNSTStringUtils
import com.raldador.hbyxhapp.view.dialog.XNSTLoadingDialog
import com.raldador.hbyxhapp.view.dialog.XNSTShowCheckDialog

abstract class XNSTBaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Backing field for binding; it is non-null only while the fragment has a view.
     */
    private var _binding: T? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding or after
     * onDestroyView clears it, so callbacks that can outlive the view must not touch it.
     */
    protected val binding: T get() = _binding!!
    /**
     * Null means the view has never been built; setScrollView turns it into 0 on the first build
     * and the scroll listener keeps it current after that.
     */
    private var mScrollY: Int? = null

    override fun onResume() {
        super.onResume()
        XNSTLogger.e("${javaClass.simpleName} onResume")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        XNSTLogger.e("${javaClass.simpleName} onHiddenChanged ${hidden}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XNSTLogger.e("${javaClass.simpleName} onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before the three init calls below, because they reach the views
        // through binding.
        _binding = getViewBinding()
        initLayoutView()
        initOnClick()
        setScrollView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the root, so the subclass can load data into views
        // that are already bound and set up.
        initViewData()
    }

    /**
     * Called on every onCreateView, so it must return a new binding each time the view is rebuilt.
     */
    protected abstract fun getViewBinding(): T

    protected abstract fun initLayoutView()

    protected open fun initOnClick() {}

    protected abstract fun initViewData()

    /** Reset last location while scrolling */
    private fun setScrollView() {
        // Set scroll position
        (binding.root as? NestedScrollView)?.let { nestedScrollView ->
            nestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    mScrollY = scrollY
                })
            // First build: mScrollY is null, so it is set to 0 and nothing scrolls. If the user
            // later scrolls to 480 and the view is destroyed and rebuilt, scrollTo(0, 480) is
            // posted so that it runs after layout, when the content has a height to scroll within.
            mScrollY?.let { scrollY ->
                nestedScrollView.post { nestedScrollView.scrollTo(0, scrollY) }
            } ?: let {
                // 第一次创建时，赋值个初始位置
                mScrollY = 0
            }
        }
    }

    /**
     * Base Toast Pop
     * @param errorMessage String
     */
    fun showToastPopWindow(errorMessage: String?) {
        // Shows the toast only when filterMessage accepts the text and the fragment is attached;
        // the context check keeps requireActivity from throwing.
        if (XNSTStringUtils.filterMessage(errorMessage) && context != null) {
            Toast.makeText(requireActivity(), errorMessage ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDetach() {
        super.onDetach()
        XNSTLogger.e("${javaClass.simpleName} onDetach")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        XNSTLogger.e("${javaClass.simpleName} onSaveInstanceState")
    }

    override fun onDestroy() {
        super.onDestroy()
        XNSTLogger.e("${javaClass.simpleName} onDestroy")
    }

    override fun onPause() {
        super.onPause()
        XNSTLogger.e("${javaClass.simpleName} onPause")
    }

    override fun onStart() {
        super.onStart()
        XNSTLogger.e("${javaClass.simpleName} onStart")
    }

    override fun onStop() {
        super.onStop()
        XNSTLogger.e("${javaClass.simpleName} onStop")
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the old view tree once it is
        // destroyed.
        _binding = null
        super.onDestroyView()
        XNSTLogger.e("${javaClass.simpleName} onDestroyView ")
    }

    fun showLoading() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        XNSTLoadingDialog.showLoading(requireActivity())
    }

    fun hideLoading() {
        XNSTLoadingDialog.hideLoading()
    }

    fun showOkDialogWithoutCancel(
        context: Context,
        title: String,
        onOkClickListener: View.OnClickListener?
    ) {
        // Passes a null content, which selects the title-only dialog layout.
        showOkDialogWithoutCancel(context, title, null, onOkClickListener)
    }

    fun showOkDialogWithoutCancel(
        context: Context,
        title: String,
        content: String?,
        onOkClickListener: View.OnClickListener?,
    ) {
        val dialog = XNSTShowCheckDialog(context)
        // A null content selects the three-argument setDialogText, which takes only a title and
        // the two button labels.
        if (content == null) {
            dialog.setDialogText(
                title,
                resources.getString(R.string.xnst_cancel),
                resources.getString(R.string.xnst_confirm)
            )
        } else {
            dialog.setDialogText(
                title,
                content,
                resources.getString(R.string.xnst_cancel),
                resources.getString(R.string.xnst_confirm)
            )

        }
        // The cancel label is still set, but the button is hidden, so confirm is the only choice.
        dialog.hideCancel()
        dialog.setOnOkClickListener(onOkClickListener)
        dialog.show()
    }

    fun showOkDialog(
        context: Context,
        title: String,
        onOkClickListener: View.OnClickListener?
    ) {
        // No content and no cancel listener.
        showOkDialog(context, title, null, onOkClickListener, null)
    }

    fun showOkDialog(
        context: Context,
        title: String,
        content: String?,
        onOkClickListener: View.OnClickListener?,
        onCancelClickListener: View.OnClickListener? = null
    ) {
        // Default button labels for callers that do not pass their own.
        val noAgree = getString(R.string.xnst_cancel)
        val agree = getString(R.string.xnst_confirm)
        showOkDialog(
            context,
            title,
            content,
            noAgree,
            agree,
            onOkClickListener,
            onCancelClickListener
        )
    }

    fun showOkDialog(
        context: Context,
        title: String,
        content: String?,
        noAgree: String,
        agree: String,
        onOkClickListener: View.OnClickListener?,
        onCancelClickListener: View.OnClickListener?
    ) {
        val dialog = XNSTShowCheckDialog(context)
        if (content == null) {
            dialog.setDialogText(
                title,
                getString(R.string.xnst_cancel),
                getString(R.string.xnst_confirm)
            )
        } else {
            dialog.setDialogText(
                title,
                content,
                noAgree,
                agree
            )
        }
        dialog.setOnOkClickListener(onOkClickListener)
        dialog.setOnCancelClickListener(onCancelClickListener)
        dialog.show()
    }

    fun showImageDialog(
        context: Context,
        title: String,
        content: String,
        agree: String?,
        imageRes: Int,
        onOkClickListener: View.OnClickListener?
    ) {
        val dialog = XNSTShowCheckDialog(context)
        // Passing a null agree here comes from the five-argument overload below.
        dialog.setDialogText(title, content, agree, imageRes)
        dialog.setOnOkClickListener(onOkClickListener)
        dialog.show()
    }

    fun showImageDialog(
        context: Context,
        title: String,
        content: String,
        imageRes: Int,
        onOkClickListener: View.OnClickListener?,
    ) {
        // Passes a null agree label.
        showImageDialog(context, title, content, null, imageRes, onOkClickListener)
    }

    fun showImageDialogWithCancel(
        context: Context,
        title: String,
        content: String?,
        imageRes: Int,
        onOkClickListener: View.OnClickListener?,
    ) {
        val dialog = XNSTShowCheckDialog(context)
        // Uses setDialogTextAndImg, which takes a nullable content, unlike the setDialogText call
        // in showImageDialog.
        dialog.setDialogTextAndImg(
            title,
            content,
            imageRes
        )
        dialog.setOnOkClickListener(onOkClickListener)
        dialog.setOnCancelClickListener {}
        dialog.show()
    }

    /**
     * Base Navigation
     * @param navDirections NavDirections 導頁物件
     */
    protected fun navigate(navDirections: NavDirections) {
        // findNavController throws if no NavController is found, and navigate throws if the
        // direction is not valid from the current destination; both are logged here instead of
        // crashing.
        try {
            findNavController().navigate(navDirections)
        } catch (e: Exception) {
            XNSTLogger.e(e.message!!)
        }
    }

    protected inline fun <reified VM : ViewModel> getViewModel(owner: ViewModelStoreOwner): VM {
        // The owner sets the scope. Passing the activity shares one instance among its fragments,
        // while passing this fragment gives it its own.
        return ViewModelProvider(owner).get(VM::class.java)
    }
}
