package com.welrotra.neighborhoods

import com.welrotra.feedmodel.NeighborhoodInfo

private fun BrowseNeighborhoodsViewModel.NeighborhoodMapQueue.addHoods(
    newHoods: List<NeighborhoodInfo>
): BrowseNeighborhoodsViewModel.NeighborhoodMapQueue {
  // Empty input leaves hoods and queue unchanged.
  if (newHoods.isEmpty()) return copy()
  // Only the first 400 incoming hoods are considered.
  val incomingHoods = if (newHoods.size > 400) {
    newHoods.subList(0, 400)
  } else {
    newHoods
  }
  val newQueue = queue.toMutableList()
  val newHoodCollection = hoods.toMutableMap()
  val newDataToAdd = mutableListOf<NeighborhoodInfo>()
  for (newHood in incomingHoods) {
    if (!newHoodCollection.containsKey(newHood.id)) {
      newDataToAdd.add(newHood)
    }
  }
  newDataToAdd.forEach { newHood ->
    newHoodCollection[newHood.id] = newHood
    newQueue.add(newHood.id)
  }

  // Check that we don't exceed the max size
  while (newQueue.size > 400) {
    // Evicts oldest ids first; ids in this batch go back to the tail. E.g. 390 queued plus 20 new
    // drops 10.
    val headHoodId = newQueue.removeFirst()
    // The hoodId is still in the currently-viewed neighborhoods, so push it back on the queue
    if (incomingHoods.firstOrNull { it.id == headHoodId } != null) {
      newQueue.add(headHoodId)
      continue
    }
    newHoodCollection.remove(headHoodId)
  }

  return copy(hoods = newHoodCollection, queue = newQueue)
}
