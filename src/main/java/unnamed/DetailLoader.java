package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import cn.zhui.client3469940.MyApplication;
import cn.zhui.client3469940.view.WeShopDetailPageView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Callback for loading remaining contents.
 * 
 */
public final class DetailLoader implements ContentShowCallback {
    private WeShopDetailPageView page;
    private DetailRequest request;

    public DetailLoader(WeShopDetailPageView detailPageView,
        DetailRequest request) {
        this.page = detailPageView;
        this.request = request;
    }

    @SuppressLint("NewApi")
    @Override
    public void onContentShow() {
        // The detail task starts only when the page has an image loader and the request options
        // ask for the detail.
        if ((null != WeShopDetailPageView.imageLoader(page)) && request.options.loadDetail) {
            WeShopDetailPageView.setDetailTask(page, new DetailTask(
                WeShopDetailPageView.getActivity(page),
                WeShopDetailPageView.imageLoader(page), null,
                request.detailParam));
            // From API 11 each task gets its own new pool with three core threads and an unbounded
            // queue, so it does not wait behind other AsyncTasks on the shared default executor.
            // The pool is shut down once the task is in, so its thread ends with the task.
            if (Build.VERSION.SDK_INT >= 11) {
                ThreadPoolExecutor detailPool = new ThreadPoolExecutor(3, 100, 0L,
                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                WeShopDetailPageView.getDetailTask(page).executeOnExecutor(detailPool);
                detailPool.shutdown();
            } else {
                WeShopDetailPageView.getDetailTask(page).execute();
            }
        }
        // The product load does not depend on the detail check above; it runs whenever
        // MyApplication.skipStockLoad is false.
        if (!MyApplication.skipStockLoad) {
            WeShopDetailPageView.setProductLoadTask(page,
                new ProductLoadTask(WeShopDetailPageView.getActivity(page)));
            if (Build.VERSION.SDK_INT >= 11) {
                ThreadPoolExecutor productPool = new ThreadPoolExecutor(3, 100, 0L,
                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                WeShopDetailPageView.getProductLoadTask(page).executeOnExecutor(productPool);
                productPool.shutdown();
            } else {
                WeShopDetailPageView.getProductLoadTask(page).execute();
            }
        }
    }
}
