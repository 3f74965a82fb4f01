// Stand-in for Baidu face liveness's FaceLiveConfig: the quality thresholds and liveness mode the app sets.
package com.baidu.idl.facelive.api.entity;

public class FaceLiveConfig {
    private boolean showResultView = true, openRecord, showTimeoutDialog, ignoreRecordError, activeStrict;
    private boolean openColorLive, openActionLive;
    private float blurness, brightness, brightnessMax;
    private float leftEye, rightEye, nose, mouth, leftContour, rightContour, chin;
    private int pitch, yaw, roll, outputImageType;
    private LivenessValueModel livenessValueModel = new LivenessValueModel();

    /**
     * Each setter only stores its value: this stub has no getters for them and acts on none, so
     * only the LivenessValueModel can be read back.
     */
    public void setShowResultView(boolean v) { showResultView = v; }
    public void setBlurnessValue(float v) { blurness = v; }
    public void setBrightnessValue(float v) { brightness = v; }
    public void setBrightnessMaxValue(float v) { brightnessMax = v; }
    public void setOcclusionLeftEyeValue(float v) { leftEye = v; }
    public void setOcclusionRightEyeValue(float v) { rightEye = v; }
    public void setOcclusionNoseValue(float v) { nose = v; }
    public void setOcclusionMouthValue(float v) { mouth = v; }
    public void setOcclusionLeftContourValue(float v) { leftContour = v; }
    public void setOcclusionRightContourValue(float v) { rightContour = v; }
    public void setOcclusionChinValue(float v) { chin = v; }
    public void setHeadPitchValue(int v) { pitch = v; }
    public void setHeadYawValue(int v) { yaw = v; }
    public void setHeadRollValue(int v) { roll = v; }
    public void setOpenRecord(boolean v) { openRecord = v; }
    public void setIsShowTimeoutDialog(boolean v) { showTimeoutDialog = v; }
    public void setOutputImageType(int v) { outputImageType = v; }
    public void setIgnoreRecordError(boolean v) { ignoreRecordError = v; }
    public void setActiveStrict(boolean v) { activeStrict = v; }
    public void setIsOpenColorLive(boolean v) { openColorLive = v; }
    public void setIsOpenActionLive(boolean v) { openActionLive = v; }
    public LivenessValueModel getLivenessValueModel() { return livenessValueModel; }
    public void setLivenessValueModel(LivenessValueModel m) { livenessValueModel = m; }
}
