package unnamed;

import android.view.View;

import cn.zhui.client3469940.view.WeShopDetailPageView;

/**
 * The detail page's send button: posts the comment, or the reply, that is typed.
 */
public final class CommentSendClickListener implements View.OnClickListener {

	final WeShopDetailPageView view;

	public CommentSendClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		new Thread(new ShopDetailHolder(this)).start();
	}

}
