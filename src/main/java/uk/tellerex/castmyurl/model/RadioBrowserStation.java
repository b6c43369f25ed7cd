/*
 * Station record that implements IStation; StationXMLParser builds one from each accepted station
 * tag. The constructor rejects null text fields except gUID and settles the stream URL once, so
 * only the checked flag changes afterwards.
 */
package uk.tellerex.castmyurl.model;

import kotlin.jvm.internal.Intrinsics;

public final class RadioBrowserStation implements IStation {
    public static final int $stable=8;

    @Override
    public boolean getChecked() {
        return this.checked;
    }

    @Override
    public String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public String getGUID() {
        return this.gUID;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getStationDescription() {
        return this.stationDescription;
    }

    @Override
    public String getStationLogoURL() {
        return this.stationLogoURL;
    }

    @Override
    public String getStreamURL() {
        return this.streamURL;
    }

    /**
     * Each final field is set once in the constructor; checked starts false.
     */
    private final String name;
    private final String streamURL;
    private final String stationLogoURL;
    private final String countryCode;
    private final String stationDescription;
    private final String gUID;
    private boolean checked;

    /**
     * checkNotNullParameter throws on a null in any of the six checked parameters; gUID is not
     * checked, so a null reaches getGUID unchanged.
     */
    public RadioBrowserStation(String name, String streamUrl, String baseStreamUrl, String stationLogoURL, String countryCode, String stationDescription, String gUID) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamUrl, "StreamURl");
        Intrinsics.checkNotNullParameter(baseStreamUrl, "BaseStreamURl");
        Intrinsics.checkNotNullParameter(stationLogoURL, "stationLogoURL");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(stationDescription, "stationDescription");
        this.name = name;
        this.stationLogoURL = stationLogoURL;
        this.countryCode = countryCode;
        this.stationDescription = stationDescription;
        // Worked case: baseStreamUrl "" with streamUrl "u" stores "u"; any non-empty base, such as
        // "b", wins over streamUrl.
        this.gUID = gUID;
        // Prefer the base stream URL when one is given
        this.streamURL = (baseStreamUrl.length() != 0) ? baseStreamUrl : streamUrl;
    }

    /**
     * The only mutator; selection state is kept per instance.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
