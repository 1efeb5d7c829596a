/*
 * Maps AuthEntity session rows to the AuthEntity SQLite table for DBFlow, keyed by the integer id
 * alone. The user id, the tokens and sessionID are TEXT, while id and expires_in are INTEGER and
 * are bound through bindLong. The insert statement, the update statement and the bind methods
 * share one column order. exists, update and delete find the row by id, so models that share an id
 * refer to the same row.
 */
package com.lorbedor.data.model.net.login;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class AuthEntity_Table extends ModelAdapter<AuthEntity> {
  /**
   * id is the primary key, and AuthEntity sets it to 1 by default, so every model left at that
   * default maps to the same row.
   */
  public static final Property<Integer> id = new Property<Integer>(AuthEntity.class, "id");

  /**
   * AuthEntity does not declare curUserId itself, so this column reads the field it inherits from
   * BaseDbModel.
   */
  public static final Property<String> curUserId = new Property<String>(AuthEntity.class, "curUserId");

  public static final Property<String> access_token = new Property<String>(AuthEntity.class, "access_token");

  public static final Property<String> refresh_token = new Property<String>(AuthEntity.class, "refresh_token");

  /**
   * expires_in is a long in the model and an INTEGER column, and SQLite integers hold 64 bits, so
   * the whole long value fits.
   */
  public static final Property<Long> expires_in = new Property<Long>(AuthEntity.class, "expires_in");

  public static final Property<String> sessionID = new Property<String>(AuthEntity.class, "sessionID");

  /**
   * This order matches the insert column list and the indexes in bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,curUserId,access_token,refresh_token,expires_in,sessionID};

  public AuthEntity_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
    }

  @Override
  public final Class<AuthEntity> getModelClass() {
    return AuthEntity.class;
  }

  @Override
  public final AuthEntity newInstance() {
    return new AuthEntity();
  }

  @Override
  public final Property getProperty(String columnName) {
    // A bare name gets backticks added before the switch; a name this table lacks throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
    case "`id`":{
      return id;
    }
    case "`curUserId`":{
      return curUserId;
    }
    case "`access_token`":{
      return access_token;
    }
    case "`refresh_token`":{
      return refresh_token;
    }
    case "`expires_in`":{
      return expires_in;
    }
    case "`sessionID`":{
      return sessionID;
    }
    default:{
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AuthEntity model) {
    // id and expires_in go in as numbers and the other columns as strings.
    values.put("`id`", model.id);
    values.put("`curUserId`", model.curUserId);
    values.put("`access_token`", model.access_token);
    values.put("`refresh_token`", model.refresh_token);
    values.put("`expires_in`", model.expires_in);
    values.put("`sessionID`", model.sessionID);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AuthEntity model,
      int start) {
    // start offsets every index: with start 0, id binds to placeholder 1 and sessionID to
    // placeholder 6.
    statement.bindLong(1 + start, (long)model.id);
    statement.bindStringOrNull(2 + start, model.curUserId);
    statement.bindStringOrNull(3 + start, model.access_token);
    statement.bindStringOrNull(4 + start, model.refresh_token);
    statement.bindLong(5 + start, model.expires_in);
    statement.bindStringOrNull(6 + start, model.sessionID);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AuthEntity model) {
    // Placeholders 1 to 6 fill the SET list in column order, and placeholder 7 repeats id for the
    // WHERE clause.
    statement.bindLong(1, (long)model.id);
    statement.bindStringOrNull(2, model.curUserId);
    statement.bindStringOrNull(3, model.access_token);
    statement.bindStringOrNull(4, model.refresh_token);
    statement.bindLong(5, model.expires_in);
    statement.bindStringOrNull(6, model.sessionID);
    statement.bindLong(7, (long)model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AuthEntity model) {
    // The single placeholder of getDeleteStatementQuery is the id.
    statement.bindLong(1, (long)model.id);
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this do nothing when the table is already there.
    return "CREATE TABLE IF NOT EXISTS `AuthEntity`(`id` INTEGER, `curUserId` TEXT, `access_token` TEXT, `refresh_token` TEXT, `expires_in` INTEGER, `sessionID` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AuthEntity model) {
    // getIntOrDefault and getLongOrDefault give 0 for a NULL column, and the string getters give
    // null.
    model.id = cursor.getIntOrDefault("id");
    model.curUserId = cursor.getStringOrDefault("curUserId");
    model.access_token = cursor.getStringOrDefault("access_token");
    model.refresh_token = cursor.getStringOrDefault("refresh_token");
    model.expires_in = cursor.getLongOrDefault("expires_in");
    model.sessionID = cursor.getStringOrDefault("sessionID");
  }

  @Override
  public final boolean exists(AuthEntity model, DatabaseWrapper wrapper) {
    // Only the id is compared, so this reports whether a row with that id exists, whatever its
    // tokens hold.
    return SQLite.selectCountOf()
    .from(AuthEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AuthEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AuthEntity`(`id`,`curUserId`,`access_token`,`refresh_token`,`expires_in`,`sessionID`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AuthEntity` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`AuthEntity`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders, six SET values and then the id for WHERE, matching
    // bindToUpdateStatement.
    return "UPDATE `AuthEntity` SET `id`=?,`curUserId`=?,`access_token`=?,`refresh_token`=?,`expires_in`=?,`sessionID`=? WHERE `id`=?";
  }
}
