/*
 * Lets every request proceed unchanged, then inspects only unsuccessful responses that have a
 * body. It reads that whole error body as JSON and, when its forceUpdate field equals 1, asks the
 * application instance to start a forced update. The response is returned to the chain in every
 * case, including when the body is not JSON.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network;

import com.evveza.pnf.urdu_app.MyApplication;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Force update user to latest version via forceUpdate json tag in
 * response
 */
@Singleton
public class ForceUpdateInterceptor implements Interceptor {

    @Inject
    ForceUpdateInterceptor() {
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        try {
            if (!response.isSuccessful() && response.body() != null) {
                BufferedSource source = response.body().source();
                // Requesting Integer.MAX_VALUE bytes loads the whole body into the source's
                // buffer, and snapshot() then copies it without consuming it, so later readers
                // still see the full error body.
                source.request(Integer.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                String jsonString = buffer.snapshot().utf8();
                JSONObject jObjError = new JSONObject(jsonString);

                if (jObjError.has("forceUpdate")) {
                    int forceUpdate = jObjError.getInt("forceUpdate");
                    // Only the exact value 1 triggers the update: 0 or any other integer is
                    // ignored, and a non-numeric value makes getInt throw JSONException.
                    if (forceUpdate == 1) {
                        MyApplication.getInstance().forceUpdate();
                    }
                }
            }
        } catch (JSONException | NullPointerException e) {
            // A body that is not a JSON object, such as an HTML error page, lands here. The
            // exception is printed, and the original response is still returned.
            e.printStackTrace();
        }
        return response;
    }
}
