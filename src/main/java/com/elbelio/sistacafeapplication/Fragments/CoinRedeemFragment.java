/*
 * Shows a pull-to-refresh list of coin rewards loaded from a web API, and opens a reward's detail
 * screen when a row is tapped. onCreateView inflates the layout, ties the list to an adapter over
 * dataList, installs the click listener and a one-second repaint timer, then starts a fetch. Each
 * fetch runs in the inner FetchDataTask: onPreExecute raises the fetchingData flag and the
 * spinner, doInBackground downloads and parses the rewards array, and onPostExecute swaps the
 * results into dataList and lowers both again. The fetchingData flag keeps a second fetch from
 * starting while one is running, and onDestroyView cancels the timer.
 */
package com.elbelio.sistacafeapplication.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elbelio.sistacafeapplication.Activities.CoinActivity;
import com.elbelio.sistacafeapplication.Activities.RewardDetailActivity;
import com.elbelio.sistacafeapplication.Adapters.CoinRedeemListAdapter;
import com.elbelio.sistacafeapplication.Entities.CoinRedeemEntity;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Interfaces.FragmentInterface;
import com.elbelio.sistacafeapplication.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
Coin Redeem
 */
public class CoinRedeemFragment extends RootFragment implements SwipyRefreshLayout.OnRefreshListener, FragmentInterface
{
    /**
     * Set in onAttach and used from the background task, both to check whether the activity is
     * finishing and to post dialogs onto the UI thread.
     */
    private Activity fragmentActivity;
    private View viewFromInflator;

    /**
     * True from onPreExecute until onPostExecute; while it is set, fetchDataFromServerIfAvailable
     * starts no new task.
     */
    private boolean fetchingData = false;
    private boolean notHaveFurtherReward = false;
    private boolean openingReward = false;

    private ListView listView;

    private SwipyRefreshLayout swipeRefreshLayout;
    private SwipyRefreshLayoutDirection direction;

    /**
     * The adapter is given this same list instance, so it is refilled in place with clear and
     * addAll rather than replaced.
     */
    private ArrayList<CoinRedeemEntity> dataList;
    private CoinRedeemListAdapter listAdapter;

    /**
     * Created in addListenerToView and cancelled and dropped in onDestroyView, so the repaint task
     * does not outlive the view.
     */
    private Timer timer;


    @Override
    public void log(String objectToLog)
    {
        // Returns without doing anything, so every log call in this class produces no output.
        return;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            // Cancelling before super stops the once-per-second task from notifying an adapter
            // whose views are being torn down.
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        log("onCreateView");
        // Order matters: the view and adapter must exist before listeners are attached, and before
        // the fetch reads viewFromInflator's context.
        instantiateView(inflater, container);
        addListenerToView();
        fetchDataFromServerIfAvailable();
        return viewFromInflator;
    }

    public void instantiateView(LayoutInflater inflater, ViewGroup container)
    {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // view itself.
        viewFromInflator = inflater.inflate(R.layout.fragment_coin_redeem, container, false);
        dataList = new ArrayList<>();
        listAdapter = new CoinRedeemListAdapter(viewFromInflator.getContext(),
                R.layout.row_coin_redeem, dataList);

        listView = viewFromInflator.findViewById(R.id.list_view);
        listView.setAdapter(listAdapter);

        swipeRefreshLayout = viewFromInflator.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
    }

    public void addListenerToView() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a Facebook login opens the detail screen; otherwise the tap is forwarded to
                // CoinActivity's static login button so that a login starts instead.
                if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()) {
                    Intent intent = new Intent(viewFromInflator.getContext(), RewardDetailActivity.class);
                    // The reward's id is passed under the key id for RewardDetailActivity to read.
                    intent.putExtra("id", dataList.get(position).getId());
                    startActivity(intent);
                } else {
                    CoinActivity.loginButton.performClick();
                }
            }
        });

        // refresh the list every second
        timer = new Timer();
        // Starts immediately and repeats every 1000 ms. TimerTask runs on the timer's own thread,
        // so the adapter notification is posted to the main looper, since views may only be
        // touched there.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listAdapter.notifyDataSetChanged();
                    }
                });
            }
        }, 0, 1000);
    }

    public void fetchDataFromServerIfAvailable()
    {
        // Skipping while a fetch is in flight keeps two tasks from racing to fill dataList.
        if (!fetchingData)
        {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(viewFromInflator.getContext()))
            {
                FetchDataTask fetchDataTask = new FetchDataTask(viewFromInflator.getContext());
                fetchDataTask.execute();
            }
            else {
                // With no connection no task runs, so a spinner started by a pull gesture would
                // stay visible unless it is stopped here.
                if (swipeRefreshLayout.isRefreshing())
                {
                    swipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction)
    {
        // only reload while the list is still empty
        if (dataList.size() == 0)
        {
            this.direction = direction;
            this.fetchDataFromServerIfAvailable();
        }
        else
        {
            // Once rewards are shown, a pull does not refetch and only turns off the spinner the
            // gesture started; an empty list, such as after a failed fetch, does fetch again.
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread.
     * Results collect in tmpList, which is returned even when it is empty or only partly filled.
     */
    class FetchDataTask extends AsyncTask<Void, Void, ArrayList<CoinRedeemEntity>>
    {
        private URL url;
        private Context context;
        private ArrayList<CoinRedeemEntity> tmpList;
        public FetchDataTask(Context context)
        {
            this.context = context;
        }

        @Override
        protected void onPreExecute()
        {
            // Set on the UI thread before the background work begins, which closes the window in
            // which a second call could launch another task.
            fetchingData = true;

            if (!swipeRefreshLayout.isRefreshing())
            {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }

            // A fresh list for each run, so results from an earlier task never mix in.
            tmpList = new ArrayList<>();
            try
            {
                String fetchDataURL = "https://coinshop.example/api/v2/coin_rewards/rewards_v3";

                url = new URL(fetchDataURL);
                log("url = " + url);
            } catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
        }

        @Override
        protected ArrayList<CoinRedeemEntity> doInBackground(Void... params) {
            // Connectivity is checked again because it may have changed since the fragment checked
            // it.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context))
            {
                HttpURLConnection urlConnection = null;

                JSONArray jsonArray = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    urlConnection.setRequestMethod("GET");
                    // The read timeout in milliseconds comes from an integer resource, so a
                    // stalled server raises an IOException that is handled below.
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e)
                {
                    e.printStackTrace();
                }

                StringBuilder result = new StringBuilder();
                BufferedReader reader = null;

                try {
                    int responseCode = urlConnection.getResponseCode();

                    // Any status other than 200 reads nothing and leaves tmpList empty, so the
                    // shown list is cleared once onPostExecute runs.
                    if (responseCode == HttpURLConnection.HTTP_OK)
                    {
                        reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));

                        String line;
                        while ((line = reader.readLine()) != null)
                        {
                            // Lines are rejoined with newlines so the JSON text stays intact for
                            // parsing.
                            result.append(line).append("\n");
                        }

                        reader.close();

                        if (result.length() > 0)
                        {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(result.toString());
                                // Only the rewards array of the top-level object is used; a parse
                                // failure leaves jsonArray null, and the loop below is skipped.
                                jsonArray = jsonObject.getJSONArray("rewards");
                            } catch (JSONException e)
                            {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }

                            if (jsonArray != null && jsonArray.length() > 0)
                            {
                                for (int i = 0; i < jsonArray.length(); i++)
                                {
                                    // Each element is parsed on its own: if three rewards arrive
                                    // and the second throws JSONException, only the first and
                                    // third reach tmpList.
                                    try
                                    {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        CoinRedeemEntity coinRedeemEntity = GeneralHelper.getSharedInstance().createCoinRedeemEntityFromJsonObject(object);
                                        tmpList.add(coinRedeemEntity);
                                    }
                                    catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException exception)
                {
                    // Dialogs are shown only while the activity is not finishing, and they are
                    // built through runOnUiThread because this code runs on the worker thread.
                    if (!fragmentActivity.isFinishing())
                    {
                        fragmentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run()
                            {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                        context.getResources().getString(R.string.slow_fetch_title),
                                        context.getResources().getString(R.string.slow_fetch_message),
                                        context);

                                swipeRefreshLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        });
                    }
                    exception.printStackTrace();
                } finally
                {
                    // Runs on success and failure alike; on the success path the reader is already
                    // closed, and closing a BufferedReader a second time has no effect.
                    if (reader != null)
                    {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (urlConnection != null)
                    {
                        urlConnection.disconnect();
                    }
                }
            }
            else
            {
                // Offline, no request is made: the no-internet dialog is posted and an empty list
                // is returned.
                if (!fragmentActivity.isFinishing())
                {
                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    context.getResources().getString(R.string.no_internet_title),
                                    context.getResources().getString(R.string.no_internet_message),
                                    context);
                        }
                    });
                }
            }


            return tmpList;
        }

        @Override
        protected void onPostExecute(ArrayList<CoinRedeemEntity> result)
        {
            // The results replace the old rows rather than being appended, so the list mirrors
            // exactly the latest fetch, and an empty result empties the screen.
            dataList.clear();
            dataList.addAll(result);

            listAdapter.notifyDataSetChanged();

            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });

            // Cleared last, after the UI has been updated, so a later refresh can start a new
            // fetch.
            fetchingData = false;
        }
    }
}
