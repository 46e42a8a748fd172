/*
 * Shows a form where the user can edit their full name, phone and address. It prefills the form
 * from a server profile found by the facebook_id kept in BaseApplication.sharedPreferences, and
 * posts any edits back as JSON. onCreate starts CheckAlreadyHaveProfileTask, which builds its GET
 * URL and shows a loading dialog on the main thread. It then stores the already_have_profile flag
 * in preferences and the three strings in activity fields off the main thread, and copies them
 * into the inputs afterwards. The send button starts UpdateUserVoteProductProfileTask, which reads
 * the inputs, posts them, and shows a success or warning dialog. Both tasks put their dialogs in
 * activity fields so onDestroy can dismiss them.
 */
package com.elbelio.sistacafeapplication.Activities

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor
import com.elbelio.sistacafeapplication.R
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

class UpdateAddressActivity : RootActivity() {

    /**
     * Set to true in CheckAlreadyHaveProfileTask.onPreExecute and back to false in its
     * onPostExecute, so it is true while the profile lookup is running.
     */
    private var checkingAlreadyHaveProfile:Boolean = false
    /**
     * True from the update task's onPreExecute until its onPostExecute.
     * updateUserVoteProductProfileIfAvailable ignores taps while it is set. Both writes happen on
     * the main thread, so a second tap during a post starts no second request.
     */
    private var creatingUser:Boolean = false

    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask orders after it. They
     * stay null until a 200 response with JSON is parsed. getString throws on a missing key, so a
     * response without "phone" sets fullname only.
     */
    private var fullNameStrForUpdate:String? = null
    private var phoneStrForUpdate:String? = null
    private var addressStrForUpdate:String? = null
    /**
     * Kept so onDestroy can dismiss the dialog even after the task object that created it is gone.
     */
    private var updateProgressDialog: ProgressDialog? = null
    private var checkProgressDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_address)

        instantiateView()
        CheckAlreadyHaveProfileTask(this).execute()
        addListenerToView()
    }

    override fun onDestroy() {
        // Dismissing dialogs before the activity's window goes away avoids a leaked-window error
        // when the screen closes mid-request.
        updateProgressDialog?.dismiss()
        checkProgressDialog?.dismiss()
        super.onDestroy()
    }

    private fun addListenerToView(){

        // Asking the parent not to intercept lets the field handle its own scroll gestures.
        // Returning false leaves normal EditText touch handling (focus, cursor) in place.
        findViewById<EditText>(R.id.fullname_input_for_update).setOnTouchListener({
            v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        })

        findViewById<EditText>(R.id.phone_input_for_update).setOnTouchListener({
            v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        })

        findViewById<EditText>(R.id.address_input_for_update).setOnTouchListener({
            v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        })

        findViewById<ImageView>(R.id.send_for_update).setOnClickListener({
            updateUserVoteProductProfileIfAvailable()
        })
    }

    private fun instantiateView(){
        // Forces the form and its close button visible and sets the banner images for the update
        // variant of this shared layout.
        findViewById<RelativeLayout>(R.id.create_user_vote_product_profile_form_for_update).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.create_user_vote_product_profile_form_for_update).setBackgroundResource(R.drawable.rounded_corner_pale_blue_16)
        findViewById<ImageView>(R.id.top_banner_for_update).setImageResource(R.drawable.banner_most_wanted_update_data)
        findViewById<ImageView>(R.id.banner_notify_check_data_for_update).setBackgroundResource(R.drawable.banner_notify_check_data_2)

        findViewById<ImageView>(R.id.close_create_user_vote_product_profile_form_for_update).visibility = View.VISIBLE
    }

    private fun onCloseClicked(view: View){
        this.finish()
    }

    private fun updateUserVoteProductProfileIfAvailable(){
        if(!creatingUser) {
            // Connectivity is checked before starting the task; when offline only the no-internet
            // dialog is shown and creatingUser stays false.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
                UpdateUserVoteProductProfileTask(this).execute()
            } else {
                GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(resources.getString(R.string.no_internet_title), resources.getString(R.string.no_internet_message), this)
            }
        }
    }

    /**
     * Looks up whether the user already has a profile and fetches its fields. onPreExecute and
     * onPostExecute run on the main thread; doInBackground does the network work.
     */
    inner class CheckAlreadyHaveProfileTask(context: Context):AsyncTask<Void, Void, Void>(){

        private var context:Context? = null
        private var url:URL? = null
        private var progressDialog: SweetAlertDialog? = null

        init {
            this.context = context
        }

        override fun onPreExecute() {
            checkingAlreadyHaveProfile = true

            // Skips creating a dialog on an activity that is already finishing, which would fail
            // to attach to its window.
            if(!this@UpdateAddressActivity.isFinishing) {
                progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this@UpdateAddressActivity)
                progressDialog!!.show()
                checkProgressDialog = progressDialog
            }

            try {
                // The id is read with an empty-string default and appended as the only query
                // parameter. The `!!` requires BaseApplication.sharedPreferences to be non-null
                // here.
                url = URL("https://sistacafe.com/api/v2/vote_products/check_already_have_profile?" + "facebook_id=" + BaseApplication.sharedPreferences?.getString("facebook_id", "")!!)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            // Offline, no request is made. The dialog is posted with runOnUiThread because views
            // cannot be built on this worker thread, and isDisplayNoInternet is raised.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context!!)) {
                var urlConnection: HttpURLConnection? = null
                try {
                    urlConnection = url!!.openConnection() as HttpURLConnection
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    urlConnection!!.requestMethod = "GET"
                    urlConnection!!.readTimeout = context!!.resources.getInteger(R.integer.read_timeout)
                } catch (e: ProtocolException) {
                    e.printStackTrace()
                }
                var sb = StringBuilder()
                try {
                    // Any status other than 200 skips the body entirely, leaving the stored flag
                    // and the three fields unchanged.
                    if (urlConnection?.responseCode == HttpURLConnection.HTTP_OK) {
                        val br = BufferedReader(InputStreamReader(urlConnection?.inputStream, "utf-8"))
                        try {
                            // readLine drops line terminators, so each line gets "\n" appended
                            // back. JSON parsing ignores that whitespace either way.
                            var line = br.readLine()
                            while (line != null) {
                                sb.append(line)
                                sb.append("\n")
                                line = br.readLine()
                            }
                        } finally {
                            br.close()
                        }

                        if (sb.length > 0) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(sb.toString())
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            if(jsonObject!=null){
                                try {
                                    // The flag is stored before the strings are read. For
                                    // {"already_have_profile":true,"fullname":"A"}, the flag is
                                    // saved as true and fullname becomes "A". Then
                                    // getString("phone") throws, leaving phone and address null.
                                    BaseApplication.sharedPreferencesEditor?.putBoolean("already_have_profile", jsonObject.getBoolean("already_have_profile"))
                                    BaseApplication.sharedPreferencesEditor?.apply()

                                    fullNameStrForUpdate = jsonObject.getString("fullname")
                                    phoneStrForUpdate = jsonObject.getString("phone")
                                    addressStrForUpdate = jsonObject.getString("address")
                                }catch (e:JSONException){
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    urlConnection?.disconnect()
                }
            }else{

                if(!this@UpdateAddressActivity.isFinishing) {
                    runOnUiThread({
                        GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context!!.resources.getString(R.string.no_internet_title), context!!.resources.getString(R.string.no_internet_message), context!!)
                    })
                }
                isDisplayNoInternet = true
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            if(!this@UpdateAddressActivity.isFinishing) {
                progressDialog?.dismiss()

                // The flag is read back from preferences instead of from the response. The `!!`
                // needs sharedPreferences to be present. A null string passed to setText leaves
                // that input empty.
                var alreadyHaveProfile:Boolean? = BaseApplication.sharedPreferences?.getBoolean("already_have_profile", false)
                if(alreadyHaveProfile!!){
                    findViewById<EditText>(R.id.fullname_input_for_update).setText(fullNameStrForUpdate)
                    findViewById<EditText>(R.id.phone_input_for_update).setText(phoneStrForUpdate)
                    findViewById<EditText>(R.id.address_input_for_update).setText(addressStrForUpdate)
                }
            }

            // Reset outside the isFinishing check so the flag clears even when the activity is
            // closing.
            checkingAlreadyHaveProfile = false
        }
    }

    /**
     * Sends the edited profile and reports the outcome. success is set only on a 200 response
     * whose JSON "status" is "Ok".
     */
    inner class UpdateUserVoteProductProfileTask(context: Context):AsyncTask<Void, Void, Void>(){

        private var url:URL? = null
        private var success:Boolean = false
        private var jsonPostData: JSONObject? = null
        private var context:Context? = null
        private var progressDialog: ProgressDialog? = null

        init {
            this.context = context
        }

        override fun onPreExecute() {
            creatingUser = true
            success = false
            // The final true makes the dialog indeterminate. Unlike the check task, this step has
            // no isFinishing check before showing it.
            progressDialog = ProgressDialog.show(this@UpdateAddressActivity,"กำลังประมวลผล", "กรุณารอสักครู่", true)
            updateProgressDialog = progressDialog

            // The inputs are read here on the main thread because doInBackground may not touch
            // views. The body looks like
            // {"facebook_id":"…","fullname":"…","phone":"…","address":"…"} with the texts as
            // typed.
            jsonPostData = JSONObject()
            try{
                url = URL("https://sistacafe.com/api/v2/vote_products/edit_user_profile")
                jsonPostData?.put("facebook_id", BaseApplication.sharedPreferences?.getString("facebook_id", ""))
                jsonPostData?.put("fullname", findViewById<EditText>(R.id.fullname_input_for_update).text.toString())
                jsonPostData?.put("phone", findViewById<EditText>(R.id.phone_input_for_update).text.toString())
                jsonPostData?.put("address", findViewById<EditText>(R.id.address_input_for_update).text.toString())
            }catch (e: JSONException){
                e.printStackTrace()
            }catch (e: MalformedURLException) {
                e.printStackTrace()
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context!!)) {
                var urlConnection = try {
                    url!!.openConnection() as HttpURLConnection
                } catch (e:IOException){
                    e.printStackTrace()
                    null
                }

                try{
                    // doOutput must be enabled and the headers and method set before connect. The
                    // body is then written through getOutputStream.
                    urlConnection!!.doOutput = true
                    urlConnection.addRequestProperty("Accept", "application/json")
                    urlConnection.addRequestProperty("Content-Type", "application/json")
                    urlConnection.requestMethod = "POST"
                    urlConnection.connect()
                }catch (e: ProtocolException){
                    e.printStackTrace()
                }catch (e:IOException){
                    e.printStackTrace()
                }

                try {
                    val wr = urlConnection!!.getOutputStream()
                    val writer = BufferedWriter(OutputStreamWriter(wr, "UTF-8"))
                    // The JSON text is encoded as UTF-8 to match the Content-Type header, and
                    // closing the writer ends the request body.
                    writer.write(jsonPostData!!.toString())
                    writer.flush()
                    writer.close()
                    wr?.close()
                }catch (e:IOException){
                    e.printStackTrace()
                }

                var sb = StringBuilder()
                try {
                    // Reading responseCode waits for the server's reply. The comparison with "Ok"
                    // is case-sensitive, so "ok" or "OK" leaves success false.
                    if (urlConnection!!.responseCode == HttpURLConnection.HTTP_OK) {
                        val br = BufferedReader(InputStreamReader(urlConnection.inputStream, "utf-8"))
                        try {
                            var line = br.readLine()
                            while (line != null) {
                                sb.append(line)
                                sb.append("\n")
                                line = br.readLine()
                            }
                        } finally {
                            br.close()
                        }

                        if (sb.length > 0) {
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(sb.toString())
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            try{
                                if(jsonObject!=null){
                                    if(jsonObject.getString("status") == "Ok") success = true
                                }
                            }catch (e:JSONException){
                                e.printStackTrace()
                            }
                        }
                    }
                } catch (e:IOException){
                    if(!this@UpdateAddressActivity.isFinishing) {
                        runOnUiThread({
                            GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(context!!.resources.getString(R.string.slow_fetch_title), context!!.resources.getString(R.string.slow_fetch_message), context!!)
                        })
                    }
                    e.printStackTrace()
                } finally {
                    urlConnection?.disconnect()
                }

            }else{

                // Same offline path as the check task: no request is sent, and success stays
                // false, so onPostExecute takes the failure branch.
                if(!this@UpdateAddressActivity.isFinishing) {
                    runOnUiThread({
                        GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(context!!.resources.getString(R.string.no_internet_title), context!!.resources.getString(R.string.no_internet_message), context!!)
                    })
                }
                isDisplayNoInternet = true
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            // Cleared before the isFinishing check so later taps are accepted again whatever
            // happens to the dialogs.
            creatingUser = false
            if(!this@UpdateAddressActivity.isFinishing) {
                progressDialog?.dismiss()
                if(success){
                    GeneralHelper.getSharedInstance().createSuccessDialogWithTitleMessageAndContext("สำเร็จ", "เพิ่มข้อมูลเรียบร้อยแล้วค่ะ", this@UpdateAddressActivity)
                }else {
                    // The warning is shown only when preferences exist. Its dismiss listener
                    // finishes the activity, so a failed update closes this screen once the user
                    // dismisses the warning.
                    if (BaseApplication.sharedPreferences != null) {

                        SweetAlertDialog(this@UpdateAddressActivity, SweetAlertDialog.WARNING_TYPE).apply {
                            progressHelper.setBarColor(Color.parseColor("#F8BBD0"))
                            titleText = "เกิดข้อผิดพลาด"
                            contentText = "โปรดลองอีกครั้งในภายหลัง"
                            setOnDismissListener({
                                this@UpdateAddressActivity.finish()
                            })
                            show()
                        }
                    }
                }
            }
        }
    }
}
