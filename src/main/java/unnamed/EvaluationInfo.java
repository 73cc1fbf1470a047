package unnamed;

import java.util.ArrayList;

/**
 * The items that an evaluation is about.
 */
public final class EvaluationInfo extends ApiReply {

	public ArrayList<CoverInfo> covers = new ArrayList<CoverInfo>();

	public EvaluationInfo(HttpResult result) {
		read(result);
	}

}
