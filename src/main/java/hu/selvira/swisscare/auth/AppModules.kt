/*
 * Builds a single Koin module that tells the dependency container how to construct the app's API
 * interactors, shared helpers, screen view models and list adapters. Each constructor argument is
 * resolved by type through get(), so every type asked for must be defined in this or another
 * loaded module. Interfaces such as UserApi, ListingApi, SessionApi and DocumentApi are bound to
 * concrete interactor classes, so callers that ask for the interface get that implementation. The
 * module is built once and handed out by getModule to whoever starts the container.
 */
package hu.selvira.swisscare.auth

import hu.selvira.swisscare.interactor.app.AppInteractor
import hu.selvira.swisscare.interactor.app.ListingApi
import hu.selvira.swisscare.claim.request.ClaimInteractor
import hu.selvira.swisscare.claim.request.DocumentApi
import hu.selvira.swisscare.interactor.notification.NotificationHelper
import hu.selvira.swisscare.interactor.notification.NotificationInteractor
import hu.selvira.swisscare.interactor.notification.SessionApi
import hu.selvira.swisscare.payment.BraintreePaymentInteractor
import hu.selvira.swisscare.payment.StripePaymentInteractor
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.interactor.user.UserInteractor
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.core.resource.FileDownloader
import hu.selvira.swisscare.core.resource.LocationHelper
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.core.resource.ToastHelper
import hu.selvira.swisscare.core.resource.type.GooglePlaceUtils
import hu.selvira.swisscare.claim.root.ClaimChooserViewModel
import hu.selvira.swisscare.insurance.adapter.InsuranceListAdapter
import hu.selvira.swisscare.insurance.listing.InsuranceListingViewModel
import hu.selvira.swisscare.story.auth.LoginViewModel
import hu.selvira.swisscare.story.auth.forgot.ForgotPasswordViewModel
import hu.selvira.swisscare.story.auth.twofactor.TwoFactorViewModel
import hu.selvira.swisscare.story.claims.step_bank_details.ClaimBankDetailsViewModel
import hu.selvira.swisscare.story.claims.step_details.ClaimDetailsViewModel
import hu.selvira.swisscare.story.claims.step_documents.StepDocumentsViewModel
import hu.selvira.swisscare.story.claims.step_documents.adapter.DocumentsAdapter
import hu.selvira.swisscare.story.claims.step_final_confirmation.ClaimFinalConfirmationViewModel
import hu.selvira.swisscare.story.claims.step_type_selector.ClaimTypeSelectorViewModel
import hu.selvira.swisscare.story.claims.step_type_selector.item.StepTypeAdapter
import hu.selvira.swisscare.story.edit.address.EditAddressViewModel
import hu.selvira.swisscare.story.insurance.details.InsuranceDetailsViewModel
import hu.selvira.swisscare.story.insurance.details.card.InsuranceDetailCardViewModel
import hu.selvira.swisscare.story.insurance.details.card.model.CardItemAdapter
import hu.selvira.swisscare.story.insurance.details.emergency.EmergencyContactViewModel
import hu.selvira.swisscare.story.insurance.details.emergency.list.ContactsAdapter
import hu.selvira.swisscare.story.insurance.payment.InsurancePaymentsViewModel
import hu.selvira.swisscare.story.insurance.payment.braintree.BraintreePaymentViewModel
import hu.selvira.swisscare.story.insurance.payment.stripe.StripePaymentViewModel
import hu.selvira.swisscare.story.insurance.payment.summary.PaymentListAdapter
import hu.selvira.swisscare.ui.selection.SingleSelectionAdapter
import hu.selvira.swisscare.story.main_navigation.MainNavigationViewModel
import hu.selvira.swisscare.story.notifications.NotificationListViewModel
import hu.selvira.swisscare.story.notifications.j.NotificationAdapter
import hu.selvira.swisscare.story.doctors.list.DoctorListViewModel
import hu.selvira.swisscare.story.doctors.list.adapter.DoctorListAdapter
import hu.selvira.swisscare.doctor.map.DoctorMapViewModel
import hu.selvira.swisscare.profile.ProfileRootFragmentViewModel
import hu.selvira.swisscare.story.profile.change_password.ChangePasswordViewModel
import com.stripe.android.Stripe
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    /**
     * override = false makes the container reject a second definition of an already defined type
     * instead of replacing it. createdAtStart = false defers building each single until it is
     * first requested.
     */
    private val module = module(override = false, createdAtStart = false) {
        // A factory builds a new UserInteractor on each request. Declaring it as factory<UserApi>
        // makes it resolvable through the UserApi type, not through UserInteractor itself.
        factory<UserApi> {
            UserInteractor(
                get(),
                get(),
                get(),
                get()
            )
        }
        factory<ListingApi> {
            AppInteractor(
                get(),
                get()
            )
        }
        factory<SessionApi> {
            NotificationInteractor(
                get(),
                get(),
                get()
            )
        }
        factory<DocumentApi> {
            ClaimInteractor(
                get(),
                get(),
                get()
            )
        }
        // The payment interactors are bound to their own class, so injection points must ask for
        // the concrete type. Like the interactors above, each request gets a fresh instance.
        factory<StripePaymentInteractor> {
            StripePaymentInteractor(
                get(),
                get(),
                get()
            )
        }
        factory<BraintreePaymentInteractor> {
            BraintreePaymentInteractor(
                get(),
                get()
            )
        }

        // single keeps one NotificationHelper for the container's lifetime, so every class that
        // asks for it shares the same object and any state it holds.
        single<NotificationHelper> {
            NotificationHelper(
                get()
            )
        }

        // The app-wide helpers that interactors, repositories and screens take as constructor
        // arguments.
        single { CoroutineContexts() }
        single { ResourceHelper(get()) }
        single { ToastHelper(get()) }
        single { FileDownloader(get(), get(), get()) }
        single { GooglePlaceUtils(get(), get(), get(), get()) }
        // LocationHelper is a factory rather than a single, so each requester gets its own
        // instance while the helpers around it are shared.
        factory { LocationHelper(get()) }
        single { Stripe(get(), "pk_test_placeholder") }

        // The screens' view models and list adapters. The claim steps share the draft of the
        // open "Claim" scope.
        viewModel { LoginViewModel(get(), get(), get()) }
        // viewModel definitions go through the Android ViewModel machinery. A screen that asks
        // again within the same owner gets the instance it already has rather than a new one.
        viewModel { TwoFactorViewModel(get(), get(), get()) }
        viewModel { ForgotPasswordViewModel(get(), get()) }
        viewModel { InsuranceListingViewModel(get(), get()) }
        // Adapters are factories, so each list screen gets its own adapter instead of sharing one
        // with other screens.
        factory { InsuranceListAdapter(get()) }
        viewModel { InsuranceDetailsViewModel(get(), get(), get(), get()) }
        viewModel { InsuranceDetailCardViewModel(get(), get(), get(), get()) }
        factory { CardItemAdapter(get(), get()) }
        viewModel { EmergencyContactViewModel(get(), get()) }
        factory { ContactsAdapter(get()) }
        viewModel { InsurancePaymentsViewModel(get(), get(), get()) }
        factory { PaymentListAdapter(get()) }
        viewModel { BraintreePaymentViewModel(get(), get(), get()) }
        viewModel { StripePaymentViewModel(get(), get(), get()) }
        viewModel { EditAddressViewModel(get(), get(), get(), get(), get(), get()) }
        // getScope("Claim") looks up an already open scope by that id, so that scope must be
        // created before any claim step view model is requested, or resolution fails. Only the
        // draft comes from that scope; the other arguments come from the definitions in this
        // module.
        viewModel { ClaimChooserViewModel(get(), getScope("Claim").get()) }
        viewModel { ClaimTypeSelectorViewModel(get(), getScope("Claim").get()) }
        viewModel { ClaimDetailsViewModel(get(), get(), getScope("Claim").get(), get()) }
        viewModel { StepDocumentsViewModel(get(), getScope("Claim").get(), get()) }
        viewModel { ClaimBankDetailsViewModel(get(), getScope("Claim").get(), get()) }
        viewModel { ClaimFinalConfirmationViewModel(getScope("Claim").get(), get(), get()) }
        factory { SingleSelectionAdapter(get()) }
        // StepTypeAdapter and DocumentsAdapter take no dependencies, yet are registered so screens
        // can still inject them.
        factory { StepTypeAdapter() }
        factory { DocumentsAdapter() }
        viewModel { MainNavigationViewModel(get(), get(), get()) }
        viewModel { NotificationListViewModel(get(), get()) }
        factory { NotificationAdapter(get()) }
        viewModel { DoctorListViewModel(get(), get(), get(), get(), get(), get()) }
        factory { DoctorListAdapter(get()) }
        viewModel { DoctorMapViewModel(get(), get(), get()) }
        viewModel { ProfileRootFragmentViewModel(get(), get()) }
        viewModel { ChangePasswordViewModel(get(), get()) }
        // The package-qualified name is needed because the DoctorListAdapter from the doctors list
        // package is already imported under that simple name. This line registers the other class
        // with the same simple name.
        factory { hu.selvira.swisscare.doctors.map.DoctorListAdapter(get()) }
    }

    /**
     * Returns the same module object on every call; it is built once, when AppModules is first
     * accessed.
     */
    fun getModule(): Module {
        return module
    }
}
