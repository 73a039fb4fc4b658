/*
 * Backs a screen that edits two addresses, the policyholder's and the correspondence one, each
 * held in its own AddressFormViewModel. Either initialize, for one insurance, or
 * initializeForUser, for the user's own profile, loads the data and fills both forms. The forms
 * then report validity changes and country-picker clicks back through listeners set in init; these
 * update canSave and trigger a country-list load. save reads both forms and sends them either to
 * the insurance endpoint or to the user endpoint, depending on whether an insurance was loaded,
 * and reports the outcome through saveResult.
 */
package hu.selvira.swisscare.story.edit.address

import com.orhanobut.logger.Logger
import androidx.lifecycle.MutableLiveData
import app.result.mapSuspend
import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.configuration.source.LocalDataSource
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.customer.isMale
import hu.selvira.swisscare.data.user.source.UserRepository
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.f.insurance.repository.InsuranceRepository
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class EditAddressViewModel(private val insuranceRepository: InsuranceRepository,
                           private val userRepository: UserRepository,
                           private val userInteractor: UserApi,
                           private val insuranceInteractor: ProfileRemoteApi,
                           private val configurationRepository: LocalDataSource,
                           resourceHelper: ResourceHelper): BaseViewModel(),
                                                            CoroutineScope {


    /**
     * Becomes true on the first validity change that arrives after launchContentLoaded has
     * finished. Nothing here sets it back to false.
     */
    var isContentReady = false
        private set

    /**
     * A SupervisorJob means that a failure in one child coroutine does not cancel its siblings.
     * Only launchContentLoaded runs in this scope; the other work is started through
     * CoroutineLauncher.
     */
    private val coroutineJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    /**
     * Holds null in user mode. save uses this to choose which endpoint receives the addresses.
     */
    private val selectedInsurance = MutableLiveData<Insurance?>()

    /**
     * Exposes the loaded insurance's name, or an empty string while no insurance is selected.
     */
    val insuranceNumber = selectedInsurance.mapLiveData {
        it?.name ?: ""
    }

    /**
     * Exposes the insurance's code, not a person's name. It is empty when no insurance is
     * selected.
     */
    val insuranceHolderName = selectedInsurance.mapLiveData {
        it?.code ?: ""
    }

    val hasInsurance = selectedInsurance.mapLiveData { it != null }


    val policyholderForm = AddressFormViewModel(resourceHelper)

    val correspondenceForm = AddressFormViewModel(resourceHelper)


    private val countriesState = MutableLiveData<Result<Any>>()
    /**
     * Loading states only toggle the progress indicator and are then filtered out. The result is a
     * Triple of the country list, the form it is meant for, and the index of that form's current
     * country.
     */
    val countries = countriesState.observeWithAction {
                                        setLoading(it.isLoading())
                                    }
                                    .filterLiveData { it.isSettled() }
                                    .mapLiveData {
                                        // A Success value is cast to the Triple shape posted by
                                        // loadCountries. Any settled state other than Error or
                                        // Success throws IllegalStateException.
                                        when(it) {
                                            is Result.Error -> ValueWithAction<Triple<List<AppCountry>, AddressOwnerType, Int>>(null, NotificationAction(it.exception, ActionType.Error))
                                            is Result.Success -> ValueWithAction(it.data as Triple<List<AppCountry>, AddressOwnerType, Int>)
                                            else -> throw IllegalStateException()
                                        }
                                    }

    private val saveState = MutableLiveData<Result<Any>>()
    /**
     * Result.Empty here means the save succeeded. Errors become an error notification with no
     * value.
     */
    val saveResult = saveState.observeWithAction {
                                    setLoading(it.isLoading())
                                }
                                .filterLiveData { it.isSettled() }
                                .mapLiveData {
                                    when(it) {
                                        is Result.Error -> ValueWithAction<Unit>(null, NotificationAction(it.exception, ActionType.Error))
                                        is Result.Empty -> ValueWithAction(Unit)
                                        else -> throw IllegalStateException()
                                    }
                                }


    /**
     * Is true only when both forms report themselves valid. Nothing is posted until the first
     * validity callback.
     */
    val canSave = MutableLiveData<Boolean>()

    private var contentLoaded = false

    /**
     * Both forms share one recalculation, so a change in either form re-evaluates canSave against
     * both.
     */
    init {
        policyholderForm.validityListener = {
            recalcSaveEnabled()
        }

        policyholderForm.countryClickListener = {
            loadCountries(AddressOwnerType.POLICYHOLDER)
        }

        correspondenceForm.validityListener = {
            recalcSaveEnabled()
        }

        correspondenceForm.countryClickListener = {
            loadCountries(AddressOwnerType.CORRESPONDENCE)
        }
    }

    /**
     * Writes the customer's data into the policyholder form. A field is updated only if its
     * LiveData already holds a value; fields still at null are skipped. postValue delivers the
     * change on the main thread later, not immediately.
     */
    private fun populatePolicyholderForm(customer: Customer) {

        policyholderForm.selectedPlace =
            AppCountry(
                customer.countryId,
                customer.country
            )



        // Gender is reduced to a male/not-male boolean for the form.
        policyholderForm.setGenderSelected(customer.gender.isMale)

        policyholderForm.firstName.value?.apply {
            this.information = customer.firstName
            policyholderForm.firstName.postValue(this)
        }

        policyholderForm.lastName.value?.apply {
            this.information = customer.lastName
            policyholderForm.lastName.postValue(this)
        }

        // The company flag is posted unconditionally, unlike the text fields, which need an
        // existing value.
        policyholderForm.consentFlag.postValue(customer.isCompany)

        policyholderForm.company.value?.apply {
            this.information = customer.companyName
            policyholderForm.company.postValue(this)
        }

        policyholderForm.addressLine1.value?.apply {
            this.information = customer.addressLine1
            policyholderForm.addressLine1.postValue(this)
        }

        policyholderForm.addressLine2.value?.apply {
            this.information = customer.addressLine2
            policyholderForm.addressLine2.postValue(this)
        }

        policyholderForm.zip.value?.apply {
            this.information = customer.zipCode
            policyholderForm.zip.postValue(this)
        }

        policyholderForm.city.value?.apply {
            this.information = customer.city
            policyholderForm.city.postValue(this)
        }

        policyholderForm.countryCode.value?.apply {
            this.information = customer.phoneCountry
            policyholderForm.countryCode.postValue(this)
        }

        policyholderForm.phone.value?.apply {
            this.information = customer.phone
            policyholderForm.phone.postValue(this)
        }
    }


    /**
     * Mirrors populatePolicyholderForm for the correspondence form, with the same rule of skipping
     * fields whose LiveData is null.
     */
    private fun populateCorrespondenceForm(customer: Customer) {

        correspondenceForm.selectedPlace =
            AppCountry(
                customer.countryId,
                customer.country
            )


        correspondenceForm.setGenderSelected(customer.gender.isMale)


        correspondenceForm.firstName.value?.apply {
            this.information = customer.firstName
            correspondenceForm.firstName.postValue(this)
        }

        correspondenceForm.lastName.value?.apply {
            this.information = customer.lastName
            correspondenceForm.lastName.postValue(this)
        }


        correspondenceForm.consentFlag.postValue(customer.isCompany)

        correspondenceForm.company.value?.apply {
            this.information = customer.companyName
            correspondenceForm.company.postValue(this)
        }

        correspondenceForm.addressLine1.value?.apply {
            this.information = customer.addressLine1
            correspondenceForm.addressLine1.postValue(this)
        }

        correspondenceForm.addressLine2.value?.apply {
            this.information = customer.addressLine2
            correspondenceForm.addressLine2.postValue(this)
        }

        correspondenceForm.zip.value?.apply {
            this.information = customer.zipCode
            correspondenceForm.zip.postValue(this)
        }

        correspondenceForm.city.value?.apply {
            this.information = customer.city
            correspondenceForm.city.postValue(this)
        }

        correspondenceForm.countryCode.value?.apply {
            this.information = customer.phoneCountry
            correspondenceForm.countryCode.postValue(this)
        }

        correspondenceForm.phone.value?.apply {
            this.information = customer.phone
            correspondenceForm.phone.postValue(this)
        }
    }

    /**
     * Called once the user picks from the list produced by loadCountries. The type is the one
     * carried back in that list's Triple.
     */
    fun setCountryFor(country: AppCountry, type: AddressOwnerType) {
        val form = when(type) {
            AddressOwnerType.POLICYHOLDER -> policyholderForm
            AddressOwnerType.CORRESPONDENCE -> correspondenceForm
            else -> return
        }
        form.selectedPlace = country
    }

    /**
     * Runs when a form's country field is clicked. It emits Loading, then either the list or an
     * error on countries.
     */
    private fun loadCountries(forAddressType: AddressOwnerType) {
        CoroutineLauncher.launch {
            countriesState.postValue(Result.Loading)
            configurationRepository.loadCountries().fold(
                {
                    // The country is matched by the name shown in that form. A form with no
                    // country value falls back to an empty string.
                    val countryName = when(forAddressType) {
                        AddressOwnerType.CORRESPONDENCE -> correspondenceForm.country.value?.information
                        AddressOwnerType.POLICYHOLDER -> policyholderForm.country.value?.information
                    } ?: ""
                    // indexOf uses AppCountry equality against a country built from the name. It
                    // yields -1 when no entry is equal, for example when the name is empty.
                    val selectedPosition = it.indexOf(AppCountry.createCountry(countryName))
                    countriesState.postValue(Result.Success(Triple(it, forAddressType, selectedPosition)))
                },
                {
                    postError(countriesState, it)
                })
        }
    }


    /**
     * Loads the insurance without forcing a refresh (false). It fills whichever addresses are
     * present and then publishes the insurance, which switches save to the insurance endpoint.
     */
    fun initialize(insuranceId: String) {
        CoroutineLauncher.launch(Dispatchers.Main) {
            insuranceRepository.loadInsurance(insuranceId, false)
                .fold(
                    {
                        it.policyHolder?.let {
                            populatePolicyholderForm(it)
                        }
                        it.correspondence?.let {
                            populateCorrespondenceForm(it)
                        }
                        // The settle timer starts before selectedInsurance is posted. Validity
                        // callbacks from the posted form values that land within the delay
                        // therefore do not set isContentReady.
                        launchContentLoaded()
                        selectedInsurance.postValue(it)
                    },
                    {
                        // Load failures go to countriesState, so they surface through countries as
                        // an error notification.
                        postError(countriesState, it)
                    }
                )
        }
    }

    /**
     * Clearing selectedInsurance first makes hasInsurance false and routes a later save to
     * userInteractor.
     */
    fun initializeForUser() {
        CoroutineLauncher.launch(Dispatchers.Main) {
            selectedInsurance.postValue(null)
            userRepository.loadUser(false)
                          .mapSuspend {
                              // The user's two addresses are paired so that both can be handled in
                              // a single fold.
                              Pair(it.policyHolder, it.correspondence)
                          }
                          .fold(
                              {
                                  it.first?.let {
                                      populatePolicyholderForm(it)
                                  }
                                  it.second?.let {
                                      populateCorrespondenceForm(it)
                                  }
                                  launchContentLoaded()
                              }, {
                                  postError(countriesState, it)
                              }
                          )
        }
    }


    /**
     * Example: if the policyholder form is valid but the correspondence form is not, canSave
     * becomes false. Once contentLoaded is set, any call also marks the content as ready.
     */
    private fun recalcSaveEnabled() {
        if (contentLoaded) {
            isContentReady = true
        }
        canSave.postValue(policyholderForm.isValid && correspondenceForm.isValid)
    }


    // Validity changes after this short delay are treated as edits of the loaded content
    private fun launchContentLoaded() = launch(Dispatchers.Default) {
        // Blocks a Default worker thread for 200 ms rather than suspending. contentLoaded is
        // written from that thread.
        Thread.sleep(200)
        contentLoaded = true
    }


    /**
     * Both forms are converted to request models up front, before the endpoint is chosen.
     */
    fun save() {
        CoroutineLauncher.launch {
            saveState.postValue(Result.Loading)
            val policyholder = policyholderForm.toRequest()
            val correspondence = correspondenceForm.toRequest()

            // The value is read at save time. A null value, either from user mode or because
            // initialize has not yet posted, selects the user endpoint.
            selectedInsurance.value?.let {
                insuranceInteractor.updateAddresses(it.id, policyholder, correspondence)
                                   .fold(
                                       {
                                           // The success payload holds the policyholder response
                                           // first and the correspondence response second; it is
                                           // only logged.
                                           Logger.d("Ph: ${it.first}")
                                           Logger.d("Cr: ${it.second}")
                                           saveState.postValue(Result.Empty)
                                       }, {
                                           postError(saveState, it)
                                       }
                                   )
            } ?: run {
                // The user endpoint takes the same two request objects but no insurance id.
                userInteractor.updateAddress(policyholder, correspondence)
                    .fold(
                        {
                            saveState.postValue(Result.Empty)
                        }, {
                            postError(saveState, it)
                        }
                    )
            }
        }
    }
}
