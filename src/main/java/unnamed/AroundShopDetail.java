package unnamed;

/**
 * A shop around, in full.
 */
public final class AroundShopDetail extends ApiReply {

	public ShopInfo shop;

	public AroundShopDetail(HttpResult result) {
		read(result);
	}

}
