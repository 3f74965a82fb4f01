/*
 * Implements ConversationDao against a RoomDatabase by turning each ConversationBean into bound
 * SQLite statements and each result row back into a ConversationBean. The constructor builds three
 * entity adapters and one shared statement that are reused on every call. Writes run inside a
 * begin, mark-successful, end transaction so a failure part way through a batch rolls all of it
 * back; reads bind their arguments, walk a cursor, then close it and release the query in finally.
 * Every DAO method asserts it is not inside a suspending transaction before touching the database.
 */
package com.zenbenex.beeman.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenbenex.beeman.bean.ConversationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Final class holding the database and its prepared write helpers; each instance is tied to the
 * RoomDatabase given to its constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  // INSERT OR ABORT: if a row breaks a table constraint, for example an id already stored, the
  // statement throws and the enclosing transaction rolls back, so none of that batch is kept.
  private final EntityInsertionAdapter<ConversationBean> __insertionAdapterOfConversationBean;

  private final EntityDeletionOrUpdateAdapter<ConversationBean> __deletionAdapterOfConversationBean;

  // Binds the same 13 values as the insert plus the id again for the WHERE clause; since SET id
  // takes the bean's own id, an update never moves a row to another id, and a bean whose id has no
  // row changes nothing.
  private final EntityDeletionOrUpdateAdapter<ConversationBean> __updateAdapterOfConversationBean;

  // Single reusable statement for deleteAll, taken with acquire and handed back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationBean = new EntityInsertionAdapter<ConversationBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 13 below; adding or reordering a column
        // means renumbering every bind call and the update query as well.
        return "INSERT OR ABORT INTO `conversation` (`id`,`userid`,`title`,`cover`,`last_content`,`last_time`,`last_time_stamp`,`unread`,`stick_time`,`msg_type`,`identity`,`conversation_title_type`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationBean value) {
        // Primitive fields are bound as SQLite integers with no null check.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userid);
        // Nullable strings are bound as SQL NULL explicitly, because bindString does not take a
        // null value.
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cover);
        }
        if (value.last_content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.last_content);
        }
        if (value.last_time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.last_time);
        }
        stmt.bindLong(7, value.last_time_stamp);
        stmt.bindLong(8, value.unread);
        stmt.bindLong(9, value.stick_time);
        stmt.bindLong(10, value.msg_type);
        stmt.bindLong(11, value.identity);
        stmt.bindLong(12, value.conversation_title_type);
        stmt.bindLong(13, value.type);
      }
    };
    this.__deletionAdapterOfConversationBean = new EntityDeletionOrUpdateAdapter<ConversationBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `conversation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationBean value) {
        // Only the id is bound, so rows are matched by id alone and the other bean fields are
        // ignored.
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfConversationBean = new EntityDeletionOrUpdateAdapter<ConversationBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `conversation` SET `id` = ?,`userid` = ?,`title` = ?,`cover` = ?,`last_content` = ?,`last_time` = ?,`last_time_stamp` = ?,`unread` = ?,`stick_time` = ?,`msg_type` = ?,`identity` = ?,`conversation_title_type` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationBean value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userid);
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cover);
        }
        if (value.last_content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.last_content);
        }
        if (value.last_time == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.last_time);
        }
        stmt.bindLong(7, value.last_time_stamp);
        stmt.bindLong(8, value.unread);
        stmt.bindLong(9, value.stick_time);
        stmt.bindLong(10, value.msg_type);
        stmt.bindLong(11, value.identity);
        stmt.bindLong(12, value.conversation_title_type);
        stmt.bindLong(13, value.type);
        // Fourteenth placeholder is the value for WHERE id = ?.
        stmt.bindLong(14, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM conversation";
        return _query;
      }
    };
  }

  @Override
  public void insert(ConversationBean... conversations) {
    // Guards against calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Begin, do the work, mark success, then end in finally: if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back; an empty array commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationBean.insert(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<ConversationBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the list in iteration order within one transaction, so a failure on the third item
      // also discards the first two.
      __insertionAdapterOfConversationBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ConversationBean... conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per bean; a bean whose id has no row deletes nothing and raises no
      // error.
      __deletionAdapterOfConversationBean.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ConversationBean... conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConversationBean.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ConversationBean> getConversations() {
    // Same SQL as the interface annotation; with stored stamps 100, 300 and 200 the list comes
    // back in the order 300, 200, 100.
    final String _sql = "SELECT * FROM conversation ORDER BY last_time_stamp DESC";
    // Pooled query object with zero arguments, released in finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfStickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_time");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfConversationTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_title_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized to the cursor's row count; an empty table yields an empty list, never null.
      final List<ConversationBean> _result = new ArrayList<ConversationBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationBean _item;
        final int _tmpId;
        // id and userid are read as int, while last_time_stamp and stick_time are read as long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpTitle;
        // A NULL column becomes a null field instead of calling getString on it.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final String _tmpLast_content;
        if (_cursor.isNull(_cursorIndexOfLastContent)) {
          _tmpLast_content = null;
        } else {
          _tmpLast_content = _cursor.getString(_cursorIndexOfLastContent);
        }
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        final long _tmpLast_time_stamp;
        _tmpLast_time_stamp = _cursor.getLong(_cursorIndexOfLastTimeStamp);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final long _tmpStick_time;
        _tmpStick_time = _cursor.getLong(_cursorIndexOfStickTime);
        final int _tmpMsg_type;
        _tmpMsg_type = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final int _tmpConversation_title_type;
        _tmpConversation_title_type = _cursor.getInt(_cursorIndexOfConversationTitleType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        // Arguments follow the table's column order, which the ConversationBean constructor must
        // match.
        _item = new ConversationBean(_tmpId,_tmpUserid,_tmpTitle,_tmpCover,_tmpLast_content,_tmpLast_time,_tmpLast_time_stamp,_tmpUnread,_tmpStick_time,_tmpMsg_type,_tmpIdentity,_tmpConversation_title_type,_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConversationBean getConversationById(int id) {
    final String _sql = "SELECT * FROM conversation WHERE id = ?";
    // One argument slot; the id is bound to placeholder 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfLastContent = CursorUtil.getColumnIndexOrThrow(_cursor, "last_content");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfStickTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_time");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfConversationTitleType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_title_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final ConversationBean _result;
      // Only the first row is read; if no row has this id, for example getConversationById(5) on a
      // table without id 5, the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpUserid;
        _tmpUserid = _cursor.getInt(_cursorIndexOfUserid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        final String _tmpLast_content;
        if (_cursor.isNull(_cursorIndexOfLastContent)) {
          _tmpLast_content = null;
        } else {
          _tmpLast_content = _cursor.getString(_cursorIndexOfLastContent);
        }
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        final long _tmpLast_time_stamp;
        _tmpLast_time_stamp = _cursor.getLong(_cursorIndexOfLastTimeStamp);
        final int _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
        final long _tmpStick_time;
        _tmpStick_time = _cursor.getLong(_cursorIndexOfStickTime);
        final int _tmpMsg_type;
        _tmpMsg_type = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final int _tmpConversation_title_type;
        _tmpConversation_title_type = _cursor.getInt(_cursorIndexOfConversationTitleType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new ConversationBean(_tmpId,_tmpUserid,_tmpTitle,_tmpCover,_tmpLast_content,_tmpLast_time,_tmpLast_time_stamp,_tmpUnread,_tmpStick_time,_tmpMsg_type,_tmpIdentity,_tmpConversation_title_type,_tmpType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
