/*
 * Stand-in for NoHttp's RequestMethod (com.yolanda.nohttp), which is not served: the methods the apps use.
 */
package com.yolanda.nohttp;

public enum RequestMethod {
    POST
}
