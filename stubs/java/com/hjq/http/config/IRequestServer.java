// Stand-in for the EasyHttp library (com.hjq.http): the default server of every request that names no host itself.
package com.hjq.http.config;

public interface IRequestServer extends IRequestHost {
}
