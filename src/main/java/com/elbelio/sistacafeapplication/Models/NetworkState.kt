package com.elbelio.sistacafeapplication.Models

/**
 * The state of a paged list's network load, shown by the list's footer row: running, loaded, or
 * failed with the message to show.
 */
class NetworkState(@JvmField val mStatus: Status, message: String?) {

    @JvmField
    val mMsg: String? = message

    enum class Status { RUNNING, SUCCESS, FAILED }

    companion object {
        @JvmField
        val LOADED = NetworkState(Status.SUCCESS, "Success")

        @JvmField
        val LOADING = NetworkState(Status.RUNNING, "Running")

        @JvmField
        val loadedInstance = LOADED

        @JvmField
        val loadingInstance = LOADING

        @JvmStatic
        fun getLoadedInstance(): NetworkState = LOADED

        @JvmStatic
        fun getLoadingInstance(): NetworkState = LOADING
    }
}
