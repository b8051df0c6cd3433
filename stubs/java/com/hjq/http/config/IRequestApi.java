// Stand-in for the EasyHttp library (com.hjq.http): a request API object; getApi() gives the path and the
// object's fields are the request parameters.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestApi {

    @NonNull
    String getApi();
}
