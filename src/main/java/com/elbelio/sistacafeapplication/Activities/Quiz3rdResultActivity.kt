/*
 * Fetches the player's quiz score with a plain HttpURLConnection GET and shows it. The request
 * runs inside lifecycleScope on Dispatchers.IO, and the result is handled back on the main thread.
 * The score panel stays invisible until a score arrives. A non-200 status, a body without an
 * integer "score" or any exception gives null, which shows an error toast instead. The three
 * buttons only start or close activities and do not depend on the fetch.
 */
package com.elbelio.sistacafeapplication.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.elbelio.sistacafeapplication.BaseApplication
import com.elbelio.sistacafeapplication.databinding.ActivityQuiz3rdResultBinding
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.net.HttpURLConnection
import java.net.URL

/**
 * Quiz #3 result: the player's score, asked from the quiz service by Facebook id like the other
 * quiz_3rds calls. "Repeat" starts a new round (Quiz3rdActivity with new_round), "share" shares
 * the score, "back" closes.
 */
class Quiz3rdResultActivity : RootActivity() {

    private lateinit var binding: ActivityQuiz3rdResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuiz3rdResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener { finish() }
        binding.repeatPlay.setOnClickListener {
            val intent = Intent(this, Quiz3rdActivity::class.java)
            // The new round is flagged with the value 1.
            intent.putExtra("new_round", 1)
            startActivity(intent)
            // Closing this screen means Back from the new round does not return to an old result.
            finish()
        }
        binding.share.setOnClickListener {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            // The share text joins the two caption views and the score with single spaces, e.g.
            // caption1, "12", caption2.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "${binding.shareText1.text} ${binding.score.text} ${binding.shareText2.text}")
            startActivity(Intent.createChooser(sendIntent, null))
        }
        // INVISIBLE rather than GONE keeps the panel's space, so the layout does not shift when
        // the score appears.
        binding.scoreLayout.visibility = View.INVISIBLE
        fetchScore()
    }

    private fun fetchScore() {
        // The id is read once on the main thread, before the coroutine starts.
        val facebookId = BaseApplication.sharedPreferences!!.getString("facebook_id", "")
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the UI code
        // after withContext does not run on a dead screen.
        lifecycleScope.launch {
            val score = withContext(Dispatchers.IO) {
                try {
                    // The id is put into the query string as it is.
                    val connection = URL("https://quiz-service.example/api/v2/quiz_3rds/get_result?facebook_id=$facebookId")
                        .openConnection() as HttpURLConnection
                    try {
                        connection.requestMethod = "GET"
                        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                            // The whole body is read and parsed; getInt throws if "score" is
                            // missing or not a number, and the catch below turns that into null.
                            JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getInt("score")
                        } else null
                    } finally {
                        // Runs on both the success path and the exception path, so the connection
                        // is always released.
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    log("Quiz3rdResultActivity fetchScore: " + e.message)
                    null
                }
            }
            // This code runs on the main thread again, because lifecycleScope dispatches there.
            if (score == null) {
                ScreenUtil.showToast(this@Quiz3rdResultActivity, "มีปัญหาในการติดต่อกับ Server")
            } else {
                binding.score.text = score.toString()
                binding.scoreLayout.visibility = View.VISIBLE
            }
        }
    }
}
