/*
 * Caches device contacts and loads app properties, each load returning LiveData that runs on the
 * IO dispatcher and emits one Result. getContacts fills the contact cache from the repository and
 * reuses it while it has entries; the setter can replace it.
 */
package com.next.nlp.ng.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.common.model.bo.AppProps
import com.next.common.repositories.AppPropsRepository
import com.next.nlp.lnlogin.model.DeviceContact
import com.next.nlp.lnlogin.repository.LNLoginRepository
import kotlinx.coroutines.Dispatchers

class NGAuthenticationViewModel : ViewModel() {
    /**
     * Null and empty both mean not loaded, so either makes getContacts query the repository.
     */
    private var contactList: List<DeviceContact>? = null

    fun getContactList(): List<DeviceContact>? = contactList

    fun setContactList(contactList: List<DeviceContact>?) {
        this.contactList = contactList
    }

    fun fetchAppProps(): LiveData<Result<AppProps>> = liveData(Dispatchers.IO) {
        try {
            // A null from the repository throws here and the catch emits it as a failure.
            emit(Result.success(AppPropsRepository.fetchAppProps()!!))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun getContacts(): LiveData<Result<List<DeviceContact>>> = liveData(Dispatchers.IO) {
        try {
            // reuse the cached contacts unless there are none yet
            if (contactList == null || contactList?.isEmpty() == true) {
                val phoneList = LNLoginRepository.getDeviceContacts()

                // Each string becomes a DeviceContact and blank ones are dropped, so ["123", " "]
                // leaves one contact; if all are blank the cache stays empty and the next call
                // fetches again.
                contactList = getPhoneNumberList(
                    phoneList
                ).filterNot { it.phone.isNullOrBlank() }.toMutableList()
            }
            setContactList(contactList)

            emit(Result.success(getContactList()!!))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    private fun getPhoneNumberList(response: List<String>): MutableList<DeviceContact> {
        val list = mutableListOf<DeviceContact>()
        for (phone in response) {
            list.add(DeviceContact(phone))
        }
        return list
    }
}
