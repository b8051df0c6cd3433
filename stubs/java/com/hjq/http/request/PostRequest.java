// Stand-in for the EasyHttp library (com.hjq.http): a POST request; the parameters go into the body, or a
// caller-given JSON text replaces them.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PostRequest extends HttpRequest<PostRequest> {

    private String json;

    public PostRequest(LifecycleOwner owner) {
        super(owner);
    }

    /** Sends this JSON text as the body instead of the API object's fields. */
    public PostRequest json(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected HttpMethod getRequestMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected boolean hasBody() {
        return true;
    }

    @Override
    protected RequestBody createBody(HttpParams params, BodyType bodyType) {
        if (json != null) {
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        }
        return super.createBody(params, bodyType);
    }
}
