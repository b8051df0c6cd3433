// Stand-in for the EasyHttp library (com.hjq.http): a PUT request; the parameters go into the body.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

public final class PutRequest extends HttpRequest<PutRequest> {

    public PutRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected HttpMethod getRequestMethod() {
        return HttpMethod.PUT;
    }

    @Override
    protected boolean hasBody() {
        return true;
    }
}
