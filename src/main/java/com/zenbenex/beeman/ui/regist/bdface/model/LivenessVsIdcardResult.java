package com.zenbenex.beeman.ui.regist.bdface.model;

/**
 * The answer of a face-versus-ID-card comparison: how alike the captured face and the ID record are (0-100).
 */
public class LivenessVsIdcardResult {

    private final double score;
    private final String logId;

    public LivenessVsIdcardResult(double score, String logId) {
        this.score = score;
        this.logId = logId;
    }

    public double getScore() {
        return score;
    }

    public String getLogId() {
        return logId;
    }

    @Override
    public String toString() {
        return "LivenessVsIdcardResult{score=" + score + ", logId=" + logId + "}";
    }
}
