/*
 * Maps HomeApp objects to rows of the HomeApp SQLite table for DBFlow, and rows back to objects.
 * The static Property fields name each column for typed queries. ALL_COLUMN_PROPERTIES, the
 * creation query, the insert and update statements and the bind methods all list the columns in
 * one fixed order, so in the insert statement placeholder n is the nth column. Writes go through
 * bindToInsertValues or the bind*Statement methods, and reads go through loadFromCursor; exists,
 * update and delete find a row by curUserId plus appId. groupIds is the one field converted on the
 * way: the shared Gson writes it as JSON text, and loadFromCursor parses it back.
 */
package com.lorbedor.data.model.net.apk;

import android.content.ContentValues;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

import java.lang.reflect.Type;
import java.util.List;

/**
 * The app list of each user: the key is curUserId plus appId. groupIds is stored as a JSON array.
 */
public final class HomeApp_Table extends ModelAdapter<HomeApp> {
  /**
   * Gson keeps no per-call state, so one shared instance serves every write and read of groupIds.
   */
  private static final Gson GSON = new Gson();

  /**
   * The anonymous TypeToken subclass keeps the generic List<String> type at runtime, so fromJson
   * builds a list of strings; given only the raw List class, Gson would not know the element type.
   */
  private static final Type GROUP_IDS_TYPE = new TypeToken<List<String>>() {}.getType();

  /**
   * Property objects name columns for DBFlow's query builders, as in
   * HomeApp_Table.curUserId.eq(id) in a where clause. curUserId and appId together form the
   * primary key, so one user cannot hold two rows with the same appId, while two users can each
   * hold that appId.
   */
  public static final Property<String> curUserId = new Property<String>(HomeApp.class, "curUserId");

  public static final Property<String> appId = new Property<String>(HomeApp.class, "appId");

  public static final Property<String> projectId = new Property<String>(HomeApp.class, "projectId");

  public static final Property<String> companyId = new Property<String>(HomeApp.class, "companyId");

  public static final Property<String> name = new Property<String>(HomeApp.class, "name");

  public static final Property<String> iconUrl = new Property<String>(HomeApp.class, "iconUrl");

  public static final Property<String> iconColor = new Property<String>(HomeApp.class, "iconColor");

  public static final Property<String> navColor = new Property<String>(HomeApp.class, "navColor");

  public static final Property<String> lightColor = new Property<String>(HomeApp.class, "lightColor");

  public static final Property<Integer> createType = new Property<Integer>(HomeApp.class, "createType");

  public static final Property<String> urlTemplate = new Property<String>(HomeApp.class, "urlTemplate");

  /**
   * Typed as String although the model holds a list, because SQLite holds the JSON text made in
   * the bind methods.
   */
  public static final Property<String> groupIds = new Property<String>(HomeApp.class, "groupIds");

  /**
   * Boolean columns are INTEGER in SQLite: the bind methods write 1 or 0, and loadFromCursor turns
   * these back into booleans.
   */
  public static final Property<Boolean> fixed = new Property<Boolean>(HomeApp.class, "fixed");

  public static final Property<Boolean> isGoodsStatus = new Property<Boolean>(HomeApp.class, "isGoodsStatus");

  public static final Property<Boolean> isNew = new Property<Boolean>(HomeApp.class, "isNew");

  public static final Property<Integer> mType = new Property<Integer>(HomeApp.class, "mType");

  public static final Property<String> mItemId = new Property<String>(HomeApp.class, "mItemId");

  public static final Property<String> mItemName = new Property<String>(HomeApp.class, "mItemName");

  public static final Property<String> mSectionId = new Property<String>(HomeApp.class, "mSectionId");

  /**
   * This order must match the column list of getCompiledStatementQuery and the indexes in
   * bindToInsertStatement, so reordering or adding a column means changing all of them together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{curUserId,appId,projectId,companyId,name,iconUrl,iconColor,navColor,lightColor,createType,urlTemplate,groupIds,fixed,isGoodsStatus,isNew,mType,mItemId,mItemName,mSectionId};

  public HomeApp_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
    }

  @Override
  public final Class<HomeApp> getModelClass() {
    return HomeApp.class;
  }

  @Override
  public final HomeApp newInstance() {
    return new HomeApp();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "appId" and "`appId`" reach the same case;
    // a name this table lacks falls to the default and throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
    case "`curUserId`":{
      return curUserId;
    }
    case "`appId`":{
      return appId;
    }
    case "`projectId`":{
      return projectId;
    }
    case "`companyId`":{
      return companyId;
    }
    case "`name`":{
      return name;
    }
    case "`iconUrl`":{
      return iconUrl;
    }
    case "`iconColor`":{
      return iconColor;
    }
    case "`navColor`":{
      return navColor;
    }
    case "`lightColor`":{
      return lightColor;
    }
    case "`createType`":{
      return createType;
    }
    case "`urlTemplate`":{
      return urlTemplate;
    }
    case "`groupIds`":{
      return groupIds;
    }
    case "`fixed`":{
      return fixed;
    }
    case "`isGoodsStatus`":{
      return isGoodsStatus;
    }
    case "`isNew`":{
      return isNew;
    }
    case "`mType`":{
      return mType;
    }
    case "`mItemId`":{
      return mItemId;
    }
    case "`mItemName`":{
      return mItemName;
    }
    case "`mSectionId`":{
      return mSectionId;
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
  public final void bindToInsertValues(ContentValues values, HomeApp model) {
    // ContentValues keys carry the same backticks as the column names in the queries.
    values.put("`curUserId`", model.curUserId);
    values.put("`appId`", model.appId);
    values.put("`projectId`", model.projectId);
    values.put("`companyId`", model.companyId);
    values.put("`name`", model.name);
    values.put("`iconUrl`", model.iconUrl);
    values.put("`iconColor`", model.iconColor);
    values.put("`navColor`", model.navColor);
    values.put("`lightColor`", model.lightColor);
    values.put("`createType`", model.createType);
    values.put("`urlTemplate`", model.urlTemplate);
    // A null list stays SQL NULL rather than becoming the text null; a list of g1 and g2 is stored
    // as the JSON text ["g1","g2"].
    values.put("`groupIds`", model.groupIds != null ? GSON.toJson(model.groupIds) : null);
    // true is stored as 1 and false as 0, the same encoding the statement bindings use.
    values.put("`fixed`", model.fixed ? 1 : 0);
    values.put("`isGoodsStatus`", model.isGoodsStatus ? 1 : 0);
    values.put("`isNew`", model.isNew ? 1 : 0);
    values.put("`mType`", model.mType);
    values.put("`mItemId`", model.mItemId);
    values.put("`mItemName`", model.mItemName);
    values.put("`mSectionId`", model.mSectionId);
  }

  /**
   * start shifts every placeholder index, so this binding can fill a statement whose first
   * parameters are already taken. With start 0, curUserId goes to placeholder 1 and mSectionId to
   * placeholder 19.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, HomeApp model,
      int start) {
    statement.bindStringOrNull(1 + start, model.curUserId);
    statement.bindStringOrNull(2 + start, model.appId);
    statement.bindStringOrNull(3 + start, model.projectId);
    statement.bindStringOrNull(4 + start, model.companyId);
    statement.bindStringOrNull(5 + start, model.name);
    statement.bindStringOrNull(6 + start, model.iconUrl);
    statement.bindStringOrNull(7 + start, model.iconColor);
    statement.bindStringOrNull(8 + start, model.navColor);
    statement.bindStringOrNull(9 + start, model.lightColor);
    // createType and mType are widened to long because bindLong takes a long and the column is
    // INTEGER.
    statement.bindLong(10 + start, (long)model.createType);
    statement.bindStringOrNull(11 + start, model.urlTemplate);
    statement.bindStringOrNull(12 + start, model.groupIds != null ? GSON.toJson(model.groupIds) : null);
    statement.bindLong(13 + start, model.fixed ? 1 : 0);
    statement.bindLong(14 + start, model.isGoodsStatus ? 1 : 0);
    statement.bindLong(15 + start, model.isNew ? 1 : 0);
    statement.bindLong(16 + start, (long)model.mType);
    statement.bindStringOrNull(17 + start, model.mItemId);
    statement.bindStringOrNull(18 + start, model.mItemName);
    statement.bindStringOrNull(19 + start, model.mSectionId);
  }

  /**
   * Binds 21 parameters: 1 to 19 fill the SET list in column order, and 20 and 21 fill the WHERE
   * clause with the key, so the row updated is the one whose key equals the model's.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, HomeApp model) {
    statement.bindStringOrNull(1, model.curUserId);
    statement.bindStringOrNull(2, model.appId);
    statement.bindStringOrNull(3, model.projectId);
    statement.bindStringOrNull(4, model.companyId);
    statement.bindStringOrNull(5, model.name);
    statement.bindStringOrNull(6, model.iconUrl);
    statement.bindStringOrNull(7, model.iconColor);
    statement.bindStringOrNull(8, model.navColor);
    statement.bindStringOrNull(9, model.lightColor);
    statement.bindLong(10, (long)model.createType);
    statement.bindStringOrNull(11, model.urlTemplate);
    statement.bindStringOrNull(12, model.groupIds != null ? GSON.toJson(model.groupIds) : null);
    statement.bindLong(13, model.fixed ? 1 : 0);
    statement.bindLong(14, model.isGoodsStatus ? 1 : 0);
    statement.bindLong(15, model.isNew ? 1 : 0);
    statement.bindLong(16, (long)model.mType);
    statement.bindStringOrNull(17, model.mItemId);
    statement.bindStringOrNull(18, model.mItemName);
    statement.bindStringOrNull(19, model.mSectionId);
    // These two fill the WHERE placeholders. SET writes the same key values back, so the update
    // leaves the row's key unchanged.
    statement.bindStringOrNull(20, model.curUserId);
    statement.bindStringOrNull(21, model.appId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HomeApp model) {
    // Placeholders 1 and 2 match curUserId and then appId in getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.curUserId);
    statement.bindStringOrNull(2, model.appId);
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this do nothing on an existing table, so a column added here does not
    // reach a table already created.
    return "CREATE TABLE IF NOT EXISTS `HomeApp`(`curUserId` TEXT, `appId` TEXT, `projectId` TEXT, `companyId` TEXT, `name` TEXT, `iconUrl` TEXT, `iconColor` TEXT, `navColor` TEXT, `lightColor` TEXT, `createType` INTEGER, `urlTemplate` TEXT, `groupIds` TEXT, `fixed` INTEGER, `isGoodsStatus` INTEGER, `isNew` INTEGER, `mType` INTEGER, `mItemId` TEXT, `mItemName` TEXT, `mSectionId` TEXT, PRIMARY KEY(`curUserId`, `appId`));";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, HomeApp model) {
    // getStringOrDefault gives null for a NULL column, so a field that was null at insert loads
    // back as null.
    model.curUserId = cursor.getStringOrDefault("curUserId");
    model.appId = cursor.getStringOrDefault("appId");
    model.projectId = cursor.getStringOrDefault("projectId");
    model.companyId = cursor.getStringOrDefault("companyId");
    model.name = cursor.getStringOrDefault("name");
    model.iconUrl = cursor.getStringOrDefault("iconUrl");
    model.iconColor = cursor.getStringOrDefault("iconColor");
    model.navColor = cursor.getStringOrDefault("navColor");
    model.lightColor = cursor.getStringOrDefault("lightColor");
    model.createType = cursor.getIntOrDefault("createType");
    model.urlTemplate = cursor.getStringOrDefault("urlTemplate");
    // Gson returns null for a null input, so a row saved with a null list loads with groupIds
    // null; otherwise the JSON text is parsed back into a List<String>.
    model.groupIds = GSON.fromJson(cursor.getStringOrDefault("groupIds"), GROUP_IDS_TYPE);
    // getBooleanOrDefault reads the stored 1 or 0 back as true or false.
    model.fixed = cursor.getBooleanOrDefault("fixed");
    model.isGoodsStatus = cursor.getBooleanOrDefault("isGoodsStatus");
    model.isNew = cursor.getBooleanOrDefault("isNew");
    model.mType = cursor.getIntOrDefault("mType");
    model.mItemId = cursor.getStringOrDefault("mItemId");
    model.mItemName = cursor.getStringOrDefault("mItemName");
    model.mSectionId = cursor.getStringOrDefault("mSectionId");
  }

  @Override
  public final boolean exists(HomeApp model, DatabaseWrapper wrapper) {
    // Counts the rows whose curUserId and appId equal the model's and reports whether the count
    // query has data; no other column is compared.
    return SQLite.selectCountOf()
    .from(HomeApp.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(HomeApp model) {
    // The two conditions are joined with AND, so a row matches only when both parts of the key
    // equal the model's.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(curUserId.eq(model.curUserId));
    clause.and(appId.eq(model.appId));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The 19 placeholders follow ALL_COLUMN_PROPERTIES order and are filled by
    // bindToInsertStatement.
    return "INSERT INTO `HomeApp`(`curUserId`,`appId`,`projectId`,`companyId`,`name`,`iconUrl`,`iconColor`,`navColor`,`lightColor`,`createType`,`urlTemplate`,`groupIds`,`fixed`,`isGoodsStatus`,`isNew`,`mType`,`mItemId`,`mItemName`,`mSectionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HomeApp` WHERE `curUserId`=? AND `appId`=?";
  }

  @Override
  public final String getTableName() {
    return "`HomeApp`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The key columns appear both in SET and in WHERE, which is why bindToUpdateStatement binds 21
    // values.
    return "UPDATE `HomeApp` SET `curUserId`=?,`appId`=?,`projectId`=?,`companyId`=?,`name`=?,`iconUrl`=?,`iconColor`=?,`navColor`=?,`lightColor`=?,`createType`=?,`urlTemplate`=?,`groupIds`=?,`fixed`=?,`isGoodsStatus`=?,`isNew`=?,`mType`=?,`mItemId`=?,`mItemName`=?,`mSectionId`=? WHERE `curUserId`=? AND `appId`=?";
  }
}
