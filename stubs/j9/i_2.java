// Stand-in for DataStore's scope-cancel holder (renamed j9.i_2): B = its update channel.
package j9;

public final class i_2 {
    public Object B;
}
