// Stand-in for com.github.huangyanbin:SmartTable (JitPack only, not served): a column that shows the named field (a.b for nested fields) of each row object.
package com.bin.david.form.data.column;

import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private final List<T> datas = new ArrayList<>();
    private OnColumnItemClickListener<T> onColumnItemClickListener;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    /** This column's value in every row, filled when the table data is set. */
    public List<T> getDatas() {
        return datas;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> listener) {
        onColumnItemClickListener = listener;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    /** Reads this column's values out of the row objects. */
    @SuppressWarnings("unchecked")
    public void fillData(List<?> rows) {
        datas.clear();
        for (Object row : rows) {
            datas.add((T) read(row));
        }
    }

    private Object read(Object object) {
        for (String name : fieldName.split("\\.")) {
            if (object == null) {
                return null;
            }
            object = fieldValue(object, name);
        }
        return object;
    }

    private static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public String format(int row) {
        T value = datas.get(row);
        return value == null ? "" : String.valueOf(value);
    }
}
