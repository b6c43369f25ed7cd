/*
 * Holds one saved stream (URL, display name, logo, content type, list index and uid) and passes it
 * between components as a Parcel or a Bundle. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, and toBundle and the Bundle constructor share the STREAMITEM_ keys
 * from Constants. getLogoURL reads and writes StreamListMainActivity.preferences to fix a default
 * icon for each uid.
 */
package uk.tellerex.castmyurl.model;

import app.cast.support.CastUtils;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import uk.tellerex.castmyurl.StreamListMainActivity;

public final class StreamItem implements android.os.Parcelable {
    public static final int $stable=8;
    public static final CREATOR CREATOR = new CREATOR(null);
    private String DisplayName;
    private String LogoURL;
    private int Index;
    private String URL;
    /**
     * Only the Parcel and Bundle constructors set ContentType; the five-argument constructor
     * leaves it null.
     */
    private String ContentType;


    public final String getDisplayName() {
        return this.DisplayName;
    }


    /**
     * Returns a non-blank LogoURL as is. Otherwise it reads the icon number stored under the uid,
     * or computes abs(Index) % 10 and saves it on first use, so a later index change keeps the
     * same icon. Index 13 gives 3 and castdefaulticon4, and Index -7 gives 7 and castdefaulticon3.
     * A result of 0 or 5 falls through the switch to castdefaulticon1, as does a blank uid or null
     * preferences. The host comes from the castmyurl.static.url system property.
     */
    public final String getLogoURL() {
        if (CastUtils.isBlank(this.LogoURL)) {
            SharedPreferences sharedPreferences=StreamListMainActivity.preferences;

            if (!CastUtils.isBlank(this.uid) && sharedPreferences!=null) {
                // Pick a default icon once per stream and remember the choice
                int iconChoice = sharedPreferences.getInt(this.uid, -1);
                if (iconChoice == -1) {
                    // Math.abs runs on a double, so even Integer.MIN_VALUE yields a value from 0
                    // to 9 (here 8).
                    iconChoice = (int) (Math.abs((double) this.Index) % 10);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt(this.uid, iconChoice);
                    edit.apply();
                }
                switch (iconChoice) {
                    case 1:
                    case 6:
                        return System.getProperty("castmyurl.static.url", "https://static.example") + "/icons/castdefaulticon2.webp";
                    case 2:
                    case 7:
                        return System.getProperty("castmyurl.static.url", "https://static.example") + "/icons/castdefaulticon3.webp";
                    case 3:
                    case 8:
                        return System.getProperty("castmyurl.static.url", "https://static.example") + "/icons/castdefaulticon4.webp";
                    case 4:
                    case 9:
                        return System.getProperty("castmyurl.static.url", "https://static.example") + "/icons/castdefaulticon5.webp";
                }
            }
            return System.getProperty("castmyurl.static.url", "https://static.example") + "/icons/castdefaulticon1.webp";
        }
        return this.LogoURL;
    }


    public final String getURL() {
        return this.URL;
    }

    private String uid;


    public final String getUid() {
        return this.uid;
    }

    /**
     * Reads URL, name, logo, content type, index and uid in the order writeToParcel writes them;
     * reordering either side shifts every later field. A null string becomes "", or EmptyGUID for
     * the uid.
     */
    public StreamItem(android.os.Parcel parcel ) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        this.uid=Constants.EmptyGUID;
        String url = parcel.readString();
        this.URL = url==null?"":url;
        String displayName = parcel.readString();
        this.DisplayName = displayName==null?"":displayName;
        String logoURL = parcel.readString();
        this.LogoURL = logoURL == null ? "" : logoURL;
        String contentType = parcel.readString();
        this.ContentType = contentType == null ? "" : contentType;
        this.Index = parcel.readInt();
        String uid = parcel.readString();
        this.uid = uid==null?Constants.EmptyGUID:uid;
    }

    @Override
    public final int describeContents() {
        return 0;
    }


    public final int getIndex() {
        return this.Index;
    }

    public final void setIndex(int i) {
        this.Index = i;
    }

    /**
     * Stores the arguments as given, with no null checks.
     */
    public StreamItem(String url,String displayName,String logoURL,int index,String guid) {
        this.URL=url;
        this.DisplayName=displayName;
        this.LogoURL=logoURL;
        this.Index=index;
        this.uid=guid;
    }

    /**
     * An empty bundle leaves uid as EmptyGUID and the other fields null or 0. Otherwise URL and
     * title are read only when their keys are present, while logo, type, index and uid are read
     * directly, so a missing key gives null, or 0 for the index.
     */
    public StreamItem(android.os.Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.uid = Constants.EmptyGUID;
        if (!bundle.isEmpty()) {
            if (bundle.containsKey(Constants.STREAMITEM_URL)) {
                this.URL = bundle.getString(Constants.STREAMITEM_URL);
            }
            if (bundle.containsKey(Constants.STREAMITEM_TITLE)) {
                this.DisplayName = bundle.getString(Constants.STREAMITEM_TITLE);
            }
            this.LogoURL = bundle.getString(Constants.STREAMITEM_LOGO_URL);
            this.ContentType = bundle.getString(Constants.STREAMITEM_MIME_TYPE);
            this.Index = bundle.getInt(Constants.STREAMITEM_INDEX);
            this.uid = bundle.getString(Constants.STREAMITEM_GUID);
        }
    }

    /**
     * checkNotNull throws when DisplayName is null, as it is after an empty bundle.
     */
    @Override
    public String toString() {
        String displayName=this.DisplayName;
        Intrinsics.checkNotNull(displayName);
        return displayName;
    }
    
    /**
     * Uses getLogoURL() rather than the field, so a blank logo is written as the default icon URL,
     * and the first call may save an icon choice to preferences.
     */
    public final android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(Constants.STREAMITEM_URL, this.URL);
        bundle.putString(Constants.STREAMITEM_TITLE, this.DisplayName);
        bundle.putString(Constants.STREAMITEM_LOGO_URL, getLogoURL());
        bundle.putString(Constants.STREAMITEM_MIME_TYPE, this.ContentType);
        bundle.putInt(Constants.STREAMITEM_INDEX, this.Index);
        bundle.putString(Constants.STREAMITEM_GUID, this.uid);
        return bundle;
    }


    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.URL);
        parcel.writeString(this.DisplayName);
        parcel.writeString(this.LogoURL);
        parcel.writeString(this.ContentType);
        parcel.writeInt(this.Index);
        parcel.writeString(this.uid);
    }

    public static final class CREATOR implements android.os.Parcelable.Creator<StreamItem> {
        private CREATOR() { }

        @Override
        public StreamItem createFromParcel(android.os.Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new StreamItem(parcel);
        }

        @Override
        public StreamItem[] newArray(int size) {
            return new StreamItem[size];
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the static CREATOR
         * field is built through it.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
