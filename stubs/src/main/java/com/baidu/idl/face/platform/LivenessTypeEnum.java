// Stand-in for Baidu face liveness's LivenessTypeEnum: the actions an action liveness check asks for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadRight, HeadLeft, HeadUp, HeadDown
}
