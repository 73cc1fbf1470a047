package unnamed;

import java.util.ArrayList;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.HtmlModeActivity;
import cn.zhui.client3469940.LocalSettingsActivity;
import cn.zhui.client3469940.ManageAccountActivity;
import cn.zhui.client3469940.MapCardActivity;
import cn.zhui.client3469940.UserInfoActivity;
import cn.zhui.client3469940.WeShopArgueActivity;
import cn.zhui.client3469940.WeShopPayActivity;
import cn.zhui.client3469940.MediaPlayerActivity;
import cn.zhui.client3469940.MyCouponActivity;
import cn.zhui.client3469940.PaylistActivity;
import cn.zhui.client3469940.PhoneGap;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.LayoutRelative;
import cn.zhui.client3469940.view.ActionView;
import cn.zhui.client3469940.view.BuyResultView;
import cn.zhui.client3469940.view.CityPickerView;
import cn.zhui.client3469940.view.WeShopCartView;
import cn.zhui.client3469940.view.WeShopEvaluationView;
import cn.zhui.client3469940.view.WeShopLogisticView;
import cn.zhui.client3469940.view.WeShopMyOrderView;
import cn.zhui.client3469940.view.WeShopOrderDetailPage;
import cn.zhui.client3469940.view.WeShopOrderCartView;
import cn.zhui.client3469940.view.WeShopOrderSubmitView;
import cn.zhui.client3469940.view.WeShopReceiverAddressAddView;
import cn.zhui.client3469940.view.WeShopReceiverAddressDetailView;
import cn.zhui.client3469940.view.WeShopReceiverAddressListView;
import cn.zhui.client3469940.view.ContentShowView;
import cn.zhui.client3469940.view.PersonDetailPageView;
import cn.zhui.client3469940.view.WeShopAlbumView;
import cn.zhui.client3469940.view.WeShopAroundDetailView;
import cn.zhui.client3469940.view.WeShopAroundView;
import cn.zhui.client3469940.view.WeShopCommentListView;
import cn.zhui.client3469940.view.WeShopDetailPageView;
import cn.zhui.client3469940.view.WeShopFriendDynamicView;
import cn.zhui.client3469940.view.WeShopLoginView;
import cn.zhui.client3469940.view.WeShopPersonalCenterView;
import cn.zhui.client3469940.view.WeShopShopHomeView;
import cn.zhui.client3469940.view.WeShopUserInfoView;
import cn.zhui.client3469940.view.WeiboDetailPageView;
import cn.zhui.client3469940.view.InnerWebView;
import cn.zhui.client3469940.view.ModulePageView;

/**
 * Runs ActionItems and shows the app's error dialogs. The code table: run() opens what an action
 * type names, either through the open task that loads it or as BaseActivity, and createView()
 * builds the view BaseActivity shows for it.
 */
public final class ActionHelper {

	/** A module page, loaded by OpenModuleTask from the item's apiPath. */
	public static final int MODULE_PAGE = 1;
	/** The form of an action group; actionParam names the group. */
	public static final int ACTION_FORM = 5;
	/** The web app, HtmlModeActivity; actionParam names its page. */
	public static final int HTML_MODE = 9;
	/** A web page in the screen; sourceId is its URL. */
	public static final int WEB_PAGE = 10;
	/** A web page in PhoneGap, after the start-up ad; sourceId is its URL. */
	public static final int WEB_APP = 11;
	/** The phone's own settings. */
	public static final int SETTINGS = 12;
	/** A media file played by MediaPlayerActivity; sourceId is its URL. */
	public static final int MEDIA = 13;
	/** A map place's card, in MapCardActivity. */
	public static final int MAP_CARD = 14;
	/** A content page for reading; moduleId and actionParam name it. */
	public static final int CONTENT = 15;
	/** A post with its lists; sourceId is the post's id. */
	public static final int WEIBO = 16;
	/** A person's page; moduleId and actionParam name it. */
	public static final int PERSON = 17;
	/** An item's comments; 222 opens a shop's. actionParam is the list's query. */
	public static final int ITEM_COMMENTS = 18;
	public static final int SHOP_COMMENTS = 222;
	/** Log in by phone and SMS code. */
	public static final int PHONE_LOGIN = 20;
	/** My shop: orders by state, profile, account option. */
	public static final int USER_CENTER = 21;
	/** The account menu. */
	public static final int MANAGE_ACCOUNT = 22;
	/** My orders, by a filter in actionParam. */
	public static final int MY_ORDERS = 232;
	/** My coupons. */
	public static final int MY_COUPONS = 23;
	/** The pay list. */
	public static final int PAY_LIST = 24;
	/** The user's profile: user info with log out. */
	public static final int PROFILE = 241;
	/** An item's detail page; actionParam "&itemId=N". */
	public static final int ITEM_DETAIL = 200001;
	/** All pictures of a detail page ("Pictures"). */
	public static final int ALL_PICTURES = 200002;
	/** Buy-result page ("buyok", "toUID"). */
	public static final int BUY_RESULT = 200003;
	/** The region picker ("cityListInfo"); gives back 10000 with "preCity". */
	public static final int CITY_PICKER = 200005;
	/** The receiver addresses ("ReceiverInfo", an AddressBook); 211 adds one, 212 shows one, 213 changes it. */
	public static final int ADDRESS_LIST = 210;
	public static final int ADDRESS_ADD = 211;
	public static final int ADDRESS_DETAIL = 212;
	public static final int ADDRESS_MODIFY = 213;
	/** The shopping cart, and its checkout. */
	public static final int CART = 220;
	public static final int CART_CHECKOUT = 221;
	/** An order ("&OID=N"), its parcels, a dispute about it and an evaluation of it or of an item. */
	public static final int ORDER_DETAIL = 233;
	public static final int LOGISTICS = 234;
	public static final int DISPUTE = 235;
	public static final int EVALUATE = 236;
	/** An order's action done by the server, such as cancelling it. */
	public static final int ORDER_ACTION = 237;
	/** Paying an order ("&OID=N&toUID=M"). */
	public static final int PAY_ORDER = 238;
	/** Buying an item now; actionParam names the item, its SKU and count. */
	public static final int BUY_NOW = 230;
	/** Pictures to pick, from the camera or the phone ("SelectedPics" in and back, result 50000). */
	public static final int PICTURES = 200007;
	/** A user's home page (the personal center); actionParam "&hpUid=N", or none for one's own. */
	public static final int HOME_PAGE = 200009;
	/** A shop's home with its items; actionParam "&shopId=N". */
	public static final int SHOP_HOME = 200010;
	/** Shops around, by district and keyword. */
	public static final int SHOPS_AROUND = 200011;
	/** Friends' dynamics. */
	public static final int FRIEND_DYNAMICS = 200012;

	private ActionHelper() {
	}

	/** Runs the action, after a yes when the server asks for one. inner is handed on unread. */
	public static void handleAction(Context context, ActionItem item, InnerItem inner) {
		if (item.needConfirm) {
			confirm(context, item, new ActionConfirmListener(context, item, inner));
		} else {
			run(context, item, inner);
		}
	}

	/** Asks "Go on?" under the action's title; a yes runs onYes. */
	public static void confirm(Context context, ActionItem item, DialogInterface.OnClickListener onYes) {
		new AlertDialog.Builder(context).setTitle(item.title).setMessage(R.string.confirm_action)
				.setPositiveButton(R.string.yes, onYes).setNegativeButton(R.string.no, null).show();
	}

	static void run(Context context, ActionItem item, InnerItem inner) {
		if (load(context, item, inner, 0, null)) {
			return;
		}
		switch (item.actionType) {
		case WEB_APP:
			context.startActivity(new Intent(context, PhoneGap.class).putExtra("url", item.sourceId));
			break;
		case HTML_MODE:
			context.startActivity(new Intent(context, HtmlModeActivity.class).putExtra("ActionItem", item));
			break;
		case MANAGE_ACCOUNT:
			context.startActivity(new Intent(context, ManageAccountActivity.class));
			break;
		case PROFILE:
			context.startActivity(new Intent(context, UserInfoActivity.class));
			break;
		case SETTINGS:
			context.startActivity(new Intent(context, LocalSettingsActivity.class));
			break;
		case MEDIA:
			context.startActivity(new Intent(context, MediaPlayerActivity.class).putExtra("url", item.sourceId));
			break;
		case ORDER_ACTION:
			new OrderActionTask(context, item, null).execute();
			break;
		case DISPUTE:
			start(context, screenIntent(context, item, inner).setClass(context, WeShopArgueActivity.class));
			break;
		case MY_COUPONS:
			start(context, new Intent(context, MyCouponActivity.class).putExtra("ActionItem", item));
			break;
		case PAY_LIST:
			start(context, new Intent(context, PaylistActivity.class).putExtra("ActionItem", item));
			break;
		case PAY_ORDER:
			ScreenParams order = new ScreenParams(item.actionParam);
			start(context, new Intent(context, WeShopPayActivity.class).putExtra("TID", order.orderId)
					.putExtra("toUID", order.toUid));
			break;
		default:
			start(context, screenIntent(context, item, inner));
		}
	}

	/** A screen opened from another hears back from it (request 60234). */
	private static void start(Context context, Intent intent) {
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, 60234);
		} else {
			context.startActivity(intent);
		}
	}

	/** Runs an order's action: the order as it is then goes to host. */
	public static void performAction(Context context, ActionItem item, OrderViewBinder host, InnerItem inner,
			LayoutRelative container) {
		if (item.actionType == ORDER_ACTION) {
			new OrderActionTask(context, item, host).execute();
		} else if (!load(context, item, inner, container == null ? 0 : -1, container)) {
			handleAction(context, item, inner);
		}
	}

	/**
	 * The types that a task loads before their screen opens: mode 0 starts the screen, a negative
	 * mode puts its view into container.
	 */
	static boolean load(Context context, ActionItem item, InnerItem inner, int mode, LayoutRelative container) {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		switch (item.actionType) {
		case MODULE_PAGE:
			new OpenModuleTask(context, item, "", mode, inner, container, params).execute();
			return true;
		case HOME_PAGE:
			new LoadActionTask(context, item, mode, inner, container, params).execute();
			return true;
		case ITEM_DETAIL:
			new ItemDetailOpenTask(context, item, mode, inner, container, params).execute();
			return true;
		case SHOP_HOME:
			new ShopHomeTask(context, item, mode, inner, container, params).execute();
			return true;
		case SHOPS_AROUND:
			new ShopListLoadTask(context, item, mode, new ArrayList(), 1, inner, container, params).execute();
			return true;
		case FRIEND_DYNAMICS:
			new FriendDynamicTask(context, item, mode, inner, container, params).execute();
			return true;
		default:
			return false;
		}
	}

	/** BaseActivity for the item; without history unless the item asks to be kept. */
	static Intent screenIntent(Context context, ActionItem item, InnerItem inner) {
		Intent intent = new Intent(context, BaseActivity.class);
		intent.putExtra("ActionItem", item);
		intent.putExtra("InnerItem", inner);
		// A checkout waits for the screens it opens (receiver, payment), so it stays.
		if (!item.keepInHistory && item.actionType != BUY_NOW && item.actionType != CART_CHECKOUT) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}

	/** The view BaseActivity shows: by the payload its intent carries, else by the action type. */
	public static View createView(BaseActivity activity, Intent intent, ActionItem item) {
		if (intent.hasExtra("HomePage")) {
			WeShopPersonalCenterView center = new WeShopPersonalCenterView(activity);
			center.setData(activity, item, (HomePageInfo) intent.getSerializableExtra("HomePage"));
			return center;
		}
		if (intent.hasExtra("ModulePage")) {
			ModulePageView page = new ModulePageView(activity);
			page.init(activity, item, (ModulePage) intent.getSerializableExtra("ModulePage"));
			return page;
		}
		if (intent.hasExtra("WeShopItemInfo")) {
			WeShopDetailPageView detail = new WeShopDetailPageView(activity);
			detail.bind(activity, item, (DetailRequest) intent.getSerializableExtra("WeShopItemInfo"));
			return detail;
		}
		if (intent.hasExtra("ShopHomeIndex")) {
			WeShopShopHomeView home = new WeShopShopHomeView(activity);
			home.bind(activity, item, (ShopHomeResult) intent.getSerializableExtra("ShopHomeIndex"));
			return home;
		}
		if (intent.hasExtra("ShopList")) {
			WeShopAroundView around = new WeShopAroundView(activity);
			around.bind(activity, (ArrayList) intent.getSerializableExtra("DistrictList"), item,
					(ShopListResult) intent.getSerializableExtra("ShopList"));
			return around;
		}
		if (intent.hasExtra("AroundShopDetail")) {
			WeShopAroundDetailView detail = new WeShopAroundDetailView(activity);
			detail.bind(activity, (ShopInfo) intent.getSerializableExtra("AroundShopDetail"));
			return detail;
		}
		if (intent.hasExtra("FriendDynamicList")) {
			WeShopFriendDynamicView dynamics = new WeShopFriendDynamicView(activity);
			dynamics.setData(activity, (FriendDynamicList) intent.getSerializableExtra("FriendDynamicList"));
			return dynamics;
		}
		switch (item.actionType) {
		case MY_ORDERS:
			return new WeShopMyOrderView(activity);
		case ORDER_DETAIL:
			return new WeShopOrderDetailPage(activity);
		case LOGISTICS:
			return new WeShopLogisticView(activity, item);
		case EVALUATE:
			return new WeShopEvaluationView(activity, item);
		case BUY_RESULT:
			return new BuyResultView(activity);
		case CITY_PICKER:
			return new CityPickerView(activity);
		case ADDRESS_LIST:
			return new WeShopReceiverAddressListView(activity);
		case ADDRESS_ADD:
		case ADDRESS_MODIFY:
			return new WeShopReceiverAddressAddView(activity);
		case ADDRESS_DETAIL:
			return new WeShopReceiverAddressDetailView(activity);
		case CART:
			return new WeShopCartView(activity);
		case CART_CHECKOUT:
			return new WeShopOrderCartView(activity);
		case BUY_NOW:
			return new WeShopOrderSubmitView(activity, item);
		case ALL_PICTURES:
			return WeShopDetailPageView.picturePage(activity, (ArrayList<PictureInfo>) intent.getSerializableExtra("Pictures"));
		case PICTURES:
			ArrayList<AlbumPhoto> chosen = intent.getParcelableArrayListExtra("SelectedPics");
			return new WeShopAlbumView(activity, chosen == null ? new ArrayList<AlbumPhoto>() : chosen);
		case ACTION_FORM:
			return new ActionView(activity, item);
		case WEB_PAGE:
			return new InnerWebView(activity, item.sourceId);
		case CONTENT:
			return new ContentShowView(activity, item);
		case WEIBO:
			return new WeiboDetailPageView(activity, item);
		case PERSON:
			return new PersonDetailPageView(activity, item);
		case PHONE_LOGIN:
			return new WeShopLoginView(activity);
		case USER_CENTER:
			return new WeShopUserInfoView(activity);
		case ITEM_COMMENTS:
		case SHOP_COMMENTS:
			return new WeShopCommentListView(activity, item);
		case MAP_CARD:
			return new MapCardHeaderView((MapCardActivity) activity, activity);
		default:
			LayoutRelative container = new LayoutRelative(activity);
			if (load(activity, item, null, -1, container)) {
				return container;
			}
			TextView text = new TextView(activity);
			text.setText(R.string.action_unknown);
			text.setPadding(24, 24, 24, 24);
			return text;
		}
	}

	/**
	 * Shows a failure on the UI thread: the message, and the actions the server offered with the
	 * status, if any.
	 */
	public static void showError(Activity activity, String message, StatusResult status) {
		activity.runOnUiThread(new ErrorDialogRunnable(activity, message, status));
	}

}
