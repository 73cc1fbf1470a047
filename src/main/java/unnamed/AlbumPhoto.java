package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chosen picture: type 1 is an image at path (a file or a URL); the list of them ends with an
 * entry of type 0 that stands for "add". uploadStatus is 100 once uploaded, id its server id.
 */
public class AlbumPhoto implements Parcelable {

	public int type;
	public String path = "";
	public int uploadStatus;
	public String id = "";

	public AlbumPhoto(int type, String path) {
		this.type = type;
		this.path = path;
	}

	public static final Creator<AlbumPhoto> CREATOR = new Creator<AlbumPhoto>() {
		public AlbumPhoto createFromParcel(Parcel in) {
			AlbumPhoto photo = new AlbumPhoto(in.readInt(), in.readString());
			photo.uploadStatus = in.readInt();
			photo.id = in.readString();
			return photo;
		}

		public AlbumPhoto[] newArray(int size) {
			return new AlbumPhoto[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(type);
		out.writeString(path);
		out.writeInt(uploadStatus);
		out.writeString(id);
	}

}
