/*
 * Builds an in-memory index of one neighborhood's map data and answers lookups from it.
 * loadNeighborhoodMapData is the single entry point that fills the state: it clears the previous
 * load, keys plots and residences by id, and groups residences and their users by plot. It then
 * splits out vacant residences, builds one PlotPointMarker per plot and sorts the plots with a
 * comparator anchored at the current user's plot. The stored fields stay null until the first
 * load. The two update methods swap invited copies into the id maps.
 */
package com.welrotra.store.map;

import com.welrotra.map.NeighborhoodBundle;
import com.welrotra.map.PlotPointMarker;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.audience.Building;
import com.welrotra.model.comparator.PlotComparator;
import com.welrotra.model.map.Plot;
import com.welrotra.model.map.Residence;
import com.welrotra.network.ApiConstants;
import com.welrotra.timber.NDTimber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CurrentUserNeighborhoodMapStore implements ICurrentUserNeighborhoodMapStore {

    private static final String TAG = "CurrentUserNeighborhoodMapStore";
    private NDTimber.Tree logger;

    /**
     * Looked up in plotMap by the id passed to the load. It is null when that id is not among the
     * loaded plots, which leaves the plots unsorted and the current user marker null.
     */
    private Plot currentUserResidencePlot;

    /**
     * Plots by id. updatePlotsAsInvited replaces entries here with the result of copyAsInvited,
     * while the markers and the sorted list keep the Plot objects given at load.
     */
    private Map<Long, Plot> plotMap;
    private Map<Long, Residence> residenceMap;
    private NeighborhoodBundle neighborhoodBoundary;

    /**
     * Residences grouped by plot id, in input order. It is read through getResidenceListForPlot by
     * the neighbor, vacancy and marker steps, so it must be filled before them.
     */
    private Map<Long, List<Residence>> plotResidenceMap;
    private Map<Long, List<Residence>> plotUnoccupiedResidenceMap;

    public CurrentUserNeighborhoodMapStore() {
        this.logger = NDTimber.getLogger(getClass());
    }

    @Override public void loadNeighborhoodMapData(List<Plot> plots,
                                                  List<Residence> residences, List<UserLiteModel> users,
                                                  List<Building> buildings,
                                                  NeighborhoodBundle boundary, long currentUserPlotId) {
        // Clears the previous load's maps and lists in place, so a caller still holding one of
        // them, such as the sorted plot list or the selected id set, sees it emptied.
        clearData();

        // Each create method also assigns its field before returning it. The order matters: the
        // neighbor, vacancy and marker steps read plotResidenceMap, residenceNeighborMap and
        // plotNeighborMap through the getters, so those maps must already exist.
        plotMap = createPlotMap(plots);
        residenceMap = createResidenceMap(residences);
        plotResidenceMap = createPlotResidenceMap(residences);

        currentUserResidencePlot = plotMap.get(currentUserPlotId);

        residenceNeighborMap = createResidenceNeighborMap(users);
        plotNeighborMap = createNeighborMapForPlots(plots);
        plotUnoccupiedResidenceMap = createUnoccupiedResidenceMapForPlots(plots);

        neighborhoodBoundary = boundary;

        plotPointMakerList = createPlotPointMarkersForPlots(plots, currentUserPlotId, buildings);
        // Needs the marker list and currentUserResidencePlot already set; yields null when the
        // current user's plot was not loaded.
        currentUserPlotPointMarker = getPlotPointMarkerInMarkers(plotPointMakerList, currentUserResidencePlot);
        sortedPlotList = sortPlots(plots, currentUserResidencePlot);
    }

    @Override public Map<Long, Plot> getPlotMap() {
        return plotMap;
    }

    @Override public NeighborhoodBundle getNeighborhoodBoundary() {
        return neighborhoodBoundary;
    }

    @Override public List<Residence> getResidenceListForPlot(Plot plot) {
        // Example: with residences only on plots 3 and 7, plot 5 has no key and gets a fresh empty
        // list, so callers can iterate without a null check. A plot with residences gets the
        // stored list itself.
        List<Residence> residences = plotResidenceMap.get(plot.getId());
        return residences == null ? new ArrayList<Residence>() : residences;
    }

    @Override public List<UserLiteModel> getNeighborListForPlot(Plot plot) {
        // Every loaded plot has a list, possibly empty; a plot that was not in the loaded list
        // gives null.
        return plotNeighborMap.get(plot.getId());
    }

    private Plot getPlotForResidence(Residence residence) {
        long plotId = residence.getPlotId();
        // A negative plot id means the residence has no plot; updatePlotsAsInvited then skips it.
        if (plotId < 0) {
            logger.w(String.format("Plot id is not set for residence %s", residence));
            return null;
        }
        return plotMap.get(plotId);
    }

    /**
     * Maps each residence id to its plot and puts the plot's invited copy into plotMap. Unknown
     * residence ids and residences without a plot are skipped. The returned plots are the ones
     * held before replacement, gathered in a HashSet, so duplicates as judged by Plot's equals and
     * hashCode appear once and the order is not defined.
     */
    @Override public List<Plot> updatePlotsAsInvited(List<Long> residenceIds) {
        Set<Plot> updatedPlots = new HashSet<>(residenceIds.size());

        for (Long residenceId : residenceIds) {
            final Residence residence = residenceMap.get(residenceId);

            if (residence == null) {
                continue;
            }

            Plot plot = getPlotForResidence(residence);
            if (plot != null) {
                plotMap.put(plot.getId(), plot.copyAsInvited());
                updatedPlots.add(plot);
            }
        }

        return new ArrayList<>(updatedPlots);
    }

    /**
     * Unknown ids are skipped. Only residenceMap changes, so the per-plot residence lists and the
     * markers keep the residence objects from load.
     */
    @Override public void updateResidencesAsRecentlyInvited(List<Long> residenceIds) {
        for (Long residenceId : residenceIds) {
            final Residence residence = residenceMap.get(residenceId);

            if (residence == null) {
                continue;
            }

            residenceMap.put(residence.getId(), residence.copyAsRecentlyInvited());
        }
    }

    @Override public List<Residence> getUnoccupiedResidencesForPlot(Plot plot) {
        // Like the neighbor lookup: a loaded plot always has a list, possibly empty, and any other
        // plot gives null.
        return this.plotUnoccupiedResidenceMap.get(plot.getId());
    }

    @Override public PlotPointMarker getCurrentUserPlotPointMarker() {
        return currentUserPlotPointMarker;
    }

    @Override public List<Plot> getSortedPlotsFromCurrentUserResidencePlot() {
        return sortedPlotList;
    }

    @Override public PlotPointMarker getPlotPointMarkerForPlot(Plot plot) {
        // A linear scan of all markers, so the cost grows with the number of plots.
        return getPlotPointMarkerInMarkers(plotPointMakerList, plot);
    }

    @Override public PlotPointMarker getPlotPointMarkerByPlotId(long plotId) {
        // plotMap is null only before the first load. An unknown id gives a null plot, which
        // getPlotPointMarkerInMarkers turns into null.
        if (plotMap != null) {
            Plot plot = plotMap.get(plotId);
            return getPlotPointMarkerForPlot(plot);
        }
        return null;
    }

    @Override public void setSelectedResidenceIdSet(Set<Long> selectedResidenceIdSet) {
        // Stores the caller's set itself, so the next load's clearData empties that same set.
        this.selectedResidenceIdSet = selectedResidenceIdSet;
    }

    @Override public Set<Long> getSelectedResidenceIdSet() {
        return selectedResidenceIdSet;
    }

    private Map<Long, Plot> createPlotMap(List<Plot> plots) {
        plotMap = new HashMap<>(plots.size());
        for (Plot plot : plots) {
            plotMap.put(plot.getId(), plot);
        }

        return plotMap;
    }

    private Map<Long, Residence> createResidenceMap(List<Residence> residences) {
        residenceMap = new HashMap<>(residences.size());
        for (Residence residence : residences) {
            residenceMap.put(residence.getId(), residence);
        }
        return residenceMap;
    }

    /**
     * Example: residences A on plot 3, B on plot 3 and C on plot 7 give {3: [A, B], 7: [C]}. A
     * negative plot id becomes a key of its own.
     */
    private Map<Long, List<Residence>> createPlotResidenceMap(List<Residence> residences) {
        plotResidenceMap = new HashMap<>(residences.size());
        for (Residence residence : residences) {
            long plotId = residence.getPlotId();
            List<Residence> plotResidences = plotResidenceMap.get(plotId);
            if (plotResidences == null) {
                plotResidences = new ArrayList<>();
                plotResidenceMap.put(plotId, plotResidences);
            }
            plotResidences.add(residence);
        }
        return plotResidenceMap;
    }

    private Map<Long, List<UserLiteModel>> residenceNeighborMap;

    private Map<Long, List<UserLiteModel>> createResidenceNeighborMap(List<UserLiteModel> users) {
        residenceNeighborMap = new HashMap<>(users.size());
        for (UserLiteModel nbr : users) {
            // A user with no residence gets -1 and is logged and dropped, so it appears in no
            // plot's neighbor list.
            long residenceId = nbr.getResidence() == null ? -1 : nbr
              .getResidence().getId();
            if (residenceId < 0) {
                logger.e(String.format("No residence id for %s", nbr));
                continue;
            }

            List<UserLiteModel> residenceNeighbors = residenceNeighborMap.get(residenceId);
            if (residenceNeighbors == null) {
                residenceNeighbors = new ArrayList<>();
                residenceNeighborMap.put(residenceId, residenceNeighbors);
            }
            residenceNeighbors.add(nbr);
        }
        return residenceNeighborMap;
    }

    private Map<Long, List<UserLiteModel>> plotNeighborMap;

    private Map<Long, List<UserLiteModel>> createNeighborMapForPlots(List<Plot> plots) {
        plotNeighborMap = new HashMap<>(plots.size());
        for (Plot plot : plots) {
            // Concatenates the users of every residence on the plot, in residence order. Each
            // loaded plot gets an entry, even when it has no users.
            List<Residence> residences = getResidenceListForPlot(plot);
            List<UserLiteModel> neighbors = new ArrayList<>();

            for (Residence res : residences) {
                long residenceId = res.getId();
                List<UserLiteModel> residenceNbrs = residenceNeighborMap.get(residenceId);
                if (residenceNbrs != null) {
                    neighbors.addAll(residenceNbrs);
                }
            }

            plotNeighborMap.put(plot.getId(), neighbors);
        }
        return plotNeighborMap;
    }

    private Map<Long, List<Residence>> createUnoccupiedResidenceMapForPlots(List<Plot> plots) {
        plotUnoccupiedResidenceMap = new HashMap<>(plots.size());
        for (Plot plot : plots) {
            List<Residence> residences = getResidenceListForPlot(plot);
            List<Residence> unoccupiedResidences = new ArrayList<>(residences.size());

            for (Residence res : residences) {
                // Vacancy is decided only by matching the VACANT status id; every other status
                // counts as occupied.
                if (res.getOccupancyStatus() == ApiConstants.PlotOccupancyStatus.VACANT.getId()) {
                    unoccupiedResidences.add(res);
                }
            }

            plotUnoccupiedResidenceMap.put(plot.getId(), unoccupiedResidences);
        }

        return plotUnoccupiedResidenceMap;
    }

    private PlotPointMarker currentUserPlotPointMarker;
    private List<PlotPointMarker> plotPointMakerList;
    private List<Plot> sortedPlotList;
    private Set<Long> selectedResidenceIdSet;

    private List<PlotPointMarker> createPlotPointMarkersForPlots(List<Plot> plots, long currentUserPlotId,
                                                                 List<Building> buildings) {
        plotPointMakerList = new ArrayList<>(plots.size());
        for (Plot plot : plots) {
            // These lookups rely on the maps built earlier in the same load.
            List<UserLiteModel> neighbors = getNeighborListForPlot(plot);
            List<Residence> residences = getResidenceListForPlot(plot);
            List<Residence> vacantResidences = getUnoccupiedResidencesForPlot(plot);

            long id = plot.getId();
            // The last building whose first plot id matches this plot wins
            Building foundBuilding = null;
            // Only the first plot id of each building is compared, so a plot that appears later in
            // a building's id list gets no building. Each building needs at least one plot id for
            // get(0).
            for (Building building : buildings) {
                if (id == building.getPlotIds().get(0)) {
                    foundBuilding = building;
                }
            }

            // The same currentUserPlotId is passed to every marker.
            PlotPointMarker newMarker = new PlotPointMarker(plot, neighbors, residences, vacantResidences,
                                                            currentUserPlotId, foundBuilding);
            plotPointMakerList.add(newMarker);
        }

        return plotPointMakerList;
    }

    /**
     * Returns the first marker whose plot has the same id, skipping null markers and markers
     * without a plot. A null plot returns null without scanning.
     */
    private PlotPointMarker getPlotPointMarkerInMarkers(List<PlotPointMarker> markers, Plot plot) {
        if (plot != null) {
            for (PlotPointMarker marker : markers) {
                if (marker != null) {
                    Plot markerPlot = marker.getPlot();
                    if (markerPlot != null && plot.getId() == markerPlot.getId()) {
                        return marker;
                    }
                }
            }
        }

        return null;
    }

    private List<Plot> sortPlots(List<Plot> plots, Plot fromPlot) {
        // Sorts a copy, so the caller's list keeps its order. When the current user's plot is
        // null, the copy stays in input order.
        sortedPlotList = new ArrayList<>(plots);
        if (fromPlot != null) {
            Collections.sort(sortedPlotList, new PlotComparator(fromPlot));
        }
        return sortedPlotList;
    }

    /**
     * residenceMap is left as is here and is replaced by createResidenceMap in the same load.
     */
    private void clearData() {
        if (plotMap != null) plotMap.clear();
        if (plotResidenceMap != null) plotResidenceMap.clear();
        if (residenceNeighborMap != null) residenceNeighborMap.clear();
        if (plotNeighborMap != null) plotNeighborMap.clear();
        if (plotUnoccupiedResidenceMap != null) plotUnoccupiedResidenceMap.clear();
        neighborhoodBoundary = null;
        if (plotPointMakerList != null) plotPointMakerList.clear();
        currentUserPlotPointMarker = null;
        currentUserResidencePlot = null;
        if (sortedPlotList != null) sortedPlotList.clear();
        if (selectedResidenceIdSet != null) selectedResidenceIdSet.clear();
    }
}
