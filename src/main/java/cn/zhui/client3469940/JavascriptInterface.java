package cn.zhui.client3469940;

/**
 * The web app's page bridge, "zhuievent": it offers the page nothing yet.
 */
public class JavascriptInterface {

	public JavascriptInterface(HtmlModeActivity activity) {
	}

}
