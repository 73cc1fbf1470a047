/*
 * Describes a region and the regions inside it; it can travel both as Serializable and as a
 * Parcelable.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A region (province, city or district) with the regions in it, as areas are picked.
 */
public class CityItem implements Serializable, Parcelable {

	public int id;
	public String name = "";
	public ArrayList<CityItem> children = new ArrayList<CityItem>();

	public static final Creator<CityItem> CREATOR = new Creator<CityItem>() {
		public CityItem createFromParcel(Parcel in) {
			CityItem city = new CityItem();
			// Reads id then name, the same order writeToParcel writes them; the two must stay in
			// step.
			city.id = in.readInt();
			city.name = in.readString();
			return city;
		}

		public CityItem[] newArray(int size) {
			return new CityItem[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	/**
	 * Only id and name go into a parcel; a copy made from it starts with the field's empty
	 * children list.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(id);
		out.writeString(name);
	}

}
