package unnamed;

/**
 * What the menu's "my action" item runs on the screen that hosts the menu.
 */
public interface MenuActionCallback {

	void perform();

}
