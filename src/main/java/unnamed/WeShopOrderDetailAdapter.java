/*
 * Supplies an order's items to a list, choosing one of two row layouts for each item. An item
 * without a product gets the summary row, whose five labels come from the order-wide summary and
 * totals rather than from the item. An item with a product gets the goods row, with image, texts,
 * quantity and up to two action buttons. Each row uses a view holder, and the row click and button
 * clicks get listeners created on each bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopOrderDetailPage;

public final class WeShopOrderDetailAdapter extends BaseAdapter {
	BaseActivity activity;
	/**
	 * Holds the item list: getCount, getItem and getView all read orderDetail.items, so changing
	 * that list changes the adapter's rows.
	 */
	private OrderDetailData orderDetail;
	private LayoutInflater inflater;

	/**
	 * The page argument is not kept. The activity supplies the inflater, the image loader and the
	 * string resources.
	 */
	public WeShopOrderDetailAdapter(WeShopOrderDetailPage page, BaseActivity activity, OrderDetailData orderDetail) {
		this.activity = activity;
		this.inflater = ((LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.orderDetail = orderDetail;
	}

	public final int getCount() {
		return this.orderDetail.items.size();
	}

	public final Object getItem(int position) {
		return this.orderDetail.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View recycledView, ViewGroup viewGroup) {
		OrderItem orderItem = this.orderDetail.items.get(position);

		// A null item skips all binding and returns the recycled view as it is, which may be null.
		View convertView = recycledView;
		if (orderItem != null) {
			if (orderItem.product == null) { // product数据不存在时，选择ordersummary布局
				OrderSummaryViewHolder holder = null;

				// A new summary row is inflated when nothing is recycled or the recycled row has
				// no tag; otherwise the tag is cast to the holder.
				if ((recycledView == null) || (recycledView.getTag() == null)) {
					holder = new OrderSummaryViewHolder(this);
					convertView = this.inflater.inflate(R.layout.weshop_orderdetail_item2, null);
					holder.firstLabel = (TextView) convertView
							.findViewById(R.id.weshop_orderDetailSummaryFirstTxt);
					holder.secondLabel = (TextView) convertView
							.findViewById(R.id.weshop_orderDetailSummarySecondTxt);
					holder.thirdLabel = (TextView) convertView
							.findViewById(R.id.weshop_orderDetailSummaryThirdTxt);
					holder.fourthLabel = (TextView) convertView
							.findViewById(R.id.weshop_orderDetailSummaryFourthTxt);
					holder.fifthLabel = (TextView) convertView
							.findViewById(R.id.weshop_orderDetailSummaryFifthTxt);
				} else {
					holder = (OrderSummaryViewHolder) convertView.getTag();
				}
				// Every summary row shows the same order-level values, whatever its position:
				// three summary fields and two totals.
				holder.firstLabel.setText(orderDetail.summary.first);
				holder.secondLabel.setText(orderDetail.summary.second);
				holder.thirdLabel.setText(orderDetail.summary.third);
				holder.fourthLabel.setText(orderDetail.totals.first);
				holder.fifthLabel.setText(orderDetail.totals.second);
			} else { // 如果product数据不为空，则显示product布局
				OrderItemViewHolder2 holder = null;

				// Uses the same reuse test as the summary branch; a tagged recycled row is cast to
				// OrderItemViewHolder2.
				if ((recycledView == null) || (recycledView.getTag() == null)) {
					holder = new OrderItemViewHolder2(this);
					convertView = this.inflater.inflate(R.layout.weshop_orderdetail_item, null);
					holder.image = ((ImageView) convertView.findViewById(R.id.image));
					holder.titleText = ((TextView) convertView
							.findViewById(R.id.title));
					holder.nameText = ((TextView) convertView
							.findViewById(R.id.name));
					holder.subtitleText = ((TextView) convertView
							.findViewById(R.id.subtitle));
					holder.priceText = ((TextView) convertView
							.findViewById(R.id.price));
					holder.quantityText = ((TextView) convertView
							.findViewById(R.id.count));
					holder.firstButton = ((TextView) convertView
							.findViewById(R.id.firstBtn));
					holder.secondButton = ((TextView) convertView
							.findViewById(R.id.secondBtn));
				} else {
					holder = (OrderItemViewHolder2) convertView.getTag();
				}

				// The image URL comes from ApiClient.getImageUrl with width and height of 0, and
				// the activity's image loader loads it into the holder's ImageView.
				this.activity.imageLoader.loadImage(activity, ApiClient.getImageUrl(
						activity, orderItem.image, 0, 0), holder.image, 0, 0,
						null,  0);

				if ((orderItem.title != null) && (orderItem.title.equals("") == false)) { // 如果有细节含义要显示，就设置它
					holder.titleText.setVisibility(View.VISIBLE);
					holder.titleText.setText(orderItem.title);
				} else {
					holder.titleText.setVisibility(View.GONE);
				}

				holder.nameText.setText(orderItem.name);
				holder.subtitleText.setText(orderItem.subtitle);
				holder.priceText.setText(orderItem.priceText.getText());
				// The number follows the amount label directly; for example, a quantity of 2 gives
				// the label text immediately followed by 2.
				holder.quantityText.setText(activity
						.getString(R.string.OrderDetailView_TxtAmount)
						+ orderItem.quantity);

				if (orderItem.buttons == null) { // 如果此goods没有任何按钮，则此处设为消失
					holder.firstButton.setVisibility(View.GONE);
					holder.secondButton.setVisibility(View.GONE);
				} else {
					// Each button is shown only when its slot exists and is not null, so a
					// one-entry list hides the second button.
					if ((orderItem.buttons.size() > 0)
							&& (orderItem.buttons.get(0) != null)) { // 第一个button的设置
						holder.firstButton.setVisibility(View.VISIBLE);
						holder.firstButton
								.setText(orderItem.buttons.get(0).title);
						// action types 244 and 245 use the highlighted button style
						if ((orderItem.buttons.get(0).actionType == 244)
								|| (orderItem.buttons.get(0).actionType == 245)) {
							// The highlighted style pairs the btn_st_order_small_1 background with
							// red text. Every other action type gets btn_st_order_small_0 with
							// white text.
							holder.firstButton
									.setBackgroundResource(R.drawable.btn_st_order_small_1);
							holder.firstButton.setTextColor(activity
									.getResources().getColor(R.color.red));
						} else {
							holder.firstButton
									.setBackgroundResource(R.drawable.btn_st_order_small_0);
							holder.firstButton.setTextColor(Color.WHITE);
						}

						// Built from the adapter and the whole order item; the second button uses
						// OrderGoodsClickListener2 in the same way.
						holder.firstButton.setOnClickListener(new OrderGoodsClickListener(this, orderItem));

					} else {
						holder.firstButton.setVisibility(View.GONE);
					}

					if ((orderItem.buttons.size() > 1)
							&& (orderItem.buttons.get(1) != null)) {
						holder.secondButton.setVisibility(View.VISIBLE);
						holder.secondButton
								.setText(orderItem.buttons.get(1).title);
						if ((orderItem.buttons.get(1).actionType == 244)
								|| (orderItem.buttons.get(1).actionType == 245)) {
							holder.secondButton
									.setBackgroundResource(R.drawable.btn_st_order_small_1);
							holder.secondButton.setTextColor(activity
									.getResources().getColor(R.color.red));
						} else {
							holder.secondButton
									.setBackgroundResource(R.drawable.btn_st_order_small_0);
							holder.secondButton.setTextColor(Color.WHITE);
						}
						holder.secondButton.setOnClickListener(new OrderGoodsClickListener2(this, orderItem));
					} else {
						holder.secondButton.setVisibility(View.GONE);
					}
				}

				// Only goods rows get a row click listener from this method; summary rows get
				// none.
				convertView.setOnClickListener(new OrderItemClickListener(this, orderItem));
			}
		}

		return convertView;
	}
}
