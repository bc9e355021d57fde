/*
 * Uploads a recorded audio file with the evaluation text and user id as one multipart request in
 * the background, then gives the resulting list to a callback on the main thread. Any failure
 * becomes a one-element list holding a JSON error object with err_code 9999 and the exception
 * message.
 */
package com.talsatec.library;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UploadWordWaveTask extends AsyncTask<String,Void,List<String>> {
     public interface AsyncResponse {
            void iComeFromServer(List<String> reslult);
        }
    private AsyncResponse response = null;


    public UploadWordWaveTask(AsyncResponse response) {
        this.response = response;
    }

    @Override
    protected List<String> doInBackground(String... params) {
        Log.w("leashen","doInBackground: " + System.currentTimeMillis());

        // Expects eight positional parameters in the order URL, text key, text, file key, file
        // path, token, user key, user id.
        String requestURL = params[0];
        String textKey = params[1];
        String text = params[2];
        String fileKey = params[3];
        String filePath = params[4];
        String token = params[5];
        String userKey = params[6];
        String userId = params[7];


        MultipartUtility multipart;
        List<String> response;
        try {
            multipart = new MultipartUtility(requestURL, "UTF-8", token);

            multipart.addFormField(textKey, text);
            multipart.addFormField(userKey, userId);
            multipart.addFilePart(fileKey, new File(filePath));
            // The list returned by finish becomes the task result.
            response = multipart.finish();
        } catch (Throwable e) {
            e.printStackTrace();
            JSONObject errorObject = new JSONObject();
            try {
                errorObject.put("err_code",9999);
                errorObject.put("err_info", "Error In TalsaTec SDK " + e.getMessage());
                List<String> errorArray = new ArrayList<String>();
                errorArray.add(errorObject.toString());
                return errorArray;
            } catch (Exception err) {
                err.printStackTrace();
            }
            // Reached only if building the JSON error fails; onPostExecute then passes null to the
            // callback.
            return null;
        }

        return response;
    }

    @Override
    protected void onPostExecute(List<String> result) {
        // TalsaTecSdk's callbacks read element 0, which the error path also supplies.
        response.iComeFromServer(result);
    }

}
