package unnamed;

/**
 * Told when a quantity picker's count changes.
 */
public interface CountChangeCallback {

	void onCountChanged(int count);

}
