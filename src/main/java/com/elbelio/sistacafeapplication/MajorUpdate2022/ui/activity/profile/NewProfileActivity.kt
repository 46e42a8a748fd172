/*
 * Hosts the profile screen: on first creation it places a NewProfileFragment, flagged as opened
 * from here, into the container. It relaunches itself without animation when it returns to the
 * foreground after a stop, or when a suggestion-detail result reports a deleted article. The
 * back-stack count decides whether back pops a fragment or finishes the activity.
 */
package com.elbelio.sistacafeapplication.MajorUpdate2022.ui.activity.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.ui.fragment.profile.NewProfileFragment
import com.elbelio.sistacafeapplication.MajorUpdate2022.utils.MajorUpdateConst
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ActivityNewProfileBinding

class NewProfileActivity: AppCompatActivity() {

    private val binding: ActivityNewProfileBinding by lazy {
        ActivityNewProfileBinding.inflate(layoutInflater)
    }

    /**
     * Flipped on every onStart. It starts true, so the first start flips it to false and skips the
     * reload. The next start flips it to true and reloads, and the relaunched instance begins
     * again at true.
     */
    var reloadRequire = true


    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("LifeCycle", "NewProfileActivity ON CREATE" )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val bundle = Bundle()
        bundle.putBoolean("FromNewProfileActivity",true)
        val fragment: Fragment = NewProfileFragment()
        fragment.arguments = bundle

        // Skipped on recreation, because the fragment manager restores the existing fragment and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .replace(R.id.new_profile_container, fragment)
                .commit()
        }
    }

    override fun onBackPressed() {
        Log.d("NewProfileActivity", "On BackPress : ${supportFragmentManager.backStackEntryCount}")
        // The first fragment is itself on the back stack, so with one entry a back press finishes
        // the activity instead of popping it and leaving an empty screen.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("LifeCycle", "NewProfileActivity ON RESUME" )
    }

    override fun onStart() {
        super.onStart()
        Log.d("LifeCycle", "NewProfileActivity ON START" )
        reloadRequire = !reloadRequire
        if (reloadRequire){
            reload()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == MajorUpdateConst.SUGGEST_DETAIL_REQUEST_CODE){
            Log.d("LifeCycle", "NewProfileActivity ON ACTIVITY RESULT" )
            if (resultCode == RESULT_OK){
                // Only a successful result with delete_article set to true triggers a relaunch, so
                // the profile is rebuilt.
                val deleteArticle = data!!.getBooleanExtra("delete_article",false)
                if (deleteArticle) reload()
            }
        }else{
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun reload(){
        intent = intent
        // Relaunches the activity with its same intent, suppressing transitions both before and
        // after finish so the restart is not animated.
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        Log.d("LifeCycle", "NewProfileActivity ON PAUSE" )
    }

    override fun onStop() {
        super.onStop()
        Log.d("LifeCycle", "NewProfileActivity ON STOP" )
    }
}
