/*
 * Holds family data edited in a profile form (a spouse, children and pets) along with the
 * bookkeeping needed to undo an editing session. Removals through the FromStore methods record
 * what was taken out, and the addNew methods record what was added, so restoreOriginalFamily can
 * put removed items back, take added ones out, and clear both records. clearFamilyData wipes the
 * data and the records together. Pets are matched by name, breed and type resource id rather than
 * by identity.
 */
package com.welrotra.store.profile;

import com.welrotra.profile.completer.model.Child;
import com.welrotra.profile.completer.model.Pet;
import com.welrotra.profile.completer.model.Spouse;

import java.util.ArrayList;
import java.util.List;

public class ProfileStore {
    private boolean showResidentPicker;
    /**
     * Starts true, so the spouse email counts as visible until setSpouseEmailVisible(false) is
     * called.
     */
    private boolean isSpouseEmailVisible = true;

    private Spouse spouse;
    /**
     * The spouse taken out by removeSpouseFromStore; restoreOriginalSpouse puts it back.
     */
    private Spouse removedSpouse;
    /**
     * Set by addNewSpouse; only whether it is non-null is read, to decide whether undo drops the
     * current spouse.
     */
    private Spouse addedSpouse;

    private List<Child> children = new ArrayList<>();
    private List<Child> removedChildren = new ArrayList<>();
    private List<Child> addedChildren = new ArrayList<>();

    private List<Pet> pets = new ArrayList<>();
    private List<Pet> removedPets = new ArrayList<>();
    private List<Pet> addedPets = new ArrayList<>();

    public Spouse getSpouse() {
        return spouse;
    }

    public boolean isSpouseLinked() {
        // Only a positive id counts as linked; a spouse object with id zero or below is present
        // but not linked.
        return spouse != null && spouse.getSpouseId() > 0;
    }

    public boolean shouldShowResidentPicker() {
        return showResidentPicker;
    }

    public void setShowResidentPicker(boolean showResidentPicker) {
        this.showResidentPicker = showResidentPicker;
    }

    public void setSpouse(Spouse spouse) {
        this.spouse = spouse;
    }

    /**
     * Out-of-range positions, negatives included, give null instead of throwing.
     */
    public Child getChildFromList(int position) {
        return position >= 0 && position < children.size() ? children.get(position) : null;
    }

    public Pet getPetFromList(int position) {
        return position >= 0 && position < pets.size() ? pets.get(position) : null;
    }

    /**
     * Returns the stored list itself, so changes made by the caller also change the store.
     */
    public List<Child> getChildren() {
        return children;
    }

    public List<Pet> getPets() {
        return pets;
    }

    public boolean hasFamily() {
        return hasSpouse() || hasChildren() || hasPets();
    }

    public boolean hasSpouse() {
        // Only an empty string counts as missing, so a name made of spaces still means the user
        // has a spouse.
        return spouse != null && ((spouse.getName() != null && !spouse.getName().isEmpty())
                || (spouse.getEmail() != null && !spouse.getEmail().isEmpty()));
    }

    private boolean hasChildren() {
        return !children.isEmpty();
    }

    private boolean hasPets() {
        return !pets.isEmpty();
    }

    public void setChildren(List<Child> children) {
        // A null list is ignored and the current one kept; otherwise the given list itself is held
        // and later changed by this store.
        if (children == null) return;
        this.children = children;
    }

    public void setPets(List<Pet> pets) {
        if (pets == null) return;
        this.pets = pets;
    }

    public void removeChildFromList(int childPosition) {
        if (childPosition >= 0 && childPosition < children.size()) children.remove(childPosition);
    }

    public void removePetFromList(int petPosition) {
        if (petPosition >= 0 && petPosition < pets.size()) pets.remove(petPosition);
    }

    public void restoreOriginalFamily() {
        restoreOriginalSpouse();
        restoreOriginalListOfChildren();
        restoreOriginalListOfPets();
    }

    private void restoreOriginalSpouse() {
        if (removedSpouse != null) spouse = removedSpouse;
        // if a spouse has been added, drop it
        else if (addedSpouse != null) spouse = null;

        addedSpouse = null;
        removedSpouse = null;
    }

    private void restoreOriginalListOfChildren() {
        // Removed children are appended at the end, so their former positions are not restored;
        // removeAll then drops every element equal to any added child.
        children.addAll(removedChildren);
        children.removeAll(addedChildren);
        removedChildren.clear();
        addedChildren.clear();
    }

    private void restoreOriginalListOfPets() {
        pets.addAll(removedPets);
        // Added pets are looked up by field values through listContainsPet, and each one removes
        // at most one matching entry, the first found.
        removeAddedPets();
        removedPets.clear();
        addedPets.clear();
    }

    private void removeAddedPets() {
        for (Pet pet : addedPets) {
            int index = listContainsPet(pet);
            if (index >= 0) pets.remove(index);
        }
    }

    public void clearFamilyData() {
        spouse = removedSpouse = addedSpouse = null;
        children.clear();
        removedChildren.clear();
        addedChildren.clear();
        pets.clear();
        removedPets.clear();
        addedPets.clear();
    }

    public void addNewSpouse(Spouse newSpouse) {
        addedSpouse = newSpouse;
    }

    public void addNewChild(Child newChild) {
        addedChildren.add(newChild);
    }

    public void addNewPet(Pet newPet) {
        // Keeps a new Pet built from the argument rather than the caller's object.
        addedPets.add(new Pet(newPet));
    }

    public void storeSpouseToStore(Spouse spouse) {
        this.spouse = spouse;
    }

    public void storeChildToStore(Child child) {
        children.add(child);
    }

    public void storePetToStore(Pet pet) {
        pets.add(new Pet(pet));
    }

    public void removeSpouseFromStore() {
        // A spouse added in this session is not recorded, so any earlier record is kept. Otherwise
        // the current spouse is recorded.
        if (addedSpouse == null) removedSpouse = spouse;

        spouse = null;
    }

    public boolean removeChildFromStore(Child child) {
        boolean childWasFound = children.contains(child);
        if (childWasFound) {
            removedChildren.add(child);
            // remove(Object) drops only the first child equal to the argument.
            children.remove(child);
        }

        return childWasFound;
    }

    public boolean removePetFromStore(Pet pet) {
        int index = listContainsPet(pet);
        boolean petWasFound = index >= 0;
        if (petWasFound) {
            // The entry removed is the one found by field matching, which may be a different
            // object from the argument.
            removedPets.add(new Pet(pet));
            pets.remove(index);
        }

        return petWasFound;
    }

    /**
     * Returns the position of the first pet with the same name, breed and type resource id, or -1
     * when pet is null or nothing matches.
     */
    private int listContainsPet(Pet pet) {
        if (pet != null) {
            for (Pet item : pets) {
                if (item.getName().equals(pet.getName()) &&
                    item.getBreed().equals(pet.getBreed()) &&
                    item.getType().getNameResId() == pet.getType().getNameResId())
                return pets.indexOf(item);
            }
        }
        return -1;
    }

    public boolean isSpouseEmailVisible() {
        return isSpouseEmailVisible;
    }

    public void setSpouseEmailVisible(boolean spouseEmailVisible) {
        isSpouseEmailVisible = spouseEmailVisible;
    }
}
