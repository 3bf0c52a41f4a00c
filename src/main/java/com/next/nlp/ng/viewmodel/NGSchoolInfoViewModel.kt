/*
 * Keeps the state and district picks for a school-info form. It loads each list through the
 * registration repository on the IO dispatcher and caches it for the parent id it was loaded for.
 * getStates has to run before getDistricts, because getDistricts fails until selectedState is set.
 * getStates sets selectedState from the school's state or, failing that, from the address. The set
 * methods pick the first list item whose name matches case-insensitively and flag it as selected.
 * School search is handed straight to the authentication repository.
 */
package com.next.nlp.ng.viewmodel

import android.annotation.SuppressLint
import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.next.authentication.model.SchoolListModel
import com.next.authentication.model.SchoolModel
import com.next.nlp.ng.repository.NGAuthenticationRepository
import com.next.nlp.registration.model.CountryCode
import com.next.nlp.registration.model.DistrictModel
import com.next.nlp.registration.model.StateModel
import com.next.nlp.registration.repository.RegistrationRepository
import kotlinx.coroutines.Dispatchers

@SuppressLint("StaticFieldLeak")
class NGSchoolInfoViewModel : ViewModel() {
    var states: List<StateModel>? = null
    /**
     * Country id the cached states were loaded for; getStates reloads when it differs from the
     * chosen country.
     */
    private var statesCountryId: Long? = null
    /**
     * State id the cached districts were loaded for, compared the same way in getDistricts.
     */
    private var districtsStateId: Long? = null
    /**
     * Fallback source for preselection: adminArea gives the state and subAdminArea the district,
     * used only when the school gives no name.
     */
    var address: Address? = null
    var selectedState: StateModel? = null
    var districts: List<DistrictModel>? = null
    var selectedDistrict: DistrictModel? = null
    var selectedSchool: SchoolModel? = null
    fun getStates(selectedCountry: CountryCode?, selectedSchool: SchoolModel?): LiveData<Result<List<StateModel>?>> {
        return liveData(context = Dispatchers.IO) {
            try {
                if (selectedCountry == null) {
                    // Nothing is cached or selected on this path, so a later call with a country
                    // still loads from scratch.
                    emit(Result.failure(Exception("Please select the country first")))
                } else {
                    // Reuse the cached states of the same country, otherwise load them for the selected country
                    states = (if (states.isNullOrEmpty() || statesCountryId != selectedCountry.id)
                        RegistrationRepository.getStateList(selectedCountry.id)
                    else states)
                    statesCountryId = selectedCountry.id
                    // The school's state wins over the address. For example, an empty school state
                    // with adminArea "X" gives "X", and both empty gives null, which clears
                    // selectedState.
                    val selectedStateName = if (!selectedSchool?.state.isNullOrEmpty()) selectedSchool?.state else if (address != null && !address?.adminArea.isNullOrEmpty()) address?.adminArea else null
                    setSelectedState(selectedStateName)
                    emit(Result.success(states))
                }
            } catch (e: Exception) {
                // Repository errors reach observers as a failed Result instead of being thrown,
                // and states keeps its previous value.
                emit(Result.failure(e))
            }
        }
    }

    fun setSelectedState(stateName: String?) {
        if (!stateName.isNullOrBlank()) {
            if (!states.isNullOrEmpty()) {
                // If several names match, the first one is taken.
                val selectedStates = states?.filter { it.name.equals(stateName, ignoreCase = true) }
                // When no item matches, selectedState and every isSelected flag keep their
                // previous values.
                if (selectedStates?.isNotEmpty() == true) {
                    val selectedState = selectedStates[0]
                    this.selectedState = selectedState
                    // Every item is re-flagged so that only items sharing the chosen id read as
                    // selected.
                    states?.forEach { model ->
                        model.isSelected = this@NGSchoolInfoViewModel.selectedState != null && model.id == this.selectedState?.id
                    }
                }
            }
        } else {
            selectedState = null
        }
    }

    fun getDistricts(selectedSchool: SchoolModel?): LiveData<Result<List<DistrictModel>?>> {
        return liveData(context = Dispatchers.IO) {
            try {
                if (selectedState == null) {
                    emit(Result.failure(Exception("Please select the state first")))
                } else {
                    // Reuse the cached districts of the same state, otherwise load them for the selected state
                    districts = (if (districts.isNullOrEmpty() || districtsStateId != selectedState?.id) RegistrationRepository.getDistrictList(selectedState?.id ?: 0L) else districts)
                    districtsStateId = selectedState?.id
                    // The school's district wins over subAdminArea, and null clears
                    // selectedDistrict.
                    val selectedDistrictName = if (!selectedSchool?.district.isNullOrEmpty()) selectedSchool?.district else if (address != null && !address?.subAdminArea.isNullOrBlank()) address?.subAdminArea else null
                    setSelectedDistrict(selectedDistrictName)
                    emit(Result.success(districts))
                }
            } catch (e: Exception) {
                // Failures are emitted here the same way as in getStates, and districts keeps its
                // previous value.
                emit(Result.failure(e))
            }
        }
    }

    fun setSelectedDistrict(districtName: String?) {
        if (!districtName.isNullOrBlank()) {
            if (!districts.isNullOrEmpty()) {
                // Matching works as in setSelectedState: case-insensitive, first match wins, and
                // no match changes nothing.
                val selectedDistricts = districts?.filter { it.name.equals(districtName, ignoreCase = true) }
                if (selectedDistricts?.isNotEmpty() == true) {
                    val selectedDistrict = selectedDistricts[0]
                    this.selectedDistrict = selectedDistrict
                    districts?.forEach { model ->
                        model.isSelected = this@NGSchoolInfoViewModel.selectedDistrict != null && model.id == this.selectedDistrict?.id
                    }
                }
            }
        } else {
            selectedDistrict = null
        }
    }

    /**
     * Unlike the LiveData loaders, this suspends and lets repository exceptions propagate to the
     * calling coroutine.
     */
    @Throws(Exception::class)
    suspend fun getSchoolList(schoolName: String?, countryName: String?, stateName: String?, district: String? = null): SchoolListModel? {
        return NGAuthenticationRepository.getSchoolList(schoolName, countryName, stateName, district)
    }
}
