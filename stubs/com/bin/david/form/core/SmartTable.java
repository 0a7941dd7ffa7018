// Stand-in for com.github.huangyanbin:SmartTable (JitPack only, not served): draws the table title,
// the column titles and one row per data object; a tap on a cell calls its column's click listener.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.util.List;

/**
 * Measures its height as the title line, the column-title line and one line per row, each its text
 * size plus 20dp, then draws every cell into that height with column widths from the widest text,
 * scaled up to about the view width. This stub has no scrolling or zooming, unlike the library.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private TableData<T> tableData;
    private int[] columnWidths = new int[0];

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        for (Column column : tableData.getColumns()) {
            column.fillData(tableData.getT());
        }
        requestLayout();
        invalidate();
    }

    private int lineHeight(FontStyle style) {
        return style.getTextSize() + 2 * padding;
    }

    private int titleHeight() {
        return config.isShowTableTitle() ? lineHeight(config.getTableTitleStyle()) : 0;
    }

    private void computeColumnWidths(int available) {
        List<Column> columns = tableData.getColumns();
        columnWidths = new int[columns.size()];
        int total = 0;
        for (int c = 0; c < columns.size(); c++) {
            Column column = columns.get(c);
            config.getColumnTitleStyle().fillPaint(paint);
            float width = paint.measureText(column.getColumnName());
            config.getContentStyle().fillPaint(paint);
            for (int r = 0; r < column.getDatas().size(); r++) {
                width = Math.max(width, paint.measureText(column.format(r)));
            }
            columnWidths[c] = (int) width + 2 * padding;
            total += columnWidths[c];
        }
        int target = Math.max(config.getMinTableWidth(), available);
        if (total > 0 && total < target) {
            for (int c = 0; c < columnWidths.length; c++) {
                columnWidths[c] = columnWidths[c] * target / total;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (tableData != null) {
            height = titleHeight() + lineHeight(config.getColumnTitleStyle())
                    + tableData.getT().size() * lineHeight(config.getContentStyle());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (tableData != null) {
            computeColumnWidths(right - left);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        computeColumnWidths(getWidth());
        int y = 0;
        if (config.isShowTableTitle()) {
            int h = titleHeight();
            drawText(canvas, tableData.getTableName(), new Rect(0, 0, getWidth(), h), config.getTableTitleStyle(), 0);
            y += h;
        }
        List<Column> columns = tableData.getColumns();
        int titleH = lineHeight(config.getColumnTitleStyle());
        int x = 0;
        for (int c = 0; c < columns.size(); c++) {
            Rect rect = new Rect(x, y, x + columnWidths[c], y + titleH);
            drawText(canvas, columns.get(c).getColumnName(), rect, config.getColumnTitleStyle(), 0);
            x += columnWidths[c];
        }
        y += titleH;
        int rowH = lineHeight(config.getContentStyle());
        ICellBackgroundFormat<CellInfo> background = config.getContentCellBackgroundFormat();
        for (int r = 0; r < tableData.getT().size(); r++) {
            x = 0;
            for (int c = 0; c < columns.size(); c++) {
                Column column = columns.get(c);
                Rect rect = new Rect(x, y, x + columnWidths[c], y + rowH);
                CellInfo cell = new CellInfo(tableData.getT().get(r), r, c, column, column.format(r));
                int textColor = 0;
                if (background != null) {
                    background.drawBackground(canvas, rect, cell, paint);
                    textColor = background.getTextColor(cell);
                }
                drawText(canvas, cell.value, rect, config.getContentStyle(), textColor);
                x += columnWidths[c];
            }
            y += rowH;
        }
    }

    private void drawText(Canvas canvas, String text, Rect rect, FontStyle style, int textColor) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(rect, paint);
        paint.setStyle(Paint.Style.FILL);
        style.fillPaint(paint);
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        canvas.drawText(text, rect.exactCenterX(), rect.exactCenterY() + style.getTextSize() / 3f, paint);
    }

    /**
     * On ACTION_UP the touched cell's column listener gets the cell's text, value and row; in this
     * stub touches never drag or pinch-zoom the table as the library's do, and every touch is
     * consumed while data is set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent event) {
        if (tableData == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int top = titleHeight() + lineHeight(config.getColumnTitleStyle());
            int row = (int) ((event.getY() - top) / lineHeight(config.getContentStyle()));
            int x = 0;
            for (int c = 0; c < columnWidths.length && event.getY() >= top && row < tableData.getT().size(); c++) {
                if (event.getX() >= x && event.getX() < x + columnWidths[c]) {
                    Column column = tableData.getColumns().get(c);
                    OnColumnItemClickListener listener = column.getOnColumnItemClickListener();
                    if (listener != null) {
                        listener.onClick(column, column.format(row), column.getDatas().get(row), row);
                    }
                    performClick();
                    break;
                }
                x += columnWidths[c];
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
