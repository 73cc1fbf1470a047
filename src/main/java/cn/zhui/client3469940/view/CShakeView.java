package cn.zhui.client3469940.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3469940.BaseActivity;
import cn.zhui.client3469940.R;
import unnamed.ModuleInfo;
import unnamed.ShakeDetector;
import unnamed.ShakeLoader;
import unnamed.ShakeResult;
import unnamed.ShakeViewController;

/**
 * A shake module: shaking the phone asks the server for something, shown here; a tap runs its
 * action. Shakes are listened for while the view is in its window.
 */
public class CShakeView extends LinearLayout {

	private final ModuleInfo module;
	private final ShakeDetector detector = new ShakeDetector(this);
	private final ShakeViewController controller = new ShakeViewController(this);
	private final TextView title;
	private final TextView message;

	public CShakeView(BaseActivity activity, ModuleInfo module) {
		super(activity);
		this.module = module;
		inflate(activity, R.layout.view_shake, this);
		title = (TextView) findViewById(R.id.shake_title);
		message = (TextView) findViewById(R.id.shake_message);
	}

	/** Shows what the shake brought. */
	public void show(ShakeResult result) {
		title.setText(result.title);
		message.setText(result.message);
		setOnClickListener(new unnamed.EntryClickListener(getContext(), result.actionItem));
	}

	public static void onShake(CShakeView view) {
		new Thread(new ShakeLoader(view, view.module.data)).start();
	}

	public static ShakeDetector getShakeDetector(CShakeView view) {
		return view.detector;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		detector.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		controller.stopShake();
		super.onDetachedFromWindow();
	}

}
