package com.google.android.gms.cast.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Google Cast SDK's client of the cast service (a GoogleApi there), which no
 * registry serves: runs an API call on the service. There is no cast service here, so every call
 * fails with API_NOT_CONNECTED and its success listeners never run.
 */
public class TaskClient {

    /** Runs the call (method 0 reads, 1 writes); a task that fails, as there is no service. */
    public Task execute(int method, TaskApiCall call) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
