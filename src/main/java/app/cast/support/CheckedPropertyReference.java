package app.cast.support;

import runtime.PropertyReference;

import uk.tellerex.castmyurl.model.IStation;

public final class CheckedPropertyReference extends PropertyReference {
    /**
     * Shared reference to IStation.checked; get returns the flag boxed as Boolean.
     */
    public static final CheckedPropertyReference CHECKED = new CheckedPropertyReference(IStation.class, "checked", "getChecked()Z", 0);
    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((IStation) obj).getChecked());
    }

    public CheckedPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
