package app.dispatch3;

/** Receives the result of a task that finished successfully (as a Tasks success listener). */
public interface SuccessHandler {

    void onSuccess(Object result);
}
