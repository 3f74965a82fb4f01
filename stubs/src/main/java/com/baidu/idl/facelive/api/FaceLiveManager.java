// Stand-in for Baidu face liveness's FaceLiveManager: keeps the liveness configuration the app sets.
package com.baidu.idl.facelive.api;

import com.baidu.idl.facelive.api.entity.FaceLiveConfig;

public class FaceLiveManager {
    private static FaceLiveManager instance;
    private FaceLiveConfig config = new FaceLiveConfig();

    public static synchronized FaceLiveManager getInstance() {
        if (instance == null) instance = new FaceLiveManager();
        return instance;
    }

    public void setFaceConfig(FaceLiveConfig config) {
        if (config != null) this.config = config;
    }

}
