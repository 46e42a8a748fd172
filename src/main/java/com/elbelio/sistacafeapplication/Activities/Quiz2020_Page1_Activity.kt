/*
 * Loads the categories of one quiz event and shows them as a two-column grid. onCreate reads
 * event_id, sets up the grid and the analytics screen name, then calls fetchCategories.
 * fetchCategories shows a loading dialog and enqueues the request. Its callback dismisses the
 * dialog and then either installs a Quiz2020ActivityAdapter or shows an error toast. The request
 * and the dialog are kept in fields so that onDestroy can close both, and a failure caused by that
 * cancel is ignored.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Adapters.Quiz2020ActivityAdapter
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.Quiz2020Api
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020ActivityResultModel
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.databinding.ActivityQuiz2020Page1Binding
import com.google.firebase.analytics.FirebaseAnalytics
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Quiz 2020, first page: the categories of the event "event_id" (from the feature popup). A tile
 * opens Quiz2020_Page2_Activity for that category.
 */
class Quiz2020_Page1_Activity : AppCompatActivity() {

    private lateinit var binding: ActivityQuiz2020Page1Binding
    /**
     * Stays -1 when the extra is missing, and is then sent to the API and to analytics as -1.
     */
    private var event_id = -1
    /**
     * Null until fetchCategories runs; kept so onDestroy can cancel a request still in flight.
     */
    private var call: Call<Quiz2020ActivityResultModel>? = null
    private var progressDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuiz2020Page1Binding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        event_id = intent.getIntExtra("event_id", -1)
        binding.recycleView.layoutManager = GridLayoutManager(this, 2)

        // The event id goes into the screen name, so event 3 is logged as "quiz2020 event 3".
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "quiz2020 event $event_id", "quiz2020 category list custom")
        fetchCategories()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed first so it is not left attached to a destroyed window.
        progressDialog?.dismiss()
        // Cancelling makes Retrofit report onFailure with isCanceled true, which the callback
        // below returns on.
        call?.cancel()
    }

    private fun fetchCategories() {
        // A new dialog is made on every fetch and stored, replacing any earlier one.
        progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this)
        progressDialog?.show()
        call = Quiz2020Api.getQuiz2020Api().getCategory(event_id, LoginUtil.getAccessToken("Quiz2020_Page1_Activity fetchCategories"))
        call!!.enqueue(object : Callback<Quiz2020ActivityResultModel> {
            override fun onFailure(call: Call<Quiz2020ActivityResultModel>, t: Throwable) {
                // Here a cancel only comes from onDestroy, so the screen is gone and no UI may be
                // touched.
                if (call.isCanceled) return
                runOnUiThread {
                    progressDialog?.dismiss()
                    ScreenUtil.showToast(this@Quiz2020_Page1_Activity, "มีปัญหาในการติดต่อกับ Server")
                }
            }

            override fun onResponse(call: Call<Quiz2020ActivityResultModel>, response: Response<Quiz2020ActivityResultModel>) {
                runOnUiThread {
                    progressDialog?.dismiss()
                    val categories = response.body()?.categories
                    // Both a successful status and a non-null categories list are needed; a
                    // successful body without categories still shows the error toast.
                    if (response.isSuccessful && categories != null) {
                        // The adapter is given event_id as well as the list.
                        binding.recycleView.adapter = Quiz2020ActivityAdapter(this@Quiz2020_Page1_Activity, categories, event_id)
                    } else {
                        ScreenUtil.showToast(this@Quiz2020_Page1_Activity, "มีปัญหาในการติดต่อกับ Server")
                    }
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled in onCreate.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
