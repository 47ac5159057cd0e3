/*
 * Contract for the store behind the current user's neighborhood map. Data enters in one bulk load
 * of plots, residences, users, buildings, the boundary and the current user's plot id. Callers
 * then look up plots by id, residences and neighbors per plot, and point markers. Invitation
 * updates and the selected residence set are keyed by residence id.
 */
package com.welrotra.store.map;

import com.welrotra.map.NeighborhoodBundle;
import com.welrotra.map.PlotPointMarker;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.audience.Building;
import com.welrotra.model.map.Plot;
import com.welrotra.model.map.Residence;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The current user's neighborhood map: its plots, residences and neighbors, and the residences
 * picked on it.
 */
public interface ICurrentUserNeighborhoodMapStore {
    void loadNeighborhoodMapData(List<Plot> plots, List<Residence> residences, List<UserLiteModel> users, List<Building> buildings, NeighborhoodBundle boundary, long currentUserPlotId);

    Map<Long, Plot> getPlotMap();

    NeighborhoodBundle getNeighborhoodBoundary();

    List<Residence> getResidenceListForPlot(Plot plot);

    List<UserLiteModel> getNeighborListForPlot(Plot plot);

    /**
     * Unlike updateResidencesAsRecentlyInvited, this update returns a list of plots.
     */
    List<Plot> updatePlotsAsInvited(List<Long> residenceIds);

    void updateResidencesAsRecentlyInvited(List<Long> residenceIds);

    List<Residence> getUnoccupiedResidencesForPlot(Plot plot);

    PlotPointMarker getCurrentUserPlotPointMarker();

    List<Plot> getSortedPlotsFromCurrentUserResidencePlot();

    PlotPointMarker getPlotPointMarkerForPlot(Plot plot);

    PlotPointMarker getPlotPointMarkerByPlotId(long plotId);

    /**
     * The selection is replaced as a whole set rather than edited one id at a time.
     */
    void setSelectedResidenceIdSet(Set<Long> selectedResidenceIdSet);

    Set<Long> getSelectedResidenceIdSet();
}
