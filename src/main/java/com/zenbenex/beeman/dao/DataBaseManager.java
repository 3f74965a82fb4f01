/*
 * Singleton Room database holding the MessageBean and ConversationBean tables, with its file named
 * after the stored login account; closeDataBase drops the instance so the next getInstance opens a
 * file for whichever account is stored then.
 */
package com.zenbenex.beeman.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.bean.MessageBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.SPUtils;

@Database(entities = {MessageBean.class,ConversationBean.class}, version = 1,exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    // Suffix joined after the account: account "abc" gives the file "abc_im.db".
    private static final String DATABASE_NAME = "_im.db";

    private static DataBaseManager mInstance;


    // The first call fixes the file name; later calls return the cached instance even if the
    // stored account has changed, until closeDataBase clears it.
    public static synchronized DataBaseManager getInstance(Context context) {

        if (mInstance == null) {

            synchronized (Api.class) {

                if (mInstance == null) {
                    // one database file per logged-in account
                    String account = (String) SPUtils.get(MyApplication.getInstance(), Constant.LOGIN_ACCOUNT, "");
                    // allowMainThreadQueries lets the DAOs run on the UI thread, which Room
                    // otherwise refuses.
                    mInstance = Room.databaseBuilder(context.getApplicationContext(),
                            DataBaseManager.class, account + DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return mInstance;
    }

    public static void closeDataBase(){
        if (mInstance!=null){
            mInstance.close();
            mInstance = null;
        }
    }

    public abstract MessageDao getMessageDao();
    public abstract ConversationDao getConversationDao();

}
