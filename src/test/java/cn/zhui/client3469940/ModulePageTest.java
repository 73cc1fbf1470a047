/*
 * Tests ModulePageView, the view shown for a module-page entry. "News" is an HTML page loaded into
 * the web view with the native content layout hidden. "Browse" is a native page built from the
 * server's modules. open also asserts that the entry's intent carries a ModulePage extra. The
 * reload tests edit server.state between loads so the next request sees the change.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.zhui.client3469940.view.ModulePageView;
import unnamed.ActionItem;
import unnamed.ModulePage;

public class ModulePageTest extends AppTest {

	private ModulePageView open(String title) {
		Intent intent = openEntry(title);
		assertTrue(intent.getSerializableExtra("ModulePage") instanceof ModulePage);
		BaseActivity screen = start(intent, BaseActivity.class);
		return (ModulePageView) screen.slidingMenu.getChildAt(0);
	}

	@Test
	public void anHtmlModulePageOpensInItsWebView() {
		ModulePageView page = open("News");
		WebView web = ModulePageView.getWebView(page);
		assertEquals(View.VISIBLE, web.getVisibility());
		// The page HTML is loaded as data with a base URL, so the check looks at the loaded data
		// rather than a URL.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("New arrivals"));
		assertEquals(View.GONE, ModulePageView.getContentLayout(page).getVisibility());
	}

	@Test
	public void aNativeModulePageShowsItsModulesAndReloadsOnRefresh() throws Exception {
		ModulePageView page = open("Browse");
		ViewGroup content = ModulePageView.getContentLayout(page);
		// Three modules give six children, two per module; with one removed, a refresh must leave
		// four.
		assertEquals(6, content.getChildCount());
		server.state.getJSONObject("modules").getJSONObject("2").getJSONArray("modules").remove(2);
		ModulePageView.getActivity(page).findViewById(R.id.header_refresh).performClick();
		waitFor(() -> content.getChildCount() == 4);
	}

	@Test
	public void aServerFailureOnReloadOffersRetryAndTheNextLoadAsksForThePageAgain() throws Exception {
		ModulePageView page = open("News");
		WebView web = ModulePageView.getWebView(page);
		// The first page load is marked finished by hand before the reload starts.
		shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
		// With module "1" gone the server answers with a failure. Its message becomes the dialog
		// title, and the view must leave the loading state.
		Object module = server.state.getJSONObject("modules").remove("1");
		ModulePageView.reload(page);
		waitFor(() -> latestDialog() != null && shadowOf(latestDialog()).getTitle() != null);
		assertEquals("This page does not exist.", shadowOf(latestDialog()).getTitle().toString());
		assertFalse(ModulePageView.isLoading(page));
		server.state.getJSONObject("modules").put("1", module);
		ModulePageView.getActivity(page).findViewById(R.id.header_refresh).performClick();
		// Once the module is restored, a refresh requests the page again and its status reports
		// success.
		waitFor(() -> ModulePageView.getPageData(page).status.success);
	}

	@Test
	public void linksInThePageOpenFormsAndLoadWebLinks() {
		ModulePageView page = open("News");
		WebView web = ModulePageView.getWebView(page);
		android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
		// Plain http links return false, so the web view loads them itself.
		assertFalse(client.shouldOverrideUrlLoading(web, "http://example.org/more.html"));
		// actionitems:1 opens the form for group 1, and a tel: link starts an ACTION_VIEW intent.
		// zhui:actiongroup/more is consumed without starting anything, so the next intent read
		// belongs to actiongroup/2.
		assertTrue(client.shouldOverrideUrlLoading(web, "actionitems:1"));
		ActionItem form = (ActionItem) nextIntent(ModulePageView.getActivity(page)).getSerializableExtra("ActionItem");
		assertEquals("&groupId=1", form.actionParam);
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:12345"));
		assertEquals(Intent.ACTION_VIEW, nextIntent(ModulePageView.getActivity(page)).getAction());
		assertTrue(client.shouldOverrideUrlLoading(web, "zhui:actiongroup/more"));
		assertTrue(client.shouldOverrideUrlLoading(web, "zhui:actiongroup/2"));
		form = (ActionItem) nextIntent(ModulePageView.getActivity(page)).getSerializableExtra("ActionItem");
		assertEquals("&groupId=2", form.actionParam);
	}

	@Test
	public void aDownloadAsksFirstThenFetchesTheFile() {
		ModulePageView page = open("News");
		shadowOf(ModulePageView.getWebView(page)).getDownloadListener()
				.onDownloadStart(server.base() + "/pages/about.html", "", "", "text/html", 10);
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		DownloadManager downloads = (DownloadManager) page.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
		ShadowDownloadManager shadow = shadowOf(downloads);
		assertEquals(1, shadow.getRequestCount());
		assertEquals(server.base() + "/pages/about.html", shadowOf(shadow.getRequest(0)).getUri().toString());
	}

}
