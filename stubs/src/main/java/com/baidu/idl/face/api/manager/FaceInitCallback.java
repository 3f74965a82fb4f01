// Stand-in for Baidu face liveness's FaceInitCallback: hears the result of the licence check.
package com.baidu.idl.face.api.manager;

public interface FaceInitCallback {
    void onCallback(int errorCode, String msg);
}
