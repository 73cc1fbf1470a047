package cn.zhui.client3469940;

/**
 * Paying an order ("TID", or several as "TIDs") in one of the ways the server offers ("PayTypeList").
 */
public class WeShopPayActivity extends BaseActivity {

}
