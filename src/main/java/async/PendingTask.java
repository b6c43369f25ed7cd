package async;

/** A Play services task (app.tasks.Task). */
public class PendingTask extends app.tasks.Task {
}
