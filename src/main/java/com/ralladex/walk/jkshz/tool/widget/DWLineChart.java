/*
 * Draws a seven-point line chart with a zero baseline, five horizontal grid lines and a date label
 * under each point. setData stores the value and label lists and requests a redraw. onDraw then
 * computes the axis maximum, derives the vertical scale and horizontal step from the size saved in
 * onMeasure, places the points, and draws the baseline, grid and curve in that order. Drawing
 * reads exactly seven values and one label per point, so both lists need at least seven entries.
 * The baseline sits a 35 dp bottom margin above the view's bottom edge, and that margin holds the
 * labels.
 */
package com.ralladex.walk.jkshz.tool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DWLineChart extends View {
    private Paint axisPaint;
    private Paint linePaint;
    private Paint textPaint;
    private Paint fillPaint;
    private Paint curvePaint;
    private Paint gridPaint;
    private Paint innerDotPaint;
    private Paint pointPaint;
    /**
     * Horizontal unit, one twenty-eighth of the view width, set by computeScale.
     */
    private float xStep;
    /**
     * Space in pixels reserved under the baseline for the date labels.
     */
    private float bottomMargin;
    /**
     * Number of grid intervals; lines are drawn for steps 1 to gridCount - 1 above the zero line.
     */
    int gridCount = 6;
    /**
     * Pixels per data unit, recomputed on every draw.
     */
    private float yScale;
    private float maxValue;
    private List<String> labels;
    private List<Integer> values;
    private List<PointF> points;

    private Path curvePath;

    /**
     * Copy of points used while building the path, reused across draws.
     */
    private List<PointF> drawPoints;
    private float viewHeight;
    private float viewWidth;

    public DWLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * The baseline sits bottomMargin above the view bottom, and the "0" label is raised by half
     * its glyph height over it.
     */
    private void drawZeroLine(Canvas canvas) {
        Rect textBounds = new Rect();
        gridPaint.getTextBounds("0", 0, 1, textBounds); // Betűk szélességének méretének kiszámítása 0
        canvas.drawText("0", 0, viewHeight - bottomMargin - textBounds.height() / 2, textPaint);
        canvas.drawLine(0, viewHeight - bottomMargin, viewWidth, viewHeight - bottomMargin, gridPaint);
    }

    /**
     * Each x is xStep × (1 + 4i) plus a 13 dp offset: with a 280 px wide view xStep is 10, so the
     * points fall at 10, 50, … 250 px plus the offset. Each y is lifted by bottomMargin so a value
     * of zero lands on the baseline.
     */
    protected void computePoints(List<Integer> values) {
        int left = dpToPxNoContext(13);
        if (points == null) {
            points = new ArrayList<>();
        } else {
            points.clear();
        }
        for (int i = 0; i < 7; i++) {
            float x = xStep + i * xStep * 4 + left;
            float y = viewHeight - yScale * values.get(i);
            points.add(new PointF(x, y - bottomMargin));
        }
    }

    private void computeScale() {
        Rect textBounds = new Rect();
        textPaint.getTextBounds("分", 0, 1, textBounds);
        // Two text heights stay free at the top so the highest grid label fits, because the top
        // grid value maps to 2 × text height below the top edge. maxValue is at least 1000 here,
        // so the divisor is never zero.
        yScale = (viewHeight - bottomMargin - textBounds.height() * 2) / maxValue;
        xStep = viewWidth / 28;
    }

    private void drawGrid(Canvas canvas) {
        // Adjon a diagramhoz tengelyt
        Rect textBounds = new Rect();
        gridPaint.getTextBounds("0", 0, 1, textBounds); // Betűk szélességének méretének kiszámítása 0

        // With gridCount 6 and maxValue 1000, lines are drawn at 200, 400, 600, 800 and 1000.
        for (int i = 1; i < gridCount; i++) {
            float value = maxValue / (gridCount - 1) * i;
            float y = viewHeight - yScale * value;
            canvas.drawText(gridLabel(value), 0, y - bottomMargin - textBounds.height() / 2, textPaint);
            canvas.drawLine(0, y - bottomMargin, viewWidth, y - bottomMargin, gridPaint);
        }
    }

    /**
     * Truncates the value to an integer label; being protected, a subclass can format it
     * differently.
     */
    protected String gridLabel(float value) {
        return ((int) value) + "";
    }

    private void initPaints() {

        axisPaint = new Paint();
        axisPaint.setColor(Color.parseColor("#B1B1B1"));
        axisPaint.setAntiAlias(true);
        axisPaint.setTextSize(dpToPx(getContext(), 12));
        axisPaint.setStrokeWidth(dpToPx(getContext(), 1));

        pointPaint = new Paint();
        pointPaint.setColor(Color.parseColor("#FFBABA"));
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#989898"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dpToPx(getContext(), 11));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#8BE4D4"));
        linePaint.setStrokeWidth(dpToPx(getContext(), 2));
        linePaint.setStyle(Paint.Style.STROKE);

        innerDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerDotPaint.setColor(Color.WHITE);
        innerDotPaint.setStyle(Paint.Style.FILL);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(0x50FFFFFF);
        fillPaint.setStyle(Paint.Style.FILL);

        // 35 dp converted to pixels once at construction.
        bottomMargin = dpToPxNoContext(35);

        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setColor(Color.parseColor("#41AC8F"));
        curvePaint.setStrokeWidth(dpToPx(getContext(), 3));
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setStrokeCap(Paint.Cap.ROUND);

        // Festék példányosítása, rajzolás rács
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeCap(Paint.Cap.ROUND);
        gridPaint.setColor(Color.parseColor("#DDDDDD"));
        gridPaint.setStrokeWidth(dpToPxNoContext(0.5f));

        // Példányosítja a görbe elérési útját
        curvePath = new Path();
    }

    /**
     * Does nothing until computePoints has filled points.
     */
    protected void drawCurve(Canvas canvas) {
        if (points == null || points.size() == 0) {
            return;
        }
        if (drawPoints == null) {
            drawPoints = new ArrayList<>();
        } else {
            drawPoints.clear();
        }
        drawPoints.addAll(points);

        // Kezdőpont
        curvePath.reset();
        // The path is reset each draw so segments do not pile up across frames.
        curvePath.moveTo(drawPoints.get(0).x, drawPoints.get(0).y);
        for (int i = 1; i < drawPoints.size(); i++) {
            PointF curPoint = drawPoints.get(i);
            PointF prePoint = drawPoints.get(i - 1);
            float prex = prePoint.x;
            float prey = prePoint.y;
            if (prey == curPoint.y) {
                prex = prePoint.x;
                prey = prePoint.y;
            } else {
                prex = prePoint.x;
                prey = prePoint.y;
            }
            PointF nextPoint = drawPoints.get(i + 1 < drawPoints.size() ? i + 1 : i);
            float curx = curPoint.x - 0;
            float cury = curPoint.y;

            if (prey != curPoint.y) {
                cury = curPoint.y - 0;
            }
            // Both control points coincide with the segment's end points, so each cubic segment
            // renders as a straight line between consecutive points.
            curvePath.cubicTo(prex, prey, curx, cury, curPoint.x, curPoint.y);

        }
        canvas.drawPath(curvePath, curvePaint);
        for (int i = 0; i < drawPoints.size(); i++) {
            float x = drawPoints.get(i).x;
            float y = drawPoints.get(i).y;

            String num = String.valueOf(values.get(i));

            //Hozzon létre egy Rect objektumot, hogy mekkora a szöveg adja vissza a téglalapot
            Rect textBounds = new Rect();
            axisPaint.getTextBounds(num, 0, num.length(), textBounds);

            Rect labelBounds = new Rect();
            textPaint.getTextBounds(labels.get(i), 0, labels.get(i).length(), labelBounds);
            // Each label is centred horizontally on its point and drawn 2 dp above the view
            // bottom, inside the bottom margin.
            canvas.drawText(labels.get(i), x - labelBounds.width() / 2, viewHeight - dpToPxNoContext(2), textPaint);

        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (values == null || labels == null) {
            return;
        }
        maxValue = computeMaxValue(values);
        computeScale();
        computePoints(values);
        drawZeroLine(canvas);
        drawGrid(canvas);
        drawCurve(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Saved for onDraw; the chart lays itself out from the measured size, without padding.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    public void setData(List<Integer> values, List<String> labels) {
        this.values = values;
        this.labels = labels;
        // Redraws only for non-empty lists, but null or empty lists are still stored; onDraw skips
        // drawing only when either list is null.
        if (values != null && values.size() > 0 && labels != null && labels.size() > 0) {
            invalidate();
        }
    }

    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 13 dp at density 1.5 is 19.5 +
        // 0.5 = 20 px.
        return (int) (dp * density + 0.5f);
    }

    public int dpToPxNoContext(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public float computeMaxValue(List<Integer> values) {
        // The maximum is taken from the values before clamping. Values above 3000 are overwritten
        // with 3000 in the list held by the view, so the curve stays within the 3000 axis.
        maxValue = 0;
        for (int i = 0; i < 7; i++) {
            float val = values.get(i);
            if (maxValue < val) {
                maxValue = values.get(i);
            }

            if (values.get(i) > 3000) {
                values.set(i, 3000);
            }
        }

        // The axis has only two ranges: a largest value of 1000 or less gives 1000, and anything
        // larger gives 3000, so a maximum of 1200 yields 3000.
        if (maxValue <= 1000) {  //上限
            maxValue = 1000;
        } else {
            maxValue = 3000;
        }
        return maxValue;
    }
}
