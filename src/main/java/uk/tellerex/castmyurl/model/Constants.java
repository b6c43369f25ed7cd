/*
 * Holds the action names, intent and bundle keys, file names, MIME types and numeric codes that
 * the app's classes share, so a sender and a receiver match on one value. It declares only static
 * final fields, and the private constructor plus INSTANCE leave one instance with no state.
 * Matching uses the string values, not the field names, so a value can only change when every
 * place that sends, stores or reads it changes too.
 */
package uk.tellerex.castmyurl.model;

public final class Constants {
    public static final int $stable = 0;

    /**
     * Action names for in-app broadcasts; receivers compare these string values, so a value must
     * not change on one side only.
     */
    public static final String ACTION_BACK_TO_STREAMLIST="ACTION_BACK_TO_STREAMLIST";
    public static final String ACTION_BITRATE_UI_UPDATE="ACTION_BITRATE_UI_UPDATE";
    public static final String ACTION_BILLING_INIT_COMPLETE ="ACTION_BILING_INIT_COMPLETE";
    public static final String ACTION_CODEC_UI_UPDATE="ACTION_CODEC_UI_UPDATE";
    public static final String ACTION_COLLECTION_CHANGED="COLLECTION_CHANGE";
    public static final String ACTION_LASTFM_UI_UPDATE="ACTION_LASTFM_UI_UPDATE";
    public static final String ACTION_METADATA_UI_UPDATE="ACTION_METADATA_UI_UPDATE";
    public static final String ACTION_PURCHASE="ACTION_PURCHASE";
    public static final String ACTION_REFESHUI="ACTION_REFESHUI";

    public static final String ACTION_TOGGLE_THEME="ACTION_TOGGLE_THEME";

    public static final String ACTION_SHOW_SNACKBAR="ACTION_SHOW_SNACKBAR";
    public static final String ACTION_SHOW_IAP="ACTION_SHOW_IAP";


    /**
     * Unlike the app-local actions, this value lies in the platform's android.intent.action
     * namespace.
     */
    public static final String ACTION_QUICKLAUNCH="android.intent.action.OPEN_APP_FEATURE";

    public static final String ACTION_SET_CAST_VISIBILITY="ACTION_SET_CAST_VISIBILITY";
    public static final String ACTION_SET_CAST_VOLUME="ACTION_SET_CAST_VOLUME";

    public static final String ACTION_SET_KEYBOARD_VISIBLE_STATE="ACTION_SET_KEYBOARD_VISIBLE_STATE";



    public static final String ACTION_STREAMLIST_UPDATED= "ACTION_STREAMLIST_UPDATED";


    /**
     * Action names qualified with the full receiver class path, which keeps them apart from the
     * short in-app names; the pause, resume, route, stream, volume and add actions below use the
     * same form.
     */
    public final static String CLEAR_ROUTE="uk.tellerex.castmyurl.TaskerIntentReceiver.CLEAR_ROUTE";

    public final static String EXTRA_DURATION_MILLIS="extra_duration_millis";
    public final static String EXTRA_BITRATE="EXTRA_BITRATE";
    public final static String EXTRA_CODEC="EXTRA_CODEC";
    public final static String EXTRA_LASTFM="EXTRA_LASTFM";
    public final static String EXTRA_METADATA="EXTRA_METADATA";
    /**
     * StationXMLParser uses this as the uid when a station has no radiobrowserUID attribute, and
     * StreamItem's Parcel and Bundle constructors use it when no uid is given.
     */
    public final static String EmptyGUID = "00000000-0000-0000-0000-000000000000";




    public static final String Encoding="UTF-8";



    public final static int FIREBASE_NOTIFICATION_ID=45856;

    public final static String IAP_BUY_INTENT="IAP_BUY";
    public final static String IAP_PREMIUM="premium";
    public final static String IAP_UNLIMITED="unlimited";

    /**
     * JSON export file name; the M3U name below has no extension in its value.
     */
    public static final String IMPORTEXPORTFILE="castmyurl_streams.json";








    /**
     * JSON format version kept as the String "3", not an int.
     */
    public final static String JSONVERSION="3";
    public static final String KEYBOARD_VISIBLE_STATE="KEYBOARD_VISIBLE_STATE";
    public static final String M3UEXPORTFILE="castmyurl_streams";

    // Media Type
    public static final String MIMEType = "application/json";
    public static final String M3UMIMEType = "application/x-mpegURL";


    public static final String NO_LIBRARY_REFRESH="NO_LIBRARY_REFRESH";






    // 0=ask
    public static final int PREF_ASK = 0;
    /**
     * PREF_ASK, PREF_CAST and PREF_PLAYLOCAL are 0, 1 and 2, so each can be told apart by value.
     */
    public static final int PREF_CAST = 1;
    public static final int PREF_PLAYLOCAL=2;





    /**
     * Two distinct codes, so a result handler can tell the import read from the export creation.
     */
    public final static int READ_IMPORT_FILE=997;
    public final static int CREATE_EXPORT_FILE=998;






    public final static String PAUSE_LOCAL_PLAYBACK="uk.tellerex.castmyurl.TaskerIntentReceiver.PAUSE_LOCAL_PLAYBACK";
    public final static String PAUSE_PLAYBACK="uk.tellerex.castmyurl.TaskerIntentReceiver.PAUSE_PLAYBACK";



    public static final String PLAYER_STATUS_CHANGE="PLAYER_STATUS_CHANGE";
    public static final String PLAY_STREAM="PLAY_STREAM";
    public final static String RESUME_PLAYBACK="uk.tellerex.castmyurl.TaskerIntentReceiver.RESUME_PLAYBACK";

    public final static String RESUME_LOCAL_PLAYBACK="uk.tellerex.castmyurl.TaskerIntentReceiver.RESUME_LOCAL_PLAYBACK";
    public final static String RESUME_STREAM="uk.tellerex.castmyurl.TaskerIntentReceiver.RESUME_STREAM";

    public static final String ACTION_TOGGLE_TIMER="uk.tellerex.castmyurl.TOGGLE_TIMER";










    public static final String SET_PLAYMODE="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_PLAYMODE";
    public static final String SNACKBAR_STRING_TEXT = "SNACKBAR_STRING_TEXT";
    public static final String SNACKBAR_RESOURCEID_TEXT = "SNACKBAR_RESOURCEID_TEXT";

    /**
     * StreamItem's Bundle constructor reads these keys and toBundle writes them; changing a value
     * stops bundles written under the old key from being read.
     */
    public static final String STREAMITEM_INDEX = "INDEX";
    public static final String STREAMITEM_TITLE = "TITLE";
    public static final String STREAMITEM_LOGO_URL = "LOGO_URL";
    public static final String STREAMITEM_MIME_TYPE = "MIME_TYPE";

    public static final String STREAMITEM_URL = "URL";
    public static final String STREAMITEM_GUID = "GUID";



    public static final String STREAM_CONTENT = "PARCELABLE_STREAM_CONTENT";





    public static final String SET_ROUTE_BY_INDEX="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_ROUTE_BY_INDEX";
    public static final String SET_ROUTE_BY_NAME="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_ROUTE_BY_NAME";
    public static final String SET_STREAM_BY_INDEX="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_STREAM_BY_INDEX";
    public static final String SET_STREAM_BY_NAME="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_STREAM_BY_NAME";
    public final static String SET_VOLUME="uk.tellerex.castmyurl.TaskerIntentReceiver.SET_VOLUME";
    public static final String ADD_STREAM="uk.tellerex.castmyurl.TaskerIntentReceiver.ADD_STREAM";

    /**
     * Step size as a fraction: twenty steps of 0.05 add up to 1.0.
     */
    public final static double VOLUME_INCREMENT=0.05d;






    public static final String CAST_VISIBILITY="CAST_VISIBILITY";

    public static final String CAST_VOLUME="CAST_VOLUME";
    public static final String CHANGE_PLAY_STREAM="CHANGE_PLAY_STREAM";

    public static final String CLICKBEHAVIOUR="CLICKBEHAVIOUR";




    public static final String STREAMLIST_UPDATED_FORCEFLAG="STREAMLIST_UPDATED_FORCEFLAG";
    public static final String STREAMLIST_UPDATED_NEWCOUNT="STREAMLIST_UPDATED_NEWCOUNT";

    public static final String SHOWFORMATTAGS="SHOWFORMATTAGS";





    /**
     * The one instance; the private constructor below blocks any other.
     */
    public final static Constants INSTANCE = new Constants();

    private Constants() {

    }
}
