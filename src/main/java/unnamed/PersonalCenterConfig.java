package unnamed;

/**
 * The personal center's hidden test mode: whether it is on, the taps counted, and the server's
 * test data.
 */
public final class PersonalCenterConfig {

	public boolean testMode;
	public int clickCount;
	public Object pageData;

}
