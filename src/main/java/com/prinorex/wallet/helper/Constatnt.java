/*
 * Holds the app's shared constants. It loads a native library and decodes a Base64 string returned
 * by it into the backend base address. It then derives each endpoint URL from that base by plain
 * string concatenation during class initialization. Static initializers run in textual order: the
 * library load comes first, then the native call, then the base value, then the URLs built from
 * it. The remaining strings are fixed keys and labels.
 */
package com.prinorex.wallet.helper;

import android.util.Base64;

public class Constatnt {

    /**
     * Declared static final with a literal, so the compiler inlines it into classes that read it;
     * after editing it, those callers must be recompiled.
     */
    public static final String API = "1";

    static {
        // Must run before the APIKEY initializer calls getEncryptedKey, which it does because this
        // static block appears first. If loading fails, class initialization fails and none of
        // these fields can be read.
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in the loaded native library; calling it before the static block has run would
     * throw UnsatisfiedLinkError.
     */
    public static native String getEncryptedKey();

    // Base URL of the backend, stored Base64-encoded in the native library
    public static String APIKEY = new String(Base64.decode(getEncryptedKey(), Base64.DEFAULT));

    public static final String ACCESS_Value ="YOUR_ACCESS_VALUE";
    public static final String ACCESS_KEY ="access_key";
    public static final String ACCOUNT_STATE_ENABLED = "0";

    /**
     * Main_Url and Api_Url both copy APIKEY at initialization. They are separate non-final fields,
     * so reassigning one later affects neither the other nor any URL already built.
     */
    public static String Main_Url = APIKEY;

    /**
     * Concatenation inserts no separator, so the decoded base must already end with one; for a
     * base B this yields B followed by "api.php/".
     */
    public static String Base_Url = Main_Url + "api.php/";
    /**
     * Every endpoint below is computed once from Api_Url when the class loads, so assigning a new
     * Api_Url afterwards leaves them on the old base. For example, if Api_Url is B, Swap_Url is B
     * followed by "api_swap.php/".
     */
    public static String Api_Url = APIKEY;
    public static String Unicode_Url = Api_Url +"api_getunicode.php/";
    public static String Swap_Url = Api_Url +"api_swap.php/";
    public static String SwapConvert_Url = Api_Url +"api_swapconvert.php/";
    public static String FRD_Url = Api_Url +"api_trf.php/";
    public static String Namechange_Url = Api_Url +"api_namechange.php/";
    public static String Kyc_Checker_Url = Api_Url +"api_kycchecker.php/";
    public static String PPackage_Url = Api_Url +"api_ppackage.php/";
    public static String Version_Url = Api_Url +"version_update.php/";
    public static String Point_Url = Api_Url +"api_point.php/";
    public static String DogePoint_Url = Api_Url +"api_dogepoint.php/";
    public static String BTC_Url = Api_Url +"api_btc.php/";
    public static String DELETEACCOUNT = Api_Url +"api_deleteaccount.php/";
    public static String AddPoint_Url = Api_Url +"api_addpoint.php/";
    public static String AddDogePoint_Url = Api_Url +"api_adddoge.php/";
    public static String BTCTracker_Url = Api_Url +"api_shibtracker.php/";
    public static String BTCRcheck_Url = Api_Url +"api_givewaycheck.php/";
    public static String DOGERcheck_Url = Api_Url +"api_givewaydogecheck.php/";
    public static String BTCReddem_Url = Api_Url +"api_shibreddem.php/";
    public static String DOGReddem_Url = Api_Url +"api_dogreddem.php/";
    public static String MintPass_Url = Api_Url +"api_mintpass.php/";
    public static String AddBtc_Url = Api_Url +"api_addshib.php/";
    public static String AddingWallet_Url = Api_Url +"api_addingwallet.php/";
    public static String AddingMint_Url = Api_Url +"api_addingmint.php/";
    public static String Amount_Url = Api_Url +"api_amount.php/";
    public static String BTCAmount_Url = Api_Url +"api_btcamount.php/";
    public static String Getwallet_Url = Api_Url +"api_getwallet.php/";
    public static String Addwallet_Url = Api_Url +"api_addwallet.php/";
    public static String Checkwallet_Url = Api_Url +"api_chekwallet.php/";
    public static String Checkingwallet_Url = Api_Url +"api_chekingwallet.php/";
    public static String CheckingMint_Url = Api_Url +"api_chekingmint.php/";
    public static String Checkmining_Url = Api_Url +"api_checkmining.php/";
    public static String CheckSpin_Url = Api_Url +"api_checkspin.php/";
    public static String CheckBTC_Url = Api_Url +"api_checkshib.php/";
    public static String TimeAdd_Url = Api_Url +"api_timeadd.php/";
    public static String TimeGone_Url = Api_Url +"api_timegone.php/";
    public static String SHIBTimeAdd_Url = Api_Url +"api_shibtimeadd.php/";
    public static String SHIBTimeGone_Url = Api_Url +"api_shibtimegone.php/";
    public static String PAYTimeAdd_Url = Api_Url +"api_paytimeadd.php/";
    public static String PAYTimeGone_Url = Api_Url +"api_paytimegone.php/";
    public static String Link_Url = Api_Url +"api_links.php/";
    public static String VPN_Url = Api_Url +"api_vpn.php/";
    public static String CheckUser_Url = Api_Url +"api_check_user.php/";
    public static String SignupUser_Url = Api_Url +"api_signup_user.php/";
    public static String UserLogin_Url = Api_Url +"api_userlogin.php/";
    public static String Refer_Url = Api_Url +"api_refer.php/";
    public static String setRefer_Url = Api_Url +"api_setrefer.php/";
    public static String AddRefer_Url = Api_Url +"api_addrefer.php/";
    public static String Invite_Url = Api_Url +"api_invite.php/";
    public static String TotallRefer_Url = Api_Url +"api_totallrefer.php/";


    /**
     * Uses Main_Url, which holds the same decoded base as Api_Url, so the image path sits beside
     * the API scripts.
     */
    public static String WHEEL_URL = Main_Url+"img/wheel.gif";

    /**
     * Holds 36 characters, A to Z then 0 to 9, so an index into it must lie in 0 to 35.
     */
    public final static String ALPHA_NUMERIC_STRING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * From here on the values are compile-time constants that the compiler inlines wherever they
     * are used, unlike the URL fields above, which are read at runtime.
     */
    public static final String MESSAGE = "timerview";
    public static final String REFER_CODE = "refer";
    public static final String REFER_CODE_STATUS = "refer_code_status";
    public static final String SPIN_TYPE = "type";
    public static final String ADD_SPIN = "add_spin";
    public static final String REFER_STATUS = "refer_status";
    public static final String DAILY_CHECKIN_API = "daily_checkin";
    /**
     * Unlike the neighbouring snake_case keys, these two are human-readable labels with spaces and
     * an ampersand, so any code comparing against them must match the exact text, including case.
     */
    public static final String DAILY_TYPE = "Daily checkin bonus";
    public static final String REFER_TYPE = "Refer & Earn";
    public static final String MINING_API = "mining";

    public static final String REWARD = "reward";

    public static final String BOND = "android_bond";
    public static final String NEED = "android_need";

    public static final String ANDROID_RATE = "android_rate";
    public static final String ANDROID_POINT = "android_point";


    public static final String TELE = "android_tele";
    public static final String TWEET = "android_tweet";
    public static final String WORK = "android_work_link";
    public static final String WORKTEXT = "android_work_text";
    public static final String CONVERTBTC_AMOUNT_TAG = "androidbtc_convert";
    public static final String CONVERT_AMOUNT_TAG = "android_convert";
    public static final String CONVERT_AMOUNT_SWAP = "swap_convert_amount";

    public static final String TELEGRAM = "android_telegram";
    public static final String TWITTER = "android_twitter";
    public static final String TOTALLREFER = "android_totallrefer";
    public static final String WELLETTOKEN = "android_wellettoken";

    public static final String SET_REFER_STATUS = "set_refer_status";
    public static final String GET_REFER_STATUS = "get_refer_status";

    public static final String USER_LOGIN = "user_login";
    public static final String USERNAME = "username";
    public static final String EMAIL = "email";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String POINTS = "points";
    public static final String LEADER = "leader";
    public static final String GET_USER = "get_user_by_id";
    public static final String USER_TRACKER = "user_tracker";
    public static final String UPDATE_FCM = "update_fcm_id";
    public static final String FCM_ID = "fcm_id";
    public static final String TASK = "task";
    public static final String STATTUS = "status";
    public static final String ERROR = "errors";

}
