package tasks;

/** Completes a task (app.tasks.TaskSource). */
public class TaskSource extends app.tasks.TaskSource {
}
