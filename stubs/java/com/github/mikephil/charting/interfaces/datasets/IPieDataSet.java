// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API shape), written for this project.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * What a PieChart reads from its data set.
 */
public interface IPieDataSet {

    List<PieEntry> getValues();

    String getLabel();

    List<Integer> getColors();

    int getValueTextColor();

    float getValueTextSize();

    Typeface getValueTypeface();

    ValueFormatter getValueFormatter();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
