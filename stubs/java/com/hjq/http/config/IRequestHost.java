// Stand-in for the EasyHttp library (com.hjq.http): gives the host (base URL) a request is sent to.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestHost {

    @NonNull
    String getHost();
}
