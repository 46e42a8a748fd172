/*
 * Shows a sign-up form whose radio groups turn an "other" text field on or off, and posts the
 * collected answers to the contest API when submit is tapped. Submit first looks for a stored
 * access token and stops with a dialog if none is saved. It then maps each checked radio button to
 * a fixed label or to the matching free-text field, and checks that every field is non-empty. The
 * isBusy flag and progressDialog tie the tap to the asynchronous Retrofit callbacks: each callback
 * branch dismisses the loader and clears the flag, and a successful reply closes the screen once
 * the dialog is confirmed.
 */
package com.elbelio.sistacafeapplication.Activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ContestApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ContestRequestModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ContestResultModel
import com.elbelio.sistacafeapplication.R
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.android.synthetic.main.activity_work_shop.*
import retrofit2.Call
import retrofit2.Callback

class WorkShopActivity: AppCompatActivity() {

    /**
     * Set to true just before the request is queued and cleared in every callback branch, so extra
     * submit taps during a request do nothing and show no message.
     */
    var isBusy = false
    /**
     * Holds the loading dialog of the request in flight, so the callbacks can dismiss it.
     */
    var progressDialog: SweetAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_shop)
        addListenerToView()
    }

    private fun addListenerToView() {
        // Only enables or disables the free-text field. Text already typed in it stays, but it is
        // read only when the "other" button is checked at submit time.
        radiogroup_occupation.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.radio_btn_student ->
                    et_other_occupation.isEnabled = false
                R.id.radio_btn_government ->
                    et_other_occupation.isEnabled = false
                R.id.radio_btn_employee ->
                    et_other_occupation.isEnabled = false
                R.id.radio_btn_freelance ->
                    et_other_occupation.isEnabled = false
                R.id.radio_btn_other_occupation ->
                    et_other_occupation.isEnabled = true
                else -> {
                    // Nothing to do
                }
            }
        }

        // Works like the occupation group, but pr is seeded from et_other_pr at submit. With no
        // button checked here, pr keeps whatever that field holds.
        radiogroup_pr.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.radio_btn_application ->
                    et_other_pr.isEnabled = false
                R.id.radio_btn_friend ->
                    et_other_pr.isEnabled = false
                R.id.radio_btn_social ->
                    et_other_pr.isEnabled = false
                R.id.radio_btn_other_pr ->
                    et_other_pr.isEnabled = true
                else -> {
                    // Nothing to do
                }
            }
        }

        tv_submit.setOnClickListener {
            // A missing key returns the sentinel default, so it compares equal and the user is
            // treated as not logged in.
            if(BaseApplication.sharedPreferences?.getString("SISTA_ACCESS_TOKEN", "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN").equals("SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN")) {
                val sweetAlertDialog = SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                sweetAlertDialog.setTitleText("ยังไม่ได้เข้าสู่ระบบ")
                sweetAlertDialog.setContentText("กรุณา login ก่อนค่ะ")
                sweetAlertDialog.show()
            }
            else {
                var fullname = et_fullname.text.toString()
                var nickname = et_nickname.text.toString()
                var telNumber = et_tel_number.text.toString()
                var email = et_email.text.toString()
                var age = 0

                // A blank age leaves 0, but the check below rejects a blank age, so 0 is never
                // sent.
                if(et_age.text.toString() != "") {
                    age = Integer.parseInt(et_age.text.toString())
                }

                var reason = et_reason.text.toString()
                var expectation = et_expectation.text.toString()

                var pr = et_other_pr.text.toString()

                // Starts empty so that having no occupation button checked fails the completeness
                // check.
                var occupation = ""

                // Checking "other" with a blank free-text field also gives "", which fails
                // validation.
                when(radiogroup_occupation.checkedRadioButtonId) {
                    R.id.radio_btn_student ->
                        occupation = "นักเรียน"
                    R.id.radio_btn_government ->
                        occupation = "รับราชการ"
                    R.id.radio_btn_employee ->
                        occupation = "พนักงานบริษัท"
                    R.id.radio_btn_freelance ->
                        occupation = "ฟรีแลนซ์"
                    R.id.radio_btn_other_occupation ->
                        occupation = et_other_occupation.text.toString()
                }

                when(radiogroup_pr.checkedRadioButtonId) {
                    R.id.radio_btn_application ->
                        pr = "แอปพลิเคชั่น"
                    R.id.radio_btn_friend ->
                        pr = "จากคนรู้จัก"
                    R.id.radio_btn_social ->
                        pr = "สื่อโซเชียล"
                    R.id.radio_btn_other_pr ->
                        pr = et_other_pr.text.toString()
                }

                // The checked state is sent as is_write.
                var usedTo = rtv_used_to.isChecked

                // Every field must be non-empty. There is no trimming, so a field holding only
                // spaces passes. For example, age "25" with all other fields filled goes on to the
                // request.
                if (fullname != "" && nickname != "" && telNumber != "" && email != "" && et_age.text.toString() != "" && occupation != "" && reason != "" && expectation != "" && pr != "")
                {
                    if (!isBusy)
                    {
                        // The dialog is created and shown before isBusy is set, and only the
                        // callbacks close it.
                        progressDialog = GeneralHelper.getSharedInstance().createLoadingDialogWithTitleMessageAndContext(this)
                        progressDialog!!.show()
                        isBusy = true

                        // The token is read again for the header value. enqueue returns at once,
                        // and Retrofit on Android runs the callbacks on the main thread, so they
                        // can touch views and the dialog.
                        ContestApi.getContestApi().createContest01(token = BaseApplication.sharedPreferences?.getString("SISTA_ACCESS_TOKEN", "SISTA_ACCESS_TOKEN_NO_ACCESS_TOKEN")!!, contestRequestModel = ContestRequestModel(
                                name = fullname,
                                nickname = nickname,
                                phone = telNumber,
                                email = email,
                                age = age,
                                job = occupation,
                                reason = reason,
                                expectation = expectation,
                                is_write = usedTo,
                                pr = pr
                        )).enqueue(object: Callback<ContestResultModel>{

                            // Covers network errors and bodies that fail to convert. Clearing
                            // isBusy lets the user retry.
                            override fun onFailure(call: Call<ContestResultModel>, t: Throwable) {
                                progressDialog?.dismiss()
                                showToast("มีปัญหาในการติดต่อกับ Server")
                                isBusy = false
                            }

                            override fun onResponse(call: Call<ContestResultModel>, response: retrofit2.Response<ContestResultModel>) {
                                // Success needs both an HTTP 2xx code and a non-null body.
                                if (response.isSuccessful) {
                                    if (response.body() != null) {
                                        progressDialog?.dismiss()
                                        isBusy = false

                                        // The comparison with "Success" is exact and
                                        // case-sensitive. Any other status goes to the failure
                                        // toast.
                                        if (response.body()?.status == "Success") {
                                            val sweetAlertDialog = SweetAlertDialog(this@WorkShopActivity, SweetAlertDialog.NORMAL_TYPE)
                                            sweetAlertDialog.setTitleText("สำเร็จ")
                                            sweetAlertDialog.setContentText("สมัครสำเร็จ")
                                            sweetAlertDialog.show()
                                            // The activity finishes only when the dialog is
                                            // confirmed, not as soon as it is shown.
                                            sweetAlertDialog.setConfirmClickListener {
                                                finish()
                                            }
                                        } else {
                                            // isBusy is already cleared above, so the form can be
                                            // submitted again.
                                            showToast("สมัครไม่สำเร็จ")
                                        }
                                    } else {
                                        // A 2xx reply with an empty body is handled the same way
                                        // as a server error.
                                        progressDialog?.dismiss()
                                        showToast("มีปัญหาในการติดต่อกับ Server")
                                        isBusy = false
                                    }
                                } else {
                                    // A non-2xx HTTP code also resets the flag and the loader.
                                    progressDialog?.dismiss()
                                    showToast("มีปัญหาในการติดต่อกับ Server")
                                    isBusy = false
                                }
                            }
                        })
                    }
                }
                else {
                    showToast("กรุณากรอกข้อมูลให้ครบถ้วน")
                }
            }

        }
    }

    /**
     * Shared by the validation path and the callbacks for short messages.
     */
    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
