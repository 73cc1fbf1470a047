/*
 * Shows a bottom-anchored, three-column grid whose cells come from MenuItemAdapter, and slides
 * that grid in or out. show() and hide() only start the animation. menuVisible and animating
 * change only through the static setters, which, together with the callback and image loader
 * accessors, expose the bar's state to other classes given this bar. Neither method starts a slide
 * while one is running, or when the bar is already in the requested state.
 */
package cn.zhui.client3469940.view;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;

import unnamed.ActionItem;
import unnamed.ImageLoader;
import unnamed.MenuActionCallback;
import unnamed.MenuBarHideAnimationListener;
import unnamed.MenuBarShowAnimationListener;
import unnamed.MenuItemAdapter;

/**
 * A grid of ActionItem cells built by MenuItemAdapter: main's home entries, or a screen's menu,
 * which slides up with show() and down with hide().
 */
public class BaseMenuBar extends FrameLayout {

	private final GridView grid;
	private final ImageLoader imageLoader = new ImageLoader();
	private MenuActionCallback actionCallback;
	/**
	 * True only after setMenuVisible(bar, true) has run; until then hide() does nothing.
	 */
	private boolean menuVisible;
	private boolean animating;

	public BaseMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		grid = new GridView(context);
		grid.setNumColumns(3);
		grid.setBackgroundColor(0xFFF5F5F5);
		// The grid matches the bar's width, is as tall as its rows, and sits at the bottom of the
		// frame.
		addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	public void setItems(Activity activity, ArrayList<ActionItem> items, String title) {
		grid.setAdapter(new MenuItemAdapter(this, activity, items, title));
	}

	public void setActionCallback(MenuActionCallback callback) {
		actionCallback = callback;
	}

	public boolean isMenuVisible() {
		return menuVisible;
	}

	public void show() {
		// The bar is made visible before sliding so the grid is drawn during the animation;
		// menuVisible stays false until setMenuVisible is called.
		if (!menuVisible && !animating) {
			setVisibility(VISIBLE);
			slide(1, 0).setAnimationListener(new MenuBarShowAnimationListener(this));
		}
	}

	/** Slides a shown menu away; the cells of a bar that was never shown stay. */
	public void hide() {
		if (menuVisible && !animating) {
			slide(0, 1).setAnimationListener(new MenuBarHideAnimationListener(this));
		}
	}

	/**
	 * Moves the grid vertically over 250 ms, from and to being fractions of the grid's own height;
	 * slide(1, 0) starts one full grid height below its place and ends in it.
	 */
	private Animation slide(float from, float to) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
		animation.setDuration(250);
		grid.startAnimation(animation);
		return animation;
	}

	public static void setMenuVisible(BaseMenuBar bar, boolean visible) {
		bar.menuVisible = visible;
		// GONE rather than INVISIBLE, so a hidden bar takes no room in its parent.
		bar.setVisibility(visible ? VISIBLE : GONE);
	}

	public static void setAnimating(BaseMenuBar bar, boolean animating) {
		bar.animating = animating;
	}

	public static MenuActionCallback getActionCallback(BaseMenuBar bar) {
		return bar.actionCallback;
	}

	public static ImageLoader getImageLoader(BaseMenuBar bar) {
		return bar.imageLoader;
	}

}
