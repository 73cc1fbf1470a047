package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopShopHomeView;

/**
 * A category or tag of a shop: its items from the first page.
 */
public final class CategoryClickListener implements View.OnClickListener {

	private final WeShopShopHomeView view;
	private final long categoryId;
	private final String tag;

	public CategoryClickListener(WeShopShopHomeView view, long categoryId, String tag) {
		this.view = view;
		this.categoryId = categoryId;
		this.tag = tag;
	}

	@Override
	public void onClick(View v) {
		WeShopShopHomeView.setCategoryId(view, categoryId);
		WeShopShopHomeView.setReloading(view, true);
		view.loadItems(categoryId, tag, "");
	}

}
