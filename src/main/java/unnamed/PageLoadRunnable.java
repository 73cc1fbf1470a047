/*
 * Sets up the HTML mode screen. It resets the activity's URL state to the page config URL and
 * finds the toolbar views. It then either attaches navigation listeners or hides the navigation
 * controls, configures the WebView and loads the URL. Listeners built here receive this runnable,
 * and its holder gives them the shared activity.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zhui.client3469940.HtmlModeActivity;
import cn.zhui.client3469940.JavascriptInterface;
import cn.zhui.client3469940.R;

final class PageLoadRunnable
  implements Runnable
{
  final PageHolder holder;

  PageLoadRunnable(PageHolder holder)
  {
    this.holder = holder;
  }

  public final void run()
  {
    // lastUrl is cleared and url is reset to the configured start page, so each run starts from
    // the page config.
    this.holder.activity.lastUrl = "";
    this.holder.activity.url = this.holder.activity.pageConfig.url;
    // The views are registered through static setters first, because the visibility and listener
    // steps below read them back through the matching getters.
    HtmlModeActivity.setToolbarLayout(this.holder.activity, (LinearLayout)this.holder.activity.findViewById(R.id.html_toolbar));
    HtmlModeActivity.setExitButton(this.holder.activity, (ImageView)this.holder.activity.findViewById(R.id.html_exit));
    HtmlModeActivity.setForwardButton(this.holder.activity, (ImageView)this.holder.activity.findViewById(R.id.html_forward));
    HtmlModeActivity.setHomeButton(this.holder.activity, (ImageView)this.holder.activity.findViewById(R.id.app_icon_view));
    HtmlModeActivity.setRefreshButton(this.holder.activity, (ImageView)this.holder.activity.findViewById(R.id.html_refresh));
    HtmlModeActivity.setShareButton(this.holder.activity, (ImageView)this.holder.activity.findViewById(R.id.html_share));
    HtmlModeActivity.setToolbarButton(this.holder.activity, (ImageView)this.holder.activity.findViewById(R.id.html_toolbar_button));
    // The share button starts hidden whatever the navigation setting.
    HtmlModeActivity.getShareButton(this.holder.activity).setVisibility(View.GONE);
    // When navigation is disabled, the home button, toolbar button and toolbar are hidden, and
    // none of the exit, forward, refresh or home listeners are attached.
    if (this.holder.activity.pageConfig.navigationEnabled)
    {
      HtmlModeActivity.getExitButton(this.holder.activity).setOnClickListener(new ExitDialogParent(this));
      HtmlModeActivity.getForwardButton(this.holder.activity).setOnClickListener(new ForwardClickListener(this));
      HtmlModeActivity.getRefreshButton(this.holder.activity).setOnClickListener(new RefreshClickListener(this));
      HtmlModeActivity.getHomeButton(this.holder.activity).setOnClickListener(new HomeClickListener(this));
      HtmlModeActivity.getHomeButton(this.holder.activity).setOnTouchListener(new HtmlModeTouchListener(this));
      HtmlModeActivity.getToolbarButton(this.holder.activity).setOnTouchListener(new ToolbarTouchListener(this));
    }
    else
    {
      HtmlModeActivity.getHomeButton(this.holder.activity).setVisibility(View.GONE);
      HtmlModeActivity.getToolbarButton(this.holder.activity).setVisibility(View.GONE);
      HtmlModeActivity.getToolbarLayout(this.holder.activity).setVisibility(View.GONE);
    }
    this.holder.activity.webView = (WebView)this.holder.activity.findViewById(R.id.html_webview);
    // JavaScript, DOM storage and database support let pages run scripts that keep local data,
    // while saving form data and passwords stays off.
    this.holder.activity.webView.getSettings().setJavaScriptEnabled(true);
    this.holder.activity.webView.getSettings().setSaveFormData(false);
    this.holder.activity.webView.getSettings().setSavePassword(false);
    this.holder.activity.webView.getSettings().setSupportZoom(false);
    this.holder.activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    this.holder.activity.webView.requestFocus(View.FOCUS_DOWN);
    this.holder.activity.webView.getSettings().setDatabaseEnabled(true);
    this.holder.activity.webView.getSettings().setDomStorageEnabled(true);
    // The chrome client, touch listener, download listener and page client each get this runnable
    // as their parent.
    this.holder.activity.webView.setWebChromeClient(new HtmlChromeClient(this, new WebChromeClient()));
    this.holder.activity.webView.setOnTouchListener(new TouchFocusListener(this));
    this.holder.activity.webView.setDownloadListener(new DownloadStartListener(this));
    this.holder.activity.webView.getSettings().setSupportMultipleWindows(false);
    this.holder.activity.webView.getSettings().setUseWideViewPort(true);
    this.holder.activity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    this.holder.activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    // Pages can call the JavascriptInterface object under the JavaScript name "zhuievent".
    this.holder.activity.webView.addJavascriptInterface(new JavascriptInterface(this.holder.activity), "zhuievent");
    this.holder.activity.webView.setWebViewClient(new HtmlWebViewClient(this));
    // Network images are blocked; the flag is set before loadUrl, so it applies from the first
    // request.
    this.holder.activity.webView.getSettings().setBlockNetworkImage(true);
    this.holder.activity.webView.loadUrl(this.holder.activity.url);
    ApiClient.logDebug("ZhuiDebug", this.holder.activity.url);
  }
}
