// Stand-in for Dagger's InstanceFactory: provides the value it was given.
package app.di;

public final class ValueFactory implements Factory {
    public final Object value;

    public ValueFactory(Object value) {
        // A null value is kept here, while Dagger's InstanceFactory.create rejects null.
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
