package unnamed;

/**
 * Told each time the screen that holds a view comes to the front.
 */
public interface ContentShowCallback {

	void onContentShow();

}
