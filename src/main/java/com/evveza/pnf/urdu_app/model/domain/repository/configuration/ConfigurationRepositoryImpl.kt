/*
 * Serves the configuration from an in-memory cache after the first successful network fetch, and
 * hands that configuration's product IDs to the billing manager. The Wi-Fi and time-jump settings
 * read and write shared preferences storage properties directly.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.configuration

import com.evveza.in_app_payments.BillingManager
import com.evveza.pnf.urdu_app.model.domain.pojo.Configuration
import com.evveza.pnf.urdu_app.model.domain.pojo.TimeJumpOption
import com.evveza.pnf.urdu_app.model.domain.repository.SharedPrefsStorage
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStore

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigurationRepositoryImpl @Inject constructor(
    private val networkDataStoreProvider: Lazy<NetworkDataStore>,
    private val billingManager: BillingManager,
    private val sharedPrefsStorage: SharedPrefsStorage
) : ConfigurationRepository {

    /**
     * The network store is not resolved until a configuration fetch first needs it.
     */
    private val networkDataStore: NetworkDataStore by lazy {
        networkDataStoreProvider.get()
    }

    /**
     * Null until a fetch succeeds; once set, every later call returns it without a network request
     * for the life of this singleton.
     */
    private var cachedConfiguration: Configuration? = null

    override fun getConfiguration(): Single<Configuration> {
        // Read once into a local so the null check and the returned value agree.
        val cached = cachedConfiguration
        if (cached != null) {
            return Single.just(cached)
        } else {
            return networkDataStore.getConfiguration()
                .map {
                    it.resource.data
                }
                .doOnSuccess {
                    cachedConfiguration = it
                    // SKU IDs are set only on a network fetch, not on cached reads.
                    billingManager.subscriptionSkuIds = it.allProductIds
                }
        }
    }

    override fun getDownloadOverWifiOnly(): Observable<Boolean> {
        return sharedPrefsStorage.downloadOverWifiObservable
    }

    override fun toggleDownloadOverWifi() {
        sharedPrefsStorage.downloadOverWifi = !sharedPrefsStorage.downloadOverWifi
    }

    override fun getSelectedTimeJumpOption(): Observable<TimeJumpOption> {
        return sharedPrefsStorage.selectedTimeJumpOptionObservable
    }

    override fun changeTimeJumpAmount(timeJumpOption: TimeJumpOption) {
        sharedPrefsStorage.selectedTimeJumpOption = timeJumpOption
    }

}
