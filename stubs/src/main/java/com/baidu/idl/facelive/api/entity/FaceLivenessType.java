// Stand-in for Baidu face liveness's FaceLivenessType: colour, action or silent liveness.
package com.baidu.idl.facelive.api.entity;

public enum FaceLivenessType {
    COLORLIVENESS, ACTIONLIVENESS, SILENTLIVENESS
}
