/*
 * Declares the Room queries for the conversation table: batch or single inserts, deletes and
 * updates by entity, clearing the table, and two reads.
 */
package com.zenbenex.beeman.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zenbenex.beeman.bean.ConversationBean;

import java.util.List;

/**
 * ConversationDao_Impl supplies the bodies; getConversations returns rows newest last_time_stamp
 * first, and getConversationById returns null when no row has that id.
 */
@Dao
public interface ConversationDao {
    /**
     * insert conversation list
     */
    @Insert
    void insert(List<ConversationBean> list);

    /**
     * insert conversation
     */
    @Insert
    void insert(ConversationBean... conversations);

    /**
     * delete conversation
     */
    @Delete
    void delete(ConversationBean... conversations);

    /**
     * update conversation
     */
    @Update
    void update(ConversationBean... conversations);

    /**
     * delete all conversation
     */
    @Query("DELETE FROM conversation")
    void deleteAll();

    /**
     * queries conversations
     */
    @Query("SELECT * FROM conversation ORDER BY last_time_stamp DESC")
    List<ConversationBean> getConversations();

    /**
     * queries conversation by id
     */
    @Query("SELECT * FROM conversation WHERE id = :id")
    ConversationBean getConversationById(int id);
}
