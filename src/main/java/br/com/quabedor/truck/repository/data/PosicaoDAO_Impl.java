/*
 * Stores, deletes and reads PosicaoModel rows in the TAB_POSICOES table through the RoomDatabase
 * passed to the constructor. The constructor builds two reusable statements once, an insert
 * adapter and a delete statement, and the write methods run each of them inside its own
 * transaction. The three date fields pass through a single DateConverter in both directions:
 * toTimestamp when binding and toDate when reading. Both read methods find every column by name,
 * null-check the nullable columns and read the primitive ones directly, and then close the cursor
 * and release the pooled query in a finally block.
 */
package br.com.quabedor.truck.repository.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.quabedor.truck.helper.DateConverter;
import br.com.quabedor.truck.model.PosicaoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosicaoDAO_Impl implements PosicaoDAO {
  // The database that every statement, transaction and query in this class runs against, supplied
  // by the caller and never replaced.
  private final RoomDatabase __db;

  // Holds one compiled INSERT statement that is reused for each AddPosicaoDAO call instead of
  // being prepared again every time.
  private final EntityInsertionAdapter<PosicaoModel> __insertionAdapterOfPosicaoModel;

  // One converter instance is shared by bind and by both readers, so a date only comes back
  // unchanged if toTimestamp and toDate are exact inverses.
  private final DateConverter __dateConverter = new DateConverter();

  // A pooled DELETE statement that DelPosicaoDAO acquires and releases around each use.
  private final SharedSQLiteStatement __preparedStmtOfDelPosicaoDAO;

  // Both statements are only created here and tied to __db; SQL compilation happens later, when
  // they are first used.
  public PosicaoDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosicaoModel = new EntityInsertionAdapter<PosicaoModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces an existing row on a constraint conflict instead of failing.
        // The order of the 19 placeholders has to match the indexes used in bind below, so index 1
        // is CodPosicao and index 19 is DesUf.
        return "INSERT OR REPLACE INTO `TAB_POSICOES` (`CodPosicao`,`DesIdDispositivo`,`DesPlaca`,`DatData`,`DatRastreadora`,`DatQuabedor`,`DesMemoria`,`DesTecnologia`,`VlrLatitude`,`VlrLongitude`,`VlrIgnicao`,`VlrHodometro`,`VlrDirecao`,`VlrVelocidade`,`VlrTensao`,`VlrPosicao`,`DesEndereco`,`DesCidade`,`DesUf`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PosicaoModel value) {
        // CodPosicao is a boxed Long, so a null is written as SQL NULL rather than being unboxed,
        // which would throw a NullPointerException.
        if (value.getCodPosicao() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCodPosicao());
        }
        if (value.getDesIdDispositivo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesIdDispositivo());
        }
        if (value.getDesPlaca() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesPlaca());
        }
        // The date is turned into a Long first. If the converter returns null, for example for a
        // missing date, NULL is stored; otherwise the long value is stored.
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.getDatData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(value.getDatRastreadora());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.toTimestamp(value.getDatQuabedor());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getDesMemoria() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesMemoria());
        }
        if (value.getDesTecnologia() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDesTecnologia());
        }
        // The numeric fields are primitives, so they are bound with no null check. Float values
        // such as direction and position are widened to double for bindDouble.
        stmt.bindDouble(9, value.getVlrLatitude());
        stmt.bindDouble(10, value.getVlrLongitude());
        // The int and short fields (ignition, odometer, speed, voltage) are widened to long,
        // because the statement only offers bindLong for integers.
        stmt.bindLong(11, value.getVlrIgnicao());
        stmt.bindLong(12, value.getVlrHodometro());
        stmt.bindDouble(13, value.getVlrDirecao());
        stmt.bindLong(14, value.getVlrVelocidade());
        stmt.bindLong(15, value.getVlrTensao());
        stmt.bindDouble(16, value.getVlrPosicao());
        if (value.getDesEndereco() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDesEndereco());
        }
        if (value.getDesCidade() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDesCidade());
        }
        if (value.getDesUf() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDesUf());
        }
      }
    };
    // The single placeholder in this DELETE is filled with the code passed to DelPosicaoDAO.
    this.__preparedStmtOfDelPosicaoDAO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TAB_POSICOES WHERE CodPosicao = ?";
        return _query;
      }
    };
  }

  @Override
  public void AddPosicaoDAO(final PosicaoModel positionModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosicaoModel.insert(positionModel);
      // The transaction is only marked successful after the insert returns. If the insert throws,
      // endTransaction in finally rolls it back and no partial row is kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void DelPosicaoDAO(final long codPosicao) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached statement when it is free and otherwise a new one, so release
    // must always follow.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelPosicaoDAO.acquire();
    int _argIndex = 1;
    // The code is bound before the transaction starts. Index 1 is the only placeholder in the
    // DELETE.
    _stmt.bindLong(_argIndex, codPosicao);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction and inside finally, so it goes back to the
      // pool even when the delete throws.
      __preparedStmtOfDelPosicaoDAO.release(_stmt);
    }
  }

  @Override
  public List<PosicaoModel> GetPosicoesDAO() {
    // ORDER BY 1 sorts by the first column of SELECT *, which is whichever column comes first in
    // the table definition. LIMIT(200) caps the result, so a table of 350 rows yields 200 models.
    final String _sql = "SELECT  * FROM TAB_POSICOES ORDER BY 1 DESC LIMIT(200)";
    // The query has no placeholders, which is why 0 arguments are requested from the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without being copied and without a cancellation signal, and it stays
    // open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. getColumnIndexOrThrow throws if
      // a column is missing, so a renamed column fails here instead of producing silently wrong
      // fields.
      final int _cursorIndexOfCodPosicao = CursorUtil.getColumnIndexOrThrow(_cursor, "CodPosicao");
      final int _cursorIndexOfDesIdDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "DesIdDispositivo");
      final int _cursorIndexOfDesPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "DesPlaca");
      final int _cursorIndexOfDatData = CursorUtil.getColumnIndexOrThrow(_cursor, "DatData");
      final int _cursorIndexOfDatRastreadora = CursorUtil.getColumnIndexOrThrow(_cursor, "DatRastreadora");
      final int _cursorIndexOfDatQuabedor = CursorUtil.getColumnIndexOrThrow(_cursor, "DatQuabedor");
      final int _cursorIndexOfDesMemoria = CursorUtil.getColumnIndexOrThrow(_cursor, "DesMemoria");
      final int _cursorIndexOfDesTecnologia = CursorUtil.getColumnIndexOrThrow(_cursor, "DesTecnologia");
      final int _cursorIndexOfVlrLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitude");
      final int _cursorIndexOfVlrLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitude");
      final int _cursorIndexOfVlrIgnicao = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrIgnicao");
      final int _cursorIndexOfVlrHodometro = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrHodometro");
      final int _cursorIndexOfVlrDirecao = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrDirecao");
      final int _cursorIndexOfVlrVelocidade = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrVelocidade");
      final int _cursorIndexOfVlrTensao = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrTensao");
      final int _cursorIndexOfVlrPosicao = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrPosicao");
      final int _cursorIndexOfDesEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "DesEndereco");
      final int _cursorIndexOfDesCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCidade");
      final int _cursorIndexOfDesUf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesUf");
      // The list is pre-sized to the cursor's row count, so adding up to 200 items never grows it.
      final List<PosicaoModel> _result = new ArrayList<PosicaoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PosicaoModel _item;
        _item = new PosicaoModel();
        final Long _tmpCodPosicao;
        // Nullable columns are tested with isNull, so a stored NULL becomes a Java null instead of
        // a numeric default.
        if (_cursor.isNull(_cursorIndexOfCodPosicao)) {
          _tmpCodPosicao = null;
        } else {
          _tmpCodPosicao = _cursor.getLong(_cursorIndexOfCodPosicao);
        }
        _item.setCodPosicao(_tmpCodPosicao);
        final String _tmpDesIdDispositivo;
        if (_cursor.isNull(_cursorIndexOfDesIdDispositivo)) {
          _tmpDesIdDispositivo = null;
        } else {
          _tmpDesIdDispositivo = _cursor.getString(_cursorIndexOfDesIdDispositivo);
        }
        _item.setDesIdDispositivo(_tmpDesIdDispositivo);
        final String _tmpDesPlaca;
        if (_cursor.isNull(_cursorIndexOfDesPlaca)) {
          _tmpDesPlaca = null;
        } else {
          _tmpDesPlaca = _cursor.getString(_cursorIndexOfDesPlaca);
        }
        _item.setDesPlaca(_tmpDesPlaca);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatData);
        }
        // The stored Long goes back through the same converter that wrote it. A NULL column passes
        // null into toDate.
        _item.setDatData(__dateConverter.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatRastreadora)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatRastreadora);
        }
        _item.setDatRastreadora(__dateConverter.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatQuabedor)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatQuabedor);
        }
        _item.setDatQuabedor(__dateConverter.toDate(_tmp_2));
        final String _tmpDesMemoria;
        if (_cursor.isNull(_cursorIndexOfDesMemoria)) {
          _tmpDesMemoria = null;
        } else {
          _tmpDesMemoria = _cursor.getString(_cursorIndexOfDesMemoria);
        }
        _item.setDesMemoria(_tmpDesMemoria);
        final String _tmpDesTecnologia;
        if (_cursor.isNull(_cursorIndexOfDesTecnologia)) {
          _tmpDesTecnologia = null;
        } else {
          _tmpDesTecnologia = _cursor.getString(_cursorIndexOfDesTecnologia);
        }
        _item.setDesTecnologia(_tmpDesTecnologia);
        // Primitive columns are read directly with no isNull check, because their setters take
        // primitives and cannot hold null.
        final double _tmpVlrLatitude;
        _tmpVlrLatitude = _cursor.getDouble(_cursorIndexOfVlrLatitude);
        _item.setVlrLatitude(_tmpVlrLatitude);
        final double _tmpVlrLongitude;
        _tmpVlrLongitude = _cursor.getDouble(_cursorIndexOfVlrLongitude);
        _item.setVlrLongitude(_tmpVlrLongitude);
        final int _tmpVlrIgnicao;
        _tmpVlrIgnicao = _cursor.getInt(_cursorIndexOfVlrIgnicao);
        _item.setVlrIgnicao(_tmpVlrIgnicao);
        final int _tmpVlrHodometro;
        _tmpVlrHodometro = _cursor.getInt(_cursorIndexOfVlrHodometro);
        _item.setVlrHodometro(_tmpVlrHodometro);
        final float _tmpVlrDirecao;
        _tmpVlrDirecao = _cursor.getFloat(_cursorIndexOfVlrDirecao);
        _item.setVlrDirecao(_tmpVlrDirecao);
        final int _tmpVlrVelocidade;
        _tmpVlrVelocidade = _cursor.getInt(_cursorIndexOfVlrVelocidade);
        _item.setVlrVelocidade(_tmpVlrVelocidade);
        // Voltage is read with getShort to match the short setter, mirroring the widening to long
        // when it is bound.
        final short _tmpVlrTensao;
        _tmpVlrTensao = _cursor.getShort(_cursorIndexOfVlrTensao);
        _item.setVlrTensao(_tmpVlrTensao);
        final float _tmpVlrPosicao;
        _tmpVlrPosicao = _cursor.getFloat(_cursorIndexOfVlrPosicao);
        _item.setVlrPosicao(_tmpVlrPosicao);
        final String _tmpDesEndereco;
        if (_cursor.isNull(_cursorIndexOfDesEndereco)) {
          _tmpDesEndereco = null;
        } else {
          _tmpDesEndereco = _cursor.getString(_cursorIndexOfDesEndereco);
        }
        _item.setDesEndereco(_tmpDesEndereco);
        final String _tmpDesCidade;
        if (_cursor.isNull(_cursorIndexOfDesCidade)) {
          _tmpDesCidade = null;
        } else {
          _tmpDesCidade = _cursor.getString(_cursorIndexOfDesCidade);
        }
        _item.setDesCidade(_tmpDesCidade);
        final String _tmpDesUf;
        if (_cursor.isNull(_cursorIndexOfDesUf)) {
          _tmpDesUf = null;
        } else {
          _tmpDesUf = _cursor.getString(_cursorIndexOfDesUf);
        }
        _item.setDesUf(_tmpDesUf);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the query is released back to its pool, even when mapping
      // throws partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PosicaoModel GetDataUltimaPosicaoDAO() {
    final String _sql = "SELECT * FROM TAB_POSICOES WHERE CodPosicao = (SELECT MAX(CodPosicao)FROM TAB_POSICOES ORDER BY 1 DESC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCodPosicao = CursorUtil.getColumnIndexOrThrow(_cursor, "CodPosicao");
      final int _cursorIndexOfDesIdDispositivo = CursorUtil.getColumnIndexOrThrow(_cursor, "DesIdDispositivo");
      final int _cursorIndexOfDesPlaca = CursorUtil.getColumnIndexOrThrow(_cursor, "DesPlaca");
      final int _cursorIndexOfDatData = CursorUtil.getColumnIndexOrThrow(_cursor, "DatData");
      final int _cursorIndexOfDatRastreadora = CursorUtil.getColumnIndexOrThrow(_cursor, "DatRastreadora");
      final int _cursorIndexOfDatQuabedor = CursorUtil.getColumnIndexOrThrow(_cursor, "DatQuabedor");
      final int _cursorIndexOfDesMemoria = CursorUtil.getColumnIndexOrThrow(_cursor, "DesMemoria");
      final int _cursorIndexOfDesTecnologia = CursorUtil.getColumnIndexOrThrow(_cursor, "DesTecnologia");
      final int _cursorIndexOfVlrLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLatitude");
      final int _cursorIndexOfVlrLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrLongitude");
      final int _cursorIndexOfVlrIgnicao = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrIgnicao");
      final int _cursorIndexOfVlrHodometro = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrHodometro");
      final int _cursorIndexOfVlrDirecao = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrDirecao");
      final int _cursorIndexOfVlrVelocidade = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrVelocidade");
      final int _cursorIndexOfVlrTensao = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrTensao");
      final int _cursorIndexOfVlrPosicao = CursorUtil.getColumnIndexOrThrow(_cursor, "VlrPosicao");
      final int _cursorIndexOfDesEndereco = CursorUtil.getColumnIndexOrThrow(_cursor, "DesEndereco");
      final int _cursorIndexOfDesCidade = CursorUtil.getColumnIndexOrThrow(_cursor, "DesCidade");
      final int _cursorIndexOfDesUf = CursorUtil.getColumnIndexOrThrow(_cursor, "DesUf");
      final PosicaoModel _result;
      // Only the first row is mapped, so if several rows shared the maximum code, the rest would
      // be ignored.
      if(_cursor.moveToFirst()) {
        _result = new PosicaoModel();
        final Long _tmpCodPosicao;
        if (_cursor.isNull(_cursorIndexOfCodPosicao)) {
          _tmpCodPosicao = null;
        } else {
          _tmpCodPosicao = _cursor.getLong(_cursorIndexOfCodPosicao);
        }
        _result.setCodPosicao(_tmpCodPosicao);
        final String _tmpDesIdDispositivo;
        if (_cursor.isNull(_cursorIndexOfDesIdDispositivo)) {
          _tmpDesIdDispositivo = null;
        } else {
          _tmpDesIdDispositivo = _cursor.getString(_cursorIndexOfDesIdDispositivo);
        }
        _result.setDesIdDispositivo(_tmpDesIdDispositivo);
        final String _tmpDesPlaca;
        if (_cursor.isNull(_cursorIndexOfDesPlaca)) {
          _tmpDesPlaca = null;
        } else {
          _tmpDesPlaca = _cursor.getString(_cursorIndexOfDesPlaca);
        }
        _result.setDesPlaca(_tmpDesPlaca);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDatData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDatData);
        }
        _result.setDatData(__dateConverter.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDatRastreadora)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDatRastreadora);
        }
        _result.setDatRastreadora(__dateConverter.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDatQuabedor)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDatQuabedor);
        }
        _result.setDatQuabedor(__dateConverter.toDate(_tmp_2));
        final String _tmpDesMemoria;
        if (_cursor.isNull(_cursorIndexOfDesMemoria)) {
          _tmpDesMemoria = null;
        } else {
          _tmpDesMemoria = _cursor.getString(_cursorIndexOfDesMemoria);
        }
        _result.setDesMemoria(_tmpDesMemoria);
        final String _tmpDesTecnologia;
        if (_cursor.isNull(_cursorIndexOfDesTecnologia)) {
          _tmpDesTecnologia = null;
        } else {
          _tmpDesTecnologia = _cursor.getString(_cursorIndexOfDesTecnologia);
        }
        _result.setDesTecnologia(_tmpDesTecnologia);
        final double _tmpVlrLatitude;
        _tmpVlrLatitude = _cursor.getDouble(_cursorIndexOfVlrLatitude);
        _result.setVlrLatitude(_tmpVlrLatitude);
        final double _tmpVlrLongitude;
        _tmpVlrLongitude = _cursor.getDouble(_cursorIndexOfVlrLongitude);
        _result.setVlrLongitude(_tmpVlrLongitude);
        final int _tmpVlrIgnicao;
        _tmpVlrIgnicao = _cursor.getInt(_cursorIndexOfVlrIgnicao);
        _result.setVlrIgnicao(_tmpVlrIgnicao);
        final int _tmpVlrHodometro;
        _tmpVlrHodometro = _cursor.getInt(_cursorIndexOfVlrHodometro);
        _result.setVlrHodometro(_tmpVlrHodometro);
        final float _tmpVlrDirecao;
        _tmpVlrDirecao = _cursor.getFloat(_cursorIndexOfVlrDirecao);
        _result.setVlrDirecao(_tmpVlrDirecao);
        final int _tmpVlrVelocidade;
        _tmpVlrVelocidade = _cursor.getInt(_cursorIndexOfVlrVelocidade);
        _result.setVlrVelocidade(_tmpVlrVelocidade);
        final short _tmpVlrTensao;
        _tmpVlrTensao = _cursor.getShort(_cursorIndexOfVlrTensao);
        _result.setVlrTensao(_tmpVlrTensao);
        final float _tmpVlrPosicao;
        _tmpVlrPosicao = _cursor.getFloat(_cursorIndexOfVlrPosicao);
        _result.setVlrPosicao(_tmpVlrPosicao);
        final String _tmpDesEndereco;
        if (_cursor.isNull(_cursorIndexOfDesEndereco)) {
          _tmpDesEndereco = null;
        } else {
          _tmpDesEndereco = _cursor.getString(_cursorIndexOfDesEndereco);
        }
        _result.setDesEndereco(_tmpDesEndereco);
        final String _tmpDesCidade;
        if (_cursor.isNull(_cursorIndexOfDesCidade)) {
          _tmpDesCidade = null;
        } else {
          _tmpDesCidade = _cursor.getString(_cursorIndexOfDesCidade);
        }
        _result.setDesCidade(_tmpDesCidade);
        final String _tmpDesUf;
        if (_cursor.isNull(_cursorIndexOfDesUf)) {
          _tmpDesUf = null;
        } else {
          _tmpDesUf = _cursor.getString(_cursorIndexOfDesUf);
        }
        _result.setDesUf(_tmpDesUf);
      } else {
        // Reached when the query returned no row, which the callers see as null rather than as an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as GetPosicoesDAO: cursor first, then the pooled query, on every exit
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so no converter classes are declared here. DateConverter is created
  // directly as a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
