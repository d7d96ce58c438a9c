/*
 * Builds the SQLite database behind the app's six tables and hands out one DAO object per table
 * group. createOpenHelper gives RoomOpenHelper a delegate that creates, drops, opens and checks
 * the schema at version 1, then asks the configured factory for the open helper.
 * createInvalidationTracker names the tables whose changes are watched, and clearAllTables empties
 * all six in a single transaction. Each DAO getter builds its implementation on first use and then
 * returns that same object, passing this database to it. getRequiredTypeConverters tells the base
 * class which converter classes each DAO needs.
 */
package br.com.quabedor.truck.repository.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database class the base class uses at run time: every abstract hook and DAO getter
 * of AppDataBase is filled in here, so adding an entity means updating the create SQL, the drop
 * list, the validation block, the tracker table list and clearAllTables together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Cached DAO instances, each filled at most once by its getter; volatile lets the unlocked first
  // null check in the getters see a fully built object published by another thread.
  private volatile AtualizacaoDAO _atualizacaoDAO;

  private volatile BaixasDAO _baixasDAO;

  private volatile EntregasDAO _entregasDAO;

  private volatile OcorrenciaDAO _ocorrenciaDAO;

  private volatile PosicaoDAO _posicaoDAO;

  private volatile UsuarioDAO _usuarioDAO;

  // Called by the base class when the database is set up; the returned helper opens the file named
  // in the configuration and runs the delegate below on create, open or version change.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 1 is the schema version; a database file stored at a different version goes
    // through the migration path, where onPreMigrate, validation and onPostMigrate run around the
    // migration steps.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file is new (or after dropAllTables); IF NOT EXISTS keeps a repeated
        // call from failing on tables that already exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TAB_BAIXAS` (`CodBaixa` INTEGER PRIMARY KEY AUTOINCREMENT, `DesCpf` TEXT, `CodItinerario` INTEGER, `DatEntrada` INTEGER, `DatSaida` INTEGER, `VlrLatitudeEntrada` REAL, `VlrLongitudeEntrada` REAL, `VlrLatitudeSaida` REAL, `VlrLongitudeSaida` REAL, `DesRetorno` TEXT, `DesVersao` TEXT, `IsStatus` TEXT, `DesTipo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TAB_OCORRENCIAS` (`CodOcorrencia` INTEGER, `DesOcorrencia` TEXT, PRIMARY KEY(`CodOcorrencia`))");
        // CodEntrega is declared NOT NULL with AUTOINCREMENT, and VlrLatitude, VlrLongitude and
        // VlrRaio are NOT NULL; the validation block below expects exactly these nullability
        // flags, so changing one here without changing it there makes every open fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TAB_ENTREGAS` (`CodEntrega` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CodRota` INTEGER, `CodItinerario` INTEGER, `DesDocVenda` TEXT, `DesCliente` TEXT, `DesLogradouro` TEXT, `DesZona` TEXT, `DesUf` TEXT, `VlrOrdem` INTEGER, `DatEntrada` INTEGER, `DatSaida` INTEGER, `DesCpf` TEXT, `VlrLatitude` REAL NOT NULL, `VlrLongitude` REAL NOT NULL, `VlrRaio` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TAB_POSICOES` (`CodPosicao` INTEGER PRIMARY KEY AUTOINCREMENT, `DesIdDispositivo` TEXT, `DesPlaca` TEXT, `DatData` INTEGER, `DatRastreadora` INTEGER, `DatQuabedor` INTEGER, `DesMemoria` TEXT, `DesTecnologia` TEXT, `VlrLatitude` REAL NOT NULL, `VlrLongitude` REAL NOT NULL, `VlrIgnicao` INTEGER NOT NULL, `VlrHodometro` INTEGER NOT NULL, `VlrDirecao` REAL NOT NULL, `VlrVelocidade` INTEGER NOT NULL, `VlrTensao` INTEGER NOT NULL, `VlrPosicao` REAL NOT NULL, `DesEndereco` TEXT, `DesCidade` TEXT, `DesUf` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TAB_USUARIOS` (`CodUsuario` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DesCpf` TEXT, `DesNome` TEXT, `DesFantasia` TEXT, `DesRazaoSocial` TEXT, `DesPlaca` TEXT, `DesDdd` TEXT, `DesTelefone` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TAB_VERSAO` (`CodVersao` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VlrVersao` INTEGER NOT NULL)");
        // room_master_table holds one row with id 42 whose identity_hash is compared on open with
        // the hash passed to RoomOpenHelper below; the two literals must stay identical or an
        // existing file is treated as a different schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42, so re-running table creation
        // overwrites the stored hash rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '38ab5eb6ab8a0cf077caed8c60ded2f2')");
      }

      // Used for destructive migration: drops every entity table but leaves room_master_table,
      // which createAllTables then rewrites with INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TAB_BAIXAS`");
        _db.execSQL("DROP TABLE IF EXISTS `TAB_OCORRENCIAS`");
        _db.execSQL("DROP TABLE IF EXISTS `TAB_ENTREGAS`");
        _db.execSQL("DROP TABLE IF EXISTS `TAB_POSICOES`");
        _db.execSQL("DROP TABLE IF EXISTS `TAB_USUARIOS`");
        _db.execSQL("DROP TABLE IF EXISTS `TAB_VERSAO`");
        // Registered callbacks are told after the drops have run, so a callback sees the database
        // with the six entity tables gone; a null list means none were registered and the loop is
        // skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file only, passing the database to each
      // registered callback in registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class database reference is set first so that the invalidation tracker and any
        // callback below can already use it.
        mDatabase = _db;
        // Sets up the change tracking for the tables listed in createInvalidationTracker on this
        // connection; it has to precede the user callbacks so writes they make are observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migration steps run, any FTS sync triggers are removed through DBUtil so migrations
      // can alter tables without stale triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing has to be restored after migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the schema Room expects with the one actually in the file, table by table in the
      // order TAB_BAIXAS, TAB_OCORRENCIAS, TAB_ENTREGAS, TAB_POSICOES, TAB_USUARIOS, TAB_VERSAO,
      // and returns at the first mismatch, so a failure message names only one table even if
      // several differ.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity matches the column count, 13 for TAB_BAIXAS; every column
        // entry below gives name, SQL type, not-null flag, primary-key position (1 for the key, 0
        // otherwise), no default value and the entity as the source.
        final HashMap<String, TableInfo.Column> _columnsTABBAIXAS = new HashMap<String, TableInfo.Column>(13);
        // CodBaixa is the primary key yet its not-null flag is false, matching the create SQL,
        // which leaves out NOT NULL for this column.
        _columnsTABBAIXAS.put("CodBaixa", new TableInfo.Column("CodBaixa", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("DesCpf", new TableInfo.Column("DesCpf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("CodItinerario", new TableInfo.Column("CodItinerario", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("DatEntrada", new TableInfo.Column("DatEntrada", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("DatSaida", new TableInfo.Column("DatSaida", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("VlrLatitudeEntrada", new TableInfo.Column("VlrLatitudeEntrada", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("VlrLongitudeEntrada", new TableInfo.Column("VlrLongitudeEntrada", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("VlrLatitudeSaida", new TableInfo.Column("VlrLatitudeSaida", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("VlrLongitudeSaida", new TableInfo.Column("VlrLongitudeSaida", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("DesRetorno", new TableInfo.Column("DesRetorno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("DesVersao", new TableInfo.Column("DesVersao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("IsStatus", new TableInfo.Column("IsStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABBAIXAS.put("DesTipo", new TableInfo.Column("DesTipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the expected table must have none of either; an
        // index added only in SQL would fail the equality test below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABBAIXAS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABBAIXAS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABBAIXAS = new TableInfo("TAB_BAIXAS", _columnsTABBAIXAS, _foreignKeysTABBAIXAS, _indicesTABBAIXAS);
        // TableInfo.read loads the live table's columns, foreign keys and indices from the open
        // database, so the comparison reflects what is actually stored in the file.
        final TableInfo _existingTABBAIXAS = TableInfo.read(_db, "TAB_BAIXAS");
        // On a mismatch, the message names the table and its model class and prints both the
        // expected and the found structure, which is what a maintainer reads when opening fails
        // after a schema edit.
        if (! _infoTABBAIXAS.equals(_existingTABBAIXAS)) {
          return new RoomOpenHelper.ValidationResult(false, "TAB_BAIXAS(br.com.quabedor.truck.model.BaixasModel).\n"
                  + " Expected:\n" + _infoTABBAIXAS + "\n"
                  + " Found:\n" + _existingTABBAIXAS);
        }
        final HashMap<String, TableInfo.Column> _columnsTABOCORRENCIAS = new HashMap<String, TableInfo.Column>(2);
        _columnsTABOCORRENCIAS.put("CodOcorrencia", new TableInfo.Column("CodOcorrencia", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABOCORRENCIAS.put("DesOcorrencia", new TableInfo.Column("DesOcorrencia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABOCORRENCIAS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABOCORRENCIAS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABOCORRENCIAS = new TableInfo("TAB_OCORRENCIAS", _columnsTABOCORRENCIAS, _foreignKeysTABOCORRENCIAS, _indicesTABOCORRENCIAS);
        final TableInfo _existingTABOCORRENCIAS = TableInfo.read(_db, "TAB_OCORRENCIAS");
        if (! _infoTABOCORRENCIAS.equals(_existingTABOCORRENCIAS)) {
          return new RoomOpenHelper.ValidationResult(false, "TAB_OCORRENCIAS(br.com.quabedor.truck.model.OcorrenciaModel).\n"
                  + " Expected:\n" + _infoTABOCORRENCIAS + "\n"
                  + " Found:\n" + _existingTABOCORRENCIAS);
        }
        final HashMap<String, TableInfo.Column> _columnsTABENTREGAS = new HashMap<String, TableInfo.Column>(15);
        // Here the key column is marked not null (true, 1), mirroring CodEntrega INTEGER PRIMARY
        // KEY AUTOINCREMENT NOT NULL in the create SQL; TAB_USUARIOS and TAB_VERSAO follow the
        // same pattern, while TAB_BAIXAS and TAB_POSICOES do not.
        _columnsTABENTREGAS.put("CodEntrega", new TableInfo.Column("CodEntrega", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("CodRota", new TableInfo.Column("CodRota", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("CodItinerario", new TableInfo.Column("CodItinerario", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("DesDocVenda", new TableInfo.Column("DesDocVenda", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("DesCliente", new TableInfo.Column("DesCliente", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("DesLogradouro", new TableInfo.Column("DesLogradouro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("DesZona", new TableInfo.Column("DesZona", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("DesUf", new TableInfo.Column("DesUf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("VlrOrdem", new TableInfo.Column("VlrOrdem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("DatEntrada", new TableInfo.Column("DatEntrada", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("DatSaida", new TableInfo.Column("DatSaida", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("DesCpf", new TableInfo.Column("DesCpf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The latitude, longitude and radius columns are expected with the not-null flag true,
        // matching the NOT NULL columns in TAB_ENTREGAS.
        _columnsTABENTREGAS.put("VlrLatitude", new TableInfo.Column("VlrLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("VlrLongitude", new TableInfo.Column("VlrLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABENTREGAS.put("VlrRaio", new TableInfo.Column("VlrRaio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABENTREGAS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABENTREGAS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABENTREGAS = new TableInfo("TAB_ENTREGAS", _columnsTABENTREGAS, _foreignKeysTABENTREGAS, _indicesTABENTREGAS);
        final TableInfo _existingTABENTREGAS = TableInfo.read(_db, "TAB_ENTREGAS");
        if (! _infoTABENTREGAS.equals(_existingTABENTREGAS)) {
          return new RoomOpenHelper.ValidationResult(false, "TAB_ENTREGAS(br.com.quabedor.truck.model.EntregasModel).\n"
                  + " Expected:\n" + _infoTABENTREGAS + "\n"
                  + " Found:\n" + _existingTABENTREGAS);
        }
        // TAB_POSICOES expects 19 columns; the ten values from VlrLatitude through VlrPosicao
        // carry the not-null flag, the rest allow null.
        final HashMap<String, TableInfo.Column> _columnsTABPOSICOES = new HashMap<String, TableInfo.Column>(19);
        _columnsTABPOSICOES.put("CodPosicao", new TableInfo.Column("CodPosicao", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DesIdDispositivo", new TableInfo.Column("DesIdDispositivo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DesPlaca", new TableInfo.Column("DesPlaca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DatData", new TableInfo.Column("DatData", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DatRastreadora", new TableInfo.Column("DatRastreadora", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DatQuabedor", new TableInfo.Column("DatQuabedor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DesMemoria", new TableInfo.Column("DesMemoria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DesTecnologia", new TableInfo.Column("DesTecnologia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("VlrLatitude", new TableInfo.Column("VlrLatitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("VlrLongitude", new TableInfo.Column("VlrLongitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("VlrIgnicao", new TableInfo.Column("VlrIgnicao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("VlrHodometro", new TableInfo.Column("VlrHodometro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("VlrDirecao", new TableInfo.Column("VlrDirecao", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("VlrVelocidade", new TableInfo.Column("VlrVelocidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("VlrTensao", new TableInfo.Column("VlrTensao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("VlrPosicao", new TableInfo.Column("VlrPosicao", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DesEndereco", new TableInfo.Column("DesEndereco", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DesCidade", new TableInfo.Column("DesCidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABPOSICOES.put("DesUf", new TableInfo.Column("DesUf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABPOSICOES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABPOSICOES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABPOSICOES = new TableInfo("TAB_POSICOES", _columnsTABPOSICOES, _foreignKeysTABPOSICOES, _indicesTABPOSICOES);
        final TableInfo _existingTABPOSICOES = TableInfo.read(_db, "TAB_POSICOES");
        if (! _infoTABPOSICOES.equals(_existingTABPOSICOES)) {
          return new RoomOpenHelper.ValidationResult(false, "TAB_POSICOES(br.com.quabedor.truck.model.PosicaoModel).\n"
                  + " Expected:\n" + _infoTABPOSICOES + "\n"
                  + " Found:\n" + _existingTABPOSICOES);
        }
        final HashMap<String, TableInfo.Column> _columnsTABUSUARIOS = new HashMap<String, TableInfo.Column>(8);
        _columnsTABUSUARIOS.put("CodUsuario", new TableInfo.Column("CodUsuario", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABUSUARIOS.put("DesCpf", new TableInfo.Column("DesCpf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABUSUARIOS.put("DesNome", new TableInfo.Column("DesNome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABUSUARIOS.put("DesFantasia", new TableInfo.Column("DesFantasia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABUSUARIOS.put("DesRazaoSocial", new TableInfo.Column("DesRazaoSocial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABUSUARIOS.put("DesPlaca", new TableInfo.Column("DesPlaca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABUSUARIOS.put("DesDdd", new TableInfo.Column("DesDdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABUSUARIOS.put("DesTelefone", new TableInfo.Column("DesTelefone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABUSUARIOS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABUSUARIOS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABUSUARIOS = new TableInfo("TAB_USUARIOS", _columnsTABUSUARIOS, _foreignKeysTABUSUARIOS, _indicesTABUSUARIOS);
        final TableInfo _existingTABUSUARIOS = TableInfo.read(_db, "TAB_USUARIOS");
        if (! _infoTABUSUARIOS.equals(_existingTABUSUARIOS)) {
          return new RoomOpenHelper.ValidationResult(false, "TAB_USUARIOS(br.com.quabedor.truck.model.UsuarioModel).\n"
                  + " Expected:\n" + _infoTABUSUARIOS + "\n"
                  + " Found:\n" + _existingTABUSUARIOS);
        }
        // TAB_VERSAO is checked against the AtualizacaoModel class, as its error message shows,
        // and both of its columns must be not null.
        final HashMap<String, TableInfo.Column> _columnsTABVERSAO = new HashMap<String, TableInfo.Column>(2);
        _columnsTABVERSAO.put("CodVersao", new TableInfo.Column("CodVersao", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABVERSAO.put("VlrVersao", new TableInfo.Column("VlrVersao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABVERSAO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABVERSAO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABVERSAO = new TableInfo("TAB_VERSAO", _columnsTABVERSAO, _foreignKeysTABVERSAO, _indicesTABVERSAO);
        final TableInfo _existingTABVERSAO = TableInfo.read(_db, "TAB_VERSAO");
        if (! _infoTABVERSAO.equals(_existingTABVERSAO)) {
          return new RoomOpenHelper.ValidationResult(false, "TAB_VERSAO(br.com.quabedor.truck.model.AtualizacaoModel).\n"
                  + " Expected:\n" + _infoTABVERSAO + "\n"
                  + " Found:\n" + _existingTABVERSAO);
        }
        // Reached only when all six tables matched, so the open goes on without error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "38ab5eb6ab8a0cf077caed8c60ded2f2", "370abd5cc93551f3cf35cd872858c99f");
    // The helper configuration takes the context and database name from the Room configuration and
    // attaches the callback built above, so every lifecycle event of the file goes through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation actually backs the
    // helper; this class only supplies the configuration it builds.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that observers rely on to learn about writes to these tables; both maps are
  // empty because no shadow tables or views are declared.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table missing from this list would be written to without observers being notified, so each
    // table created in createAllTables appears here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TAB_BAIXAS","TAB_OCORRENCIAS","TAB_ENTREGAS","TAB_POSICOES","TAB_USUARIOS","TAB_VERSAO");
  }

  // Deletes every row from all six tables while keeping the tables themselves, then reclaims file
  // space.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none of the changes are committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TAB_BAIXAS`");
      _db.execSQL("DELETE FROM `TAB_OCORRENCIAS`");
      _db.execSQL("DELETE FROM `TAB_ENTREGAS`");
      _db.execSQL("DELETE FROM `TAB_POSICOES`");
      _db.execSQL("DELETE FROM `TAB_USUARIOS`");
      _db.execSQL("DELETE FROM `TAB_VERSAO`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction closes even when a delete throws; it
      // commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // A FULL WAL checkpoint writes logged pages back into the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so it runs only when no outer
      // transaction is still active on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks for, so the base
  // class can check that every required converter was supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AtualizacaoDAO.class, AtualizacaoDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PosicaoDAO.class, PosicaoDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsuarioDAO.class, UsuarioDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntregasDAO.class, EntregasDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BaixasDAO.class, BaixasDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(OcorrenciaDAO.class, OcorrenciaDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: the unlocked read serves the common case, and the second null
  // check inside the lock stops two threads from each building an AtualizacaoDAO_Impl.
  @Override
  public AtualizacaoDAO getAtualizacaoDAO() {
    if (_atualizacaoDAO != null) {
      return _atualizacaoDAO;
    } else {
      synchronized(this) {
        // Another thread may have filled the field while this one waited for the lock, so the
        // check is repeated before constructing.
        if(_atualizacaoDAO == null) {
          _atualizacaoDAO = new AtualizacaoDAO_Impl(this);
        }
        // Returning from inside the lock makes the caller get the one instance stored in the
        // field, whether this thread or another built it.
        return _atualizacaoDAO;
      }
    }
  }

  // Same double-checked pattern as getAtualizacaoDAO, locking on this database object, so all DAO
  // getters share one lock.
  @Override
  public PosicaoDAO getPosicaoDAO() {
    if (_posicaoDAO != null) {
      return _posicaoDAO;
    } else {
      synchronized(this) {
        if(_posicaoDAO == null) {
          _posicaoDAO = new PosicaoDAO_Impl(this);
        }
        return _posicaoDAO;
      }
    }
  }

  @Override
  public UsuarioDAO getUsuarioDAO() {
    if (_usuarioDAO != null) {
      return _usuarioDAO;
    } else {
      synchronized(this) {
        if(_usuarioDAO == null) {
          _usuarioDAO = new UsuarioDAO_Impl(this);
        }
        return _usuarioDAO;
      }
    }
  }

  @Override
  public EntregasDAO getEntregasDAO() {
    if (_entregasDAO != null) {
      return _entregasDAO;
    } else {
      synchronized(this) {
        if(_entregasDAO == null) {
          _entregasDAO = new EntregasDAO_Impl(this);
        }
        return _entregasDAO;
      }
    }
  }

  // The method is named getBaixaDAO while the field and class use Baixas; renaming either breaks
  // the override of the base class method.
  @Override
  public BaixasDAO getBaixaDAO() {
    if (_baixasDAO != null) {
      return _baixasDAO;
    } else {
      synchronized(this) {
        if(_baixasDAO == null) {
          _baixasDAO = new BaixasDAO_Impl(this);
        }
        return _baixasDAO;
      }
    }
  }

  // Last lazy getter; like the others it gives the new DAO this database, so every DAO shares the
  // same open helper and invalidation tracker.
  @Override
  public OcorrenciaDAO getOcorrenciaDAO() {
    if (_ocorrenciaDAO != null) {
      return _ocorrenciaDAO;
    } else {
      synchronized(this) {
        if(_ocorrenciaDAO == null) {
          _ocorrenciaDAO = new OcorrenciaDAO_Impl(this);
        }
        return _ocorrenciaDAO;
      }
    }
  }
}
