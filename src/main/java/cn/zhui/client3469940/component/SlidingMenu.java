/*
 * Lays its children out as side-by-side pages, each the full size of this view, with page i
 * starting i widths from the left. onInterceptTouchEvent remembers where a touch began and takes
 * over the gesture once it moves sideways more than four times the touch slop. On lift,
 * onTouchEvent asks the activity's switchPage for one page forward after a leftward swipe, or one
 * back after a rightward one.
 */
package cn.zhui.client3469940.component;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import cn.zhui.client3469940.BaseActivity;

/**
 * BaseActivity's pages side by side, one screen wide each, scrolled by its page switch. A
 * horizontal swipe turns to the next or previous page while it is touchable.
 */
public class SlidingMenu extends ViewGroup {

	private final BaseActivity activity;
	private final int swipeDistance;
	private boolean touchable = true;
	private float downX;

	public SlidingMenu(BaseActivity activity) {
		super(activity);
		this.activity = activity;
		// Four times the system touch slop, so small drift during a tap or a vertical scroll is
		// not taken as a swipe.
		swipeDistance = ViewConfiguration.get(activity).getScaledTouchSlop() * 4;
	}

	public void setTouchable(boolean touchable) {
		this.touchable = touchable;
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int width = MeasureSpec.getSize(widthSpec);
		int height = MeasureSpec.getSize(heightSpec);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		for (int i = 0; i < getChildCount(); i++) {
			View page = getChildAt(i);
			// With a 1080-pixel width, page 2 spans x from 2160 to 3240.
			page.layout(i * (right - left), 0, (i + 1) * (right - left), bottom - top);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		}
		return touchable && event.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(event.getX() - downX) > swipeDistance;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && touchable && Math.abs(event.getX() - downX) > swipeDistance) {
			// A finger that ends left of where it went down means the next page; downX was set at
			// the ACTION_DOWN seen in onInterceptTouchEvent.
			activity.switchPage(activity.currentPage + (event.getX() < downX ? 1 : -1), true);
		}
		// Always consumes the event, so the lift of an intercepted swipe reaches this method.
		return true;
	}

}
