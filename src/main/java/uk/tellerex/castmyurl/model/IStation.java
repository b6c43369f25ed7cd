/*
 * Station contract: read-only text fields plus a checked flag that can be set and read.
 */
package uk.tellerex.castmyurl.model;

public interface IStation {
    String getCountryCode();
    String getGUID();
    String getName();
    String getStationDescription();
    String getStationLogoURL();
    String getStreamURL();
    void setChecked(boolean nChecked);
    boolean getChecked();

}
