package unnamed;

/**
 * A content page could not be loaded: says why and offers a retry.
 */
final class LoadErrorRunnable implements Runnable {

	private final ContentShowLoadTask task;
	private final Exception error;

	LoadErrorRunnable(ContentShowLoadTask task, Exception error) {
		this.task = task;
		this.error = error;
	}

	public void run() {
		StatusResult status = new StatusResult();
		status.message = String.valueOf(error.getMessage());
		task.view.GetActionDialog(task.view.context, status);
	}

}
