package unnamed;

import java.io.Serializable;

/**
 * A receiver's address: region ids (0 unset), street, name, phones, post code.
 */
public class ReceiverInfo implements Serializable {

	public int receiverId;
	public int province;
	public int city;
	public int district;
	public String address = "";
	public String fullAddress = "";
	public String receiverName = "";
	public String mobileNumber = "";
	public String postCode = "";
	public String areaCode = "";
	public String phoneNumber = "";
	public String phoneExt = "";
	public boolean isDefault;

}
