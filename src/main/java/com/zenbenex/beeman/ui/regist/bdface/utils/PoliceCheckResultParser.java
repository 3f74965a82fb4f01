/*
 * Turns the raw comparison JSON into a LivenessVsIdcardResult. It raises FaceException with
 * ERROR_PARSE for empty text, malformed JSON or a missing score, and with the server's own code
 * when the server reports an error.
 */
package com.zenbenex.beeman.ui.regist.bdface.utils;

import android.text.TextUtils;

import com.zenbenex.beeman.ui.regist.bdface.exception.FaceException;
import com.zenbenex.beeman.ui.regist.bdface.model.LivenessVsIdcardResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the identity-comparison answer: {"error_code":0,"error_msg":"...","log_id":...,"result":{"score":n}}.
 * A non-zero error_code, or an answer without a score, is a FaceException.
 */
public class PoliceCheckResultParser {

    public LivenessVsIdcardResult parse(String resultJson) throws FaceException {
        if (TextUtils.isEmpty(resultJson)) {
            throw new FaceException(FaceException.ERROR_PARSE, "empty result");
        }
        try {
            JSONObject root = new JSONObject(resultJson);
            // A missing error_code counts as success.
            int errorCode = root.optInt("error_code", 0);
            if (errorCode != 0) {
                throw new FaceException(errorCode, root.optString("error_msg"));
            }
            JSONObject result = root.optJSONObject("result");
            // The score is taken from result when it holds one, else from the root:
            // {"error_code":0,"score":88} yields 88.
            JSONObject holder = result != null && result.has("score") ? result : root;
            if (!holder.has("score")) {
                throw new FaceException(FaceException.ERROR_PARSE, "no score in result");
            }
            // A score that is not numeric makes getDouble throw, which ends as ERROR_PARSE; an
            // absent log_id gives null.
            return new LivenessVsIdcardResult(holder.getDouble("score"), root.optString("log_id", null));
        } catch (JSONException e) {
            throw new FaceException(FaceException.ERROR_PARSE, e.getMessage(), e);
        }
    }
}
