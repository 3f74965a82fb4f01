// Stand-in for Baidu face liveness's LivenessValueModel: the actions, their count and the pass score.
package com.baidu.idl.facelive.api.entity;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class LivenessValueModel {
    public List<LivenessTypeEnum> actionList = new ArrayList<>();
    public int actionRandomNumber;
    public float livenessScore;
}
