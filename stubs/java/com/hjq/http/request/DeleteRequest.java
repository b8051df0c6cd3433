// Stand-in for the EasyHttp library (com.hjq.http): a DELETE request; the parameters go into the query string.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

public final class DeleteRequest extends HttpRequest<DeleteRequest> {

    public DeleteRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected HttpMethod getRequestMethod() {
        return HttpMethod.DELETE;
    }
}
