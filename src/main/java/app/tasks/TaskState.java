package app.tasks;

/** A task as seen by a completion listener. */
public class TaskState extends Task {
}
