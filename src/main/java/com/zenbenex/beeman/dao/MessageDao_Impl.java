/*
 * Implements MessageDao over a RoomDatabase. The constructor builds an insertion adapter and an
 * update adapter that bind every Message field to numbered statement slots, and the two list
 * queries map cursor rows back into Message objects. Writes run in their own transaction; reads
 * acquire a pooled statement, bind arguments and release it with the cursor in finally. Column
 * order in the SQL, the bind indexes and the Message constructor arguments must stay in step with
 * the message table.
 */
package com.zenbenex.beeman.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenbenex.beeman.bean.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Every write transaction and every query in this class goes through this database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused; each adapter compiles its statement from
  // createQuery.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a Message whose id already exists overwrites that row instead of
    // failing.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`id`,`username`,`headimg`,`message`,`chat_id`,`msg_type`,`identity`,`type`,`direction`,`time`,`timeStamp`,`readStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.id);
        if (value.username == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.username);
        }
        if (value.headimg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headimg);
        }
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        stmt.bindLong(5, value.chat_id);
        stmt.bindLong(6, value.msg_type);
        stmt.bindLong(7, value.identity);
        stmt.bindLong(8, value.type);
        stmt.bindLong(9, value.direction);
        if (value.time == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.time);
        }
        stmt.bindLong(11, value.timeStamp);
        stmt.bindLong(12, value.readStatus);
      }
    };
    // UPDATE OR ABORT aborts the statement on a constraint violation; a Message whose id matches
    // no row changes nothing and raises no error.
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `message` SET `id` = ?,`username` = ?,`headimg` = ?,`message` = ?,`chat_id` = ?,`msg_type` = ?,`identity` = ?,`type` = ?,`direction` = ?,`time` = ?,`timeStamp` = ?,`readStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Slots 1 to 12 rewrite every column, id included, and slot 13 is the WHERE id, so both
        // come from value.id; for id 7 the row with id 7 is rewritten in place.
        stmt.bindLong(1, value.id);
        if (value.username == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.username);
        }
        if (value.headimg == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.headimg);
        }
        if (value.message == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.message);
        }
        stmt.bindLong(5, value.chat_id);
        stmt.bindLong(6, value.msg_type);
        stmt.bindLong(7, value.identity);
        stmt.bindLong(8, value.type);
        stmt.bindLong(9, value.direction);
        if (value.time == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.time);
        }
        stmt.bindLong(11, value.timeStamp);
        stmt.bindLong(12, value.readStatus);
        stmt.bindLong(13, value.id);
      }
    };
  }

  @Override
  public void insert(final Message message) {
    // Refuses calls made inside a suspending transaction; the insert then runs in its own
    // transaction, so if the adapter throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so a caller cannot
      // tell whether any row matched.
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Message> getMessageList(final int chatId) {
    final String _sql = "SELECT * FROM message WHERE chat_id = ? ORDER BY timeStamp ASC";
    // Acquires a pooled query with one argument slot; the release in finally returns it to the
    // pool, so it is not reused after this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    __db.assertNotSuspendingTransaction();
    // The cursor is read as returned, without copying it first and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop; getColumnIndexOrThrow fails at once
      // if a column is missing rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      // Sized to the row count so adding rows never grows the list.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUsername;
        // Nullable TEXT columns are tested with isNull first so SQL NULL stays Java null; the
        // primitive columns skip this because the schema marks them NOT NULL.
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpHeadimg;
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmp_chat_id;
        _tmp_chat_id = _cursor.getInt(_cursorIndexOfChatId);
        final int _tmp_msg_type;
        _tmp_msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        // Passes time and timeStamp before direction, unlike the column order, so this call must
        // follow the Message constructor's own parameter order.
        _item = new Message(_tmpId,_tmpUsername,_tmpHeadimg,_tmpMessage,_tmp_chat_id,_tmp_msg_type,_tmpIdentity,_tmpType,_tmpTime,_tmpTimeStamp,_tmpDirection,_tmpReadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the statement, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> getMessageListByType(final int chatId, final int type) {
    final String _sql = "SELECT * FROM message WHERE chat_id = ? AND type = ? ORDER BY timeStamp ASC";
    // Two argument slots, one for each placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chatId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(_cursor, "identity");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpHeadimg;
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _tmpHeadimg = null;
        } else {
          _tmpHeadimg = _cursor.getString(_cursorIndexOfHeadimg);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmp_chat_id;
        _tmp_chat_id = _cursor.getInt(_cursorIndexOfChatId);
        final int _tmp_msg_type;
        _tmp_msg_type = _cursor.getInt(_cursorIndexOfMsgType);
        final int _tmpIdentity;
        _tmpIdentity = _cursor.getInt(_cursorIndexOfIdentity);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpDirection;
        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _item = new Message(_tmpId,_tmpUsername,_tmpHeadimg,_tmpMessage,_tmp_chat_id,_tmp_msg_type,_tmpIdentity,_tmpType,_tmpTime,_tmpTimeStamp,_tmpDirection,_tmpReadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // These queries need no type converters; DataBaseManager_Impl registers this empty list for
  // MessageDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
