/*
 * Keeps the list of occurrence entries in TAB_OCORRENCIAS, each one a CodOcorrencia with a
 * description. AddOcorrenciaDAO writes a whole list in one transaction. DelOcorrenciaDAO clears
 * the table and reports how many rows it removed. GetListaOcorrenciaDAO exposes the table as
 * LiveData, which is queried again whenever either write changes it.
 */
package br.com.quabedor.truck.repository.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.quabedor.truck.model.OcorrenciaModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OcorrenciaDAO_Impl implements OcorrenciaDAO {
  private final RoomDatabase __db;

  // Insert-or-replace per item, so a CodOcorrencia already in the table has its description
  // overwritten rather than duplicated; a null CodOcorrencia is bound as NULL.
  private final EntityInsertionAdapter<OcorrenciaModel> __insertionAdapterOfOcorrenciaModel;

  // Shared DELETE with no WHERE clause, so every call empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDelOcorrenciaDAO;

  public OcorrenciaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOcorrenciaModel = new EntityInsertionAdapter<OcorrenciaModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TAB_OCORRENCIAS` (`CodOcorrencia`,`DesOcorrencia`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OcorrenciaModel value) {
        if (value.getCodOcorrencia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCodOcorrencia());
        }
        if (value.getDesOcorrencia() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesOcorrencia());
        }
      }
    };
    this.__preparedStmtOfDelOcorrenciaDAO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TAB_OCORRENCIAS";
        return _query;
      }
    };
  }

  // All items go in under one transaction: if any insert throws, endTransaction runs without
  // setTransactionSuccessful and none of the list is kept.
  @Override
  public void AddOcorrenciaDAO(List<OcorrenciaModel> ocorrencias) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOcorrenciaModel.insert(ocorrencias);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, for example 3 when three occurrences were stored, and 0 on
  // an empty table.
  @Override
  public int DelOcorrenciaDAO() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelOcorrenciaDAO.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even if the delete throws.
      __preparedStmtOfDelOcorrenciaDAO.release(_stmt);
    }
  }

  @Override
  public LiveData<List<OcorrenciaModel>> GetListaOcorrenciaDAO() {
    // Column 1 is CodOcorrencia, so ORDER BY 1 DESC lists the highest code first.
    final String _sql = "SELECT CodOcorrencia, DesOcorrencia FROM TAB_OCORRENCIAS ORDER BY 1 DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAB_OCORRENCIAS"}, false, new Callable<List<OcorrenciaModel>>() {
      @Override
      public List<OcorrenciaModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCodOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "CodOcorrencia");
          final int _cursorIndexOfDesOcorrencia = CursorUtil.getColumnIndexOrThrow(_cursor, "DesOcorrencia");
          // An empty table yields an empty list, never null, so observers can use the result
          // without a null check.
          final List<OcorrenciaModel> _result = new ArrayList<OcorrenciaModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OcorrenciaModel _item;
            _item = new OcorrenciaModel();
            final Long _tmpCodOcorrencia;
            if (_cursor.isNull(_cursorIndexOfCodOcorrencia)) {
              _tmpCodOcorrencia = null;
            } else {
              _tmpCodOcorrencia = _cursor.getLong(_cursorIndexOfCodOcorrencia);
            }
            _item.setCodOcorrencia(_tmpCodOcorrencia);
            final String _tmpDesOcorrencia;
            if (_cursor.isNull(_cursorIndexOfDesOcorrencia)) {
              _tmpDesOcorrencia = null;
            } else {
              _tmpDesOcorrencia = _cursor.getString(_cursorIndexOfDesOcorrencia);
            }
            _item.setDesOcorrencia(_tmpDesOcorrencia);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only at finalization because the LiveData reruns this same query each time the
      // table changes.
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
