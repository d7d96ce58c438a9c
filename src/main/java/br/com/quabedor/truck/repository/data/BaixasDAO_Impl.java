/*
 * Persists and reads TAB_BAIXAS records, each holding entry and exit dates, entry and exit
 * coordinates, and text fields for return, version, status and type. Dates cross the database as
 * Long values through DateConverter, both when binding and when reading. A row appears in
 * GetListaBaixasNaoEnviadas for as long as its IsStatus is NULL. AtualizarStatusBaixa with a
 * non-null status takes the row out of that list, and with null puts it back.
 * GetUltimaBaixaExecutada offers the row with the highest CodBaixa as LiveData that refreshes on
 * every change to the table.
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

import br.com.quabedor.truck.helper.DateConverter;
import br.com.quabedor.truck.model.BaixasModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaixasDAO_Impl implements BaixasDAO {
  // Database that every statement and transaction here runs against; it also supplies the
  // invalidation tracker behind the LiveData query.
  private final RoomDatabase __db;

  // Insert-or-replace statement for a full row, reused across calls; a CodBaixa that already
  // exists has all thirteen columns overwritten.
  private final EntityInsertionAdapter<BaixasModel> __insertionAdapterOfBaixasModel;

  // Converts Date fields to Long timestamps for binding and back when reading; both directions go
  // through this one instance so stored and read values match.
  private final DateConverter __dateConverter = new DateConverter();

  // One compiled UPDATE shared across calls; every acquire must be paired with a release, as
  // AtualizarStatusBaixa does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfAtualizarStatusBaixa;

  public BaixasDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaixasModel = new EntityInsertionAdapter<BaixasModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 13 used below; adding a column means
        // changing this list and every index after it.
        return "INSERT OR REPLACE INTO `TAB_BAIXAS` (`CodBaixa`,`DesCpf`,`CodItinerario`,`DatEntrada`,`DatSaida`,`VlrLatitudeEntrada`,`VlrLongitudeEntrada`,`VlrLatitudeSaida`,`VlrLongitudeSaida`,`DesRetorno`,`DesVersao`,`IsStatus`,`DesTipo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaixasModel value) {
        // Each nullable getter is tested first because bindLong and bindDouble take primitives,
        // and unboxing a null would throw; null fields become SQL NULL, so a null CodBaixa lets
        // SQLite assign the key if that column is the integer primary key.
        if (value.getCodBaixa() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCodBaixa());
        }
        if (value.getDesCpf() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesCpf());
        }
        if (value.getCodItinerario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCodItinerario());
        }
        final Long _tmp;
        // The converted value is tested, not the Date, so whatever DateConverter returns for the
        // date decides between NULL and a number.
        _tmp = __dateConverter.toTimestamp(value.getDatEntrada());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(value.getDatSaida());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getVlrLatitudeEntrada() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getVlrLatitudeEntrada());
        }
        if (value.getVlrLongitudeEntrada() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getVlrLongitudeEntrada());
        }
        if (value.getVlrLatitudeSaida() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getVlrLatitudeSaida());
        }
        if (value.getVlrLongitudeSaida() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getVlrLongitudeSaida());
        }
        if (value.getDesRetorno() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDesRetorno());
        }
        if (value.getDesVersao() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDesVersao());
        }
        if (value.getIsStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsStatus());
        }
        if (value.getDesTipo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDesTipo());
        }
      }
    };
    this.__preparedStmtOfAtualizarStatusBaixa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TAB_BAIXAS SET IsStatus = ? WHERE CodBaixa = ?";
        return _query;
      }
    };
  }

  // Returns the row id SQLite reports for the inserted row, read inside the same transaction
  // before it commits; with INSERT OR REPLACE an existing CodBaixa is replaced, so the id is that
  // of the new row.
  @Override
  public long AddBaixasRepository(BaixasModel baixas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBaixasModel.insertAndReturnId(baixas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void AtualizarStatusBaixa(String status, long codBaixa) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens; binding does not touch the table, so only
    // executeUpdateDelete needs to run inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfAtualizarStatusBaixa.acquire();
    int _argIndex = 1;
    // A null status writes SQL NULL, which makes the row match IsStatus IS NULL again in
    // GetListaBaixasNaoEnviadas.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, codBaixa);
    __db.beginTransaction();
    try {
      // A codBaixa with no matching row updates nothing and raises no error; the affected-row
      // count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is handed back even when the update throws.
      __preparedStmtOfAtualizarStatusBaixa.release(_stmt);
    }
  }

  @Override
  public LiveData<BaixasModel> GetUltimaBaixaExecutada() {
    // The subquery picks the highest CodBaixa, so at most one row comes back; on an empty table
    // MAX is NULL, no row matches, and observers receive null.
    final String _sql = "SELECT * FROM TAB_BAIXAS WHERE CodBaixa = (SELECT MAX(CodBaixa) FROM TAB_BAIXAS)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing TAB_BAIXAS means any insert or status update through this database reruns the
    // query and pushes the newest row again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAB_BAIXAS"}, false, new Callable<BaixasModel>() {
      @Override
      public BaixasModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCodBaixa = CursorUtil.getColumnIndexOrThrow(_cursor, "CodBaixa");
          final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
          final int _cursorIndexOfCodItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodItinerario");
          final int _cursorIndexOfDatEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "DatEntrada");
          final int _cursorIndexOfDatSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "DatSaida");
          final int _cursorIndexOfVlrLatitudeEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitudeEntrada");
          final int _cursorIndexOfVlrLongitudeEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitudeEntrada");
          final int _cursorIndexOfVlrLatitudeSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitudeSaida");
          final int _cursorIndexOfVlrLongitudeSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitudeSaida");
          final int _cursorIndexOfDesRetorno = CursorUtil.getColumnIndexOrThrow(_cursor, "DesRetorno");
          final int _cursorIndexOfDesVersao = CursorUtil.getColumnIndexOrThrow(_cursor, "DesVersao");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStatus");
          final int _cursorIndexOfDesTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "DesTipo");
          final BaixasModel _result;
          if(_cursor.moveToFirst()) {
            _result = new BaixasModel();
            final Long _tmpCodBaixa;
            // Each column is checked with isNull before it is read, so a NULL reaches the model as
            // null rather than as whatever the primitive getter returns for it.
            if (_cursor.isNull(_cursorIndexOfCodBaixa)) {
              _tmpCodBaixa = null;
            } else {
              _tmpCodBaixa = _cursor.getLong(_cursorIndexOfCodBaixa);
            }
            _result.setCodBaixa(_tmpCodBaixa);
            final String _tmpDesCpf;
            if (_cursor.isNull(_cursorIndexOfDesCpf)) {
              _tmpDesCpf = null;
            } else {
              _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
            }
            _result.setDesCpf(_tmpDesCpf);
            final Integer _tmpCodItinerario;
            if (_cursor.isNull(_cursorIndexOfCodItinerario)) {
              _tmpCodItinerario = null;
            } else {
              _tmpCodItinerario = _cursor.getInt(_cursorIndexOfCodItinerario);
            }
            _result.setCodItinerario(_tmpCodItinerario);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDatEntrada)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDatEntrada);
            }
            final Date _tmpDatEntrada;
            // The raw Long, or null, goes back through DateConverter so the model gets a Date
            // built the same way it was stored.
            _tmpDatEntrada = __dateConverter.toDate(_tmp);
            _result.setDatEntrada(_tmpDatEntrada);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDatSaida)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDatSaida);
            }
            final Date _tmpDatSaida;
            _tmpDatSaida = __dateConverter.toDate(_tmp_1);
            _result.setDatSaida(_tmpDatSaida);
            final Double _tmpVlrLatitudeEntrada;
            if (_cursor.isNull(_cursorIndexOfVlrLatitudeEntrada)) {
              _tmpVlrLatitudeEntrada = null;
            } else {
              _tmpVlrLatitudeEntrada = _cursor.getDouble(_cursorIndexOfVlrLatitudeEntrada);
            }
            _result.setVlrLatitudeEntrada(_tmpVlrLatitudeEntrada);
            final Double _tmpVlrLongitudeEntrada;
            if (_cursor.isNull(_cursorIndexOfVlrLongitudeEntrada)) {
              _tmpVlrLongitudeEntrada = null;
            } else {
              _tmpVlrLongitudeEntrada = _cursor.getDouble(_cursorIndexOfVlrLongitudeEntrada);
            }
            _result.setVlrLongitudeEntrada(_tmpVlrLongitudeEntrada);
            final Double _tmpVlrLatitudeSaida;
            if (_cursor.isNull(_cursorIndexOfVlrLatitudeSaida)) {
              _tmpVlrLatitudeSaida = null;
            } else {
              _tmpVlrLatitudeSaida = _cursor.getDouble(_cursorIndexOfVlrLatitudeSaida);
            }
            _result.setVlrLatitudeSaida(_tmpVlrLatitudeSaida);
            final Double _tmpVlrLongitudeSaida;
            if (_cursor.isNull(_cursorIndexOfVlrLongitudeSaida)) {
              _tmpVlrLongitudeSaida = null;
            } else {
              _tmpVlrLongitudeSaida = _cursor.getDouble(_cursorIndexOfVlrLongitudeSaida);
            }
            _result.setVlrLongitudeSaida(_tmpVlrLongitudeSaida);
            final String _tmpDesRetorno;
            if (_cursor.isNull(_cursorIndexOfDesRetorno)) {
              _tmpDesRetorno = null;
            } else {
              _tmpDesRetorno = _cursor.getString(_cursorIndexOfDesRetorno);
            }
            _result.setDesRetorno(_tmpDesRetorno);
            final String _tmpDesVersao;
            if (_cursor.isNull(_cursorIndexOfDesVersao)) {
              _tmpDesVersao = null;
            } else {
              _tmpDesVersao = _cursor.getString(_cursorIndexOfDesVersao);
            }
            _result.setDesVersao(_tmpDesVersao);
            final String _tmpIsStatus;
            if (_cursor.isNull(_cursorIndexOfIsStatus)) {
              _tmpIsStatus = null;
            } else {
              _tmpIsStatus = _cursor.getString(_cursorIndexOfIsStatus);
            }
            _result.setIsStatus(_tmpIsStatus);
            final String _tmpDesTipo;
            if (_cursor.isNull(_cursorIndexOfDesTipo)) {
              _tmpDesTipo = null;
            } else {
              _tmpDesTipo = _cursor.getString(_cursorIndexOfDesTipo);
            }
            _result.setDesTipo(_tmpDesTipo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is finalized, since the LiveData keeps rerunning the same
      // query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs on the calling thread and returns a plain list; rows come in ascending order of the first
  // column, and the list is empty, not null, when no row has a NULL IsStatus.
  @Override
  public List<BaixasModel> GetListaBaixasNaoEnviadas() {
    final String _sql = "SELECT * FROM TAB_BAIXAS WHERE IsStatus IS NULL ORDER BY 1 ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query while a suspending transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the mapping does not depend
      // on the table's column order; a missing column throws at once.
      final int _cursorIndexOfCodBaixa = CursorUtil.getColumnIndexOrThrow(_cursor, "CodBaixa");
      final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
      final int _cursorIndexOfCodItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodItinerario");
      final int _cursorIndexOfDatEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "DatEntrada");
      final int _cursorIndexOfDatSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "DatSaida");
      final int _cursorIndexOfVlrLatitudeEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitudeEntrada");
      final int _cursorIndexOfVlrLongitudeEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitudeEntrada");
      final int _cursorIndexOfVlrLatitudeSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitudeSaida");
      final int _cursorIndexOfVlrLongitudeSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitudeSaida");
      final int _cursorIndexOfDesRetorno = CursorUtil.getColumnIndexOrThrow(_cursor, "DesRetorno");
      final int _cursorIndexOfDesVersao = CursorUtil.getColumnIndexOrThrow(_cursor, "DesVersao");
      final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "IsStatus");
      final int _cursorIndexOfDesTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "DesTipo");
      // Sized to the row count so the list does not need to grow while it is filled.
      final List<BaixasModel> _result = new ArrayList<BaixasModel>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and does not run
      // at all on an empty cursor.
      while(_cursor.moveToNext()) {
        final BaixasModel _item;
        _item = new BaixasModel();
        final Long _tmpCodBaixa;
        if (_cursor.isNull(_cursorIndexOfCodBaixa)) {
          _tmpCodBaixa = null;
        } else {
          _tmpCodBaixa = _cursor.getLong(_cursorIndexOfCodBaixa);
        }
        _item.setCodBaixa(_tmpCodBaixa);
        final String _tmpDesCpf;
        if (_cursor.isNull(_cursorIndexOfDesCpf)) {
          _tmpDesCpf = null;
        } else {
          _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
        }
        _item.setDesCpf(_tmpDesCpf);
        final Integer _tmpCodItinerario;
        if (_cursor.isNull(_cursorIndexOfCodItinerario)) {
          _tmpCodItinerario = null;
        } else {
          _tmpCodItinerario = _cursor.getInt(_cursorIndexOfCodItinerario);
        }
        _item.setCodItinerario(_tmpCodItinerario);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatEntrada)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatEntrada);
        }
        final Date _tmpDatEntrada;
        _tmpDatEntrada = __dateConverter.toDate(_tmp);
        _item.setDatEntrada(_tmpDatEntrada);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatSaida)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatSaida);
        }
        final Date _tmpDatSaida;
        _tmpDatSaida = __dateConverter.toDate(_tmp_1);
        _item.setDatSaida(_tmpDatSaida);
        final Double _tmpVlrLatitudeEntrada;
        if (_cursor.isNull(_cursorIndexOfVlrLatitudeEntrada)) {
          _tmpVlrLatitudeEntrada = null;
        } else {
          _tmpVlrLatitudeEntrada = _cursor.getDouble(_cursorIndexOfVlrLatitudeEntrada);
        }
        _item.setVlrLatitudeEntrada(_tmpVlrLatitudeEntrada);
        final Double _tmpVlrLongitudeEntrada;
        if (_cursor.isNull(_cursorIndexOfVlrLongitudeEntrada)) {
          _tmpVlrLongitudeEntrada = null;
        } else {
          _tmpVlrLongitudeEntrada = _cursor.getDouble(_cursorIndexOfVlrLongitudeEntrada);
        }
        _item.setVlrLongitudeEntrada(_tmpVlrLongitudeEntrada);
        final Double _tmpVlrLatitudeSaida;
        if (_cursor.isNull(_cursorIndexOfVlrLatitudeSaida)) {
          _tmpVlrLatitudeSaida = null;
        } else {
          _tmpVlrLatitudeSaida = _cursor.getDouble(_cursorIndexOfVlrLatitudeSaida);
        }
        _item.setVlrLatitudeSaida(_tmpVlrLatitudeSaida);
        final Double _tmpVlrLongitudeSaida;
        if (_cursor.isNull(_cursorIndexOfVlrLongitudeSaida)) {
          _tmpVlrLongitudeSaida = null;
        } else {
          _tmpVlrLongitudeSaida = _cursor.getDouble(_cursorIndexOfVlrLongitudeSaida);
        }
        _item.setVlrLongitudeSaida(_tmpVlrLongitudeSaida);
        final String _tmpDesRetorno;
        if (_cursor.isNull(_cursorIndexOfDesRetorno)) {
          _tmpDesRetorno = null;
        } else {
          _tmpDesRetorno = _cursor.getString(_cursorIndexOfDesRetorno);
        }
        _item.setDesRetorno(_tmpDesRetorno);
        final String _tmpDesVersao;
        if (_cursor.isNull(_cursorIndexOfDesVersao)) {
          _tmpDesVersao = null;
        } else {
          _tmpDesVersao = _cursor.getString(_cursorIndexOfDesVersao);
        }
        _item.setDesVersao(_tmpDesVersao);
        final String _tmpIsStatus;
        if (_cursor.isNull(_cursorIndexOfIsStatus)) {
          _tmpIsStatus = null;
        } else {
          _tmpIsStatus = _cursor.getString(_cursorIndexOfIsStatus);
        }
        _item.setIsStatus(_tmpIsStatus);
        final String _tmpDesTipo;
        if (_cursor.isNull(_cursorIndexOfDesTipo)) {
          _tmpDesTipo = null;
        } else {
          _tmpDesTipo = _cursor.getString(_cursorIndexOfDesTipo);
        }
        _item.setDesTipo(_tmpDesTipo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single call, so it goes back to the pool as soon as the cursor is
      // closed, unlike the LiveData query.
      _statement.release();
    }
  }

  // Returns an empty list: no converter classes are named here, even though DateConverter is used
  // directly through its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
