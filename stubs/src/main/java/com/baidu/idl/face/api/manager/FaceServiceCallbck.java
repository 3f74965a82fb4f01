// Stand-in for Baidu face liveness's FaceServiceCallbck (sic): hears the result of a recognition.
package com.baidu.idl.face.api.manager;

import java.util.Map;

public interface FaceServiceCallbck {
    void onCallback(int resultCode, Map<String, Object> resultMap);
}
