/*
 * Shows a web page inside the app. onCreate reads a url from the intent extras, loads it with
 * JavaScript on, and exposes JsBridge so page scripts can read the auth header value and start
 * native sharing. The chrome client drives the progress bar, the title and file picking. A file
 * pick starts a chooser with request code 200, and onActivityResult returns the chosen Uri to the
 * callback kept in filePathCallback. The view client keeps http links in this web view and sends
 * app-scheme links to RouteNavigator.
 */
package com.zenlarel.ainur.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.zenlarel.ainur.R
import com.zenlarel.ainur.databinding.ActivityWebViewBinding
import com.zenlarel.common.component.BaseActivity
import com.zenlarel.common.service_providers.model.ShareData

import app.common.helpers.addActionSendCallback
import app.common.helpers.isTestEnv
import app.common.helpers.isTestPackage
import app.navigation.RouteNavigator
import d.i.b.l.login.LoginService
import d.i.b.l.share.ShareServiceLocator

import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.SystemUtil

@Route(path = "/app/web")
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    private var url: String? = null
    /**
     * Pending file-chooser callback from the page, held between onShowFileChooser and
     * onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var acceptType: String? = null

    companion object {
        private const val TAG = "WebViewActivity"
    }

    class JsBridge {
        @JavascriptInterface
        fun getToken(): String {
            val authModel = LoginService.service?.getAuthModel()
            val tokenType = authModel?.token_type
            val token = authModel?.access_token
            // Kotlin templates print a null part as "null", so a missing auth model still yields a
            // non-empty string.
            return "$tokenType $token"
        }

        @JavascriptInterface
        fun share(jsonData: String) {
            // The page passes a JSON string, which Gson maps onto ShareData before it goes to the
            // share service.
            val shareData = Gson().fromJson(jsonData, ShareData::class.java)
            ShareServiceLocator.shareService?.shareContent(shareData) {}
        }
    }

    private fun createChromeClient(): WebChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            RLog.d(
                TAG,
                "onConsoleMessage: level:${consoleMessage?.messageLevel()}, msg: ${consoleMessage?.message()}"
            )
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Progress 100 hides the bar; any other value, such as 40, shows it filled to 40.
            if (newProgress == 100) {
                mViewBinding.progressBar.visibility = View.GONE
            } else {
                mViewBinding.progressBar.visibility = View.VISIBLE
                mViewBinding.progressBar.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (title != null) {
                this@WebViewActivity.title = title
            }
        }

        // Returning true tells the WebView that the app now owns filePathCallback and will answer
        // it later.
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            this@WebViewActivity.filePathCallback = filePathCallback
            acceptType = fileChooserParams?.acceptTypes?.firstOrNull()?.takeIf { it.isNotBlank() } ?: "*/*"

            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = acceptType
            // Request code 200 must match the check in onActivityResult, or the page's callback is
            // never answered.
            startActivityForResult(Intent.createChooser(i, "file browser"), 200)
            return true
        }
    }

    private fun createWebViewClient() = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            // The prefix also matches https. The link loads in this same view and is copied into
            // the address field.
            if (url.startsWith("http")) {
                view?.loadUrl(url)
                mViewBinding.etUrl.setText(url)
                return true
            } else if (url.startsWith("ainur")) {
                // App scheme links are handed to the in-app router
                RouteNavigator.navigateToUri(view?.context, url)
                return true
            }
            // Other schemes fall back to the default handling.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
    /**
     * A null result, such as a cancelled pick with no data, reaches the page as null. Clearing the
     * field ensures each callback is answered only once.
     */
    private fun deliverFileResult(result: Uri?) {
        filePathCallback?.onReceiveValue(result?.let { arrayOf(it) })
        filePathCallback = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            deliverFileResult(data?.data)
        }
    }

    private fun setupViews() {
        // The binding's isTest flag is set from isTestEnv(); the layout decides what it shows.
        mViewBinding.isTest = isTestEnv()
        mViewBinding.etUrl.setText(url)
        // The button and the keyboard send action both load whatever text is in the address field.
        mViewBinding.tvOpenUrl.setOnClickListener { view: View? ->
            mViewBinding.webView.loadUrl(mViewBinding.etUrl.text.toString())
        }
        mViewBinding.etUrl.addActionSendCallback {
            mViewBinding.webView.loadUrl(mViewBinding.etUrl.text.toString())
        }
    }

    override fun onBackPressed() {
        if (mViewBinding.webView.canGoBack()) {
            mViewBinding.webView.goBack()
            // After stepping back, the activity also closes if the web view's current URL equals
            // the starting url.
            if (url == mViewBinding.webView.url) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is absent, test packages get a fixed test address and other packages get
        // an empty string.
        url = intent.extras?.getString("url", if (isTestPackage()) {
            "https://test.example/choruses/3"
        } else {
            ""
        })
        RLog.d(TAG, "url:$url")
        setupViews()
        url?.let {
            mViewBinding.webView.loadUrl(it)
            // Remote debugging of web contents is turned on only when isTestPackage() is true.
            WebView.setWebContentsDebuggingEnabled(mViewBinding.webView.isTestPackage())
            mViewBinding.webView.settings.apply {
                javaScriptEnabled = true
                userAgentString = "Ainur/${SystemUtil.getVersionName()} (Android)"
            }
            // Page scripts reach JsBridge as the global object avalonApp.
            mViewBinding.webView.addJavascriptInterface(JsBridge(), "avalonApp")
            mViewBinding.webView.webChromeClient = createChromeClient()
            mViewBinding.webView.webViewClient = createWebViewClient()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_webview_activity, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both branches still fall through to super, and its result is returned.
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.menu_reload) {
            mViewBinding.webView.reload()
        }
        return super.onOptionsItemSelected(item)
    }
}
