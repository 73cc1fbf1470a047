/*
 * Shows a shop in full from a ShopInfo: text fields, a logo, a phone number to tap, a discount
 * label and a web view. bind must run after construction; it inflates the layout, sets up the web
 * view's clients, and posts DetailUpdateRunnable to fill the fields. Each getter looks its view up
 * by id on every call, so before bind inflates the layout, those lookups find nothing.
 */
package cn.zhui.client3469940.view;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.AlertWebChromeClient;
import unnamed.AroundDetailWebViewClient;
import unnamed.DetailUpdateRunnable;
import unnamed.DialClickListener;
import unnamed.DownloadConfirmListener;
import unnamed.ShopInfo;

/**
 * A shop around in full: name, logo, hours, texts, its phone to dial, a discount mark and its
 * web page.
 */
public class WeShopAroundDetailView extends LinearLayout {

	private BaseActivity activity;
	private ShopInfo shop;
	private final Handler uiHandler = new Handler();

	public WeShopAroundDetailView(Context context) {
		super(context);
	}

	/**
	 * The activity and shop are kept for the helper classes, which read them back through the
	 * static getters.
	 */
	public void bind(BaseActivity activity, ShopInfo shop) {
		this.activity = activity;
		this.shop = shop;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_around_detail, this);
		WebView web = getWebView(this);
		// Network images in the page are not fetched.
		web.getSettings().setBlockNetworkImage(true);
		web.setWebViewClient(new AroundDetailWebViewClient(this));
		web.setWebChromeClient(new AlertWebChromeClient(this, new WebChromeClient()));
		web.setDownloadListener(new DownloadConfirmListener(this));
		// The dial listener gets the shop itself, not the text that is shown.
		getPhoneText(this).setOnClickListener(new DialClickListener(this, shop));
		// Posted rather than run at once, so the fields are filled after the current message
		// finishes.
		uiHandler.post(new DetailUpdateRunnable(this));
	}

	public static BaseActivity getActivity(WeShopAroundDetailView view) {
		return view.activity;
	}

	public static ShopInfo getShopInfo(WeShopAroundDetailView view) {
		return view.shop;
	}

	public static Handler getUiHandler(WeShopAroundDetailView view) {
		return view.uiHandler;
	}

	public static WebView getWebView(WeShopAroundDetailView view) {
		return (WebView) view.findViewById(R.id.around_web);
	}

	public static ImageView getLogoImage(WeShopAroundDetailView view) {
		return (ImageView) view.findViewById(R.id.around_logo);
	}

	public static TextView getNameText(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_name);
	}

	public static TextView getHoursText(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_hours);
	}

	public static TextView getInfoText(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_info);
	}

	public static TextView getDetailText(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_detail);
	}

	public static TextView getExtraText(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_extra);
	}

	public static TextView getPhoneText(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_phone);
	}

	public static TextView getDiscountLabel(WeShopAroundDetailView view) {
		return (TextView) view.findViewById(R.id.around_discount);
	}

}
