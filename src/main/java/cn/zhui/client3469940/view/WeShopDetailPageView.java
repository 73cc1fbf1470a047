/*
 * Builds an item's detail page from one DetailRequest in bind, which must run once after
 * construction and before the accessors that read its fields. bind fills the views, starts a
 * thread for the picture gallery, wires listeners and loaders, and shows the comments tab first.
 * The static accessors give those listeners, loaders and tasks the page's fields and views, and
 * they pass state back through setters such as setCollapsed, setAnimating and the reply fields.
 * The description's fold lives in its top margin: onLayoutChange hides it while collapsed, and
 * scrollExpandView moves it step by step while animating.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.component.AutoGallery;
import cn.zhui.client3469940.component.MyRange;
import unnamed.ActionItem;
import unnamed.AlbumItemClickListener;
import unnamed.AutoScrollRunnable;
import unnamed.CommentSendClickListener;
import unnamed.DetailCommentAdapter;
import unnamed.DetailExpandClickListener;
import unnamed.DetailLoader;
import unnamed.DetailRequest;
import unnamed.DetailTabClickListener;
import unnamed.DetailTask;
import unnamed.ExpandToggleClickListener;
import unnamed.FirstItemClickListener;
import unnamed.ImageListAdapter;
import unnamed.ImageLoader;
import unnamed.PictureGridAdapter;
import unnamed.PictureInfo;
import unnamed.PicturesClickListener;
import unnamed.ProductLoadTask;
import unnamed.SecondItemClickListener;
import unnamed.ShopDetailLoadRunnable;
import unnamed.ShopHomepageClickListener;
import unnamed.ShopIdClickListener;
import unnamed.ShopSecondaryHomepageClickListener;
import unnamed.ShopTouchCallback;
import unnamed.ShopTouchListener;
import unnamed.ShopUrlNetworkAltClickListener;
import unnamed.ShopUrlNetworkClickListener;
import unnamed.TabOneClickListener;
import unnamed.TabTwoClickListener;
import unnamed.ThirdItemClickListener;

/**
 * An item's detail page: its pictures turning by themselves, title, price, SKU and count, the
 * description that folds out, and three tabs: the latest comments with a box to write one, the
 * buyers' pictures, and the shop with its people, links and entries.
 */
public class WeShopDetailPageView extends LinearLayout implements View.OnLayoutChangeListener {

	private BaseActivity activity;
	private DetailRequest detail;
	/**
	 * Bound to the looper of the thread that constructs the view, normally the main thread, so
	 * runnables posted to it from other threads run where the views may be changed.
	 */
	private final Handler uiHandler = new Handler();
	private AutoGallery gallery;
	private Thread autoScroll;
	private ListView commentList;
	private DetailCommentAdapter commentAdapter;
	private ShopTouchCallback touchCallback;
	private DetailTask detailTask;
	private ProductLoadTask productLoadTask;
	private String replyText;
	private long replyCommentId;
	private long replyCommentKey;
	private boolean touching;
	private boolean scrollingBackward;
	/**
	 * Starts true, so the first layout of the description hides it.
	 */
	private boolean collapsed = true;
	private boolean animating;

	public WeShopDetailPageView(Context context) {
		super(context);
	}

	/**
	 * The layout is inflated before any findViewById. touchCallback is set only here, so touches
	 * that arrive before bind go straight to the children.
	 */
	public void bind(BaseActivity activity, ActionItem action, DetailRequest detail) {
		this.activity = activity;
		this.detail = detail;
		setOrientation(VERTICAL);
		inflate(activity, R.layout.view_detail_page, this);
		// An empty title leaves the header's current title in place.
		if (!detail.info.title.equals("")) {
			activity.setHeaderTitle(detail.info.title);
		}
		gallery = new AutoGallery(activity);
		gallery.setAdapter(new ImageListAdapter(this, detail.info.pictures));
		gallery.setOnItemClickListener(new AlbumItemClickListener(this));
		gallery.setVisibility(detail.info.pictures.isEmpty() ? GONE : VISIBLE);
		((LinearLayout) findViewById(R.id.detail_content)).addView(gallery, 0);
		// Started once per bind and interrupted in onDetachedFromWindow.
		autoScroll = new Thread(new AutoScrollRunnable(this));
		autoScroll.start();
		touchCallback = new ShopTouchListener(this);
		text(R.id.detail_title, detail.info.title);
		text(R.id.detail_price, detail.info.price.getText());
		ArrayList<String> skus = new ArrayList<String>();
		// The spinner rows follow skus in order, so a spinner position is also an index into skus,
		// which getSkuId relies on.
		for (DetailRequest.Sku sku : detail.productItem.skus) {
			skus.add(sku.name);
		}
		((Spinner) findViewById(R.id.detail_sku)).setAdapter(new ArrayAdapter<String>(activity,
				android.R.layout.simple_spinner_dropdown_item, skus));
		findViewById(R.id.detail_more).setOnClickListener(new DetailExpandClickListener(this));
		findViewById(R.id.detail_arrow).setOnClickListener(new ExpandToggleClickListener(this));
		// Every layout of the description goes through onLayoutChange, which keeps it hidden while
		// collapsed.
		getExpandView(this).addOnLayoutChangeListener(this);
		findViewById(R.id.detail_tab0).setOnClickListener(new DetailTabClickListener(this));
		findViewById(R.id.detail_tab1).setOnClickListener(new TabOneClickListener(this));
		findViewById(R.id.detail_tab2).setOnClickListener(new TabTwoClickListener(this));
		commentList = new ListView(activity) {
			@Override
			protected void onMeasure(int widthSpec, int heightSpec) {
				// A measure spec keeps its size in 30 bits, so the largest int is shifted right by
				// two to fit. With AT_MOST and that bound, ListView measures all its rows and
				// takes their summed height instead of one row's, so the whole comment list lays
				// out inside the page.
				super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
			}
		};
		((LinearLayout) findViewById(R.id.detail_comments)).addView(commentList);
		// With a null or empty list the adapter is left null, so getCommentAdapter returns null
		// until setCommentAdapter installs one.
		if (detail.comments.list == null || detail.comments.list.isEmpty()) {
			getCommentContainer(this).setVisibility(GONE);
			getEmptyView(this).setVisibility(VISIBLE);
			getEmptyTextView(this).setText(R.string.comments_empty);
		} else {
			commentAdapter = new DetailCommentAdapter(this, detail.comments.list);
			commentList.setAdapter(commentAdapter);
		}
		findViewById(R.id.detail_send).setOnClickListener(new CommentSendClickListener(this));
		GridView pictures = (GridView) findViewById(R.id.detail_pictures);
		// The adapter gets at most the first eight images, copied into a new list so it holds no
		// view onto detail.images. With 3 images it gets 3; with 12 it gets 8.
		pictures.setAdapter(new PictureGridAdapter(this, new ArrayList<PictureInfo>(
				detail.images.subList(0, Math.min(8, detail.images.size())))));
		// The grid is one row of eight cells, so a 1080-pixel screen gives it a height of 135
		// pixels. With no images the grid takes no height.
		pictures.getLayoutParams().height = detail.images.isEmpty() ? 0 : activity.screenWidth / 8;
		findViewById(R.id.detail_all_pictures).setOnClickListener(new PicturesClickListener(this));
		bindShop();
		DetailLoader loader = new DetailLoader(this, detail);
		// The loader runs whenever the activity's content is shown.
		activity.addContentShowCallback(loader);
		if (activity.getWindow().getDecorView().isAttachedToWindow()) {
			loader.onContentShow(); // a page loaded inline, after its screen was shown
		}
		if (!detail.shop.extra.url.equals("")) {
			// Shop details are fetched on their own thread, and only when the shop has an extra
			// URL.
			new Thread(new ShopDetailLoadRunnable(this)).start();
		}
		// The comments panel is shown first and the other two are hidden.
		setTab(0);
	}

	private void bindShop() {
		DetailRequest.Shop shop = detail.shop;
		// Each text row is set and then takes its click listener, through the view that text
		// returns.
		text(R.id.detail_shop_name, shop.name).setOnClickListener(new ShopUrlNetworkClickListener(this));
		text(R.id.detail_owner, activity.getString(R.string.detail_owner, shop.ownerName))
				.setOnClickListener(new ShopHomepageClickListener(this));
		text(R.id.detail_secondary, activity.getString(R.string.detail_secondary, shop.secondaryName))
				.setOnClickListener(new ShopSecondaryHomepageClickListener(this));
		findViewById(R.id.detail_shop_home).setOnClickListener(new ShopIdClickListener(this));
		// Without a link action the row is blank but still clickable.
		text(R.id.detail_shop_link, shop.linkAction == null ? "" : shop.linkAction.title)
				.setOnClickListener(new ShopUrlNetworkAltClickListener(this));
		View.OnClickListener[] entryListeners = { new FirstItemClickListener(this), new SecondItemClickListener(this),
				new ThirdItemClickListener(this) };
		int[] entryIds = { R.id.detail_entry0, R.id.detail_entry1, R.id.detail_entry2 };
		// There are up to three entry rows. With two entries, rows 0 and 1 show their titles and
		// take their listeners, while row 2 is emptied, hidden and has its listener cleared.
		for (int i = 0; i < 3; i++) {
			boolean listed = detail.entries.size() > i;
			TextView entry = text(entryIds[i], listed ? detail.entries.get(i).title : "");
			entry.setVisibility(listed ? VISIBLE : GONE);
			entry.setOnClickListener(listed ? entryListeners[i] : null);
		}
	}

	/**
	 * Sets a TextView's text and returns the view so a listener can be chained on.
	 */
	private TextView text(int id, String text) {
		TextView view = (TextView) findViewById(id);
		view.setText(text);
		return view;
	}

	/** Tab 0: the comments; 1: the buyers' pictures; 2: the shop. */
	public void setTab(int tab) {
		// A tab outside 0 to 2 hides all three panels and selects no tab. The chosen tab's header
		// is marked selected so its look can follow.
		int[] panels = { R.id.detail_panel0, R.id.detail_panel1, R.id.detail_panel2 };
		int[] tabs = { R.id.detail_tab0, R.id.detail_tab1, R.id.detail_tab2 };
		for (int i = 0; i < 3; i++) {
			findViewById(panels[i]).setVisibility(i == tab ? VISIBLE : GONE);
			findViewById(tabs[i]).setSelected(i == tab);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every event reaches the callback before the children see it. The callback's result is
		// ignored, so it never takes an event away from them.
		if (touchCallback != null) {
			touchCallback.onTouch(event);
		}
		return super.dispatchTouchEvent(event);
	}

	/** Folded, the description keeps out of sight above its place. */
	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
			int oldBottom) {
		final LayoutParams params = (LayoutParams) v.getLayoutParams();
		// A negative top margin equal to the height puts the whole description above its slot, so
		// a 300-pixel description gets -300. The check against the current margin stops the loop
		// once they match. While animating, the margin belongs to scrollExpandView instead.
		if (collapsed && !animating && params.topMargin != -v.getHeight()) {
			params.topMargin = -v.getHeight();
			// Setting layout params requests a new layout, so the change is posted to run after
			// the current layout pass rather than inside it.
			uiHandler.post(new Runnable() {
				public void run() {
					getExpandView(WeShopDetailPageView.this).setLayoutParams(params);
				}
			});
		}
	}

	/** Closed, the page stops turning its pictures. */
	@Override
	protected void onDetachedFromWindow() {
		// Interrupts the thread started in bind.
		autoScroll.interrupt();
		super.onDetachedFromWindow();
	}

	/** Moves the description by delta pixels, down as it opens. */
	public static void scrollExpandView(WeShopDetailPageView view, int delta) {
		// A folded 300-pixel description sits at -300. A delta of 50 moves it to -250, and six
		// such steps bring it to 0, fully open.
		LayoutParams params = (LayoutParams) getExpandView(view).getLayoutParams();
		params.topMargin += delta;
		getExpandView(view).setLayoutParams(params);
	}

	/** All pictures of a detail, eight to a row; a tap opens the home page of whose it is. */
	public static View picturePage(BaseActivity activity, ArrayList<PictureInfo> pictures) {
		// The page is never inflated or bound, and only its activity is set. Among the accessors,
		// only those that read the activity, such as getActivity and imageLoader, give usable
		// values for the adapter.
		WeShopDetailPageView page = new WeShopDetailPageView(activity);
		page.activity = activity;
		GridView grid = new GridView(activity);
		grid.setNumColumns(8);
		grid.setAdapter(new PictureGridAdapter(page, pictures));
		return grid;
	}

	public static void showMessage(WeShopDetailPageView view, BaseActivity activity, String message) {
		// The view is not used; the OK button only closes the dialog.
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.ok, null).show();
	}

	public static BaseActivity getActivity(WeShopDetailPageView view) {
		return view.activity;
	}

	public static DetailRequest getShopDetail(WeShopDetailPageView view) {
		return view.detail;
	}

	public static AutoGallery getGallery(WeShopDetailPageView view) {
		return view.gallery;
	}

	public static void setTouching(WeShopDetailPageView view, boolean touching) {
		view.touching = touching;
	}

	public static boolean isScrollingBackward(WeShopDetailPageView view) {
		return view.scrollingBackward;
	}

	public static void setScrollingBackward(WeShopDetailPageView view, boolean backward) {
		view.scrollingBackward = backward;
	}

	public static boolean isGalleryShown(WeShopDetailPageView view) {
		// True only while the gallery and all its ancestors are visible and it is attached. The
		// gallery is GONE when the item has no pictures.
		return view.gallery.isShown();
	}

	public static boolean isCollapsed(WeShopDetailPageView view) {
		return view.collapsed;
	}

	public static void setCollapsed(WeShopDetailPageView view, boolean collapsed) {
		view.collapsed = collapsed;
	}

	public static boolean isAnimating(WeShopDetailPageView view) {
		return view.animating;
	}

	public static void setAnimating(WeShopDetailPageView view, boolean animating) {
		view.animating = animating;
	}

	public static View getExpandView(WeShopDetailPageView view) {
		// Looked up by id on every call, not cached.
		return view.findViewById(R.id.detail_expand);
	}

	public static View getArrowView(WeShopDetailPageView view) {
		return view.findViewById(R.id.detail_arrow);
	}

	public static DetailRequest.ProductItem getProductItem(WeShopDetailPageView view) {
		return view.detail.productItem;
	}

	/** The chosen SKU's id, 0 when the item has none. */
	public static long getSkuId(WeShopDetailPageView view) {
		// With no SKUs the spinner has no rows and reports a negative position, which maps to 0.
		// Otherwise the position indexes skus in the order bind added them.
		int chosen = ((Spinner) view.findViewById(R.id.detail_sku)).getSelectedItemPosition();
		return chosen < 0 ? 0 : view.detail.productItem.skus.get(chosen).id;
	}

	public static MyRange getBuyCountView(WeShopDetailPageView view) {
		return (MyRange) view.findViewById(R.id.detail_count);
	}

	public static ImageLoader imageLoader(WeShopDetailPageView view) {
		return view.activity.imageLoader;
	}

	public static DetailTask getDetailTask(WeShopDetailPageView view) {
		return view.detailTask;
	}

	public static void setDetailTask(WeShopDetailPageView view, DetailTask task) {
		view.detailTask = task;
		// Also points the task back at this page, so the task can reach the page's accessors.
		task.page = view;
	}

	public static ProductLoadTask getProductLoadTask(WeShopDetailPageView view) {
		return view.productLoadTask;
	}

	public static void setProductLoadTask(WeShopDetailPageView view, ProductLoadTask task) {
		view.productLoadTask = task;
		// As in setDetailTask, this links the task back to this page.
		task.page = view;
	}

	public static Handler getUiHandler(WeShopDetailPageView view) {
		return view.uiHandler;
	}

	public static DetailCommentAdapter getCommentAdapter(WeShopDetailPageView view) {
		return view.commentAdapter;
	}

	public static void setCommentAdapter(WeShopDetailPageView view, DetailCommentAdapter adapter) {
		view.commentAdapter = adapter;
	}

	public static ListView getCommentListView(WeShopDetailPageView view) {
		return view.commentList;
	}

	public static View getCommentContainer(WeShopDetailPageView view) {
		return view.findViewById(R.id.detail_comments);
	}

	public static View getEmptyView(WeShopDetailPageView view) {
		return view.findViewById(R.id.detail_empty);
	}

	public static TextView getEmptyTextView(WeShopDetailPageView view) {
		return (TextView) view.findViewById(R.id.detail_empty_text);
	}

	public static TextView getShopExtraText(WeShopDetailPageView view) {
		return (TextView) view.findViewById(R.id.detail_shop_extra);
	}

	public static EditText getCommentEditText(WeShopDetailPageView view) {
		return (EditText) view.findViewById(R.id.detail_comment_edit);
	}

	public static InputMethodManager getInputMethodManager(WeShopDetailPageView view) {
		return (InputMethodManager) view.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public static String getReplyText(WeShopDetailPageView view) {
		return view.replyText;
	}

	public static void setReplyText(WeShopDetailPageView view, String text) {
		view.replyText = text;
	}

	public static long getReplyCommentId(WeShopDetailPageView view) {
		return view.replyCommentId;
	}

	public static void setReplyCommentId(WeShopDetailPageView view, long id) {
		view.replyCommentId = id;
	}

	public static long getReplyCommentKey(WeShopDetailPageView view) {
		return view.replyCommentKey;
	}

	public static void setReplyCommentKey(WeShopDetailPageView view, long key) {
		view.replyCommentKey = key;
	}

}
