package com.zenbenex.beeman.ui.regist.bdface.model;

/**
 * The face SDK licence the app hands to FaceServiceManager.init: the licence id and key name issued by the
 * face platform's console, and the licence file's name in assets. None is issued for this build, so the id
 * and key are empty and the licence check refuses.
 */
public class Config {
    public static String licenseID = "";
    public static String keyName = "";
    public static String licenseFileName = "idl-license.face-android";
}
