package com.zenbenex.beeman.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zenbenex.beeman.bean.Message;

import java.util.List;

@Dao
public interface MessageDao {
    /**
     * insert message, a message with the same id replaces the stored one
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Message message);

    /**
     * update message
     */
    @Update
    void update(Message message);

    /**
     * queries the messages of one chat, oldest first
     */
    @Query("SELECT * FROM message WHERE chat_id = :chatId ORDER BY timeStamp ASC")
    List<Message> getMessageList(int chatId);

    /**
     * queries the messages of one type in one chat, oldest first
     */
    @Query("SELECT * FROM message WHERE chat_id = :chatId AND type = :type ORDER BY timeStamp ASC")
    List<Message> getMessageListByType(int chatId, int type);
}
