/*
 * Stops the shake detector held by a CShakeView.
 */
package unnamed;

import cn.zhui.client3469940.view.CShakeView;

public class ShakeViewController {

	public final CShakeView shakeView;

	public ShakeViewController(CShakeView shakeView) {
		this.shakeView = shakeView;
	}

	public void stopShake() {
		CShakeView.getShakeDetector(this.shakeView).stop();
	}

}
