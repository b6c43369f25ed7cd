package async;

/** Completes a task (app.tasks.TaskSource). */
public class ResultSource extends app.tasks.TaskSource {
}
