/*
 * Registers the insurance and doctor interactors in Koin as factories, so each request for
 * ProfileRemoteApi or IDoctorSyncHandler builds a new instance.
 */
package hu.selvira.swisscare.network

import hu.selvira.swisscare.interactor.doctor.DoctorInteractor
import hu.selvira.swisscare.interactor.insurance.InsuranceInteractor
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi
import hu.selvira.swisscare.network.sync.IDoctorSyncHandler
import org.koin.core.module.Module
import org.koin.dsl.module

object SyncModule {

    val module: Module = module {
        // Each get() is resolved by type from the Koin graph, in constructor order.
        factory<ProfileRemoteApi> { InsuranceInteractor(get(), get(), get(), get(), get(), get()) }
        // The last dependency is resolved from the "UserSession" scope
        factory<IDoctorSyncHandler> { DoctorInteractor(get(), get(), get(), getScope("UserSession").get()) }
    }

}
