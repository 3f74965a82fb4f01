package com.zenbenex.beeman.widget.ocr;

/**
 * 身份证识别结果: type 1 front (data holds name and cardNumber), 2 back (data holds validPeriod);
 * data is JSON text.
 */
public class Result {
    public int type;
    public String data;

    public Result(int type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Result{type=" + type + ", data=" + data + "}";
    }
}
