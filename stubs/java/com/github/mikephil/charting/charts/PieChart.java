// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API shape), written for this project.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/**
 * Pie chart drawn from the top clockwise: one slice per entry, sweep = value / sum of values, an
 * optional centre hole, and each slice's formatted value at the middle of the slice.
 * Animations are not played; they only redraw.
 */
public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private boolean touchEnabled = true;
    private boolean usePercentValues;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** When true the formatter gets each slice's share in percent (value / sum * 100). */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** Radius in percent of the half-transparent ring drawn around the hole. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch only reaches View's own handling here. When touch is enabled, the library's chart
        // instead rotates the pie and highlights the tapped slice.
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IPieDataSet set = data == null ? null : data.getDataSet();
        float sum = data == null ? 0f : data.getYValueSum();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        // With no data this stub draws nothing, while MPAndroidChart's chart writes its no-data
        // text, "No chart data available." by default.
        if (set == null || sum == 0f || radius <= 0f) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        List<PieEntry> entries = set.getValues();
        List<Integer> colors = set.getColors();

        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f;
            slicePaint.setColor(colors.get(i % colors.size()));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }

        float holePx = 0f;
        if (holeRadius > 0f) {
            holePx = radius * holeRadius / 100f;
            if (transparentCircleRadius > holeRadius) {
                holePaint.setColor(Color.argb(105, 255, 255, 255));
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, holePaint);
            }
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holePx, holePaint);
        }

        if (!set.isDrawValuesEnabled()) {
            return;
        }
        ValueFormatter formatter = set.getValueFormatter();
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                set.getValueTextSize(), getResources().getDisplayMetrics()));
        valuePaint.setTypeface(set.getValueTypeface());
        float textRadius = (radius + holePx) / 2f;
        float baselineShift = -(valuePaint.ascent() + valuePaint.descent()) / 2f;
        angle = 270f;
        for (PieEntry entry : entries) {
            float value = entry.getValue();
            float sweep = value / sum * 360f;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (textRadius * Math.cos(middle));
            float y = cy + (float) (textRadius * Math.sin(middle));
            float shown = usePercentValues ? value / sum * 100f : value;
            // Only value texts are drawn here. The library's PieChart also writes each entry's
            // label by default, which this stub never draws.
            canvas.drawText(formatter.getFormattedValue(shown), x, y + baselineShift, valuePaint);
            angle += sweep;
        }
    }
}
