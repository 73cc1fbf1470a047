/*
 * Drives the in-app web view opened from the "About" home entry by calling its WebViewClient and
 * WebChromeClient callbacks directly, as the WebView would. Each test calls open first, which also
 * stores the started screen so the activities it launches can be inspected afterwards.
 */
package cn.zhui.client3469940;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import cn.zhui.client3469940.view.InnerWebView;
import unnamed.ActionItem;
import unnamed.FileChooserChromeClient;

public class InnerWebTest extends AppTest {

	/**
	 * Set by open; the intent and result assertions read from this screen.
	 */
	private BaseActivity screen;

	private InnerWebView open() {
		screen = start(openEntry("About"), BaseActivity.class);
		// The web view is the first child of the screen's sliding menu, so this cast depends on
		// that layout.
		return (InnerWebView) screen.slidingMenu.getChildAt(0);
	}

	@Test
	public void aWebPageLoadsAndBackSkipsTheServersRedirectHops() {
		InnerWebView web = open();
		assertEquals(server.base() + "/pages/about.html", shadowOf(web).getLastLoadedUrl());
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Three history entries are recorded: the page, a Jump.aspx hop and its target. Pressing
		// back on welcome.html must load about.html again, skipping the hop.
		client.doUpdateVisitedHistory(web, server.base() + "/pages/about.html", false);
		client.doUpdateVisitedHistory(web, server.base() + "/Jump.aspx?to=welcome", false);
		client.doUpdateVisitedHistory(web, server.base() + "/pages/welcome.html", false);
		web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(server.base() + "/pages/about.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void anActionGroupLinkOpensItsFormAndOneWithNoNumberIsLeft() {
		InnerWebView web = open();
		WebViewClient client = shadowOf(web).getWebViewClient();
		// An action-group link with no numeric id is still consumed (true) but starts no activity.
		assertTrue(client.shouldOverrideUrlLoading(web, "zhui:actiongroup/more"));
		assertNull(shadowOf(screen).peekNextStartedActivity());
		assertTrue(client.shouldOverrideUrlLoading(web, "zhui:actiongroup/2"));
		// The number after actiongroup/ becomes the form's parameter, so 2 gives "&groupId=2".
		assertEquals("&groupId=2", ((ActionItem) nextIntent(screen).getSerializableExtra("ActionItem")).actionParam);
	}

	@Test
	public void aFileAskedForByThePageComesBackFromThePicker() {
		InnerWebView web = open();
		Uri[] chosen = new Uri[1];
		// A one-slot array lets the lambda record the Uri it receives.
		ValueCallback<Uri> callback = uri -> chosen[0] = uri;
		((FileChooserChromeClient) shadowOf(web).getWebChromeClient()).openFileChooser(callback);
		Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// A RESULT_OK reply carrying data hands that Uri to the page's callback, after which the
		// web view's pending upload callback is null.
		shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/1")));
		assertEquals("content://pics/1", chosen[0].toString());
		assertNull(web.mUploadMessage);
	}

}
