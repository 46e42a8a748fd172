/*
 * Hosts the login, sign-up and forgot-password screens as fragments swapped in one container. Each
 * fragment calls back through a listener interface, naming the next screen by string, and the
 * activity builds that fragment and slides it in according to a style number. Leaving the flow
 * opens NewMainActivity, usually with an "order" extra, and finishes this activity. Activity
 * results are passed on to whichever fragment currently carries the "fragment_login" tag.
 */
package com.elbelio.sistacafeapplication.Activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elbelio.sistacafeapplication.Auth.Login_Fragment
import com.elbelio.sistacafeapplication.Fragments.ForgotPassword_1_Fragment
import com.elbelio.sistacafeapplication.Fragments.ForgotPassword_2_Fragment
import com.elbelio.sistacafeapplication.Fragments.ForgotPassword_3_Fragment
import com.elbelio.sistacafeapplication.Fragments.QuickTour_Fragment
import com.elbelio.sistacafeapplication.Fragments.SignUp_1_Fragment
import com.elbelio.sistacafeapplication.Fragments.SignUp_2_Fragment
import com.elbelio.sistacafeapplication.Fragments.SignUp_3_Fragment
import com.elbelio.sistacafeapplication.Fragments.SignUp_4_Fragment
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Auto_Filled_Data
import com.elbelio.sistacafeapplication.Models.RetrofitModel.UpdateInfoStep2_Part1_Request_Model
import com.elbelio.sistacafeapplication.R

class LoginAndSignUpAndForgotPasswordActivity : RootActivity(), Login_Fragment.LoginFragmentListener, SignUp_1_Fragment.FragmentListener, SignUp_2_Fragment.FragmentListener, SignUp_3_Fragment.FragmentListener,
        SignUp_4_Fragment.FragmentListener, QuickTour_Fragment.FragmentListener, ForgotPassword_1_Fragment.FragmentListener
        , ForgotPassword_2_Fragment.FragmentListener, ForgotPassword_3_Fragment.FragmentListener {

    val PICK_IMAGE = 1
    // Set in onCreate; reading one before then throws UninitializedPropertyAccessException. These
    // instances are separate from the new ones interfaceLoadFragment creates and puts on screen.
    lateinit var signUp_1_Fragment: SignUp_1_Fragment
    lateinit var signUp_2_Fragment: SignUp_2_Fragment
    lateinit var signUp_3_Fragment: SignUp_3_Fragment
    lateinit var signUp_4_Fragment: SignUp_4_Fragment

    // Matches fragmentName exactly and is case-sensitive; a name with no branch loads nothing. For
    // example ("ForgotPassword_2_Fragment", style 2, text "x") puts a new
    // ForgotPassword_2_Fragment built with "x" on screen, sliding in from the right.
    override fun interfaceLoadFragment(isNeedInfo: Boolean?, fragmentName: String, style: Int, auto_Filled_Data: Auto_Filled_Data?, text: String?) {
        when (fragmentName) {

            "login_fragment" -> loadFragment(Login_Fragment(), style)

            "SignUp_1_Fragment" -> {
                // isNeedInfo is nullable, so only true picks mode 2 with the auto-filled data;
                // false and null both take mode 1 with no data.
                if (isNeedInfo == true)
                    loadFragment(SignUp_1_Fragment.newInstance(2, auto_Filled_Data), style)
                else
                // normal way
                    loadFragment(SignUp_1_Fragment.newInstance(1, null), style)
            }

            "SignUp_2_Fragment" -> loadFragment(SignUp_2_Fragment.newInstance(auto_Filled_Data), style)

            "SignUp_3_Fragment" -> loadFragment(SignUp_3_Fragment(), style)

            "SignUp_4_Fragment" -> loadFragment(SignUp_4_Fragment(), style)

            "QUICK_TOUR_FRAGMENT" ->  loadFragment(QuickTour_Fragment(), style)

            "ForgotPassword_1_Fragment" -> loadFragment(ForgotPassword_1_Fragment(), style)

            "ForgotPassword_2_Fragment" -> loadFragment(ForgotPassword_2_Fragment.newInstance(text), style)

            "ForgotPassword_3_Fragment" -> loadFragment(ForgotPassword_3_Fragment.newInstance(text), style)
        }
    }

    // Only "SignUp_3_Fragment" loads anything here, handing the model to the new fragment; the
    // other names match branches that do nothing.
    override fun interfaceLoadFragmentWithParcelable(model: UpdateInfoStep2_Part1_Request_Model, fragmentName: String, style: Int) {
        when (fragmentName) {
            "SignUp_1_Fragment" -> {

            }

            "SignUp_2_Fragment" -> {

            }

            "SignUp_3_Fragment" -> {
                loadFragment(SignUp_3_Fragment.newInstance(model), style)
            }

            "SignUp_4_Fragment" -> {

            }
        }
    }

    // Types 1–4 and 6 open NewMainActivity with the order "open profile fragment", type 5 opens it
    // with no extra, and any other type does nothing and keeps this activity open.
    override fun interfaceStartNewActivity(type: Int) {
        when (type) {
            1 -> {
                val intent = Intent(this, NewMainActivity::class.java)
                intent.putExtra("order", "open profile fragment")
                startActivity(intent)
                // Finishing removes this activity, so pressing back in NewMainActivity does not
                // return to the login flow.
                this.finish()
            }

            2 -> {
                val intent = Intent(this, NewMainActivity::class.java)
                intent.putExtra("order", "open profile fragment")
                startActivity(intent)
                this.finish()
            }

            3 -> {
                val intent = Intent(this, NewMainActivity::class.java)
                intent.putExtra("order", "open profile fragment")
                startActivity(intent)
                this.finish()
            }

            4 -> {
                val intent = Intent(this, NewMainActivity::class.java)
                intent.putExtra("order", "open profile fragment")
                startActivity(intent)
                this.finish()
            }

            5 -> {
                val intent = Intent(this, NewMainActivity::class.java)
                startActivity(intent)
                this.finish()
            }

            6 -> {
                val intent = Intent(this, NewMainActivity::class.java)
                intent.putExtra("order", "open profile fragment")
                startActivity(intent)
                this.finish()
            }
        }
    }

    override fun interfaceFinishActivity() {
        finish()
    }

    override fun onStart() {
        super.onStart()

    }

    // savedInstanceState is not checked, so every creation, recreation included, puts a fresh
    // Login_Fragment into the container with style 1.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_and_signup)

        loadFragment(Login_Fragment(), 1)

        signUp_1_Fragment = SignUp_1_Fragment.newInstance(0, null)
        signUp_2_Fragment = SignUp_2_Fragment.newInstance(null)
        signUp_3_Fragment = SignUp_3_Fragment()
        signUp_4_Fragment = SignUp_4_Fragment()
    }

    private fun addListenerToView() {

        findViewById<TextView>(R.id.tv_sign_up).setOnClickListener {

        }
    }

    // Only style-1 loads attach the "fragment_login" tag, so after a style-2 load the tagged
    // fragment has been replaced, the lookup gives null and the result reaches no fragment.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val myFragment = supportFragmentManager.findFragmentByTag("fragment_login")
        myFragment?.onActivityResult(requestCode, resultCode, data)
    }

    // Returns true only when the fragment is non-null and style is 1 or 2; style 3, for example,
    // commits nothing and returns false. No transaction is added to the back stack.
    private fun loadFragment(fragment: Fragment?, style: Int): Boolean {
        var isThisLoadedSucessfully = false


        if (fragment != null) {

            // Style 1 attaches the "fragment_login" tag whatever the fragment is, so a sign-up
            // fragment loaded with style 1 also receives onActivityResult calls.
            if (style == 1) {
                //left to right
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left)
                        .replace(R.id.fragment_container_in_LoginAndSignupAndForgotPassword_Activity, fragment, "fragment_login")
                        .commit()

                isThisLoadedSucessfully = true

            } else if (style == 2) {
                //RIGHT TO LEFT
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right)
                        .replace(R.id.fragment_container_in_LoginAndSignupAndForgotPassword_Activity, fragment)
                        .commit()

                isThisLoadedSucessfully = true
            }
        }

        return isThisLoadedSucessfully
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }


    // Because loadFragment never adds to the back stack, super.onBackPressed finishes this
    // activity, so back always opens NewMainActivity and leaves the flow.
    override fun onBackPressed() {
        startActivity(Intent(this, NewMainActivity::class.java))
        super.onBackPressed()
    }

}
