/*
 * Stores and loads EntregasModel rows in the SQLite table TAB_ENTREGAS through Room, implementing
 * the EntregasDAO interface. Writes go through an insertion adapter, an update adapter, or one of
 * six shared statements keyed by CodItinerario or DesCpf. Each of those binds its parameters, runs
 * inside a database transaction and then gives its statement back for reuse. Reads either run at
 * once on the calling thread and return one model or a count, or return LiveData whose query runs
 * again whenever TAB_ENTREGAS changes. One DateConverter turns each Date into a Long timestamp on
 * the way in and back into a Date on the way out, so the two date columns hold that Long or NULL.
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

import br.com.quabedor.truck.helper.DateConverter;
import br.com.quabedor.truck.model.EntregasModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works against the one RoomDatabase handed to the constructor. The adapters, the
 * shared statements and the date converter live as long as this object and are shared by all
 * callers of it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EntregasDAO_Impl implements EntregasDAO {
  // Database that owns every transaction, statement, cursor and invalidation tracker used below;
  // all queries and writes in this class go through it.
  private final RoomDatabase __db;

  // Used only by AddEntregasRepository; supplies the INSERT OR REPLACE text and binds all fifteen
  // columns of one model.
  private final EntityInsertionAdapter<EntregasModel> __insertionAdapterOfEntregasModel;

  // Shared by both adapters, by the date-updating methods and by every cursor-to-model mapping, so
  // a change to how dates are encoded affects storage and reading at the same time.
  private final DateConverter __dateConverter = new DateConverter();

  // Used only by UpdEntregasRepository; rewrites every column of the row whose CodEntrega matches
  // the model's own CodEntrega.
  private final EntityDeletionOrUpdateAdapter<EntregasModel> __updateAdapterOfEntregasModel;

  // This and the five statements below each hold one fixed SQL text that is compiled once and
  // handed out by acquire(); every caller must pair acquire() with release(), or later calls
  // cannot reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdEntradaPontoDAO;

  // Backs DelEntregasRepository, which removes every row for one DesCpf.
  private final SharedSQLiteStatement __preparedStmtOfDelEntregasRepository;

  // Backs UpdDataEntradaSaidaDAO, which sets both dates at once for one itinerary.
  private final SharedSQLiteStatement __preparedStmtOfUpdDataEntradaSaidaDAO;

  // Backs UpdDataLimpaEntradaSaidaDAO, which clears both dates for one itinerary.
  private final SharedSQLiteStatement __preparedStmtOfUpdDataLimpaEntradaSaidaDAO;

  private final SharedSQLiteStatement __preparedStmtOfUpdDataEntradaDAO;

  private final SharedSQLiteStatement __preparedStmtOfUpdDataSaidaDAO;

  // Only creates the adapter and statement objects with their SQL text; no statement is run
  // against the database while the object is being built.
  public EntregasDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntregasModel = new EntityInsertionAdapter<EntregasModel>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a CodEntrega of 0 into NULL, so a model whose key was never set does not
        // store 0 as its key; any other key is written as given, and OR REPLACE makes a row that
        // clashes on a unique column be replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `TAB_ENTREGAS` (`CodEntrega`,`CodRota`,`CodItinerario`,`DesDocVenda`,`DesCliente`,`DesLogradouro`,`DesZona`,`DesUf`,`VlrOrdem`,`DatEntrada`,`DatSaida`,`DesCpf`,`VlrLatitude`,`VlrLongitude`,`VlrRaio`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntregasModel value) {
        // CodEntrega comes from a primitive getter and is bound with no null check; a model that
        // was never given a key therefore binds 0, which the nullif above handles.
        stmt.bindLong(1, value.getCodEntrega());
        // Each boxed or String field is checked for null first, because the bind calls take
        // primitives or non-null strings; a null field is stored as SQL NULL.
        if (value.getCodRota() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodRota());
        }
        if (value.getCodItinerario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCodItinerario());
        }
        if (value.getDesDocVenda() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesDocVenda());
        }
        if (value.getDesCliente() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesCliente());
        }
        if (value.getDesLogradouro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesLogradouro());
        }
        if (value.getDesZona() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesZona());
        }
        if (value.getDesUf() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesUf());
        }
        if (value.getVlrOrdem() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVlrOrdem());
        }
        // The converter may return null, for example when the model has no entry date, and that
        // case becomes a NULL column instead of a number.
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getDatEntrada());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(value.getDatSaida());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getDesCpf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDesCpf());
        }
        // Latitude, longitude and radius are primitives, so they are always written as values and
        // never as NULL.
        stmt.bindDouble(13, value.getVlrLatitude());
        stmt.bindDouble(14, value.getVlrLongitude());
        stmt.bindLong(15, value.getVlrRaio());
      }
    };
    this.__updateAdapterOfEntregasModel = new EntityDeletionOrUpdateAdapter<EntregasModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and stop the statement; because
        // UpdEntregasRepository wraps the call in a transaction, that exception also ends the
        // transaction without marking it successful, so nothing is kept.
        return "UPDATE OR ABORT `TAB_ENTREGAS` SET `CodEntrega` = ?,`CodRota` = ?,`CodItinerario` = ?,`DesDocVenda` = ?,`DesCliente` = ?,`DesLogradouro` = ?,`DesZona` = ?,`DesUf` = ?,`VlrOrdem` = ?,`DatEntrada` = ?,`DatSaida` = ?,`DesCpf` = ?,`VlrLatitude` = ?,`VlrLongitude` = ?,`VlrRaio` = ? WHERE `CodEntrega` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntregasModel value) {
        // Parameters 1 to 15 follow the SET list in the same order as the insert adapter, so the
        // two bind methods must be changed together if a column is added or moved.
        stmt.bindLong(1, value.getCodEntrega());
        if (value.getCodRota() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCodRota());
        }
        if (value.getCodItinerario() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCodItinerario());
        }
        if (value.getDesDocVenda() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesDocVenda());
        }
        if (value.getDesCliente() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDesCliente());
        }
        if (value.getDesLogradouro() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDesLogradouro());
        }
        if (value.getDesZona() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesZona());
        }
        if (value.getDesUf() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesUf());
        }
        if (value.getVlrOrdem() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVlrOrdem());
        }
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getDatEntrada());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(value.getDatSaida());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getDesCpf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDesCpf());
        }
        stmt.bindDouble(13, value.getVlrLatitude());
        stmt.bindDouble(14, value.getVlrLongitude());
        stmt.bindLong(15, value.getVlrRaio());
        // The sixteenth parameter feeds the WHERE clause with the same CodEntrega written in the
        // SET list, so the key of the row does not change; a model whose key matches no row
        // updates nothing.
        stmt.bindLong(16, value.getCodEntrega());
      }
    };
    this.__preparedStmtOfUpdEntradaPontoDAO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every row with the given itinerary, not just one delivery; for example, three
        // rows sharing itinerary 7 all get the same entry date.
        final String _query = "UPDATE TAB_ENTREGAS SET DatEntrada = ? WHERE CodItinerario = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelEntregasRepository = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound here matches no row, because comparing a column with NULL using = is never
        // true in SQL.
        final String _query = "DELETE FROM TAB_ENTREGAS WHERE DesCpf = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdDataEntradaSaidaDAO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each CASE receives the same timestamp twice, once for the test and once for the value,
        // so the column simply takes that timestamp or NULL: a converter result of 1000 gives
        // 1000, a null date gives NULL.
        final String _query = "UPDATE TAB_ENTREGAS SET DatEntrada = (CASE WHEN ? IS NULL THEN NULL ELSE ? END), DatSaida = (CASE WHEN ? IS NULL THEN NULL ELSE ? END)  WHERE CodItinerario = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdDataLimpaEntradaSaidaDAO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears both dates for the itinerary in one statement, leaving every other column as it
        // was.
        final String _query = "UPDATE TAB_ENTREGAS SET DatEntrada = NULL, DatSaida = NULL WHERE CodItinerario = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdDataEntradaDAO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same CASE pattern as the combined statement, but only DatEntrada is written and DatSaida
        // keeps its stored value.
        final String _query = "UPDATE TAB_ENTREGAS SET DatEntrada = (CASE WHEN ? IS NULL THEN NULL ELSE ? END) WHERE CodItinerario = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdDataSaidaDAO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the entry-date statement for DatSaida; DatEntrada is left untouched.
        final String _query = "UPDATE TAB_ENTREGAS SET DatSaida = (CASE WHEN ? IS NULL THEN NULL ELSE ? END) WHERE CodItinerario = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one model inside its own transaction; the row id chosen by SQLite is not
  // returned to the caller.
  @Override
  public void AddEntregasRepository(final EntregasModel entregasModel) {
    // Room check that the caller is not inside a suspending transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntregasModel.insert(entregasModel);
      // Must come before endTransaction; if insert throws, this line is skipped and endTransaction
      // in the finally block rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the model's CodEntrega; the number of changed rows is not
  // passed back to the caller.
  @Override
  public void UpdEntregasRepository(final EntregasModel entregasModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model through the update adapter and runs the UPDATE once; when no row
      // has that CodEntrega, zero rows change and no error is raised.
      __updateAdapterOfEntregasModel.handle(entregasModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one entry date onto every row of an itinerary; unlike UpdDataEntradaDAO it accepts a
  // boxed itinerary code and reports nothing back.
  @Override
  public void UpdEntradaPontoDAO(Integer codItinerario, Date dataEntrada) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the finally block below hands it back even when the
    // update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdEntradaPontoDAO.acquire();
    int _argIndex = 1;
    final Long _tmp;
    // The date goes to parameter 1 and the itinerary to parameter 2, matching the order of the
    // placeholders in the SQL text.
    _tmp = __dateConverter.toTimestamp(dataEntrada);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null itinerary is bound as NULL, and since CodItinerario = NULL is never true the update
    // then changes no rows.
    if (codItinerario == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, codItinerario);
    }
    // Binding happens before the transaction starts, so a failed conversion leaves no transaction
    // open; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement cannot be reused by another caller while
      // this transaction is still running.
      __preparedStmtOfUpdEntradaPontoDAO.release(_stmt);
    }
  }

  // Deletes all deliveries stored for one DesCpf; any LiveData built on TAB_ENTREGAS is notified
  // of the change through Room's invalidation tracker.
  @Override
  public void DelEntregasRepository(final String desCpf) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelEntregasRepository.acquire();
    int _argIndex = 1;
    // A null DesCpf is bound as NULL and therefore deletes nothing, not the rows whose DesCpf is
    // NULL.
    if (desCpf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, desCpf);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelEntregasRepository.release(_stmt);
    }
  }

  // Sets or clears both dates for every row of an itinerary and returns how many rows changed; for
  // example, two rows with itinerary 4 give a result of 2, and an unknown itinerary gives 0.
  @Override
  public int UpdDataEntradaSaidaDAO(Date dataEntrada, Date dataSaida, final int codItinerario) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdDataEntradaSaidaDAO.acquire();
    // The entry timestamp is bound to parameters 1 and 2 and the exit timestamp to 3 and 4,
    // because each CASE in the SQL reads its value twice; the itinerary is parameter 5.
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateConverter.toTimestamp(dataEntrada);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __dateConverter.toTimestamp(dataEntrada);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Long _tmp_2;
    _tmp_2 = __dateConverter.toTimestamp(dataSaida);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    final Long _tmp_3;
    _tmp_3 = __dateConverter.toTimestamp(dataSaida);
    if (_tmp_3 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_3);
    }
    _argIndex = 5;
    // The itinerary is a primitive int here, so it is always bound as a number and no null check
    // is needed.
    _stmt.bindLong(_argIndex, codItinerario);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the UPDATE changed; it is returned only
      // after the transaction has been marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdDataEntradaSaidaDAO.release(_stmt);
    }
  }

  // Clears DatEntrada and DatSaida for one itinerary and returns the number of rows changed, 0
  // when the itinerary has no rows.
  @Override
  public int UpdDataLimpaEntradaSaidaDAO(final int codItinerario) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdDataLimpaEntradaSaidaDAO.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, codItinerario);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdDataLimpaEntradaSaidaDAO.release(_stmt);
    }
  }

  // Sets or clears only the entry date for one itinerary and returns the changed-row count;
  // passing null clears the column.
  @Override
  public int UpdDataEntradaDAO(Date dataEntrada, final int codItinerario) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdDataEntradaDAO.acquire();
    // Parameters 1 and 2 receive the same timestamp for the CASE test and value; parameter 3 is
    // the itinerary.
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateConverter.toTimestamp(dataEntrada);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __dateConverter.toTimestamp(dataEntrada);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, codItinerario);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdDataEntradaDAO.release(_stmt);
    }
  }

  // Sets or clears only the exit date for one itinerary and returns the changed-row count; passing
  // null clears the column.
  @Override
  public int UpdDataSaidaDAO(Date dataSaida, final int codItinerario) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdDataSaidaDAO.acquire();
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __dateConverter.toTimestamp(dataSaida);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __dateConverter.toTimestamp(dataSaida);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, codItinerario);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdDataSaidaDAO.release(_stmt);
    }
  }

  // Returns live data for every delivery of one DesCpf; the query is not run here but each time
  // the LiveData is active and TAB_ENTREGAS has changed.
  @Override
  public LiveData<List<EntregasModel>> GetEntregasRepository(final String desCpf) {
    // ORDER BY 1 sorts by the first column of the table as SELECT * returns it, in ascending
    // order.
    final String _sql = "SELECT * FROM TAB_ENTREGAS WHERE DesCpf = ? ORDER BY 1 ASC";
    // Reserves a query object with room for one bound argument; it is bound once here and reused
    // for every rerun of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null DesCpf matches no row, so the LiveData then delivers an empty list rather than null.
    if (desCpf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desCpf);
    }
    // Room watches the TAB_ENTREGAS table name and calls the Callable again after any committed
    // write to it; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAB_ENTREGAS"}, false, new Callable<List<EntregasModel>>() {
      @Override
      public List<EntregasModel> call() throws Exception {
        // Runs the bound query each time the Callable is called; the cursor belongs to this call
        // and is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, and a missing column throws, so
          // the mapping does not depend on the table's column order.
          final int _cursorIndexOfCodEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "CodEntrega");
          final int _cursorIndexOfCodRota = CursorUtil.getColumnIndexOrThrow(_cursor, "CodRota");
          final int _cursorIndexOfCodItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodItinerario");
          final int _cursorIndexOfDesDocVenda = CursorUtil.getColumnIndexOrThrow(_cursor, "DesDocVenda");
          final int _cursorIndexOfDesCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCliente");
          final int _cursorIndexOfDesLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "DesLogradouro");
          final int _cursorIndexOfDesZona = CursorUtil.getColumnIndexOrThrow(_cursor, "DesZona");
          final int _cursorIndexOfDesUf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesUf");
          final int _cursorIndexOfVlrOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrOrdem");
          final int _cursorIndexOfDatEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "DatEntrada");
          final int _cursorIndexOfDatSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "DatSaida");
          final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
          final int _cursorIndexOfVlrLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitude");
          final int _cursorIndexOfVlrLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitude");
          final int _cursorIndexOfVlrRaio = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrRaio");
          // The list is sized from the cursor's row count, and an empty result yields an empty
          // list.
          final List<EntregasModel> _result = new ArrayList<EntregasModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntregasModel _item;
            _item = new EntregasModel();
            final long _tmpCodEntrega;
            // Key, latitude, longitude and radius are read without a null check, matching the
            // primitive setters on the model.
            _tmpCodEntrega = _cursor.getLong(_cursorIndexOfCodEntrega);
            _item.setCodEntrega(_tmpCodEntrega);
            final Integer _tmpCodRota;
            // Nullable columns are tested with isNull first, because getInt on a NULL column
            // cannot be told apart from a stored 0.
            if (_cursor.isNull(_cursorIndexOfCodRota)) {
              _tmpCodRota = null;
            } else {
              _tmpCodRota = _cursor.getInt(_cursorIndexOfCodRota);
            }
            _item.setCodRota(_tmpCodRota);
            final Integer _tmpCodItinerario;
            if (_cursor.isNull(_cursorIndexOfCodItinerario)) {
              _tmpCodItinerario = null;
            } else {
              _tmpCodItinerario = _cursor.getInt(_cursorIndexOfCodItinerario);
            }
            _item.setCodItinerario(_tmpCodItinerario);
            final String _tmpDesDocVenda;
            if (_cursor.isNull(_cursorIndexOfDesDocVenda)) {
              _tmpDesDocVenda = null;
            } else {
              _tmpDesDocVenda = _cursor.getString(_cursorIndexOfDesDocVenda);
            }
            _item.setDesDocVenda(_tmpDesDocVenda);
            final String _tmpDesCliente;
            if (_cursor.isNull(_cursorIndexOfDesCliente)) {
              _tmpDesCliente = null;
            } else {
              _tmpDesCliente = _cursor.getString(_cursorIndexOfDesCliente);
            }
            _item.setDesCliente(_tmpDesCliente);
            final String _tmpDesLogradouro;
            if (_cursor.isNull(_cursorIndexOfDesLogradouro)) {
              _tmpDesLogradouro = null;
            } else {
              _tmpDesLogradouro = _cursor.getString(_cursorIndexOfDesLogradouro);
            }
            _item.setDesLogradouro(_tmpDesLogradouro);
            final String _tmpDesZona;
            if (_cursor.isNull(_cursorIndexOfDesZona)) {
              _tmpDesZona = null;
            } else {
              _tmpDesZona = _cursor.getString(_cursorIndexOfDesZona);
            }
            _item.setDesZona(_tmpDesZona);
            final String _tmpDesUf;
            if (_cursor.isNull(_cursorIndexOfDesUf)) {
              _tmpDesUf = null;
            } else {
              _tmpDesUf = _cursor.getString(_cursorIndexOfDesUf);
            }
            _item.setDesUf(_tmpDesUf);
            // VlrOrdem is written with bindLong but read back as a short.
            final Short _tmpVlrOrdem;
            if (_cursor.isNull(_cursorIndexOfVlrOrdem)) {
              _tmpVlrOrdem = null;
            } else {
              _tmpVlrOrdem = _cursor.getShort(_cursorIndexOfVlrOrdem);
            }
            _item.setVlrOrdem(_tmpVlrOrdem);
            // The raw Long, or null when the column is NULL, goes through the same converter used
            // for writing, so a stored NULL becomes a null Date.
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
            final String _tmpDesCpf;
            if (_cursor.isNull(_cursorIndexOfDesCpf)) {
              _tmpDesCpf = null;
            } else {
              _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
            }
            _item.setDesCpf(_tmpDesCpf);
            final double _tmpVlrLatitude;
            _tmpVlrLatitude = _cursor.getDouble(_cursorIndexOfVlrLatitude);
            _item.setVlrLatitude(_tmpVlrLatitude);
            final double _tmpVlrLongitude;
            _tmpVlrLongitude = _cursor.getDouble(_cursorIndexOfVlrLongitude);
            _item.setVlrLongitude(_tmpVlrLongitude);
            final long _tmpVlrRaio;
            _tmpVlrRaio = _cursor.getLong(_cursorIndexOfVlrRaio);
            _item.setVlrRaio(_tmpVlrRaio);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing here, inside the Callable, frees the cursor after every rerun while the
          // statement itself stays bound for the next one.
          _cursor.close();
        }
      }

      // The statement is shared by all reruns, so it can only be released once the Callable itself
      // is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs at once on the calling thread and returns one delivery that has neither date set, or null
  // when every row has at least one date.
  @Override
  public EntregasModel GetEntradasDataEntradaSaidaNull() {
    // There is no ORDER BY, so when several rows have both dates NULL, which one LIMIT 1 returns
    // is left to SQLite.
    final String _sql = "SELECT * FROM TAB_ENTREGAS WHERE DatEntrada IS NULL AND DatSaida IS NULL LIMIT 1";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Synchronous query; unlike the LiveData methods, the blocking check above runs before it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCodEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "CodEntrega");
      final int _cursorIndexOfCodRota = CursorUtil.getColumnIndexOrThrow(_cursor, "CodRota");
      final int _cursorIndexOfCodItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodItinerario");
      final int _cursorIndexOfDesDocVenda = CursorUtil.getColumnIndexOrThrow(_cursor, "DesDocVenda");
      final int _cursorIndexOfDesCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCliente");
      final int _cursorIndexOfDesLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "DesLogradouro");
      final int _cursorIndexOfDesZona = CursorUtil.getColumnIndexOrThrow(_cursor, "DesZona");
      final int _cursorIndexOfDesUf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesUf");
      final int _cursorIndexOfVlrOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrOrdem");
      final int _cursorIndexOfDatEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "DatEntrada");
      final int _cursorIndexOfDatSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "DatSaida");
      final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
      final int _cursorIndexOfVlrLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitude");
      final int _cursorIndexOfVlrLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitude");
      final int _cursorIndexOfVlrRaio = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrRaio");
      final EntregasModel _result;
      // moveToFirst is false for an empty result, which is how the method comes to return null
      // instead of an empty model.
      if(_cursor.moveToFirst()) {
        _result = new EntregasModel();
        final long _tmpCodEntrega;
        _tmpCodEntrega = _cursor.getLong(_cursorIndexOfCodEntrega);
        _result.setCodEntrega(_tmpCodEntrega);
        final Integer _tmpCodRota;
        if (_cursor.isNull(_cursorIndexOfCodRota)) {
          _tmpCodRota = null;
        } else {
          _tmpCodRota = _cursor.getInt(_cursorIndexOfCodRota);
        }
        _result.setCodRota(_tmpCodRota);
        final Integer _tmpCodItinerario;
        if (_cursor.isNull(_cursorIndexOfCodItinerario)) {
          _tmpCodItinerario = null;
        } else {
          _tmpCodItinerario = _cursor.getInt(_cursorIndexOfCodItinerario);
        }
        _result.setCodItinerario(_tmpCodItinerario);
        final String _tmpDesDocVenda;
        if (_cursor.isNull(_cursorIndexOfDesDocVenda)) {
          _tmpDesDocVenda = null;
        } else {
          _tmpDesDocVenda = _cursor.getString(_cursorIndexOfDesDocVenda);
        }
        _result.setDesDocVenda(_tmpDesDocVenda);
        final String _tmpDesCliente;
        if (_cursor.isNull(_cursorIndexOfDesCliente)) {
          _tmpDesCliente = null;
        } else {
          _tmpDesCliente = _cursor.getString(_cursorIndexOfDesCliente);
        }
        _result.setDesCliente(_tmpDesCliente);
        final String _tmpDesLogradouro;
        if (_cursor.isNull(_cursorIndexOfDesLogradouro)) {
          _tmpDesLogradouro = null;
        } else {
          _tmpDesLogradouro = _cursor.getString(_cursorIndexOfDesLogradouro);
        }
        _result.setDesLogradouro(_tmpDesLogradouro);
        final String _tmpDesZona;
        if (_cursor.isNull(_cursorIndexOfDesZona)) {
          _tmpDesZona = null;
        } else {
          _tmpDesZona = _cursor.getString(_cursorIndexOfDesZona);
        }
        _result.setDesZona(_tmpDesZona);
        final String _tmpDesUf;
        if (_cursor.isNull(_cursorIndexOfDesUf)) {
          _tmpDesUf = null;
        } else {
          _tmpDesUf = _cursor.getString(_cursorIndexOfDesUf);
        }
        _result.setDesUf(_tmpDesUf);
        final Short _tmpVlrOrdem;
        if (_cursor.isNull(_cursorIndexOfVlrOrdem)) {
          _tmpVlrOrdem = null;
        } else {
          _tmpVlrOrdem = _cursor.getShort(_cursorIndexOfVlrOrdem);
        }
        _result.setVlrOrdem(_tmpVlrOrdem);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatEntrada)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatEntrada);
        }
        final Date _tmpDatEntrada;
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
        final String _tmpDesCpf;
        if (_cursor.isNull(_cursorIndexOfDesCpf)) {
          _tmpDesCpf = null;
        } else {
          _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
        }
        _result.setDesCpf(_tmpDesCpf);
        final double _tmpVlrLatitude;
        _tmpVlrLatitude = _cursor.getDouble(_cursorIndexOfVlrLatitude);
        _result.setVlrLatitude(_tmpVlrLatitude);
        final double _tmpVlrLongitude;
        _tmpVlrLongitude = _cursor.getDouble(_cursorIndexOfVlrLongitude);
        _result.setVlrLongitude(_tmpVlrLongitude);
        final long _tmpVlrRaio;
        _tmpVlrRaio = _cursor.getLong(_cursorIndexOfVlrRaio);
        _result.setVlrRaio(_tmpVlrRaio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement, unlike the LiveData ones, is used only once.
      _statement.release();
    }
  }

  // Live data for the delivery with the smallest CodEntrega belonging to one DesCpf, or null when
  // that DesCpf has no rows.
  @Override
  public LiveData<EntregasModel> VerificaEntregaAnteriorDAO(final String desCpf) {
    // When the DesCpf has no rows, MIN returns NULL, the outer comparison with NULL matches
    // nothing, and the LiveData receives null; example: keys 12, 9 and 15 for one DesCpf give the
    // row with key 9.
    final String _sql = "SELECT * FROM TAB_ENTREGAS WHERE CodEntrega = (SELECT MIN(CodEntrega) FROM TAB_ENTREGAS WHERE DesCpf = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (desCpf == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, desCpf);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAB_ENTREGAS"}, false, new Callable<EntregasModel>() {
      @Override
      public EntregasModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCodEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "CodEntrega");
          final int _cursorIndexOfCodRota = CursorUtil.getColumnIndexOrThrow(_cursor, "CodRota");
          final int _cursorIndexOfCodItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodItinerario");
          final int _cursorIndexOfDesDocVenda = CursorUtil.getColumnIndexOrThrow(_cursor, "DesDocVenda");
          final int _cursorIndexOfDesCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCliente");
          final int _cursorIndexOfDesLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "DesLogradouro");
          final int _cursorIndexOfDesZona = CursorUtil.getColumnIndexOrThrow(_cursor, "DesZona");
          final int _cursorIndexOfDesUf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesUf");
          final int _cursorIndexOfVlrOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrOrdem");
          final int _cursorIndexOfDatEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "DatEntrada");
          final int _cursorIndexOfDatSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "DatSaida");
          final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
          final int _cursorIndexOfVlrLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitude");
          final int _cursorIndexOfVlrLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitude");
          final int _cursorIndexOfVlrRaio = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrRaio");
          final EntregasModel _result;
          // Same mapping as GetEntregasRepository, but only the first row is turned into a model,
          // and an empty cursor gives null.
          if(_cursor.moveToFirst()) {
            _result = new EntregasModel();
            final long _tmpCodEntrega;
            _tmpCodEntrega = _cursor.getLong(_cursorIndexOfCodEntrega);
            _result.setCodEntrega(_tmpCodEntrega);
            final Integer _tmpCodRota;
            if (_cursor.isNull(_cursorIndexOfCodRota)) {
              _tmpCodRota = null;
            } else {
              _tmpCodRota = _cursor.getInt(_cursorIndexOfCodRota);
            }
            _result.setCodRota(_tmpCodRota);
            final Integer _tmpCodItinerario;
            if (_cursor.isNull(_cursorIndexOfCodItinerario)) {
              _tmpCodItinerario = null;
            } else {
              _tmpCodItinerario = _cursor.getInt(_cursorIndexOfCodItinerario);
            }
            _result.setCodItinerario(_tmpCodItinerario);
            final String _tmpDesDocVenda;
            if (_cursor.isNull(_cursorIndexOfDesDocVenda)) {
              _tmpDesDocVenda = null;
            } else {
              _tmpDesDocVenda = _cursor.getString(_cursorIndexOfDesDocVenda);
            }
            _result.setDesDocVenda(_tmpDesDocVenda);
            final String _tmpDesCliente;
            if (_cursor.isNull(_cursorIndexOfDesCliente)) {
              _tmpDesCliente = null;
            } else {
              _tmpDesCliente = _cursor.getString(_cursorIndexOfDesCliente);
            }
            _result.setDesCliente(_tmpDesCliente);
            final String _tmpDesLogradouro;
            if (_cursor.isNull(_cursorIndexOfDesLogradouro)) {
              _tmpDesLogradouro = null;
            } else {
              _tmpDesLogradouro = _cursor.getString(_cursorIndexOfDesLogradouro);
            }
            _result.setDesLogradouro(_tmpDesLogradouro);
            final String _tmpDesZona;
            if (_cursor.isNull(_cursorIndexOfDesZona)) {
              _tmpDesZona = null;
            } else {
              _tmpDesZona = _cursor.getString(_cursorIndexOfDesZona);
            }
            _result.setDesZona(_tmpDesZona);
            final String _tmpDesUf;
            if (_cursor.isNull(_cursorIndexOfDesUf)) {
              _tmpDesUf = null;
            } else {
              _tmpDesUf = _cursor.getString(_cursorIndexOfDesUf);
            }
            _result.setDesUf(_tmpDesUf);
            final Short _tmpVlrOrdem;
            if (_cursor.isNull(_cursorIndexOfVlrOrdem)) {
              _tmpVlrOrdem = null;
            } else {
              _tmpVlrOrdem = _cursor.getShort(_cursorIndexOfVlrOrdem);
            }
            _result.setVlrOrdem(_tmpVlrOrdem);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDatEntrada)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDatEntrada);
            }
            final Date _tmpDatEntrada;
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
            final String _tmpDesCpf;
            if (_cursor.isNull(_cursorIndexOfDesCpf)) {
              _tmpDesCpf = null;
            } else {
              _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
            }
            _result.setDesCpf(_tmpDesCpf);
            final double _tmpVlrLatitude;
            _tmpVlrLatitude = _cursor.getDouble(_cursorIndexOfVlrLatitude);
            _result.setVlrLatitude(_tmpVlrLatitude);
            final double _tmpVlrLongitude;
            _tmpVlrLongitude = _cursor.getDouble(_cursorIndexOfVlrLongitude);
            _result.setVlrLongitude(_tmpVlrLongitude);
            final long _tmpVlrRaio;
            _tmpVlrRaio = _cursor.getLong(_cursorIndexOfVlrRaio);
            _result.setVlrRaio(_tmpVlrRaio);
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

  // Live data for one row of the given itinerary, or null when none exists, which is the value a
  // caller can test for existence.
  @Override
  public LiveData<EntregasModel> VerificarExistenciaDeEntrada(final int codItinerario) {
    // LIMIT 1 without ORDER BY stops at the first matching row SQLite finds; when several rows
    // share the itinerary, which one is returned is not fixed.
    final String _sql = "SELECT * FROM TAB_ENTREGAS WHERE CodItinerario = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, codItinerario);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAB_ENTREGAS"}, false, new Callable<EntregasModel>() {
      @Override
      public EntregasModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCodEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "CodEntrega");
          final int _cursorIndexOfCodRota = CursorUtil.getColumnIndexOrThrow(_cursor, "CodRota");
          final int _cursorIndexOfCodItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodItinerario");
          final int _cursorIndexOfDesDocVenda = CursorUtil.getColumnIndexOrThrow(_cursor, "DesDocVenda");
          final int _cursorIndexOfDesCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCliente");
          final int _cursorIndexOfDesLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "DesLogradouro");
          final int _cursorIndexOfDesZona = CursorUtil.getColumnIndexOrThrow(_cursor, "DesZona");
          final int _cursorIndexOfDesUf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesUf");
          final int _cursorIndexOfVlrOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrOrdem");
          final int _cursorIndexOfDatEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "DatEntrada");
          final int _cursorIndexOfDatSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "DatSaida");
          final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
          final int _cursorIndexOfVlrLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitude");
          final int _cursorIndexOfVlrLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitude");
          final int _cursorIndexOfVlrRaio = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrRaio");
          final EntregasModel _result;
          // A missing row makes the LiveData hold null, so observers must test for null before
          // using the model.
          if(_cursor.moveToFirst()) {
            _result = new EntregasModel();
            final long _tmpCodEntrega;
            _tmpCodEntrega = _cursor.getLong(_cursorIndexOfCodEntrega);
            _result.setCodEntrega(_tmpCodEntrega);
            final Integer _tmpCodRota;
            if (_cursor.isNull(_cursorIndexOfCodRota)) {
              _tmpCodRota = null;
            } else {
              _tmpCodRota = _cursor.getInt(_cursorIndexOfCodRota);
            }
            _result.setCodRota(_tmpCodRota);
            final Integer _tmpCodItinerario;
            if (_cursor.isNull(_cursorIndexOfCodItinerario)) {
              _tmpCodItinerario = null;
            } else {
              _tmpCodItinerario = _cursor.getInt(_cursorIndexOfCodItinerario);
            }
            _result.setCodItinerario(_tmpCodItinerario);
            final String _tmpDesDocVenda;
            if (_cursor.isNull(_cursorIndexOfDesDocVenda)) {
              _tmpDesDocVenda = null;
            } else {
              _tmpDesDocVenda = _cursor.getString(_cursorIndexOfDesDocVenda);
            }
            _result.setDesDocVenda(_tmpDesDocVenda);
            final String _tmpDesCliente;
            if (_cursor.isNull(_cursorIndexOfDesCliente)) {
              _tmpDesCliente = null;
            } else {
              _tmpDesCliente = _cursor.getString(_cursorIndexOfDesCliente);
            }
            _result.setDesCliente(_tmpDesCliente);
            final String _tmpDesLogradouro;
            if (_cursor.isNull(_cursorIndexOfDesLogradouro)) {
              _tmpDesLogradouro = null;
            } else {
              _tmpDesLogradouro = _cursor.getString(_cursorIndexOfDesLogradouro);
            }
            _result.setDesLogradouro(_tmpDesLogradouro);
            final String _tmpDesZona;
            if (_cursor.isNull(_cursorIndexOfDesZona)) {
              _tmpDesZona = null;
            } else {
              _tmpDesZona = _cursor.getString(_cursorIndexOfDesZona);
            }
            _result.setDesZona(_tmpDesZona);
            final String _tmpDesUf;
            if (_cursor.isNull(_cursorIndexOfDesUf)) {
              _tmpDesUf = null;
            } else {
              _tmpDesUf = _cursor.getString(_cursorIndexOfDesUf);
            }
            _result.setDesUf(_tmpDesUf);
            final Short _tmpVlrOrdem;
            if (_cursor.isNull(_cursorIndexOfVlrOrdem)) {
              _tmpVlrOrdem = null;
            } else {
              _tmpVlrOrdem = _cursor.getShort(_cursorIndexOfVlrOrdem);
            }
            _result.setVlrOrdem(_tmpVlrOrdem);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDatEntrada)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDatEntrada);
            }
            final Date _tmpDatEntrada;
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
            final String _tmpDesCpf;
            if (_cursor.isNull(_cursorIndexOfDesCpf)) {
              _tmpDesCpf = null;
            } else {
              _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
            }
            _result.setDesCpf(_tmpDesCpf);
            final double _tmpVlrLatitude;
            _tmpVlrLatitude = _cursor.getDouble(_cursorIndexOfVlrLatitude);
            _result.setVlrLatitude(_tmpVlrLatitude);
            final double _tmpVlrLongitude;
            _tmpVlrLongitude = _cursor.getDouble(_cursorIndexOfVlrLongitude);
            _result.setVlrLongitude(_tmpVlrLongitude);
            final long _tmpVlrRaio;
            _tmpVlrRaio = _cursor.getLong(_cursorIndexOfVlrRaio);
            _result.setVlrRaio(_tmpVlrRaio);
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

  // Counts deliveries still open, meaning those missing an entry date, an exit date or both; it
  // runs at once on the calling thread.
  @Override
  public Integer VerificarEntregasEmAbertoRepository() {
    // Example: rows with (entry set, exit NULL), (both set) and (both NULL) give a count of 2,
    // since the OR counts each row once even when both dates are NULL.
    final String _sql = "SELECT COUNT(*) FROM TAB_ENTREGAS WHERE DatEntrada IS NULL OR DatSaida IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // COUNT(*) always produces exactly one row, so with no open deliveries this returns 0 rather
      // than null.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live data for the highest-sorting row whose itinerary code is lower than the one given, or
  // null when none is lower.
  @Override
  public LiveData<EntregasModel> BuscarUltimaEntregaDAO(final int codItinerario) {
    // Example: for itinerary 5 and rows with itineraries 3, 4 and 7, only the 3 and 4 rows qualify
    // and the one largest in the table's first column is returned; rows with a NULL itinerary
    // never qualify.
    final String _sql = "SELECT * FROM TAB_ENTREGAS WHERE CodItinerario < ? ORDER BY 1 DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, codItinerario);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TAB_ENTREGAS"}, false, new Callable<EntregasModel>() {
      @Override
      public EntregasModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCodEntrega = CursorUtil.getColumnIndexOrThrow(_cursor, "CodEntrega");
          final int _cursorIndexOfCodRota = CursorUtil.getColumnIndexOrThrow(_cursor, "CodRota");
          final int _cursorIndexOfCodItinerario = CursorUtil.getColumnIndexOrThrow(_cursor, "CodItinerario");
          final int _cursorIndexOfDesDocVenda = CursorUtil.getColumnIndexOrThrow(_cursor, "DesDocVenda");
          final int _cursorIndexOfDesCliente = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCliente");
          final int _cursorIndexOfDesLogradouro = CursorUtil.getColumnIndexOrThrow(_cursor, "DesLogradouro");
          final int _cursorIndexOfDesZona = CursorUtil.getColumnIndexOrThrow(_cursor, "DesZona");
          final int _cursorIndexOfDesUf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesUf");
          final int _cursorIndexOfVlrOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrOrdem");
          final int _cursorIndexOfDatEntrada = CursorUtil.getColumnIndexOrThrow(_cursor, "DatEntrada");
          final int _cursorIndexOfDatSaida = CursorUtil.getColumnIndexOrThrow(_cursor, "DatSaida");
          final int _cursorIndexOfDesCpf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCpf");
          final int _cursorIndexOfVlrLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitude");
          final int _cursorIndexOfVlrLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitude");
          final int _cursorIndexOfVlrRaio = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrRaio");
          final EntregasModel _result;
          // The same mapping as the other single-row methods; an empty cursor leaves the LiveData
          // holding null.
          if(_cursor.moveToFirst()) {
            _result = new EntregasModel();
            final long _tmpCodEntrega;
            _tmpCodEntrega = _cursor.getLong(_cursorIndexOfCodEntrega);
            _result.setCodEntrega(_tmpCodEntrega);
            final Integer _tmpCodRota;
            if (_cursor.isNull(_cursorIndexOfCodRota)) {
              _tmpCodRota = null;
            } else {
              _tmpCodRota = _cursor.getInt(_cursorIndexOfCodRota);
            }
            _result.setCodRota(_tmpCodRota);
            final Integer _tmpCodItinerario;
            if (_cursor.isNull(_cursorIndexOfCodItinerario)) {
              _tmpCodItinerario = null;
            } else {
              _tmpCodItinerario = _cursor.getInt(_cursorIndexOfCodItinerario);
            }
            _result.setCodItinerario(_tmpCodItinerario);
            final String _tmpDesDocVenda;
            if (_cursor.isNull(_cursorIndexOfDesDocVenda)) {
              _tmpDesDocVenda = null;
            } else {
              _tmpDesDocVenda = _cursor.getString(_cursorIndexOfDesDocVenda);
            }
            _result.setDesDocVenda(_tmpDesDocVenda);
            final String _tmpDesCliente;
            if (_cursor.isNull(_cursorIndexOfDesCliente)) {
              _tmpDesCliente = null;
            } else {
              _tmpDesCliente = _cursor.getString(_cursorIndexOfDesCliente);
            }
            _result.setDesCliente(_tmpDesCliente);
            final String _tmpDesLogradouro;
            if (_cursor.isNull(_cursorIndexOfDesLogradouro)) {
              _tmpDesLogradouro = null;
            } else {
              _tmpDesLogradouro = _cursor.getString(_cursorIndexOfDesLogradouro);
            }
            _result.setDesLogradouro(_tmpDesLogradouro);
            final String _tmpDesZona;
            if (_cursor.isNull(_cursorIndexOfDesZona)) {
              _tmpDesZona = null;
            } else {
              _tmpDesZona = _cursor.getString(_cursorIndexOfDesZona);
            }
            _result.setDesZona(_tmpDesZona);
            final String _tmpDesUf;
            if (_cursor.isNull(_cursorIndexOfDesUf)) {
              _tmpDesUf = null;
            } else {
              _tmpDesUf = _cursor.getString(_cursorIndexOfDesUf);
            }
            _result.setDesUf(_tmpDesUf);
            final Short _tmpVlrOrdem;
            if (_cursor.isNull(_cursorIndexOfVlrOrdem)) {
              _tmpVlrOrdem = null;
            } else {
              _tmpVlrOrdem = _cursor.getShort(_cursorIndexOfVlrOrdem);
            }
            _result.setVlrOrdem(_tmpVlrOrdem);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDatEntrada)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDatEntrada);
            }
            final Date _tmpDatEntrada;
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
            final String _tmpDesCpf;
            if (_cursor.isNull(_cursorIndexOfDesCpf)) {
              _tmpDesCpf = null;
            } else {
              _tmpDesCpf = _cursor.getString(_cursorIndexOfDesCpf);
            }
            _result.setDesCpf(_tmpDesCpf);
            final double _tmpVlrLatitude;
            _tmpVlrLatitude = _cursor.getDouble(_cursorIndexOfVlrLatitude);
            _result.setVlrLatitude(_tmpVlrLatitude);
            final double _tmpVlrLongitude;
            _tmpVlrLongitude = _cursor.getDouble(_cursorIndexOfVlrLongitude);
            _result.setVlrLongitude(_tmpVlrLongitude);
            final long _tmpVlrRaio;
            _tmpVlrRaio = _cursor.getLong(_cursorIndexOfVlrRaio);
            _result.setVlrRaio(_tmpVlrRaio);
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

  // Returns an empty list, so Room is asked for no converter instances from outside; this class
  // builds its own DateConverter as a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
