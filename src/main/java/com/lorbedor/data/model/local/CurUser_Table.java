/*
 * Maps CurUser objects to the SQLite table `CurUser`, whose two TEXT columns are contactId, the
 * primary key, and fullName. DBFlow's ModelAdapter calls it to create the table, bind model fields
 * to insert, update and delete statements, read rows back into a model, and build the WHERE clause
 * that finds a model's row. Placeholder positions in the statement strings near the end must stay
 * in step with the bind methods.
 */
package com.lorbedor.data.model.local;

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

public final class CurUser_Table extends ModelAdapter<CurUser> {
  public static final Property<String> contactId = new Property<String>(CurUser.class, "contactId");

  public static final Property<String> fullName = new Property<String>(CurUser.class, "fullName");

  /**
   * Column order here matches the creation and insert statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{contactId,fullName};

  public CurUser_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
    }

  @Override
  public final Class<CurUser> getModelClass() {
    return CurUser.class;
  }

  @Override
  public final CurUser newInstance() {
    return new CurUser();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first means both "contactId" and "`contactId`" select the same property; any other
    // name throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch(name) {
    case "`contactId`":{
      return contactId;
    }
    case "`fullName`":{
      return fullName;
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
  public final void bindToInsertValues(ContentValues values, CurUser model) {
    values.put("`contactId`", model.contactId);
    values.put("`fullName`", model.fullName);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CurUser model,
      int start) {
    // start shifts both positions so the values can fill placeholders that begin later in a
    // statement; with start 0 they fill the first and second ? of the INSERT, and a null field is
    // bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.contactId);
    statement.bindStringOrNull(2 + start, model.fullName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CurUser model) {
    statement.bindStringOrNull(1, model.contactId);
    statement.bindStringOrNull(2, model.fullName);
    // The third placeholder is the WHERE key, so the row updated is the one whose contactId equals
    // the model's current contactId.
    statement.bindStringOrNull(3, model.contactId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CurUser model) {
    // The delete statement has one placeholder, filled with the primary key.
    statement.bindStringOrNull(1, model.contactId);
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CurUser`(`contactId` TEXT, `fullName` TEXT, PRIMARY KEY(`contactId`));";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CurUser model) {
    // Columns are looked up by name, so the cursor's column order does not matter.
    model.contactId = cursor.getStringOrDefault("contactId");
    model.fullName = cursor.getStringOrDefault("fullName");
  }

  @Override
  public final boolean exists(CurUser model, DatabaseWrapper wrapper) {
    // Runs a count query restricted to the model's contactId.
    return SQLite.selectCountOf()
    .from(CurUser.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CurUser model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(contactId.eq(model.contactId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CurUser`(`contactId`,`fullName`) VALUES (?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CurUser` WHERE `contactId`=?";
  }

  @Override
  public final String getTableName() {
    return "`CurUser`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CurUser` SET `contactId`=?,`fullName`=? WHERE `contactId`=?";
  }
}
