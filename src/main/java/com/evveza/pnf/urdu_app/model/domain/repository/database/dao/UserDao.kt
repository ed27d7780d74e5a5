/*
 * Stores the user row and exposes it as an Observable, or its id as a plain Int.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evveza.pnf.urdu_app.model.domain.pojo.db.User
import io.reactivex.Observable

@Dao
interface UserDao {
    /**
     * REPLACE overwrites a user whose key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    @Query("DELETE FROM user")
    fun deleteAll()

    @Query("SELECT * FROM user")
    fun getUser(): Observable<User>

    @Query("SELECT id FROM user")
    fun getCurrentUserId(): Int
}
