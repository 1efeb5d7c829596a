/*
 * Maps LangInfoData objects to the LangInfoData SQLite table for DBFlow, with id as the only
 * primary key column. Each of the five string fields is stored as TEXT and read back as is, with
 * no conversion. The creation, insert and update queries and the bind methods share one column
 * order. exists, update and delete find a row by id alone.
 */
package com.lorbedor.data.model.net.app;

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

public final class LangInfoData_Table extends ModelAdapter<LangInfoData> {
  public static final Property<String> id = new Property<String>(LangInfoData.class, "id");

  public static final Property<String> name = new Property<String>(LangInfoData.class, "name");

  public static final Property<String> description = new Property<String>(LangInfoData.class, "description");

  public static final Property<String> hintText = new Property<String>(LangInfoData.class, "hintText");

  public static final Property<String> recordName = new Property<String>(LangInfoData.class, "recordName");

  /**
   * This is the column order of the insert statement and of bindToInsertStatement, so keep all of
   * them aligned when columns change.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,description,hintText,recordName};

  public LangInfoData_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
    }

  @Override
  public final Class<LangInfoData> getModelClass() {
    return LangInfoData.class;
  }

  @Override
  public final LangInfoData newInstance() {
    return new LangInfoData();
  }

  @Override
  public final Property getProperty(String columnName) {
    // A bare name gets backticks added, so "id" and "`id`" match the same case; any other name
    // throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
    case "`id`":{
      return id;
    }
    case "`name`":{
      return name;
    }
    case "`description`":{
      return description;
    }
    case "`hintText`":{
      return hintText;
    }
    case "`recordName`":{
      return recordName;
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
  public final void bindToInsertValues(ContentValues values, LangInfoData model) {
    values.put("`id`", model.id);
    values.put("`name`", model.name);
    values.put("`description`", model.description);
    values.put("`hintText`", model.hintText);
    values.put("`recordName`", model.recordName);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LangInfoData model,
      int start) {
    // start offsets every index: with start 0, id binds to placeholder 1 and recordName to
    // placeholder 5.
    statement.bindStringOrNull(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.name);
    statement.bindStringOrNull(3 + start, model.description);
    statement.bindStringOrNull(4 + start, model.hintText);
    statement.bindStringOrNull(5 + start, model.recordName);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LangInfoData model) {
    // Placeholders 1 to 5 fill the SET list, and placeholder 6 repeats id for the WHERE clause of
    // getUpdateStatementQuery.
    statement.bindStringOrNull(1, model.id);
    statement.bindStringOrNull(2, model.name);
    statement.bindStringOrNull(3, model.description);
    statement.bindStringOrNull(4, model.hintText);
    statement.bindStringOrNull(5, model.recordName);
    statement.bindStringOrNull(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LangInfoData model) {
    statement.bindStringOrNull(1, model.id);
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is, so a column changed here does not alter a
    // table already created.
    return "CREATE TABLE IF NOT EXISTS `LangInfoData`(`id` TEXT, `name` TEXT, `description` TEXT, `hintText` TEXT, `recordName` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LangInfoData model) {
    // getStringOrDefault gives null for a NULL column.
    model.id = cursor.getStringOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
    model.description = cursor.getStringOrDefault("description");
    model.hintText = cursor.getStringOrDefault("hintText");
    model.recordName = cursor.getStringOrDefault("recordName");
  }

  @Override
  public final boolean exists(LangInfoData model, DatabaseWrapper wrapper) {
    // Returns true when a row with the model's id exists; the other columns are not compared.
    return SQLite.selectCountOf()
    .from(LangInfoData.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LangInfoData model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single condition on id, matching the one-column primary key.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LangInfoData`(`id`,`name`,`description`,`hintText`,`recordName`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LangInfoData` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`LangInfoData`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: five SET values, then the id for WHERE.
    return "UPDATE `LangInfoData` SET `id`=?,`name`=?,`description`=?,`hintText`=?,`recordName`=? WHERE `id`=?";
  }
}
