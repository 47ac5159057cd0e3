package com.welrotra.model.comparator;

import com.welrotra.model.map.Plot;

import java.util.Comparator;

/**
 * This comparator will sort a list of plots in such a way that the order of the list is incremental order of the
 * relative distance from the given origin plot
 */
public class PlotComparator implements Comparator<Plot> {

    private Plot originPlot;

    public PlotComparator(final Plot originPlot) {
        this.originPlot = originPlot;
    }

    @Override
    public int compare(Plot lhs, Plot rhs) {

        if (lhs == null & rhs == null) {
            return 0;
        }

        if (lhs == null) {
            return 1;
        } else if (rhs == null) {
            return -1;
        }

        // originPlot must be non-null with a centroid. The origin location is rebuilt on every
        // comparison.
        float distanceLHS = originPlot.getCentroid().convertToLocation().distanceTo(lhs.getCentroid().convertToLocation
                ());
        float distanceRHS = originPlot.getCentroid().convertToLocation().distanceTo(rhs.getCentroid().convertToLocation
                ());

        if (distanceLHS < distanceRHS) {
            return -1;
        } else if (distanceLHS > distanceRHS) {
            return 1;
        } else {
            return 0;
        }
    }
}
