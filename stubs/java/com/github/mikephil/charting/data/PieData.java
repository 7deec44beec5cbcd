// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API shape), written for this project.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Holds the single data set of a pie chart and the sum of its values, as of the last
 * notifyDataChanged().
 */
public class PieData {

    private final IPieDataSet dataSet;
    private float yValueSum;

    public PieData(IPieDataSet dataSet) {
        this.dataSet = dataSet;
        notifyDataChanged();
    }

    public IPieDataSet getDataSet() {
        return dataSet;
    }

    /** Turns drawing of the value texts on or off for the data set. */
    public void setDrawValues(boolean enabled) {
        dataSet.setDrawValues(enabled);
    }

    /** Recomputes the sum after the entries changed. */
    public void notifyDataChanged() {
        float sum = 0f;
        for (PieEntry entry : dataSet.getValues()) {
            sum += entry.getValue();
        }
        yValueSum = sum;
    }

    public float getYValueSum() {
        return yValueSum;
    }
}
