package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A comment: who wrote it, when and what, its pictures, rating (0 none, 1 good, else bad) and
 * likes, and whether its writer may delete it.
 */
public class CommentInfo implements Serializable {

	public long id;
	public int score;
	public String avatar = "";
	public String nickname = "";
	public String createdAt = "";
	public String content = "";
	public int rating;
	public ArrayList<String> pictures = new ArrayList<String>();
	public boolean canDelete;
	public long userId;
	public long homepageUid;

}
