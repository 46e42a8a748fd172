/*
 * Lets the user search summaries by a photo. onCreate sets up a two-column result grid, hides the
 * crop, result and searching panes, and opens the system image picker at once. onActivityResult
 * loads the chosen photo into the crop view and shows the crop pane, or finishes when nothing
 * usable comes back. The Done button hands the cropped bitmap to search, which posts it as
 * multipart form data on a background thread, parses the returned summaries and passes them back
 * to the UI thread through showResult. showResult refills dataList, the list the adapter was given
 * in onCreate.
 */
package com.elbelio.sistacafeapplication.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.elbelio.sistacafeapplication.Adapters.VisionSearchAdapter;
import com.elbelio.sistacafeapplication.Entities.VisionSummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.NetworkMonitor;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.databinding.ActivityVisionSearchBinding;
import com.isseiaoki.simplecropview.CropImageView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Search by image: the user picks a photo, crops and rotates it, and the summaries whose images
 * look like it are listed. Reached from the old search tab only while the image service reports
 * itself open.
 */
public class VisionSearchActivity extends RootActivity {

    /**
     * Request code for the picker; onActivityResult ignores results carrying any other code.
     */
    private static final int PICK_IMAGE = 1;
    /**
     * The image service beside the status check NewSearchFragment calls
     * (partner.beauty-app.example/api/v3/image_ml/check_status).
     */
    private static final String searchUrl = "https://partner.beauty-app.example/api/v3/image_ml/search?version=0";

    private ActivityVisionSearchBinding binding;
    /**
     * Passed to the adapter in onCreate; showResult changes this same list in place and then
     * notifies the adapter, rather than assigning a new list.
     */
    private final List<VisionSummaryEntity> dataList = new ArrayList<>();
    private VisionSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVisionSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new VisionSearchAdapter(this, dataList);
        binding.researchResultRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.researchResultRecyclerview.setAdapter(adapter);

        // All three panes stay hidden until the picker returns; only onActivityResult shows the
        // crop pane.
        binding.cropLayout.setVisibility(View.GONE);
        binding.result.setVisibility(View.GONE);
        binding.searchingMessage.setVisibility(View.GONE);

        binding.buttonCancel.setOnClickListener(v -> finish());
        binding.buttonRotateLeft.setOnClickListener(v -> binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D));
        binding.buttonRotateRight.setOnClickListener(v -> binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D));
        // When getCroppedBitmap returns null nothing happens and the crop pane stays up, so the
        // user can try again.
        binding.buttonDone.setOnClickListener(v -> {
            Bitmap cropped = binding.cropImageView.getCroppedBitmap();
            if (cropped != null) {
                search(cropped);
            }
        });

        // The picker opens before anything is visible; its answer arrives in onActivityResult
        // under PICK_IMAGE.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        // Leaving the picker without a photo leaves the search too.
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            finish();
            return;
        }
        try {
            // A photo that cannot be decoded ends in the catch below, which leaves the search just
            // as a cancelled pick does.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            binding.cropImageView.setImageBitmap(bitmap);
            binding.cropLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Sends the cropped photo as a JPEG form part "image" and lists what comes back. No connection
     * shows the "not found" message at once.
     */
    private void search(Bitmap cropped) {
        // Panes switch to the searching state before the connection check, because the offline
        // path also ends in showResult, which hides the searching message again.
        binding.cropLayout.setVisibility(View.GONE);
        binding.image.setImageBitmap(cropped);
        binding.result.setVisibility(View.GONE);
        binding.searchingMessage.setVisibility(View.VISIBLE);
        // Offline, an empty list is shown at once, so the user sees the no-match message and no
        // request is made.
        if (!NetworkMonitor.getSharedInstance().isConnectedToInternet(this)) {
            showResult(new ArrayList<>());
            return;
        }
        // The JPEG is encoded at quality 90 (of 0 to 100) on the calling thread, before the worker
        // starts; the worker only reads the finished bytes.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        new Thread(() -> {
            List<VisionSummaryEntity> found = new ArrayList<>();
            HttpURLConnection connection = null;
            try {
                String boundary = "----VisionSearch" + System.currentTimeMillis();
                connection = (HttpURLConnection) new URL(searchUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // The read timeout comes from an integer resource and is taken as milliseconds.
                connection.setReadTimeout(getResources().getInteger(R.integer.read_timeout));
                connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                // Body layout: the opening boundary, the part headers, a blank line, the JPEG
                // bytes, then the closing boundary, which ends in "--". Closing the stream
                // completes the body before getResponseCode is read.
                out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\"image.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n");
                out.write(jpeg.toByteArray());
                out.writeBytes("\r\n--" + boundary + "--\r\n");
                out.close();
                // Any status other than 200 leaves found empty, which shows the same message as
                // finding nothing.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    StringBuilder body = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        body.append(line);
                    }
                    reader.close();
                    // When "summaries" is absent, optJSONArray returns null and the loop ends at
                    // once. Missing fields become 0 from optInt and "" from optString.
                    JSONArray summaries = new JSONObject(body.toString()).optJSONArray("summaries");
                    for (int i = 0; summaries != null && i < summaries.length(); i++) {
                        JSONObject item = summaries.getJSONObject(i);
                        VisionSummaryEntity entity = new VisionSummaryEntity();
                        entity.setSummaryId(item.optInt("summary_id"));
                        entity.setSummaryTitle(item.optString("title"));
                        entity.setCuratorName(item.optString("curator_name"));
                        entity.setPageView(item.optInt("view"));
                        entity.setPictureUrl(item.optString("image_url"));
                        entity.setImageWidth(item.optInt("width"));
                        entity.setImageHeight(item.optInt("height"));
                        found.add(entity);
                    }
                }
            } catch (Exception e) {
                // A failure, whether in the connection or in the JSON, is only logged. Entries
                // parsed before it stay in found and are still shown.
                log("search fail " + e.getMessage());
            } finally {
                if (connection != null) {
                    // The connection is disconnected on every path, success or failure.
                    connection.disconnect();
                }
            }
            // The views may only be touched on the UI thread, so the list is posted back there,
            // even when empty.
            runOnUiThread(() -> showResult(found));
        }).start();
    }

    /**
     * Swaps the searching message for the result pane and replaces the grid contents. The text
     * shows the count, e.g. three entries give "พบ 3 บทความ", and an empty list gives the fixed
     * no-match message.
     */
    private void showResult(List<VisionSummaryEntity> found) {
        binding.searchingMessage.setVisibility(View.GONE);
        binding.result.setVisibility(View.VISIBLE);
        dataList.clear();
        dataList.addAll(found);
        adapter.notifyDataSetChanged();
        binding.foundMessage.setText(found.isEmpty() ? "ไม่พบบทความที่ใกล้เคียง" : "พบ " + found.size() + " บทความ");
    }
}
