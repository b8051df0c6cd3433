// Stand-in for the EasyHttp library (com.hjq.http): a GET request; the parameters go into the query string.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    protected HttpMethod getRequestMethod() {
        return HttpMethod.GET;
    }
}
