/*
 * Stores subscriptions and observes one user's list. Room re-emits it whenever the subscription
 * table changes, and emits an empty list when none match.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Subscription
import io.reactivex.Observable

@Dao
interface SubscriptionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(subscriptions: List<Subscription>)

    @Query("SELECT * FROM subscription WHERE user_id = :userId")
    fun getSubscriptions(userId: Int): Observable<List<Subscription>>
}
