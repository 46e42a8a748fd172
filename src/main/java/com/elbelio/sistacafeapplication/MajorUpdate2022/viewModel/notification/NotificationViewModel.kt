/*
 * Loads a schedule of notifications, adds details from the review or summary each item points to,
 * and publishes the finished cards as LiveData; it also subscribes the device to push topics and
 * registers its messaging token. fetchNotificationList fetches the schedule, then fetchMissingData
 * groups its items by content type and starts a lookup job for each of the summary and review
 * types present. Each job appends its cards to a shared accumulator, and the job that brings the
 * accumulator up to the schedule's size publishes the sorted list. reFetchData cancels every
 * tracked job and clears the accumulator before it starts over, so results from an old cycle are
 * not mixed into a new one.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.viewModel.notification

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Response
import com.elbelio.sistacafeapplication.MajorUpdate2022.Resource.ViewState
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.Notification.NotificationCard
import com.elbelio.sistacafeapplication.MajorUpdate2022.data.model.originalContent.Summaries
import com.elbelio.sistacafeapplication.MajorUpdate2022.repository.notification.NotificationRepository
import com.elbelio.sistacafeapplication.notification.FetchNotificationListQuery
import com.elbelio.sistacafeapplication.notification.GetReviewsByIdsQuery
import com.elbelio.sistacafeapplication.type.ArticleContentType
import com.elbelio.sistacafeapplication.type.ContentTypes
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class NotificationViewModel(private val repository: NotificationRepository) : ViewModel() {

    /**
     * Written only from main-thread code, as setValue requires. Observers see an empty list after
     * clearData and the complete sorted list once the accumulator is full.
     */
    private val _notificationCardList = MutableLiveData<List<NotificationCard>>()

    val notificationCardList: LiveData<List<NotificationCard>>
        get() = _notificationCardList

    /**
     * Accumulator shared by the lookup jobs of one fetch cycle. Each job replaces it with the old
     * list plus its own cards, and clearData resets it. The jobs resume on viewModelScope's main
     * dispatcher, so their appends never interleave.
     */
    private var finalNotificationCardList: List<NotificationCard> = listOf()

    /**
     * Every job started in a cycle: the schedule fetch and the lookup jobs it spawns. Entries are
     * removed only in reFetchData, after they are cancelled.
     */
    private val fetchJobs = mutableListOf<Job>()

    /**
     * Each call launches its own coroutine in viewModelScope, so a registration still in progress
     * is cancelled if the ViewModel is cleared.
     */
    fun registerDeviceToken(token: String, context: Context) = viewModelScope.launch {
        Log.d("Firebase", ">>>>> Send token registration")
        repository.registerDeviceToken(token, context)
    }

    fun registerNewDeviceToken(context: Context) = viewModelScope.launch {
        // The topics NotificationListenerService routes.
        listOf("android_hot_summary", "reward", "single_reward", "link").forEach { FirebaseMessaging.getInstance().subscribeToTopic(it) }
        // The token arrives asynchronously. Only a successful task carries one, so a failure is
        // logged and nothing is registered.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.d(
                    "Firebase", "Fetching FCM registration token failed",
                    task.exception
                )
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            // Goes through the launching function because this listener is a plain callback, not a
            // suspending context.
            registerDeviceToken(token, context)
        }
    }

    /**
     * Each state is set to Loading at the start of its fetch, so these lateinit fields are
     * assigned before they are read in the same cycle. The lookup jobs read notificationList to
     * learn how many cards to expect.
     */
    private lateinit var notificationList: ViewState<Response<FetchNotificationListQuery.Data>>
    private lateinit var reviewList: ViewState<Response<GetReviewsByIdsQuery.Data>>
    private lateinit var summaryList: ViewState<Summaries>

    fun fetchNotificationList() = viewModelScope.launch {
        notificationList = ViewState.Loading()
        try {
            val response = repository.getNotificationList()
            notificationList = ViewState.Success(response)
            Log.d(
                TAG_NUT_FETCH_NOTIFICATION,
                "after query >>>>> ${response.data?.notificationGetNewsFromSchedule}"
            )
            // Because of the !!, a response without data throws here, inside the try. It ends as
            // an Error state and no lookups start.
            fetchMissingData(notificationList.value?.data!!)
        } catch (e: java.lang.Exception) {
            // The catch also traps CancellationException. ensureActive rethrows it when the job
            // was cancelled, so a cancelled fetch is not recorded as an Error.
            ensureActive()
            notificationList = ViewState.Error(e.message)
        }
    }

    private val TAG_NUT_FETCH_NOTIFICATION = "TestArticle"

    /**
     * Builds one REVIEW card per requested schedule item. The !! below runs outside the try and
     * throws for a map whose contentId is null.
     */
    fun getReviewsByIds(reqReviews: List<Map<String, String?>>) = viewModelScope.launch {
        Log.d("Async", "Fetch Review")
        reviewList = ViewState.Loading()
        val reviewIds = reqReviews.map { it["contentId"]!! }
        Log.d(TAG_NUT_FETCH_NOTIFICATION, "REVIEW >>>>> $reviewIds")

        try {
            val response = repository.getReviewsByIds(reviewIds)
            reviewList = ViewState.Success(response)
        } catch (exception: java.lang.Exception) {
            reviewList = ViewState.Error(exception.message)
        }
        // Placed after the try because a cancellation during the repository call is caught as an
        // ordinary exception. This check stops a cancelled job before it appends stale cards to
        // the accumulator.
        ensureActive()

        Log.d(
            "PNine",
            "$reqReviews"
        )
        Log.d(
            "PNine",
            "Required Review ===> ${reviewList.value?.data?.articleByIds}"
        )

        val reBuildNotificationCardList = mutableListOf<NotificationCard>()
        /** re build notificationCard*/
        for (item in reqReviews) {
            // Matches the schedule item to a fetched review by comparing its contentId with the
            // review's _id. Only the first match is used.
            val requiredReview =
                reviewList.value?.data?.articleByIds?.filter { rev -> item["contentId"] == rev._id }
            val newItem = if (!requiredReview.isNullOrEmpty()) {
                // The card image is the data of the review's first IMAGE content, or an empty
                // string when it has none.
                val content =
                    requiredReview[0].contents?.filter { cnt -> cnt.type == ArticleContentType.IMAGE }
                        ?: emptyList()

                NotificationCard(
                    id = item["id"] ?: "",
                    contentId = item["contentId"] ?: "",
                    contentType = ContentTypes.REVIEW,
                    content = item["title"] ?: "",
                    updatedAt = item["updateAt"] ?: "",
                    tag = "",
                    image = content.getOrNull(0)?.data ?: "",
                    curatorName = requiredReview[0].curator.name ?: "",
                )
            } else {
                Log.d(
                    "Async",
                    "Fuck this shit"
                )
                // Every string field of this placeholder is empty, including the id. It still
                // counts toward the expected total, so a missing review does not hold back
                // publishing, and the id filter drops it before the list is shown.
                NotificationCard(
                    "",
                    "",
                    contentType = ContentTypes.REVIEW,
                    "",
                    "",
                    "",
                    "",
                    "",
                )
            }

            reBuildNotificationCardList.add(newItem)
        }

        Log.d("Map", "Complete Review Map > $reBuildNotificationCardList")
        Log.d("Async", "Finish Fetch Review")
        Log.d("Map", "finalNotificationCardList =====> $finalNotificationCardList")
        Log.d("Map", "reBuildNotificationCardList =====> $reBuildNotificationCardList")
        finalNotificationCardList = finalNotificationCardList + reBuildNotificationCardList
        /**
         * Notification shouldn't update until certain time to update eg. after fetch all of contents.
         */
        if (finalNotificationCardList.size >= notificationList.value?.data?.notificationGetNewsFromSchedule!!.size) {
            // Drops placeholders and orders the cards newest first by parsing updateAt as a
            // number, so "200" comes before "150". toLong needs updateAt to hold digits.
            _notificationCardList.value = finalNotificationCardList.filter { i ->
                i.id != ""
            }.sortedByDescending { i ->
                i.updatedAt.toLong()
            }
            Log.d(
                "Map",
                "finalNotificationCardList#### =====> ${notificationCardList.value}"
            )
        }
    }

    /**
     * Summary version of getReviewsByIds, with the same cancellation check, accumulation and
     * publish threshold. It is reached only through fetchMissingData.
     */
    private fun getSummariesByIds(reqSummaries: List<Map<String, String?>>) =
        viewModelScope.launch {
            Log.d("Async", "Fetch Summaries")
            summaryList = ViewState.Loading()
            val summaryIds = reqSummaries.map { it["contentId"]!! }
            Log.d(TAG_NUT_FETCH_NOTIFICATION, "SUMMARY >>>>> $summaryIds")

            try {
                val response = repository.getSummariesByIds(summaryIds)
                summaryList = ViewState.Success(response)
                Log.d(
                    TAG_NUT_FETCH_NOTIFICATION,
                    "Summary #### ${response}"
                )
            } catch (exception: java.lang.Exception) {
                summaryList = ViewState.Error(exception.message)
                Log.d(
                    TAG_NUT_FETCH_NOTIFICATION,
                    "Summary -> ${exception.message}"
                )
            }
            ensureActive()

            Log.d(
                TAG_NUT_FETCH_NOTIFICATION,
                "Required Summary ===> ${summaryList.value?.summaries}"
            )

            val reBuildNotificationCardList = mutableListOf<NotificationCard>()
            for (item in reqSummaries) {
                val requiredSummary =
                    summaryList.value?.summaries?.filter { sum -> item["contentId"] == sum.id.toString() }
                Log.d("DebugNotification", requiredSummary.toString())
                // Tag, image and curator name come from the first matching summary.
                val newItems = if (!requiredSummary.isNullOrEmpty()) {
                    NotificationCard(
                        id = item["id"] ?: "",
                        contentId = item["contentId"] ?: "",
                        contentType = ContentTypes.SUMMARY,
                        content = item["title"] ?: "",
                        updatedAt = item["updateAt"] ?: "",
                        tag = requiredSummary[0].categoryName,
                        image = requiredSummary[0].imageUrl,
                        curatorName = requiredSummary[0].curatorName,
                    )
                } else {
                    // As in the review job, the empty id marks this card for removal before
                    // publishing while it still counts toward the total.
                    NotificationCard(
                        "",
                        "",
                        contentType = ContentTypes.REVIEW,
                        "",
                        "",
                        "",
                        "",
                        "",
                    )
                }

                reBuildNotificationCardList.add(newItems)
            }

            Log.d("Map", "Complete Summary Map > $reBuildNotificationCardList")
            Log.d("Async", "Finish Fetch Summary")
            Log.d("Map", "finalNotificationCardList =====> $finalNotificationCardList")
            Log.d("Map", "reBuildNotificationCardList =====> $reBuildNotificationCardList")
            finalNotificationCardList = finalNotificationCardList + reBuildNotificationCardList
            /**
             * Notification shouldn't update until certain time to update eg. after fetch all of contents.
             */
            if (finalNotificationCardList.size >= notificationList.value?.data?.notificationGetNewsFromSchedule!!.size) {
                _notificationCardList.value = finalNotificationCardList.filter { i ->
                    i.id != ""
                }.sortedByDescending { i ->
                    i.updatedAt.toLong()
                }
                Log.d(
                    "Map",
                    "finalNotificationCardList#### =====> ${notificationCardList.value}"
                )
            }
        }

    /**
     * Splits the schedule by content type and starts one lookup job for each of SUMMARY and REVIEW
     * that has items.
     */
    private fun fetchMissingData(notificationListData: FetchNotificationListQuery.Data) {
        Log.d(
            TAG_NUT_FETCH_NOTIFICATION,
            "In function >>>>> $notificationListData"
        )
        val notificationListReOrganizedRequiredMissingData =
            mutableMapOf<ContentTypes, MutableList<Map<String, String?>>>()
        notificationListData.notificationGetNewsFromSchedule.forEach {
            // getOrPut creates each type's list on first use. Items A (SUMMARY), B (REVIEW), C
            // (SUMMARY) become SUMMARY to [A, C] and REVIEW to [B], keeping schedule order within
            // a type.
            notificationListReOrganizedRequiredMissingData.getOrPut(it.contentType) {
                mutableListOf()
            }.add(
                mapOf(
                    "contentId" to it.contentId,
                    "updateAt" to it.updatedAt,
                    "title" to it.title,
                    "body" to it.body,
                    "id" to it._id,
                )
            )
        }
        Log.d(
            TAG_NUT_FETCH_NOTIFICATION,
            "after re-organized >>>>> $notificationListReOrganizedRequiredMissingData"
        )
        Log.d(
            TAG_NUT_FETCH_NOTIFICATION,
            "Get REVIEW .... ${
                notificationListReOrganizedRequiredMissingData[ContentTypes.REVIEW]
            }"
        )
        Log.d(
            TAG_NUT_FETCH_NOTIFICATION,
            "Get SUMMARY .... ${
                notificationListReOrganizedRequiredMissingData[ContentTypes.SUMMARY]
            }"
        )
        Log.d("Async", "Start Fetch")
        //Map notificationList with it contents fetched from call main content
        notificationListReOrganizedRequiredMissingData[ContentTypes.SUMMARY]?.let {
            // Tracked so reFetchData can cancel it. The two lookup jobs run concurrently.
            fetchJobs.add(getSummariesByIds(
                it
            ))
        }
        notificationListReOrganizedRequiredMissingData[ContentTypes.REVIEW]?.let {
            fetchJobs.add(getReviewsByIds(
                it
            ))
        }
    }

    /**
     * Emptying the LiveData as well as the accumulator makes observers drop the previous cycle's
     * cards at once.
     */
    private fun clearData() {
        _notificationCardList.value = listOf()
        finalNotificationCardList = listOf()
    }

    /**
     * Order matters: old jobs are cancelled before the accumulator is cleared, so none of them can
     * append to the new cycle. The new schedule job is tracked so the next refetch can cancel it.
     */
    fun reFetchData() {
        fetchJobs.forEach { it.cancel() }
        fetchJobs.clear()
        clearData()
        fetchJobs.add(fetchNotificationList())
    }
}
