/*
 * Registers AuthStorage in Koin as a factory, so every lookup builds a new instance, resolvable as
 * LocalCache or AuthStorage.
 */
package hu.selvira.swisscare.state.cache

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object StorageModule {
    internal val storageModule: Module =

            module {
                factory<LocalCache> {
                    AuthStorage(get(), get())
                } bind AuthStorage::class

    }
}
