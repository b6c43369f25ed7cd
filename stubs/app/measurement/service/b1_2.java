// Stand-in for Firebase measurement internals; nothing is measured or uploaded here.
package app.measurement.service;

// (A measurement data source.)
public class b1_2 {
}
