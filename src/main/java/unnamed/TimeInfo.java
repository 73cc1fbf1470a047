package unnamed;

import java.io.Serializable;

/**
 * A time as the server writes it ("2026-12-16T10:30").
 */
public class TimeInfo implements Serializable {

	public String value = "";

	public String format() {
		return value.replace('T', ' ');
	}

}
