// Stand-in for the EasyHttp library (com.hjq.http): names the response type of a synchronous request;
// created as an anonymous subclass, new ResponseClass<HttpModel<X>>() {}, whose type argument is read back.
package com.hjq.http.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResponseClass<T> {

    public Type getType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
