// Stand-in for Jetpack Compose's snapshot observation: owner = who observes.
package app.observation;

public class Observation {
    public Object owner;
}
