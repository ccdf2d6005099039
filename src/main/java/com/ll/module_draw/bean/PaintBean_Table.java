/*
 * Maps PaintBean objects to and from the `PaintBean` SQLite table for the DBFlow ORM. The table
 * has six columns, with `id` as the auto-increment primary key. On insert, the five non-id values
 * are bound in the column order of the insert query, and the row id that SQLite generates is
 * written back into the model. Updates and deletes bind positional parameters that must line up
 * with the fixed SQL strings at the bottom, so column order in those strings and in the bind
 * methods has to change together. Rows are read back by column name in loadFromCursor.
 */
package com.ll.module_draw.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PaintBean_Table extends ModelAdapter<PaintBean> {
  /**
   * Primary-key column; getPrimaryConditionClause builds its match on this property, which is what
   * exists, update and delete key on.
   */
  public static final Property<Integer> id = new Property<>(PaintBean.class, "id");

  public static final Property<String> path = new Property<>(PaintBean.class, "path");

  public static final Property<String> imagepath = new Property<>(PaintBean.class, "imagepath");

  public static final Property<Integer> pic = new Property<>(PaintBean.class, "pic");

  public static final Property<Integer> finishi = new Property<>(PaintBean.class, "finishi");

  public static final Property<Integer> select = new Property<>(PaintBean.class, "select");

  /**
   * Same order as the columns in getCreationQuery and getCompiledStatementQuery: id first, then
   * the five data columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,path,imagepath,pic,finishi,select};

  public PaintBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PaintBean> getModelClass() {
    return PaintBean.class;
  }

  @Override
  public final PaintBean newInstance() {
    return new PaintBean();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "pic" and "`pic`" reach the "`pic`"
    // case; any name not in this table falls through to the exception.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`imagepath`": {
        return imagepath;
      }
      case "`path`": {
        return path;
      }
      case "`id`": {
        return id;
      }
      case "`pic`": {
        return pic;
      }
      case "`select`": {
        return select;
      }
      case "`finishi`": {
        return finishi;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(PaintBean model, Number id) {
    // Receives the row id SQLite generated and narrows it with intValue, so an id beyond int range
    // would wrap rather than fail.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(PaintBean model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must name the same column declared AUTOINCREMENT in getCreationQuery and read by
    // getAutoIncrementingId.
    return "id";
  }

  @Override
  public final ModelSaver<PaintBean> createSingleModelSaver() {
    // The auto-increment saver inserts without an id and then calls updateAutoIncrement with the
    // new row id.
    return new AutoIncrementModelSaver<PaintBean>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, PaintBean model) {
    // `id` is left out so SQLite assigns it; bindToContentValues adds it for writes that need the
    // key.
    contentValues.put("`path`", model.getPath());
    contentValues.put("`imagepath`", model.getImagepath());
    contentValues.put("`pic`", model.getPic());
    contentValues.put("`finishi`", model.getFinishi());
    contentValues.put("`select`", model.getSelect());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, PaintBean model) {
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues,model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PaintBean model,
      int start) {
    // Positions are offset by start: with start 0 they fill the five `?` of
    // getInsertStatementQuery; with start 1, as bindToStatement passes, they fill positions 2 to 6
    // after the id.
    statement.bindStringOrNull(start + 1, model.getPath());
    statement.bindStringOrNull(start + 2, model.getImagepath());
    // The int getters are widened to long because the statement binds integers only as longs.
    statement.bindLong(start + 3, model.getPic());
    statement.bindLong(start + 4, model.getFinishi());
    statement.bindLong(start + 5, model.getSelect());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PaintBean model) {
    // Position 1 is `id` in getCompiledStatementQuery, so the data columns are bound from offset 1
    // onward.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement,model,1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PaintBean model) {
    // Seven placeholders: positions 1 to 6 are the SET values and position 7 is the WHERE id. Both
    // get the same id, so an update never moves a row to a new key.
    statement.bindLong(1 , model.getId());
    statement.bindStringOrNull(2 , model.getPath());
    statement.bindStringOrNull(3 , model.getImagepath());
    statement.bindLong(4 , model.getPic());
    statement.bindLong(5 , model.getFinishi());
    statement.bindLong(6 , model.getSelect());
    statement.bindLong(7 , model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PaintBean model) {
    statement.bindLong(1 , model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PaintBean model) {
    // Each column is read by name, and a missing or NULL column yields the cursor's default
    // instead of throwing.
    model.setId(cursor.getIntOrDefault("id"));
    model.setPath(cursor.getStringOrDefault("path"));
    model.setImagepath(cursor.getStringOrDefault("imagepath"));
    model.setPic(cursor.getIntOrDefault("pic"));
    model.setFinishi(cursor.getIntOrDefault("finishi"));
    model.setSelect(cursor.getIntOrDefault("select"));
  }

  @Override
  public final boolean exists(PaintBean model, DatabaseWrapper wrapper) {
    // A model with id 0 or negative has never been assigned a row id, so the check short-circuits
    // and returns false without running the count query.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(PaintBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PaintBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // `select` is an SQL keyword, so every column and the table name are backtick-quoted here and
    // in the other statements; IF NOT EXISTS lets creation run again without error.
    return "CREATE TABLE IF NOT EXISTS `PaintBean`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `imagepath` TEXT, `pic` INTEGER, `finishi` INTEGER, `select` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `PaintBean`(`path`,`imagepath`,`pic`,`finishi`,`select`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PaintBean`(`id`,`path`,`imagepath`,`pic`,`finishi`,`select`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `PaintBean` SET `id`=?,`path`=?,`imagepath`=?,`pic`=?,`finishi`=?,`select`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PaintBean` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`PaintBean`";
  }
}
