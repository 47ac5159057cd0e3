/*
 * Feeds an email-contact list view from an ArrayAdapter, sorting contacts as they are loaded and
 * filling each row with a name, an email line and an avatar. getView reuses a recycled row when
 * one is given and otherwise inflates a new one, then setupView resets and fills it for the
 * contact at that position.
 */
package com.welrotra.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.image.Shape
import com.welrotra.feed.R
import com.welrotra.viewmodel.EmailContact

class EmailContactsAdapter(context: Context) : ArrayAdapter<EmailContact>(context, R.layout.email_contact_item) {

    /**
     * Sorts the caller's list in place by EmailContact's natural order and appends it, so a second
     * call adds rows after the existing ones rather than replacing them.
     */
    fun setData(contacts: MutableList<EmailContact>) {
        contacts.sort()
        this.addAll(contacts)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val contact = getItem(position)

        return if (convertView != null) {
            setupView(convertView, contact)
        } else {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.email_contact_item, parent, false)
            setupView(view, contact)
        }
    }

    /**
     * Every field is set on each call because the row may still show an earlier contact; a null
     * contact leaves the name and email blank.
     */
    private fun setupView(convertView: View, contact: EmailContact?): View {
        val nameTextView = convertView.findViewById<TextView>(R.id.email_contact_name)
        val emailTextView = convertView.findViewById<TextView>(R.id.email_contact_email)
        val avatarView = convertView.findViewById<Avatar>(R.id.email_contact_avatar)

        // A contact whose name is its email address shows only the email
        if (contact?.email != null && contact.email == contact.name) {
            nameTextView.text = contact.email
            emailTextView.visibility = View.GONE
        } else {
            nameTextView.text = contact?.name ?: ""
            emailTextView.text = contact?.email ?: ""
            emailTextView.visibility = View.VISIBLE
        }

        avatarView.reset() // For recycled views
        avatarView.shape = Shape.CIRCULAR
        // photoURI is held as a string and parsed here; rows without one get the round placeholder
        // drawable.
        if (contact?.photoURI != null) {
            avatarView.setProfilePhoto(Uri.parse(contact.photoURI))
        } else {
            avatarView.setProfilePhoto(R.drawable.avatar_round_no_photo)
        }

        return convertView
    }
}
