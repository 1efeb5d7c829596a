/*
 * Maps LangInfoDetail to the SQLite table LangInfoDetail through DBFlow's ModelAdapter. It creates
 * the table, binds model fields to the insert, update and delete statements, and fills a model
 * from a cursor. Rows are keyed by the pair curUserId and id, so the same id can be stored once
 * per user. The nested LangInfoData is not stored inline: only its id goes into the data column,
 * saveForeignKeys saves the nested object, and loadFromCursor runs a separate query to fetch it
 * back. ALL_COLUMN_PROPERTIES, the SQL strings and the bind methods share one column order and
 * must change together.
 */
package com.lorbedor.data.model.net.app;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class LangInfoDetail_Table extends ModelAdapter<LangInfoDetail> {
  /**
   * Typed column handles for building queries, for example LangInfoDetail_Table.id.eq(someId).
   */
  public static final Property<String> curUserId = new Property<String>(LangInfoDetail.class, "curUserId");

  public static final Property<String> id = new Property<String>(LangInfoDetail.class, "id");

  public static final Property<String> correlationId = new Property<String>(LangInfoDetail.class, "correlationId");

  public static final Property<Integer> type = new Property<Integer>(LangInfoDetail.class, "type");

  public static final Property<String> parentId = new Property<String>(LangInfoDetail.class, "parentId");

  /**
   * Holds the id string of the linked LangInfoData, not the object, which is why it is a String
   * property.
   */
  public static final Property<String> data = new Property<String>(LangInfoDetail.class, "data");

  public static final Property<String> appId = new Property<String>(LangInfoDetail.class, "appId");

  public static final Property<String> appLangId = new Property<String>(LangInfoDetail.class, "appLangId");

  public static final Property<Integer> lang = new Property<Integer>(LangInfoDetail.class, "lang");

  /**
   * Same order as the INSERT column list and the bind indices 1 to 9.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{curUserId,id,correlationId,type,parentId,data,appId,appLangId,lang};

  public LangInfoDetail_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
    }

  @Override
  public final Class<LangInfoDetail> getModelClass() {
    return LangInfoDetail.class;
  }

  @Override
  public final LangInfoDetail newInstance() {
    return new LangInfoDetail();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting makes a bare name such as id and an already quoted one both reach the backticked
    // cases; any other name falls through to the exception.
    name = QueryBuilder.quoteIfNeeded(name);
    switch(name) {
    case "`curUserId`":{
      return curUserId;
    }
    case "`id`":{
      return id;
    }
    case "`correlationId`":{
      return correlationId;
    }
    case "`type`":{
      return type;
    }
    case "`parentId`":{
      return parentId;
    }
    case "`data`":{
      return data;
    }
    case "`appId`":{
      return appId;
    }
    case "`appLangId`":{
      return appLangId;
    }
    case "`lang`":{
      return lang;
    }
    default:{
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
    }
  }

  @Override
  public final void saveForeignKeys(LangInfoDetail model, DatabaseWrapper wrapper) {
    // Saves the nested object so the id written into the data column refers to a stored
    // LangInfoData row; nothing is saved when it is null.
    if (model.mLangInfoData != null) {
    model.mLangInfoData.save(wrapper);
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LangInfoDetail model) {
    // ContentValues version of the insert binding; it writes the same columns and handles a null
    // data object the same way.
    values.put("`curUserId`", model.curUserId);
    values.put("`id`", model.getId());
    values.put("`correlationId`", model.getCorrelationId());
    values.put("`type`", model.getType());
    values.put("`parentId`", model.getParentId());
    if (model.mLangInfoData != null) {
    values.put("`data`", model.mLangInfoData.id);
    } else {
    values.putNull("`data`");
    }
    values.put("`appId`", model.getAppId());
    values.put("`appLangId`", model.getAppLangId());
    values.put("`lang`", model.getLang());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LangInfoDetail model,
      int start) {
    // Indices are offset by start so these values can follow other parameters. With start 0,
    // curUserId binds to ?1 and lang to ?9 of the INSERT query.
    statement.bindStringOrNull(1 + start, model.curUserId);
    statement.bindStringOrNull(2 + start, model.getId());
    statement.bindStringOrNull(3 + start, model.getCorrelationId());
    statement.bindNumberOrNull(4 + start, model.getType());
    statement.bindStringOrNull(5 + start, model.getParentId());
    if (model.mLangInfoData != null) {
    statement.bindStringOrNull(6 + start, model.mLangInfoData.id);
    } else {
    statement.bindNull(6 + start);
    }
    statement.bindStringOrNull(7 + start, model.getAppId());
    statement.bindStringOrNull(8 + start, model.getAppLangId());
    statement.bindLong(9 + start, (long)model.getLang());
  }

  /**
   * Parameters 1 to 9 fill the SET list and 10 to 11 repeat curUserId and id for the WHERE clause,
   * so the row is matched by the key values the model holds now.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, LangInfoDetail model) {
    statement.bindStringOrNull(1, model.curUserId);
    statement.bindStringOrNull(2, model.getId());
    statement.bindStringOrNull(3, model.getCorrelationId());
    statement.bindNumberOrNull(4, model.getType());
    statement.bindStringOrNull(5, model.getParentId());
    if (model.mLangInfoData != null) {
    statement.bindStringOrNull(6, model.mLangInfoData.id);
    } else {
    statement.bindNull(6);
    }
    statement.bindStringOrNull(7, model.getAppId());
    statement.bindStringOrNull(8, model.getAppLangId());
    statement.bindLong(9, (long)model.getLang());
    statement.bindStringOrNull(10, model.curUserId);
    statement.bindStringOrNull(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, LangInfoDetail model) {
    // Binds only the two key columns, matching the WHERE clause of the DELETE query.
    statement.bindStringOrNull(1, model.curUserId);
    statement.bindStringOrNull(2, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name comes from FlowManager at runtime. The foreign key on data names
    // LangInfoData's id, and no action is declared on update or delete.
    return "CREATE TABLE IF NOT EXISTS `LangInfoDetail`(`curUserId` TEXT, `id` TEXT, `correlationId` TEXT, `type` INTEGER, `parentId` TEXT, `data` TEXT, `appId` TEXT, `appLangId` TEXT, `lang` INTEGER, PRIMARY KEY(`curUserId`, `id`), FOREIGN KEY(`data`) REFERENCES " + FlowManager.getTableName(LangInfoData.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, LangInfoDetail model) {
    model.curUserId = cursor.getStringOrDefault("curUserId");
    model.setId(cursor.getStringOrDefault("id"));
    model.setCorrelationId(cursor.getStringOrDefault("correlationId"));
    // Passing null as the default keeps a NULL type column as null; lang below uses the plain
    // overload because its field is primitive.
    model.setType(cursor.getIntOrDefault("type", null));
    model.setParentId(cursor.getStringOrDefault("parentId"));
    // A missing column (index -1) or a NULL value leaves mLangInfoData null. Otherwise a second
    // query per loaded row fetches the LangInfoData with that id, and this also gives null when no
    // such row exists.
    int index_data = cursor.getColumnIndex("data");
    if(index_data != -1 && !cursor.isNull(index_data)) {
      model.mLangInfoData = SQLite.select().from(LangInfoData.class).where()
    .and(LangInfoData_Table.id.eq(cursor.getString(index_data))).querySingle();
    } else {
      model.mLangInfoData = null;
    }
    model.setAppId(cursor.getStringOrDefault("appId"));
    model.setAppLangId(cursor.getStringOrDefault("appLangId"));
    model.setLang(cursor.getIntOrDefault("lang"));
  }

  @Override
  public final boolean exists(LangInfoDetail model, DatabaseWrapper wrapper) {
    // Counts the rows that match this model's curUserId and id, and reports whether there is at
    // least one.
    return SQLite.selectCountOf()
    .from(LangInfoDetail.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(LangInfoDetail model) {
    // Both parts of the composite key are ANDed, so a row matches only when curUserId and id are
    // both equal.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(curUserId.eq(model.curUserId));
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LangInfoDetail`(`curUserId`,`id`,`correlationId`,`type`,`parentId`,`data`,`appId`,`appLangId`,`lang`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `LangInfoDetail` WHERE `curUserId`=? AND `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`LangInfoDetail`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `LangInfoDetail` SET `curUserId`=?,`id`=?,`correlationId`=?,`type`=?,`parentId`=?,`data`=?,`appId`=?,`appLangId`=?,`lang`=? WHERE `curUserId`=? AND `id`=?";
  }
}
