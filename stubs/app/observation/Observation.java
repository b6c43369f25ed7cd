// Stand-in for Jetpack Compose's snapshot observation (renamed app.observation.Observation): owner = who observes.
package app.observation;

public class Observation {
    public Object owner;
}
