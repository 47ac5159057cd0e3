/*
 * Shows a list of person descriptions in a RecyclerView, one row per CrimeAndSafetyPerson inflated
 * from the crime_person layout. Callers fill or change the list through setPersons, addPerson,
 * editPerson and removePersonAtIndex, and each of these triggers a full rebind through
 * notifyDataSetChanged. On each bind a row gets a one-based heading plus one text line for each
 * non-empty attribute, and empty attributes are hidden. Taps on the row and on its delete icon are
 * passed to the edit and delete callbacks given at construction as the row's adapter position,
 * which the caller can look up with getPerson.
 */
package com.welrotra.composition.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotra.composition.R;
import com.welrotra.composition.interfaces.CrimeAndSafetyOnClickCallback;
import com.welrotra.composition.model.CrimeAndSafetyPerson;

import java.util.ArrayList;

public class PersonDescriptionAdapter extends RecyclerView.Adapter<PersonDescriptionAdapter.PersonViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setPersons is called; setPersons then replaces
     * this reference with the caller's list rather than copying it.
     */
    private ArrayList<CrimeAndSafetyPerson> persons = new ArrayList<>();
    private Context context;
    private CrimeAndSafetyOnClickCallback editListener;
    private CrimeAndSafetyOnClickCallback deleteListener;

    /**
     * Added to the zero-based position so the first row is labelled person 1, the second person 2.
     */
    private static final int OFFSET = 1;

    /**
     * Either callback may be null; the click handlers check for null and then do nothing.
     */
    public PersonDescriptionAdapter(Context context, CrimeAndSafetyOnClickCallback editListener, CrimeAndSafetyOnClickCallback deleteListener) {
        this.context = context;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public PersonDescriptionAdapter.PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.crime_person, parent, false);
        return new PersonDescriptionAdapter.PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PersonDescriptionAdapter.PersonViewHolder holder, final int position) {
        CrimeAndSafetyPerson person = persons.get(position);
        // For position 0 the person_number string is formatted with 1.
        holder.personNumber.setText(context.getString(R.string.person_number, (position + OFFSET)));
        // Every field is set on every bind, including the ones that end up hidden, so a recycled
        // holder never keeps a previous person's text or visibility.
        setAndShowText(holder.personHair, R.string.person_hair, person.getHair());
        setAndShowText(holder.personTop, R.string.person_top, person.getTop());
        setAndShowText(holder.personBottom, R.string.person_bottom, person.getBottom());
        setAndShowText(holder.personShoes, R.string.person_shoes, person.getShoes());
        setAndShowText(holder.personAge, R.string.person_age, person.getAge());
        setAndShowText(holder.personSex, R.string.person_sex, person.getSex());
        setAndShowText(holder.personRace, R.string.person_race, person.getRace());
        setAndShowText(holder.personBuild, R.string.person_build, person.getBuild());
        setAndShowText(holder.personOther, R.string.person_other, person.getOther());

        // A new listener replaces the old one on each bind; it reads getAdapterPosition at click
        // time instead of capturing position, so the reported index follows the row after items
        // shift.
        holder.personView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onClick(holder.getAdapterPosition());
                }
            }
        });

        holder.deleteDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    /**
     * Shares the given list, so changes the caller makes to it appear in the adapter after the
     * next notify.
     */
    public void setPersons(ArrayList<CrimeAndSafetyPerson> persons) {
        this.persons = persons;
        notifyDataSetChanged();
    }

    public void addPerson(CrimeAndSafetyPerson person) {
        // Appends at the end, so the new person gets the highest number; the whole list is rebound
        // rather than notified as a single insert.
        persons.add(person);
        notifyDataSetChanged();
    }

    /**
     * index must be within 0..size-1, otherwise ArrayList.set throws IndexOutOfBoundsException.
     */
    public void editPerson(CrimeAndSafetyPerson person, int index) {
        persons.set(index, person);
        notifyDataSetChanged();
    }

    /**
     * Removing shifts later entries down by one, so their headings renumber on the rebind:
     * removing index 0 of three makes the old person 2 become person 1.
     */
    public void removePersonAtIndex(int removeIndex) {
        persons.remove(removeIndex);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public ArrayList<CrimeAndSafetyPerson> getPersons() {
        return persons;
    }

    public CrimeAndSafetyPerson getPerson(final int index) {
        return persons.get(index);
    }

    /**
     * Sets text view with the given text and shows it, or clears and hides it when the text is null or empty
     *
     * @param stringId A formattable string that takes only input
     * @param text     The text to set/show
     */
    private void setAndShowText(TextView view, final int stringId, final String text) {
        if (text != null && !text.isEmpty()) {
            view.setText(context.getString(stringId, text));
            view.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text as well as hiding it stops a reused row from holding stale text
            // when it is shown again.
            view.setText(null);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Holds each row's views, looked up once per inflated row so that binding does not repeat
     * findViewById.
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout personView;
        private TextView personNumber;
        private TextView personHair;
        private TextView personTop;
        private TextView personBottom;
        private TextView personShoes;
        private TextView personAge;
        private TextView personSex;
        private TextView personRace;
        private TextView personBuild;
        private TextView personOther;
        private ImageView deleteDescription;

        PersonViewHolder(View itemView) {
            super(itemView);
            personView = itemView.findViewById(R.id.person_view);
            personNumber = itemView.findViewById(R.id.person_number);
            personHair = itemView.findViewById(R.id.person_hair);
            personTop = itemView.findViewById(R.id.person_top);
            personBottom = itemView.findViewById(R.id.person_bottom);
            personShoes = itemView.findViewById(R.id.person_shoes);
            personAge = itemView.findViewById(R.id.person_age);
            personSex = itemView.findViewById(R.id.person_sex);
            personRace = itemView.findViewById(R.id.person_race);
            personBuild = itemView.findViewById(R.id.person_build);
            personOther = itemView.findViewById(R.id.person_other_details);
            deleteDescription = itemView.findViewById(R.id.delete_description);
        }

    }


}
