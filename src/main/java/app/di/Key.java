/*
 * Identifies a binding by type plus qualifier class, with Unqualified used when there is none.
 * equals and hashCode use both fields, so one type under two qualifiers gives distinct keys;
 * toString gives the type name, prefixed by '@' and the qualifier name when qualified.
 */
package app.di;

public final class Key {
  public final Class qualifier;
  public final Class type;

  public Key(Class qualifier, Class type) {
    this.qualifier = qualifier;
    this.type = type;
  }

  public static Key unqualified(Class type) {
    return new Key(Unqualified.class, type);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && Key.class == o.getClass()) {
      Key key = (Key)o;
      return !this.type.equals(key.type) ? false : this.qualifier.equals(key.qualifier);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = this.type.hashCode();
    return h * 31 + this.qualifier.hashCode();
  }

  @Override
  public final String toString() {
    Class type = this.type;
    Class qualifier = this.qualifier;
    if (qualifier == Unqualified.class) {
      return type.getName();
    }

    return "@" + qualifier.getName() + " " + type.getName();
  }
}
