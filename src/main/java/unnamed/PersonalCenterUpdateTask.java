/*
 * Applies a successful personal center response: turns on test mode in the view's config, shows
 * and bumps the click count, shows the opened status text and stores the response data.
 */
package unnamed;

import cn.zhui.client3469940.R;
import cn.zhui.client3469940.view.WeShopPersonalCenterView;

final class PersonalCenterUpdateTask implements Runnable {
    private PersonalCenterLoadTask task;
    private ResponseResult response;

    PersonalCenterUpdateTask(PersonalCenterLoadTask task, ResponseResult result) {
        this.task = task;
        this.response = result;
    }

    @Override
    public final void run() {
        // testMode is set on every run, whatever the response holds.
        WeShopPersonalCenterView.getConfig(this.task.view).testMode = true;
        // Post-increment shows the count before bumping it: with clickCount 4 the label ends in 4
        // and the stored count becomes 5.
        WeShopPersonalCenterView.getClickCountView(this.task.view)
                .setText(WeShopPersonalCenterView.getActivity(this.task.view).getResources()
                        .getString(R.string.personal_hidden_click) + " "
                        + WeShopPersonalCenterView.getConfig(this.task.view).clickCount++);
        WeShopPersonalCenterView.getStatusView(this.task.view)
                .setText(
                        WeShopPersonalCenterView.getActivity(this.task.view).getResources()
                                .getString(R.string.personal_hidden_test_opened));
        // A null data field keeps the pageData already stored.
        if (this.response.data != null) {
            WeShopPersonalCenterView.getConfig(this.task.view).pageData = this.response.data;
        }
    }
}
