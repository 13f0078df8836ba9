package app.task;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Receives the result of a task that finished successfully (a resolved dynamic link, for
 * instance): it is the task library's success listener, so it can be added to a Task.
 */
public interface EventHandler extends OnSuccessListener<Object> {

    @Override
    void onSuccess(Object result);
}
