package com.google.android.gms.cast.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a remote call of the Google Cast SDK, which no registry serves: asks the cast
 * service for the named dictionaries of cast status codes (a Bundle) for client analytics. There is
 * no cast service here, so the call fails with API_NOT_CONNECTED.
 */
public final class DictionaryRequest implements RemoteCall<Object, TaskCompletionSource<Object>> {

    public final TaskClient client;
    public final String[] names;

    public DictionaryRequest(TaskClient client, String[] names) {
        this.client = client;
        this.names = names;
    }

    /** Fails the request's task, as there is no cast service. */
    @Override
    public void accept(Object serviceClient, TaskCompletionSource<Object> result) {
        result.trySetException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
