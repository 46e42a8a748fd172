/*
 * Shows a pull-to-refresh list of coin rewards loaded from a server as JSON. onCreateView builds
 * the list and its adapter over dataList, registers the row click handler and a once-a-second
 * timer that re-notifies the adapter, then starts the first fetch. FetchDataTask performs the HTTP
 * GET off the main thread, turns the "rewards" array into entities, and in onPostExecute replaces
 * the contents of dataList and stops the spinner. The fetchingData flag is set in onPreExecute and
 * cleared in onPostExecute, so a second fetch cannot start while one is running. Tapping a row
 * opens a detail screen when the user is logged in with Facebook; otherwise it triggers the login
 * button instead.
 */
package com.elbelio.sistacafeapplication.feature.coin.view;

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

import com.elbelio.sistacafeapplication.Activities.RewardDetailActivity;
import com.elbelio.sistacafeapplication.Entities.CoinRedeemEntity;
import com.elbelio.sistacafeapplication.Fragments.RootFragment;
import com.elbelio.sistacafeapplication.Helpers.GeneralHelper;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.Interfaces.FragmentInterface;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.feature.coin.adapter.CoinRedeemListAdapter;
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

/**
 * CoinRedeemFragment
 * Reward Archive Fragment for Redeem Coin with Reward
 */

public class CoinRedeemFragment extends RootFragment implements SwipyRefreshLayout.OnRefreshListener, FragmentInterface {
    private View viewFromInflator;
    private ListView listView;
    private SwipyRefreshLayout swipeRefreshLayout;
    private CoinRedeemListAdapter listAdapter;
    /**
     * The adapter holds this same list object. It is cleared and refilled in place, so the adapter
     * sees new rows without being rebuilt.
     */
    private ArrayList<CoinRedeemEntity> dataList;
    /**
     * True from onPreExecute until onPostExecute. While it is set, fetchDataFromServerIfAvailable
     * does nothing.
     */
    private boolean fetchingData = false;
    private boolean notHaveFurtherReward = false;
    private boolean openingReward = false;
    private SwipyRefreshLayoutDirection direction;
    /**
     * Captured in onAttach. The background task uses it to post dialogs to the UI thread and to
     * check isFinishing first.
     */
    private Activity fragmentActivity;
    private Timer timer;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        fragmentActivity = activity;
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the repeating task, which would otherwise keep posting
        // notifyDataSetChanged after the view is gone. Setting the field to null lets the next
        // addListenerToView create a fresh Timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        log("onCreateView");
        // instantiateView must run first, because addListenerToView and the fetch both use
        // listView, listAdapter and swipeRefreshLayout, which are assigned there.
        instantiateView(inflater, container);
        addListenerToView();
        fetchDataFromServerIfAvailable();
        return viewFromInflator;
    }

    @Override
    public void instantiateView(LayoutInflater inflater, ViewGroup container) {
        viewFromInflator = inflater.inflate(R.layout.fragment_coin_redeem, container, false);

        // A new empty list is created each time the view is built, so no rows appear until the
        // first fetch completes.
        dataList =  new ArrayList<>();
        listAdapter = new CoinRedeemListAdapter(viewFromInflator.getContext(), R.layout.row_coin_redeem, dataList);
        listView = (ListView) viewFromInflator.findViewById(R.id.list_view);

        listView.setAdapter(listAdapter);

        swipeRefreshLayout = (SwipyRefreshLayout) viewFromInflator.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPink100);
    }

    @Override
    public void addListenerToView() {
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (GeneralHelper.getSharedInstance().isLoggedInWithFacebook()){
                            Intent intent = new Intent(viewFromInflator.getContext(), RewardDetailActivity.class);
                            // The click position is used directly as an index into dataList, the
                            // list the adapter was built over.
                            intent.putExtra("id", dataList.get(position).getId());
                            startActivity(intent);

                        }else {
                            // This static button on CoinActivity starts the login flow instead of
                            // opening the reward details.
                            CoinActivity.loginButton.performClick();
                        }
                    }
                });

        // Refresh the list every second on the main thread
        timer = new Timer();
        // The task runs on the Timer's own background thread, so it cannot touch the adapter
        // directly; it posts the notify call to the main looper instead.
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // A delay of 0 and a period of 1000 ms mean the first run happens at once and later runs
        // follow every second, whether or not the data changed.
        timer.scheduleAtFixedRate(doAsynchronousTask, 0, 1000);
    }


    public void fetchDataFromServerIfAvailable() {
        if (!fetchingData) {
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(viewFromInflator.getContext())) {
                FetchDataTask task = new FetchDataTask(viewFromInflator.getContext());
                task.execute();
            } else {
                // When offline no task is started, so a spinner that was begun by a pull gesture
                // would never stop; this clears it.
                if (swipeRefreshLayout.isRefreshing()) {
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
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A fetch starts only while the list is empty. Once rows are loaded, a pull just dismisses
        // the spinner. For example, after 5 rewards have loaded, a pull makes no request and
        // leaves all 5 rows.
        if (dataList.size() == 0) {
            this.direction = direction;
            fetchDataFromServerIfAvailable();

        } else {
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Moves the network request and JSON parsing onto a background thread, then hands the parsed
     * list to the UI thread in onPostExecute.
     */
    class FetchDataTask extends AsyncTask<Void, Void, ArrayList<CoinRedeemEntity>> {
        private URL url;
        private ArrayList<CoinRedeemEntity> tmpList;
        private Context context;

        public FetchDataTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            fetchingData = true;
            // A pull gesture has already turned the spinner on, so it is switched on here only for
            // fetches started by code, such as the one in onCreateView.
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                    }
                });
            }
            // Collects the parsed rows. It is returned even when empty or partly filled, so
            // onPostExecute always receives a list.
            tmpList = new ArrayList();
            try {
                url = new URL("https://coinapp.example/api/v2/coin_rewards/rewards_v3");
                log("url = " + url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected ArrayList<CoinRedeemEntity> doInBackground(Void... Void) {
            // Connectivity is checked again here because it may have changed since the caller
            // checked before starting the task.
            if (NetworkMonitor.getSharedInstance().isConnectedToInternet(context)) {
                HttpURLConnection urlConnection = null;
                int responseCode;
                JSONObject jsonResponse;
                JSONArray jsonArrayOfArchive = null;
                try {
                    urlConnection = (HttpURLConnection) url.openConnection();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    urlConnection.setRequestMethod("GET");
                    // The read timeout comes from an integer resource. When a read exceeds it, the
                    // IOException handler below runs.
                    urlConnection.setReadTimeout(context.getResources().getInteger(R.integer.read_timeout));
                } catch (ProtocolException e) {
                    e.printStackTrace();
                }
                StringBuilder data = new StringBuilder();
                try {
                    responseCode = urlConnection.getResponseCode();
                    // Only an HTTP 200 body is read. Any other status returns an empty list, which
                    // onPostExecute then shows as an empty screen.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        BufferedReader bufferReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "utf-8"));
                        String line;
                        while ((line = bufferReader.readLine()) != null) {
                            data.append(line).append("\n");
                        }
                        bufferReader.close();
                        if (data.length() > 0) {
                            try {
                                // If the body is not a JSON object, or it has no "rewards" array,
                                // jsonArrayOfArchive stays null and no rows are added.
                                jsonResponse = new JSONObject(data.toString());
                                jsonArrayOfArchive = jsonResponse.getJSONArray("rewards");
                            } catch (JSONException e) {
                                log("JSONException when parsing json response");
                                e.printStackTrace();
                            }
                            if (jsonArrayOfArchive != null && jsonArrayOfArchive.length() > 0) {
                                for (int i = 0; i < jsonArrayOfArchive.length(); i++) {
                                    // Each element has its own try block, so one bad element is
                                    // skipped and the rest still load. For example, in a 3-element
                                    // array whose second element is not an object, 2 rows are
                                    // produced.
                                    try {
                                        JSONObject jsonObject = jsonArrayOfArchive.getJSONObject(i);
                                        CoinRedeemEntity entity = GeneralHelper.getSharedInstance().createCoinRedeemEntityFromJsonObject(jsonObject);
                                        tmpList.add(entity);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } catch (IOException e) {

                    // An I/O failure while reading, such as a timeout, shows the slow-fetch
                    // warning and stops the spinner on the UI thread. Both steps are skipped when
                    // the activity is finishing.
                    if (!fragmentActivity.isFinishing()) {
                        fragmentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                GeneralHelper.getSharedInstance().createWarningDialogWithTitleMessageAndContext(
                                        context.getResources().getString(R.string.slow_fetch_title),
                                        context.getResources().getString(R.string.slow_fetch_message),
                                        context
                                );
                                swipeRefreshLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        });
                    }



                    e.printStackTrace();
                } finally {
                    // Runs after both success and failure, so the connection is released either
                    // way.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            } else {
                // When offline, a no-internet dialog is shown on the UI thread and tmpList is
                // returned empty.
                if (!fragmentActivity.isFinishing()) {
                    fragmentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            GeneralHelper.getSharedInstance().createNoInternetDialogWithTitleMessageAndContext(
                                    context.getResources().getString(R.string.no_internet_title),
                                    context.getResources().getString(R.string.no_internet_message),
                                    context
                            );
                        }
                    });
                }
            }

            return tmpList;
        }

        @Override
        protected void onPostExecute(ArrayList<CoinRedeemEntity> data){
            // Clearing before adding replaces the rows rather than appending to them. A failed
            // fetch therefore empties the screen: 5 rows shown before a timeout become 0 rows.
            dataList.clear();
            dataList.addAll(data);
            listAdapter.notifyDataSetChanged();
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            // Cleared last, after the list and spinner are updated, so the next pull or call can
            // start a new fetch.
            fetchingData = false;
        }
    }


    /**
     * Accepts messages and discards them, so the log calls in this class produce no output.
     */
    @Override
    public void log(String msg) {
    }

}
