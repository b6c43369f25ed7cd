package app.size;

/** coil Precision (AppUtil names it sizing.Precision). */
public enum Precision { EXACT, INEXACT }
