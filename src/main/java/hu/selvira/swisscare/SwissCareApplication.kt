/*
 * Sets up process-wide services once, in Application.onCreate. Firebase is initialised first, then
 * the global Koin container with five module definitions and the application context. Last, a
 * scope named UserSession is opened on that container.
 */
package hu.selvira.swisscare

import android.app.Application
import com.google.firebase.FirebaseApp
import hu.selvira.swisscare.auth.AppModules
import hu.selvira.swisscare.error.AppModule
import hu.selvira.swisscare.network.NetworkModule
import hu.selvira.swisscare.network.SyncModule
import hu.selvira.swisscare.state.cache.StorageModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named

/** Starts Koin with the app's modules before any screen asks for its dependencies. */
class SwissCareApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Runs before startKoin, so Firebase is ready by the time any Koin definition is first
        // resolved.
        FirebaseApp.initializeApp(this)
        // startKoin throws if a global Koin is already started, so this must run only once per
        // process.
        startKoin {
            // Lets definitions obtain the application context through androidContext().
            androidContext(this@SwissCareApplication)
            modules(
                listOf(
                    StorageModule.storageModule,
                    AppModule.module,
                    AppModules.getModule(),
                    NetworkModule.getModule(),
                    SyncModule.module
                )
            )
        // A session restored from a stored token needs the scope that sign-in and logout reopen.
        }.koin.createScope("UserSession", named("UserSession"))
    }
}
