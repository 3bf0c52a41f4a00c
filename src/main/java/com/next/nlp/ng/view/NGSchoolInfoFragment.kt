/*
 * Collects the state, district and school for a registration form and tries to prefill the choices
 * from the device location. When the view is created it gets a fused location client and either
 * requests coarse-location permission or reads the last known location, falling back to live
 * updates. The first fix is reverse-geocoded into NGSchoolInfoViewModel, and then states are
 * reloaded. Bottom-sheet picks all pass through setSelectedOption, which resets the choices below
 * the one picked. Continue copies the picks into the activity-scoped RegistrationViewModel,
 * registers, and navigates to the OTP or success screen.
 */
package com.next.nlp.ng.view

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.next.authentication.enums.RegistrationAction
import com.next.authentication.model.SchoolListViewType
import com.next.authentication.model.SchoolModel
import com.next.common.base.BaseFragment
import com.next.common.customviews.CustomTextInputLayout
import com.next.common.sharedpreference.SharedPrefKeys
import com.next.common.sharedpreference.SharedPreferences
import com.next.common.utils.ToastUtils
import com.next.nlp.login.databinding.FragmentNgSchoolInfoBinding
import com.next.nlp.ng.viewmodel.NGSchoolInfoViewModel
import com.next.nlp.registration.model.DistrictModel
import com.next.nlp.registration.model.StateModel
import com.next.nlp.registration.view.OptionsBottomSheet
import com.next.nlp.registration.view.RegistrationActivity
import com.next.nlp.registration.viewmodel.RegistrationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mitetec.networklibrary.utils.NetworkUtils

class NGSchoolInfoFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; asynchronous callbacks check it before
     * touching views.
     */
    internal var _binding: FragmentNgSchoolInfoBinding? = null
    /**
     * Throws if read after onDestroyView, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the picks copied here outlive this fragment and feed
     * doRegistration.
     */
    private val registrationViewModel: RegistrationViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it holds the loaded state and district lists and the current picks.
     */
    private val ngSchoolInfoViewModel: NGSchoolInfoViewModel by viewModels()
    /**
     * Null if the fragment had no activity when the view was created; every use is null-safe.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Set only in the fallback branch; kept so setUpLocation, setSelectedOption and onDestroyView
     * can stop updates.
     */
    private var locationCallback: LocationCallback? = null
    /**
     * Tracks only the most recently shown sheet, so only that one can be dismissed later.
     */
    private var optionsBottomSheet: BottomSheetDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setting lifecycleOwner ties LiveData in the binding layout to the view's lifecycle
        // rather than the fragment's.
        _binding = FragmentNgSchoolInfoBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before checkUserLocation runs, because that method reads the last location from
        // this client.
        fusedLocationProviderClient =
            activity?.let { fragmentActivity -> LocationServices.getFusedLocationProviderClient(fragmentActivity) }
        // Runs before setUpUi, so a location result can arrive before or after the states request
        // that setUpUi starts.
        checkUserLocation()
        setUpUi()
    }

    private fun checkUserLocation() {
        context?.let { context ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The launcher's callback calls this method again if permission is granted. If it
                // is denied, nothing is prefilled and the user picks everything by hand.
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            } else {
                fusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                    // Skipped once the view is gone. onViewCreated runs this again for a new view.
                    if (_binding == null) return@addOnSuccessListener
                    Log.d(TAG, "checkUserLocation: LastLocation = $location")
                    // A 0.0 latitude or longitude counts as no fix. For example, (0.0, 36.8) is
                    // rejected because either zero coordinate fails the test.
                    if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
                        setUpLocation(location)
                    } else {
                        // No usable last known location, so wait for a fresh fix
                        locationCallback = object : LocationCallback() {
                            override fun onLocationResult(locationResult: LocationResult) {
                                Log.d(TAG, "onLocationResult: LocationResult = $locationResult")
                                // Applies the same zero-coordinate test to the result's last
                                // location. Otherwise it falls back to scanning the whole batch.
                                if (locationResult?.lastLocation != null
                                    && locationResult.lastLocation?.latitude != 0.0
                                    && locationResult?.lastLocation?.longitude != 0.0
                                ) {
                                    Log.d(
                                        TAG,
                                        "onLocationResult: LastLocation = ${locationResult?.lastLocation}"
                                    )
                                    setUpLocation(locationResult?.lastLocation!!)
                                } else {
                                    locationResult?.locations?.forEach { location ->
                                        Log.d(TAG, "onLocationResult: Location = $location")
                                        if (location != null) {
                                            if (location?.latitude != 0.0 && location?.longitude != 0.0) {
                                                setUpLocation(location)
                                                // Leaves onLocationResult at the first usable
                                                // location. setUpLocation has already removed
                                                // updates, so no further results are handled.
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Requests updates every 10 s at most, 5 s at the fastest, with high
                        // accuracy. A null looper delivers callbacks on the calling thread's
                        // looper, which is the main thread where the success listener runs.
                        fusedLocationProviderClient?.requestLocationUpdates(
                            LocationRequest()
                                .setInterval(10000)
                                .setFastestInterval(5000)
                                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY),
                            locationCallback as LocationCallback,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Stops live updates first, so one fix drives one geocode. The lookup runs on the IO
     * dispatcher because Geocoder blocks. Any exception, including a missing context, is logged
     * and dropped, leaving the address unchanged.
     */
    internal fun setUpLocation(location: Location) {
        if ((fusedLocationProviderClient != null) && (locationCallback != null)) {
            fusedLocationProviderClient?.removeLocationUpdates(locationCallback!!)
        }
        Log.d(TAG, "setUpLocation: Latitude = ${location.latitude}")
        Log.d(TAG, "setUpLocation: Longitude = ${location.longitude}")
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val geocoder = Geocoder(context!!)
                // Requests at most one result. A null or empty list leaves the view model's
                // address as it was.
                var addressList: List<Address>? = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )
                Log.d(TAG, "setUpLocation: AddressList = ${addressList?.toString()}")
                // Switches back to Main because views may only be touched there. The view may have
                // been destroyed during the lookup, hence the binding check.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (addressList != null && addressList.isNotEmpty()) {
                        ngSchoolInfoViewModel.address = addressList[0]
                        if (_binding != null) {
                            // Reloads states after the geocoded address is stored in the view
                            // model.
                            getStates()
                            binding.imgLoading.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d(TAG, "setUpLocation: ExceptionOnSettingLocation = " + e.localizedMessage)
                e.printStackTrace()
            }
        }

    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Log.d("*Location*", "permission granted")
                checkUserLocation()
            } else {
                Log.d("*Location*", "permission denied")
            }
        }

    /**
     * Wires every picker and the Continue button, then starts the first states load whether or not
     * location is available. School pickers open only once a state is chosen.
     */
    private fun setUpUi() {
        binding.apply {
            createLoader(imgLoading)
            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            lytState.setEndIconOnClickListener {
                showStates()
            }
            tvState.setOnClickListener {
                showStates()
            }
            lytDistrict.setEndIconOnClickListener {
                showDistricts()
            }
            tvDistrict.setOnClickListener {
                showDistricts()
            }
            lytSchool.setEndIconOnClickListener {
                if (validateState()) {
                    showSchools()
                }
            }
            tvSchool.setOnClickListener {
                if (validateState()) {
                    showSchools()
                }
            }
            btnContinue.setOnClickListener {
                if (validateFields()) {
                    // Falls back to an empty string when the fragment has no context.
                    RegistrationActivity.PACKAGE_NAME =
                        context?.applicationContext?.packageName ?: ""
                    // Copies all four picks into the shared view model before doRegistration reads
                    // them from there.
                    registrationViewModel.selectedState = ngSchoolInfoViewModel.selectedState
                    registrationViewModel.selectedDistrict = ngSchoolInfoViewModel.selectedDistrict
                    registrationViewModel.selectedSchool = ngSchoolInfoViewModel.selectedSchool
                    registrationViewModel.address = ngSchoolInfoViewModel.address
                    doRegistration()
                }
            }
        }
        getStates()
    }

    /**
     * Shows the loader and observes the states request. On success it re-applies the view model's
     * selected state. Through setSelectedOption, a StateModel pick clears the district and school
     * and loads districts; a null state only dismisses the sheet and stops location updates.
     */
    internal fun getStates() {
        binding.imgLoading.visibility = View.VISIBLE
        ngSchoolInfoViewModel.getStates(
            registrationViewModel.selectedCountry,
            registrationViewModel.selectedSchool
        ).observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                binding.imgLoading.visibility = View.GONE
                // The states list is stored in the view model by getStates, so later taps on the
                // state field can open it without another request.
                setSelectedOption(ngSchoolInfoViewModel.selectedState)
            }
            result.onFailure { exception ->
                binding.imgLoading.visibility = View.GONE
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(exception as Exception))
            }
        }
    }

    /**
     * Loads districts for the shared view model's selected school. On success it applies the
     * selected district and then the shared selected school.
     */
    private fun getDistricts() {
        binding.imgLoading.visibility = View.VISIBLE
        ngSchoolInfoViewModel.getDistricts(
            registrationViewModel.selectedSchool
        ).observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                binding.imgLoading.visibility = View.GONE
                // This order matters: applying a district clears the school, and the school
                // applied next restores it. Reversed, a preselected school would be wiped.
                setSelectedOption(ngSchoolInfoViewModel.selectedDistrict)
                setSelectedOption(registrationViewModel.selectedSchool)
            }
            result.onFailure { exception ->
                binding.imgLoading.visibility = View.GONE
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(exception as Exception))
            }
        }
    }

    /**
     * When no states are cached, this call only fetches them and does not open the sheet, because
     * getStates' success path never shows one; a second tap opens the list.
     */
    private fun showStates() {
        if (ngSchoolInfoViewModel.states.isNullOrEmpty()) {
            getStates()
        } else {
            showBottomSheet(ngSchoolInfoViewModel.states as ArrayList<Any>?)
        }
    }

    /**
     * Works like showStates: an empty cache triggers getDistricts, which does not open the sheet.
     */
    private fun showDistricts() {
        if (ngSchoolInfoViewModel.districts.isNullOrEmpty()) {
            getDistricts()
        } else {
            showBottomSheet(ngSchoolInfoViewModel.districts as ArrayList<Any>?)
        }
    }

    /**
     * Needs both a country and a state; the district may be null. Both guards show the same
     * message. The current school text seeds the search, and the chosen result comes back through
     * setSelectedOption.
     */
    private fun showSchools() {
        if (registrationViewModel.selectedCountry == null) {
            ToastUtils.showSnackBar(view, "Please select the state first")
            return
        }
        if (ngSchoolInfoViewModel.selectedState == null) {
            ToastUtils.showSnackBar(view, "Please select the state first")
        } else {
            val optionsBottomSheet = NGSchoolSearchFragment(
                selectedCountry = registrationViewModel.selectedCountry!!,
                selectedState = ngSchoolInfoViewModel.selectedState!!,
                selectedDistrict = ngSchoolInfoViewModel.selectedDistrict,
                selectedSchool = binding.tvSchool.text?.toString() ?: ""
            ) { option -> setSelectedOption(option) }
            this.optionsBottomSheet = optionsBottomSheet
            optionsBottomSheet.show(
                childFragmentManager,
                "options list bottomSheet"
            )
        }
    }

    /**
     * The first test dismisses the tracked sheet when it is showing; a null sheet makes the call a
     * no-op. Then null or empty options return without opening anything, so the old sheet is
     * closed but no new one appears.
     */
    private fun showBottomSheet(options: ArrayList<Any>? = null) {
        if (optionsBottomSheet == null || optionsBottomSheet?.isAdded == true) {
            optionsBottomSheet?.dismissAllowingStateLoss()
        }
        if (options.isNullOrEmpty()) return
        val optionsBottomSheet =
            OptionsBottomSheet(options, { option -> setSelectedOption(option) }, {})
        this.optionsBottomSheet = optionsBottomSheet
        optionsBottomSheet.show(
            childFragmentManager,
            "options list bottomSheet"
        )
    }

    /**
     * Every pick closes the tracked sheet and stops live location updates, so a late fix cannot
     * overwrite a manual choice. It then cascades by type. A state clears the cached districts,
     * district and school and loads new districts. A district clears the school. Values of any
     * other type, including null, stop after the first two steps.
     */
    private fun setSelectedOption(option: Any?) {
        if (optionsBottomSheet == null || optionsBottomSheet?.isAdded == true) {
            optionsBottomSheet?.dismissAllowingStateLoss()
        }
        if ((fusedLocationProviderClient != null) && (locationCallback != null)) {
            fusedLocationProviderClient?.removeLocationUpdates(locationCallback!!)
        }
        if (option is StateModel) {
            ngSchoolInfoViewModel.setSelectedState(option.name)
            setState()
            ngSchoolInfoViewModel.districts = null
            ngSchoolInfoViewModel.selectedDistrict = null
            setDistrict()
            getDistricts()
            ngSchoolInfoViewModel.selectedSchool = null
            setSchool()
            setAddress()
            setPinCode()
        }
        if (option is DistrictModel) {
            ngSchoolInfoViewModel.setSelectedDistrict(option.name)
            setDistrict()
            ngSchoolInfoViewModel.selectedSchool = null
            setSchool()
            setAddress()
            setPinCode()
        }
        if (option is SchoolModel) {
            ngSchoolInfoViewModel.selectedSchool = option
            setSchool()
            setAddress()
            setPinCode()
            // Address and pin code are editable only for the add-new entry. For a listed school
            // they are locked to the values copied from it.
            if (option.viewType == SchoolListViewType.AddNewView) {
                enableDisableField(binding.lytAddress, true)
                enableDisableField(binding.lytPinCode, true)
            } else {
                enableDisableField(binding.lytAddress, false)
                enableDisableField(binding.lytPinCode, false)
            }
        }
    }

    private fun enableDisableField(lyt: CustomTextInputLayout, isEnabled: Boolean) {
        lyt.isEnabled = isEnabled
    }

    /**
     * A non-blank state name also clears any error that validateState set on the field.
     */
    private fun setState() {
        if (!ngSchoolInfoViewModel.selectedState?.name.isNullOrEmpty()) {
            binding.tvState.setText(ngSchoolInfoViewModel.selectedState?.name ?: "")
            binding.lytState.isErrorEnabled = false
            binding.lytState.error = ""
        } else {
            binding.tvState.setText("")
        }
    }

    private fun setDistrict() {
        if (!ngSchoolInfoViewModel.selectedDistrict?.name.isNullOrEmpty()) {
            binding.tvDistrict.setText(ngSchoolInfoViewModel.selectedDistrict?.name ?: "")
        } else {
            binding.tvDistrict.setText("")
        }
    }

    /**
     * A non-blank school name also clears any error that validateFields set on the field.
     */
    private fun setSchool() {
        if (!ngSchoolInfoViewModel.selectedSchool?.name.isNullOrEmpty()) {
            binding.tvSchool.setText(ngSchoolInfoViewModel.selectedSchool?.name ?: "")
            binding.lytSchool.isErrorEnabled = false
            binding.lytSchool.error = ""
        } else {
            binding.tvSchool.setText("")
        }
    }

    /**
     * Fills the address from the selected school, or blanks it when no school is selected.
     */
    private fun setAddress() {
        if (!ngSchoolInfoViewModel.selectedSchool?.getFullAddress().isNullOrEmpty()) {
            binding.etAddress.setText(ngSchoolInfoViewModel.selectedSchool?.getFullAddress() ?: "")
        } else {
            binding.etAddress.setText("")
        }
    }

    private fun setPinCode() {
        if (!ngSchoolInfoViewModel.selectedSchool?.pinCode.isNullOrEmpty()) {
            binding.etPinCode.setText(ngSchoolInfoViewModel.selectedSchool?.pinCode ?: "")
        } else {
            binding.etPinCode.setText("")
        }
    }

    /**
     * Checks the state before the school, so only the first missing field shows an error. A school
     * whose name is null or empty counts as missing.
     */
    private fun validateFields(): Boolean {
        if (!validateState()) {
            return false
        }
        if (ngSchoolInfoViewModel.selectedSchool?.name.isNullOrEmpty()) {
            binding.lytSchool.isErrorEnabled = true
            binding.lytSchool.error = "Please select the school"
            return false
        }
        return true
    }

    /**
     * Checks only that a state object exists, not that its name is filled.
     */
    private fun validateState(): Boolean {
        if (ngSchoolInfoViewModel.selectedState == null) {
            binding.lytState.isErrorEnabled = true
            binding.lytState.error = "Please select the state"
            return false
        }
        return true
    }

    /**
     * Disables Continue with the disabled background while the request runs, so repeat taps cannot
     * register twice. On failure the button is restored. The action defaults to REGISTER when none
     * is set.
     */
    private fun doRegistration() {
        binding.imgLoading.visibility = View.VISIBLE
        binding.btnContinue.background =
            context?.let {
                AppCompatResources.getDrawable(
                    it,
                    com.next.nlp.login.R.drawable.disabled_button_background
                )
            }
        binding.btnContinue.isEnabled = false
        registrationViewModel.doRegistration(
            action = registrationViewModel.updateRegistrationForm ?: RegistrationAction.REGISTER
        ).observe(viewLifecycleOwner) { result ->
            result.onSuccess {
                binding.imgLoading.visibility = View.GONE
                // Only UPDATE_REGISTRATION_FORM goes to the success screen. REGISTER and any other
                // action go to OTP validation.
                if (registrationViewModel.updateRegistrationForm == RegistrationAction.UPDATE_REGISTRATION_FORM) {
                    navigateToRegistrationSuccess()
                } else {
                    navigateToOTPValidation()
                }
            }
            result.onFailure { exception ->
                binding.imgLoading.visibility = View.GONE
                binding.btnContinue.background =
                    context?.let {
                        AppCompatResources.getDrawable(
                            it,
                            com.next.nlp.login.R.drawable.enabled_button_background
                        )
                    }
                binding.btnContinue.isEnabled = true
                ToastUtils.showSnackBar(view, NetworkUtils.getErrorMsg(exception as Exception))
            }
        }
    }

    /**
     * Passes the mobile number and the country calling code. The email key is added only when the
     * email is not blank, so the OTP screen must allow it to be missing.
     */
    private fun navigateToOTPValidation() {
        view?.let { view ->
            val navController = Navigation.findNavController(view)
            val bundle = Bundle().apply {
                putString(
                    "mobile_number",
                    registrationViewModel.mobile
                )
                putString("code", registrationViewModel.selectedCountry?.callingCode)
                if (!registrationViewModel.email.isNullOrBlank())
                    putString("email_id", registrationViewModel.email)
            }
            navController.navigate(
                com.next.nlp.login.R.id.action_from_sign_up_to_otp,
                bundle
            )
        }
    }

    private fun navigateToRegistrationSuccess() {
        // Clears the stored referrer code from the login-specific preferences before leaving for
        // the success screen.
        SharedPreferences.removeKey(
            SharedPrefKeys.REFERRER_REFERRAL_CODE,
            SharedPreferences.SharedPrefMode.LOGIN_SPECIFIC
        )
        view?.let { view ->
            val navController = Navigation.findNavController(view)
            val bundle = Bundle().apply {
                putString("FreeTrialMsg", registrationViewModel.freeTrialMsg)
            }
            navController.navigate(
                com.next.nlp.login.R.id.action_registration_fragment_to_registration_success_fragment,
                bundle
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so callbacks that check _binding skip view work. Location updates
        // are stopped so the callback no longer fires for a view that is gone.
        _binding = null
        if ((fusedLocationProviderClient != null) && (locationCallback != null)) {
            fusedLocationProviderClient?.removeLocationUpdates(locationCallback!!)
        }
    }

    companion object {
        private const val TAG = "NGSchoolInfoFragment"
    }
}
