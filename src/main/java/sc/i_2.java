package sc;

/** Completes a task (app.tasks.TaskSource); c fails it unless already done. */
public class i_2 extends app.tasks.TaskSource {
    public boolean c(Exception e) {
        return trySetException(e);
    }
}
