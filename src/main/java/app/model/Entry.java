package app.model;

/** The entry type that ParameterCheckFunction checks its argument against; it declares no members. */
public interface Entry {
}
