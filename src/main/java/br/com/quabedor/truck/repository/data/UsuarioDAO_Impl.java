/*
 * Maps UsuarioModel objects to and from the TAB_USUARIOS table through Room, the Android library
 * for working with a local SQLite database. Writes run inside a transaction on the shared
 * RoomDatabase: an insert-or-replace, a delete by CodUsuario, and a delete of every row. Reads
 * return LiveData whose query reruns whenever Room's invalidation tracker reports a change to
 * TAB_USUARIOS. Each read maps at most the first row of its result into a UsuarioModel, or yields
 * null when nothing matches. The constructor must build the adapters and the shared statement
 * before any write method is called, because those methods use them directly.
 */
package br.com.quabedor.truck.repository.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.quabedor.truck.model.UsuarioModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsuarioDAO_Impl implements UsuarioDAO {
  // Database that every operation goes through; it supplies the transactions, the invalidation
  // tracker and the cursors used below.
  private final RoomDatabase __db;

  // Binds a UsuarioModel's eight columns into one reusable INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<UsuarioModel> __insertionAdapterOfUsuarioModel;

  // Deletes the row whose CodUsuario equals the model's; the other fields of the model are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<UsuarioModel> __deletionAdapterOfUsuarioModel;

  // Reusable compiled statement that empties TAB_USUARIOS; callers must acquire it and release it
  // in pairs.
  private final SharedSQLiteStatement __preparedStmtOfDelUsuarioRepository;

  // Each adapter and the shared statement is tied to __db, so all of them work on the same
  // connection and transaction state.
  public UsuarioDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsuarioModel = new EntityInsertionAdapter<UsuarioModel>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) call stores NULL in place of a CodUsuario of 0, so a model whose id is
        // still 0 never writes 0 as its key: getCodUsuario() of 0 binds NULL, while 7 binds 7.
        // When a row clashes with a unique constraint, OR REPLACE deletes the old row and inserts
        // this one instead of failing.
        return "INSERT OR REPLACE INTO `TAB_USUARIOS` (`CodUsuario`,`DesCpf`,`DesNome`,`DesFantasia`,`DesRazaoSocial`,`DesPlaca`,`DesDdd`,`DesTelefone`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsuarioModel value) {
        // Placeholders are numbered from 1 and follow the column order of the INSERT above, so the
        // positions here must change if that list changes.
        stmt.bindLong(1, value.getCodUsuario());
        // Each text field that is null is bound as SQL NULL, because bindString cannot take a
        // null.
        if (value.getDesCpf() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesCpf());
        }
        if (value.getDesNome() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesNome());
        }
        if (value.getDesFantasia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesFantasia());
        }
        if (value.getDesRazaoSocial() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesRazaoSocial());
        }
        if (value.getDesPlaca() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesPlaca());
        }
        if (value.getDesDdd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesDdd());
        }
        if (value.getDesTelefone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesTelefone());
        }
      }
    };
    this.__deletionAdapterOfUsuarioModel = new EntityDeletionOrUpdateAdapter<UsuarioModel>(__db) {
      @Override
      public String createQuery() {
        // A model whose CodUsuario matches no row deletes nothing and does not throw.
        return "DELETE FROM `TAB_USUARIOS` WHERE `CodUsuario` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsuarioModel value) {
        // Only the key is bound, so a model needs nothing but its CodUsuario set to be deleted.
        stmt.bindLong(1, value.getCodUsuario());
      }
    };
    this.__preparedStmtOfDelUsuarioRepository = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every user row is removed.
        final String _query = "DELETE FROM TAB_USUARIOS";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction; if insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls the write back.
  @Override
  public void AddUsuarioRepository(final UsuarioModel model) {
    __db.assertNotSuspendingTransaction();
    // The transaction must begin before insert and end in finally, so that a failure still leaves
    // the database out of the transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsuarioModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a single row by key, using the same commit-or-roll-back pattern as
  // AddUsuarioRepository.
  @Override
  public void DelUsuarioRepository(final UsuarioModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUsuarioModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction; this overload takes no argument, unlike the single-row
  // delete above.
  @Override
  public void DelUsuarioRepository() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // no other caller reuses it while it is executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelUsuarioRepository.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement even when the delete throws; otherwise later
      // calls could not reuse it.
      __preparedStmtOfDelUsuarioRepository.release(_stmt);
    }
  }

  // Returns observable data for the first row whose DesCpf equals desCpf, in descending order of
  // the table's first column.
  @Override
  public LiveData<UsuarioModel> GetUsuariosRepository(final String desCpf) {
    // ORDER BY 1 sorts by the first column of SELECT *, which is the table's first column, so the
    // row picked depends on the table's column order.
    final String _sql = "SELECT * FROM TAB_USUARIOS WHERE DesCpf = ? ORDER BY 1 DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null desCpf is bound as NULL, and in SQL DesCpf = NULL is never true, so the LiveData then
    // always carries null.
    if (desCpf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desCpf);
    }
    // The query reruns each time TAB_USUARIOS is reported changed; false means it is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"TAB_USUARIOS"}, false, new Callable<UsuarioModel>() {
      @Override
      public UsuarioModel call() throws Exception {
        // The statement is shared by every rerun of call(), so it keeps the single argument bound
        // above for the life of the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so a missing column throws
          // instead of returning wrong data.
          final int _cursorIndexOfCodUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodUsuario");
          final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
          final int _cursorIndexOfDesNome = CursorUtil.getColumnIndexOrThrow(_cursor, "DesNome");
          final int _cursorIndexOfDesFantasia = CursorUtil.getColumnIndexOrThrow(_cursor, "DesFantasia");
          final int _cursorIndexOfDesRazaoSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "DesRazaoSocial");
          final int _cursorIndexOfDesPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "DesPlaca");
          final int _cursorIndexOfDesDdd = CursorUtil.getColumnIndexOrThrow(_cursor, "DesDdd");
          final int _cursorIndexOfDesTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "DesTelefone");
          final UsuarioModel _result;
          // Only the first row is read; if the cursor is empty, the result is null rather than an
          // empty model.
          if(_cursor.moveToFirst()) {
            _result = new UsuarioModel();
            final long _tmpCodUsuario;
            // CodUsuario is read with getLong and no NULL check, so a NULL in that column comes
            // back as 0.
            _tmpCodUsuario = _cursor.getLong(_cursorIndexOfCodUsuario);
            _result.setCodUsuario(_tmpCodUsuario);
            final String _tmpDesCpf;
            if (_cursor.isNull(_cursorIndexOfDesCpf)) {
              _tmpDesCpf = null;
            } else {
              _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
            }
            _result.setDesCpf(_tmpDesCpf);
            final String _tmpDesNome;
            if (_cursor.isNull(_cursorIndexOfDesNome)) {
              _tmpDesNome = null;
            } else {
              _tmpDesNome = _cursor.getString(_cursorIndexOfDesNome);
            }
            _result.setDesNome(_tmpDesNome);
            final String _tmpDesFantasia;
            if (_cursor.isNull(_cursorIndexOfDesFantasia)) {
              _tmpDesFantasia = null;
            } else {
              _tmpDesFantasia = _cursor.getString(_cursorIndexOfDesFantasia);
            }
            _result.setDesFantasia(_tmpDesFantasia);
            final String _tmpDesRazaoSocial;
            if (_cursor.isNull(_cursorIndexOfDesRazaoSocial)) {
              _tmpDesRazaoSocial = null;
            } else {
              _tmpDesRazaoSocial = _cursor.getString(_cursorIndexOfDesRazaoSocial);
            }
            _result.setDesRazaoSocial(_tmpDesRazaoSocial);
            final String _tmpDesPlaca;
            if (_cursor.isNull(_cursorIndexOfDesPlaca)) {
              _tmpDesPlaca = null;
            } else {
              _tmpDesPlaca = _cursor.getString(_cursorIndexOfDesPlaca);
            }
            _result.setDesPlaca(_tmpDesPlaca);
            final String _tmpDesDdd;
            if (_cursor.isNull(_cursorIndexOfDesDdd)) {
              _tmpDesDdd = null;
            } else {
              _tmpDesDdd = _cursor.getString(_cursorIndexOfDesDdd);
            }
            _result.setDesDdd(_tmpDesDdd);
            final String _tmpDesTelefone;
            if (_cursor.isNull(_cursorIndexOfDesTelefone)) {
              _tmpDesTelefone = null;
            } else {
              _tmpDesTelefone = _cursor.getString(_cursorIndexOfDesTelefone);
            }
            _result.setDesTelefone(_tmpDesTelefone);
          } else {
            // No row matched, so observers receive null and must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping throws, so a rerun does not
          // leak it.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, since every
      // rerun of call() still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the row that comes first in descending order of the table's first column, or null when
  // the table is empty, and updates on every change to TAB_USUARIOS.
  @Override
  public LiveData<UsuarioModel> GetUsuarioLogadoDAO() {
    // LIMIT(1) keeps at most one row, and the statement has no placeholders, so zero arguments are
    // acquired.
    final String _sql = "SELECT * FROM TAB_USUARIOS ORDER BY 1 DESC LIMIT(1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"TAB_USUARIOS"}, false, new Callable<UsuarioModel>() {
      @Override
      public UsuarioModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCodUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodUsuario");
          final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
          final int _cursorIndexOfDesNome = CursorUtil.getColumnIndexOrThrow(_cursor, "DesNome");
          final int _cursorIndexOfDesFantasia = CursorUtil.getColumnIndexOrThrow(_cursor, "DesFantasia");
          final int _cursorIndexOfDesRazaoSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "DesRazaoSocial");
          final int _cursorIndexOfDesPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "DesPlaca");
          final int _cursorIndexOfDesDdd = CursorUtil.getColumnIndexOrThrow(_cursor, "DesDdd");
          final int _cursorIndexOfDesTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "DesTelefone");
          final UsuarioModel _result;
          if(_cursor.moveToFirst()) {
            _result = new UsuarioModel();
            final long _tmpCodUsuario;
            _tmpCodUsuario = _cursor.getLong(_cursorIndexOfCodUsuario);
            _result.setCodUsuario(_tmpCodUsuario);
            final String _tmpDesCpf;
            if (_cursor.isNull(_cursorIndexOfDesCpf)) {
              _tmpDesCpf = null;
            } else {
              _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
            }
            _result.setDesCpf(_tmpDesCpf);
            final String _tmpDesNome;
            if (_cursor.isNull(_cursorIndexOfDesNome)) {
              _tmpDesNome = null;
            } else {
              _tmpDesNome = _cursor.getString(_cursorIndexOfDesNome);
            }
            _result.setDesNome(_tmpDesNome);
            final String _tmpDesFantasia;
            if (_cursor.isNull(_cursorIndexOfDesFantasia)) {
              _tmpDesFantasia = null;
            } else {
              _tmpDesFantasia = _cursor.getString(_cursorIndexOfDesFantasia);
            }
            _result.setDesFantasia(_tmpDesFantasia);
            final String _tmpDesRazaoSocial;
            if (_cursor.isNull(_cursorIndexOfDesRazaoSocial)) {
              _tmpDesRazaoSocial = null;
            } else {
              _tmpDesRazaoSocial = _cursor.getString(_cursorIndexOfDesRazaoSocial);
            }
            _result.setDesRazaoSocial(_tmpDesRazaoSocial);
            final String _tmpDesPlaca;
            if (_cursor.isNull(_cursorIndexOfDesPlaca)) {
              _tmpDesPlaca = null;
            } else {
              _tmpDesPlaca = _cursor.getString(_cursorIndexOfDesPlaca);
            }
            _result.setDesPlaca(_tmpDesPlaca);
            final String _tmpDesDdd;
            if (_cursor.isNull(_cursorIndexOfDesDdd)) {
              _tmpDesDdd = null;
            } else {
              _tmpDesDdd = _cursor.getString(_cursorIndexOfDesDdd);
            }
            _result.setDesDdd(_tmpDesDdd);
            final String _tmpDesTelefone;
            if (_cursor.isNull(_cursorIndexOfDesTelefone)) {
              _tmpDesTelefone = null;
            } else {
              _tmpDesTelefone = _cursor.getString(_cursorIndexOfDesTelefone);
            }
            _result.setDesTelefone(_tmpDesTelefone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query and mapping as GetUsuarioLogadoDAO, but each call creates its own
  // statement and its own LiveData.
  @Override
  public LiveData<UsuarioModel> GetUltimoUsuarioLogado() {
    // With rows whose first column holds 3, 9 and 5, the descending order puts 9 first, so the row
    // holding 9 is returned.
    final String _sql = "SELECT * FROM TAB_USUARIOS ORDER BY 1 DESC LIMIT(1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"TAB_USUARIOS"}, false, new Callable<UsuarioModel>() {
      @Override
      public UsuarioModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCodUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodUsuario");
          final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
          final int _cursorIndexOfDesNome = CursorUtil.getColumnIndexOrThrow(_cursor, "DesNome");
          final int _cursorIndexOfDesFantasia = CursorUtil.getColumnIndexOrThrow(_cursor, "DesFantasia");
          final int _cursorIndexOfDesRazaoSocial = CursorUtil.getColumnIndexOrThrow(_cursor, "DesRazaoSocial");
          final int _cursorIndexOfDesPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "DesPlaca");
          final int _cursorIndexOfDesDdd = CursorUtil.getColumnIndexOrThrow(_cursor, "DesDdd");
          final int _cursorIndexOfDesTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "DesTelefone");
          final UsuarioModel _result;
          if(_cursor.moveToFirst()) {
            _result = new UsuarioModel();
            final long _tmpCodUsuario;
            _tmpCodUsuario = _cursor.getLong(_cursorIndexOfCodUsuario);
            _result.setCodUsuario(_tmpCodUsuario);
            final String _tmpDesCpf;
            if (_cursor.isNull(_cursorIndexOfDesCpf)) {
              _tmpDesCpf = null;
            } else {
              _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
            }
            _result.setDesCpf(_tmpDesCpf);
            final String _tmpDesNome;
            if (_cursor.isNull(_cursorIndexOfDesNome)) {
              _tmpDesNome = null;
            } else {
              _tmpDesNome = _cursor.getString(_cursorIndexOfDesNome);
            }
            _result.setDesNome(_tmpDesNome);
            final String _tmpDesFantasia;
            if (_cursor.isNull(_cursorIndexOfDesFantasia)) {
              _tmpDesFantasia = null;
            } else {
              _tmpDesFantasia = _cursor.getString(_cursorIndexOfDesFantasia);
            }
            _result.setDesFantasia(_tmpDesFantasia);
            final String _tmpDesRazaoSocial;
            if (_cursor.isNull(_cursorIndexOfDesRazaoSocial)) {
              _tmpDesRazaoSocial = null;
            } else {
              _tmpDesRazaoSocial = _cursor.getString(_cursorIndexOfDesRazaoSocial);
            }
            _result.setDesRazaoSocial(_tmpDesRazaoSocial);
            final String _tmpDesPlaca;
            if (_cursor.isNull(_cursorIndexOfDesPlaca)) {
              _tmpDesPlaca = null;
            } else {
              _tmpDesPlaca = _cursor.getString(_cursorIndexOfDesPlaca);
            }
            _result.setDesPlaca(_tmpDesPlaca);
            final String _tmpDesDdd;
            if (_cursor.isNull(_cursorIndexOfDesDdd)) {
              _tmpDesDdd = null;
            } else {
              _tmpDesDdd = _cursor.getString(_cursorIndexOfDesDdd);
            }
            _result.setDesDdd(_tmpDesDdd);
            final String _tmpDesTelefone;
            if (_cursor.isNull(_cursorIndexOfDesTelefone)) {
              _tmpDesTelefone = null;
            } else {
              _tmpDesTelefone = _cursor.getString(_cursorIndexOfDesTelefone);
            }
            _result.setDesTelefone(_tmpDesTelefone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO depends on no type converters, because every column maps directly to a
  // long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
