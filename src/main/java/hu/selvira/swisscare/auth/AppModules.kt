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
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    /**
     * override = false rejects a second definition of the same type; createdAtStart = false builds
     * the single only when it is first requested.
     */
    private val module = module(override = false, createdAtStart = false) {
        // Factories build a new instance on each request and are bound to the interface type; each
        // get() resolves one constructor argument by type.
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

        // One shared instance for the whole container, unlike the factories above.
        single<NotificationHelper> {
            NotificationHelper(
                get()
            )
        }
    }

    /**
     * Returns the one module built when the object is initialised.
     */
    fun getModule(): Module {
        return module
    }
}
