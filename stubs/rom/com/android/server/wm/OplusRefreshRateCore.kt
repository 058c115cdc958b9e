// ROM stand-in (system_server's refresh-rate vote core can't be had here): the members that the
// module's hooks touch, each doing the plain stock thing.
package com.android.server.wm

import android.util.SparseArray
import de.robv.android.xposed.hooked

class OplusRefreshRateCore {

    /** The votes in force, by priority. */
    @JvmField val mActiveVotes = SparseArray<Vote?>()

    /** The rate of the highest-priority vote, 0 with none. */
    fun getPerfectRefreshRate(votes: SparseArray<Vote?>): Float = hooked("getPerfectRefreshRate", votes) { a ->
        @Suppress("UNCHECKED_CAST")
        val v = a[0] as SparseArray<Vote?>
        (v.size() - 1 downTo 0).firstNotNullOfOrNull { v.valueAt(it) }?.mRefreshRate ?: 0f
    }

    /** The highest priority in force, 0 with none. */
    fun getCurMaxVotePriority(): Int = hooked("getCurMaxVotePriority") {
        if (mActiveVotes.size() == 0) 0 else mActiveVotes.keyAt(mActiveVotes.size() - 1)
    }

    class Vote private constructor(
        @JvmField val mRefreshRate: Float,
        @JvmField val mMinRefreshRate: Float,
        @JvmField val mRequestSource: String?,
    ) {
        companion object {
            @JvmStatic
            fun forRefreshRate(rate: Float, minRate: Float) = Vote(rate, minRate, null)

            /** A named source's vote asks for the rate as its top only. */
            @JvmStatic
            fun forRefreshRate(rate: Float, source: String) = Vote(rate, 0f, source)
        }
    }
}
