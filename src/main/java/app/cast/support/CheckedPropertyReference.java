/*
 * Property reference to IStation's checked flag, used to read that flag from an untyped station
 * object.
 */
package app.cast.support;

import runtime.PropertyReference;

import uk.tellerex.castmyurl.model.IStation;

public final class CheckedPropertyReference extends PropertyReference {
    /**
     * Shared single instance; the signature names the getter getChecked returning boolean.
     */
    public static final CheckedPropertyReference CHECKED = new CheckedPropertyReference(IStation.class, "checked", "getChecked()Z", 0);
    @Override
    public final Object get(Object station) {
        // Throws ClassCastException for anything other than an IStation.
        return Boolean.valueOf(((IStation) station).getChecked());
    }

    public CheckedPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
