package flows;

/** kotlinx.coroutines.flow.Flow of a table's changes. */
public interface TableFlow extends kotlinx.coroutines.flow.Flow {}
