/*
 * Fills a module page's content layout from scratch. For each module, bind adds a title view when
 * the title is not empty, then the module's view made by create. All module views share the
 * remaining height equally.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.CListFullView;
import cn.zhui.client3469940.view.CListGMapView;
import cn.zhui.client3469940.view.CListGridImgTxtView;
import cn.zhui.client3469940.view.CListMapView;
import cn.zhui.client3469940.view.CShakeView;
import cn.zhui.client3469940.view.InnerWebView;
import cn.zhui.client3469940.view.MListView;
import cn.zhui.client3469940.view.ModulePageView;

/**
 * Builds a module page's native modules into its content layout, each under its title and
 * sharing the height.
 */
public final class ModuleAdapter {

	private final ModulePageView view;

	public ModuleAdapter(ModulePageView view) {
		this.view = view;
	}

	public void bind(ModulePage page, BaseActivity activity) {
		ViewGroup content = ModulePageView.getContentLayout(view);
		// Clears any earlier modules so a second bind does not stack duplicates.
		content.removeAllViews();
		for (ModuleInfo module : page.modules) {
			// Modules with an empty title get no header view.
			if (!module.title.equals("")) {
				TextView title = (TextView) activity.getLayoutInflater().inflate(R.layout.module_title, content, false);
				title.setText(module.title);
				content.addView(title);
			}
			// Width -1 fills the parent, and height 0 with weight 1 gives equal shares, so three
			// modules each get a third of the height left after the titles. The parent must be a
			// LinearLayout for this.
			content.addView(create(activity, module), new LinearLayout.LayoutParams(-1, 0, 1));
		}
	}

	/**
	 * The type must match exactly, including case. Any other value, including "web" or an empty
	 * type, becomes a web view of module.data.
	 */
	private static View create(BaseActivity activity, ModuleInfo module) {
		if (module.type.equals("list")) {
			return new MListView(activity, module);
		} else if (module.type.equals("fulllist")) {
			return new CListFullView(activity, module);
		} else if (module.type.equals("grid")) {
			return new CListGridImgTxtView(activity, module);
		} else if (module.type.equals("map")) {
			return new CListMapView(activity, module);
		} else if (module.type.equals("gmap")) {
			return new CListGMapView(activity, module);
		} else if (module.type.equals("shake")) {
			return new CShakeView(activity, module);
		}
		return new InnerWebView(activity, module.data);
	}

}
