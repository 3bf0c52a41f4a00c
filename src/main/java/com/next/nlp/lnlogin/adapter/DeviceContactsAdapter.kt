/*
 * Shows device contacts in a RecyclerView, one row each, and passes a tapped row's contact back
 * through contactChosen. Each row shows only the phone number, and its name view is hidden.
 */
package com.next.nlp.lnlogin.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.next.nlp.lnlogin.model.DeviceContact
import com.next.nlp.login.databinding.ItemContactBinding

class DeviceContactsAdapter(
    val contactList: ArrayList<DeviceContact>,
    val contactChosen: (DeviceContact) -> Unit
) : RecyclerView.Adapter<DeviceContactsAdapter.ContactsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        val binding =
            ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        val contact = contactList[position]
        // INVISIBLE rather than GONE keeps the name view's space in the layout, so every row lays
        // out as if a name were present.
        holder.binding.contactName.visibility = View.INVISIBLE
        holder.binding.contactNumber.text = contact.phone
        // The listener is set again on every bind because holders are recycled; it captures this
        // contact, so a tap reports whatever contact was bound last.
        holder.binding.contactLayout.setOnClickListener {
            contactChosen(contact)
        }

    }

    class ContactsViewHolder(val binding: ItemContactBinding) : RecyclerView.ViewHolder(binding.root)
}
