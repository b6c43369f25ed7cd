package events;

/** Type named by the first-commit files (a file store's event listener); no member of it is called there. */
public interface FileEventListener {
}
