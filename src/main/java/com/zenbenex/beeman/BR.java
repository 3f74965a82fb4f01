/*
 * Holds the integer ids that data binding uses to name observable properties; AccountBean passes
 * BR.username to notifyPropertyChanged so that bound views re-read getUsername.
 */
package com.zenbenex.beeman;

public class BR {

    /**
     * Zero is the data binding id for every property at once, so notifying it refreshes all
     * bindings on an observable.
     */
    public static final int _all = 0;
    public static final int address =1;
    public static final int category =2;
    public static final int confirm_password =3;
    public static final int contact_tel =4;
    public static final int create_time =5;
    public static final int data =6;
    public static final int detail =7;
    public static final int id_no =8;
    public static final int inviter_code =9;
    public static final int logininfo =10;
    public static final int name =11;
    public static final int password =12;
    public static final int phone =13;
    public static final int postage =14;
    public static final int shop_name =15;
    public static final int shop_phone =16;
    public static final int shop_title =17;
    public static final int sms_code =18;
    public static final int status_msg =19;
    public static final int ticket =20;
    public static final int title =21;
    public static final int username =22;
}
