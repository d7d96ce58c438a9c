/*
 * Stores and reads version records in TAB_VERSAO through a RoomDatabase supplied by the caller.
 * The constructor builds two reusable statements, an insert-or-replace and a delete by CodVersao.
 * Each write method runs one of them inside its own transaction. The read method returns a
 * LiveData that reruns its query whenever TAB_VERSAO is written, so writes made here reach
 * observers without further calls.
 */
package br.com.quabedor.truck.repository.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.quabedor.truck.model.AtualizacaoModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AtualizacaoDAO_Impl implements AtualizacaoDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AtualizacaoModel> __insertionAdapterOfAtualizacaoModel;

  private final EntityDeletionOrUpdateAdapter<AtualizacaoModel> __deletionAdapterOfAtualizacaoModel;

  public AtualizacaoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAtualizacaoModel = new EntityInsertionAdapter<AtualizacaoModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a CodVersao of 0 as NULL, so a model left with key 0 lets SQLite
        // choose the key if CodVersao is the integer primary key; a non-zero key that already
        // exists has its row replaced.
        return "INSERT OR REPLACE INTO `TAB_VERSAO` (`CodVersao`,`VlrVersao`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtualizacaoModel value) {
        stmt.bindLong(1, value.getCodVersao());
        stmt.bindLong(2, value.getVlrVersao());
      }
    };
    this.__deletionAdapterOfAtualizacaoModel = new EntityDeletionOrUpdateAdapter<AtualizacaoModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TAB_VERSAO` WHERE `CodVersao` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AtualizacaoModel value) {
        stmt.bindLong(1, value.getCodVersao());
      }
    };
  }

  // endTransaction in finally rolls the insert back if it threw before setTransactionSuccessful
  // was reached.
  @Override
  public void AdicionarNovaVersao(AtualizacaoModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAtualizacaoModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Only the row whose CodVersao equals the model's is removed; a key with no row deletes nothing
  // and raises no error.
  @Override
  public void DeletarVersaoDAO(AtualizacaoModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAtualizacaoModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<AtualizacaoModel> VerificarAtualizacaoDAO() {
    // ORDER BY 1 DESC sorts on the first column and only the first row is mapped, so observers get
    // a single record, or null when the table is empty.
    final String _sql = "SELECT * FROM TAB_VERSAO ORDER BY 1 DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAB_VERSAO"}, false, new Callable<AtualizacaoModel>() {
      @Override
      public AtualizacaoModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCodVersao = CursorUtil.getColumnIndexOrThrow(_cursor, "CodVersao");
          final int _cursorIndexOfVlrVersao = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrVersao");
          final AtualizacaoModel _result;
          if(_cursor.moveToFirst()) {
            _result = new AtualizacaoModel();
            _result.setCodVersao(_cursor.getLong(_cursorIndexOfCodVersao));
            _result.setVlrVersao(_cursor.getInt(_cursorIndexOfVlrVersao));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object lives as long as the LiveData keeps rerunning it, so it goes back to the
      // pool only when this callable is finalized, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
