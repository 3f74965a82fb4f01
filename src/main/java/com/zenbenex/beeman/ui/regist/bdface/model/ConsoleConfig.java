/*
 * Holds one verification plan as plain fields and builds it from a JSON object. fromJson starts
 * from a fresh instance carrying the defaults and replaces each field whose key is present, so a
 * partial export such as {"yaw":25} gives yaw 25 and leaves every other value unchanged. The
 * getters only read, and nothing here checks ranges or how fields relate to each other, so callers
 * receive the numbers as the JSON gave them.
 */
package com.zenbenex.beeman.ui.regist.bdface.model;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The verification plan set up in the face platform's console: the plan id, the quality and liveness
 * levels asked of the cloud, the capture thresholds, the liveness type and actions, and the score needed
 * to pass. Holds the platform's usual defaults; fromJson overrides any of them from the console's export.
 */
public class ConsoleConfig {
    /** 0 colour + action, 1 action, 2 silent, 3 colour. */
    public static final int LIVE_COLOR_ACTION = 0, LIVE_ACTION = 1, LIVE_SILENT = 2, LIVE_COLOR = 3;

    private String planId = "";
    private String onlineImageQuality = "NORMAL";
    private String onlineLivenessQuality = "NORMAL";
    private float blur = 0.5f;
    private float illumination = 40f;
    private float maxIllumination = 220f;
    private float leftEyeOcclu = 0.8f, rightEyeOcclu = 0.8f, noseOcclu = 0.8f, mouthOcclu = 0.8f;
    private float leftCheekOcclu = 0.8f, rightCheekOcclu = 0.8f, chinOcclu = 0.8f;
    private int pitch = 20, yaw = 18, roll = 20;
    /**
     * Defaults to the action-only type; fromJson accepts any int here, not only the four
     * constants.
     */
    private int faceLiveType = LIVE_ACTION;
    /**
     * A mutable list; getActions hands out this same instance, so a caller that edits it edits
     * this config.
     */
    private List<LivenessTypeEnum> actions = new ArrayList<>(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth, LivenessTypeEnum.HeadLeft));
    private int faceActionNum = 2;
    private float liveScore = 0.8f;
    private float riskScore = 80f;

    /**
     * Each opt call falls back to the field's current value, which at this point is the default,
     * when the key is missing or its value cannot be read as that type.
     */
    public static ConsoleConfig fromJson(JSONObject o) {
        ConsoleConfig c = new ConsoleConfig();
        c.planId = o.optString("planId", c.planId);
        c.onlineImageQuality = o.optString("onlineImageQuality", c.onlineImageQuality);
        c.onlineLivenessQuality = o.optString("onlineLivenessQuality", c.onlineLivenessQuality);
        // The JSON number arrives as a double and is narrowed to float, so it may lose low-order
        // digits.
        c.blur = (float) o.optDouble("blur", c.blur);
        c.illumination = (float) o.optDouble("illumination", c.illumination);
        c.maxIllumination = (float) o.optDouble("maxIllumination", c.maxIllumination);
        c.leftEyeOcclu = (float) o.optDouble("leftEyeOcclu", c.leftEyeOcclu);
        c.rightEyeOcclu = (float) o.optDouble("rightEyeOcclu", c.rightEyeOcclu);
        c.noseOcclu = (float) o.optDouble("noseOcclu", c.noseOcclu);
        c.mouthOcclu = (float) o.optDouble("mouthOcclu", c.mouthOcclu);
        c.leftCheekOcclu = (float) o.optDouble("leftCheekOcclu", c.leftCheekOcclu);
        c.rightCheekOcclu = (float) o.optDouble("rightCheekOcclu", c.rightCheekOcclu);
        c.chinOcclu = (float) o.optDouble("chinOcclu", c.chinOcclu);
        c.pitch = o.optInt("pitch", c.pitch);
        c.yaw = o.optInt("yaw", c.yaw);
        c.roll = o.optInt("roll", c.roll);
        c.faceLiveType = o.optInt("faceLiveType", c.faceLiveType);
        // A present actions array replaces the default list whole, even when it is empty or every
        // entry is rejected, which leaves no actions; only an absent key keeps the three defaults.
        JSONArray a = o.optJSONArray("actions");
        if (a != null) {
            c.actions = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                try {
                    // valueOf needs the exact constant name, case included; an entry that is not a
                    // string is matched by its string form.
                    c.actions.add(LivenessTypeEnum.valueOf(a.optString(i)));
                } catch (IllegalArgumentException ignored) {
                    // an action this SDK does not know is left out
                }
            }
        }
        c.faceActionNum = o.optInt("faceActionNum", c.faceActionNum);
        c.liveScore = (float) o.optDouble("liveScore", c.liveScore);
        c.riskScore = (float) o.optDouble("riskScore", c.riskScore);
        return c;
    }

    public String getPlanId() { return planId; }
    public String getOnlineImageQuality() { return onlineImageQuality; }
    public String getOnlineLivenessQuality() { return onlineLivenessQuality; }
    public float getBlur() { return blur; }
    public float getIllumination() { return illumination; }
    public float getMaxIllumination() { return maxIllumination; }
    public float getLeftEyeOcclu() { return leftEyeOcclu; }
    public float getRightEyeOcclu() { return rightEyeOcclu; }
    public float getNoseOcclu() { return noseOcclu; }
    public float getMouthOcclu() { return mouthOcclu; }
    public float getLeftCheekOcclu() { return leftCheekOcclu; }
    public float getRightCheekOcclu() { return rightCheekOcclu; }
    public float getChinOcclu() { return chinOcclu; }
    public int getPitch() { return pitch; }
    public int getYaw() { return yaw; }
    public int getRoll() { return roll; }
    public int getFaceLiveType() { return faceLiveType; }
    public List<LivenessTypeEnum> getActions() { return actions; }
    public int getFaceActionNum() { return faceActionNum; }
    public float getLiveScore() { return liveScore; }
    public float getRiskScore() { return riskScore; }
}
