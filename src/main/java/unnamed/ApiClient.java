package unnamed;

import java.net.URLEncoder;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import cn.zhui.client3469940.R;

/**
 * The server's calls. Each runs on a worker thread and throws when the request fails.
 */
public final class ApiClient {

	private ApiClient() {
	}

	public static void logDebug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void logError(String tag, String message, Throwable error) {
		Log.e(tag, message, error);
	}

	/** The full URL of a server path with its query and the common params. */
	static String buildUrl(Context context, String path, String query) {
		return AppConfig.getServerUrl(context, "") + path + "." + AppConfig.pageExtension + "?" + query
				+ AppConfig.getCommonParams(context);
	}

	/** Gets a server path with its query and the common params. */
	static HttpResult get(Context context, String path, String query) throws Exception {
		return HttpClient.request(context, buildUrl(context, path, query), 0, true, false);
	}

	public static HomeInfo getHomeInfo(Context context) throws Exception {
		return new HomeInfo(get(context, "/app/Home", ""));
	}

	public static AdConfig getAdConfig(Context context) throws Exception {
		return new AdConfig(get(context, "/app/AdConfig", ""));
	}

	public static NewMessages checkNew(Context context) throws Exception {
		return new NewMessages(get(context, "/app/CheckNew", ""));
	}

	public static ModulePage fetchModule(Context context, String apiPath, String query) throws Exception {
		return new ModulePage(get(context, apiPath, query));
	}

	public static ModulePage loadModulePage(Context context, int moduleId, int pageId) throws Exception {
		return fetchModule(context, "/app/Module", "&moduleId=" + moduleId + "&pageId=" + pageId);
	}

	/** A page of a simple list or grid; data is the list's query. */
	public static ListPage getListPage(Context context, String data, int page, int pageSize) throws Exception {
		return new ListPage(get(context, "/app/List", data + "&page=" + page + "&pageSize=" + pageSize));
	}

	/** A page of a full list at apiPath, filtered by keyword and in the given order. */
	public static FullList fetchList(Context context, String apiPath, String keyword, int page, int order,
			int pageSize) throws Exception {
		return new FullList(get(context, apiPath, "&keyword="
				+ URLEncoder.encode(keyword) + "&order=" + order + "&page=" + page + "&pageSize=" + pageSize));
	}

	/** The image at url, asked for at width by height when they are set. */
	public static String getImageUrl(Context context, String url, int width, int height) {
		if (width <= 0 || height <= 0) {
			return url;
		}
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width + "&h=" + height;
	}

	/**
	 * Sorts a link from a page: web links load in the page; "actionitems:N" opens the form of
	 * action group N; "zhui:actiongroup/N" names group N; other app links are kept from the page.
	 */
	public static ModuleLinkResult handleLink(Context context, String url) {
		if (url.startsWith("actionitems:")) {
			ActionItem form = new ActionItem();
			form.actionType = ActionHelper.ACTION_FORM;
			form.actionParam = "&groupId=" + url.substring("actionitems:".length());
			ActionHelper.handleAction(context, form, null);
		} else if (url.startsWith("http:") || url.startsWith("https:")) {
			return new ModuleLinkResult(ModuleLinkType.WEB, url);
		} else if (url.startsWith("zhui:actiongroup/")) {
			return new ModuleLinkResult(ModuleLinkType.ACTIONGROUP, url.substring("zhui:actiongroup/".length()));
		}
		return new ModuleLinkResult(ModuleLinkType.APP, url);
	}

	public static ActionForm getActionForm(Context context, String query) throws Exception {
		return new ActionForm(get(context, "/app/ActionForm", query));
	}

	/** Sends item's action for the source zid with the form's values. */
	public static StatusResult submitAction(Context context, ActionItem item, int zid, List<LabelPair> pairs)
			throws Exception {
		StringBuilder query = new StringBuilder(item.actionParam).append("&zid=").append(zid);
		for (LabelPair pair : pairs) {
			query.append('&').append(URLEncoder.encode(pair.key)).append('=').append(URLEncoder.encode(pair.value));
		}
		return new StatusResult(get(context, item.apiPath, query.toString()).getNode("StatusInfo"));
	}

	/** The picture of a source, at width by height. */
	public static String getSourceImageUrl(Context context, String sourceId, int width, int height) {
		return getImageUrl(context, AppConfig.getServerUrl(context, "") + "/img/source" + sourceId + ".png", width, height);
	}

	public static ImagePage getImagePage(Context context, String sourceId) throws Exception {
		return new ImagePage(get(context, "/app/ImagePage", "&SourceID=" + URLEncoder.encode(sourceId)));
	}

	/** The places of a map module; query is the module's data. */
	public static MapPlaces getMapPlaces(Context context, String query) throws Exception {
		return new MapPlaces(get(context, "/app/Places", query));
	}

	/** What a shake brings; query is the shake module's data. */
	public static ShakeResult shake(Context context, String query) throws Exception {
		return new ShakeResult(get(context, "/app/Shake", query));
	}

	public static HtmlPageConfig getHtmlPage(Context context, String query) throws Exception {
		return new HtmlPageConfig(get(context, "/app/HtmlPage", query));
	}

	/**
	 * A page of a content module's item: an article, a post or a person. data is the item's query;
	 * noOptimize asks for the original web page; refresh skips the server's cache.
	 */
	public static ContentShowInfo getContentShowInfo(Context context, int moduleId, int type, String url, String data,
			int page, int noOptimize, String navId, String refresh, int screenWidth, ActionItem item, boolean reload)
			throws Exception {
		return new ContentShowInfo(get(context, "/app/Content", "&moduleId=" + moduleId
				+ "&type=" + type + "&url=" + URLEncoder.encode(url) + data + "&page=" + page + "&noOptimize="
				+ noOptimize + "&navId=" + navId + "&refresh=" + refresh + "&width=" + screenWidth));
	}

	/** A page of a post's list of the type (1 or 2). */
	public static WeiboList loadDetail(Context context, int weiboId, int page, boolean refresh, int type) throws Exception {
		return new WeiboList(get(context, "/app/WeiboList", "&weiboId=" + weiboId
				+ "&page=" + page + "&refresh=" + refresh + "&type=" + type));
	}

	public static CommentPage getShopComments(Context context, String params, int page, int pageSize) throws Exception {
		return new CommentPage(get(context, "/weshop/item/WsShopComments", params
				+ "&CurrentPage=" + page + "&PageSize=" + pageSize));
	}

	/** A list's comments, by the list's own parameters: a shop's reviews, else an item's comments. */
	public static CommentPage getComments(Context context, String params, int page, int pageSize) throws Exception {
		return params.contains("shopId=") ? getShopComments(context, params, page, pageSize)
				: getItemComments(context, params, page, pageSize);
	}

	public static CommentPage getItemComments(Context context, String params, int page, int pageSize) throws Exception {
		return new CommentPage(get(context, "/weshop/item/WsItemComments", params
				+ "&CurrentPage=" + page + "&PageSize=" + pageSize));
	}

	/**
	 * Posts a comment on content contentId of category cateId, a reply when the reply ids are
	 * set; an evaluation carries its pictures and its order.
	 */
	public static ShopDetailItem postComment(Context context, long contentId, String text, long replyCommentId,
			long replyUserId, long cateId, String picIds, String orderParams) throws Exception {
		return new ShopDetailItem(get(context, "/weshop/item/WsCommentAdd",
				"&contentId=" + contentId + "&cateId=" + cateId + "&msg=" + URLEncoder.encode(text) + "&replyCommentId="
						+ replyCommentId + "&replyUserId=" + replyUserId + "&PicIds=" + URLEncoder.encode(picIds)
						+ orderParams));
	}

	public static StatusResult deleteComment(Context context, long commentId) throws Exception {
		return new StatusResult(get(context, "/weshop/item/WsCommentDelete",
				"&commentId=" + commentId).getNode("StatusInfo"));
	}

	/** A user's home page: hpUid in actionParam, or the signed-in user's. */
	public static HomePageInfo getHomePage(Context context, String actionParam, int page, int pageSize) throws Exception {
		return new HomePageInfo(get(context, "/weshop/user/WsHomePage", actionParam
				+ "&CurrentPage=" + page + "&PageSize=" + pageSize));
	}

	/** The personal center's test data for the session token. */
	public static ResponseResult fetchPersonalCenter(Context context, String token) throws Exception {
		return new ResponseResult(get(context, "/weshop/user/WsPersonalCenterTest",
				"&token=" + URLEncoder.encode(token)));
	}

	public static UserInfo getUserInfo(Context context) throws Exception {
		return new UserInfo(get(context, "/weshop/user/WsUserInfo", ""));
	}

	/** A page of shops around, in a city (0: any) whose name or address holds keyword. */
	public static ShopListResult getAroundShops(Context context, int cityId, String keyword, int page, int pageSize)
			throws Exception {
		return new ShopListResult(get(context, "/weshop/shoploc/wslocshops", "&cityId="
				+ cityId + "&keywords=" + URLEncoder.encode(keyword) + "&CurrentPage=" + page + "&PageSize=" + pageSize));
	}

	public static FriendDynamicList loadFriendDynamics(Context context, int page, int pageSize) throws Exception {
		return new FriendDynamicList(get(context, "/weshop/user/WsFriendDynamics",
				"&CurrentPage=" + page + "&PageSize=" + pageSize));
	}

	/** An item's description: its text and pictures. */
	public static ResponseResult getItemDescription(Context context, String detailParam) throws Exception {
		return new ResponseResult(get(context, "/weshop/item/WsItemDesc", detailParam));
	}

	/** How many of an item are in stock. */
	public static ResponseResult getItemStock(Context context, String detailParam) throws Exception {
		return new ResponseResult(get(context, "/weshop/item/WsItemStock", detailParam));
	}

	/** A reply from a link that the server gave. */
	public static ResponseResult requestDetail(Context context, String url) throws Exception {
		return new ResponseResult(HttpClient.request(context, url + AppConfig.getCommonParams(context), 0, true, false));
	}

	/** The user's cart, to check out. */
	public static CartInfo getCartInfo(Context context) throws Exception {
		return new CartInfo(get(context, "/weshop/order/WsOrderCart", ""));
	}

	/** A buy-now order of the item, SKU and count that actionParam names, to confirm. */
	public static OrderSubmitInfo getOrderConfirm(Context context, String actionParam) throws Exception {
		return new OrderSubmitInfo(get(context, "/weshop/order/WsOrderConfirm", actionParam));
	}

	public static OrderSubmitResult2 getOrderPrice(Context context, String itemKey, int count, long receiverId, long skuId,
			int couponId) throws Exception {
		return new OrderSubmitResult2(get(context, "/weshop/order/WsOrderPrice", "&ItemKey="
				+ itemKey + "&BuyCount=" + count + "&ReceiverId=" + receiverId + "&SkuId=" + skuId + "&CouponId=" + couponId));
	}

	public static AddressBook loadReceiverList(Context context) throws Exception {
		return new AddressBook(get(context, "/weshop/user/WsReceiverList", ""));
	}

	/** The regions in the region parentId. */
	public static CityListInfo fetchCityList(Context context, int parentId) throws Exception {
		return new CityListInfo(get(context, "/weshop/user/WsCityList", "&ParentId="
				+ parentId));
	}

	public static StatusResult updateReceiver(Context context, ReceiverInfo receiver) throws Exception {
		return new StatusResult(get(context, "/weshop/user/WsReceiverUpdate", "&ReceiverId="
				+ receiver.receiverId + "&Province=" + receiver.province + "&City=" + receiver.city + "&District="
				+ receiver.district + "&postCode=" + URLEncoder.encode(receiver.postCode) + "&address="
				+ URLEncoder.encode(receiver.address) + "&receiverName=" + URLEncoder.encode(receiver.receiverName)
				+ "&mobileNumber=" + URLEncoder.encode(receiver.mobileNumber) + "&IsDefault=" + receiver.isDefault)
				.getNode("StatusInfo"));
	}

	/** A page of the user's orders, filtered by the screen's action ("&FilterType=N"). */
	public static OrderListResult loadOrderList(Context context, String actionParam, int pageSize, int page)
			throws Exception {
		return new OrderListResult(get(context, "/weshop/order/WsOrderList", actionParam
				+ "&PageSize=" + pageSize + "&CurrentPage=" + page));
	}

	public static OrderDetailData fetchOrderDetail(Context context, long orderId) throws Exception {
		return new OrderDetailData(get(context, "/weshop/order/WsOrderDetail", "&OID="
				+ orderId));
	}

	/** An order's parcels, or, for a parcel's actionParam, its way so far. */
	public static LogisticInfo getLogisticInfo(Context context, String actionParam) throws Exception {
		return new LogisticInfo(get(context, "/weshop/order/WsOrderLogistics", actionParam));
	}

	/** Does an order's action (cancel, confirm receipt) that actionParam names. */
	public static OrderData doOrderAction(Context context, String actionParam) throws Exception {
		return new OrderData(get(context, "/weshop/order/WsOrderAction", actionParam));
	}

	/** The items that an evaluation of actionParam's order or item is about. */
	public static EvaluationInfo getEvaluationInfo(Context context, String actionParam) throws Exception {
		return new EvaluationInfo(get(context, "/weshop/order/WsEvaluationInfo",
				actionParam));
	}

	public static UploadedPicture uploadPicture(Context context, String path) throws Exception {
		return new UploadedPicture(HttpClient.upload(context, buildUrl(context, "/weshop/upload/WsPicUpload", ""), path));
	}

	/** The ways to pay an order. */
	public static PayTypeList getPayTypes(Context context, long tid) throws Exception {
		return new PayTypeList(get(context, "/weshop/order/WsOrderPayTypes", "&TID=" + tid));
	}

	/** The orders still to pay, and the ways to pay them at once. */
	public static PayTypeList getPayList(Context context) throws Exception {
		return new PayTypeList(get(context, "/weshop/order/WsPayList", ""));
	}

	public static CouponList getCoupons(Context context) throws Exception {
		return new CouponList(get(context, "/weshop/coupon/WsMyCoupons", ""));
	}

	/** A message dialog with a title and an icon. */
	public static void showDialog(Activity activity, String title, String message, int icon) {
		new AlertDialog.Builder(activity).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton(R.string.ok, null).show();
	}

}
