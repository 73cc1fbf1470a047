/*
 * Fetches the personal center data with the stored login string and, on success, posts a
 * PersonalCenterUpdateTask with the result to the view's handler.
 */
package unnamed;

import cn.zhui.client3469940.view.WeShopPersonalCenterView;

public final class PersonalCenterLoadTask implements Runnable {
    final WeShopPersonalCenterView view;

    public PersonalCenterLoadTask(WeShopPersonalCenterView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            // The fetch runs on the thread that calls run.
            ResponseResult result = ApiClient.fetchPersonalCenter(WeShopPersonalCenterView.getActivity(this.view),
                    AppConfig.loginString);
            // A failed status and any exception both leave the view unchanged; an exception is
            // only printed.
            if (result.status.success) {
                WeShopPersonalCenterView.getHandler(this.view)
                .post(new PersonalCenterUpdateTask(this, result));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
