/*
 * Shows a web page in a WebView. The URL, the action-bar title and the translucent-status-bar
 * choice come from intent extras. initLayoutView sets up and loads the WebView and ties the
 * progress bar to load progress. initViewData sets the title, and onDestroy releases the WebView.
 */
package com.raldador.hbyxhapp.ui.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.databinding.XnstActivityWebBinding

class XNSTWebActivity : XNSTBaseActivity<XnstActivityWebBinding>() {

    /**
     * A missing extra falls back to an empty string or false. Each value is read from the intent
     * on first access and then kept.
     */
    private val infoUrl by lazy { intent.getStringExtra("url") ?: "" }
    private val pageTitle by lazy { intent.getStringExtra("title") ?: "" }
    private val showTranslucentStatusBar by lazy { intent.getBooleanExtra("showTranslucentStatusBar", false) }

    override fun getViewBinding(): XnstActivityWebBinding =
        XnstActivityWebBinding.inflate(layoutInflater)

    override fun isShowTranslucentStatusBar(): Boolean = showTranslucentStatusBar

    @SuppressLint("SetJavaScriptEnabled")
    override fun initLayoutView() {
        binding.actionBar.setOnActionUpListener {
            finish()
        }
        binding.webView.apply {
            with(settings) {
                // These settings are applied before loadUrl below, so the first page load already
                // runs with JavaScript, wide viewport and mixed-content compatibility.
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                allowFileAccess = true
                allowContentAccess = true
                blockNetworkImage = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            loadUrl(infoUrl)
            setBackgroundColor(ContextCompat.getColor(this@XNSTWebActivity, R.color.xnst_color_transparent))
            webChromeClient = object: WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // At 100 the bar is hidden, and any lower value shows it again with that
                    // value. For example, 40 shows the bar at 40, so a later load brings the bar
                    // back after an earlier one finished.
                    if (newProgress == 100) {
                        binding.progressBar.visibility = View.GONE
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.progressBar.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }

            }
        }
    }

    override fun initViewData() {
        binding.actionBar.setActionTitle(pageTitle)
    }

    override fun onDestroy() {
        // Frees the WebView's resources, so nothing may touch it after this call.
        binding.webView.destroy()
        super.onDestroy()
    }
}
